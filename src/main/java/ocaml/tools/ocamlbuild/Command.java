package ocaml.tools.ocamlbuild;

import org.ocamljava.runtime.values.Value;

public final class Command {
	public static Value entry() {
		return Value.UNIT;
	}
	
}
