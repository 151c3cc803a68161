/*
 * Tests the stereotype lookup and drives element dialogs as a user would, on a fresh Estrategia
 * board each time. The call that opens a dialog only returns once the dialog closes. So conDialogo
 * queues a runnable on the display before opening it; the runnable waits for a visible shell with
 * an Aceptar button, runs the test's action on it, stores any failure and closes it. The stored
 * failure is rethrown after the opening call returns. Sheets, fields and buttons are found by
 * walking the control tree by tab title, label text and button text, and cerrar disposes every
 * shell made during the test.
 */
package com.renlevio.presentacion.dialogos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.fGrafico.logica.corazon.grafo.Nodo;
import com.fGrafico.logica.corazon.grafo.texto.LineaDeTexto;
import com.fGrafico.logica.patrones.comando.sobrePizarra.ComandoDeCreacion;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.renlevio.logica.adlGeneral.estructura.Parte;
import com.renlevio.logica.adlGeneral.estructura.Puerto;
import com.renlevio.logica.adlGeneral.estructura.fabricas.FabricaDeParte;
import com.renlevio.logica.adlGeneral.estructura.fabricas.FabricaDePuerto;
import com.gui.repositorio.entidades.TMarcoGrafico;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.AElemento;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.estrategia.fabricas.FabricaDeProceso;
import com.renlevio.logica.core.bloquesDeConstruccion.puntosDeVista.PuntoDeVistaDeEstrategia;
import com.renlevio.logica.core.bloquesDeConstruccion.puntosDeVista.PuntoDeVistaDeFramework;
import com.renlevio.logica.core.componentes.Propiedad;
import com.renlevio.logica.core.mecanismosComunes.mecanismoDeExtensibilidad.Estereotipo;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Stereotypes file, and the element dialog opened as a double-click on the board does. */
public class DialogosTest {
	private final Display display = Display.getDefault();
	/**
	 * Shells open before the test. cerrar disposes only shells outside this set, so shells left by
	 * the runner or by other tests stay.
	 */
	private Set<Shell> shellsPrevias;
	private Pizarra pizarra;

	@Before
	public void abrirEstrategia() {
		// Taken before this test's own shell exists, so that shell is among the ones cerrar
		// disposes.
		shellsPrevias = new HashSet<>(Arrays.asList(display.getShells()));
		Shell shell = new Shell(display);
		shell.setLayout(new FillLayout());
		Composite cuerpo = new Composite(shell, SWT.NONE);
		MarcoDeTrabajoRENLEVIO marco = new MarcoDeTrabajoRENLEVIO(
				new TMarcoGrafico(PuntoDeVistaDeFramework.class.getName(), "Framework"), cuerpo, "diagrama", null);
		pizarra = marco.abrirPuntoDeVista(PuntoDeVistaDeEstrategia.class, "Estrategia").pizarra;
	}

	/** Disposes every shell the test left, including the parent Shell each element dialog makes. */
	@After
	public void cerrar() {
		// getShells returns a new array, so disposing during the loop does not disturb it. The
		// isDisposed check skips child shells already disposed along with a parent disposed
		// earlier in the loop.
		for (Shell s : display.getShells())
			if (!shellsPrevias.contains(s) && !s.isDisposed())
				s.dispose();
	}

	@Test
	public void losEstereotiposSalenDelArchivoPorClasificador() {
		// Stereotypes are read per classifier name from a file: Realizacion yields these ten in
		// file order, while Proceso gets an empty list.
		Estereotipo estereotipo = new Estereotipo(null, (byte) 0);
		assertEquals(Arrays.asList("modera", "dicta", "lidera", "especifica", "valida", "produce", "desarrolla",
				"prueba", "mantiene", "disena"), estereotipo.getEstereotipos("Realizacion"));
		assertTrue(estereotipo.getEstereotipos("Proceso").isEmpty());
		// a missing file gives an empty list, not an exception
		Estereotipo sinArchivo = new Estereotipo(null, (byte) 0) {
			public String getRuta() {
				return "complementos/noExiste";
			}
		};
		assertTrue(sinArchivo.getEstereotipos("Realizacion").isEmpty());
	}

