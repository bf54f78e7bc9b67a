package ocaml.tools.ocamlbuild;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.ocamljava.runtime.kernel.OCamlJavaException;
import org.ocamljava.runtime.values.Value;

public final class Ocaml_dependencies {
	public static Value entry() {
		return Value.UNIT;
	}
	
	// The project's modules that main uses, directly or through others, each after the ones it
	// uses and main last, as the base names of their sources in build.
	static List<String> order(final Path build, final String main) throws OCamlJavaException {
		final List<String> order=new ArrayList<>();
		visit(build,main,new ArrayList<>(),order);
		return order;
	}
	
	// path holds the modules being visited, so a module met again on it closes a circle
	private static void visit(final Path build, final String name, final List<String> path, final List<String> order) throws OCamlJavaException {
		if (order.contains(name)) {
			return;
		}
		if (path.contains(name)) {
			throw Command.fail("Circular dependency: "+String.join(" -> ",path.subList(path.indexOf(name),path.size()))+" -> "+name);
		}
		path.add(name);
		for (final String used : uses(build,name)) {
			visit(build,used,path,order);
		}
		path.remove(name);
		order.add(name);
	}
	
	// the project's modules that a module's .ml and .mli name, as ocamldep -modules lists them
	private static List<String> uses(final Path build, final String name) throws OCamlJavaException {
		final List<String> command=new ArrayList<>(List.of("ocamldep","-modules",name+".ml"));
		if (Files.exists(build.resolve(name+".mli"))) {
			command.add(name+".mli");
		}
		final ByteArrayOutputStream output=new ByteArrayOutputStream();
		Command.run(build,output,command.toArray(new String[0]));
		final List<String> uses=new ArrayList<>();
		try (final Scanner words=new Scanner(output.toString())) {
			while (words.hasNext()) {
				// each line is "file: Module Module ..."
				final String source=source(build,words.next());
				if (source!=null && !source.equals(name) && !uses.contains(source)) {
					uses.add(source);
				}
			}
		}
		return uses;
	}
	
	// Module M is the project's where m.ml or M.ml exists; the file's name is also a word that
	// ocamldep prints, but it ends with a colon and so names no source.
	private static String source(final Path build, final String module) {
		final String uncapitalised=Character.toLowerCase(module.charAt(0))+module.substring(1);
		if (Files.exists(build.resolve(uncapitalised+".ml"))) {
			return uncapitalised;
		}
		return Files.exists(build.resolve(module+".ml")) ? module : null;
	}
	
}
