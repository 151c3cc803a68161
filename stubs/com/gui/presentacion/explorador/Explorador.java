// Stand-in for the host editor's Explorador: only the members that RENLEVIO calls or overrides.
package com.gui.presentacion.explorador;

public class Explorador {
	/** The Java compiler the run, debug and test controllers use. */
	public static String COMPILADOR_JRE = "javac";
}
