package ocaml.tools.ocamlbuild;

import java.util.ArrayList;
import java.util.List;

import org.ocamljava.runtime.kernel.OCamlJavaException;
import org.ocamljava.runtime.values.Value;

public final class Options {
	// what the command line asks for, set by parse
	static boolean clean;
	static List<String> targets;
	
	public static Value entry() {
		return Value.UNIT;
	}
	
	// The command line is [-clean] TARGET...: at least one of them must be given.
	static void parse(final String[] args) throws OCamlJavaException {
		clean=false;
		targets=new ArrayList<>();
		for (final String arg : args) {
			if (arg.equals("-clean")) {
				clean=true;
			} else if (arg.startsWith("-")) {
				throw Command.fail("Unknown option: "+arg);
			} else {
				targets.add(arg);
			}
		}
		if (!clean && targets.isEmpty()) {
			throw Command.fail("No target given; usage: java -jar ocamlbuild.jar [-clean] TARGET...");
		}
	}
	
}
