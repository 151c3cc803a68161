/*
 * A command that, when run, opens the linkable items of its node's AElemento graph through
 * abrirEnlazables.
 */
package com.renlevio.logica.patrones.comando.sobreElemento;

import com.fGrafico.logica.corazon.grafo.Nodo;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.AElemento;

import fGrafico.IPizarra;

public class ComandoDeEnlazables extends AComandoSobreElemento {

	@SuppressWarnings("unused")
	static final  long serialVersionUID = 1705197202L;	
	
	public ComandoDeEnlazables(Nodo nodo, IPizarra pizarra){
		super(nodo, pizarra);
	}
	
	/**
	 * The cast fails unless the graph is an AElemento, and the board passed along is null if it
	 * was never restored.
	 */
	public void ejecutar() {
		((AElemento)nodo.getGrafo()).abrirEnlazables(pizarra, nodo);
	}
	
}
