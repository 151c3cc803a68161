/*
 * Tests the right-click menu of element nodes on an Estrategia board, with other viewpoints open
 * as trace targets. menuDe builds the menu by calling presentarMenu with a synthetic right-button
 * event, without showing it, and trazables reads the single level under the last item, the trace
 * entry. For a Proceso, the level and its viewpoints follow the group named in the drawing path,
 * and Generar libreto is listed with a script and missing without one. An Actividad traces to all
 * viewpoints under Disciplina and keeps one tracer across menus, and a Documento gets no entries.
 */
package com.renlevio.presentacion.menus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.conectores.ILibreto;
import com.conectores.ITrazadorRastreador;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.gui.repositorio.entidades.TMarcoGrafico;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.AElemento;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.complementarios.informacionales.objeto.fabricas.FabricaDeDocumento;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.estrategia.Proceso;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.estrategia.fabricas.FabricaDeProceso;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo.fabricas.FabricaDeActividad;
import com.renlevio.logica.core.bloquesDeConstruccion.puntosDeVista.PuntoDeVistaDeArquitectura;
import com.renlevio.logica.core.bloquesDeConstruccion.puntosDeVista.PuntoDeVistaDeComunicacion;
import com.renlevio.logica.core.bloquesDeConstruccion.puntosDeVista.PuntoDeVistaDeEstrategia;
import com.renlevio.logica.core.bloquesDeConstruccion.puntosDeVista.PuntoDeVistaDeFramework;
import com.renlevio.logica.core.bloquesDeConstruccion.puntosDeVista.PuntoDeVistaDeOrganizacion;

import fGrafico.IFabricador;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The context menu an element's node shows on a right-click on the board. */
public class MenuDeElementoTest {
	/**
	 * Text of the trace entry; trazables requires it to be the menu's last item.
	 */
	private static final String TRAZAR = "Trazar un artefacto de software";
	private Shell shell;
	private Pizarra pizarra;

	/** A workspace with the Framework, Estrategia, Organizacion, Arquitectura and Comunicacion viewpoints open. */
	@Before
	public void abrirPuntosDeVista() {
		shell = new Shell(Display.getDefault());
		shell.setLayout(new FillLayout());
		Composite cuerpo = new Composite(shell, SWT.NONE);
		MarcoDeTrabajoRENLEVIO marco = new MarcoDeTrabajoRENLEVIO(
				new TMarcoGrafico(PuntoDeVistaDeFramework.class.getName(), "Framework"), cuerpo, "diagrama", null);
		pizarra = marco.abrirPuntoDeVista(PuntoDeVistaDeEstrategia.class, "Estrategia").pizarra;
		marco.abrirPuntoDeVista(PuntoDeVistaDeOrganizacion.class, "Organizacion");
		marco.abrirPuntoDeVista(PuntoDeVistaDeArquitectura.class, "Arquitectura");
		marco.abrirPuntoDeVista(PuntoDeVistaDeComunicacion.class, "Comunicacion");
	}

	@After
	public void cerrar() {
		shell.dispose();
	}

	@Test
	public void elProcesoTrazaSoloALosPuntosDeVistaDeSuGrupoPorRol() {
		// "gestion" is tried first, so it wins over "innovacion" in the same path
		Nodo gestion = crear(new FabricaDeProceso(pizarra), "procesos/gestion/innovacion.png");
		((Proceso) gestion.getGrafo()).setLibreto(new ILibreto() {
		});
		Menu menu = menuDe(gestion);
		assertEquals(Arrays.asList("", "Documentación...", "Medidor de RENLEVIO", "Generar libreto", TRAZAR),
				textos(menu));
		// The first entry is a separator, which is why its text is empty.
		assertEquals(SWT.SEPARATOR, menu.getItem(0).getStyle() & SWT.SEPARATOR);
		// In procesos/gestion/innovacion.png the gestion group selects Estrategia and
		// Organizacion, under a single Rol level.
		assertEquals(conjunto("PuntoDeVistaDeEstrategia", "PuntoDeVistaDeOrganizacion"), trazables(menu, "Rol"));

		Menu estructuracion = menuDe(crear(new FabricaDeProceso(pizarra), "procesos/estructuracion.png"));
		assertEquals(conjunto("PuntoDeVistaDeArquitectura"), trazables(estructuracion, "Rol"));
		Menu innovacion = menuDe(crear(new FabricaDeProceso(pizarra), "procesos/innovacion.png"));
		assertEquals(conjunto("PuntoDeVistaDeComunicacion"), trazables(innovacion, "Rol"));

		// no group in the path (or no path): every open viewpoint, under "Disciplina"; no script, no entry
		Menu sinGrupo = menuDe(crear(new FabricaDeProceso(pizarra), null));
		assertEquals(Arrays.asList("", "Documentación...", "Medidor de RENLEVIO", TRAZAR), textos(sinGrupo));
		// containsAll is used rather than equality, so the submenu may list more than these five
		// viewpoints.
		assertTrue(trazables(sinGrupo, "Disciplina").containsAll(todos()));
	}

