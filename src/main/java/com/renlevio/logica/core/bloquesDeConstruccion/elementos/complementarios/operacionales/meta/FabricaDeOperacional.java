/*
 * Creates graph nodes for MOperacional meta elements. crear builds the element with the localised
 * "MOperacional" label, a fresh ReglaDeContencionDeElemento and the meta image path, then switches
 * it to META representation. It returns the node made by the inherited crearElNodo. ponerBarra and
 * ponerAtadores are empty, and crearClase reports MOperacional.class.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.complementarios.operacionales.meta;

import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.logica.api.FabricaDeAArtefacto;
import com.gui.logica.api.ICategoria;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.AElemento;
import com.renlevio.logica.core.reglas.contenciones.ReglaDeContencionDeElemento;

import fGrafico.IPizarra;

public class FabricaDeOperacional extends FabricaDeAArtefacto {


	static final long serialVersionUID = 1705197203L;


	public FabricaDeOperacional(IPizarra pizarra) {
		super(pizarra);
	}


	protected void ponerAtadores(ICategoria elemento) {}

	protected void ponerBarra(ICategoria elemento, Nodo nodo) {}	


	public Object crear() {
		String[] rutas = {"AIA_GaleriaGrafica_RENLEVIO/meta/operacional.png"};
		// Each call creates its own containment-rule instance, so elements made by this factory
		// don't share one.
		MOperacional elemento = new MOperacional(MarcoDeTrabajoRENLEVIO.etiquetas.getString("MOperacional"), new ReglaDeContencionDeElemento(), rutas[0]);
		
		// Sets the element's representation to META before the node is built from it.
		elemento.setRepresentacion(AElemento.META);
		
		return crearElNodo(elemento, MarcoDeTrabajoRENLEVIO.etiquetas.getString("MOperacional"), rutas, MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO);
	}
	
	public Class crearClase(){
		return MOperacional.class;
	}


}
