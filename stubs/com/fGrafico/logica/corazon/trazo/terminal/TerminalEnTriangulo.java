// Stand-in for the host editor's TerminalEnTriangulo: only the members that RENLEVIO calls or overrides.
// A triangular arrowhead, filled or hollow.
package com.fGrafico.logica.corazon.trazo.terminal;

import org.eclipse.swt.graphics.GC;

import com.componentes.Punto;

public class TerminalEnTriangulo extends ATerminal {
	private static final long serialVersionUID = 1L;

	public TerminalEnTriangulo(boolean relleno) {
		this.relleno = relleno;
	}

	public TerminalEnTriangulo() {
		this(false);
	}

	@Override
	public void dibujar(GC pintor, Punto desde, Punto hasta) {
		pintarPoligono(pintor, unir(new int[] { hasta.x, hasta.y }, punto(desde, hasta, 12, 6), punto(desde, hasta, 12, -6)));
	}
}
