// Stand-in for a compiled library module.
package ocaml.stdlib;

import org.ocamljava.runtime.values.Value;

public final class ListLabels {
	public static Value entry() {
		return Value.UNIT;
	}
	
}
