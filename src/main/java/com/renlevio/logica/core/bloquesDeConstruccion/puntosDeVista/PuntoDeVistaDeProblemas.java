/*
 * Builds the tool palette for a graphic frame whose buttons put process, methodology, activity,
 * task, instruction and limiting elements on the whiteboard, along with text and relations. Every
 * button combines five things: a ReglaDeCreacion, an album icon, a ComandoDeCreacion that pairs
 * the frame's Pizarra with one factory, the checkable SWT style, and a tooltip looked up by key. A
 * single path variable is reassigned as the groups change, so the folder used for each icon
 * depends on where its call sits in the method. The frame's rule comes from getRegla as a new
 * Regla.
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
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.pauta.fabricas.FabricaDeContraindicacion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.dinamicas.fabricas.FabricaDeFlujo;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas.FabricaDeComposicion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas.FabricaDeGeneralizacion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas.FabricaDeTenencia;
import com.renlevio.logica.core.reglas.Regla;
import com.patrones.gof.mediador.IMediador;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

/**
 * Shares its text buttons, interaction buttons and rule with PuntoDeVistaDePautas. Its element
 * group is different: the process and activity family replaces the Contraindicacion and Indicacion
 * buttons, and only three of the limiting kinds remain.
 */
public class PuntoDeVistaDeProblemas extends MarcoGrafico{
		
	/**
	 * No-argument constructor; by Java's rules, it runs only MarcoGrafico's no-argument
	 * constructor.
	 */
	public PuntoDeVistaDeProblemas(){}
	
	public PuntoDeVistaDeProblemas(IMediador directorDeArtefactos,
									TMarcoGrafico marco,
									Composite padre){
		// Hands the mediator, the frame description and the parent composite to MarcoGrafico
		// unchanged; no fields are added here.
		super(directorDeArtefactos,marco,padre);
	}
	
	/**
	 * Looks up the tooltip text in MarcoDeTrabajoRENLEVIO.tooltips, using the button's name as the
	 * key; for example, "ActividadInicial" is the key for the initial-activity button.
	 */
	private String getTooltip(String atributo){
		return MarcoDeTrabajoRENLEVIO.tooltips.getString(atributo);
	}
	

	
	
	/**
	 * Each call creates a fresh flat ToolBar and returns it. The bar holds fourteen checkable
	 * creation buttons and one separator, and nothing is stored, so calling it again on the same
	 * frame adds another bar under marcoGrafico.barras.
	 */
	@Override
	protected ToolBar llenarBarraDeArtefactos(MarcoGrafico marcoGrafico){
		
		// The whiteboard and the bar's parent come from the frame argument, not from this, so each
		// command creates its figures on that frame's pizarra.
		Pizarra pizarra = marcoGrafico.pizarra;
		ToolBar barraDeArtefactos = new ToolBar(marcoGrafico.barras, SWT.FLAT);
		barraDeArtefactos.setBackground(LandF.SWT_COLOR_DE_BARRA);
		
		// Proceso, Metodologia and the five activity-family buttons (Actividad, ActividadInicial,
		// ActividadFinal, Tarea, Instruccion) use factories that take only the pizarra.
		// Limitacion, Restriccion and Riesgo share FabricaDeContraindicacion, with a name and the
		// same path as the icon. For example, base + "limitacion.png" is
		// "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/funcional/limitacion.png", and that
		// string is passed both to the album and to the factory. Every icon in this group,
		// including the activity images, comes from this functional folder.
		String rutaPrincipal = "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/funcional/";
		//crear boton para Proceso
		ponerBotonEnLaBarra(marcoGrafico,
				barraDeArtefactos,
			  	new ReglaDeCreacion(),
			  	MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaPrincipal+"proceso.png"),
			  	new ComandoDeCreacion(pizarra, new FabricaDeProceso(pizarra)),
			  	SWT.CHECK,
			  	getTooltip("Proceso"));
		
