/*
 * Supplies the organization viewpoint's artifact palette: one flat toolbar, placed in the given
 * frame's barras, of check-style creation buttons. Each button pairs a new ReglaDeCreacion with a
 * ComandoDeCreacion whose factory works on the given frame's pizarra. The buttons come in a fixed
 * order: participants, mechanisms, four variants of indication, text, a separator, four static
 * interactions, and one dynamic interaction. Image paths are built by switching a folder prefix,
 * ruta, between the groups.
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
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.participante.fabricas.FabricaDeActor;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.participante.fabricas.FabricaDeRol;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo.fabricas.FabricaDeActividad;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo.fabricas.FabricaDeInstruccion;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo.fabricas.FabricaDeTarea;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.pauta.fabricas.FabricaDeIndicacion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.dinamicas.fabricas.FabricaDeFlujo;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas.FabricaDeComposicion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas.FabricaDeGeneralizacion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas.FabricaDeRealizacion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas.FabricaDeTenencia;
import com.renlevio.logica.core.reglas.Regla;
import com.patrones.gof.mediador.IMediador;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

/**
 * Apart from its constructors and the private tooltip helper, it overrides only the palette
 * builder and the rule supplier of MarcoGrafico.
 */
public class PuntoDeVistaDeOrganizacion extends MarcoGrafico {
	
	public PuntoDeVistaDeOrganizacion() { super(); }
	public PuntoDeVistaDeOrganizacion(IMediador directorDeArtefactos, TMarcoGrafico marco, Composite padre) {
		super(directorDeArtefactos, marco, padre);
	}
	
	/**
	 * Reads the tooltip text for a key from the shared tooltips bundle; the key names match the
	 * buttons below.
	 */
	private String getTooltip(String atributo) { return MarcoDeTrabajoRENLEVIO.tooltips.getString(atributo); }

	/**
	 * Works on the frame passed in, its pizarra and its barras, rather than on this instance's own
	 * fields, so the palette can be built for whichever frame the caller gives. Unlike the
	 * labelled buttons in the metaprocess palette, no label text is set here, only the tooltip
	 * argument.
	 */
	protected ToolBar llenarBarraDeArtefactos(MarcoGrafico marcoGrafico) {
		Pizarra pizarra = marcoGrafico.pizarra;
		ToolBar barra = new ToolBar(marcoGrafico.barras, SWT.FLAT);
		barra.setBackground(LandF.SWT_COLOR_DE_BARRA);

		// Folder prefix for the two participant buttons, actor and rol.
		String ruta = "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/estructural/";
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"actor.png"),
				new ComandoDeCreacion(pizarra, new FabricaDeActor(pizarra)), SWT.CHECK,
				getTooltip("Actor"));
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"rol.png"),
				new ComandoDeCreacion(pizarra, new FabricaDeRol(pizarra)), SWT.CHECK,
				getTooltip("Rol"));
		// Switches to the functional folder; it stays in force for the four indication buttons
		// too, even though their factory comes from the pauta package.
		ruta = "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/funcional/";
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"actividad.png"),
				new ComandoDeCreacion(pizarra, new FabricaDeActividad(pizarra)), SWT.CHECK,
				getTooltip("Actividad"));
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"tarea.png"),
				new ComandoDeCreacion(pizarra, new FabricaDeTarea(pizarra)), SWT.CHECK,
				getTooltip("Tarea"));
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"instruccion.png"),
				new ComandoDeCreacion(pizarra, new FabricaDeInstruccion(pizarra)), SWT.CHECK,
				getTooltip("Instruccion"));

		// A single FabricaDeIndicacion class serves four buttons. Each instance is told the kind
		// by name, for example "objetivo", and gets the same relative image path used for its
		// button, ruta plus "objetivo.png".
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"indicacion.png"), 
				new ComandoDeCreacion(pizarra, new FabricaDeIndicacion(pizarra, "indicacion", ruta+"indicacion.png")), SWT.CHECK,
				getTooltip("Indicacion"));
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"funcion.png"), 
				new ComandoDeCreacion(pizarra, new FabricaDeIndicacion(pizarra, "funcion", ruta+"funcion.png")), SWT.CHECK,
				getTooltip("Funcion"));
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"objetivo.png"), 
				new ComandoDeCreacion(pizarra, new FabricaDeIndicacion(pizarra, "objetivo", ruta+"objetivo.png")), SWT.CHECK,
				getTooltip("Objetivo"));
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"practica.png"), 
				new ComandoDeCreacion(pizarra, new FabricaDeIndicacion(pizarra, "practica", ruta+"practica.png")), SWT.CHECK,
				getTooltip("Practica"));

		// Informational folder, used only by the text button.
		ruta = "AIA_GaleriaGrafica_RENLEVIO/elemento/complementario/informacional/";
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"texto.png"),
				new ComandoDeCreacion(pizarra, new FabricaDeTexto(pizarra)), SWT.CHECK,
				getTooltip("Texto"));

		ruta = "AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/";
		// A separator splits the element buttons from the interaction buttons that follow.
		new ToolItem(barra, SWT.SEPARATOR);
		// Static interaction factories take only a true flag; none of them receives the pizarra,
		// unlike the element factories above.
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"tenencia.png"),
				new ComandoDeCreacion(pizarra, new FabricaDeTenencia(true)), SWT.CHECK,
				getTooltip("Tenencia"));
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"composicion.png"),
				new ComandoDeCreacion(pizarra, new FabricaDeComposicion(true)), SWT.CHECK,
				getTooltip("Composicion"));
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"realizacion.png"),
				new ComandoDeCreacion(pizarra, new FabricaDeRealizacion(true)), SWT.CHECK,
				getTooltip("Realizacion"));
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"generalizacion.png"),
				new ComandoDeCreacion(pizarra, new FabricaDeGeneralizacion(true)), SWT.CHECK,
				getTooltip("Generalizacion"));

		// Folder for dynamic interactions; flujo is the only button from it, and it closes the
		// palette.
		ruta = "AIA_GaleriaGrafica_RENLEVIO/interacciones/dinamicas/";
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"flujo.png"),
				new ComandoDeCreacion(pizarra, new FabricaDeFlujo(true)), SWT.CHECK,
				getTooltip("Flujo"));

		// The filled toolbar goes back to the caller for layout.
		return barra;
	}

	/**
	 * Supplies a new Regla on each call as this viewpoint's AdaptadorAtable.
	 */
	protected AdaptadorAtable getRegla() { return new Regla(); }
}
