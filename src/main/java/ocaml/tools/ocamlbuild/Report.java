/*
 * entry does no work here and only returns the unit value.
 */
package ocaml.tools.ocamlbuild;

import org.ocamljava.runtime.values.Value;

public final class Report {
	public static Value entry() {
		return Value.UNIT;
	}
	
}
