/*
 * Builds a knowledge view on top of MarcoGrafico: a toolbar of creation buttons for actors, roles,
 * soft and hard knowledge, text and three static links, plus run, debug, test and assertion
 * controllers offered through the obtainer interfaces it implements. The four controllers are made
 * once in the three-argument constructor, all bound to the same mediator and board, and each
 * getter hands back the same object every time. The toolbar and the rule come from the two
 * protected methods, and each call to them builds new objects.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.puntosDeVista;

import com.apariencia.LandF;
import com.fGrafico.logica.patrones.adaptador.AdaptadorAtable;
import com.fGrafico.logica.patrones.comando.sobrePizarra.ComandoDeCreacion;
import com.gui.logica.api.lmc.IObtenedorDeAsertor;
import com.gui.presentacion.explorador.Explorador;
import com.gui.presentacion.marcoGrafico.MarcoGrafico;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.gui.presentacion.marcoGrafico.reglasDeBotonesAsociadosAComandos.ReglaDeCreacion;
import com.gui.repositorio.entidades.TMarcoGrafico;
import com.hd.logica.controladores.corrida.Ejecucion;
import com.hd.logica.controladores.corrida.Prueba;
import com.hd.logica.controladores.depuracion.Depuracion;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.complementarios.informacionales.objeto.fabricas.FabricaDeTexto;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.cognitivos.objeto.fabricas.FabricaDeConocimientoBlando;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.cognitivos.objeto.fabricas.FabricaDeConocimientoDuro;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.participante.fabricas.FabricaDeActor;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.participante.fabricas.FabricaDeRol;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas.FabricaDeComposicion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas.FabricaDeGeneralizacion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas.FabricaDeTenencia;
import com.renlevio.logica.core.reglas.Regla;
import com.patrones.gof.mediador.IMediador;

import fGT.IObtenedorDeDepurador;
import fGT.IObtenedorDeEjecutador;
import fGT.IObtenedorDeProbador;

import fTextual.IEjecutador;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

public class PuntoDeVistaDeConocimiento extends MarcoGrafico implements 
IObtenedorDeEjecutador, IObtenedorDeDepurador, IObtenedorDeProbador, 
IObtenedorDeAsertor{
	/**
	 * Filled only by the three-argument constructor; on an instance made with the no-argument
	 * constructor all four stay null, and so do the getters' results.
	 */
	Ejecucion ejecucion;
	Depuracion depuracion;
	Prueba probador;
	Prueba asertacion;
	
	/**
	 * Sets none of the four controllers, so every getter returns null on an instance built this
	 * way.
	 */
	public PuntoDeVistaDeConocimiento(){
		
	}
	
	public PuntoDeVistaDeConocimiento(IMediador directorDeArtefactos, TMarcoGrafico marco, Composite padre) {
		super(directorDeArtefactos, marco, padre);
		// Runs after super, so it passes the board field as the superclass constructor left it;
		// all four controllers share the same mediator, board and Explorador.COMPILADOR_JRE.
		ejecucion =new Ejecucion(directorDeArtefactos, pizarra,Explorador.COMPILADOR_JRE, 32 );
		depuracion =new Depuracion(directorDeArtefactos, pizarra,Explorador.COMPILADOR_JRE, 128 );
		// Probador and asertacion are two separate Prueba objects built from identical arguments,
		// so getProbador and getAsertor never return the same instance.
		probador =new Prueba(directorDeArtefactos, pizarra,Explorador.COMPILADOR_JRE);
		asertacion =new Prueba(directorDeArtefactos, pizarra,Explorador.COMPILADOR_JRE);
	}
	
	/**
	 * Looks the key up in the shared MarcoDeTrabajoRENLEVIO.tooltips table; the keys passed below
	 * match the element names, for example "Actor" or "ConocimientoBlando".
	 */
	private String getTooltip(String atributo) {return MarcoDeTrabajoRENLEVIO.tooltips.getString(atributo);}

	/**
	 * Builds a flat toolbar inside the given frame's barras and uses that frame's board rather
	 * than this object's, so the buttons create elements on whatever frame is passed in. Buttons
	 * appear in call order: five element buttons, a separator, then three link buttons. The filled
	 * bar is returned for the caller to place.
	 */
	protected ToolBar llenarBarraDeArtefactos(MarcoGrafico marcoGrafico) {
		Pizarra pizarra= marcoGrafico.pizarra;
		ToolBar barra = new ToolBar(marcoGrafico.barras, SWT.FLAT);
		barra.setBackground(LandF.SWT_COLOR_DE_BARRA);
		
		// Each image path is this prefix plus a file name, so the first button loads
		// "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/estructural/actor.png"; ruta is
		// reassigned before each group.
		String ruta = "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/estructural/";
		// Element factories take the board, while link factories below take only a flag; every
		// button uses the same style, SWT.CHECK.
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"actor.png"), new ComandoDeCreacion(pizarra, new FabricaDeActor(pizarra)), SWT.CHECK, getTooltip("Actor"));
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"rol.png"), new ComandoDeCreacion(pizarra, new FabricaDeRol(pizarra)), SWT.CHECK, getTooltip("Rol"));
		
		ruta = "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/cognitivo/";
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"blando.png"), new ComandoDeCreacion(pizarra, new FabricaDeConocimientoBlando(pizarra)), SWT.CHECK, getTooltip("ConocimientoBlando"));
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"duro.png"), new ComandoDeCreacion(pizarra, new FabricaDeConocimientoDuro(pizarra)), SWT.CHECK, getTooltip("ConocimientoDuro"));
		
		ruta = "AIA_GaleriaGrafica_RENLEVIO/elemento/complementario/informacional/";
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"texto.png"), new ComandoDeCreacion(pizarra, new FabricaDeTexto(pizarra)), SWT.CHECK, getTooltip("Texto"));
		
		ruta = "AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/";
		// The separator goes in before the link buttons, splitting them from the element buttons
		// on the bar.
		new ToolItem(barra, SWT.SEPARATOR);
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"tenencia.png"), new ComandoDeCreacion(pizarra, new FabricaDeTenencia(true)), SWT.CHECK, getTooltip("Tenencia"));
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"composicion.png"), new ComandoDeCreacion(pizarra, new FabricaDeComposicion(true)), SWT.CHECK, getTooltip("Composicion"));
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"generalizacion.png"), new ComandoDeCreacion(pizarra, new FabricaDeGeneralizacion(true)), SWT.CHECK, getTooltip("Generalizacion"));
		
		
		return barra;
	}

	protected AdaptadorAtable getRegla() {
		// A new Regla on every call, so no two callers share one.
		return new Regla();
	}

	@Override
	public Depuracion getDepurador() {
		// Returns the Depuracion built in the constructor, the same object on every call.
		return depuracion;
	}
	
	@Override
	public Prueba getProbador() {
		return probador;
	}
	
	@Override
	public Prueba getAsertor() {
		return asertacion;
	}

	/**
	 * Hands back the Ejecucion as an IEjecutador, the same object each time.
	 */
	public IEjecutador getEjecutador() {
		return ejecucion;
	}
}
