/*
 * Supplies Parte nodes to the drawing board: crear builds a Parte with an element containment rule
 * and hands it to the inherited crearElNodo together with its gallery image, while ponerAtadores
 * gives each Parte two connectors on its right vertical side. One connector produces a provided
 * interface joined by an implementation realization, the other a required interface joined by a
 * use dependency; ponerBarra adds no bar.
 */
package com.renlevio.logica.adlGeneral.estructura.fabricas;

import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.logica.api.FabricaDeAArtefacto;
import com.gui.logica.api.IAtador;
import com.gui.logica.api.ICategoria;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.logica.adlGeneral.estructura.Parte;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.artefacto.Interface;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.artefacto.fabricas.FabricaDeInterface;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas.FabricaDeRealizacion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas.FabricaDeUso;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.relaciones.generalizacionImplementacion.Realizacion;
import com.renlevio.logica.core.reglas.contenciones.ReglaDeContencionDeElemento;

import fGrafico.IPizarra;

public class FabricaDeParte extends FabricaDeAArtefacto{
	
static final long serialVersionUID = 1705197203L;
	
	public FabricaDeParte(IPizarra pizarra) {
		super(pizarra);
	}
	
	/**
	 * Left empty, so no bar is added for a Parte node.
	 */
	protected void ponerBarra(ICategoria categoria,Nodo nodoPerteneciente) {
	}

	/**
	 * Index 0 of the connectors pairs rutas[0] with a realization, index 1 pairs rutas[1] with a use
	 * dependency; the image path and its key stay matched by index.
	 */
	protected void ponerAtadores(ICategoria elemento) {	
		String[] rutas = {"AIA_GaleriaGrafica_RENLEVIO/relacionesNodos/realizacionInterfaceProveida.gif",
		   			   "AIA_GaleriaGrafica_RENLEVIO/relacionesNodos/dependenciaInterfaceRequerida.gif"
		}; 
		IAtador[] atadores = new IAtador[2];
		// Connector 0 makes a provided Interface and links it through a Realization of kind
		// IMPLEMENTACION, showing the image loaded from the album under the same path.
		atadores[0]=crearAtador(elemento,null,
                	new FabricaDeInterface(pizarra,Interface.TIPO_PROVEIDA),
                	new FabricaDeRealizacion(false,Realizacion.IMPLEMENTACION),rutas[0],
                	MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutas[0]));
		// Connector 1 makes a required Interface linked through a use dependency.
		atadores[1]=crearAtador(elemento,null,
				new FabricaDeInterface(pizarra,Interface.TIPO_REQUERIDA),
				new FabricaDeUso(false),rutas[1],
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutas[1]));

		elemento.setAtadoresVerticalesDerecha(atadores);
	}
	public Object crear() {
		String []rutas={"AIA_GaleriaGrafica_RENLEVIO/nodos/parte.gif"};
		Parte elemento = new Parte("Parte",
				                         new ReglaDeContencionDeElemento(),
				                         "renlevio/nodos/parte.gif");
		// The gallery image in rutas is used for the node, while the path passed to Parte is kept by
		// the element itself.
		return crearElNodo(elemento,"Parte",rutas,MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO);
	}
	/**
	 * Reports Parte as the class of element this factory produces.
	 */
	public Class crearClase() {
		return Parte.class;
	}
}
