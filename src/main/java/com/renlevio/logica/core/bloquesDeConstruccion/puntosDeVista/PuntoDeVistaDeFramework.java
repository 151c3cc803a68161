/*
 * Builds the framework viewpoint's tool palette: an SWT expand bar of collapsible sections whose
 * toolbars hold buttons that create model elements and interactions or open other viewpoints.
 * construirBarraDeHerramientas runs the base toolbar setup and then llenarBarraDeArtefactos, which
 * nests five inner expand bars inside an outer "Elementos" item, then appends "Interacciones" and
 * "PuntosDeVista" items on the inherited outer bar. Each creation button pairs a ReglaDeCreacion
 * with a ComandoDeCreacion wrapping a factory tied to the inherited pizarra. Every button is
 * handed to crearElRevisorDelBoton together with an array of sibling toolbars. The expand
 * listeners lay out the whole nested widget tree again whenever an inner section opens or closes,
 * so the surrounding containers pick up the new size.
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
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.complementarios.informacionales.objeto.fabricas.FabricaDeDocumento;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.complementarios.informacionales.objeto.fabricas.FabricaDeNota;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.complementarios.informacionales.objeto.fabricas.FabricaDeTexto;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.complementarios.operacionales.objeto.fabricas.FabricaDeRelacional;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.complementarios.operacionales.objeto.fabricas.FabricaDeTransaccional;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.cognitivos.objeto.fabricas.FabricaDeConocimientoBlando;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.cognitivos.objeto.fabricas.FabricaDeConocimientoDuro;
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
import com.patrones.gof.mediador.IMediador;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.events.ExpandEvent;
import org.eclipse.swt.events.ExpandListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.ExpandBar;
import org.eclipse.swt.widgets.ExpandItem;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

/**
 * Relies on inherited state: barraDeExpansion is the bar that receives the top-level items,
 * pizarra is passed to every creation command, and c is laid out again whenever an inner bar is
 * resized. All three must be set before llenarBarraDeArtefactos runs.
 */
public class PuntoDeVistaDeFramework extends MarcoGrafico{

	/**
	 * Looks up the text for a key such as "Actor" in the shared static tooltips table of
	 * MarcoDeTrabajoRENLEVIO. Each button passes the same key for both of its text arguments, so
	 * its two texts are always identical.
	 */
	private String getTooltip(String atributo)
	{
		return MarcoDeTrabajoRENLEVIO.tooltips.getString(atributo);
	}
	
	/**
	 * Creates one nested expand bar inside contenedor, which in this class is always
	 * contenedorElementos, so the bar becomes one of the five sections under the outer "Elementos"
	 * item. It fills and grabs width but not extra height, and the V_SCROLL style lets a tall
	 * section scroll. The two listeners keep the surrounding layout in step with the bar's size
	 * and with its items' expanded state.
	 */
	private ExpandBar crearBarraDeExpansionInterna(Composite contenedor)
	{
		ExpandBar barraDeExpansion = new ExpandBar(contenedor, SWT.LEFT_TO_RIGHT | SWT.V_SCROLL);
		barraDeExpansion.setBackground(LandF.SWT_COLOR_DE_BARRA);
		barraDeExpansion.setSpacing(1);
		barraDeExpansion.setLayoutData(new GridData (GridData.FILL, GridData.FILL, true, false));
		// Moves are ignored; every resize of the inner bar triggers layout() on the inherited c.
		barraDeExpansion.addControlListener(new ControlListener() 
		{
			public void controlMoved(ControlEvent e) 
			{}
			public void controlResized(ControlEvent e) 
			{
				PuntoDeVistaDeFramework.this.c.layout();
			}
		});
		
		barraDeExpansion.addExpandListener(new ExpandListener()
		{
			// Walks the widget tree depth first below compuesto, laying out compuesto once before
			// and once after descending into each child. A composite with three children therefore
			// gets six layout calls, and its inner composites are already laid out when each
			// second call runs.
			void reacomodarRecursivamente(Composite compuesto, ExpandEvent e)
			{
				Control[] hijos = compuesto.getChildren();
				// A composite with no children ends the recursion, because there is nothing below
				// it to lay out.
				if(hijos==null || hijos.length<=0)
					return ;
				for(int i = 0 ;i<hijos.length;i++)
				{
					// The first layout places the child before its subtree is visited; the second
					// one places compuesto again once that subtree has been resized.
					compuesto.layout();
					if(hijos[i] instanceof Composite)
						reacomodarRecursivamente((Composite)hijos[i], e);
					compuesto.layout();
				}	
			}

			// The item's state is applied temporarily so the outer containers lay out with its new size
			public void itemExpanded(ExpandEvent e)
			{
				((ExpandItem)e.item).setExpanded(true);
				// The three getParent calls trace as follows: the item's parent is the inner
				// ExpandBar, its parent is contenedorElementos, and that one's parent is the outer
				// barraDeExpansion. The relayout therefore starts from the outer bar and covers
				// every section. This holds only because crearBarraDeExpansionInterna is always
				// given contenedorElementos; nesting an inner bar anywhere else changes where the
				// walk starts.
				reacomodarRecursivamente(((ExpandItem)e.item).getParent().getParent().getParent(), e);
				((ExpandItem)e.item).setExpanded(false);
			}
			// Mirrors itemExpanded. The collapsed state is applied for the relayout and the
			// expanded state is put back afterwards, using the same three-level walk up to the
			// outer bar.
			public void itemCollapsed(ExpandEvent e)
			{
				((ExpandItem)e.item).setExpanded(false);
				reacomodarRecursivamente(((ExpandItem)e.item).getParent().getParent().getParent(), e);
				((ExpandItem)e.item).setExpanded(true);
			}
		});			
		return barraDeExpansion;
	}

