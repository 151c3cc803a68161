/*
 * Creates Puerto elements: crear puts a new Puerto straight into a fresh Nodo as its graph
 * component, without the image album or crearElNodo that FabricaDeParte uses, and both the
 * connector and bar hooks add nothing, so a port node carries no connectors.
 */
package com.renlevio.logica.adlGeneral.estructura.fabricas;

import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.logica.api.FabricaDeAArtefacto;
import com.gui.logica.api.ICategoria;
import com.gui.logica.api.IFabricadorDeArtefactoParaNodo;
import com.gui.logica.api.uml.TFabricaDePeriferico;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.renlevio.logica.adlGeneral.estructura.Puerto;

public class FabricaDePuerto extends FabricaDeAArtefacto implements TFabricaDePeriferico, IFabricadorDeArtefactoParaNodo
{
static final long serialVersionUID = 1705197203L;
	
		
		public FabricaDePuerto(Pizarra pizarra) {
			super(pizarra);
		}
		
		protected void ponerAtadores(ICategoria elemento) {

		}
		
		protected void ponerBarra(ICategoria categoria,Nodo nodoPerteneciente) {
		}

		public Object crear() {
			Puerto elemento=new Puerto();
			Nodo nodo=new Nodo();
			nodo.adicionarComponentesAGrafo(elemento);
			
			return nodo;
		}
		public Class crearClase() {
			return Puerto.class;
		}
}
