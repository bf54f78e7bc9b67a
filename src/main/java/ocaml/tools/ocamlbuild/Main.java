package ocaml.tools.ocamlbuild;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Comparator;
import java.util.Iterator;
import java.util.stream.Stream;

import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.kernel.OCamlJavaException;
import org.ocamljava.runtime.values.Value;

public final class Main {
	public static Value entry() {
		return Value.UNIT;
	}
	
	// The current directory is the project, and the work happens in its _build/: -clean first,
	// then each target in turn.
	static void run() throws OCamlJavaException {
		Options.parse(AbstractNativeRunner.getParameters().args);
		final Path project=Path.of("").toAbsolutePath();
		final Path build=project.resolve("_build");
		try {
			if (Options.clean) {
				clean(project,build);
			}
			if (!Options.targets.isEmpty()) {
				copySources(project,build);
			}
			for (final String target : Options.targets) {
				build(project,build,target);
			}
		} catch (final IOException e) {
			throw Command.fail("Cannot write the build: "+e);
		}
	}
	
	// removes _build/ and the links into it that building made
	private static void clean(final Path project, final Path build) throws IOException {
		if (Files.exists(build)) {
			try (final Stream<Path> paths=Files.walk(build)) {
				// the deepest first, so that each folder is empty when it goes
				for (final Iterator<Path> deepest=paths.sorted(Comparator.reverseOrder()).iterator(); deepest.hasNext();) {
					Files.delete(deepest.next());
				}
			}
		}
		try (final DirectoryStream<Path> files=Files.newDirectoryStream(project)) {
			for (final Path file : files) {
				if (Files.isSymbolicLink(file) && Files.readSymbolicLink(file).startsWith("_build")) {
					Files.delete(file);
				}
			}
		}
	}
	
	// the project's top-level .ml and .mli files, which every compiler command reads in _build/;
	// a copy whose source is gone goes too, so that no old interface is compiled
	private static void copySources(final Path project, final Path build) throws IOException {
		Files.createDirectories(build);
		try (final DirectoryStream<Path> copies=Files.newDirectoryStream(build,"*.{ml,mli}")) {
			for (final Path copy : copies) {
				if (!Files.exists(project.resolve(copy.getFileName()))) {
					Files.delete(copy);
				}
			}
		}
		try (final DirectoryStream<Path> sources=Files.newDirectoryStream(project,"*.{ml,mli}")) {
			for (final Path source : sources) {
				Files.copy(source,build.resolve(source.getFileName()),StandardCopyOption.REPLACE_EXISTING);
			}
		}
	}
	
	// NAME.byte or NAME.native, from NAME.ml and the modules it uses, linked from the project
	private static void build(final Path project, final Path build, final String target) throws OCamlJavaException, IOException {
		final boolean nativeCode=target.endsWith(".native");
		if (!nativeCode && !target.endsWith(".byte")) {
			throw Command.fail("Cannot build "+target+": a target ends with .byte or .native");
		}
		final String name=target.substring(0,target.lastIndexOf('.'));
		if (!Files.exists(project.resolve(name+".ml"))) {
			throw Command.fail("Cannot build "+target+": "+name+".ml is missing");
		}
		Ocaml_compiler.build(build,Ocaml_dependencies.order(build,name),target,nativeCode);
		final Path link=project.resolve(target);
		Files.deleteIfExists(link);
		Files.createSymbolicLink(link,Path.of("_build",target));
	}
	
}