	/**
	 * Only forwards its three arguments to MarcoGrafico. The palette is not built here but later,
	 * when construirBarraDeHerramientas is called.
	 */
	public PuntoDeVistaDeFramework(IMediador directorDeArtefactos, TMarcoGrafico marco, Composite compoDeModelado)
	{
		super(directorDeArtefactos, marco, compoDeModelado);
	}
	
	/**
	 * Gives a fixed false to the base class hook, independent of any state of this frame.
	 */
	@Override
	protected boolean esUnModeladorSimple()
	{
		return false;
	}
	/**
	 * Delegates to the global Preferencias setting, so every frame reports the same language
	 * choice at any given moment.
	 */
	public boolean isEspanol()
	{
		return Preferencias.isEspanol();
	}
	
	/**
	 * Overload that targets the inherited outer barraDeExpansion. It is used for the top-level
	 * "Interacciones" and "PuntosDeVista" containers, while the "Elementos" container passes that
	 * bar explicitly.
	 */
	private Composite setearContenedorDelItemDeExpansion()
	{
		return setearContenedorDelItemDeExpansion(barraDeExpansion);
	}

	/**
	 * Creates the composite that an expand item will show. It is a child of the given bar, as
	 * ExpandItem.setControl requires, and its default single-column GridLayout stacks the group
	 * boxes added to it from top to bottom.
	 */
	private Composite setearContenedorDelItemDeExpansion(ExpandBar barraDeExpansion)
	{
		Composite contenedor = new Composite(barraDeExpansion, SWT.NONE);
		contenedor.setBackground(LandF.SWT_COLOR_DE_BARRA);
		GridLayout gl = new GridLayout();
		// Margins and vertical spacing are zeroed so the stacked groups sit flush and the height
		// measured later in setearItemDeExpansion contains no extra padding.
		gl.marginWidth = 0;
		gl.verticalSpacing = 0;
		gl.marginTop = 0;
		gl.marginHeight = 0;
		contenedor.setLayout(gl);
		// Fills its cell in both directions but grabs only extra width, not extra height.
		contenedor.setLayoutData(new GridData (GridData.FILL, GridData.FILL, true, false));
		return contenedor;
	}
	
	/**
	 * Wraps a new toolbar in a titled group inside contenedor and returns the toolbar. The toolbar
	 * style is passed in by the caller.
	 */
	private ToolBar crearBarraParaElItemDeExpansionEnUnGrupo(Composite contenedor, int estilo, String nombre)
	{
		// Each group gets its own single-column GridLayout and grabs space in both directions.
		// Groups added one after another to the same contenedor therefore stack vertically and
		// share its width.
		Group grupo = new Group(contenedor, SWT.FLAT);
		grupo.setBackground(LandF.SWT_COLOR_DE_BARRA);
		grupo.setLayout(new GridLayout());
		grupo.setLayoutData(new GridData (GridData.FILL, GridData.FILL, true, true));
		grupo.setText(nombre);
		
		// Every call in this class passes SWT.VERTICAL | SWT.RIGHT | SWT.FLAT, which gives a
		// vertical column of buttons with their text to the right of the icon.
		ToolBar barra = new ToolBar(grupo, estilo);
		barra.setBackground(LandF.SWT_COLOR_DE_BARRA);
		return barra;
	}
	
	/**
	 * Overload that appends the item to the inherited outer barraDeExpansion; it is used for the
	 * "Interacciones" and "PuntosDeVista" items.
	 */
	private ExpandItem setearItemDeExpansion(Composite contenedor, String titulo, String rutaDeImagen)
	{
		return setearItemDeExpansion(barraDeExpansion, contenedor, titulo, rutaDeImagen);
	}
	
