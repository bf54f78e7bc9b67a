package ocaml.tools.ocamlbuild;

import org.ocamljava.runtime.kernel.OCamlJavaException;
import org.ocamljava.runtime.values.Value;

public final class Ocamlbuild {
	// the last module to be initialised runs the tool
	public static Value entry() throws OCamlJavaException {
		Main.run();
		return Value.UNIT;
	}
	
}
