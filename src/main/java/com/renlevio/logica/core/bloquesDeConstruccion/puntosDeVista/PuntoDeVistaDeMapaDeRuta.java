/*
 * Builds the tool bar of a graphic frame for the route-map view. Each button pairs a
 * ReglaDeCreacion, an icon from the RENLEVIO album, a ComandoDeCreacion bound to the frame's
 * pizarra and a tooltip looked up by key. llenarBarraDeArtefactos adds, in order, buttons for
 * insumo, resultado and texto elements, then a separator, then a multi-option button whose
 * packages come from crearPaquetesDeTenencia, then a composicion button. getRegla supplies the
 * frame's AdaptadorAtable as a new Regla.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.puntosDeVista;

import com.apariencia.LandF;
import com.fGrafico.logica.patrones.adaptador.AdaptadorAtable;
import com.fGrafico.logica.patrones.comando.sobrePizarra.ComandoDeCreacion;
import com.gui.presentacion.marcoGrafico.MarcoGrafico;
import com.gui.presentacion.marcoGrafico.partes.Paquete;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.gui.presentacion.marcoGrafico.reglasDeBotonesAsociadosAComandos.ReglaDeCreacion;
import com.gui.repositorio.entidades.TMarcoGrafico;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.complementarios.informacionales.objeto.fabricas.FabricaDeTexto;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.artefacto.fabricas.FabricaDeInsumo;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.artefacto.fabricas.FabricaDeResultado;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas.FabricaDeComposicion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas.FabricaDeTenencia;
import com.renlevio.logica.core.reglas.Regla;
import com.patrones.gof.mediador.IMediador;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

public class PuntoDeVistaDeMapaDeRuta extends MarcoGrafico {

	public PuntoDeVistaDeMapaDeRuta() {
		super();
	}

	public PuntoDeVistaDeMapaDeRuta(
			IMediador directorDeArtefactos,
			TMarcoGrafico marco,
			Composite compuesto) {

		super(directorDeArtefactos, marco, compuesto);
	}

	/**
	 * The key passed in always matches the element name of the button being built, for example
	 * Insumo for insumo.png.
	 */
	private String getTooltip(String atributo) {
		return MarcoDeTrabajoRENLEVIO.tooltips.getString(atributo);
	}

	/**
	 * Builds the choices of the tenencia multi-button: two packages, each with its own
	 * ReglaDeCreacion, an icon path under the static-interactions folder and a ComandoDeCreacion
	 * on the given pizarra. The second package also hands the looked-up TrazableA text to
	 * FabricaDeTenencia as a second argument, besides using it as its tooltip.
	 */
	private Paquete[] crearPaquetesDeTenencia(Pizarra pizarra) {
		final String ruta =
			"AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/";

		return new Paquete[] {
				new Paquete(
					new ReglaDeCreacion(),
					ruta + "tenencia.png", 
					new ComandoDeCreacion(pizarra,
						new FabricaDeTenencia(true)),
					getTooltip("Tenencia")),
				new Paquete( 
					new ReglaDeCreacion(),
					ruta + "tenenciaTrazableA.png", 
					new ComandoDeCreacion(pizarra,
						new FabricaDeTenencia(true, getTooltip("TrazableA"))),
						getTooltip("TrazableA")),
		};
	}

	/**
	 * Works on the frame passed in rather than on this: the bar is parented to
	 * marcoGrafico.barras, and every command targets marcoGrafico.pizarra. SWT appends tool items
	 * in creation order, so the order of the calls below is the left-to-right order of the
	 * buttons.
	 */
	protected ToolBar llenarBarraDeArtefactos(final MarcoGrafico marcoGrafico) {
		final Pizarra pizarra = marcoGrafico.pizarra;
		final ToolBar barra = new ToolBar(marcoGrafico.barras, SWT.FLAT);
		barra.setBackground(LandF.SWT_COLOR_DE_BARRA);

		String ruta =
			"AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/estructural/";

		ponerBotonEnLaBarra(marcoGrafico, barra,
				new ReglaDeCreacion(), 
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "insumo.png"),
				new ComandoDeCreacion(pizarra, new FabricaDeInsumo(pizarra)), SWT.CHECK, getTooltip("Insumo"));

		ponerBotonEnLaBarra(marcoGrafico, barra,
				new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "resultado.png"),
				new ComandoDeCreacion(pizarra, new FabricaDeResultado(pizarra)),
				SWT.CHECK, getTooltip("Resultado"));

		ruta = "AIA_GaleriaGrafica_RENLEVIO/elemento/complementario/informacional/";

		ponerBotonEnLaBarra(marcoGrafico, barra,
			new ReglaDeCreacion(), 
			MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "texto.png"), 
			new ComandoDeCreacion(pizarra,
				new FabricaDeTexto(pizarra)),
				SWT.CHECK, getTooltip("Texto"));
		
		
		// Only the composicion button reads this value, since crearPaquetesDeTenencia builds its
		// own paths.
		ruta = "AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/";

		// Separates the element buttons from the interaction buttons that follow.
		new ToolItem(barra, SWT.SEPARATOR);

		ponerBotonMultipleEnLaBarra(barra,
				crearPaquetesDeTenencia(marcoGrafico.pizarra), 0, true);

		ponerBotonEnLaBarra(marcoGrafico, barra,
			new ReglaDeCreacion(), 
			MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "composicion.png"), 
			new ComandoDeCreacion(pizarra,
				new FabricaDeComposicion(true)),
				SWT.CHECK, getTooltip("Composicion"));

		return barra;
	}

	/**
	 * Builds a new Regla on every call; nothing is cached here.
	 */
	protected AdaptadorAtable getRegla() {
		return new Regla();
	}
}
