/*
 * Builds a small project end to end: main.ml calls Util.greeting through util.mli, and nothing
 * uses unused.ml. Each test runs the tool through ocamljavaMain with command-line arguments. It
 * then runs the built programs as processes, or it inspects the files and messages left behind.
 * Failure checks compare the exception's message with the end of standard error, because
 * Command.fail prints the message before returning the exception. Files that a test adds, such as
 * bad.ml or c1.ml, stay in the shared folder for later tests.
 */
package ocaml.tools.ocamlbuild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.Before;
import org.junit.Test;
import org.ocamljava.runtime.kernel.OCamlJavaException;

// Surefire runs these in target/project, the folder the tool builds.
public class OcamlbuildTest {
	/**
	 * The working directory, which Main.run also takes as the project.
	 */
	private static final Path PROJECT=Path.of("").toAbsolutePath();
	
	@Before
	public void writeProject() throws IOException {
		// Rewritten before each test, since one test deletes util.mli and rewrites main.ml and
		// util.ml.
		write("main.ml","let () = print_endline (Util.greeting ())\n");
		write("util.mli","val greeting : unit -> string\n");
		write("util.ml","let greeting () = \"hello from util\"\n");
		write("unused.ml","let x = 1\n");
	}
	
	@Test
	public void buildsTheModulesATargetUsesInBytecodeAndNativeCode() throws Exception {
		ocamljavaMain.main(new String[] {"main.byte","main.native"});
		assertEquals("hello from util\n",run("./main.byte"));
		assertEquals("hello from util\n",run("./main.native"));
		// The missing unused.cmi shows that only modules reachable from main get compiled.
		assertFalse(Files.exists(PROJECT.resolve("_build/unused.cmi")));
	}
	
	@Test
	public void cleanLeavesOnlyTheSources() throws Exception {
		ocamljavaMain.main(new String[] {"main.byte"});
		ocamljavaMain.main(new String[] {"-clean"});
		try (final Stream<Path> files=Files.list(PROJECT)) {
			// The -clean run removed _build/ and the main.byte link into it, leaving only sources.
			assertTrue(files.allMatch(file -> file.toString().matches(".*\\.mli?")));
		}
	}
	
	@Test
	public void anInterfaceThatIsGoneIsGoneFromTheBuild() throws Exception {
		ocamljavaMain.main(new String[] {"main.byte"});
		// With util.mli gone, its old copy in _build/ must go too; compiled, it would hide x and
		// main.ml would fail.
		Files.delete(PROJECT.resolve("util.mli"));
		write("main.ml","let () = print_string (Util.greeting ()); print_int Util.x\n");
		write("util.ml","let greeting () = \"hello from util\"\nlet x = 1\n");
		ocamljavaMain.main(new String[] {"main.byte"});
		assertEquals("hello from util1",run("./main.byte"));
	}
	
	@Test
	public void eachFailureEndsTheRunWithItsMessage() throws Exception {
		// The message goes on with the usage, so only its start is checked.
		assertTrue(assertThrows(OCamlJavaException.class,() -> ocamljavaMain.main(new String[0])).getMessage().startsWith("No target given"));
		assertFailure("Unknown option: -x","-x");
		assertFailure("Cannot build main.exe: a target ends with .byte or .native","main.exe");
		assertFailure("Cannot build none.byte: none.ml is missing","none.byte");
		write("bad.ml","let x : int = \"text\"\n");
		// ocamlc's own error reaches standard error before the failure line.
		assertTrue(assertFailure("Command failed: ocamlc -c bad.ml","bad.byte").contains("This expression has type string"));
		write("c1.ml","let x = C2.y\n");
		write("c2.ml","let y = C1.x\n");
		assertFailure("Circular dependency: c1 -> c2 -> c1","c1.byte");
	}
	
	@Test
	public void scriptingPrintsOnItsStreamsAndACopyBuildsAgain() throws Exception {
		final ByteArrayOutputStream out=new ByteArrayOutputStream();
		ocamljavaMain.mainScripting(new String[] {"main.byte"},Map.of(),InputStream.nullInputStream(),new PrintStream(out),System.err);
		// Each command is printed before it runs: interface before implementation, util before
		// main, and the link in that same order.
		assertTrue(out.toString().contains("ocamlc -c util.mli\nocamlc -c util.ml\nocamlc -c main.ml\nocamlc -o main.byte util.cmo main.cmo\n"));
		final ocamljavaMain runner=ocamljavaMain.mainWithReturn(new String[] {"main.byte"});
		Files.delete(PROJECT.resolve("_build/main.byte"));
		// main.byte was deleted, so it exists again only if the copy built it.
		runner.copy().execute();
		assertEquals("hello from util\n",run("./main.byte"));
	}
	
	// the run's standard error, after checking that it ended with message, which it shows too
	private static String assertFailure(final String message, final String... args) {
		final ByteArrayOutputStream err=new ByteArrayOutputStream();
		final OCamlJavaException failure=assertThrows(OCamlJavaException.class,() -> ocamljavaMain.mainScripting(args,Map.of(),InputStream.nullInputStream(),new PrintStream(new ByteArrayOutputStream()),new PrintStream(err)));
		assertEquals(message,failure.getMessage());
		assertTrue(err.toString().endsWith(message+"\n"));
		return err.toString();
	}
	
	private static void write(final String name, final String text) throws IOException {
		Files.writeString(PROJECT.resolve(name),text);
	}
	
	private static String run(final String program) throws Exception {
		final Process process=new ProcessBuilder(program).directory(PROJECT.toFile()).start();
		// Reading all output before waitFor keeps a full pipe from stalling the program.
		final String output=new String(process.getInputStream().readAllBytes());
		assertEquals(0,process.waitFor());
		return output;
	}
	
}
