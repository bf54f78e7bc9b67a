/*
 * entry does no work here and only returns the unit value.
 */
package ocaml.tools.ocamlbuild;

import org.ocamljava.runtime.values.Value;

public final class Glob_ast {
	public static Value entry() {
		return Value.UNIT;
	}
	
}
