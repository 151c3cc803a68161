/*
 * Builds the tool palette for a graphic frame whose buttons put pauta elements, free text and
 * relations on that frame's whiteboard. Each button combines five things: a ReglaDeCreacion, an
 * icon from the RENLEVIO album, a ComandoDeCreacion bound to the frame's Pizarra and a factory,
 * the checkable SWT style, and a tooltip looked up by key. Icon paths are built from a base folder
 * that is reassigned three times, as the groups move from functional elements to informational
 * text, then static interactions, then dynamic interactions. The frame's rule object comes from
 * getRegla, which returns a new Regla.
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
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.pauta.fabricas.FabricaDeContraindicacion;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.pauta.fabricas.FabricaDeIndicacion;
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
 * Differs from PuntoDeVistaDeProblemas only in which element buttons come before the text and
 * interaction buttons; the text buttons, the interaction buttons and the getRegla result are the
 * same in both.
 */
public class PuntoDeVistaDePautas extends MarcoGrafico{
			
	/**
	 * No-argument constructor; per Java rules, it runs only MarcoGrafico's own no-argument
	 * constructor.
	 */
	public PuntoDeVistaDePautas(){}
	
	public PuntoDeVistaDePautas(IMediador directorDeArtefactos,
								TMarcoGrafico marco,
								Composite padre){
		// Passes the mediator, the stored frame description and the parent SWT composite unchanged
		// to MarcoGrafico; this class keeps no fields of its own.
		super(directorDeArtefactos,marco,padre);
	}

	
	/**
	 * Returns the text stored under the given key in MarcoDeTrabajoRENLEVIO.tooltips; each key is
	 * the button's capitalised name, such as "Riesgo".
	 */
	private String getTooltip(String atributo){
		return MarcoDeTrabajoRENLEVIO.tooltips.getString(atributo);
	}

	
	
	/**
	 * Creates a new flat ToolBar on every call, adds fourteen checkable creation buttons and one
	 * separator, and returns it; nothing is cached, so a second call makes a second bar under
	 * marcoGrafico.barras.
	 */
	@Override
	protected ToolBar llenarBarraDeArtefactos(MarcoGrafico marcoGrafico){
		
		// The pizarra and the barras parent are read from the frame passed in rather than from
		// this, so every command and the bar itself belong to that frame.
		Pizarra pizarra = marcoGrafico.pizarra;
		ToolBar barraDeArtefactos = new ToolBar(marcoGrafico.barras, SWT.FLAT);
		barraDeArtefactos.setBackground(LandF.SWT_COLOR_DE_BARRA);
		
		// Each icon path is this base plus a file name; for example, base + "riesgo.png" gives
		// "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/funcional/riesgo.png".
		// FabricaDeContraindicacion serves four buttons (contraindicacion, limitacion,
		// restriccion, riesgo), and FabricaDeIndicacion serves four more (indicacion, funcion,
		// objetivo, practica). Each of those factories gets a name and the same path as its button
		// icon, so renaming an image means editing the path in both places. Metodologia uses its
		// own factory, which takes only the pizarra.
		String rutaPrincipal = "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/funcional/";
		//crear boton para Metodologia
		ponerBotonEnLaBarra(marcoGrafico,
				barraDeArtefactos,
			  	new ReglaDeCreacion(),
			  	MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaPrincipal+"metodologia.png"),
			  	new ComandoDeCreacion(pizarra, new FabricaDeMetodologia(pizarra)),
			  	SWT.CHECK,
			  	getTooltip("Metodologia"));
		//crear boton para Contraindicacion
		ponerBotonEnLaBarra(marcoGrafico,
				barraDeArtefactos,
				new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaPrincipal+"contraindicacion.png"),
				new ComandoDeCreacion(pizarra, new FabricaDeContraindicacion(pizarra,"contraindicacion",rutaPrincipal+"contraindicacion.png")),
				SWT.CHECK,
				getTooltip("Contraindicacion"));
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
		//crear boton para Indicacion
		ponerBotonEnLaBarra(marcoGrafico,
				barraDeArtefactos,
				new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaPrincipal+"indicacion.png"),
				new ComandoDeCreacion(pizarra, new FabricaDeIndicacion(pizarra,"indicacion",rutaPrincipal+"indicacion.png")),
				SWT.CHECK,
				getTooltip("Indicacion"));
		//crear boton para Funcion
		ponerBotonEnLaBarra(marcoGrafico,
				barraDeArtefactos,
				new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaPrincipal+"funcion.png"),
				new ComandoDeCreacion(pizarra, new FabricaDeIndicacion(pizarra,"funcion",rutaPrincipal+"funcion.png")),
				SWT.CHECK,
				getTooltip("Funcion"));
		//crear boton para Objetivo
		ponerBotonEnLaBarra(marcoGrafico,
				barraDeArtefactos,
				new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaPrincipal+"objetivo.png"),
				new ComandoDeCreacion(pizarra, new FabricaDeIndicacion(pizarra,"objetivo",rutaPrincipal+"objetivo.png")),
				SWT.CHECK,
				getTooltip("Objetivo"));
		//crear boton para Practica
		ponerBotonEnLaBarra(marcoGrafico,
				barraDeArtefactos,
				new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaPrincipal+"practica.png"),
				new ComandoDeCreacion(pizarra, new FabricaDeIndicacion(pizarra,"practica",rutaPrincipal+"practica.png")),
				SWT.CHECK,
				getTooltip("Practica"));
		
	
		// The base now points to the informational folder; only the Texto button uses it.
		rutaPrincipal = "AIA_GaleriaGrafica_RENLEVIO/elemento/complementario/informacional/";
		//crear boton para Texto
		ponerBotonEnLaBarra(marcoGrafico,
				barraDeArtefactos,
			  	new ReglaDeCreacion(),
			  	MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaPrincipal+"texto.png"),
			  	new ComandoDeCreacion(pizarra, new FabricaDeTexto(pizarra)),
			  	SWT.CHECK,
			  	getTooltip("Texto"));
		


		
		// The base now points to the static-interaction folder. The separator is added after the
		// Texto button, which splits the element buttons from the relation buttons. The three
		// relation factories receive true and no pizarra, unlike the element factories above.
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
		

		
		// Only Flujo is built from the dynamic-interaction folder; like the static relations, its
		// factory takes true and no pizarra.
		rutaPrincipal = "AIA_GaleriaGrafica_RENLEVIO/interacciones/dinamicas/";
		//crear boton para Flujo
		ponerBotonEnLaBarra(marcoGrafico,
				barraDeArtefactos,
			  	new ReglaDeCreacion(),
			  	MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaPrincipal+"flujo.png"),
			  	new ComandoDeCreacion(pizarra, new FabricaDeFlujo(true)),
			  	SWT.CHECK,
			  	getTooltip("Flujo"));
		
		
		// Returns the filled bar, which is already a child of marcoGrafico.barras.
		return barraDeArtefactos;
	}



	/**
	 * Builds a new Regla, typed as AdaptadorAtable, on every call; no instance is kept between
	 * calls.
	 */
	@Override
	protected AdaptadorAtable getRegla() {
		return new Regla();
	}
	
}
