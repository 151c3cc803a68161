// Stand-in for the host editor's ATerminal: only the members that RENLEVIO calls or overrides.
// The mark drawn at one end of an arc, pointing along the arc's last stretch.
package com.fGrafico.logica.corazon.trazo.terminal;

import java.io.Serializable;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;

import com.componentes.Punto;

public abstract class ATerminal implements Serializable {
	private static final long serialVersionUID = 1L;

	/** Filled with the line colour (true) or with white (false). */
	protected boolean relleno;

	/** Internal: draws the mark with its tip on hasta, coming from desde. */
	public abstract void dibujar(GC pintor, Punto desde, Punto hasta);

	/**
	 * The board point at distancia behind the tip along the stretch and lado to its side, as {x, y}.
	 */
	protected static int[] punto(Punto desde, Punto hasta, double distancia, double lado) {
		double dx = hasta.x - desde.x, dy = hasta.y - desde.y;
		double largo = Math.sqrt(dx * dx + dy * dy);
		double ux = largo == 0 ? 1 : dx / largo, uy = largo == 0 ? 0 : dy / largo;
		return new int[] { (int) Math.round(hasta.x - ux * distancia - uy * lado),
				(int) Math.round(hasta.y - uy * distancia + ux * lado) };
	}

	/** Fills the polygon (line colour or white) and outlines it. */
	protected void pintarPoligono(GC pintor, int[] puntos) {
		org.eclipse.swt.graphics.Color anterior = pintor.getBackground();
		pintor.setBackground(relleno ? pintor.getForeground() : pintor.getDevice().getSystemColor(SWT.COLOR_WHITE));
		pintor.fillPolygon(puntos);
		pintor.setBackground(anterior);
		pintor.drawPolygon(puntos);
	}

	protected static int[] unir(int[]... puntos) {
		int[] todos = new int[puntos.length * 2];
		for (int i = 0; i < puntos.length; i++) {
			todos[2 * i] = puntos[i][0];
			todos[2 * i + 1] = puntos[i][1];
		}
		return todos;
	}
}
