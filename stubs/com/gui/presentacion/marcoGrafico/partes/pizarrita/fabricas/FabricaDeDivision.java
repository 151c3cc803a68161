// Stand-in for the host editor's FabricaDeDivision: only the members that RENLEVIO calls or overrides.
package com.gui.presentacion.marcoGrafico.partes.pizarrita.fabricas;

import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.presentacion.marcoGrafico.partes.pizarrita.Division;

public class FabricaDeDivision {
	/** El contenedor al que van las divisiones (puede ser null). */
	private final Object contenedor;

	public FabricaDeDivision(Object contenedor) {
		this.contenedor = contenedor;
	}

	/** Envuelve la division en un nodo; la division es su grafo. */
	public Object crearNodoDeDivicion(Division division) {
		Nodo nodo = new Nodo();
		nodo.adicionarComponentesAGrafo(division);
		if (contenedor instanceof com.fGrafico.logica.corazon.AElementoVisual) {
			division.setElementoVisualEnElQueEstaContenido((com.fGrafico.logica.corazon.AElementoVisual) contenedor);
		}
		return nodo;
	}
}
