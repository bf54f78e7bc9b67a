/*
 * Launches a linked OCaml program on the OCaml-Java runtime as a standalone Java entry point. Both
 * static launchers build a runner from the bundled ocamljava.parameters resource and the caller's
 * arguments and streams. They then register the twelve predefined OCaml exceptions, load constants
 * for every linked module class and hand control to the runner. main and mainWithReturn use the
 * process's standard streams, while mainScripting takes its own streams and a bindings map and
 * returns a Value instead of the runner. The moduleMain override runs each module's entry() in
 * turn, and the same module order appears in the EntryPoint annotation and in both loadConstant
 * sequences, so the three lists must change together.
 */
package ocaml.tools.ocamlbuild;

import java.io.InputStream;
import java.io.PrintStream;

import ocaml.otherlibs.unix.Unix;
import ocaml.otherlibs.unix.UnixLabels;
import ocaml.stdlib.Arg;
import ocaml.stdlib.Array;
import ocaml.stdlib.ArrayLabels;
import ocaml.stdlib.Buffer;
import ocaml.stdlib.Callback;
import ocaml.stdlib.CamlinternalLazy;
import ocaml.stdlib.CamlinternalMod;
import ocaml.stdlib.CamlinternalOO;
import ocaml.stdlib.Char;
import ocaml.stdlib.Complex;
import ocaml.stdlib.Digest;
import ocaml.stdlib.Filename;
import ocaml.stdlib.Format;
import ocaml.stdlib.Gc;
import ocaml.stdlib.Genlex;
import ocaml.stdlib.Hashtbl;
import ocaml.stdlib.Int32;
import ocaml.stdlib.Int64;
import ocaml.stdlib.Lazy;
import ocaml.stdlib.Lexing;
import ocaml.stdlib.List;
import ocaml.stdlib.ListLabels;
import ocaml.stdlib.Map;
import ocaml.stdlib.Marshal;
import ocaml.stdlib.MoreLabels;
import ocaml.stdlib.Nativeint;
import ocaml.stdlib.Obj;
import ocaml.stdlib.Oo;
import ocaml.stdlib.Parsing;
import ocaml.stdlib.Pervasives;
import ocaml.stdlib.Printexc;
import ocaml.stdlib.Printf;
import ocaml.stdlib.Queue;
import ocaml.stdlib.Random;
import ocaml.stdlib.Scanf;
import ocaml.stdlib.Set;
import ocaml.stdlib.Sort;
import ocaml.stdlib.Stack;
import ocaml.stdlib.StdLabels;
import ocaml.stdlib.Stream;
import ocaml.stdlib.StringLabels;
import ocaml.stdlib.Sys;
import ocaml.stdlib.Weak;

import org.ocamljava.runtime.annotations.markers.EntryPoint;
import org.ocamljava.runtime.annotations.parameters.Parameters;
import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.kernel.OCamlJavaException;
import org.ocamljava.runtime.parameters.NativeParameters;
import org.ocamljava.runtime.values.Value;

import pack.Ocamlbuild_pack;

/**
 * The linkedClasses list names each module class by its fully qualified name in initialisation
 * order. It matches the entry() calls in moduleMain and the loadConstant calls in both launchers
 * one for one, so a module added or removed here must be added or removed there too, in the same
 * position.
 */
