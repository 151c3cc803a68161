/*
 * Builds a contribution view on MarcoGrafico that adds only a toolbar and a rule: buttons for
 * inputs, results, processes, methodologies, plain, initial and final activities, tasks,
 * instructions and text, followed by static and dynamic links. Unlike the knowledge view it
 * creates no run, debug or test controllers, so its constructor just hands its arguments to the
 * superclass. Each button pairs a new creation rule with a command wrapping a factory, and the
 * protected toolbar method builds fresh objects every time it runs.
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
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.artefacto.fabricas.FabricaDeInsumo;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.artefacto.fabricas.FabricaDeResultado;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.estrategia.fabricas.FabricaDeMetodologia;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.estrategia.fabricas.FabricaDeProceso;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo.fabricas.FabricaDeActividad;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo.fabricas.FabricaDeActividadFinal;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo.fabricas.FabricaDeActividadInicial;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo.fabricas.FabricaDeInstruccion;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo.fabricas.FabricaDeTarea;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.dinamicas.fabricas.FabricaDeFlujo;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.dinamicas.fabricas.FabricaDeGeneracion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas.FabricaDeComposicion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas.FabricaDeTenencia;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas.FabricaDeUso;
import com.renlevio.logica.core.reglas.Regla;
import com.patrones.gof.mediador.IMediador;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

public class PuntoDeVistaDeContribucion extends MarcoGrafico {
	
	/**
	 * The class declares no fields, so this constructor only triggers MarcoGrafico's no-argument
	 * constructor.
	 */
	public PuntoDeVistaDeContribucion(){
		
	}
	
	/**
	 * Only forwards to MarcoGrafico; no controllers are made, since this class implements none of
	 * the obtainer interfaces.
	 */
	public PuntoDeVistaDeContribucion(IMediador directorDeArtefactos, TMarcoGrafico marco, Composite padre) {
		super(directorDeArtefactos, marco, padre);
	}
	
	/**
	 * Reads the tooltip text for a key from the shared MarcoDeTrabajoRENLEVIO.tooltips table; each
	 * key passed below equals the element or link name, such as "Insumo".
	 */
	private String getTooltip(String atributo) {return MarcoDeTrabajoRENLEVIO.tooltips.getString(atributo);}

	/**
	 * Builds a flat toolbar in the given frame's barras and binds every element factory and
	 * command to that frame's board, not this object's. Call order fixes button order: two
	 * structural, seven functional and one informational element button, a separator, then three
	 * static and two dynamic link buttons, fifteen buttons in all.
	 */
	protected ToolBar llenarBarraDeArtefactos(MarcoGrafico marcoGrafico) {
		Pizarra pizarra= marcoGrafico.pizarra;
		ToolBar barra = new ToolBar(marcoGrafico.barras, SWT.FLAT);
		barra.setBackground(LandF.SWT_COLOR_DE_BARRA);
		
		// Each image path is this prefix plus a file name, so the first button loads
		// "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/estructural/insumo.png"; ruta is
		// reassigned for each group.
		String ruta = "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/estructural/";
		// Each button gets its own ReglaDeCreacion and ComandoDeCreacion; no button shares them
		// with another.
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"insumo.png"), new ComandoDeCreacion(pizarra, new FabricaDeInsumo(pizarra)), SWT.CHECK, getTooltip("Insumo"));
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"resultado.png"), new ComandoDeCreacion(pizarra, new FabricaDeResultado(pizarra)), SWT.CHECK, getTooltip("Resultado"));
		
		// The functional group puts process and methodology first, then activity, initial and
		// final activity, task and instruction, in that order on the bar.
		ruta = "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/funcional/";
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"proceso.png"), new ComandoDeCreacion(pizarra, new FabricaDeProceso(pizarra)), SWT.CHECK, getTooltip("Proceso"));
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"metodologia.png"), new ComandoDeCreacion(pizarra, new FabricaDeMetodologia(pizarra)), SWT.CHECK, getTooltip("Metodologia"));
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"actividad.png"), new ComandoDeCreacion(pizarra, new FabricaDeActividad(pizarra)), SWT.CHECK, getTooltip("Actividad"));
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"actividadInicial.png"), new ComandoDeCreacion(pizarra, new FabricaDeActividadInicial(pizarra)), SWT.CHECK, getTooltip("ActividadInicial"));
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"actividadFinal.png"), new ComandoDeCreacion(pizarra, new FabricaDeActividadFinal(pizarra)), SWT.CHECK, getTooltip("ActividadFinal"));
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"tarea.png"), new ComandoDeCreacion(pizarra, new FabricaDeTarea(pizarra)), SWT.CHECK, getTooltip("Tarea"));
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"instruccion.png"), new ComandoDeCreacion(pizarra, new FabricaDeInstruccion(pizarra)), SWT.CHECK, getTooltip("Instruccion"));
		
		// Text is the only informational element here, loaded from the same image path and tooltip
		// key as in the knowledge view.
		ruta = "AIA_GaleriaGrafica_RENLEVIO/elemento/complementario/informacional/";
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"texto.png"), new ComandoDeCreacion(pizarra, new FabricaDeTexto(pizarra)), SWT.CHECK, getTooltip("Texto"));
		
		ruta = "AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/";
		// The separator marks where element buttons end and link buttons start; the static and
		// dynamic groups below have no separator between them.
		new ToolItem(barra, SWT.SEPARATOR);
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"uso.png"), new ComandoDeCreacion(pizarra, new FabricaDeUso(true)), SWT.CHECK, getTooltip("Uso"));
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"tenencia.png"), new ComandoDeCreacion(pizarra, new FabricaDeTenencia(true)), SWT.CHECK, getTooltip("Tenencia"));
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"composicion.png"), new ComandoDeCreacion(pizarra, new FabricaDeComposicion(true)), SWT.CHECK, getTooltip("Composicion"));
		
		// Dynamic links come last; their factories also take the boolean true and no board, so
		// only ComandoDeCreacion holds the board for them.
		ruta = "AIA_GaleriaGrafica_RENLEVIO/interacciones/dinamicas/";
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"flujo.png"), new ComandoDeCreacion(pizarra, new FabricaDeFlujo(true)), SWT.CHECK, getTooltip("Flujo"));
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"generacion.png"), new ComandoDeCreacion(pizarra, new FabricaDeGeneracion(true)), SWT.CHECK, getTooltip("Generacion"));
		
		
		// The filled bar is returned for the caller to place; this method does no layout of its
		// own.
		return barra;
	}

	protected AdaptadorAtable getRegla() {
		// A new Regla is returned on each call, the same rule type the knowledge view uses.
		return new Regla();
	}
}
