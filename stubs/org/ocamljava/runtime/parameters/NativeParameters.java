// Stand-in for the runtime's parameters of one run: the arguments and the three standard streams.
package org.ocamljava.runtime.parameters;

import java.io.InputStream;
import java.io.PrintStream;

public final class NativeParameters {
	public final String[] args;
	public final InputStream in;
	public final PrintStream out;
	public final PrintStream err;
	
	public NativeParameters(final String[] args, final InputStream in, final PrintStream out, final PrintStream err) {
		this.args=args;
		this.in=in;
		this.out=out;
		this.err=err;
	}
	
}
