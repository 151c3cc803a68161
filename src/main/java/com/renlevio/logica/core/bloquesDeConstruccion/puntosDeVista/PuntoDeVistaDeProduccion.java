/*
 * Builds the artefact toolbar of a MarcoGrafico frame and supplies the rule used when attaching
 * elements. Each button couples a ReglaDeCreacion with a ComandoDeCreacion that is bound to the
 * frame's pizarra and to one element factory. Its image comes from the shared RENLEVIO album and
 * its tooltip is read by key from the shared tooltip texts. The eight realization variants are not
 * separate buttons: they are packed as Paquete objects and added together as one multiple button
 * at the end of the bar. The frame's pizarra and barras container are read directly from it, so
 * both must be in place when llenarBarraDeArtefactos runs.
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
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.participante.fabricas.FabricaDeActor;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.participante.fabricas.FabricaDeRol;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas.FabricaDeComposicion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas.FabricaDeRealizacion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas.FabricaDeTenencia;
import com.renlevio.logica.core.reglas.Regla;
import com.patrones.gof.mediador.IMediador;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

/**
 * Production viewpoint frame: fills the artefact toolbar with creation buttons for the RENLEVIO
 * structural, informational and static-interaction elements, and supplies the rule set used when
 * attaching elements.
 */
public class PuntoDeVistaDeProduccion extends MarcoGrafico
{
	public PuntoDeVistaDeProduccion()
	{
		super();
	}
	
	/**
	 * Passes the artefact mediator, the stored frame description and the parent SWT composite
	 * straight to MarcoGrafico; this class keeps no state of its own.
	 */
	public PuntoDeVistaDeProduccion(IMediador directorDeArtefactos, TMarcoGrafico marco, Composite padre)
	{
		super(directorDeArtefactos, marco,padre);
	}
	
	private String getTooltip(String atributo)
	{
		// Keys are passed exactly as written, some capitalised such as "Realizacion" and some
		// lowercase such as "especifica", so they have to match the stored keys character for
		// character.
		return MarcoDeTrabajoRENLEVIO.tooltips.getString(atributo);
	}

	/**
	 * Builds the eight packages for the realization multiple button. All of them share the same
	 * pizarra and differ only in image file, tooltip key and the factory's second argument.
	 */
	private Paquete[] crearPaquetesDeRealizacion(Pizarra pizarra)
	{
		String ruta="AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/";
		// The plain realization uses the one-argument factory. Every other variant below also
		// passes its own tooltip text to FabricaDeRealizacion, so the label given to the factory
		// and the button's tooltip are the same string.
		Paquete packCreacionRealizacion = new Paquete(new ReglaDeCreacion(), ruta+"realizacion.png",new ComandoDeCreacion(pizarra, new FabricaDeRealizacion(true)),getTooltip("Realizacion"));
		Paquete packCreacionRealizacionEspecifica = new Paquete(new ReglaDeCreacion(), ruta+"realizacionEspecifica.png",new ComandoDeCreacion(pizarra, new FabricaDeRealizacion(true,getTooltip("especifica"))),getTooltip("especifica"));
		Paquete packCreacionRealizacionValida = new Paquete(new ReglaDeCreacion(), ruta+"realizacionValida.png",new ComandoDeCreacion(pizarra, new FabricaDeRealizacion(true,getTooltip("valida"))),getTooltip("valida"));
		Paquete packCreacionRealizacionProduce = new Paquete(new ReglaDeCreacion(), ruta+"realizacionProduce.png",new ComandoDeCreacion(pizarra, new FabricaDeRealizacion(true,getTooltip("produce"))),getTooltip("produce"));
		Paquete packCreacionRealizacionDesarrolla = new Paquete(new ReglaDeCreacion(), ruta+"realizacionDesarrolla.png",new ComandoDeCreacion(pizarra, new FabricaDeRealizacion(true,getTooltip("desarrolla"))),getTooltip("desarrolla"));
		Paquete packCreacionRealizacionPrueba = new Paquete(new ReglaDeCreacion(), ruta+"realizacionPrueba.png",new ComandoDeCreacion(pizarra, new FabricaDeRealizacion(true,getTooltip("prueba"))),getTooltip("prueba"));
		Paquete packCreacionRealizacionMantiene = new Paquete(new ReglaDeCreacion(), ruta+"realizacionMantiene.png",new ComandoDeCreacion(pizarra, new FabricaDeRealizacion(true,getTooltip("mantiene"))),getTooltip("mantiene"));
		Paquete packCreacionRealizacionDisena = new Paquete(new ReglaDeCreacion(), ruta+"realizacionDisena.png",new ComandoDeCreacion(pizarra, new FabricaDeRealizacion(true,getTooltip("disena"))),getTooltip("disena"));
		
		// The plain realization is element 0, followed by especifica, valida, produce, desarrolla,
		// prueba, mantiene and disena.
		return new Paquete[]{packCreacionRealizacion, packCreacionRealizacionEspecifica,packCreacionRealizacionValida,packCreacionRealizacionProduce,packCreacionRealizacionDesarrolla,packCreacionRealizacionPrueba,packCreacionRealizacionMantiene,packCreacionRealizacionDisena};
	}
	
