/*
 * Builds the strategy viewpoint: a MarcoGrafico subclass whose toolbar has buttons for processes,
 * methodologies, phases, activities (plain, initial and final), tasks, instructions and text,
 * followed by composition and flow connections. llenarBarraDeArtefactos reads the active frame's
 * Pizarra once, creates a flat ToolBar in that frame's barras composite, and fills it. Each button
 * combines a creation rule, an album icon, a creation command wrapping a factory, and tooltip text
 * looked up by key. getRegla returns a new Regla on each call.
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
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo.fabricas.FabricaDeFase;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo.fabricas.FabricaDeInstruccion;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo.fabricas.FabricaDeTarea;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.dinamicas.fabricas.FabricaDeFlujo;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas.FabricaDeComposicion;
import com.renlevio.logica.core.reglas.Regla;
import com.patrones.gof.mediador.IMediador;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;


public class PuntoDeVistaDeEstrategia extends MarcoGrafico{
	/**
	 * Relies entirely on MarcoGrafico's default constructor, and no fields are set here.
	 */
	public PuntoDeVistaDeEstrategia() {
		super();
		}	
	
	/**
	 * Passes the mediator, the stored frame entity and the parent composite unchanged to
	 * MarcoGrafico. This subclass holds no state of its own.
	 */
	public PuntoDeVistaDeEstrategia(IMediador directorDeArtefactos, TMarcoGrafico entidadMarcoGrafico, Composite padre) {
		super(directorDeArtefactos, entidadMarcoGrafico, padre);
		}	

	/**
	 * Button text comes from the shared tooltips table under keys such as "ActividadInicial".
	 * These keys match the icon file names except for the case of the first letter.
	 */
	private String getTooltip(String tooltip){
		return (MarcoDeTrabajoRENLEVIO.tooltips.getString(tooltip));
	}

	@Override
	protected ToolBar llenarBarraDeArtefactos(MarcoGrafico marcoActivo) {
		// Read once so that every command and element factory below acts on the same whiteboard.
		Pizarra escenarioDelProyectoActual = marcoActivo.pizarra;
		// The bar lives in the barras composite of the frame passed in, not in this object.
		ToolBar barraDeArtefactos = new ToolBar(marcoActivo.barras, SWT.FLAT);

		barraDeArtefactos.setBackground(LandF.SWT_COLOR_DE_BARRA);
		String rutaRealMigrada;
		

		// Every element in this group takes its icon from the funcional folder, including those
		// whose factories sit in the estrategia and mecanismo packages.
		rutaRealMigrada = "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/funcional/";
		// Each call builds its own ReglaDeCreacion and ComandoDeCreacion with SWT.CHECK style, so
		// no two buttons share a rule or command. The icon path is the folder plus a file, for
		// example ".../funcional/" + "proceso.png".
		ponerBotonEnLaBarra(marcoActivo, barraDeArtefactos, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaRealMigrada+"proceso.png"), new ComandoDeCreacion(escenarioDelProyectoActual, new FabricaDeProceso(escenarioDelProyectoActual)), SWT.CHECK,getTooltip("Proceso"));
		ponerBotonEnLaBarra(marcoActivo, barraDeArtefactos, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaRealMigrada+"metodologia.png"), new ComandoDeCreacion(escenarioDelProyectoActual, new FabricaDeMetodologia(escenarioDelProyectoActual)), SWT.CHECK,getTooltip("Metodologia"));
		ponerBotonEnLaBarra(marcoActivo, barraDeArtefactos, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaRealMigrada+"fase.png"), new ComandoDeCreacion(escenarioDelProyectoActual, new FabricaDeFase (escenarioDelProyectoActual)), SWT.CHECK,getTooltip("Fase"));
		ponerBotonEnLaBarra(marcoActivo, barraDeArtefactos, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaRealMigrada+"actividad.png"), new ComandoDeCreacion(escenarioDelProyectoActual, new FabricaDeActividad(escenarioDelProyectoActual)), SWT.CHECK,getTooltip("Actividad"));
		ponerBotonEnLaBarra(marcoActivo, barraDeArtefactos, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaRealMigrada+"actividadInicial.png"), new ComandoDeCreacion(escenarioDelProyectoActual, new FabricaDeActividadInicial(escenarioDelProyectoActual)), SWT.CHECK,getTooltip("ActividadInicial"));
		ponerBotonEnLaBarra(marcoActivo, barraDeArtefactos, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaRealMigrada+"actividadFinal.png"), new ComandoDeCreacion(escenarioDelProyectoActual, new FabricaDeActividadFinal(escenarioDelProyectoActual)), SWT.CHECK,getTooltip("ActividadFinal"));
		ponerBotonEnLaBarra(marcoActivo, barraDeArtefactos, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaRealMigrada+"tarea.png"), new ComandoDeCreacion(escenarioDelProyectoActual, new FabricaDeTarea (escenarioDelProyectoActual)), SWT.CHECK,getTooltip("Tarea"));
		ponerBotonEnLaBarra(marcoActivo, barraDeArtefactos, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaRealMigrada+"instruccion.png"), new ComandoDeCreacion(escenarioDelProyectoActual, new FabricaDeInstruccion (escenarioDelProyectoActual)), SWT.CHECK,getTooltip("Instruccion"));
		// Only the text item uses the informational folder. Its factory, like the element
		// factories above, takes just the whiteboard.
		rutaRealMigrada = "AIA_GaleriaGrafica_RENLEVIO/elemento/complementario/informacional/";
		ponerBotonEnLaBarra(marcoActivo, barraDeArtefactos, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaRealMigrada+"texto.png"), new ComandoDeCreacion(escenarioDelProyectoActual, new FabricaDeTexto(escenarioDelProyectoActual)), SWT.CHECK,getTooltip("Texto"));			

		

		rutaRealMigrada = "AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/";
		
		// SWT appends each new ToolItem at the end, so this separator divides the element buttons
		// above from the connection buttons below.
		new ToolItem(barraDeArtefactos, SWT.SEPARATOR);
		
		// Composition is the only static interaction offered here. Its factory receives true
		// rather than the whiteboard, while the command still gets the whiteboard.
		ponerBotonEnLaBarra(marcoActivo, barraDeArtefactos, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaRealMigrada+"composicion.png"), new ComandoDeCreacion(escenarioDelProyectoActual, new FabricaDeComposicion(true)), SWT.CHECK,getTooltip("Composicion"));

		// Switching to the dinamicas folder adds no separator, so the flow button stays in the
		// same group as composition.
		rutaRealMigrada = "AIA_GaleriaGrafica_RENLEVIO/interacciones/dinamicas/";
		
		ponerBotonEnLaBarra(marcoActivo, barraDeArtefactos, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaRealMigrada+"flujo.png"), new ComandoDeCreacion(escenarioDelProyectoActual, new FabricaDeFlujo(true)), SWT.CHECK,getTooltip("Flujo"));

		
		
		// The bar goes back to the caller, and this class keeps no reference to it.
		return barraDeArtefactos;
	}

	/**
	 * A new Regla is created per call, so each caller gets its own instance.
	 */
	@Override
	protected AdaptadorAtable getRegla() {
		return new Regla();
	}

	}