@EntryPoint(standalone=true,linkedClasses={"ocaml.stdlib.Pervasives","ocaml.stdlib.Array","ocaml.stdlib.List","ocaml.stdlib.Char","ocaml.stdlib.String","ocaml.stdlib.Sys","ocaml.stdlib.Sort","ocaml.stdlib.Marshal","ocaml.stdlib.Obj","ocaml.stdlib.Int32","ocaml.stdlib.Int64","ocaml.stdlib.Nativeint","ocaml.stdlib.Lexing","ocaml.stdlib.Parsing","ocaml.stdlib.Set","ocaml.stdlib.Map","ocaml.stdlib.Stack","ocaml.stdlib.Queue","ocaml.stdlib.CamlinternalLazy","ocaml.stdlib.Lazy","ocaml.stdlib.Stream","ocaml.stdlib.Buffer","ocaml.stdlib.Printf","ocaml.stdlib.Arg","ocaml.stdlib.Printexc","ocaml.stdlib.Gc","ocaml.stdlib.Digest","ocaml.stdlib.Random","ocaml.stdlib.Hashtbl","ocaml.stdlib.Format","ocaml.stdlib.Scanf","ocaml.stdlib.Callback","ocaml.stdlib.CamlinternalOO","ocaml.stdlib.Oo","ocaml.stdlib.CamlinternalMod","ocaml.stdlib.Genlex","ocaml.stdlib.Weak","ocaml.stdlib.Filename","ocaml.stdlib.Complex","ocaml.stdlib.ArrayLabels","ocaml.stdlib.ListLabels","ocaml.stdlib.StringLabels","ocaml.stdlib.MoreLabels","ocaml.stdlib.StdLabels","ocaml.otherlibs.unix.Unix","ocaml.otherlibs.unix.UnixLabels","ocaml.tools.ocamlbuild.Ocamlbuild_executor","ocaml.tools.ocamlbuild.Discard_printf","ocaml.tools.ocamlbuild.My_std","ocaml.tools.ocamlbuild.My_unix","ocaml.tools.ocamlbuild.Tags","ocaml.tools.ocamlbuild.Display","ocaml.tools.ocamlbuild.Log","ocaml.tools.ocamlbuild.Shell","ocaml.tools.ocamlbuild.Bool","ocaml.tools.ocamlbuild.Glob_ast","ocaml.tools.ocamlbuild.Glob_lexer","ocaml.tools.ocamlbuild.Glob","ocaml.tools.ocamlbuild.Lexers","ocaml.tools.ocamlbuild.Param_tags","ocaml.tools.ocamlbuild.Command","ocaml.tools.ocamlbuild.Ocamlbuild_Myocamlbuild_config","ocaml.tools.ocamlbuild.Ocamlbuild_where","ocaml.tools.ocamlbuild.Slurp","ocaml.tools.ocamlbuild.Options","ocaml.tools.ocamlbuild.Pathname","ocaml.tools.ocamlbuild.Configuration","ocaml.tools.ocamlbuild.Flags","ocaml.tools.ocamlbuild.Hygiene","ocaml.tools.ocamlbuild.Digest_cache","ocaml.tools.ocamlbuild.Resource","ocaml.tools.ocamlbuild.Rule","ocaml.tools.ocamlbuild.Solver","ocaml.tools.ocamlbuild.Report","ocaml.tools.ocamlbuild.Tools","ocaml.tools.ocamlbuild.Fda","ocaml.tools.ocamlbuild.Findlib","ocaml.tools.ocamlbuild.Ocaml_arch","ocaml.tools.ocamlbuild.Ocaml_utils","ocaml.tools.ocamlbuild.Ocaml_dependencies","ocaml.tools.ocamlbuild.Ocaml_compiler","ocaml.tools.ocamlbuild.Ocaml_tools","ocaml.tools.ocamlbuild.Ocaml_specific","ocaml.tools.ocamlbuild.Plugin","ocaml.tools.ocamlbuild.Exit_codes","ocaml.tools.ocamlbuild.Hooks","ocaml.tools.ocamlbuild.Main","pack.Ocamlbuild_pack","ocaml.tools.ocamlbuild.Ocamlbuild_unix_plugin","ocaml.tools.ocamlbuild.Ocamlbuild"})
public final class ocamljavaMain extends AbstractNativeRunner {
	
	
	// Used by both static launchers with the parameters built by Parameters.fromStream; being
	// private, instances come only from those launchers and from copy().
	private ocamljavaMain(NativeParameters parameters) {
		super(parameters);
	}
	
	// Copy constructor behind copy(); which state is carried over is decided by the
	// AbstractNativeRunner constructor it delegates to.
	private ocamljavaMain(final ocamljavaMain original) {
		super(original);
	}
	
	// Lets code holding only an AbstractNativeRunner duplicate this runner with its concrete type,
	// by passing this runner to the private copy constructor.
	@Override
	public AbstractNativeRunner copy() {
		return new ocamljavaMain(this);
	}
	
