package ocaml.tools.ocamlbuild;

import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.kernel.OCamlJavaException;
import org.ocamljava.runtime.values.Value;

public final class Ocaml_compiler {
	public static Value entry() {
		return Value.UNIT;
	}
	
	// Compiles the modules in build in the given order, each interface before its
	// implementation, then links them in that order into target: with ocamlopt for native code,
	// with ocamlc for bytecode.
	static void build(final Path build, final List<String> order, final String target, final boolean nativeCode) throws OCamlJavaException {
		final String compiler=nativeCode ? "ocamlopt" : "ocamlc";
		final PrintStream out=AbstractNativeRunner.getParameters().out;
		final List<String> link=new ArrayList<>(List.of(compiler,"-o",target));
		for (final String name : order) {
			if (Files.exists(build.resolve(name+".mli"))) {
				Command.run(build,out,compiler,"-c",name+".mli");
			}
			Command.run(build,out,compiler,"-c",name+".ml");
			link.add(name+(nativeCode ? ".cmx" : ".cmo"));
		}
		Command.run(build,out,link.toArray(new String[0]));
	}
	
}
