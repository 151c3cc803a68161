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

public class PuntoDeVistaDeFramework extends MarcoGrafico{

	/**
	 * Looks up the tooltip text by key in the shared tooltip bundle. Each button passes the same
	 * key for both of its text arguments.
	 */
	private String getTooltip(String atributo)
	{
		return MarcoDeTrabajoRENLEVIO.tooltips.getString(atributo);
	}
	
	/**
	 * Creates an expand bar nested inside an item of the outer palette. Its listeners keep the
	 * enclosing containers sized to match when it resizes or when one of its items opens or
	 * closes.
	 */
	private ExpandBar crearBarraDeExpansionInterna(Composite c)
	{
		ExpandBar barraDeExpansion = new ExpandBar(c, 33554944);
		barraDeExpansion.setBackground(LandF.SWT_COLOR_DE_BARRA);
		barraDeExpansion.setSpacing(1);
		// The bar grabs horizontal space only, so its height comes from its items rather than from
		// the space left over.
		barraDeExpansion.setLayoutData(new GridData (GridData.FILL, GridData.FILL, true, false));
		barraDeExpansion.addControlListener(new ControlListener() 
		{
			public void controlMoved(ControlEvent e) 
			{}
			// When an inner bar changes size, the framework's composite c is laid out again so
			// that the outer palette reflows around it.
			public void controlResized(ControlEvent e) 
			{
				PuntoDeVistaDeFramework.this.c.layout();
			}
		});
		
		barraDeExpansion.addExpandListener(new ExpandListener()
		{
			// Walks the composite tree depth first and lays out each level before and after
			// visiting every child. Parents then pick up the new sizes of their children on the
			// way back up.
			void frecursion(Composite c, ExpandEvent e)
			{
				Control[] cs = c.getChildren();
				// Leaf controls and empty composites have nothing to lay out, which stops the
				// recursion.
				if(cs==null || cs.length<=0)
					return ;
				for(int i = 0 ;i<cs.length;i++)
				{
					c.layout();
					if(cs[i] instanceof Composite)
						frecursion((Composite)cs[i], e);
					c.layout();
				}	
			}

			// The item's state is applied temporarily so the outer containers lay out with its new size
			public void itemExpanded(ExpandEvent e)
			{
				((ExpandItem)e.item).setExpanded(true);
				// Three getParent hops go from this inner bar to its container composite, then to
				// the outer expand bar, then to the outer bar's own parent. The relayout therefore
				// starts above the whole palette.
				frecursion(((ExpandItem)e.item).getParent().getParent().getParent(), e);
				((ExpandItem)e.item).setExpanded(false);
			}
			// Mirrors itemExpanded: the collapsed state is applied only while the tree is laid out
			// again, then reverted.
			public void itemCollapsed(ExpandEvent e)
			{
				((ExpandItem)e.item).setExpanded(false);
				frecursion(((ExpandItem)e.item).getParent().getParent().getParent(), e);
				((ExpandItem)e.item).setExpanded(true);
			}
		});			
		return barraDeExpansion;
	}

	public PuntoDeVistaDeFramework(IMediador directorDeArtefactos, TMarcoGrafico marco, Composite compoDeModelado)
	{
		super(directorDeArtefactos, marco, compoDeModelado);
	}
	
	/**
	 * Returns false, so this viewpoint is never treated as a simple modeller.
	 */
	@Override
	protected boolean esUnModeladorSimple()
	{
		return false;
	}
	public boolean isEspanol()
	{
		return Preferencias.isEspanol();
	}
	
	/**
	 * Builds a container in the outer palette bar, barraDeExpansion.
	 */
	private Composite setearContenedorDelItemDeExpansion()
	{
		return setearContenedorDelItemDeExpansion(barraDeExpansion);
	}

	/**
	 * Builds a composite with no margins or vertical spacing to hold the content of one expand
	 * item. The groups inside then sit flush against each other.
	 */
	private Composite setearContenedorDelItemDeExpansion(ExpandBar barraDeExpansion)
	{
		Composite c = new Composite(barraDeExpansion, SWT.NONE);
		c.setBackground(LandF.SWT_COLOR_DE_BARRA);
		GridLayout gl = new GridLayout();
		gl.marginWidth = 0;
		gl.verticalSpacing = 0;
		gl.marginTop = 0;
		gl.marginHeight = 0;
		c.setLayout(gl);
		c.setLayoutData(new GridData (GridData.FILL, GridData.FILL, true, false));
		return c;
	}
	
