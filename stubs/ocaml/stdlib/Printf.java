// Stand-in for a compiled library module.
package ocaml.stdlib;

import org.ocamljava.runtime.values.Value;

public final class Printf {
	public static Value entry() {
		return Value.UNIT;
	}
	
}
