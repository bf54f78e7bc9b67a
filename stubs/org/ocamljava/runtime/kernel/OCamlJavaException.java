// Stand-in for the runtime's checked exception: a failed setup or run.
package org.ocamljava.runtime.kernel;

public class OCamlJavaException extends Exception {
	public OCamlJavaException(final String message) {
		super(message);
	}
	
}