	@Test
	public void laActividadTrazaATodosPorDisciplinaConUnSoloTrazador() {
		Nodo actividad = crear(new FabricaDeActividad(pizarra), null);
		Menu menu = menuDe(actividad);
		assertEquals(TRAZAR, menu.getItem(menu.getItemCount() - 1).getText());
		assertTrue(trazables(menu, "Disciplina").containsAll(todos()));
		// the tracer is made on the first menu and kept for the next ones
		ITrazadorRastreador trazador = ((AElemento) actividad.getGrafo()).getTrazadorRastreador();
		assertNotNull(trazador);
		menuDe(actividad);
		assertSame(trazador, ((AElemento) actividad.getGrafo()).getTrazadorRastreador());
	}

	@Test
	public void elDocumentoNoTieneMenu() {
		// Zero items show that presentarMenu adds nothing to a fresh menu for a Documento.
		assertEquals(0, menuDe(crear(new FabricaDeDocumento(pizarra), null)).getItemCount());
	}

	// ---------------------------------------------------------------- helpers

	/** A node made by its factory through the board (as ComandoDeCreacion does), with the given drawing path. */
	private Nodo crear(IFabricador fabrica, String rutaDelDibujo) {
		// The return value of crear is not used; the node is taken as the last of getNodos. The
		// drawing path, where null is allowed, is set after creation so the menu sees this path.
		pizarra.crear(fabrica, 40, 40);
		List nodos = pizarra.getNodos();
		Nodo nodo = (Nodo) nodos.get(nodos.size() - 1);
		((AElemento) nodo.getGrafo()).setRutaDeImageComoDibujo(rutaDelDibujo);
		return nodo;
	}

	/** The menu a right-click on the node builds: a pop-up of the board canvas, from an event of that canvas. */
	private Menu menuDe(Nodo nodo) {
		// The menu is never shown; it is built only to be inspected and is disposed with the shell
		// in cerrar.
		Menu menu = new Menu(pizarra.getCanvas());
		Event e = new Event();
		// MouseEvent's constructor hands e.widget to EventObject, which rejects null, so the
		// canvas must be set. Button 3 marks a right-click, aimed 2 pixels inside the node's
		// position.
		e.widget = pizarra.getCanvas();
		e.display = pizarra.getCanvas().getDisplay();
		e.button = 3;
		e.x = nodo.getPosicionX() + 2;
		e.y = nodo.getPosicionY() + 2;
		nodo.presentarMenu(nodo, menu, new MouseEvent(e));
		return menu;
	}

	private static List<String> textos(Menu menu) {
		List<String> textos = new ArrayList<>();
		for (MenuItem item : menu.getItems())
			textos.add(item.getText());
		return textos;
	}

	/** The viewpoints of the trace submenu, under its single level 'nivel'. */
	private static Set<String> trazables(Menu menu, String nivel) {
		// The names come back as a set, so viewpoint order does not matter. The trace entry must
		// be last and hold exactly one level, such as Rol for a grouped Proceso.
		MenuItem trazar = menu.getItem(menu.getItemCount() - 1);
		assertEquals(TRAZAR, trazar.getText());
		MenuItem[] niveles = trazar.getMenu().getItems();
		assertEquals(1, niveles.length);
		assertEquals(nivel, niveles[0].getText());
		return new HashSet<>(textos(niveles[0].getMenu()));
	}

	private static Set<String> todos() {
		return conjunto("PuntoDeVistaDeFramework", "PuntoDeVistaDeEstrategia", "PuntoDeVistaDeOrganizacion",
				"PuntoDeVistaDeArquitectura", "PuntoDeVistaDeComunicacion");
	}

	private static Set<String> conjunto(String... nombres) {
		return new HashSet<>(Arrays.asList(nombres));
	}
}
