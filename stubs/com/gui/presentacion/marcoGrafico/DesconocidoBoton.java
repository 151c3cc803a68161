// Stand-in for the host editor's button type returned by MarcoGrafico.ponerBoton*EnLaBarra
// (the plug-in never names it): only the members that RENLEVIO calls or overrides.
package com.gui.presentacion.marcoGrafico;

import org.eclipse.swt.widgets.ToolItem;

import com.fGrafico.logica.patrones.comando.sobrePizarra.ComandoDeCreacion;
import com.gui.presentacion.marcoGrafico.reglasDeBotonesAsociadosAComandos.ReglaDeCreacion;

/** A palette button: its tool item, bound to a creation rule and command (null for viewpoint buttons). */
public class DesconocidoBoton {

	public ToolItem botonItem;
	private final ReglaDeCreacion regla;
	private final ComandoDeCreacion comando;

	DesconocidoBoton(ToolItem botonItem, ReglaDeCreacion regla, ComandoDeCreacion comando) {
		this.botonItem = botonItem;
		this.regla = regla;
		this.comando = comando;
	}
}
