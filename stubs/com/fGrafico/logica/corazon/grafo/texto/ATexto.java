// Stand-in for the host editor's ATexto: only the members that RENLEVIO calls or overrides.
// A text on the board: its string, its place and its last drawn size (for hit tests), and selection.
package com.fGrafico.logica.corazon.grafo.texto;

import com.fGrafico.logica.corazon.AElementoVisual;

public abstract class ATexto extends AElementoVisual {
	private static final long serialVersionUID = 1L;

	protected String texto = "";
	protected int posicionX;
	protected int posicionY;
	/** Size measured at the last drawing. */
	protected int ancho;
	protected int alto;
	protected boolean escogido;

	public String getTexto() {
		return texto;
	}

	public void setTexto(String texto) {
		this.texto = texto == null ? "" : texto;
	}

	public boolean isEscogido() {
		return escogido;
	}

	public void setPosicionX(int posicionX) {
		this.posicionX = posicionX;
	}

	public void setPosicionY(int posicionY) {
		this.posicionY = posicionY;
	}

	/** Internal (a Texto node reports the position and size of its line). */
	public int getPosicionX() {
		return posicionX;
	}

	/** Internal. */
	public int getPosicionY() {
		return posicionY;
	}

	/** Internal. */
	public int getAncho() {
		return ancho;
	}

	/** Internal. */
	public int getAlto() {
		return alto;
	}

	@Override
	public boolean contiene(int x, int y) {
		return x >= posicionX && x <= posicionX + ancho && y >= posicionY && y <= posicionY + alto;
	}

	@Override
	public String toString() {
		return texto;
	}
}