	// Initialises every linked module by calling its static entry() in a fixed order, standard
	// library first, then the Unix library, then the ocamlbuild modules. A module's initialiser
	// may use values set up by modules earlier in the list, so reordering these calls can change
	// or break start-up.
	@Override
	protected void moduleMain() {
		// module initialisers may throw checked exceptions; they are passed on unchanged
		try {
			// Each entry() result overwrites the inherited result field, so after a normal finish
			// it holds the value of Ocamlbuild.entry(), the last call. Every entry() is paired
			// with incrGlobalsInited(), so the count advances once per finished module; if an
			// entry() throws, the count stops at the modules before it.
			result=Pervasives.entry();
			incrGlobalsInited();
			result=Array.entry();
			incrGlobalsInited();
			result=List.entry();
			incrGlobalsInited();
			result=Char.entry();
			incrGlobalsInited();
			// ocaml.stdlib.String is written in full because this class uses String for
			// java.lang.String in its method signatures, and importing the OCaml module would
			// shadow that name.
			result=ocaml.stdlib.String.entry();
			incrGlobalsInited();
			result=Sys.entry();
			incrGlobalsInited();
			result=Sort.entry();
			incrGlobalsInited();
			result=Marshal.entry();
			incrGlobalsInited();
			result=Obj.entry();
			incrGlobalsInited();
			result=Int32.entry();
			incrGlobalsInited();
			result=Int64.entry();
			incrGlobalsInited();
			result=Nativeint.entry();
			incrGlobalsInited();
			result=Lexing.entry();
			incrGlobalsInited();
			result=Parsing.entry();
			incrGlobalsInited();
			result=Set.entry();
			incrGlobalsInited();
			result=Map.entry();
			incrGlobalsInited();
			result=Stack.entry();
			incrGlobalsInited();
			result=Queue.entry();
			incrGlobalsInited();
			result=CamlinternalLazy.entry();
			incrGlobalsInited();
			result=Lazy.entry();
			incrGlobalsInited();
			result=Stream.entry();
			incrGlobalsInited();
			result=Buffer.entry();
			incrGlobalsInited();
			result=Printf.entry();
			incrGlobalsInited();
			result=Arg.entry();
			incrGlobalsInited();
			result=Printexc.entry();
			incrGlobalsInited();
			result=Gc.entry();
			incrGlobalsInited();
			result=Digest.entry();
			incrGlobalsInited();
			result=Random.entry();
			incrGlobalsInited();
			result=Hashtbl.entry();
			incrGlobalsInited();
			result=Format.entry();
			incrGlobalsInited();
			result=Scanf.entry();
			incrGlobalsInited();
			result=Callback.entry();
			incrGlobalsInited();
			result=CamlinternalOO.entry();
			incrGlobalsInited();
			result=Oo.entry();
			incrGlobalsInited();
			result=CamlinternalMod.entry();
			incrGlobalsInited();
			result=Genlex.entry();
			incrGlobalsInited();
			result=Weak.entry();
			incrGlobalsInited();
			result=Filename.entry();
			incrGlobalsInited();
			result=Complex.entry();
			incrGlobalsInited();
			result=ArrayLabels.entry();
			incrGlobalsInited();
			result=ListLabels.entry();
			incrGlobalsInited();
			result=StringLabels.entry();
			incrGlobalsInited();
			result=MoreLabels.entry();
			incrGlobalsInited();
			result=StdLabels.entry();
			incrGlobalsInited();
			// The two Unix library modules come after the whole standard library and before any
			// ocamlbuild module, the same place they hold in the annotation.
			result=Unix.entry();
			incrGlobalsInited();
			result=UnixLabels.entry();
			incrGlobalsInited();
			// From here on the calls initialise the ocamlbuild modules, in the same order as the
			// tail of the linkedClasses list.
			result=Ocamlbuild_executor.entry();
			incrGlobalsInited();
			result=Discard_printf.entry();
			incrGlobalsInited();
			result=My_std.entry();
			incrGlobalsInited();
			result=My_unix.entry();
			incrGlobalsInited();
			result=Tags.entry();
			incrGlobalsInited();
			result=Display.entry();
			incrGlobalsInited();
			result=Log.entry();
			incrGlobalsInited();
			result=Shell.entry();
			incrGlobalsInited();
			result=Bool.entry();
			incrGlobalsInited();
			result=Glob_ast.entry();
			incrGlobalsInited();
			result=Glob_lexer.entry();
			incrGlobalsInited();
			result=Glob.entry();
			incrGlobalsInited();
			result=Lexers.entry();
			incrGlobalsInited();
			result=Param_tags.entry();
			incrGlobalsInited();
			result=Command.entry();
			incrGlobalsInited();
			result=Ocamlbuild_Myocamlbuild_config.entry();
			incrGlobalsInited();
			result=Ocamlbuild_where.entry();
			incrGlobalsInited();
			result=Slurp.entry();
			incrGlobalsInited();
			result=Options.entry();
			incrGlobalsInited();
			result=Pathname.entry();
			incrGlobalsInited();
			result=Configuration.entry();
			incrGlobalsInited();
			result=Flags.entry();
			incrGlobalsInited();
			result=Hygiene.entry();
			incrGlobalsInited();
			result=Digest_cache.entry();
			incrGlobalsInited();
			result=Resource.entry();
			incrGlobalsInited();
			result=Rule.entry();
			incrGlobalsInited();
			result=Solver.entry();
			incrGlobalsInited();
			result=Report.entry();
			incrGlobalsInited();
			result=Tools.entry();
			incrGlobalsInited();
			result=Fda.entry();
			incrGlobalsInited();
			result=Findlib.entry();
			incrGlobalsInited();
			result=Ocaml_arch.entry();
			incrGlobalsInited();
			result=Ocaml_utils.entry();
			incrGlobalsInited();
			result=Ocaml_dependencies.entry();
			incrGlobalsInited();
			result=Ocaml_compiler.entry();
			incrGlobalsInited();
			result=Ocaml_tools.entry();
			incrGlobalsInited();
			result=Ocaml_specific.entry();
			incrGlobalsInited();
			result=Plugin.entry();
			incrGlobalsInited();
			result=Exit_codes.entry();
			incrGlobalsInited();
			result=Hooks.entry();
			incrGlobalsInited();
			result=Main.entry();
			incrGlobalsInited();
			// pack.Ocamlbuild_pack is the one module outside the stdlib, unix and ocamlbuild
			// packages, which is why it has its own import; it runs after Main and before the last
			// two modules.
			result=Ocamlbuild_pack.entry();
			incrGlobalsInited();
			result=Ocamlbuild_unix_plugin.entry();
			incrGlobalsInited();
			// Last initialiser, whose return value is what result holds when moduleMain returns
			// normally.
			result=Ocamlbuild.entry();
			incrGlobalsInited();
		} catch (final Throwable thrown) {
			// rethrow never returns, so the outer throw is never reached; it only tells the
			// compiler that the catch block ends here, with no return needed and no wrapping of
			// the throwable.
			throw rethrow(thrown);
		}
	}
	
