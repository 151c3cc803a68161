// Stand-in for the host editor's FirmaDeDivision: only the members that RENLEVIO calls or overrides.
// A division entered in the dialog: its title line and its position (pixels below the container's top).
package com.gui.presentacion.marcoGrafico.partes.pizarrita;

import com.fGrafico.logica.corazon.grafo.texto.LineaDeTexto;

public class FirmaDeDivision {
	private final LineaDeTexto firma;
	private final int posicion;

	FirmaDeDivision(LineaDeTexto firma, int posicion) {
		this.firma = firma;
		this.posicion = posicion;
	}

	public Object getFirma() {
		return firma;
	}

	public int getPosicion() {
		return posicion;
	}

	public String toString() {
		return firma.getTexto() + " (" + posicion + ")";
	}
}
