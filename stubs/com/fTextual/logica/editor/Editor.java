// Stand-in for the host editor's code Editor, loaded by reflection (Documento, Nota): draws the text plainly.
package com.fTextual.logica.editor;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;

public class Editor {
	public Editor() {
	}

	/** Draws the text 5,5 inside the given point. */
	public void colorearCodigo(StringBuffer texto, GC gc, Point punto) {
		colorearCodigo(texto, gc, punto, new Point(5, 5));
	}

	/** Draws the text line by line at punto moved by desplazamiento. */
	public void colorearCodigo(StringBuffer texto, GC gc, Point punto, Point desplazamiento) {
		int y = punto.y + desplazamiento.y;
		int alto = gc.getFontMetrics().getHeight();
		for (String linea : texto.toString().split("\n", -1)) {
			gc.drawText(linea, punto.x + desplazamiento.x, y, SWT.DRAW_TRANSPARENT | SWT.DRAW_TAB);
			y += alto;
		}
	}
}
