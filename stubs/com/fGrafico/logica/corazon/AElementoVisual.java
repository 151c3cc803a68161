// Stand-in for the host editor's AElementoVisual: only the members that RENLEVIO calls or overrides.
// The root of everything drawn on a board: drawing, mouse events, visibility and the element that contains it.
package com.fGrafico.logica.corazon;

import java.io.Serializable;

import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.MouseMoveListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Menu;

import fGrafico.IPizarra;

public abstract class AElementoVisual implements MouseListener, MouseMoveListener, Serializable {
	private static final long serialVersionUID = 1L;

	/** The element this one is drawn inside (for example an inner board), or null at the top. */
	protected AElementoVisual elementoVisualEnElQueEstaContenido;
	private boolean visible = true;

	public void dibujar(GC pintor, IPizarra pizarra, boolean aColor, Object token) {
	}

	/** Hit test in board coordinates; a bare element covers nothing. */
	public boolean contiene(int x, int y) {
		return false;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public AElementoVisual getElementoVisualEnElQueEstaContenido() {
		return elementoVisualEnElQueEstaContenido;
	}

	public void setElementoVisualEnElQueEstaContenido(AElementoVisual elementoVisualEnElQueEstaContenido) {
		this.elementoVisualEnElQueEstaContenido = elementoVisualEnElQueEstaContenido;
	}

	/** Called by the board on a double-click; subclasses open their dialog. */
	public void presentarDialogo(IPizarra pizarra, Object fuente, int opciones) {
	}

	/** Called by the board on a right-click; subclasses fill and show the menu. */
	public void presentarMenu(Object fuente, Menu menu, MouseEvent e) {
	}

	public void mouseDoubleClick(MouseEvent e) {
	}

	public void mouseDown(MouseEvent e) {
	}

	public void mouseUp(MouseEvent e) {
	}

	public void mouseMove(MouseEvent e) {
	}
}