	@Test
	public void aceptarEscribeNombreEstereotipoYPropiedadEnElElemento() {
		Nodo nodo = crearProceso();
		AElemento proceso = (AElemento) nodo.getGrafo();
		// Counted before the dialog, so the checks can prove the structure grows by exactly one,
		// and only after Aceptar.
		int propiedadesAntes = proceso.getEstructura().size();

		enElDialogo(nodo, d -> {
			Composite general = hoja(d, "General");
			((Text) trasLaEtiqueta(general, "Nombre")).setText("Planear");
			// no stereotype: author and version keep their own places
			((Text) trasLaEtiqueta(general, "Autor")).setText("Ana");
			((Text) trasLaEtiqueta(general, "Version")).setText("2");
			// General and Propiedades both have a Nombre field, so each lookup is scoped to its
			// sheet; a search over the whole dialog would return whichever comes first in the
			// control tree.
			Composite hojaDePropiedades = hoja(d, "Propiedades");
			((Combo) trasLaEtiqueta(hojaDePropiedades, "Categoria")).setText("Costo");
			((Combo) trasLaEtiqueta(hojaDePropiedades, "Subcategoria")).setText("Horas");
			((Text) trasLaEtiqueta(hojaDePropiedades, "Nombre")).setText("esfuerzo");
			// If Numerico is not an entry, indexOf gives -1 and SWT ignores select(-1), leaving
			// the type as it was; the VALOR_NUMERICO check below would then fail.
			Combo tipo = (Combo) trasLaEtiqueta(hojaDePropiedades, "Tipo");
			tipo.select(tipo.indexOf("Numerico"));
			((Text) trasLaEtiqueta(hojaDePropiedades, "Valor")).setText("40");
			pulsar(hojaDePropiedades, "Agregar");
			// the sheet edits a copy: the element changes only on Aceptar
			assertEquals(propiedadesAntes, proceso.getEstructura().size());
			// conDialogo closes the shell in its finally block if Aceptar left it open, so this
			// works whether or not Aceptar disposes the dialog.
			pulsar(d, "Aceptar");
		});

		assertEquals("Planear", proceso.getNombre());
		assertEquals("Planear", proceso.getNombreSimple());
		// The labelled values are lines in a fixed order: stereotype at 0, author at 1, version at
		// 2. With no stereotype the first line holds empty text.
		List lineas = proceso.getEstereotipoValorRotulado();
		assertEquals(Arrays.asList("", "Ana", "2"), Arrays.asList(((LineaDeTexto) lineas.get(0)).getTexto(),
				((LineaDeTexto) lineas.get(1)).getTexto(), ((LineaDeTexto) lineas.get(2)).getTexto()));
		assertFalse("an empty field draws nothing", ((LineaDeTexto) lineas.get(0)).isVisible());
		List estructura = proceso.getEstructura();
		assertEquals(propiedadesAntes + 1, estructura.size());
		// Agregar appends, so the new property is the last element of the structure.
		Propiedad nueva = (Propiedad) estructura.get(estructura.size() - 1);
		assertEquals(Arrays.asList("Costo", "Horas", "esfuerzo", "40"),
				Arrays.asList(nueva.getCategoria(), nueva.getSubcategoria(), nueva.getNombre(), nueva.getValor()));
		assertEquals(Propiedad.VALOR_NUMERICO, nueva.getTipo());
		// The signature joins name and value with " = ", so esfuerzo and 40 give esfuerzo = 40.
		assertEquals("esfuerzo = 40", nueva.getFirma().getTexto());
		assertTrue(proceso.isCreado());
		assertTrue(pizarra.getNodos().contains(nodo));
	}

	@Test
	public void cancelarEnElDialogoDeCreacionQuitaElNodoYDespuesNoCambiaNada() {
		// a palette command opens the dialog of the node it places: Cancel there undoes the creation
		ComandoDeCreacion comando = new ComandoDeCreacion(pizarra, new FabricaDeProceso(pizarra));
		int antes = pizarra.getNodos().size();
		// Because the dialog opens inside ejecutar, the creation itself is the abrir step, and the
		// action is already queued when it runs.
		conDialogo(d -> pulsar(d, "Cancelar"), () -> comando.ejecutar(40, 40));
		assertEquals(antes, pizarra.getNodos().size());

		// accepted at creation (with the name cleared: it becomes "Nombre"), a later Cancel keeps it
		conDialogo(d -> {
			((Text) trasLaEtiqueta(hoja(d, "General"), "Nombre")).setText("");
			pulsar(d, "Aceptar");
		}, () -> comando.ejecutar(40, 40));
		// The cancelled node was removed, so the accepted one sits at index antes, right after the
		// nodes that were there before.
		Nodo aceptado = (Nodo) pizarra.getNodos().get(antes);
		assertEquals("Nombre", ((AElemento) aceptado.getGrafo()).getNombreSimple());
		// Reopened through especificarNodo, as a double-click does, Cancelar leaves an already
		// accepted node on the board.
		enElDialogo(aceptado, d -> pulsar(d, "Cancelar"));
		assertTrue(pizarra.getNodos().contains(aceptado));
	}