	/**
	 * Wraps a new toolbar in a titled group inside c and returns the toolbar. The toolbar style is
	 * passed in by the caller.
	 */
	private ToolBar crearBarraParaElItemDeExpansionEnUnGrupo(Composite c, int estilo, String nombre)
	{
		Group grupo = new Group(c, 8388608);
		grupo.setBackground(LandF.SWT_COLOR_DE_BARRA);
		grupo.setLayout(new GridLayout());
		grupo.setLayoutData(new GridData (GridData.FILL, GridData.FILL, true, true));
		grupo.setText(nombre);
		
		ToolBar barra = new ToolBar(grupo, estilo);
		barra.setBackground(LandF.SWT_COLOR_DE_BARRA);
		return barra;
	}
	
	/**
	 * Adds an item to the outer palette bar, barraDeExpansion.
	 */
	private ExpandItem setearItemDeExpansion(Composite c, String titulo, String rutaDeImagen)
	{
		return setearItemDeExpansion(barraDeExpansion, c, titulo, rutaDeImagen);
	}
	
	/**
	 * The item is appended after the existing ones and starts expanded. Its height is measured
	 * from c at call time, so every button and group must already be in c before this is called.
	 * Buttons added later would not be counted in the item's height.
	 */
	private ExpandItem setearItemDeExpansion(ExpandBar barraDeExpansion, Composite c,  String titulo, String rutaDeImagen)
	{
		ExpandItem ei = new ExpandItem ( barraDeExpansion, 8388608, barraDeExpansion.getItemCount());
		ei.setExpanded(true);
		ei.setText(titulo);
		ei.setImage(MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaDeImagen));
		// The height is taken as c's preferred size with caching disabled, so the measurement
		// reflects the current children.
		ei.setHeight(c.computeSize ( SWT.DEFAULT, SWT.DEFAULT, true ).y );
		ei.setControl(c);
		return ei;
	}

	/**
	 * The superclass builds its own toolbar first. The modelling palette and the viewpoint
	 * selector are added only afterwards.
	 */
	@Override
	public void construirBarraDeHerramientas(MarcoGrafico marcoGrafico)
	{
		super.construirBarraDeHerramientas(marcoGrafico);
		llenarBarraDeArtefactos();
	}
	
	/**
	 * This overload always returns null. The palette is filled by the no-argument overload.
	 */
	protected ToolBar llenarBarraDeArtefactos(MarcoGrafico marcoGrafico)
	{
		return null;
	}

	/**
	 * Looks up the label text by key in the shared label bundle. It is used for group and item
	 * titles.
	 */
	private String getEtiqueta(String etiqueta)
	{
		return MarcoDeTrabajoRENLEVIO.etiquetas.getString(etiqueta);
	}
	
	/**
	 * Builds the palette in two levels. The "Elementos" item holds five inner expand bars, one per
	 * element family. The interactions item and the viewpoints item are added straight to the
	 * outer bar. Every button is registered through crearElRevisorDelBoton together with the
	 * current barras array.
	 */
	protected void llenarBarraDeArtefactos()
	{
		String ruta = null;
		
		// c00 holds all five inner bars, so it is measured for the outer item only after every
		// inner item has been set at the end of the elements section.
		Composite c00 = setearContenedorDelItemDeExpansion(barraDeExpansion);
		
		ExpandBar eb1 = crearBarraDeExpansionInterna(c00);
		
		Composite c1 = setearContenedorDelItemDeExpansion(eb1);
		ToolBar barra1 = crearBarraParaElItemDeExpansionEnUnGrupo(c1, 8520192, getEtiqueta("Participantes"));
		ToolBar barra2 = crearBarraParaElItemDeExpansionEnUnGrupo(c1, 8520192, getEtiqueta("Artefactos"));
		
		ExpandBar eb2 = crearBarraDeExpansionInterna(c00);
		Composite c2 = setearContenedorDelItemDeExpansion(eb2);
		ToolBar barra3 = crearBarraParaElItemDeExpansionEnUnGrupo(c2, 8520192, getEtiqueta("Estrategias"));
		ToolBar barra4 = crearBarraParaElItemDeExpansionEnUnGrupo(c2, 8520192, getEtiqueta("Mecanismos"));
		ToolBar barra5 = crearBarraParaElItemDeExpansionEnUnGrupo(c2, 8520192, getEtiqueta("Pautas"));
		
		ExpandBar eb3 = crearBarraDeExpansionInterna(c00);
		Composite c3 = setearContenedorDelItemDeExpansion(eb3);
		ToolBar barra6 = crearBarraParaElItemDeExpansionEnUnGrupo(c3, 8520192, getEtiqueta("Conocimiento"));
		
		
		ExpandBar eb4 = crearBarraDeExpansionInterna(c00);
		Composite c4 = setearContenedorDelItemDeExpansion(eb4);
		ToolBar barra7 = crearBarraParaElItemDeExpansionEnUnGrupo(c4, 8520192, getEtiqueta("Transaccional"));
		ToolBar barra8 = crearBarraParaElItemDeExpansionEnUnGrupo(c4, 8520192, getEtiqueta("Relacional"));
		
		
		ExpandBar eb5 = crearBarraDeExpansionInterna(c00);
		Composite c5 = setearContenedorDelItemDeExpansion(eb5);
		ToolBar barra9 = crearBarraParaElItemDeExpansionEnUnGrupo(c5, 8520192, "");
		
		Composite c01 = setearContenedorDelItemDeExpansion();
		ToolBar barra10 = crearBarraParaElItemDeExpansionEnUnGrupo(c01, 8520192, getEtiqueta("Relaciones"));
		ToolBar barra11 = crearBarraParaElItemDeExpansionEnUnGrupo(c01, 8520192, getEtiqueta("Transacciones"));
	
		// This array goes with every element and interaction button built below. It is replaced
		// before the viewpoint buttons are built.
		ToolBar[] barras = new ToolBar[]{
			    barra1,barra2,
			    barra3,barra4,barra5,
			    barra6,
			    barra7,barra8,
			    barra9,
			    barra10,barra11
		};
		// ruta is a prefix for the gallery images. It is reassigned before each family, so each
		// button picks up the path current at that point.
		ruta = "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/estructural/";
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barra1,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "actor.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeActor(pizarra)),
				  32,
				  getTooltip("Actor"),
				  getTooltip("Actor")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barra1,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "rol.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeRol(pizarra)),
				  32,
				  getTooltip("Rol"),
				  getTooltip("Rol")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barra2,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "insumo.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeInsumo(pizarra)),
				  32,
				  getTooltip("Insumo"),
				  getTooltip("Insumo")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barra2,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "resultado.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeResultado(pizarra)),
				  32,
				  getTooltip("Resultado"),
				  getTooltip("Resultado")).botonItem);
		// Each inner item is set only after all of its buttons exist, because the item height is
		// measured from its container at that moment.
		setearItemDeExpansion(eb1, c1, getEtiqueta("Estructurales"), "AIA_GaleriaGrafica_RENLEVIO/meta/estructural.png");

		ruta = "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/funcional/";
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barra3,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "proceso.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeProceso(pizarra)),
				  32,
				  getTooltip("Proceso"),
				  getTooltip("Proceso")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barra3,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "metodologia.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeMetodologia(pizarra)),
				  32,
				  getTooltip("Metodologia"),
				  getTooltip("Metodologia")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barra4,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "fase.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeFase(pizarra)),
				  32,
				  getTooltip("Fase"),
				  getTooltip("Fase")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barra4,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "actividad.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeActividad(pizarra)),
				  32,
				  getTooltip("Actividad"),
				  getTooltip("Actividad")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barra4,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "actividadInicial.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeActividadInicial(pizarra)),
				  32,
				  getTooltip("ActividadInicial"),
				  getTooltip("ActividadInicial")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barra4,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "actividadFinal.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeActividadFinal(pizarra)),
				  32,
				  getTooltip("ActividadFinal"),
				  getTooltip("ActividadFinal")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barra4,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "tarea.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeTarea(pizarra)),
				  32,
				  getTooltip("Tarea"),
				  getTooltip("Tarea")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barra4,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "instruccion.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeInstruccion(pizarra)),
				  32,
				  getTooltip("Instruccion"),
				  getTooltip("Instruccion")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barra5,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "indicacion.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeIndicacion(pizarra)),
				  32,
				  getTooltip("Indicacion"),
				  getTooltip("Indicacion")).botonItem);
		// The same indication factory is reused for several buttons. It receives a type name and
		// an image path so each button can produce a distinct variant.
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barra5,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "funcion.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeIndicacion(pizarra, "funcion", ruta + "funcion.png")),
				  32,
				  getTooltip("Funcion"),
				  getTooltip("Funcion")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barra5,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "objetivo.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeIndicacion(pizarra, "objetivo", ruta + "objetivo.png")),
				  32,
				  getTooltip("Objetivo"),
				  getTooltip("Objetivo")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barra5,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "practica.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeIndicacion(pizarra, "practica", ruta + "practica.png")),
				  32,
				  getTooltip("Practica"),
				  getTooltip("Practica")).botonItem);
	    // The separator splits the indication-like buttons from the contraindication-like ones in
	    // the same toolbar.
	    new ToolItem(barra5, SWT.SEPARATOR);
		
	    crearElRevisorDelBoton(barras,  ponerBotonEnLaBarra(this, 
				  barra5,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "contraindicacion.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeContraindicacion(pizarra)),
				  32,
				  getTooltip("Contraindicacion"),
				  getTooltip("Contraindicacion")).botonItem);
		// The contraindication factory is reused in the same way as the indication factory, with a
		// type name and image path per button.
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this, 
				  barra5,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "limitacion.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeContraindicacion(pizarra, "limitacion", ruta + "limitacion.png")),
				  32,
				  getTooltip("Limitacion"),
				  getTooltip("Limitacion")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this, 
				  barra5,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "restriccion.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeContraindicacion(pizarra, "restriccion", ruta + "restriccion.png")),
				  32,
				  getTooltip("Restriccion"),
				  getTooltip("Restriccion")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this, 
				  barra5,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "riesgo.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeContraindicacion(pizarra, "riesgo", ruta + "riesgo.png")),
				  32,
				  getTooltip("Riesgo"),
				  getTooltip("Riesgo")).botonItem);
		setearItemDeExpansion(eb2, c2, getEtiqueta("Funcionales"), "AIA_GaleriaGrafica_RENLEVIO/meta/funcional.png");

		ruta = "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/cognitivo/";
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barra6,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "blando.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeConocimientoBlando(pizarra)),
				  32,
				  getTooltip("ConocimientoBlando"),
				  getTooltip("ConocimientoBlando")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barra6,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "duro.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeConocimientoDuro(pizarra)),
				  32,
				  getTooltip("ConocimientoDuro"),
				  getTooltip("ConocimientoDuro")).botonItem);
		setearItemDeExpansion(eb3, c3, getEtiqueta("Cognitivos"), "AIA_GaleriaGrafica_RENLEVIO/meta/cognitivo.png");

		// The first transactional button takes its image from the meta folder. ruta is then
		// switched so the remaining operational buttons use the operational folder.
		ruta = "AIA_GaleriaGrafica_RENLEVIO/meta/";
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barra7,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "transaccional.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeTransaccional(pizarra, ruta + "transaccional.png")),
				  32,
				  getTooltip("Transaccional"),
				  getTooltip("Transaccional")).botonItem);
	    new ToolItem(barra7, SWT.SEPARATOR);
		ruta = "AIA_GaleriaGrafica_RENLEVIO/elemento/complementario/operacional/";

		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this, 
				  barra7,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "sincronizador.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeTransaccional(pizarra, ruta + "sincronizador.png")),
				  32,
				  getTooltip("Sincronizador"),
				  getTooltip("Sincronizador")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this, 
				  barra7,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "union.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeTransaccional(pizarra, ruta + "union.png")),
				  32,
				  getTooltip("Union"),
				  getTooltip("Union")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this, 
				  barra7,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "separacion.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeTransaccional(pizarra, ruta + "separacion.png")),
				  32,
				  getTooltip("Separacion"),
				  getTooltip("Separacion")).botonItem);		
		
		// ruta is reset to the meta folder for the first relational button, then switched back to
		// the operational folder after the separator.
		ruta = "AIA_GaleriaGrafica_RENLEVIO/meta/";
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barra8,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "relacional.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeRelacional(pizarra, ruta + "relacional.png")),
				  32,
				  getTooltip("Relacional"),
				  getTooltip("Relacional")).botonItem);
	    new ToolItem(barra8, SWT.SEPARATOR);
		ruta = "AIA_GaleriaGrafica_RENLEVIO/elemento/complementario/operacional/";

		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this, 
				  barra8,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "not.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeRelacional(pizarra, ruta + "not.png")),
				  32,
				  getTooltip("No"),
				  getTooltip("No")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this, 
				  barra8,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "and.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeRelacional(pizarra, ruta + "and.png")),
				  32,
				  getTooltip("Y"),
				  getTooltip("Y")).botonItem);	
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this, 
				  barra8,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "or.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeRelacional(pizarra, ruta + "or.png")),
				  32,
				  getTooltip("O"),
				  getTooltip("O")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this, 
				  barra8,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "implicacion.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeRelacional(pizarra, ruta + "implicacion.png")),
				  32,
				  getTooltip("Implicacion"),
				  getTooltip("Implicacion")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this, 
				  barra8,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "bicondicional.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeRelacional(pizarra, ruta + "bicondicional.png")),
				  32,
				  getTooltip("Bicondicional"),
				  getTooltip("Bicondicional")).botonItem);
		setearItemDeExpansion(eb4, c4, getEtiqueta("Operacionales"), "AIA_GaleriaGrafica_RENLEVIO/meta/operacional.png");

		ruta = "AIA_GaleriaGrafica_RENLEVIO/elemento/complementario/informacional/";
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barra9,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "documento.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeDocumento(pizarra)),
				  32,
				  getTooltip("Documento"),
				  getTooltip("Documento")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barra9,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "nota.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeNota(pizarra)),
				  32,
				  getTooltip("Nota"),
				  getTooltip("Nota")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barra9,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "texto.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeTexto(pizarra)),
				  32,
				  getTooltip("Texto"),
				  getTooltip("Texto")).botonItem);
		// The inner items must all be set before c00 is measured for the outer "Elementos" item,
		// or its height would miss them.
		setearItemDeExpansion(eb5, c5, getEtiqueta("Informacionales"), "AIA_GaleriaGrafica_RENLEVIO/meta/informacional.png");
		// The "Elementos" item is added to the outer bar before the interactions item, so it
		// appears first.
		setearItemDeExpansion(barraDeExpansion, c00, getEtiqueta("Elementos"), "AIA_GaleriaGrafica_RENLEVIO/meta/elementos.png");
		ruta = "AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/";
		// Interaction factories are constructed from a boolean flag alone rather than from
		// pizarra; the board goes only to the command.
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barra10,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "uso.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeUso(true)),
				  32,
				  getTooltip("Uso"),
				  getTooltip("Uso")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barra10,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "tenencia.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeTenencia(true)),
				  32,
				  getTooltip("Tenencia"),
				  getTooltip("Tenencia")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barra10,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "composicion.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeComposicion(true)),
				  32,
				  getTooltip("Composicion"),
				  getTooltip("Composicion")).botonItem);		    
	    new ToolItem(barra10, SWT.SEPARATOR);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barra10,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "realizacion.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeRealizacion(true)),
				  32,
				  getTooltip("Realizacion"),
				  getTooltip("Realizacion")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barra10,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "generalizacion.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeGeneralizacion(true)),
				  32,
				  getTooltip("Generalizacion"),
				  getTooltip("Generalizacion")).botonItem);
		ruta = "AIA_GaleriaGrafica_RENLEVIO/interacciones/dinamicas/";
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barra11,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "flujo.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeFlujo(true)),
				  32,
				  getTooltip("Flujo"),
				  getTooltip("Flujo")).botonItem);
		crearElRevisorDelBoton(barras, ponerBotonEnLaBarra(this,
				  barra11,
				  new ReglaDeCreacion(),
				  MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "generacion.png"),
				  new ComandoDeCreacion(pizarra, new FabricaDeGeneracion(true)),
				  32,
				  getTooltip("Generacion"),
				  getTooltip("Generacion")).botonItem);
		// The interactions item is set after all of its buttons are added, for the same height
		// reason as the element items.
		setearItemDeExpansion(c01, getEtiqueta("Interacciones"), "AIA_GaleriaGrafica_RENLEVIO/interacciones/meta/interacciones.png");

		// AGREGO A LA BARRA DE PUNTOS DE VISTA LOS MODELADORES
		Composite c10 = setearContenedorDelItemDeExpansion();
		// The viewpoint buttons are split into three groups that share one container.
		ToolBar barra12 = crearBarraParaElItemDeExpansionEnUnGrupo(c10, 8520192, getEtiqueta("Gestion"));
		ToolBar barra13 = crearBarraParaElItemDeExpansionEnUnGrupo(c10, 8520192, getEtiqueta("Estructuracion"));
		ToolBar barra14 = crearBarraParaElItemDeExpansionEnUnGrupo(c10, 8520192, getEtiqueta("Innovacion"));
		// For each viewpoint group, barras is rebuilt to hold the other two group toolbars.
		// Example: buttons in barra12 get {barra13, barra14}. Keep this pairing if groups are
		// added or moved.
		barras = new ToolBar[]{barra13, barra14};
		ruta = "AIA_GaleriaGrafica_RENLEVIO/puntosDeVista/";
		crearElRevisorDelBoton(barras, ponerBotonDeMarcoGraficoEnLaBarra(
					barra12,
					new PuntoDeVistaDeEstrategia(),
					getTooltip("Estrategia"),
					MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "puntoDeVistaDeEstrategia.png"),
					getTooltip("Estrategia")).botonItem);

		crearElRevisorDelBoton(barras, ponerBotonDeMarcoGraficoEnLaBarra(
					barra12,
					new PuntoDeVistaDeOrganizacion(),
					getTooltip("Organizacion"),
					MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "puntoDeVistaDeOrganizacion.png"),
					getTooltip("Organizacion")).botonItem);

		crearElRevisorDelBoton(barras, ponerBotonDeMarcoGraficoEnLaBarra(
					barra12,
					new PuntoDeVistaDeProduccion(),
					getTooltip("Produccion"),
					MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "puntoDeVistaDeProduccion.png"),
					getTooltip("Produccion")).botonItem);

		crearElRevisorDelBoton(barras, ponerBotonDeMarcoGraficoEnLaBarra(
					barra12,
					new PuntoDeVistaDeDocumentacion(),
					getTooltip("Documentacion"),
					MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "puntoDeVistaDeDocumentacion.png"),
					getTooltip("Documentacion")).botonItem);

		// Switches the array before the barra13 buttons so that it lists barra12 and barra14.
		barras = new ToolBar[]{barra12, barra14};
		crearElRevisorDelBoton(barras, ponerBotonDeMarcoGraficoEnLaBarra(
					barra13,
					new PuntoDeVistaDeArquitectura(),
					getTooltip("Arquitectura"),
					MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "puntoDeVistaDeArquitectura.png"),
					getTooltip("Arquitectura")).botonItem);

		crearElRevisorDelBoton(barras, ponerBotonDeMarcoGraficoEnLaBarra(
					barra13,
					new PuntoDeVistaDePautas(),
					getTooltip("Pautas"),
					MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "puntoDeVistaDePautas.png"),
					getTooltip("Pautas")).botonItem);

		crearElRevisorDelBoton(barras, ponerBotonDeMarcoGraficoEnLaBarra(
					barra13,
					new PuntoDeVistaDeMapaDeRuta(),
					getTooltip("MapaDeRuta"),
					MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "puntoDeVistaDeMapaDeRuta.png"),
					getTooltip("MapaDeRuta")).botonItem);

		crearElRevisorDelBoton(barras, ponerBotonDeMarcoGraficoEnLaBarra(
					barra13,
					new PuntoDeVistaDeContribucion(),
					getTooltip("Contribucion"),
					MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "puntoDeVistaDeContribucion.png"),
					getTooltip("Contribucion")).botonItem);

		// Switches the array before the barra14 buttons so that it lists barra12 and barra13.
		barras = new ToolBar[]{barra12, barra13};
		crearElRevisorDelBoton(barras, ponerBotonDeMarcoGraficoEnLaBarra(
					barra14,
					new PuntoDeVistaDeComunicacion(),
					getTooltip("Comunicacion"),
					MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "puntoDeVistaDeComunicacion.png"),
					getTooltip("Comunicacion")).botonItem);

		crearElRevisorDelBoton(barras, ponerBotonDeMarcoGraficoEnLaBarra(
					barra14,
					new PuntoDeVistaDeProblemas(),
					getTooltip("Problemas"),
					MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "puntoDeVistaDeProblemas.png"),
					getTooltip("Problemas")).botonItem);

		crearElRevisorDelBoton(barras, ponerBotonDeMarcoGraficoEnLaBarra(
					barra14,
					new PuntoDeVistaDeMejoras(),
					getTooltip("Mejoras"),
					MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "puntoDeVistaDeMejoras.png"),
					getTooltip("Mejoras")).botonItem);

		crearElRevisorDelBoton(barras, ponerBotonDeMarcoGraficoEnLaBarra(
					barra14,
					new PuntoDeVistaDeConocimiento(),
					getTooltip("Conocimiento"),
					MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta + "puntoDeVistaDeConocimiento.png"),
					getTooltip("Conocimiento")).botonItem);

		// The viewpoints item is the last one appended, so it sits at the bottom of the outer
		// palette.
		setearItemDeExpansion(c10, getEtiqueta("PuntosDeVista"), "AIA_GaleriaGrafica_RENLEVIO/puntosDeVista/puntosDeVista.png");		
	}

    /**
     * Always returns null in this viewpoint.
     */
    protected AdaptadorAtable getRegla()
	{
		return null;
	}

}
