package ocaml.tools.ocamlbuild;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Path;

import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.kernel.OCamlJavaException;
import org.ocamljava.runtime.parameters.NativeParameters;
import org.ocamljava.runtime.values.Value;

public final class Command {
	public static Value entry() {
		return Value.UNIT;
	}
	
	// Prints the command on the runner's standard output, then runs it in dir: its output goes to
	// output, its errors to the runner's standard error. A command that fails ends the run.
	static void run(final Path dir, final OutputStream output, final String... command) throws OCamlJavaException {
		final NativeParameters parameters=AbstractNativeRunner.getParameters();
		final String line=String.join(" ",command);
		parameters.out.println(line);
		try {
			final Process process=new ProcessBuilder(command).directory(dir.toFile()).start();
			// the errors are read beside the output, so that neither pipe fills up and stalls it
			final Thread errors=new Thread(() -> {
				try {
					process.getErrorStream().transferTo(parameters.err);
				} catch (final IOException e) {
					// the exit code still tells whether the command failed
				}
			});
			errors.start();
			process.getInputStream().transferTo(output);
			errors.join();
			if (process.waitFor()!=0) {
				throw fail("Command failed: "+line);
			}
		} catch (final IOException | InterruptedException e) {
			throw fail("Cannot run "+command[0]+": "+e.getMessage());
		}
	}
	
	// Prints the message on the runner's standard error and returns the exception that ends the run.
	static OCamlJavaException fail(final String message) {
		AbstractNativeRunner.getParameters().err.println(message);
		return new OCamlJavaException(message);
	}
	
}