	// Runs the program with the process's own arguments and standard streams and returns the
	// runner once execute() has returned, so a Java caller can inspect it afterwards; main is this
	// same call with the runner dropped.
	public static ocamljavaMain mainWithReturn(final String[] args) throws OCamlJavaException {
		// Parameters combine the ocamljava.parameters resource, looked up relative to this class,
		// with args and the System streams; the remaining arguments are passed through as fixed
		// values.
		final ocamljavaMain nativeRunner=new ocamljavaMain(Parameters.fromStream(ocamljavaMain.class.getResourceAsStream("ocamljava.parameters"),args,System.in,System.out,System.err,false,"ocamlbuild.jar",ocamljavaMain.class));
		// The twelve predefined exceptions are registered by name before any constant is loaded
		// and before execute(), and the list is identical in both launchers, so a change to one
		// list belongs in the other too.
		nativeRunner.registerPredefinedException("Out_of_memory");
		nativeRunner.registerPredefinedException("Sys_error");
		nativeRunner.registerPredefinedException("Failure");
		nativeRunner.registerPredefinedException("Invalid_argument");
		nativeRunner.registerPredefinedException("End_of_file");
		nativeRunner.registerPredefinedException("Division_by_zero");
		nativeRunner.registerPredefinedException("Not_found");
		nativeRunner.registerPredefinedException("Match_failure");
		nativeRunner.registerPredefinedException("Stack_overflow");
		nativeRunner.registerPredefinedException("Sys_blocked_io");
		nativeRunner.registerPredefinedException("Assert_failure");
		nativeRunner.registerPredefinedException("Undefined_recursive_module");
		// One loadConstant per linked module, in the same order as moduleMain and the annotation;
		// all of them complete before execute() is called.
		nativeRunner.loadConstant(Pervasives.class);
		nativeRunner.loadConstant(Array.class);
		nativeRunner.loadConstant(List.class);
		nativeRunner.loadConstant(Char.class);
		// Full qualification again keeps String meaning java.lang.String in this class.
		nativeRunner.loadConstant(ocaml.stdlib.String.class);
		nativeRunner.loadConstant(Sys.class);
		nativeRunner.loadConstant(Sort.class);
		nativeRunner.loadConstant(Marshal.class);
		nativeRunner.loadConstant(Obj.class);
		nativeRunner.loadConstant(Int32.class);
		nativeRunner.loadConstant(Int64.class);
		nativeRunner.loadConstant(Nativeint.class);
		nativeRunner.loadConstant(Lexing.class);
		nativeRunner.loadConstant(Parsing.class);
		nativeRunner.loadConstant(Set.class);
		nativeRunner.loadConstant(Map.class);
		nativeRunner.loadConstant(Stack.class);
		nativeRunner.loadConstant(Queue.class);
		nativeRunner.loadConstant(CamlinternalLazy.class);
		nativeRunner.loadConstant(Lazy.class);
		nativeRunner.loadConstant(Stream.class);
		nativeRunner.loadConstant(Buffer.class);
		nativeRunner.loadConstant(Printf.class);
		nativeRunner.loadConstant(Arg.class);
		nativeRunner.loadConstant(Printexc.class);
		nativeRunner.loadConstant(Gc.class);
		nativeRunner.loadConstant(Digest.class);
		nativeRunner.loadConstant(Random.class);
		nativeRunner.loadConstant(Hashtbl.class);
		nativeRunner.loadConstant(Format.class);
		nativeRunner.loadConstant(Scanf.class);
		nativeRunner.loadConstant(Callback.class);
		nativeRunner.loadConstant(CamlinternalOO.class);
		nativeRunner.loadConstant(Oo.class);
		nativeRunner.loadConstant(CamlinternalMod.class);
		nativeRunner.loadConstant(Genlex.class);
		nativeRunner.loadConstant(Weak.class);
		nativeRunner.loadConstant(Filename.class);
		nativeRunner.loadConstant(Complex.class);
		nativeRunner.loadConstant(ArrayLabels.class);
		nativeRunner.loadConstant(ListLabels.class);
		nativeRunner.loadConstant(StringLabels.class);
		nativeRunner.loadConstant(MoreLabels.class);
		nativeRunner.loadConstant(StdLabels.class);
		nativeRunner.loadConstant(Unix.class);
		nativeRunner.loadConstant(UnixLabels.class);
		nativeRunner.loadConstant(Ocamlbuild_executor.class);
		nativeRunner.loadConstant(Discard_printf.class);
		nativeRunner.loadConstant(My_std.class);
		nativeRunner.loadConstant(My_unix.class);
		nativeRunner.loadConstant(Tags.class);
		nativeRunner.loadConstant(Display.class);
		nativeRunner.loadConstant(Log.class);
		nativeRunner.loadConstant(Shell.class);
		nativeRunner.loadConstant(Bool.class);
		nativeRunner.loadConstant(Glob_ast.class);
		nativeRunner.loadConstant(Glob_lexer.class);
		nativeRunner.loadConstant(Glob.class);
		nativeRunner.loadConstant(Lexers.class);
		nativeRunner.loadConstant(Param_tags.class);
		nativeRunner.loadConstant(Command.class);
		nativeRunner.loadConstant(Ocamlbuild_Myocamlbuild_config.class);
		nativeRunner.loadConstant(Ocamlbuild_where.class);
		nativeRunner.loadConstant(Slurp.class);
		nativeRunner.loadConstant(Options.class);
		nativeRunner.loadConstant(Pathname.class);
		nativeRunner.loadConstant(Configuration.class);
		nativeRunner.loadConstant(Flags.class);
		nativeRunner.loadConstant(Hygiene.class);
		nativeRunner.loadConstant(Digest_cache.class);
		nativeRunner.loadConstant(Resource.class);
		nativeRunner.loadConstant(Rule.class);
		nativeRunner.loadConstant(Solver.class);
		nativeRunner.loadConstant(Report.class);
		nativeRunner.loadConstant(Tools.class);
		nativeRunner.loadConstant(Fda.class);
		nativeRunner.loadConstant(Findlib.class);
		nativeRunner.loadConstant(Ocaml_arch.class);
		nativeRunner.loadConstant(Ocaml_utils.class);
		nativeRunner.loadConstant(Ocaml_dependencies.class);
		nativeRunner.loadConstant(Ocaml_compiler.class);
		nativeRunner.loadConstant(Ocaml_tools.class);
		nativeRunner.loadConstant(Ocaml_specific.class);
		nativeRunner.loadConstant(Plugin.class);
		nativeRunner.loadConstant(Exit_codes.class);
		nativeRunner.loadConstant(Hooks.class);
		nativeRunner.loadConstant(Main.class);
		nativeRunner.loadConstant(Ocamlbuild_pack.class);
		nativeRunner.loadConstant(Ocamlbuild_unix_plugin.class);
		nativeRunner.loadConstant(Ocamlbuild.class);
		// execute() runs the program only after all registration and loading above; if it throws
		// OCamlJavaException, the runner is not returned to the caller.
		nativeRunner.execute();
		return nativeRunner;
	}
	
