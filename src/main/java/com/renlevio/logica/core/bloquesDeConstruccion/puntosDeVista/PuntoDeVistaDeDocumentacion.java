/*
 * Builds the documentation viewpoint: a MarcoGrafico subclass whose toolbar has buttons for
 * creating actors, roles, functional guidelines, informational items and static interactions.
 * llenarBarraDeArtefactos overrides the MarcoGrafico hook and receives the active frame. It reads
 * that frame's Pizarra once, builds a flat ToolBar inside the frame's barras composite, and adds
 * one button per creatable item. Each button combines a creation rule, an icon from the shared
 * album, a creation command that wraps a factory, and tooltip text looked up by key. getRegla
 * supplies a new Regla as the frame's rule adapter.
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
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.complementarios.informacionales.objeto.fabricas.FabricaDeDocumento;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.complementarios.informacionales.objeto.fabricas.FabricaDeNota;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.complementarios.informacionales.objeto.fabricas.FabricaDeTexto;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.participante.fabricas.FabricaDeActor;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.participante.fabricas.FabricaDeRol;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.pauta.fabricas.FabricaDeContraindicacion;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.pauta.fabricas.FabricaDeIndicacion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas.FabricaDeComposicion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas.FabricaDeGeneralizacion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas.FabricaDeRealizacion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas.FabricaDeTenencia;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas.FabricaDeUso;
import com.renlevio.logica.core.reglas.Regla;
import com.patrones.gof.mediador.IMediador;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;


public class PuntoDeVistaDeDocumentacion extends MarcoGrafico{
	/**
	 * The no-argument form leaves all setup to MarcoGrafico's default constructor, and this class
	 * stores nothing of its own.
	 */
	public PuntoDeVistaDeDocumentacion() {
		super();
		}	
	
	/**
	 * All three arguments go unchanged to MarcoGrafico. This subclass keeps no state, so it
	 * differs from other frames only in the toolbar and the rule it builds.
	 */
	public PuntoDeVistaDeDocumentacion(IMediador directorDeArtefactos, TMarcoGrafico entidadMarcoGrafico, Composite padre) {
		super(directorDeArtefactos, entidadMarcoGrafico, padre);
		}	

	/**
	 * Looks up button text in the shared tooltips table by a key such as "Actor". The keys are
	 * capitalized element names, not icon file names, so a new button needs both a key and a
	 * matching image.
	 */
	private String getTooltip(String tooltip){
		return (MarcoDeTrabajoRENLEVIO.tooltips.getString(tooltip));
	}

	@Override
	protected ToolBar llenarBarraDeArtefactos(MarcoGrafico marcoActivo) {
		// Read once so that every command and element factory below targets the same whiteboard.
		// The interaction factories never receive it.
		Pizarra escenarioDelProyectoActual = marcoActivo.pizarra;
		// The bar is parented on the barras composite of the frame passed in, not on this object,
		// so it belongs to whichever frame the caller supplies.
		ToolBar barraDeArtefactos = new ToolBar(marcoActivo.barras, SWT.FLAT);

		barraDeArtefactos.setBackground(LandF.SWT_COLOR_DE_BARRA);
		// Holds the icon folder for the current group. Each reassignment changes the folder for
		// every call after it, so moving a call across a reassignment changes which image it
		// loads.
		String rutaRealMigrada;
		

		rutaRealMigrada = "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/estructural/";
		// Each call builds its own ReglaDeCreacion and ComandoDeCreacion with SWT.CHECK style, so
		// no two buttons share a rule or command. The icon path is folder plus file, for example
		// "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/estructural/" + "actor.png".
		ponerBotonEnLaBarra(marcoActivo, barraDeArtefactos, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaRealMigrada+"actor.png"), new ComandoDeCreacion(escenarioDelProyectoActual, new FabricaDeActor(escenarioDelProyectoActual)), SWT.CHECK,getTooltip("Actor"));
		ponerBotonEnLaBarra(marcoActivo, barraDeArtefactos, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaRealMigrada+"rol.png"), new ComandoDeCreacion(escenarioDelProyectoActual, new FabricaDeRol(escenarioDelProyectoActual)), SWT.CHECK,getTooltip("Rol"));

		rutaRealMigrada = "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/funcional/";
		// FabricaDeIndicacion receives a kind key and the same icon path the button shows, for
		// example "funcion" with ".../fundamental/funcional/funcion.png". The three Indicacion
		// calls differ only in that key and file name, so the two must stay matched.
		ponerBotonEnLaBarra(marcoActivo, barraDeArtefactos, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaRealMigrada+"funcion.png"), new ComandoDeCreacion(escenarioDelProyectoActual, new FabricaDeIndicacion(escenarioDelProyectoActual,"funcion",rutaRealMigrada+"funcion.png")), SWT.CHECK,getTooltip("Funcion"));
		ponerBotonEnLaBarra(marcoActivo, barraDeArtefactos, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaRealMigrada+"objetivo.png"), new ComandoDeCreacion(escenarioDelProyectoActual, new FabricaDeIndicacion(escenarioDelProyectoActual,"objetivo",rutaRealMigrada+"objetivo.png")), SWT.CHECK,getTooltip("Objetivo"));
		ponerBotonEnLaBarra(marcoActivo, barraDeArtefactos, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaRealMigrada+"practica.png"), new ComandoDeCreacion(escenarioDelProyectoActual, new FabricaDeIndicacion(escenarioDelProyectoActual,"practica",rutaRealMigrada+"practica.png")), SWT.CHECK,getTooltip("Practica"));			
		// Limitation, restriction and risk all reuse FabricaDeContraindicacion. They are told
		// apart only by the kind key and the icon path passed to it.
		ponerBotonEnLaBarra(marcoActivo, barraDeArtefactos, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaRealMigrada+"limitacion.png"), new ComandoDeCreacion(escenarioDelProyectoActual, new FabricaDeContraindicacion(escenarioDelProyectoActual,"limitacion",rutaRealMigrada+"limitacion.png")), SWT.CHECK,getTooltip("Limitacion"));			
		ponerBotonEnLaBarra(marcoActivo, barraDeArtefactos, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaRealMigrada+"restriccion.png"), new ComandoDeCreacion(escenarioDelProyectoActual, new FabricaDeContraindicacion(escenarioDelProyectoActual,"restriccion",rutaRealMigrada+"restriccion.png")), SWT.CHECK,getTooltip("Restriccion"));			
		ponerBotonEnLaBarra(marcoActivo, barraDeArtefactos, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaRealMigrada+"riesgo.png"), new ComandoDeCreacion(escenarioDelProyectoActual, new FabricaDeContraindicacion(escenarioDelProyectoActual,"riesgo",rutaRealMigrada+"riesgo.png")), SWT.CHECK,getTooltip("Riesgo"));			
		// Informational items switch to the complementario/informacional folder, and their
		// factories take only the whiteboard.
		rutaRealMigrada = "AIA_GaleriaGrafica_RENLEVIO/elemento/complementario/informacional/";
		ponerBotonEnLaBarra(marcoActivo, barraDeArtefactos, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaRealMigrada+"documento.png"), new ComandoDeCreacion(escenarioDelProyectoActual, new FabricaDeDocumento(escenarioDelProyectoActual)), SWT.CHECK,getTooltip("Documento"));			
		ponerBotonEnLaBarra(marcoActivo, barraDeArtefactos, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaRealMigrada+"nota.png"), new ComandoDeCreacion(escenarioDelProyectoActual, new FabricaDeNota(escenarioDelProyectoActual)), SWT.CHECK,getTooltip("Nota"));			
		ponerBotonEnLaBarra(marcoActivo, barraDeArtefactos, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaRealMigrada+"texto.png"), new ComandoDeCreacion(escenarioDelProyectoActual, new FabricaDeTexto(escenarioDelProyectoActual)), SWT.CHECK,getTooltip("Texto"));			

		

		rutaRealMigrada = "AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/";
		
		// SWT appends each new ToolItem to the end of the bar. The separator therefore falls after
		// every button created above it and before the interaction buttons below.
		new ToolItem(barraDeArtefactos, SWT.SEPARATOR);
		
		// Interaction factories are built with true instead of the whiteboard, while the command
		// wrapping each of them still receives the whiteboard.
		ponerBotonEnLaBarra(marcoActivo, barraDeArtefactos, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaRealMigrada+"uso.png"), new ComandoDeCreacion(escenarioDelProyectoActual, new FabricaDeUso(true)), SWT.CHECK,getTooltip("Uso"));
		ponerBotonEnLaBarra(marcoActivo, barraDeArtefactos, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaRealMigrada+"tenencia.png"), new ComandoDeCreacion(escenarioDelProyectoActual, new FabricaDeTenencia(true)), SWT.CHECK,getTooltip("Tenencia"));
		ponerBotonEnLaBarra(marcoActivo, barraDeArtefactos, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaRealMigrada+"composicion.png"), new ComandoDeCreacion(escenarioDelProyectoActual, new FabricaDeComposicion(true)), SWT.CHECK,getTooltip("Composicion"));			
		ponerBotonEnLaBarra(marcoActivo, barraDeArtefactos, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaRealMigrada+"realizacion.png"), new ComandoDeCreacion(escenarioDelProyectoActual, new FabricaDeRealizacion(true)), SWT.CHECK,getTooltip("Realizacion"));			
		ponerBotonEnLaBarra(marcoActivo, barraDeArtefactos, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaRealMigrada+"generalizacion.png"), new ComandoDeCreacion(escenarioDelProyectoActual, new FabricaDeGeneralizacion(true)), SWT.CHECK,getTooltip("Generalizacion"));			

		// The filled bar goes back to the caller. Nothing in this class keeps a reference to it.
		return barraDeArtefactos;
	}

	/**
	 * Builds a new Regla on every call, so repeated calls return distinct objects.
	 */
	@Override
	protected AdaptadorAtable getRegla() {
		return new Regla();
	}

	}
