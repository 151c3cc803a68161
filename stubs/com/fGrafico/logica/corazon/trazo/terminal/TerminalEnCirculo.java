// Stand-in for the host editor's TerminalEnCirculo: only the members that RENLEVIO calls or overrides.
// A circle of the given diameter touching the tip, filled or hollow.
package com.fGrafico.logica.corazon.trazo.terminal;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;

import com.componentes.Punto;

public class TerminalEnCirculo extends ATerminal {
	private static final long serialVersionUID = 1L;

	private final int diametro;

	public TerminalEnCirculo(boolean relleno, int diametro) {
		this.relleno = relleno;
		this.diametro = diametro;
	}

	@Override
	public void dibujar(GC pintor, Punto desde, Punto hasta) {
		int[] centro = punto(desde, hasta, diametro / 2.0, 0);
		int x = centro[0] - diametro / 2, y = centro[1] - diametro / 2;
		org.eclipse.swt.graphics.Color anterior = pintor.getBackground();
		pintor.setBackground(relleno ? pintor.getForeground() : pintor.getDevice().getSystemColor(SWT.COLOR_WHITE));
		pintor.fillOval(x, y, diametro, diametro);
		pintor.setBackground(anterior);
		pintor.drawOval(x, y, diametro, diametro);
	}
}