	/**
	 * The item is appended after the existing ones and starts expanded. Its height is measured
	 * from contenedor at call time, so every button and group must already be in contenedor before
	 * this is called.
	 * Buttons added later would not be counted in the item's height.
	 */
	private ExpandItem setearItemDeExpansion(ExpandBar barraDeExpansion, Composite contenedor,  String titulo, String rutaDeImagen)
	{
		// Passing getItemCount() as the index appends the item, so sections appear in the order of
		// the calls: with two items already present, the new one gets index 2.
		ExpandItem item = new ExpandItem ( barraDeExpansion, SWT.FLAT, barraDeExpansion.getItemCount());
		item.setExpanded(true);
		item.setText(titulo);
		// The icon comes from the shared album by the given path, for example
		// "AIA_GaleriaGrafica_RENLEVIO/meta/estructural.png" for the structural section.
		item.setImage(MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaDeImagen));
		// The height is taken as contenedor's preferred size with caching disabled, so the
		// measurement reflects the current children.
		item.setHeight(contenedor.computeSize ( SWT.DEFAULT, SWT.DEFAULT, true ).y );
		item.setControl(contenedor);
		return item;
	}

	/**
	 * Runs the base toolbar construction first and only then fills the palette.
	 * llenarBarraDeArtefactos reads the inherited barraDeExpansion and pizarra, so both must be
	 * ready when the super call returns. The marcoGrafico argument reaches only the base method.
	 */
	@Override
	public void construirBarraDeHerramientas(MarcoGrafico marcoGrafico)
	{
		super.construirBarraDeHerramientas(marcoGrafico);
		llenarBarraDeArtefactos();
	}
	
	/**
	 * This overload adds nothing and returns null; construirBarraDeHerramientas calls the
	 * no-argument overload instead.
	 */
	protected ToolBar llenarBarraDeArtefactos(MarcoGrafico marcoGrafico)
	{
		return null;
	}

	/**
	 * Looks up a label such as "Participantes" in the shared static etiquetas table. This table is
	 * separate from the tooltips, so the same key, for example "Pautas", yields a group title here
	 * and a button tooltip through getTooltip.
	 */
	private String getEtiqueta(String etiqueta)
	{
		return MarcoDeTrabajoRENLEVIO.etiquetas.getString(etiqueta);
	}
	
	/**
	 * Builds the whole palette in one pass, in three stages: the nested "Elementos" section with
	 * its five inner bars, then the "Interacciones" section, then the "PuntosDeVista" section with
	 * its three viewpoint toolbars. Each section follows the same order: create containers and
	 * group toolbars, add the buttons, then call setearItemDeExpansion so the item's height covers
	 * those buttons.
	 */
	protected void llenarBarraDeArtefactos()
	{
		// contenedorElementos holds all five inner bars, so it is measured for the outer item only
		// after every inner item has been set at the end of the elements section.
		Composite contenedorElementos = setearContenedorDelItemDeExpansion(barraDeExpansion);
		
		// In the structural section, the container is a child of the inner bar rather than of
		// contenedorElementos, because the inner bar's item will show it. The two group toolbars
		// then stack inside that container.
		ExpandBar barraDeExpansionEstructurales = crearBarraDeExpansionInterna(contenedorElementos);
		
		Composite contenedorEstructurales = setearContenedorDelItemDeExpansion(barraDeExpansionEstructurales);
		// Group toolbars are created before any button so that the barras array below can list
		// them. The creation order here is the top-to-bottom order inside the section.
		ToolBar barraParticipantes = crearBarraParaElItemDeExpansionEnUnGrupo(contenedorEstructurales, SWT.VERTICAL | SWT.RIGHT | SWT.FLAT, getEtiqueta("Participantes"));
		ToolBar barraArtefactos = crearBarraParaElItemDeExpansionEnUnGrupo(contenedorEstructurales, SWT.VERTICAL | SWT.RIGHT | SWT.FLAT, getEtiqueta("Artefactos"));
		
		// The functional section holds the strategies, mechanisms and guidelines groups, stacked
		// in that order.
		ExpandBar barraDeExpansionFuncionales = crearBarraDeExpansionInterna(contenedorElementos);
		Composite contenedorFuncionales = setearContenedorDelItemDeExpansion(barraDeExpansionFuncionales);
		ToolBar barraEstrategias = crearBarraParaElItemDeExpansionEnUnGrupo(contenedorFuncionales, SWT.VERTICAL | SWT.RIGHT | SWT.FLAT, getEtiqueta("Estrategias"));
		ToolBar barraMecanismos = crearBarraParaElItemDeExpansionEnUnGrupo(contenedorFuncionales, SWT.VERTICAL | SWT.RIGHT | SWT.FLAT, getEtiqueta("Mecanismos"));
		ToolBar barraPautas = crearBarraParaElItemDeExpansionEnUnGrupo(contenedorFuncionales, SWT.VERTICAL | SWT.RIGHT | SWT.FLAT, getEtiqueta("Pautas"));
		
		// The cognitive section holds a single knowledge group.
		ExpandBar barraDeExpansionCognitivos = crearBarraDeExpansionInterna(contenedorElementos);
		Composite contenedorCognitivos = setearContenedorDelItemDeExpansion(barraDeExpansionCognitivos);
		ToolBar barraConocimiento = crearBarraParaElItemDeExpansionEnUnGrupo(contenedorCognitivos, SWT.VERTICAL | SWT.RIGHT | SWT.FLAT, getEtiqueta("Conocimiento"));
		
		
		// The operational section holds a transactional group and a relational group.
		ExpandBar barraDeExpansionOperacionales = crearBarraDeExpansionInterna(contenedorElementos);
		Composite contenedorOperacionales = setearContenedorDelItemDeExpansion(barraDeExpansionOperacionales);
		ToolBar barraTransaccional = crearBarraParaElItemDeExpansionEnUnGrupo(contenedorOperacionales, SWT.VERTICAL | SWT.RIGHT | SWT.FLAT, getEtiqueta("Transaccional"));
		ToolBar barraRelacional = crearBarraParaElItemDeExpansionEnUnGrupo(contenedorOperacionales, SWT.VERTICAL | SWT.RIGHT | SWT.FLAT, getEtiqueta("Relacional"));
		
		
		// Like the others, the informational section is not set as an item until its buttons
		// exist.
		ExpandBar barraDeExpansionInformacionales = crearBarraDeExpansionInterna(contenedorElementos);
		Composite contenedorInformacionales = setearContenedorDelItemDeExpansion(barraDeExpansionInformacionales);
		// The informational group gets an empty title, so the section shows an untitled group box
		// around its three buttons.
		ToolBar barraInformacionales = crearBarraParaElItemDeExpansionEnUnGrupo(contenedorInformacionales, SWT.VERTICAL | SWT.RIGHT | SWT.FLAT, "");
		
		// The interactions container hangs directly off the outer bar, not off
		// contenedorElementos, so it becomes a top-level section next to "Elementos".
		Composite contenedorInteracciones = setearContenedorDelItemDeExpansion();
		ToolBar barraRelaciones = crearBarraParaElItemDeExpansionEnUnGrupo(contenedorInteracciones, SWT.VERTICAL | SWT.RIGHT | SWT.FLAT, getEtiqueta("Relaciones"));
		ToolBar barraTransacciones = crearBarraParaElItemDeExpansionEnUnGrupo(contenedorInteracciones, SWT.VERTICAL | SWT.RIGHT | SWT.FLAT, getEtiqueta("Transacciones"));
	
		// This array goes to crearElRevisorDelBoton with every element and interaction button and
		// lists all eleven creation toolbars in section order. Each button therefore receives the
		// full set, its own toolbar included; a new creation toolbar has to be added here to
		// become part of that set.
		ToolBar[] barras = new ToolBar[]{
			    barraParticipantes,barraArtefactos,
			    barraEstrategias,barraMecanismos,barraPautas,
			    barraConocimiento,
			    barraTransaccional,barraRelacional,
			    barraInformacionales,
			    barraRelaciones,barraTransacciones
		};
		// ruta is a folder prefix that is reused and reassigned per section. Each icon path is
		// ruta plus a file name, so ruta must be reassigned before the first button that uses a
		// new folder.
		String ruta = "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/estructural/";
		// Every creation button follows this shape: target toolbar, a fresh ReglaDeCreacion, the
		// icon, a ComandoDeCreacion over pizarra with a new factory, SWT.CHECK style and the
		// tooltip text twice. The botonItem of the returned object is what crearElRevisorDelBoton
		// receives.
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barraParticipantes,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "actor.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeActor(pizarra)),
				  SWT.CHECK,
				  getTooltip("Actor"),
				  getTooltip("Actor")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barraParticipantes,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "rol.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeRol(pizarra)),
				  SWT.CHECK,
				  getTooltip("Rol"),
				  getTooltip("Rol")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barraArtefactos,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "insumo.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeInsumo(pizarra)),
				  SWT.CHECK,
				  getTooltip("Insumo"),
				  getTooltip("Insumo")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barraArtefactos,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "resultado.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeResultado(pizarra)),
				  SWT.CHECK,
				  getTooltip("Resultado"),
				  getTooltip("Resultado")).botonItem);
		// The structural item is set only now, after its four buttons, so its measured height
		// includes them. It goes into the inner structural bar, not into the outer one.
		setearItemDeExpansion(barraDeExpansionEstructurales, contenedorEstructurales, getEtiqueta("Estructurales"), "AIA_GaleriaGrafica_RENLEVIO/meta/estructural.png");

		// Switches to the functional icon folder used by the strategies, mechanisms and guidelines
		// buttons.
		ruta = "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/funcional/";
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barraEstrategias,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "proceso.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeProceso(pizarra)),
				  SWT.CHECK,
				  getTooltip("Proceso"),
				  getTooltip("Proceso")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barraEstrategias,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "metodologia.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeMetodologia(pizarra)),
				  SWT.CHECK,
				  getTooltip("Metodologia"),
				  getTooltip("Metodologia")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barraMecanismos,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "fase.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeFase(pizarra)),
				  SWT.CHECK,
				  getTooltip("Fase"),
				  getTooltip("Fase")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barraMecanismos,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "actividad.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeActividad(pizarra)),
				  SWT.CHECK,
				  getTooltip("Actividad"),
				  getTooltip("Actividad")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barraMecanismos,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "actividadInicial.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeActividadInicial(pizarra)),
				  SWT.CHECK,
				  getTooltip("ActividadInicial"),
				  getTooltip("ActividadInicial")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barraMecanismos,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "actividadFinal.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeActividadFinal(pizarra)),
				  SWT.CHECK,
				  getTooltip("ActividadFinal"),
				  getTooltip("ActividadFinal")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barraMecanismos,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "tarea.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeTarea(pizarra)),
				  SWT.CHECK,
				  getTooltip("Tarea"),
				  getTooltip("Tarea")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barraMecanismos,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "instruccion.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeInstruccion(pizarra)),
				  SWT.CHECK,
				  getTooltip("Instruccion"),
				  getTooltip("Instruccion")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barraPautas,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "indicacion.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeIndicacion(pizarra)),
				  SWT.CHECK,
				  getTooltip("Indicacion"),
				  getTooltip("Indicacion")).botonItem);
		// This is a variant of the indication factory. The same FabricaDeIndicacion class receives
		// a name and an icon path, so "funcion" reuses the class with its own image. The path
		// passed in matches the button icon, ruta + "funcion.png".
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barraPautas,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "funcion.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeIndicacion(pizarra, "funcion", ruta + "funcion.png")),
				  SWT.CHECK,
				  getTooltip("Funcion"),
				  getTooltip("Funcion")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barraPautas,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "objetivo.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeIndicacion(pizarra, "objetivo", ruta + "objetivo.png")),
				  SWT.CHECK,
				  getTooltip("Objetivo"),
				  getTooltip("Objetivo")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barraPautas,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "practica.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeIndicacion(pizarra, "practica", ruta + "practica.png")),
				  SWT.CHECK,
				  getTooltip("Practica"),
				  getTooltip("Practica")).botonItem);
	    // The separator divides barraPautas into the indication buttons above it and the
	    // contraindication buttons below it.
	    new ToolItem(barraPautas, SWT.SEPARATOR);
		
	    crearElRevisorDelBoton(barras,  ponerBotonEnLaBarra(this, 
				  barraPautas,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "contraindicacion.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeContraindicacion(pizarra)),
				  SWT.CHECK,
				  getTooltip("Contraindicacion"),
				  getTooltip("Contraindicacion")).botonItem);
		// Uses the same variant scheme with FabricaDeContraindicacion: "limitacion", "restriccion"
		// and "riesgo" reuse the class, each with its own name and icon.
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this, 
				  barraPautas,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "limitacion.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeContraindicacion(pizarra, "limitacion", ruta + "limitacion.png")),
				  SWT.CHECK,
				  getTooltip("Limitacion"),
				  getTooltip("Limitacion")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this, 
				  barraPautas,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "restriccion.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeContraindicacion(pizarra, "restriccion", ruta + "restriccion.png")),
				  SWT.CHECK,
				  getTooltip("Restriccion"),
				  getTooltip("Restriccion")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this, 
				  barraPautas,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "riesgo.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeContraindicacion(pizarra, "riesgo", ruta + "riesgo.png")),
				  SWT.CHECK,
				  getTooltip("Riesgo"),
				  getTooltip("Riesgo")).botonItem);
		// The functional item is set only after all sixteen of its buttons and the separator are
		// in place.
		setearItemDeExpansion(barraDeExpansionFuncionales, contenedorFuncionales, getEtiqueta("Funcionales"), "AIA_GaleriaGrafica_RENLEVIO/meta/funcional.png");

		ruta = "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/cognitivo/";
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barraConocimiento,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "blando.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeConocimientoBlando(pizarra)),
				  SWT.CHECK,
				  getTooltip("ConocimientoBlando"),
				  getTooltip("ConocimientoBlando")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barraConocimiento,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "duro.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeConocimientoDuro(pizarra)),
				  SWT.CHECK,
				  getTooltip("ConocimientoDuro"),
				  getTooltip("ConocimientoDuro")).botonItem);
		// The cognitive item is set after its two knowledge buttons.
		setearItemDeExpansion(barraDeExpansionCognitivos, contenedorCognitivos, getEtiqueta("Cognitivos"), "AIA_GaleriaGrafica_RENLEVIO/meta/cognitivo.png");

		// The operational section mixes folders. Its two lead buttons take their icons from meta/
		// and the rest come from elemento/complementario/operacional/, so ruta flips between the
		// two.
		ruta = "AIA_GaleriaGrafica_RENLEVIO/meta/";
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barraTransaccional,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "transaccional.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeTransaccional(pizarra, ruta + "transaccional.png")),
				  SWT.CHECK,
				  getTooltip("Transaccional"),
				  getTooltip("Transaccional")).botonItem);
	    new ToolItem(barraTransaccional, SWT.SEPARATOR);
		// From here the factory gets the same path as the icon. For union, ruta + "union.png"
		// becomes "AIA_GaleriaGrafica_RENLEVIO/elemento/complementario/operacional/union.png" for
		// both the icon and the factory. The four transactional buttons differ only in that path
		// argument.
		ruta = "AIA_GaleriaGrafica_RENLEVIO/elemento/complementario/operacional/";

		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this, 
				  barraTransaccional,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "sincronizador.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeTransaccional(pizarra, ruta + "sincronizador.png")),
				  SWT.CHECK,
				  getTooltip("Sincronizador"),
				  getTooltip("Sincronizador")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this, 
				  barraTransaccional,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "union.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeTransaccional(pizarra, ruta + "union.png")),
				  SWT.CHECK,
				  getTooltip("Union"),
				  getTooltip("Union")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this, 
				  barraTransaccional,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "separacion.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeTransaccional(pizarra, ruta + "separacion.png")),
				  SWT.CHECK,
				  getTooltip("Separacion"),
				  getTooltip("Separacion")).botonItem);		
		
		// ruta is reset to meta/ for the lead relational button, because it still holds the
		// operational folder set for the transactional buttons.
		ruta = "AIA_GaleriaGrafica_RENLEVIO/meta/";
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barraRelacional,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "relacional.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeRelacional(pizarra, ruta + "relacional.png")),
				  SWT.CHECK,
				  getTooltip("Relacional"),
				  getTooltip("Relacional")).botonItem);
	    // The separator sits between the lead relational button and the five path variants that
	    // follow it.
	    new ToolItem(barraRelacional, SWT.SEPARATOR);
		ruta = "AIA_GaleriaGrafica_RENLEVIO/elemento/complementario/operacional/";

		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this, 
				  barraRelacional,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "not.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeRelacional(pizarra, ruta + "not.png")),
				  SWT.CHECK,
				  getTooltip("No"),
				  getTooltip("No")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this, 
				  barraRelacional,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "and.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeRelacional(pizarra, ruta + "and.png")),
				  SWT.CHECK,
				  getTooltip("Y"),
				  getTooltip("Y")).botonItem);	
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this, 
				  barraRelacional,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "or.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeRelacional(pizarra, ruta + "or.png")),
				  SWT.CHECK,
				  getTooltip("O"),
				  getTooltip("O")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this, 
				  barraRelacional,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "implicacion.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeRelacional(pizarra, ruta + "implicacion.png")),
				  SWT.CHECK,
				  getTooltip("Implicacion"),
				  getTooltip("Implicacion")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this, 
				  barraRelacional,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "bicondicional.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeRelacional(pizarra, ruta + "bicondicional.png")),
				  SWT.CHECK,
				  getTooltip("Bicondicional"),
				  getTooltip("Bicondicional")).botonItem);
		// The operational item is set once both barraTransaccional and barraRelacional are filled,
		// separators included.
		setearItemDeExpansion(barraDeExpansionOperacionales, contenedorOperacionales, getEtiqueta("Operacionales"), "AIA_GaleriaGrafica_RENLEVIO/meta/operacional.png");

		// These are the informational icons. Their three factories take only pizarra, unlike the
		// operational ones, which also take a path.
		ruta = "AIA_GaleriaGrafica_RENLEVIO/elemento/complementario/informacional/";
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barraInformacionales,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "documento.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeDocumento(pizarra)),
				  SWT.CHECK,
				  getTooltip("Documento"),
				  getTooltip("Documento")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barraInformacionales,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "nota.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeNota(pizarra)),
				  SWT.CHECK,
				  getTooltip("Nota"),
				  getTooltip("Nota")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barraInformacionales,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "texto.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeTexto(pizarra)),
				  SWT.CHECK,
				  getTooltip("Texto"),
				  getTooltip("Texto")).botonItem);
		// The inner items must all be set before contenedorElementos is measured for the outer
		// "Elementos" item, or its height would miss them.
		setearItemDeExpansion(barraDeExpansionInformacionales, contenedorInformacionales, getEtiqueta("Informacionales"), "AIA_GaleriaGrafica_RENLEVIO/meta/informacional.png");
		// This is the outer item for contenedorElementos. It is appended to the outer bar before
		// the interactions and viewpoint items, so it comes first of the three items appended
		// here.
		setearItemDeExpansion(barraDeExpansion, contenedorElementos, getEtiqueta("Elementos"), "AIA_GaleriaGrafica_RENLEVIO/meta/elementos.png");
		ruta = "AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/";
		// Interaction factories are built with a boolean true instead of pizarra; pizarra is still
		// passed to each ComandoDeCreacion.
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barraRelaciones,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "uso.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeUso(true)),
				  SWT.CHECK,
				  getTooltip("Uso"),
				  getTooltip("Uso")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barraRelaciones,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "tenencia.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeTenencia(true)),
				  SWT.CHECK,
				  getTooltip("Tenencia"),
				  getTooltip("Tenencia")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barraRelaciones,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "composicion.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeComposicion(true)),
				  SWT.CHECK,
				  getTooltip("Composicion"),
				  getTooltip("Composicion")).botonItem);		    
	    // The separator splits barraRelaciones: uso, tenencia and composicion above it,
	    // realizacion and generalizacion below it.
	    new ToolItem(barraRelaciones, SWT.SEPARATOR);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barraRelaciones,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "realizacion.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeRealizacion(true)),
				  SWT.CHECK,
				  getTooltip("Realizacion"),
				  getTooltip("Realizacion")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barraRelaciones,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "generalizacion.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeGeneralizacion(true)),
				  SWT.CHECK,
				  getTooltip("Generalizacion"),
				  getTooltip("Generalizacion")).botonItem);
		// Dynamic interactions use their own folder. Their two buttons go into barraTransacciones,
		// which is still in the barras array built earlier.
		ruta = "AIA_GaleriaGrafica_RENLEVIO/interacciones/dinamicas/";
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barraTransacciones,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "flujo.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeFlujo(true)),
				  SWT.CHECK,
				  getTooltip("Flujo"),
				  getTooltip("Flujo")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barraTransacciones,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "generacion.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeGeneracion(true)),
				  SWT.CHECK,
				  getTooltip("Generacion"),
				  getTooltip("Generacion")).botonItem);
		// The interactions item goes on the outer bar through the short overload. Its icon lives
		// under interacciones/meta/, not under the shared meta/ folder.
		setearItemDeExpansion(contenedorInteracciones, getEtiqueta("Interacciones"), "AIA_GaleriaGrafica_RENLEVIO/interacciones/meta/interacciones.png");

		// AGREGO A LA BARRA DE PUNTOS DE VISTA LOS MODELADORES
		Composite contenedorPuntosDeVista = setearContenedorDelItemDeExpansion();
		// Three viewpoint groups share one container. They are not in the eleven-entry array,
		// which is replaced just below.
		ToolBar barraGestion = crearBarraParaElItemDeExpansionEnUnGrupo(contenedorPuntosDeVista, SWT.VERTICAL | SWT.RIGHT | SWT.FLAT, getEtiqueta("Gestion"));
		ToolBar barraEstructuracion = crearBarraParaElItemDeExpansionEnUnGrupo(contenedorPuntosDeVista, SWT.VERTICAL | SWT.RIGHT | SWT.FLAT, getEtiqueta("Estructuracion"));
		ToolBar barraInnovacion = crearBarraParaElItemDeExpansionEnUnGrupo(contenedorPuntosDeVista, SWT.VERTICAL | SWT.RIGHT | SWT.FLAT, getEtiqueta("Innovacion"));
		// For each viewpoint group, barras is rebuilt to hold the other two group toolbars.
		// Example: buttons in barraGestion get {barraEstructuracion, barraInnovacion}. Keep this
		// pairing if groups are added or moved.
		barras = new ToolBar[]{barraEstructuracion, barraInnovacion};
		ruta = "AIA_GaleriaGrafica_RENLEVIO/puntosDeVista/";
		// Viewpoint buttons use ponerBotonDeMarcoGraficoEnLaBarra, whose argument order differs
		// from ponerBotonEnLaBarra: toolbar, a new frame instance, tooltip, icon, tooltip. Each
		// button gets its own frame object, created here during palette construction.
		crearElRevisorDelBoton(barras, ponerBotonDeMarcoGraficoEnLaBarra(
					barraGestion,
					new PuntoDeVistaDeEstrategia(),
					getTooltip("Estrategia"),
					MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "puntoDeVistaDeEstrategia.png"),
					getTooltip("Estrategia")).botonItem);

		crearElRevisorDelBoton(barras, ponerBotonDeMarcoGraficoEnLaBarra(
					barraGestion,
					new PuntoDeVistaDeOrganizacion(),
					getTooltip("Organizacion"),
					MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "puntoDeVistaDeOrganizacion.png"),
					getTooltip("Organizacion")).botonItem);

		crearElRevisorDelBoton(barras, ponerBotonDeMarcoGraficoEnLaBarra(
					barraGestion,
					new PuntoDeVistaDeProduccion(),
					getTooltip("Produccion"),
					MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "puntoDeVistaDeProduccion.png"),
					getTooltip("Produccion")).botonItem);

		crearElRevisorDelBoton(barras, ponerBotonDeMarcoGraficoEnLaBarra(
					barraGestion,
					new PuntoDeVistaDeDocumentacion(),
					getTooltip("Documentacion"),
					MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "puntoDeVistaDeDocumentacion.png"),
					getTooltip("Documentacion")).botonItem);

		// Switches the array before the barraEstructuracion buttons so that it lists barraGestion and
		// barraInnovacion.
		barras = new ToolBar[]{barraGestion, barraInnovacion};
		crearElRevisorDelBoton(barras, ponerBotonDeMarcoGraficoEnLaBarra(
					barraEstructuracion,
					new PuntoDeVistaDeArquitectura(),
					getTooltip("Arquitectura"),
					MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "puntoDeVistaDeArquitectura.png"),
					getTooltip("Arquitectura")).botonItem);

		crearElRevisorDelBoton(barras, ponerBotonDeMarcoGraficoEnLaBarra(
					barraEstructuracion,
					new PuntoDeVistaDePautas(),
					getTooltip("Pautas"),
					MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "puntoDeVistaDePautas.png"),
					getTooltip("Pautas")).botonItem);

		crearElRevisorDelBoton(barras, ponerBotonDeMarcoGraficoEnLaBarra(
					barraEstructuracion,
					new PuntoDeVistaDeMapaDeRuta(),
					getTooltip("MapaDeRuta"),
					MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "puntoDeVistaDeMapaDeRuta.png"),
					getTooltip("MapaDeRuta")).botonItem);

		crearElRevisorDelBoton(barras, ponerBotonDeMarcoGraficoEnLaBarra(
					barraEstructuracion,
					new PuntoDeVistaDeContribucion(),
					getTooltip("Contribucion"),
					MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "puntoDeVistaDeContribucion.png"),
					getTooltip("Contribucion")).botonItem);

		// Switches the array before the barraInnovacion buttons so that it lists barraGestion and
		// barraEstructuracion.
		barras = new ToolBar[]{barraGestion, barraEstructuracion};
		crearElRevisorDelBoton(barras, ponerBotonDeMarcoGraficoEnLaBarra(
					barraInnovacion,
					new PuntoDeVistaDeComunicacion(),
					getTooltip("Comunicacion"),
					MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "puntoDeVistaDeComunicacion.png"),
					getTooltip("Comunicacion")).botonItem);

		crearElRevisorDelBoton(barras, ponerBotonDeMarcoGraficoEnLaBarra(
					barraInnovacion,
					new PuntoDeVistaDeProblemas(),
					getTooltip("Problemas"),
					MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "puntoDeVistaDeProblemas.png"),
					getTooltip("Problemas")).botonItem);

		crearElRevisorDelBoton(barras, ponerBotonDeMarcoGraficoEnLaBarra(
					barraInnovacion,
					new PuntoDeVistaDeMejoras(),
					getTooltip("Mejoras"),
					MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "puntoDeVistaDeMejoras.png"),
					getTooltip("Mejoras")).botonItem);

		crearElRevisorDelBoton(barras, ponerBotonDeMarcoGraficoEnLaBarra(
					barraInnovacion,
					new PuntoDeVistaDeConocimiento(),
					getTooltip("Conocimiento"),
					MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "puntoDeVistaDeConocimiento.png"),
					getTooltip("Conocimiento")).botonItem);

		// The viewpoints item is appended last on the outer bar, after all twelve viewpoint
		// buttons are added, so its height includes them.
		setearItemDeExpansion(contenedorPuntosDeVista, getEtiqueta("PuntosDeVista"), "AIA_GaleriaGrafica_RENLEVIO/puntosDeVista/puntosDeVista.png");		
	}

    /**
     * Returns null, so this frame provides no AdaptadorAtable through this hook.
     */
    protected AdaptadorAtable getRegla()
	{
		return null;
	}

}
