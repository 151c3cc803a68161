// Stand-in for the host editor's TerminalEnAngulo: only the members that RENLEVIO calls or overrides.
// An open arrowhead: two strokes meeting at the tip.
package com.fGrafico.logica.corazon.trazo.terminal;

import org.eclipse.swt.graphics.GC;

import com.componentes.Punto;

public class TerminalEnAngulo extends ATerminal {
	private static final long serialVersionUID = 1L;

	@Override
	public void dibujar(GC pintor, Punto desde, Punto hasta) {
		int[] a = punto(desde, hasta, 10, 6), b = punto(desde, hasta, 10, -6);
		pintor.drawLine(a[0], a[1], hasta.x, hasta.y);
		pintor.drawLine(b[0], b[1], hasta.x, hasta.y);
	}
}
