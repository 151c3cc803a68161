// Stand-in for the host editor's button type returned by MarcoGrafico.ponerBoton*EnLaBarra
// (the plug-in never names it): only the members that RENLEVIO calls or overrides.
package com.gui.presentacion.marcoGrafico;

import org.eclipse.swt.widgets.ToolItem;

/** A palette button: its tool item. */
public class DesconocidoBoton {
	public ToolItem botonItem;

	DesconocidoBoton(ToolItem botonItem) {
		this.botonItem = botonItem;
	}
}
