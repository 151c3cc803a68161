// Stand-in for the host editor's AElementoGirable: only the members that RENLEVIO calls or overrides.
// A visual element with its own rotated coordinate system: origin at posicion, x axis along a direction vector.
package com.fGrafico.logica.corazon;

import com.componentes.Punto;

public abstract class AElementoGirable extends AElementoVisual {
	private static final long serialVersionUID = 1L;

	/**
	 * {{cos, sin}, {-sin, cos}} of the direction angle (screen coordinates, y down): it takes a point of the
	 * board into the rotated system. Identity until darVectorDeGiro is called.
	 */
	protected double[][] matrizDeGiro = { { 1, 0 }, { 0, 1 } };
	/** Origin of the rotated system, on the board. */
	protected Punto posicion;

	/** Turns the system so that its x axis points from desde to hasta; no change when they coincide. */
	public void darVectorDeGiro(Punto desde, Punto hasta) {
		double dx = hasta.x - desde.x;
		double dy = hasta.y - desde.y;
		double largo = Math.sqrt(dx * dx + dy * dy);
		if (largo == 0)
			return;
		double cos = dx / largo;
		double sen = dy / largo;
		matrizDeGiro = new double[][] { { cos, sen }, { -sen, cos } };
	}

	/** The point p moved by the rotation and then by the origin. */
	public Punto pasarPuntoPorElSistemaCoordenado(Punto p) {
		int x0 = posicion == null ? 0 : posicion.x;
		int y0 = posicion == null ? 0 : posicion.y;
		double x = matrizDeGiro[0][0] * p.x + matrizDeGiro[0][1] * p.y;
		double y = matrizDeGiro[1][0] * p.x + matrizDeGiro[1][1] * p.y;
		return new Punto(x0 + (int) Math.round(x), y0 + (int) Math.round(y));
	}

	public void setPosicion(Punto posicion) {
		this.posicion = posicion;
	}
}
