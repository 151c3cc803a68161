// Stand-in for the host editor's IInterface: only the members that RENLEVIO calls or overrides.
package com.gui.logica.api.uml;

/** UML interface: arcs tie to its circle, at the graph's top, getPosicionXconOffset() across and getAnchoNuevo() x getAltoNuevo() big. */
public interface IInterface {
	int getPosicionXconOffset();

	int getAnchoNuevo();

	int getAltoNuevo();
}
