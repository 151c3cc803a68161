/*
 * Creates graph nodes for Texto elements; ponerBarra and ponerAtadores are empty here, so this
 * factory gives Texto no feature buttons.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.complementarios.informacionales.objeto.fabricas;

import com.fGrafico.logica.componentes.MultiIcono;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.logica.api.FabricaDeAArtefacto;
import com.gui.logica.api.ICategoria;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.complementarios.informacionales.objeto.Texto;

import fGrafico.IPizarra;

public class FabricaDeTexto extends FabricaDeAArtefacto {


	static final long serialVersionUID = 1705197203L;


	public FabricaDeTexto(IPizarra pizarra) {
		super(pizarra);
	}


	protected void ponerAtadores(ICategoria elemento) {}

	protected void ponerBarra(ICategoria elemento, Nodo nodo) {}


	public Object crear() {
		String[] cads = {"AIA_GaleriaGrafica_RENLEVIO/elemento/complementario/informacional/texto.png"};
		// Unlike the Documento and Nota factories, crear builds the Nodo itself instead of calling
		// crearElNodo. The image path feeds only the node's MultiIcono, the Texto constructor
		// takes no image path, and the Texto is then added to the node's graph components.
		Texto texto = new Texto(MarcoDeTrabajoRENLEVIO.etiquetas.getString("Texto"), null);
		
		Nodo nodoDeTexto = new Nodo(MarcoDeTrabajoRENLEVIO.etiquetas.getString("Texto"), new MultiIcono(cads, MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO));
		nodoDeTexto.adicionarComponentesAGrafo(texto);
		return nodoDeTexto;
	}
	
	public Class crearClase(){
		return Texto.class;
	}


}
