/*
 * Builds the meta-language palette for a graphic frame as one collapsible section of the inherited
 * expand bar. construirBarraDeHerramientas runs the parent's toolbar setup first and then
 * llenarBarraDeArtefactos, which fills one composite with two titled groups. Each group holds a
 * vertical toolbar of check-style buttons, and each button pairs a new ReglaDeCreacion with a
 * ComandoDeCreacion whose factory creates one kind of element or interaction on the inherited
 * pizarra. The filled composite is wrapped last in an ExpandItem, so its height is measured only
 * after every button exists.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.puntosDeVista;

import com.apariencia.LandF;
import com.fGrafico.logica.patrones.adaptador.AdaptadorAtable;
import com.fGrafico.logica.patrones.comando.sobrePizarra.ComandoDeCreacion;
import com.gui.presentacion.marcoGrafico.MarcoGrafico;
import com.gui.presentacion.marcoGrafico.reglasDeBotonesAsociadosAComandos.ReglaDeCreacion;
import com.gui.repositorio.entidades.TMarcoGrafico;
import com.librerias.Preferencias;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.complementarios.informacionales.meta.FabricaDeInformacional;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.complementarios.operacionales.meta.FabricaDeOperacional;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.cognitivos.meta.FabricaDeConocimiento;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.meta.FabricaDeEstructura;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.meta.FabricaDeFuncion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.FabricaDeInteraccion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.dinamicas.FabricaDeTransaccion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.FabricaDeRelacion;
import com.renlevio.logica.core.reglas.Regla;
import com.renlevio.logica.core.reglas.conexiones.interacciones.ReglaDeInteraccion;
import com.patrones.gof.mediador.IMediador;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.ExpandBar;
import org.eclipse.swt.widgets.ExpandItem;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

public class PuntoDeVistaDeMetaproceso extends MarcoGrafico {
	/**
	 * Looks the key up in the shared tooltips bundle; the same text serves as both tooltip and
	 * visible label for each button below.
	 */
	private String getTooltip(String atributo) { return MarcoDeTrabajoRENLEVIO.tooltips.getString(atributo); }

	public PuntoDeVistaDeMetaproceso() { super(); }
	public PuntoDeVistaDeMetaproceso(IMediador directorDeArtefactos, TMarcoGrafico marco, Composite padre) { super(directorDeArtefactos, marco, padre); }
	
	/**
	 * Fixed to false, so this viewpoint never reports itself as a simple modeller to the inherited
	 * frame logic that asks.
	 */
	protected boolean esUnModeladorSimple() { return false; }
	public boolean isEspanol() {
		return Preferencias.isEspanol();
	}
	
	/**
	 * Convenience overload that targets the inherited barraDeExpansion; that field must already
	 * exist when the palette is filled.
	 */
	private Composite setearContenedorDelItemDeExpansion() { return setearContenedorDelItemDeExpansion(barraDeExpansion); }
	/**
	 * The composite becomes the single control of one expand item, so it is parented directly to
	 * the bar and given fill-both grid data to stretch with it.
	 */
	private Composite setearContenedorDelItemDeExpansion(ExpandBar barraDeExpansion) {
		Composite contenedor = new Composite(barraDeExpansion, SWT.NULL);
		contenedor.setBackground(LandF.SWT_COLOR_DE_BARRA);
		contenedor.setLayout(new GridLayout());
		contenedor.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		return contenedor;
	}
	
	/**
	 * Wraps the toolbar in a titled Group inside the section composite so that each set of buttons
	 * gets its own caption; the caller picks the toolbar style and the caption text.
	 */
	private ToolBar crearBarraParaElItemDeExpansionEnUnGrupo(Composite contenedor, int estilo, String nombre) {
		Group grupo = new Group(contenedor, SWT.FLAT);
		grupo.setBackground(LandF.SWT_COLOR_DE_BARRA);
		grupo.setLayout(new GridLayout());
		grupo.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		grupo.setText(nombre);
		ToolBar barra = new ToolBar(grupo, estilo);
		barra.setBackground(LandF.SWT_COLOR_DE_BARRA);
		
		return barra;
	}
	private ExpandItem setearItemDeExpansion(Composite contenedor, String titulo, String rutaDeImagen) {	
		return setearItemDeExpansion(barraDeExpansion, contenedor, titulo, rutaDeImagen);
	}
	/**
	 * Appends the item at index getItemCount(), after any items already in the bar, and opens it
	 * at once.
	 */
	private ExpandItem setearItemDeExpansion(ExpandBar barraDeExpansion, Composite contenedor, String titulo, String rutaDeImagen) {
		ExpandItem item = new ExpandItem(barraDeExpansion, SWT.FLAT, barraDeExpansion.getItemCount());
		item.setExpanded(true);
		item.setText(titulo);
		item.setImage(MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaDeImagen));
		// The height comes from the composite's preferred size at this moment, which is why this
		// must run after all buttons are added; buttons added later would not grow the item.
		item.setHeight(contenedor.computeSize(SWT.DEFAULT, SWT.DEFAULT, true).y);
		item.setControl(contenedor);
		
		return item;
	}

	/**
	 * The parent builds its toolbars first, so inherited parts such as barraDeExpansion and
	 * pizarra are in place before the palette uses them.
	 */
	public void construirBarraDeHerramientas(MarcoGrafico marcoGrafico) {
		super.construirBarraDeHerramientas(marcoGrafico);
		llenarBarraDeArtefactos();
	}

	/**
	 * Returns null, so a caller of this overload gets no toolbar; this viewpoint's buttons come
	 * from the no-argument overload instead.
	 */
	protected ToolBar llenarBarraDeArtefactos(MarcoGrafico marcoGrafico) { return null; }
	protected void llenarBarraDeArtefactos() {
		Composite contenedor = setearContenedorDelItemDeExpansion();
		//ElementosFundamentales
		String ruta = "AIA_GaleriaGrafica_RENLEVIO/meta/";
		// First group: each button gets its own new rule and command, so no button shares creation
		// state with another.
		ToolBar barra = crearBarraParaElItemDeExpansionEnUnGrupo(contenedor, SWT.VERTICAL|SWT.RIGHT|SWT.FLAT, MarcoDeTrabajoRENLEVIO.etiquetas.getString("Elementos"));
		ponerBotonEnLaBarra(this, barra, new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"estructural.png"),
				new ComandoDeCreacion(pizarra, new FabricaDeEstructura(pizarra)), SWT.CHECK,
				getTooltip("Estructural")).botonItem.setText(getTooltip("Estructural"));
		ponerBotonEnLaBarra(this, barra, new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"funcional.png"),
				new ComandoDeCreacion(pizarra, new FabricaDeFuncion(pizarra)), SWT.CHECK,
				getTooltip("Funcional")).botonItem.setText(getTooltip("Funcional"));
		ponerBotonEnLaBarra(this, barra, new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"cognitivo.png"),
				new ComandoDeCreacion(pizarra, new FabricaDeConocimiento(pizarra)), SWT.CHECK,
				getTooltip("Cognitivo")).botonItem.setText(getTooltip("Cognitivo"));
		// The separator splits the three factories from the fundamentales packages from the two
		// from the complementarios packages.
		new ToolItem(barra, SWT.SEPARATOR).setText("hola");
		ponerBotonEnLaBarra(this, barra, new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"operacional.png"),
				new ComandoDeCreacion(pizarra, new FabricaDeOperacional(pizarra)), SWT.CHECK,
				getTooltip("Operacional")).botonItem.setText(getTooltip("Operacional"));
		ponerBotonEnLaBarra(this, barra, new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"informacional.png"),
				new ComandoDeCreacion(pizarra, new FabricaDeInformacional(pizarra)), SWT.CHECK,
				getTooltip("Informacional")).botonItem.setText(getTooltip("Informacional"));
		//Interacciones
		ruta = "AIA_GaleriaGrafica_RENLEVIO/interacciones/meta/";
		// Second group in the same composite, stacked below the first by the composite's
		// GridLayout.
		barra = crearBarraParaElItemDeExpansionEnUnGrupo(contenedor, SWT.VERTICAL|SWT.RIGHT|SWT.FLAT, MarcoDeTrabajoRENLEVIO.etiquetas.getString("Interacciones"));
		ponerBotonEnLaBarra(this, barra, new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"interaccion.png"),
				new ComandoDeCreacion(pizarra, new FabricaDeInteraccion(new ReglaDeInteraccion(), true)), SWT.CHECK,
				getTooltip("Interaccion")).botonItem.setText(getTooltip("Interaccion"));
		new ToolItem(barra, SWT.SEPARATOR).setText("hola");
		ponerBotonEnLaBarra(this, barra, new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"relacion.png"),
				new ComandoDeCreacion(pizarra, new FabricaDeRelacion(new ReglaDeInteraccion(), true)), SWT.CHECK,
				getTooltip("Relacion")).botonItem.setText(getTooltip("Relacion"));
		ponerBotonEnLaBarra(this, barra, new ReglaDeCreacion(),
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta+"transaccion.png"),
				new ComandoDeCreacion(pizarra, new FabricaDeTransaccion(new ReglaDeInteraccion(), true)), SWT.CHECK,
				getTooltip("Transaccion")).botonItem.setText(getTooltip("Transaccion"));
		// Runs last so the section's measured height includes both groups.
		setearItemDeExpansion(contenedor, MarcoDeTrabajoRENLEVIO.etiquetas.getString("MetaLenguaje"), "AIA_GaleriaGrafica_RENLEVIO/meta/metalenguaje.png");
	}

	/**
	 * Each call returns a new Regla, typed as the AdaptadorAtable the frame expects.
	 */
	protected AdaptadorAtable getRegla() {
		return new Regla();
	}
}
