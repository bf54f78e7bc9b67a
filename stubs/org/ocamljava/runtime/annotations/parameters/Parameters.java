// Stand-in for the runtime's reader of a program's parameters resource.
package org.ocamljava.runtime.annotations.parameters;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Properties;

import org.ocamljava.runtime.kernel.OCamlJavaException;
import org.ocamljava.runtime.parameters.NativeParameters;

public final class Parameters {
	private Parameters() {
	}
	
	// The resource is read as properties; none of them is needed yet, but it must be there and
	// readable.
	public static NativeParameters fromStream(final InputStream resource, final String[] args, final InputStream in, final PrintStream out, final PrintStream err, final boolean ignored, final String jarName, final Class<?> main) throws OCamlJavaException {
		if (resource==null) {
			throw new OCamlJavaException("missing parameters resource of "+jarName);
		}
		try (resource) {
			new Properties().load(resource);
		} catch (final IOException e) {
			throw new OCamlJavaException("unreadable parameters resource of "+jarName+": "+e.getMessage());
		}
		return new NativeParameters(args,in,out,err);
	}
	
}
