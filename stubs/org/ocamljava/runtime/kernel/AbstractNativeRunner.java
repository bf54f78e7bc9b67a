// Stand-in for the runtime's runner: holds one run's parameters and runs the modules' initialisers.
package org.ocamljava.runtime.kernel;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.ocamljava.runtime.parameters.NativeParameters;
import org.ocamljava.runtime.values.Value;

public abstract class AbstractNativeRunner {
	// the parameters of the runner now executing, for module code
	private static NativeParameters running;
	
	private final NativeParameters parameters;
	private final Set<String> predefinedExceptions=new LinkedHashSet<>();
	private Map<?, ?> bindings;
	private int globalsInited;
	protected Value result;
	
	protected AbstractNativeRunner(final NativeParameters parameters) {
		this.parameters=parameters;
	}
	
	protected AbstractNativeRunner(final AbstractNativeRunner runner) {
		this(runner.parameters);
	}
	
	public abstract AbstractNativeRunner copy();
	
	protected abstract void moduleMain();
	
	protected final void incrGlobalsInited() {
		globalsInited++;
	}
	
	public final void registerPredefinedException(final String name) {
		predefinedExceptions.add(name);
	}
	
	// A module's constants are its static fields: initialising the class sets them.
	public final void loadConstant(final Class<?> module) {
		try {
			Class.forName(module.getName(),true,module.getClassLoader());
		} catch (final ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
	
	// Whatever moduleMain throws reaches the caller unchanged; the runner that was executing
	// before, if any, is current again afterwards.
	public final void execute() {
		final NativeParameters outer=running;
		running=parameters;
		try {
			moduleMain();
		} finally {
			running=outer;
		}
	}
	
	public final void executeWithBindings(final Map<?, ?> bindings) {
		this.bindings=bindings;
		execute();
	}
	
	public final Value getResult() {
		return result;
	}
	
	// the arguments and streams of the run in progress
	public static NativeParameters getParameters() {
		return running;
	}
	
}
