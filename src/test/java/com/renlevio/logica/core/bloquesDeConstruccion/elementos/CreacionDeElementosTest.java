/*
 * Checks element creation on the boards of many viewpoints. It covers an actor's default name,
 * properties and binders, and requires that every element kind listed by Regla can be created from
 * some palette and painted, both plain and selected. It also checks that an actor's first right
 * binder creates a role tied by Tenencia, and the rules of VerificadorDeNombre. All tests share
 * one workspace built into the shell and create nodes either through factories or through
 * synthetic canvas events. aceptandoDialogos keeps pressing "Aceptar" on any dialog those actions
 * open. pintar paints into an offscreen image and checks that each node leaves the GC's background
 * and pattern unchanged.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.ExpandBar;
import org.eclipse.swt.widgets.ExpandItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.fGrafico.logica.corazon.grafo.Nodo;
import com.fGrafico.logica.corazon.grafo.dibujo.ADibujo;
import com.fGrafico.logica.corazon.trazo.Arco;
import com.fGrafico.logica.patrones.comando.sobrePizarra.ComandoDeCreacion;
import com.gui.presentacion.marcoGrafico.MarcoGrafico;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.gui.repositorio.entidades.TMarcoGrafico;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.artefacto.fabricas.FabricaDeInterface;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.participante.Actor;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.participante.Rol;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.participante.fabricas.FabricaDeActor;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.relaciones.clienteProveedor.Tenencia;
import com.renlevio.logica.core.bloquesDeConstruccion.puntosDeVista.*;
import com.renlevio.logica.core.componentes.Propiedad;
import com.renlevio.logica.core.componentes.VerificadorDeNombre;
import com.renlevio.logica.core.reglas.Regla;
import com.renlevio.logica.core.reglas.contenciones.ReglaDeContencionDeElemento;

/** Create, draw, select and move every element kind on the board. */
public class CreacionDeElementosTest {

	/**
	 * The fifteen viewpoints the palette test walks, in this order; an element kind counts as
	 * covered only if a button of one of these creates it.
	 */
	private static final Class<?>[] PUNTOS_DE_VISTA = { PuntoDeVistaDeFramework.class,
			PuntoDeVistaBaseDeCreacionDeOtros.class, PuntoDeVistaDeArquitectura.class,
			PuntoDeVistaDeComunicacion.class, PuntoDeVistaDeConocimiento.class, PuntoDeVistaDeContribucion.class,
			PuntoDeVistaDeDocumentacion.class, PuntoDeVistaDeEstrategia.class, PuntoDeVistaDeMapaDeRuta.class,
			PuntoDeVistaDeMejoras.class, PuntoDeVistaDeMetaproceso.class, PuntoDeVistaDeOrganizacion.class,
			PuntoDeVistaDePautas.class, PuntoDeVistaDeProblemas.class, PuntoDeVistaDeProduccion.class };

	/**
	 * Default display, used both for dialog polling and for painting.
	 */
	private Display display;
	private Shell shell;
	/**
	 * Workspace shared by every viewpoint a test opens.
	 */
	private MarcoDeTrabajoRENLEVIO marco;

	@Before
	public void abrirElEspacioDeTrabajo() {
		display = Display.getDefault();
		shell = new Shell(display);
		shell.setLayout(new FillLayout());
		shell.setSize(1000, 700);
		marco = new MarcoDeTrabajoRENLEVIO(new TMarcoGrafico(PuntoDeVistaDeFramework.class.getName(), "Framework"),
				shell, "diagrama", null);
	}

	@After
	public void cerrar() {
		shell.dispose();
	}

	/**
	 * Opens the viewpoint with its simple class name as the title and returns that frame's board.
	 */
	private Pizarra pizarraDe(Class<?> puntoDeVista) {
		return marco.abrirPuntoDeVista(puntoDeVista, puntoDeVista.getSimpleName()).pizarra;
	}

	/**
	 * Left-button event at (x, y) sent to the board's canvas listeners.
	 */
	private static void raton(Pizarra pizarra, int tipo, int x, int y) {
		Event e = new Event();
		e.button = 1;
		e.x = x;
		e.y = y;
		pizarra.getCanvas().notifyListeners(tipo, e);
	}