		//crear boton para Metodologia
		ponerBotonEnLaBarra(marcoGrafico,
				barraDeArtefactos,
			  	new ReglaDeCreacion(),
			  	MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaPrincipal+"metodologia.png"),
			  	new ComandoDeCreacion(pizarra, new FabricaDeMetodologia(pizarra)),
			  	SWT.CHECK,
			  	getTooltip("Metodologia"));
		
		//crear boton para Actividad
		ponerBotonEnLaBarra(marcoGrafico,
				barraDeArtefactos,
			  	new ReglaDeCreacion(),
			  	MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaPrincipal+"actividad.png"),
			  	new ComandoDeCreacion(pizarra, new FabricaDeActividad(pizarra)),
			  	SWT.CHECK,
			  	getTooltip("Actividad"));
		
		//crear boton para ActividadInicial
		ponerBotonEnLaBarra(marcoGrafico,
				barraDeArtefactos,
			  	new ReglaDeCreacion(),
			  	MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaPrincipal+"actividadInicial.png"),
			  	new ComandoDeCreacion(pizarra, new FabricaDeActividadInicial(pizarra)),
			  	SWT.CHECK,
			  	getTooltip("ActividadInicial"));
		//crear boton para ActividadFinal
		ponerBotonEnLaBarra(marcoGrafico,
				barraDeArtefactos,
			  	new ReglaDeCreacion(),
			  	MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaPrincipal+"actividadFinal.png"),
			  	new ComandoDeCreacion(pizarra, new FabricaDeActividadFinal(pizarra)),
			  	SWT.CHECK,
			  	getTooltip("ActividadFinal"));
		//crear boton para Tarea
		ponerBotonEnLaBarra(marcoGrafico,
				barraDeArtefactos,
			  	new ReglaDeCreacion(),
			  	MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaPrincipal+"tarea.png"),
			  	new ComandoDeCreacion(pizarra, new FabricaDeTarea(pizarra)),
			  	SWT.CHECK,
			  	getTooltip("Tarea"));
		//crear boton para Instruccion
		ponerBotonEnLaBarra(marcoGrafico,
				barraDeArtefactos,
			  	new ReglaDeCreacion(),
			  	MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaPrincipal+"instruccion.png"),
			  	new ComandoDeCreacion(pizarra, new FabricaDeInstruccion(pizarra)),
			  	SWT.CHECK,
			  	getTooltip("Instruccion"));
	
		//crear boton para Limitacion
		ponerBotonEnLaBarra(marcoGrafico,
				barraDeArtefactos,
				new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaPrincipal+"limitacion.png"),
				new ComandoDeCreacion(pizarra, new FabricaDeContraindicacion(pizarra,"limitacion",rutaPrincipal+"limitacion.png")),
				SWT.CHECK,
				getTooltip("Limitacion"));
			//crear boton para Restriccion
		ponerBotonEnLaBarra(marcoGrafico,
				barraDeArtefactos,
				new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaPrincipal+"restriccion.png"),
				new ComandoDeCreacion(pizarra, new FabricaDeContraindicacion(pizarra,"restriccion",rutaPrincipal+"restriccion.png")),
				SWT.CHECK,
				getTooltip("Restriccion"));
		//crear boton para Riesgo
		ponerBotonEnLaBarra(marcoGrafico,
				barraDeArtefactos,
				new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaPrincipal+"riesgo.png"),
				new ComandoDeCreacion(pizarra, new FabricaDeContraindicacion(pizarra,"riesgo",rutaPrincipal+"riesgo.png")),
				SWT.CHECK,
				getTooltip("Riesgo"));
	
		// The base is switched to the informational folder for the single Texto button; any new
		// element button added after this line would look for its icon there.
		rutaPrincipal = "AIA_GaleriaGrafica_RENLEVIO/elemento/complementario/informacional/";
		//crear boton para Texto
		ponerBotonEnLaBarra(marcoGrafico,
				barraDeArtefactos,
			  	new ReglaDeCreacion(),
			  	MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaPrincipal+"texto.png"),
			  	new ComandoDeCreacion(pizarra, new FabricaDeTexto(pizarra)),
			  	SWT.CHECK,
			  	getTooltip("Texto"));
		


		
		// The static-interaction folder supplies Tenencia, Composicion and Generalizacion. The
		// separator is added right after the Texto button, so it falls between the element buttons
		// and these relation buttons. Their factories receive true and no pizarra, so only the
		// ComandoDeCreacion links them to this frame's whiteboard.
		rutaPrincipal = "AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/";
		
		//agregar separador
		new ToolItem(barraDeArtefactos, SWT.SEPARATOR);

		//crear boton para Tenencia
		ponerBotonEnLaBarra(marcoGrafico,
				barraDeArtefactos,
				new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaPrincipal+"tenencia.png"),
				new ComandoDeCreacion(pizarra, new FabricaDeTenencia(true)),
				SWT.CHECK,
				getTooltip("Tenencia"));
			
		//crear boton para Composicion
		ponerBotonEnLaBarra(marcoGrafico,
				barraDeArtefactos,
				new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaPrincipal+"composicion.png"),
				new ComandoDeCreacion(pizarra, new FabricaDeComposicion(true)),
				SWT.CHECK,
				getTooltip("Composicion"));
		
		//crear boton para Generalizacion
		ponerBotonEnLaBarra(marcoGrafico,
				barraDeArtefactos,
				new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaPrincipal+"generalizacion.png"),
				new ComandoDeCreacion(pizarra, new FabricaDeGeneralizacion(true)),
				SWT.CHECK,
				getTooltip("Generalizacion"));
		

		
		// Flujo is the only button built from the dynamic-interaction folder; its factory is also
		// created with true and no pizarra.
		rutaPrincipal = "AIA_GaleriaGrafica_RENLEVIO/interacciones/dinamicas/";
		//crear boton para Flujo
		ponerBotonEnLaBarra(marcoGrafico,
				barraDeArtefactos,
			  	new ReglaDeCreacion(),
			  	MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaPrincipal+"flujo.png"),
			  	new ComandoDeCreacion(pizarra, new FabricaDeFlujo(true)),
			  	SWT.CHECK,
			  	getTooltip("Flujo"));
		
		
		// Returns the finished bar, already parented to marcoGrafico.barras.
		return barraDeArtefactos;
	}



	/**
	 * Every call returns a new Regla as the frame's AdaptadorAtable; no instance is kept or
	 * reused.
	 */
	@Override
	protected AdaptadorAtable getRegla() {
		return new Regla();
	}
	
		
}
