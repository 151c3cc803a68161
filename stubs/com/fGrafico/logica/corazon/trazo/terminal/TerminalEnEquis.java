// Stand-in for the host editor's TerminalEnEquis: only the members that RENLEVIO calls or overrides.
// A cross on the line just behind the tip.
package com.fGrafico.logica.corazon.trazo.terminal;

import org.eclipse.swt.graphics.GC;

import com.componentes.Punto;

public class TerminalEnEquis extends ATerminal {
	private static final long serialVersionUID = 1L;

	@Override
	public void dibujar(GC pintor, Punto desde, Punto hasta) {
		int[] a = punto(desde, hasta, 4, 4), b = punto(desde, hasta, 12, -4);
		int[] c = punto(desde, hasta, 4, -4), d = punto(desde, hasta, 12, 4);
		pintor.drawLine(a[0], a[1], b[0], b[1]);
		pintor.drawLine(c[0], c[1], d[0], d[1]);
	}
}
