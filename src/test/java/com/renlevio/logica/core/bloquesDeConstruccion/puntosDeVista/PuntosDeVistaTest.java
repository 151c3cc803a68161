/*
 * Opens each viewpoint in a workspace built into a container that holds its tabs. It checks how
 * many buttons each palette has and that Framework's viewpoint buttons each open their viewpoint
 * in a new selected tab. It also checks that arming an element button unchecks the first button of
 * every other element bar. barras walks the widget tree to every ToolBar and botones leaves out
 * separators. boton finds an item by its localised tooltip, and pulsar fires Selection the way a
 * click does. abiertos counts the open frames of one exact class in MarcoDeTrabajo's list.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.puntosDeVista;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.aia.MarcoIngenierilArtistico;
import com.fGrafico.logica.componentes.MultiIcono;
import com.gui.MarcoDeTrabajo;
import com.gui.presentacion.marcoGrafico.MarcoGrafico;
import com.gui.repositorio.entidades.TMarcoGrafico;
import com.renlevio.MarcoDeTrabajoRENLEVIO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.ExpandBar;
import org.eclipse.swt.widgets.ExpandItem;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Every viewpoint opened in a RENLEVIO workspace, and the Framework palette's buttons. */
public class PuntosDeVistaTest {
	private Shell shell;
	private Composite cuerpo;
	/**
	 * Workspace rebuilt before each test; its tabs are the first child of cuerpo.
	 */
	private MarcoDeTrabajoRENLEVIO marco;

	@Before
	public void arrancar() {
		shell = new Shell(Display.getDefault());
		shell.setLayout(new FillLayout());
		cuerpo = new Composite(shell, SWT.NONE);
		cuerpo.setLayout(new FillLayout());
		TMarcoGrafico principal = new TMarcoGrafico(PuntoDeVistaDeFramework.class.getName(), "Framework");
		MultiIcono iconos = new MultiIcono(
				new String[] { MarcoIngenierilArtistico.RUTA_BASE_AIA + "comandos/diagrama.png" },
				MarcoIngenierilArtistico.album);
		marco = new MarcoDeTrabajoRENLEVIO(principal, cuerpo, "diagrama", iconos);
	}

	@After
	public void cerrar() {
		shell.dispose();
	}

	/**
	 * Preorder list of ToolBars; the search does not descend into a ToolBar's own children.
	 */
	private static List<ToolBar> barras(Control raiz) {
		List<ToolBar> halladas = new ArrayList<>();
		if (raiz instanceof ToolBar)
			halladas.add((ToolBar) raiz);
		else if (raiz instanceof ExpandBar) // GTK does not list an ExpandItem's control among the children
			for (ExpandItem item : ((ExpandBar) raiz).getItems())
				halladas.addAll(barras(item.getControl()));
		else if (raiz instanceof Composite)
			for (Control hijo : ((Composite) raiz).getChildren())
				halladas.addAll(barras(hijo));
		return halladas;
	}

	/** The palette's buttons (separators left out). */
	private static List<ToolItem> botones(MarcoGrafico m) {
		List<ToolItem> items = new ArrayList<>();
		for (ToolBar barra : barras(m.barras))
			for (ToolItem item : barra.getItems())
				if ((item.getStyle() & SWT.SEPARATOR) == 0)
					items.add(item);
		return items;
	}

	/**
	 * The tooltip comes from the tooltips bundle and the first item that matches wins; with no
	 * match, the AssertionError names the key and the frame class.
	 */
	private static ToolItem boton(MarcoGrafico m, String claveDeTooltip) {
		String tooltip = MarcoDeTrabajoRENLEVIO.tooltips.getString(claveDeTooltip);
		for (ToolItem item : botones(m))
			if (tooltip.equals(item.getToolTipText()))
				return item;
		throw new AssertionError("sin boton " + claveDeTooltip + " en " + m.getClass().getSimpleName());
	}

	/**
	 * setSelection alone runs no listener; the Selection event is what reaches the palette's
	 * handler.
	 */
	private static void pulsar(ToolItem item) {
		item.setSelection(true);
		item.notifyListeners(SWT.Selection, new Event());
	}

	private static long abiertos(Class<?> clase) {
		// Compares exact classes, so frames of subclasses are not counted.
		return MarcoDeTrabajo.getMarcosAbiertos().stream().filter(m -> m.getClass() == clase).count();
	}

