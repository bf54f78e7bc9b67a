package ocaml.tools.ocamlbuild;

import org.ocamljava.runtime.values.Value;

public final class Options {
	public static Value entry() {
		return Value.UNIT;
	}
	
}