	/** Runs accion, accepting each dialog it opens (a node placed by a palette command or a binder opens its own). */
	private void aceptandoDialogos(Runnable accion) {
		// fin stops the polling once accion returns; aceptar is an array so its lambda can queue
		// itself again.
		boolean[] fin = { false };
		Runnable[] aceptar = { null };
		// Each pass presses Aceptar in every visible shell other than the test's own, then queues
		// the next pass 20 ms later through timerExec and then asyncExec; it keeps running while
		// accion is inside a dialog's event loop.
		aceptar[0] = () -> {
			if (fin[0])
				return;
			for (Shell s : display.getShells())
				if (s != shell && !s.isDisposed() && s.isVisible())
					pulsarAceptar(s);
			// asyncExec runs only in readAndDispatch, so never inside Shell.open (GTK runs timers there)
			display.timerExec(20, () -> display.asyncExec(aceptar[0]));
		};
		// The first pass is queued before accion starts; after fin is set, the next pass returns
		// without queuing another, which ends the loop.
		display.asyncExec(aceptar[0]);
		try {
			accion.run();
		} finally {
			fin[0] = true;
		}
	}

	/**
	 * Depth-first search that fires Selection on the first Button labelled "Aceptar"; returning
	 * true makes every level above stop, so at most one button per shell is pressed.
	 */
	private static boolean pulsarAceptar(Control control) {
		if (control instanceof Button && "Aceptar".equals(((Button) control).getText())) {
			control.notifyListeners(SWT.Selection, new Event());
			return true;
		}
		if (control instanceof Composite)
			for (Control hijo : ((Composite) control).getChildren())
				if (pulsarAceptar(hijo))
					return true;
		return false;
	}

	/**
	 * Paints the board's nodes and arcs into an image, as the board's paint does; each node leaves the
	 * painter's background as it found it, with no pattern, for the next one.
	 */
	private void pintar(Pizarra pizarra) {
		Image imagen = new Image(display, 1200, 800);
		GC gc = new GC(imagen);
		try {
			// Cyan works as a marker: after each node the background must still be cyan and there
			// must be no pattern, and the failure message names the element class.
			gc.setBackground(display.getSystemColor(SWT.COLOR_CYAN));
			for (Object nodo : new ArrayList<Object>(pizarra.getNodos())) {
				((Nodo) nodo).dibujar(gc, pizarra, true, null);
				String clase = claseDelElemento((Nodo) nodo).getSimpleName();
				assertEquals(clase, display.getSystemColor(SWT.COLOR_CYAN).getRGB(), gc.getBackground().getRGB());
				assertNull(clase, gc.getBackgroundPattern());
			}
			// Arcs are drawn after all nodes and get no background checks.
			for (Arco arco : pizarra.getArcos())
				arco.dibujar(gc, pizarra, true, null);
		} finally {
			gc.dispose();
			imagen.dispose();
		}
	}

	/**
	 * Uses the node's grafo, or the first of its componentesAGrafo when grafo is null; if that
	 * collection is also empty, next() throws NoSuchElementException.
	 */
	private static Class<?> claseDelElemento(Nodo nodo) {
		Object grafo = nodo.getGrafo() != null ? nodo.getGrafo() : nodo.getComponentesAGrafo().iterator().next();
		return grafo.getClass();
	}

	/**
	 * Collects the items of every ToolBar below control, separators included, and reaches
	 * ExpandItem controls through getItems rather than getChildren.
	 */
	private static void botones(Control control, List<ToolItem> items) {
		if (control instanceof ToolBar)
			for (ToolItem item : ((ToolBar) control).getItems())
				items.add(item);
		else if (control instanceof ExpandBar)
			for (ExpandItem item : ((ExpandBar) control).getItems())
				botones(item.getControl(), items);
		else if (control instanceof Composite)
			for (Control hijo : ((Composite) control).getChildren())
				botones(hijo, items);
	}

