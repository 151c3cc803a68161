// Stand-in for the host editor's ICharlador: only the members that RENLEVIO calls or overrides.
package com.gui.logica.api;

import org.eclipse.swt.graphics.GC;

import fGrafico.IPizarra;

/** A speech bubble drawn beside a graph. */
public interface ICharlador {

	void setMensaje(String mensaje);

	void setPosicionX(int x);

	void setPosicionY(int y);

	void dibujar(GC gc, IPizarra pizarra, boolean aColor, Object token, String rutaDeImagen);
}
