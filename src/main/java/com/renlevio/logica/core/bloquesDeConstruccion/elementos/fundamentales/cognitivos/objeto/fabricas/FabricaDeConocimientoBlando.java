/*
 * Creates Blando elements wrapped in graph nodes and gives each a bar of feature buttons. crear
 * builds the element with a localized name from etiquetas, a new ReglaDeContencionDeElemento and
 * its icon path, then hands it to crearElNodo. ponerBarra fills a bar whose buttons each carry a
 * command bound to the node and the board. crearClase reports the type that crear produces.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.cognitivos.objeto.fabricas;

import com.conectores.IContenedorDeTrazadorRastreador;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.logica.api.FabricaDeAArtefacto;
import com.gui.logica.api.IBarraDeCaracteristica;
import com.gui.logica.api.ICategoria;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.cognitivos.objeto.Blando;
import com.renlevio.logica.core.reglas.contenciones.ReglaDeContencionDeElemento;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDeDibujo;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDeDivisiones;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDeEnlazables;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDeGeneral;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDePropiedades;

import fGrafico.IPizarra;

public class FabricaDeConocimientoBlando extends FabricaDeAArtefacto{

	static final long serialVersionUID = 1705197203;

	public FabricaDeConocimientoBlando(IPizarra pizarra) {
		super(pizarra);
	}

	/**
	 * Adds nothing to the element.
	 */
	protected void ponerAtadores(ICategoria elemento) {

	}

	/**
	 * The image paths are the button keys and are also looked up in the RENLEVIO album. The buttons
	 * are added in the order general, property, division, link, drawing.
	 */
	protected void ponerBarra(ICategoria elemento, Nodo nodo) {
	    // Icon paths indexed 0 to 4 in button order; the link icon at index 3 is used only when
	    // the link button is added.
	    String[] img = {
	            "AIA_GaleriaGrafica_RENLEVIO/tabs/general.png",
	            "AIA_GaleriaGrafica_RENLEVIO/tabs/propiedad.png",
	            "AIA_GaleriaGrafica_RENLEVIO/tabs/division.png",
	            "AIA_GaleriaGrafica_RENLEVIO/tabs/enlace.png",
	            "AIA_GaleriaGrafica_RENLEVIO/tabs/dibujo.png"
	            };

	    IBarraDeCaracteristica barra = crearBarra(1);

		{//General
			barra.crearBotonDeCaracteristica(img[0], MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(img[0]), MarcoDeTrabajoRENLEVIO.tooltips.getString("General"), 1, new ComandoDeGeneral(nodo, pizarra));
		}
		
		{//NuevaPropiedad
			barra.crearBotonDeCaracteristica(img[1], MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(img[1]), MarcoDeTrabajoRENLEVIO.tooltips.getString("NuevaPropiedad"), 1, new ComandoDePropiedades(nodo, pizarra));
		}

		{//NuevaDivision
			barra.crearBotonDeCaracteristica(img[2], MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(img[2]), MarcoDeTrabajoRENLEVIO.tooltips.getString("NuevaDivision"), 1, new ComandoDeDivisiones(nodo, pizarra));
		}

		{//NuevoEnlace
			// The link button is added only for elements that implement
			// IContenedorDeTrazadorRastreador, so other elements get a four-button bar.
			if(elemento instanceof IContenedorDeTrazadorRastreador){
				barra.crearBotonDeCaracteristica(img[3], MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(img[3]), MarcoDeTrabajoRENLEVIO.tooltips.getString("NuevoEnlace"), 1, new ComandoDeEnlazables(nodo, pizarra));
			}
		}
		
		{//Dibujo
			barra.crearBotonDeCaracteristica(img[4], MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(img[4]), MarcoDeTrabajoRENLEVIO.tooltips.getString("Dibujo"), 1, new ComandoDeDibujo(nodo, pizarra));
		}
		
        elemento.setBarra(barra);

	}

	/**
	 * Builds a new element and node on every call; the same etiquetas key "Blando" names both the
	 * element and the node.
	 */
	public Object crear() {
		String[] img = {
				"AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/cognitivo/blando.png"
				};
		// The element keeps img[0] as its image path, and the one-entry array goes on to
		// crearElNodo with the RENLEVIO album.
		Blando elemento = new Blando(
				MarcoDeTrabajoRENLEVIO.etiquetas.getString("Blando"),
				new ReglaDeContencionDeElemento(),
				img[0]
				);
		return crearElNodo(
				elemento,
				MarcoDeTrabajoRENLEVIO.etiquetas.getString("Blando"),
				img,
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO
		);
	}

	/**
	 * Returns Blando.class, the type crear builds.
	 */
	public Class crearClase() {
		return Blando.class;
	}

}