	/**
	 * Creates the bar inside the frame's barras composite and adds items in call order, because
	 * each new SWT ToolItem is appended at the end: four structural elements, one informational
	 * element, a separator, two static interactions and then the realization group.
	 */
	protected ToolBar llenarBarraDeArtefactos(MarcoGrafico marcoGrafico)
	{
		Pizarra pizarra= marcoGrafico.pizarra;
		// The bar's parent is the frame passed in, not this object; SWT.FLAT draws the items
		// without raised borders.
		ToolBar barra= new ToolBar(marcoGrafico.barras,SWT.FLAT);
		barra.setBackground(LandF.SWT_COLOR_DE_BARRA);
		String ruta;
		
		//***** ESTRUCTURALES DEL RENLEVIO **********************************
		ruta="AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/estructural/";
		// SWT.CHECK makes each button a toggle that stays selected until clicked again. Structural
		// and informational factories receive the pizarra itself, while the interaction factories
		// further down receive true instead.
		ponerBotonEnLaBarra(marcoGrafico,barra, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"actor.png"), new ComandoDeCreacion(pizarra, new FabricaDeActor(pizarra)),SWT.CHECK,getTooltip("Actor"));
		ponerBotonEnLaBarra(marcoGrafico,barra, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"rol.png"), new ComandoDeCreacion(pizarra, new FabricaDeRol(pizarra)),SWT.CHECK,getTooltip("Rol"));
		
		ponerBotonEnLaBarra(marcoGrafico,barra, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"insumo.png"), new ComandoDeCreacion(pizarra, new FabricaDeInsumo(pizarra)),SWT.CHECK,getTooltip("Insumo"));
		ponerBotonEnLaBarra(marcoGrafico,barra, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"resultado.png"), new ComandoDeCreacion(pizarra, new FabricaDeResultado(pizarra)),SWT.CHECK,getTooltip("Resultado"));

		//**** COMPLEMENTARIOS INFORMACIONALES DEL RENLEVIO ********************
		ruta="AIA_GaleriaGrafica_RENLEVIO/elemento/complementario/informacional/";
		ponerBotonEnLaBarra(marcoGrafico,barra, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"texto.png"), new ComandoDeCreacion(pizarra, new FabricaDeTexto(pizarra)),SWT.CHECK,getTooltip("Texto"));

		//***** INTERACCIONES ESTATICAS DEL RENLEVIO ****************************
		ruta="AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/";
		// A separator item sets the static interactions apart from the element buttons.
		new ToolItem(barra, SWT.SEPARATOR);
		ponerBotonEnLaBarra(marcoGrafico,barra, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"tenencia.png"), new ComandoDeCreacion(pizarra, new FabricaDeTenencia(true)),SWT.CHECK,getTooltip("Tenencia"));
		ponerBotonEnLaBarra(marcoGrafico,barra, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"composicion.png"), new ComandoDeCreacion(pizarra, new FabricaDeComposicion(true)),SWT.CHECK,getTooltip("Composicion"));
		// The realization packages are built anew for each bar, so every frame gets its own
		// commands bound to its own pizarra.
		ponerBotonMultipleEnLaBarra(barra, crearPaquetesDeRealizacion(pizarra),0, true);
		return barra;
	}

	protected AdaptadorAtable getRegla()
	{
		// A new Regla is created on each call, so callers never share one rule object.
		return new Regla();
	}
}
