// Stand-in for the runtime's values: only the unit value that a module's entry() returns.
package org.ocamljava.runtime.values;

public final class Value {
	public static final Value UNIT=new Value();
	
	private Value() {
	}
	
}
