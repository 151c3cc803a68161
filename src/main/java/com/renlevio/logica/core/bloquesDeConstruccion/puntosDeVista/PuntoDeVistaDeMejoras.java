/*
 * Builds the tool bar of a graphic frame for the improvements view. Every button couples a
 * ReglaDeCreacion, an icon from the RENLEVIO album, a ComandoDeCreacion bound to the frame's
 * pizarra, the SWT.CHECK style and a tooltip looked up by key. llenarBarraDeArtefactos fills the
 * bar with the functional elements from proceso through practica plus texto, then, after a
 * separator, the static interactions uso, composicion and generalizacion and the dynamic flujo.
 * Element factories receive the pizarra, while interaction factories receive only the flag true.
 * getRegla supplies the frame's AdaptadorAtable as a new Regla.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.puntosDeVista;

import com.apariencia.LandF;
import com.fGrafico.logica.patrones.adaptador.AdaptadorAtable;
import com.fGrafico.logica.patrones.comando.sobrePizarra.ComandoDeCreacion;
import com.gui.presentacion.marcoGrafico.MarcoGrafico;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.gui.presentacion.marcoGrafico.reglasDeBotonesAsociadosAComandos.ReglaDeCreacion;
import com.gui.repositorio.entidades.TMarcoGrafico;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.complementarios.informacionales.objeto.fabricas.FabricaDeTexto;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.estrategia.fabricas.FabricaDeMetodologia;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.estrategia.fabricas.FabricaDeProceso;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo.fabricas.FabricaDeActividad;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo.fabricas.FabricaDeActividadFinal;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo.fabricas.FabricaDeActividadInicial;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo.fabricas.FabricaDeInstruccion;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo.fabricas.FabricaDeTarea;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.pauta.fabricas.FabricaDeIndicacion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.dinamicas.fabricas.FabricaDeFlujo;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas.FabricaDeComposicion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas.FabricaDeGeneralizacion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas.FabricaDeUso;
import com.renlevio.logica.core.reglas.Regla;
import com.patrones.gof.mediador.IMediador;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

public class PuntoDeVistaDeMejoras extends MarcoGrafico {

	public PuntoDeVistaDeMejoras() {
		super();
	}

	/**
	 * Only forwards to MarcoGrafico, passing the mediator, the stored frame entity and the parent
	 * composite unchanged.
	 */
	public PuntoDeVistaDeMejoras(
			IMediador directorDeArtefactos,
			TMarcoGrafico marco,
			Composite compuesto) {

		super(directorDeArtefactos, marco, compuesto);
	}

	/**
	 * Resolves a key against MarcoDeTrabajoRENLEVIO.tooltips. Each call below passes the element
	 * name of its button, such as Proceso for proceso.png.
	 */
	private String getTooltip(String atributo) {
		return MarcoDeTrabajoRENLEVIO.tooltips.getString(atributo);
	}

	/**
	 * Reads the bar's parent and the drawing board from the marcoGrafico argument rather than from
	 * this, so the bar and its commands belong to whichever frame is passed. Tool items are
	 * appended in creation order, so moving a call below moves its button on the bar.
	 */
	protected ToolBar llenarBarraDeArtefactos(final MarcoGrafico marcoGrafico) {
		final Pizarra pizarra = marcoGrafico.pizarra;
		final ToolBar barra = new ToolBar(marcoGrafico.barras, SWT.FLAT);
		barra.setBackground(LandF.SWT_COLOR_DE_BARRA);

		// This is the icon folder for the functional elements. It must still hold this value when
		// the practica button is built, because that path is used twice there.
		String ruta =
			"AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/funcional/";
		
		ponerBotonEnLaBarra(marcoGrafico, barra,
				new ReglaDeCreacion(), 
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "proceso.png"),
				new ComandoDeCreacion(pizarra, new FabricaDeProceso(pizarra)), SWT.CHECK, getTooltip("Proceso"));

		ponerBotonEnLaBarra(marcoGrafico, barra,
				new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "metodologia.png"),
				new ComandoDeCreacion(pizarra,
						new FabricaDeMetodologia(pizarra)),
						SWT.CHECK, getTooltip("Metodologia"));
		
		ponerBotonEnLaBarra(marcoGrafico, barra,
				new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "actividad.png"),
				new ComandoDeCreacion(pizarra, new FabricaDeActividad(pizarra)),
				SWT.CHECK, getTooltip("Actividad"));
		
		ponerBotonEnLaBarra(marcoGrafico, barra,
				new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "actividadInicial.png"),
				new ComandoDeCreacion(pizarra, new FabricaDeActividadInicial(pizarra)),
				SWT.CHECK, getTooltip("ActividadInicial"));
		
		ponerBotonEnLaBarra(marcoGrafico, barra,
				new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "actividadFinal.png"),
				new ComandoDeCreacion(pizarra, new FabricaDeActividadFinal(pizarra)),
				SWT.CHECK, getTooltip("ActividadFinal"));

		ponerBotonEnLaBarra(marcoGrafico, barra,
				new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "tarea.png"),
				new ComandoDeCreacion(pizarra,
						new FabricaDeTarea(pizarra)),
						SWT.CHECK, getTooltip("Tarea"));
		
		ponerBotonEnLaBarra(marcoGrafico, barra,
				new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "instruccion.png"),
				new ComandoDeCreacion(pizarra,
						new FabricaDeInstruccion(pizarra)),
						SWT.CHECK, getTooltip("Instruccion"));

		// Unlike the other element factories, FabricaDeIndicacion also receives the name practica
		// and the same image path as the button icon. Both therefore resolve to ruta +
		// practica.png under the functional folder.
		ponerBotonEnLaBarra(marcoGrafico, barra,
				new ReglaDeCreacion(), 
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "practica.png"), 
				new ComandoDeCreacion(pizarra,
						new FabricaDeIndicacion(pizarra, "practica",
							ruta + "practica.png")), SWT.CHECK, getTooltip("Practica"));

		
		// Switches to the informational folder for the texto button only.
		ruta = "AIA_GaleriaGrafica_RENLEVIO/elemento/complementario/informacional/";

		ponerBotonEnLaBarra(marcoGrafico, barra,
				new ReglaDeCreacion(), 
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "texto.png"),
				new ComandoDeCreacion(pizarra,
						new FabricaDeTexto(pizarra)),
						SWT.CHECK, getTooltip("Texto"));
		
		ruta = "AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/";

		// Splits the element buttons from the interaction buttons. No separator is added before
		// flujo, so flujo stays in the same group as the static interactions.
		new ToolItem(barra, SWT.SEPARATOR);
		
		ponerBotonEnLaBarra(marcoGrafico, barra,
				new ReglaDeCreacion(), 
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "uso.png"), 
				new ComandoDeCreacion(pizarra,
						new FabricaDeUso(true)), SWT.CHECK, getTooltip("Uso"));

		ponerBotonEnLaBarra(marcoGrafico, barra,
				new ReglaDeCreacion(), 
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "composicion.png"), 
				new ComandoDeCreacion(pizarra,
						new FabricaDeComposicion(true)), SWT.CHECK, getTooltip("Composicion"));

		ponerBotonEnLaBarra(marcoGrafico, barra,
				new ReglaDeCreacion(), 
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "generalizacion.png"), 
				new ComandoDeCreacion(pizarra,
						new FabricaDeGeneralizacion(true)), SWT.CHECK, getTooltip("Generalizacion"));


		// Switches the icon folder to the dynamic interactions for the last button, flujo.
		ruta = "AIA_GaleriaGrafica_RENLEVIO/interacciones/dinamicas/";
		ponerBotonEnLaBarra(marcoGrafico, barra,
				new ReglaDeCreacion(), 
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "flujo.png"),
				new ComandoDeCreacion(pizarra,
						new FabricaDeFlujo(true)), SWT.CHECK, getTooltip("Flujo"));

		return barra;
	}

	/**
	 * Builds a new Regla on every call; none is cached in this class.
	 */
	protected AdaptadorAtable getRegla() {
		return new Regla();
	}
}
