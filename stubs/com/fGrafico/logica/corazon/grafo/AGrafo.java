// Stand-in for the host editor's AGrafo: only the members that RENLEVIO calls or overrides.
// A visual element with a position and a size (a rectangle on the board).
package com.fGrafico.logica.corazon.grafo;

import java.awt.Dimension;

import com.componentes.Punto;
import com.fGrafico.logica.corazon.AElementoVisual;

public abstract class AGrafo extends AElementoVisual {
	private static final long serialVersionUID = 1L;

	protected int posicionX;
	protected int posicionY;
	protected int ancho;
	protected int alto;

	public int getPosicionX() {
		return posicionX;
	}

	public void setPosicionX(int posicionX) {
		this.posicionX = posicionX;
	}

	public int getPosicionY() {
		return posicionY;
	}

	public void setPosicionY(int posicionY) {
		this.posicionY = posicionY;
	}

	public int getAncho() {
		return ancho;
	}

	public void setAncho(int ancho) {
		this.ancho = ancho;
	}

	public int getAlto() {
		return alto;
	}

	/** Internal (used by the corner resizer). */
	public void setAlto(int alto) {
		this.alto = alto;
	}

	/** The graph's name; named graphs override it. */
	public String getNombre() {
		return getClass().getSimpleName();
	}

	@Override
	public boolean contiene(int x, int y) {
		return x >= posicionX && x <= posicionX + ancho && y >= posicionY && y <= posicionY + alto;
	}

	/**
	 * X offset between the coordinates of the graphs drawn inside this one and the board: the sum of the
	 * offsets of the containers above it. Graphs draw their contents in board coordinates, so only a
	 * container that shifts its contents adds to it. The arguments are not used.
	 */
	public int getPosicionXRelativaHastaELContenedor(Object desde, Object hasta) {
		AElementoVisual contenedor = getElementoVisualEnElQueEstaContenido();
		return contenedor instanceof AGrafo ? ((AGrafo) contenedor).getPosicionXRelativaHastaELContenedor(desde, hasta) : 0;
	}

	/** Y counterpart of getPosicionXRelativaHastaELContenedor. */
	public int getPosicionYRelativaHastaELContenedor(Object desde, Object hasta) {
		AElementoVisual contenedor = getElementoVisualEnElQueEstaContenido();
		return contenedor instanceof AGrafo ? ((AGrafo) contenedor).getPosicionYRelativaHastaELContenedor(desde, hasta) : 0;
	}

	/**
	 * Puts this graph's position on the nearest side of the rectangle at origen with size dimension
	 * (a peripheral moving around its part's border). margen is not used.
	 */
	public void restringirMovimientoAlrededorDeUnPerimetro(Punto origen, Dimension dimension, int margen) {
		int izquierda = origen.x, derecha = origen.x + dimension.width;
		int arriba = origen.y, abajo = origen.y + dimension.height;
		int x = Math.max(izquierda, Math.min(posicionX, derecha));
		int y = Math.max(arriba, Math.min(posicionY, abajo));
		int aIzquierda = Math.abs(posicionX - izquierda), aDerecha = Math.abs(derecha - posicionX);
		int aArriba = Math.abs(posicionY - arriba), aAbajo = Math.abs(abajo - posicionY);
		int menor = Math.min(Math.min(aIzquierda, aDerecha), Math.min(aArriba, aAbajo));
		if (menor == aIzquierda)
			x = izquierda;
		else if (menor == aDerecha)
			x = derecha;
		else if (menor == aArriba)
			y = arriba;
		else
			y = abajo;
		posicionX = x;
		posicionY = y;
	}
}
