// Stand-in for a compiled library module.
package ocaml.stdlib;

import org.ocamljava.runtime.values.Value;

public final class Int32 {
	public static Value entry() {
		return Value.UNIT;
	}
	
}
