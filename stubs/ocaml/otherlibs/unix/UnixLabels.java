// Stand-in for a compiled library module.
package ocaml.otherlibs.unix;

import org.ocamljava.runtime.values.Value;

public final class UnixLabels {
	public static Value entry() {
		return Value.UNIT;
	}
	
}
