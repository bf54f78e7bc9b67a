package ocaml.tools.ocamlbuild;

import org.ocamljava.runtime.values.Value;

public final class Main {
	public static Value entry() {
		return Value.UNIT;
	}
	
}
