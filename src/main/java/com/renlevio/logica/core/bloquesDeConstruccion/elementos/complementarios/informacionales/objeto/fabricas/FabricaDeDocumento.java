/*
 * Creates graph nodes for Documento elements and the feature bar shown for them on an IPizarra
 * board. crear builds a Documento from the localised "Documento" label, a null second argument and
 * one gallery image path. It then returns whatever the inherited crearElNodo gives for that
 * element, the same label, the path array and the image album. ponerBarra wires three buttons
 * whose commands act on the given node and this factory's pizarra, and stores the bar on the
 * element. ponerAtadores is empty and crearClase reports Documento.class.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.complementarios.informacionales.objeto.fabricas;

import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.logica.api.FabricaDeAArtefacto;
import com.gui.logica.api.IBarraDeCaracteristica;
import com.gui.logica.api.ICategoria;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.complementarios.informacionales.objeto.Documento;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDeDibujo;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDeGeneral;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDePropiedades;

import fGrafico.IPizarra;

public class FabricaDeDocumento extends FabricaDeAArtefacto {


	static final long serialVersionUID = 1705197203L;


	public FabricaDeDocumento(IPizarra pizarra) {
		super(pizarra);
	}


	protected void ponerAtadores(ICategoria elemento) {}

	protected void ponerBarra(ICategoria elemento, Nodo nodo) {

		// Each path serves both as its button's key and as the album lookup for that button's
		// icon, so rutas[i] must stay paired with the i-th button below.
		String[] rutas = {"AIA_GaleriaGrafica_RENLEVIO/tabs/general.png", "AIA_GaleriaGrafica_RENLEVIO/tabs/propiedad.png", "AIA_GaleriaGrafica_RENLEVIO/tabs/dibujo.png"};
		IBarraDeCaracteristica barra = crearBarra(1);
		
		barra.crearBotonDeCaracteristica(rutas[0], MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutas[0]), MarcoDeTrabajoRENLEVIO.tooltips.getString("General"), 1, new ComandoDeGeneral(nodo, pizarra));
		barra.crearBotonDeCaracteristica(rutas[1], MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutas[1]), MarcoDeTrabajoRENLEVIO.tooltips.getString("NuevaPropiedad"), 1, new ComandoDePropiedades(nodo, pizarra));
		barra.crearBotonDeCaracteristica(rutas[2], MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutas[2]), MarcoDeTrabajoRENLEVIO.tooltips.getString("Dibujo"), 1, new ComandoDeDibujo(nodo, pizarra));
		
		elemento.setBarra(barra);

	}


	public Object crear() {
		String[] rutas = {"AIA_GaleriaGrafica_RENLEVIO/elemento/complementario/informacional/documento.png"};
		Documento elemento = new Documento(MarcoDeTrabajoRENLEVIO.etiquetas.getString("Documento"), null, rutas[0]);
		
		return crearElNodo(elemento, MarcoDeTrabajoRENLEVIO.etiquetas.getString("Documento"), rutas, MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO);
	}
	
	public Class crearClase(){
		return Documento.class;
	}


}
