// Stand-in for a compiled library module.
package ocaml.stdlib;

import org.ocamljava.runtime.values.Value;

public final class Weak {
	public static Value entry() {
		return Value.UNIT;
	}
	
}