	@Test
	public void losDialogosDeParteYDePuertoGuardanLoEscrito() {
		// Created without the command, so no dialog opens here; the dialog comes only from
		// enElDialogo.
		Nodo nodo = pizarra.crear(new FabricaDeParte(pizarra), 40, 40);
		Parte parte = (Parte) nodo.getGrafo();
		enElDialogo(nodo, d -> {
			Composite general = hoja(d, "General");
			((Text) trasLaEtiqueta(general, "Nombre")).setText("Motor");
			((Text) trasLaEtiqueta(general, "Autor")).setText("Ana");
			pulsar(d, "Aceptar");
		});
		assertEquals("Motor", parte.getNombreSimple());
		assertEquals("Ana", ((LineaDeTexto) parte.getEstereotipoValorRotulado().get(1)).getTexto());

		// the port's dialog edits the port and starts from what it holds
		Event e = new Event();
		e.widget = pizarra.getCanvas();
		// The port is made by its factory off the board and attached to the part as a peripheral,
		// not through pizarra.crear.
		Nodo puerto = (Nodo) new FabricaDePuerto(pizarra).crear();
		parte.adicionarPeriferico(puerto, new MouseEvent(e));
		Puerto p = (Puerto) puerto.getGrafo();
		// The port dialog has no sheets, so its fields are looked up directly in the shell under
		// lowercase labels.
		enElDialogo(puerto, d -> {
			((Text) trasLaEtiqueta(d, "nombre")).setText("p1");
			((Text) trasLaEtiqueta(d, "valor")).setText("5");
			// setSelection sends no Selection event in SWT, so these states take effect only
			// through what the dialog reads when Aceptar is pressed. The button texts come from
			// etiquetas so that they match the dialog's own.
			boton(d, MarcoDeTrabajoRENLEVIO.etiquetas.getString("privado")).setSelection(false);
			boton(d, MarcoDeTrabajoRENLEVIO.etiquetas.getString("publico")).setSelection(true);
			boton(d, MarcoDeTrabajoRENLEVIO.etiquetas.getString("estatica")).setSelection(true);
			boton(d, MarcoDeTrabajoRENLEVIO.etiquetas.getString("unionDerivada")).setSelection(true);
			pulsar(d, "Aceptar");
		});
		assertEquals("p1:int[0]=5", p.getFirma().getTexto());
		// reopened and accepted untouched: a derived union stays alone, a type outside the list stays
		p.setTipo("Motor");
		enElDialogo(puerto, d -> pulsar(d, "Aceptar"));
		// Public shows as "+", static as classifier scope, and derived union as the only property
		// text, trailing space included.
		assertEquals("+", p.getVisibilidad());
		assertTrue(p.isAlcanceDeClasificador());
		assertEquals("derived union ", p.getPropiedades());
		assertEquals("Motor", p.getTipo());
	}

	// ---------------------------------------------------------------- helpers

	/** A Proceso made by its factory through the board, as ComandoDeCreacion does. */
	private Nodo crearProceso() {
		// The return value of crear is not used; the new node is taken as the last of getNodos,
		// which relies on crear appending it.
		pizarra.crear(new FabricaDeProceso(pizarra), 40, 40);
		List nodos = pizarra.getNodos();
		return (Nodo) nodos.get(nodos.size() - 1);
	}

	/** Opens the node's dialog as a double-click does and runs accion on its shell from the event loop. */
	private void enElDialogo(Nodo nodo, Consumer<Shell> accion) {
		conDialogo(accion, () -> pizarra.especificarNodo(nodo, -1));
	}