	@Test
	public void unActorCreadoPorSuFabricaQuedaEnLaPizarraConNombrePropiedadesYAtadores() {
		Pizarra pizarra = pizarraDe(PuntoDeVistaDeProduccion.class);
		// The dialog that placing the actor opens is accepted as it stands, so the name stays the
		// Actor label.
		aceptandoDialogos(() -> new ComandoDeCreacion(pizarra, new FabricaDeActor(pizarra)).ejecutar(120, 80));

		assertEquals(1, pizarra.getNodos().size());
		Nodo nodo = (Nodo) pizarra.getNodos().get(0);
		Actor actor = (Actor) nodo.getGrafo();
		String etiqueta = MarcoDeTrabajoRENLEVIO.etiquetas.getString("Actor");
		assertEquals(etiqueta, actor.getNombreSimple());
		assertEquals(etiqueta, actor.getNombre());
		assertEquals(120, nodo.getPosicionX());
		assertEquals(80, nodo.getPosicionY());

		// default properties from propiedades{Espanol,Ingles}.pro, parsed with their types
		List<Propiedad> plantilla = Propiedad.cargarPropiedades();
		List<?> propiedades = actor.getEstructura();
		assertEquals(5, plantilla.size());
		assertEquals(plantilla, propiedades);
		Propiedad version = (Propiedad) propiedades.get(1);
		// Values are parsed to their types: property 1 gives Long 1 and property 4 gives Boolean
		// true.
		assertEquals(Long.valueOf(1), version.getValorComoSuTipo());
		assertEquals(Boolean.TRUE, ((Propiedad) propiedades.get(4)).getValorComoSuTipo());

		// the binders FabricaDeActor.ponerAtadores sets: five on the right, one above, one below
		assertEquals(5, actor.presentador.atadoresVerticalesDerecha.length);
		assertEquals(1, actor.presentador.atadoresHorizontalesArriba.length);
		assertEquals(1, actor.presentador.atadoresHorizontalesAbajo.length);
		assertNotNull(actor.presentador.barra);
	}

	@Test
	public void cadaElementoDeLasPaletasSeCreaEnLaPizarraYSeDibuja() {
		// Keeps the created classes in first-seen order, without duplicates.
		Set<Class<?>> creados = new LinkedHashSet<Class<?>>();
		// a button named after an element kind creates that kind
		Map<String, String> clasePorTooltip = new HashMap<String, String>();
		for (String[] nodo : new Regla().getNodos())
			clasePorTooltip.putIfAbsent(nodo[3], nodo[0]);
		for (Class<?> clase : PUNTOS_DE_VISTA) {
			MarcoGrafico marcoGrafico = marco.abrirPuntoDeVista(clase, clase.getSimpleName());
			Pizarra pizarra = marcoGrafico.pizarra;
			List<ToolItem> items = new ArrayList<ToolItem>();
			botones(marcoGrafico.barras, items);
			// Only check-style items that are not disposed are tried; drop-downs and plain buttons
			// are skipped.
			for (ToolItem item : items) {
				// check buttons arm the board (or open a viewpoint); drop-downs hold interactions
				if (item.isDisposed() || (item.getStyle() & SWT.CHECK) == 0)
					continue;
				int antes = pizarra.getNodos().size();
				item.setSelection(true);
				item.notifyListeners(SWT.Selection, new Event());
				// Nodes are spaced 260 px apart by the count so far: with 2 nodes already present,
				// the next goes at x 540.
				int x = 20 + antes * 260;
				// Only the press runs under aceptandoDialogos, since that is where a dialog may
				// open; the release follows with no polling.
				aceptandoDialogos(() -> raton(pizarra, SWT.MouseDown, x, 30));
				raton(pizarra, SWT.MouseUp, x, 30);
				// A button that adds nothing is skipped; one that adds must add exactly one node,
				// at x.
				if (pizarra.getNodos().size() > antes) {
					assertEquals(antes + 1, pizarra.getNodos().size());
					Nodo nodo = (Nodo) pizarra.getNodos().get(antes);
					assertEquals(x, nodo.getPosicionX());
					creados.add(claseDelElemento(nodo));
					// Tooltips that appear in Regla must create the class listed with them; other
					// tooltips are not checked.
					String esperada = clasePorTooltip.get(item.getToolTipText());
					if (esperada != null)
						assertEquals(clase.getSimpleName() + ": " + item.getToolTipText(), esperada,
								claseDelElemento(nodo).getName());
				}
			}
			pintar(pizarra);
			// drawn again selected, with its satellites
			for (Object nodo : pizarra.getNodos())
				if (((Nodo) nodo).getGrafo() instanceof ADibujo)
					((ADibujo) ((Nodo) nodo).getGrafo()).setEscogido(true);
			pintar(pizarra);
		}
		// Every class named in column 0 of Regla must have been created somewhere; the message
		// lists the names still missing.
		Set<String> esperados = new LinkedHashSet<String>();
		for (String[] nodo : new Regla().getNodos())
			esperados.add(nodo[0]);
		Set<String> nombres = new LinkedHashSet<String>();
		for (Class<?> c : creados)
			nombres.add(c.getName());
		esperados.removeAll(nombres);
		assertTrue("sin crear desde las paletas: " + esperados, esperados.isEmpty());

		// the provided (4) and required (8) interfaces, which the palettes give through binders;
		// with no arcs yet they fall back to a plain interface when drawn
		Pizarra pizarra = pizarraDe(PuntoDeVistaDeComunicacion.class);
		pizarra.crear(new FabricaDeInterface(pizarra, 4), 20, 30);
		pizarra.crear(new FabricaDeInterface(pizarra, 8), 300, 30);
		pintar(pizarra);
	}