	// Embedding variant with the same setup as mainWithReturn but caller-supplied stdin, stdout
	// and stderr, plus a bindings map handed to executeWithBindings; it returns the runner's
	// result Value rather than the runner. java.util.Map is written in full because the imported
	// ocaml.stdlib.Map owns the short name.
	public static Value mainScripting(final String[] args, final java.util.Map bindings, final InputStream stdin, final PrintStream stdout, final PrintStream stderr) throws OCamlJavaException {
		// Typed as AbstractNativeRunner because only base-class methods are called after
		// construction.
		final AbstractNativeRunner nativeRunner=new ocamljavaMain(Parameters.fromStream(ocamljavaMain.class.getResourceAsStream("ocamljava.parameters"),args,stdin,stdout,stderr,false,"ocamlbuild.jar",ocamljavaMain.class));
		nativeRunner.registerPredefinedException("Out_of_memory");
		nativeRunner.registerPredefinedException("Sys_error");
		nativeRunner.registerPredefinedException("Failure");
		nativeRunner.registerPredefinedException("Invalid_argument");
		nativeRunner.registerPredefinedException("End_of_file");
		nativeRunner.registerPredefinedException("Division_by_zero");
		nativeRunner.registerPredefinedException("Not_found");
		nativeRunner.registerPredefinedException("Match_failure");
		nativeRunner.registerPredefinedException("Stack_overflow");
		nativeRunner.registerPredefinedException("Sys_blocked_io");
		nativeRunner.registerPredefinedException("Assert_failure");
		nativeRunner.registerPredefinedException("Undefined_recursive_module");
		nativeRunner.loadConstant(Pervasives.class);
		nativeRunner.loadConstant(Array.class);
		nativeRunner.loadConstant(List.class);
		nativeRunner.loadConstant(Char.class);
		nativeRunner.loadConstant(ocaml.stdlib.String.class);
		nativeRunner.loadConstant(Sys.class);
		nativeRunner.loadConstant(Sort.class);
		nativeRunner.loadConstant(Marshal.class);
		nativeRunner.loadConstant(Obj.class);
		nativeRunner.loadConstant(Int32.class);
		nativeRunner.loadConstant(Int64.class);
		nativeRunner.loadConstant(Nativeint.class);
		nativeRunner.loadConstant(Lexing.class);
		nativeRunner.loadConstant(Parsing.class);
		nativeRunner.loadConstant(Set.class);
		nativeRunner.loadConstant(Map.class);
		nativeRunner.loadConstant(Stack.class);
		nativeRunner.loadConstant(Queue.class);
		nativeRunner.loadConstant(CamlinternalLazy.class);
		nativeRunner.loadConstant(Lazy.class);
		nativeRunner.loadConstant(Stream.class);
		nativeRunner.loadConstant(Buffer.class);
		nativeRunner.loadConstant(Printf.class);
		nativeRunner.loadConstant(Arg.class);
		nativeRunner.loadConstant(Printexc.class);
		nativeRunner.loadConstant(Gc.class);
		nativeRunner.loadConstant(Digest.class);
		nativeRunner.loadConstant(Random.class);
		nativeRunner.loadConstant(Hashtbl.class);
		nativeRunner.loadConstant(Format.class);
		nativeRunner.loadConstant(Scanf.class);
		nativeRunner.loadConstant(Callback.class);
		nativeRunner.loadConstant(CamlinternalOO.class);
		nativeRunner.loadConstant(Oo.class);
		nativeRunner.loadConstant(CamlinternalMod.class);
		nativeRunner.loadConstant(Genlex.class);
		nativeRunner.loadConstant(Weak.class);
		nativeRunner.loadConstant(Filename.class);
		nativeRunner.loadConstant(Complex.class);
		nativeRunner.loadConstant(ArrayLabels.class);
		nativeRunner.loadConstant(ListLabels.class);
		nativeRunner.loadConstant(StringLabels.class);
		nativeRunner.loadConstant(MoreLabels.class);
		nativeRunner.loadConstant(StdLabels.class);
		nativeRunner.loadConstant(Unix.class);
		nativeRunner.loadConstant(UnixLabels.class);
		nativeRunner.loadConstant(Ocamlbuild_executor.class);
		nativeRunner.loadConstant(Discard_printf.class);
		nativeRunner.loadConstant(My_std.class);
		nativeRunner.loadConstant(My_unix.class);
		nativeRunner.loadConstant(Tags.class);
		nativeRunner.loadConstant(Display.class);
		nativeRunner.loadConstant(Log.class);
		nativeRunner.loadConstant(Shell.class);
		nativeRunner.loadConstant(Bool.class);
		nativeRunner.loadConstant(Glob_ast.class);
		nativeRunner.loadConstant(Glob_lexer.class);
		nativeRunner.loadConstant(Glob.class);
		nativeRunner.loadConstant(Lexers.class);
		nativeRunner.loadConstant(Param_tags.class);
		nativeRunner.loadConstant(Command.class);
		nativeRunner.loadConstant(Ocamlbuild_Myocamlbuild_config.class);
		nativeRunner.loadConstant(Ocamlbuild_where.class);
		nativeRunner.loadConstant(Slurp.class);
		nativeRunner.loadConstant(Options.class);
		nativeRunner.loadConstant(Pathname.class);
		nativeRunner.loadConstant(Configuration.class);
		nativeRunner.loadConstant(Flags.class);
		nativeRunner.loadConstant(Hygiene.class);
		nativeRunner.loadConstant(Digest_cache.class);
		nativeRunner.loadConstant(Resource.class);
		nativeRunner.loadConstant(Rule.class);
		nativeRunner.loadConstant(Solver.class);
		nativeRunner.loadConstant(Report.class);
		nativeRunner.loadConstant(Tools.class);
		nativeRunner.loadConstant(Fda.class);
		nativeRunner.loadConstant(Findlib.class);
		nativeRunner.loadConstant(Ocaml_arch.class);
		nativeRunner.loadConstant(Ocaml_utils.class);
		nativeRunner.loadConstant(Ocaml_dependencies.class);
		nativeRunner.loadConstant(Ocaml_compiler.class);
		nativeRunner.loadConstant(Ocaml_tools.class);
		nativeRunner.loadConstant(Ocaml_specific.class);
		nativeRunner.loadConstant(Plugin.class);
		nativeRunner.loadConstant(Exit_codes.class);
		nativeRunner.loadConstant(Hooks.class);
		nativeRunner.loadConstant(Main.class);
		nativeRunner.loadConstant(Ocamlbuild_pack.class);
		nativeRunner.loadConstant(Ocamlbuild_unix_plugin.class);
		nativeRunner.loadConstant(Ocamlbuild.class);
		// The bindings map is raw, so nothing here checks its key or value types before the runner
		// receives it.
		nativeRunner.executeWithBindings(bindings);
		// Reached only when executeWithBindings returns normally; an exception from execution
		// propagates and no Value is returned.
		return nativeRunner.getResult();
	}
	
	// Command-line entry point; the runner returned by mainWithReturn is discarded, and any
	// OCamlJavaException from start-up or execution propagates out of main.
	public static void main(final String[] args) throws OCamlJavaException {
		mainWithReturn(args);
	}
	
	// throws any throwable without wrapping it, checked or not
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		// The cast to T is unchecked and erased at run time, so the original throwable is thrown
		// as it is. At the call site T is inferred as RuntimeException, which is why callers need
		// no throws clause, and the RuntimeException return type lets them write throw rethrow(x).
		throw (T) thrown;
	}
	
}
