// Stand-in for the host editor's TerminalEnDiamante: only the members that RENLEVIO calls or overrides.
// A diamond with one point on the tip, filled or hollow.
package com.fGrafico.logica.corazon.trazo.terminal;

import org.eclipse.swt.graphics.GC;

import com.componentes.Punto;

public class TerminalEnDiamante extends ATerminal {
	private static final long serialVersionUID = 1L;

	/** Sets the filling and returns this terminal. */
	public ATerminal setRelleno(boolean relleno) {
		this.relleno = relleno;
		return this;
	}

	@Override
	public void dibujar(GC pintor, Punto desde, Punto hasta) {
		pintarPoligono(pintor, unir(new int[] { hasta.x, hasta.y }, punto(desde, hasta, 8, 5), punto(desde, hasta, 16, 0),
				punto(desde, hasta, 8, -5)));
	}
}
