// Stand-in for a compiled library module.
package ocaml.otherlibs.unix;

import org.ocamljava.runtime.values.Value;

public final class Unix {
	public static Value entry() {
		return Value.UNIT;
	}
	
}
