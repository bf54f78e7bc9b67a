/*
 * entry does no work here and only returns the unit value.
 */
package pack;

import org.ocamljava.runtime.values.Value;

public final class Ocamlbuild_pack {
	public static Value entry() {
		return Value.UNIT;
	}
	
}