	@Test
	public void cadaPuntoDeVistaAbreConLosBotonesDeSuPaleta() {
		// Buttons = ponerBotonEnLaBarra + ponerBotonMultipleEnLaBarra + ponerBotonDeMarcoGraficoEnLaBarra calls.
		Map<Class<?>, Integer> esperados = new LinkedHashMap<>();
		esperados.put(PuntoDeVistaBaseDeCreacionDeOtros.class, 27);
		esperados.put(PuntoDeVistaDeArquitectura.class, 10 + 4);
		esperados.put(PuntoDeVistaDeComunicacion.class, 7 + 2);
		esperados.put(PuntoDeVistaDeConocimiento.class, 8);
		esperados.put(PuntoDeVistaDeContribucion.class, 15);
		esperados.put(PuntoDeVistaDeDocumentacion.class, 16);
		esperados.put(PuntoDeVistaDeEstrategia.class, 11);
		esperados.put(PuntoDeVistaDeFramework.class, 42 + 12);
		esperados.put(PuntoDeVistaDeMapaDeRuta.class, 4 + 1);
		esperados.put(PuntoDeVistaDeMejoras.class, 13);
		esperados.put(PuntoDeVistaDeMetaproceso.class, 8);
		esperados.put(PuntoDeVistaDeOrganizacion.class, 15);
		esperados.put(PuntoDeVistaDePautas.class, 14);
		esperados.put(PuntoDeVistaDeProblemas.class, 15);
		esperados.put(PuntoDeVistaDeProduccion.class, 7 + 1);

		// Failures are collected rather than thrown, so one run reports every viewpoint that is
		// wrong.
		List<String> fallos = new ArrayList<>();
		for (Map.Entry<Class<?>, Integer> e : esperados.entrySet()) {
			String nombre = e.getKey().getSimpleName();
			try {
				MarcoGrafico m = marco.abrirPuntoDeVista(e.getKey(), nombre);
				int botones = botones(m).size();
				if (botones != e.getValue())
					fallos.add(nombre + ": " + botones + " botones, se esperaban " + e.getValue());
			} catch (RuntimeException ex) {
				Throwable causa = ex.getCause() != null ? ex.getCause() : ex;
				if (causa.getCause() != null)
					causa = causa.getCause(); // InvocationTargetException -> the constructor's fault
				fallos.add(nombre + ": " + causa);
			}
		}
		assertTrue(String.join("\n", fallos), fallos.isEmpty());

		// Conocimiento's first button has the literal tooltip "Actor"; Metaproceso's first button
		// shows the Estructural tooltip string as its text rather than its tooltip.
		MarcoGrafico conocimiento = marco.abrirPuntoDeVista(PuntoDeVistaDeConocimiento.class, "Conocimiento");
		assertEquals("Actor", botones(conocimiento).get(0).getToolTipText());
		MarcoGrafico metaproceso = marco.abrirPuntoDeVista(PuntoDeVistaDeMetaproceso.class, "Metaproceso");
		assertEquals(MarcoDeTrabajoRENLEVIO.tooltips.getString("Estructural"), botones(metaproceso).get(0).getText());
	}

	@Test
	public void losBotonesDePuntosDeVistaAbrenElQueNombranEnUnaPestanaNueva() {
		MarcoGrafico framework = marco.abrirPuntoDeVista(PuntoDeVistaDeFramework.class, "Framework");
		// Keeps only the bars whose parent Group is labelled Gestion, Estructuracion or
		// Innovacion; their buttons must come in the order of clases.
		List<String> grupos = List.of(MarcoDeTrabajoRENLEVIO.etiquetas.getString("Gestion"),
				MarcoDeTrabajoRENLEVIO.etiquetas.getString("Estructuracion"),
				MarcoDeTrabajoRENLEVIO.etiquetas.getString("Innovacion"));
		List<ToolItem> items = new ArrayList<>();
		for (ToolBar barra : barras(framework.barras))
			if (barra.getParent() instanceof Group && grupos.contains(((Group) barra.getParent()).getText()))
				items.addAll(List.of(barra.getItems()));
		Class<?>[] clases = { PuntoDeVistaDeEstrategia.class, PuntoDeVistaDeOrganizacion.class,
				PuntoDeVistaDeProduccion.class, PuntoDeVistaDeDocumentacion.class, PuntoDeVistaDeArquitectura.class,
				PuntoDeVistaDePautas.class, PuntoDeVistaDeMapaDeRuta.class, PuntoDeVistaDeContribucion.class,
				PuntoDeVistaDeComunicacion.class, PuntoDeVistaDeProblemas.class, PuntoDeVistaDeMejoras.class,
				PuntoDeVistaDeConocimiento.class };
		// Twelve viewpoint buttons, one for each class below.
		assertEquals(clases.length, items.size());
		// The tab folder is taken to be the first child of cuerpo.
		CTabFolder pestanas = (CTabFolder) cuerpo.getChildren()[0];
		for (int i = 0; i < clases.length; i++) {
			ToolItem item = items.get(i);
			long antes = abiertos(clases[i]);
			int pestanasAntes = pestanas.getItemCount();
			// Each press must add one frame of its class and one tab, which becomes selected and
			// is titled with the button's tooltip.
			pulsar(item);
			assertEquals(item.getToolTipText(), antes + 1, abiertos(clases[i]));
			assertEquals(pestanasAntes + 1, pestanas.getItemCount());
			assertEquals(item.getToolTipText(), pestanas.getSelection().getText());
		}
	}

	@Test
	public void elegirUnElementoDesmarcaLosBotonesDeLasOtrasBarras() {
		MarcoGrafico framework = marco.abrirPuntoDeVista(PuntoDeVistaDeFramework.class, "Framework");
		ToolItem actor = boton(framework, "Actor"); // barra1
		ToolItem proceso = boton(framework, "Proceso"); // barra3
		pulsar(actor);
		assertTrue(actor.getSelection());
		pulsar(proceso);
		assertFalse("Proceso deja marcado a Actor", actor.getSelection());

		// Every element/interaction bar unchecks all the others (the first 11 bars of the palette).
		List<ToolBar> elementos = barras(framework.barras).subList(0, 11);
		for (ToolBar barra : elementos) {
			for (ToolBar otra : elementos)
				otra.getItem(0).setSelection(true);
			pulsar(barra.getItem(0));
			for (ToolBar otra : elementos)
				if (otra != barra)
					assertFalse(barra.getItem(0).getToolTipText() + " deja marcado a " + otra.getItem(0).getToolTipText(),
							otra.getItem(0).getSelection());
		}
	}
}
