/*
 * Builds the SWT toolbar from which a user picks which model element or relation to create on a
 * graphic frame's Pizarra. llenarBarraDeArtefactos reads the Pizarra from the frame it is given
 * and creates the ToolBar inside that frame's barras composite. It then hands each button's rule,
 * icon, command and tooltip to the inherited ponerBotonEnLaBarra. Icons are looked up by path in
 * MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO and tooltip text by key in
 * MarcoDeTrabajoRENLEVIO.tooltips, so both static resources must be ready before the toolbar is
 * built. getRegla supplies a new Regla as the frame's AdaptadorAtable.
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
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.cognitivos.objeto.fabricas.FabricaDeConocimientoBlando;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.artefacto.fabricas.FabricaDeInsumo;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.artefacto.fabricas.FabricaDeResultado;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.participante.fabricas.FabricaDeActor;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.participante.fabricas.FabricaDeRol;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.estrategia.fabricas.FabricaDeMetodologia;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.estrategia.fabricas.FabricaDeProceso;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo.fabricas.FabricaDeActividad;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo.fabricas.FabricaDeActividadFinal;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo.fabricas.FabricaDeActividadInicial;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo.fabricas.FabricaDeFase;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo.fabricas.FabricaDeInstruccion;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo.fabricas.FabricaDeTarea;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.pauta.fabricas.FabricaDeContraindicacion;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.pauta.fabricas.FabricaDeIndicacion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.dinamicas.fabricas.FabricaDeFlujo;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.dinamicas.fabricas.FabricaDeGeneracion;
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

/**
 * A MarcoGrafico specialisation whose added behaviour is the creation toolbar and the rule object
 * it returns; everything else comes from the superclass.
 */
public class PuntoDeVistaBaseDeCreacionDeOtros extends MarcoGrafico {

	/**
	 * No-argument form: no mediator, model or parent composite is passed up, so any frame state
	 * comes only from MarcoGrafico's own defaults.
	 */
	public PuntoDeVistaBaseDeCreacionDeOtros() {
	}

	/**
	 * Forwards the mediator, the persisted frame description and the parent composite unchanged to
	 * MarcoGrafico; this class adds no state of its own.
	 */
	public PuntoDeVistaBaseDeCreacionDeOtros(IMediador directorDeArtefactos,TMarcoGrafico marco,Composite padre) {
		super(directorDeArtefactos,marco,padre);

	}
	/**
	 * The attribute name is used directly as the key into MarcoDeTrabajoRENLEVIO.tooltips. Each
	 * button below passes its own key, so a renamed key must be renamed in that resource as well.
	 */
	private String getTooltip(String atributo){
		return MarcoDeTrabajoRENLEVIO.tooltips.getString(atributo);
	}

	/**
	 * Builds the creation toolbar for the given frame. Buttons appear in the order they are added:
	 * structural elements, dynamic elements, knowledge, text, static relations, then dynamic
	 * relations, with separators between groups. Every button pairs a ReglaDeCreacion, an icon
	 * from albumDeRENLEVIO, a ComandoDeCreacion bound to this frame's Pizarra, the style SWT.CHECK, and a
	 * tooltip. Reordering these calls reorders the toolbar.
	 */
	protected ToolBar llenarBarraDeArtefactos(MarcoGrafico marcoGrafico) {
		// The Pizarra is read once, so every command and element factory below works on the same
		// board of the frame passed in as the argument.
		Pizarra pizarra=marcoGrafico.pizarra;
		// The toolbar is parented to the frame's barras composite, not to this object, and
		// SWT.FLAT draws the buttons without raised borders.
		ToolBar barra=new ToolBar(marcoGrafico.barras,SWT.FLAT);
		// The background comes from the shared look-and-feel constant, so every frame's toolbar
		// shares one colour.
		barra.setBackground(LandF.SWT_COLOR_DE_BARRA);

		// Each icon path is this folder prefix plus a file name. For example, the first button
		// loads "AIA_GaleriaGrafica_RENLEVIO/elemento/estatico/" + "actor.png". The prefix is
		// reassigned before each later group.
		String ruta="AIA_GaleriaGrafica_RENLEVIO/elemento/estatico/";
		// Each call gets its own new ReglaDeCreacion and ComandoDeCreacion, so no rule or command
		// instance is shared between buttons. SWT.CHECK makes the button toggle, so it stays
		// pressed while its creation mode is chosen.
		ponerBotonEnLaBarra(marcoGrafico,barra,
				new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"actor.png"),
				new ComandoDeCreacion(pizarra,new FabricaDeActor(pizarra)),SWT.CHECK,getTooltip("Actor"));

