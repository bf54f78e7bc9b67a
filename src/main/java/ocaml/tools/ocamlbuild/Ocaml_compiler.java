package ocaml.tools.ocamlbuild;

import org.ocamljava.runtime.values.Value;

public final class Ocaml_compiler {
	public static Value entry() {
		return Value.UNIT;
	}
	
}
