// Stand-in for the host editor's speech bubble (an ICharlador): the board hands one to each element it
// places, and the element has it draw its message beside it.
package com.gui.logica.componentes.charlador;

import java.io.Serializable;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;

import com.gui.logica.api.ICharlador;

import fGrafico.IPizarra;

/** Draws its message in a framed box at its position (the image path is not drawn: the art is missing). */
public class Charlador implements ICharlador, Serializable {
	private static final long serialVersionUID = 1L;

	private String mensaje = "";
	private int x;
	private int y;

	public void setMensaje(String mensaje) {
		this.mensaje = mensaje == null ? "" : mensaje;
	}

	public void setPosicionX(int x) {
		this.x = x;
	}

	public void setPosicionY(int y) {
		this.y = y;
	}

	public void dibujar(GC gc, IPizarra pizarra, boolean aColor, Object token, String rutaDeImagen) {
		Point texto = gc.textExtent(mensaje);
		gc.setBackground(gc.getDevice().getSystemColor(SWT.COLOR_WHITE));
		gc.setForeground(gc.getDevice().getSystemColor(SWT.COLOR_BLACK));
		gc.fillRectangle(x, y, texto.x + 8, texto.y + 6);
		gc.drawRectangle(x, y, texto.x + 8, texto.y + 6);
		gc.drawText(mensaje, x + 4, y + 3, true);
	}
}
