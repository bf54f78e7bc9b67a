// Stand-in for the runtime's marker of a program's start class: it only records what the class names.
package org.ocamljava.runtime.annotations.markers;

public @interface EntryPoint {
	boolean standalone();
	String[] linkedClasses();
}