	@Test
	public void elPrimerAtadorDerechoDelActorCreaUnRolYLoAtaConTenencia() throws Exception {
		Pizarra pizarra = pizarraDe(PuntoDeVistaDeProduccion.class);
		Nodo nodoActor = pizarra.crear(new FabricaDeActor(pizarra), 40, 40);
		pintar(pizarra);
		// hover and select the actor, paint its satellites, then click the first binder on its right
		int x = nodoActor.getPosicionX(), y = nodoActor.getPosicionY(), ancho = nodoActor.getAncho();
		// A move, a press and a release at the actor's centre hover and select it; painting again
		// draws its satellites, and then the click lands 10 px right of its right edge and 6 px
		// below its top.
		raton(pizarra, SWT.MouseMove, x + ancho / 2, y + nodoActor.getAlto() / 2);
		raton(pizarra, SWT.MouseDown, x + ancho / 2, y + nodoActor.getAlto() / 2);
		raton(pizarra, SWT.MouseUp, x + ancho / 2, y + nodoActor.getAlto() / 2);
		assertTrue(nodoActor.isEscogido());
		pintar(pizarra);
		// The role created by the binder opens its own dialog, which is accepted.
		aceptandoDialogos(() -> raton(pizarra, SWT.MouseDown, x + ancho + 10, y + 6));
		raton(pizarra, SWT.MouseUp, x + ancho + 10, y + 6);

		// The role is the second node; one Tenencia arc goes from the actor (source) to the role
		// (target).
		assertEquals(2, pizarra.getNodos().size());
		Nodo nodoRol = (Nodo) pizarra.getNodos().get(1);
		assertTrue(nodoRol.getGrafo() instanceof Rol);
		assertTrue("el rol queda a la derecha", nodoRol.getPosicionX() > x + ancho);
		assertEquals(1, pizarra.getArcos().size());
		Arco arco = pizarra.getArcos().get(0);
		assertTrue(arco instanceof Tenencia);
		assertSame(nodoActor, extremo(arco, "nodoFuente"));
		assertSame(nodoRol, extremo(arco, "nodoObjetivo"));
		pintar(pizarra);
	}

	private static Object extremo(Arco arco, String campo) throws Exception {
		Field f = Arco.class.getDeclaredField(campo);
		f.setAccessible(true);
		return f.get(arco);
	}

	@Test
	public void elVerificadorDeNombreRechazaNombresVaciosAjenosORegistradosYAceptaUnoNuevo() {
		Pizarra pizarra = pizarraDe(PuntoDeVistaDeProduccion.class);
		// Name of an actor already on the board, used as a taken name.
		String registrado = pizarra.crear(new FabricaDeActor(pizarra), 40, 40).getGrafo().getNombre();
		String ruta = "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/estructural/actor.png";

		// An actor with no name path rejects an empty name, a taken name and a dotted name, and
		// accepts a plain new one.
		Actor suelto = new Actor("Nuevo", new ReglaDeContencionDeElemento(), ruta);
		VerificadorDeNombre sinRuta = new VerificadorDeNombre(suelto);
		assertFalse(sinRuta.isValidaLaSintaxis("", pizarra));
		assertFalse(sinRuta.isValidaLaSintaxis(registrado, pizarra));
		assertFalse(sinRuta.isValidaLaSintaxis("ventas.Cliente", pizarra));
		assertTrue(sinRuta.isValidaLaSintaxis("Cliente", pizarra));

		// With path "ventas", the name must start with that path and have a non-empty part after
		// the dot; notificarAlContexto then keeps only the part after the path, "Cliente".
		Actor enPaquete = new Actor("Nuevo", new ReglaDeContencionDeElemento(), ruta);
		enPaquete.setRutaDelNombre("ventas");
		VerificadorDeNombre conRuta = new VerificadorDeNombre(enPaquete);
		assertFalse(conRuta.isValidaLaSintaxis("ventas.", pizarra));
		assertFalse(conRuta.isValidaLaSintaxis("compras.Cliente", pizarra));
		assertTrue(conRuta.isValidaLaSintaxis("ventas.Cliente", pizarra));
		conRuta.notificarAlContexto("ventas.Cliente", pizarra);
		assertEquals("Cliente", enPaquete.getNombreSimple());
	}
}