		ponerBotonEnLaBarra(marcoGrafico,barra,
				new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"rol.png"),
				new ComandoDeCreacion(pizarra,new FabricaDeRol(pizarra)),SWT.CHECK,getTooltip("Rol"));

		ponerBotonEnLaBarra(marcoGrafico,barra,
				new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"insumo.png"),
				new ComandoDeCreacion(pizarra,new FabricaDeInsumo(pizarra)),SWT.CHECK,getTooltip("Insumo"));

		ponerBotonEnLaBarra(marcoGrafico,barra,
				new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"reultado.png"),
				new ComandoDeCreacion(pizarra,new FabricaDeResultado(pizarra)),SWT.CHECK,getTooltip("Resultado"));

		// línea divisoria
		new ToolItem(barra,SWT.SEPARATOR);

		// From here on, the prefix selects icons under the dynamic-element folder until it changes
		// again at the knowledge group.
		ruta="AIA_GaleriaGrafica_RENLEVIO/elemento/dinamico/";
		ponerBotonEnLaBarra(marcoGrafico,barra,
				new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"proceso.png"),
				new ComandoDeCreacion(pizarra,new FabricaDeProceso(pizarra)),SWT.CHECK,getTooltip("Proceso"));

		ponerBotonEnLaBarra(marcoGrafico,barra,
				new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"metodologia.png"),
				new ComandoDeCreacion(pizarra,new FabricaDeMetodologia(pizarra)),SWT.CHECK,getTooltip("Metodologia"));

		ponerBotonEnLaBarra(marcoGrafico,barra,
				new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"fase.png"),
				new ComandoDeCreacion(pizarra,new FabricaDeFase(pizarra)),SWT.CHECK,getTooltip("Fase"));

		ponerBotonEnLaBarra(marcoGrafico,barra,
				new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"actividad.png"),
				new ComandoDeCreacion(pizarra,new FabricaDeActividad(pizarra)),SWT.CHECK,getTooltip("Actividad"));

		ponerBotonEnLaBarra(marcoGrafico,barra,
				new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"actividadInicial.png"),
				new ComandoDeCreacion(pizarra,new FabricaDeActividadInicial(pizarra)),SWT.CHECK,getTooltip("ActividadInicial"));

		ponerBotonEnLaBarra(marcoGrafico,barra,
				new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"actividadFinal.png"),
				new ComandoDeCreacion(pizarra,new FabricaDeActividadFinal(pizarra)),SWT.CHECK,getTooltip("ActividadFinal"));

		ponerBotonEnLaBarra(marcoGrafico,barra,
				new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"tarea.png"),
				new ComandoDeCreacion(pizarra,new FabricaDeTarea(pizarra)),SWT.CHECK,getTooltip("Tarea"));

		ponerBotonEnLaBarra(marcoGrafico,barra,
				new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"instruccion.png"),
				new ComandoDeCreacion(pizarra,new FabricaDeInstruccion(pizarra)),SWT.CHECK,getTooltip("Instruccion"));

		// Three buttons reuse FabricaDeIndicacion and differ only in the name string and icon path
		// they pass. That path is the same one used for the button's icon, so the factory and the
		// button name the same image file.
		ponerBotonEnLaBarra(marcoGrafico,barra,
				new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"funcion.png"),
				new ComandoDeCreacion(pizarra,new FabricaDeIndicacion(pizarra,"funcion",ruta+"funcion.png")),SWT.CHECK,getTooltip("Funcion"));

		ponerBotonEnLaBarra(marcoGrafico,barra,
				new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"objetivo.png"),
				new ComandoDeCreacion(pizarra,new FabricaDeIndicacion(pizarra,"objetivo",ruta+"objetivo.png")),SWT.CHECK,getTooltip("Objetivo"));

		ponerBotonEnLaBarra(marcoGrafico,barra,
				new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"practica.png"),
				new ComandoDeCreacion(pizarra,new FabricaDeIndicacion(pizarra,"practica",ruta+"practica.png")),SWT.CHECK,getTooltip("Practica"));

		// These three buttons use FabricaDeContraindicacion in the same way, with "limitacion",
		// "restriccion" or "riesgo" as the name and the matching icon path.
		ponerBotonEnLaBarra(marcoGrafico,barra,
				new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"limitacion.png"),
				new ComandoDeCreacion(pizarra,new FabricaDeContraindicacion(pizarra,"limitacion",ruta+"limitacion.png")),SWT.CHECK,getTooltip("Limitacion"));

		ponerBotonEnLaBarra(marcoGrafico,barra,
				new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"restriccion.png"),
				new ComandoDeCreacion(pizarra,new FabricaDeContraindicacion(pizarra,"restriccion",ruta+"restriccion.png")),SWT.CHECK,getTooltip("Restriccion"));

		ponerBotonEnLaBarra(marcoGrafico,barra,
				new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"riesgo.png"),
				new ComandoDeCreacion(pizarra,new FabricaDeContraindicacion(pizarra,"riesgo",ruta+"riesgo.png")),SWT.CHECK,getTooltip("Riesgo"));

		// línea divisoria
		new ToolItem(barra,SWT.SEPARATOR);

		// The knowledge group has a single button, so separators sit on both sides of it.
		ruta="AIA_GaleriaGrafica_RENLEVIO/elemento/conocimiento/";
		ponerBotonEnLaBarra(marcoGrafico,barra,
				new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"implicito.png"),
				new ComandoDeCreacion(pizarra,new FabricaDeConocimientoBlando(pizarra)),SWT.CHECK,getTooltip("ConocimientoImplicito"));

		// línea divisoria
		new ToolItem(barra,SWT.SEPARATOR);

		// The text button is the only one in its group and uses the deepest icon folder,
		// complementario/informacional.
		ruta="AIA_GaleriaGrafica_RENLEVIO/elemento/complementario/informacional/";
		ponerBotonEnLaBarra(marcoGrafico,barra,
				new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"texto.png"),
				new ComandoDeCreacion(pizarra,new FabricaDeTexto(pizarra)),SWT.CHECK,getTooltip("Texto"));

		// The prefix is reassigned before the separator is added; the order of these two
		// statements does not affect the result, because the separator does not use the path.
		ruta="AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/";
		// línea divisoria
		new ToolItem(barra,SWT.SEPARATOR);

		// Unlike the element factories, the relation factories from here on are not given the
		// Pizarra and take only the flag true. The command still receives the Pizarra as its first
		// argument.
		ponerBotonEnLaBarra(marcoGrafico,barra,
				new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"uso.png"),
				new ComandoDeCreacion(pizarra,new FabricaDeUso(true)),SWT.CHECK,getTooltip("Uso"));

		ponerBotonEnLaBarra(marcoGrafico,barra,
				new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"tenencia.png"),
				new ComandoDeCreacion(pizarra,new FabricaDeTenencia(true)),SWT.CHECK,getTooltip("Tenencia"));

		ponerBotonEnLaBarra(marcoGrafico,barra,
				new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"composicion.png"),
				new ComandoDeCreacion(pizarra,new FabricaDeComposicion(true)),SWT.CHECK,getTooltip("Composicion"));

		ponerBotonEnLaBarra(marcoGrafico,barra,
				new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"realizacion.png"),
				new ComandoDeCreacion(pizarra,new FabricaDeRealizacion(true)),SWT.CHECK,getTooltip("Realizacion"));

		ponerBotonEnLaBarra(marcoGrafico,barra,
				new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"generalizacion.png"),
				new ComandoDeCreacion(pizarra,new FabricaDeGeneralizacion(true)),SWT.CHECK,getTooltip("Generalizacion"));

		// The dynamic relations group closes the toolbar, so Paso and Generacion are its last two
		// buttons.
		ruta="AIA_GaleriaGrafica_RENLEVIO/interacciones/dinamicas/";
		// línea divisoria
		new ToolItem(barra,SWT.SEPARATOR);

		// The button shows the "paso.png" icon and the "Paso" tooltip key, but the object it
		// creates comes from FabricaDeFlujo; the icon, key and factory are matched here by
		// position, not by name.
		ponerBotonEnLaBarra(marcoGrafico,barra,
				new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"paso.png"),
				new ComandoDeCreacion(pizarra,new FabricaDeFlujo(true)),SWT.CHECK,getTooltip("Paso"));

		ponerBotonEnLaBarra(marcoGrafico,barra,
				new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"generacion.png"),
				new ComandoDeCreacion(pizarra,new FabricaDeGeneracion(true)),SWT.CHECK,getTooltip("Generacion"));

		// The same ToolBar is returned after all buttons and separators have been added to it.
		return barra;
	}



	/**
	 * Each call builds a new Regla and returns it typed as AdaptadorAtable, so callers never share
	 * one instance between calls.
	 */
	protected AdaptadorAtable getRegla(){
		return new Regla();
	}

}