	/** Runs abrir, which opens a dialog, and accion on that dialog's shell from the event loop. */
	private void conDialogo(Consumer<Shell> accion, Runnable abrir) {
		// Single-element arrays let the lambdas write results back, since captured locals must be
		// effectively final. conducir holds the runnable so that it can reschedule itself.
		Throwable[] fallo = { null };
		Runnable[] conducir = { null };
		int[] intentos = { 0 };
		conducir[0] = () -> {
			Shell dialogo = dialogoAbierto();
			if (dialogo == null) {
				// Retries up to 50 times about 100 ms apart, roughly five seconds, before
				// recording that no dialog appeared. That error surfaces only once abrir returns.
				if (++intentos[0] < 50)
					display.timerExec(100, () -> display.asyncExec(conducir[0]));
				else
					fallo[0] = new AssertionError("no se abrio el dialogo");
				return;
			}
			// Any throwable, assertion failures included, is stored rather than let loose in the
			// dialog's event loop. The dialog is closed in finally so that abrir can return and
			// the failure can be rethrown on the test's side.
			try {
				accion.accept(dialogo);
			} catch (Throwable t) {
				fallo[0] = t;
			} finally {
				if (!dialogo.isDisposed())
					dialogo.close();
			}
		};
		// asyncExec runs only in readAndDispatch, so never inside Shell.open (GTK runs timers there)
		display.asyncExec(conducir[0]);
		abrir.run();
		// Errors, AssertionError among them, are rethrown unchanged; anything else is wrapped, so
		// the test fails with it as the cause.
		if (fallo[0] instanceof Error)
			throw (Error) fallo[0];
		if (fallo[0] != null)
			throw new AssertionError(fallo[0]);
	}

	/**
	 * A dialog is recognised as a visible, undisposed shell holding an Aceptar button anywhere
	 * inside it; the first such shell in getShells order is returned.
	 */
	private Shell dialogoAbierto() {
		for (Shell s : display.getShells())
			if (!s.isDisposed() && s.isVisible() && boton(s, "Aceptar") != null)
				return s;
		return null;
	}

	/**
	 * Returns the control of the first tab titled titulo in the first CTabFolder found
	 * depth-first, and fails the test when no tab has that title.
	 */
	private static Composite hoja(Shell dialogo, String titulo) {
		CTabFolder hojas = hallar(dialogo, CTabFolder.class);
		for (CTabItem item : hojas.getItems())
			if (titulo.equals(item.getText()))
				return (Composite) item.getControl();
		throw new AssertionError("sin hoja " + titulo);
	}

	/** The control that follows the label with this text (the field it names). */
	private static Control trasLaEtiqueta(Composite raiz, String etiqueta) {
		Control[] hijos = raiz.getChildren();
		for (int i = 0; i < hijos.length; i++) {
			if (hijos[i] instanceof Label && etiqueta.equals(((Label) hijos[i]).getText()) && i + 1 < hijos.length)
				return hijos[i + 1];
			if (hijos[i] instanceof Composite) {
				Control c = buscarTrasLaEtiqueta((Composite) hijos[i], etiqueta);
				if (c != null)
					return c;
			}
		}
		throw new AssertionError("sin campo " + etiqueta);
	}

	private static Control buscarTrasLaEtiqueta(Composite raiz, String etiqueta) {
		try {
			return trasLaEtiqueta(raiz, etiqueta);
		} catch (AssertionError e) {
			return null;
		}
	}

	/**
	 * notifyListeners delivers the Selection event synchronously without going through the OS, so
	 * the button's handlers have run when this returns. A missing button fails the test with its
	 * text.
	 */
	private static void pulsar(Composite raiz, String texto) {
		Button b = boton(raiz, texto);
		assertNotNull("sin boton " + texto, b);
		b.notifyListeners(SWT.Selection, new Event());
	}

	/**
	 * Searches depth-first, root included, for an exact text match. It returns null when the
	 * button is absent, which dialogoAbierto uses as a presence test.
	 */
	private static Button boton(Control raiz, String texto) {
		if (raiz instanceof Button && texto.equals(((Button) raiz).getText()))
			return (Button) raiz;
		if (raiz instanceof Composite)
			for (Control hijo : ((Composite) raiz).getChildren()) {
				Button b = boton(hijo, texto);
				if (b != null)
					return b;
			}
		return null;
	}

	/**
	 * Searches depth-first, root included, for the first control of the given type, and returns
	 * null when there is none.
	 */
	private static <T> T hallar(Control raiz, Class<T> tipo) {
		if (tipo.isInstance(raiz))
			return tipo.cast(raiz);
		if (raiz instanceof Composite)
			for (Control hijo : ((Composite) raiz).getChildren()) {
				T t = hallar(hijo, tipo);
				if (t != null)
					return t;
			}
		return null;
	}
}
