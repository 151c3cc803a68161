// Stand-in for the host editor's RedimensionadorEsquineroDerechoInferiror: only the members that RENLEVIO calls or overrides.
// Resizes its ADibujo by dragging a handle on the bottom-right corner; a press it does not take goes on to
// the next resizer of the chain, if any.
package com.fGrafico.logica.patrones.cadenaDeResponsabilidadesCompuesta;

import com.gui.presentacion.marcoGrafico.partes.Pizarrita;
import java.io.Serializable;

import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.MouseMoveListener;
import org.eclipse.swt.graphics.GC;

import com.fGrafico.logica.corazon.grafo.dibujo.ADibujo;

public class RedimensionadorEsquineroDerechoInferiror implements MouseListener, MouseMoveListener, Serializable {
	private static final long serialVersionUID = 1L;
	private static final int LADO = 6;
	private static final int MINIMO = 10;

	private final Object siguiente;
	private final ADibujo dibujo;
	private transient boolean trabajando;

	public RedimensionadorEsquineroDerechoInferiror(Object siguiente, ADibujo dibujo) {
		this.siguiente = siguiente;
		this.dibujo = dibujo;
	}

	/** Draws the handle: a small square on the corner (x + ancho, y + alto). */
	public void presentarSenalDeRedimencionamiento(int x, int y, int ancho, int alto, GC pintor) {
		org.eclipse.swt.graphics.Color anterior = pintor.getBackground();
		pintor.setBackground(pintor.getForeground());
		pintor.fillRectangle(x + ancho - LADO / 2, y + alto - LADO / 2, LADO, LADO);
		pintor.setBackground(anterior);
	}

	/** Internal: true while a resize is in progress. */
	public boolean isTrabajando() {
		return trabajando || (siguiente instanceof RedimensionadorEsquineroDerechoInferiror
				&& ((RedimensionadorEsquineroDerechoInferiror) siguiente).isTrabajando());
	}

	private boolean estaSobreLaSenal(int x, int y) {
		int esquinaX = dibujo.getPosicionX() + dibujo.getAncho();
		int esquinaY = dibujo.getPosicionY() + dibujo.getAlto();
		return Math.abs(x - esquinaX) <= LADO && Math.abs(y - esquinaY) <= LADO;
	}

	public void mouseDown(MouseEvent e) {
		trabajando = estaSobreLaSenal(e.x, e.y);
		if (!trabajando && siguiente instanceof MouseListener)
			((MouseListener) siguiente).mouseDown(e);
	}

	public void mouseMove(MouseEvent e) {
		if (trabajando) {
			int nuevoAncho = Math.max(MINIMO, e.x - dibujo.getPosicionX());
			int nuevoAlto = Math.max(MINIMO, e.y - dibujo.getPosicionY());
			// An element that lays itself out from its contents keeps the size asked of its inner board.
			Pizarrita interior = Pizarrita.de(dibujo);
			if (interior != null && interior.isVisible())
				interior.pedirTamano(interior.getAncho() + nuevoAncho - dibujo.getAncho(),
						interior.getAlto() + nuevoAlto - dibujo.getAlto());
			dibujo.setAncho(nuevoAncho);
			dibujo.setAlto(nuevoAlto);
		} else if (siguiente instanceof MouseMoveListener)
			((MouseMoveListener) siguiente).mouseMove(e);
	}

	public void mouseUp(MouseEvent e) {
		trabajando = false;
		if (siguiente instanceof MouseListener)
			((MouseListener) siguiente).mouseUp(e);
	}

	public void mouseDoubleClick(MouseEvent e) {
	}
}
