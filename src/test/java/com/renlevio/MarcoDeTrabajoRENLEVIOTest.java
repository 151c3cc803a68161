/*
 * Tests that building a MarcoDeTrabajoRENLEVIO gives it a licence and adds one entry to the host's
 * preferences dialog. They also check that its preference page writes the icon flag to the shared
 * store, and that a new CPreferencias reads that flag and the outline colour back. Each test gets
 * a fresh shell from abrirVentana and builds the workspace through arrancar. It drives the dialog
 * through enLasPreferencias, which queues its checks before opening the dialog. The second test
 * changes state shared by the whole process: AElemento's static flag, the palette's outline Color
 * and the DPreferencias store. It puts all of these back in its finally block.
 */
package com.renlevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.aia.MarcoIngenierilArtistico;
import com.aia.logica.componentes.Licencia;
import com.aia.logica.componentes.preferencias.DPreferencias;
import com.apariencia.Color;
import com.fGrafico.logica.componentes.MultiIcono;
import com.fGrafico.logica.corazon.grafo.dibujo.ADibujo;
import com.gui.repositorio.entidades.TMarcoGrafico;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.AElemento;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.participante.Actor;
import com.renlevio.logica.core.bloquesDeConstruccion.puntosDeVista.PuntoDeVistaDeFramework;
import com.renlevio.logica.core.reglas.contenciones.ReglaDeContencionDeElemento;
import com.renlevio.presentacion.dialogos.preferencias.CPreferencias;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Start of the workspace as MarcoIngenierilArtistico.main builds it, its licence and its preference pages. */
public class MarcoDeTrabajoRENLEVIOTest {
	/**
	 * Fresh top-level window for each test, disposed in cerrarVentana; the preferences dialog is
	 * opened on it, so enLasPreferencias searches its child shells for the dialog.
	 */
	private Shell shell;
	/**
	 * FillLayout container that the workspace is built into.
	 */
	private Composite cuerpo;

	@Before
	public void abrirVentana() {
		shell = new Shell(Display.getDefault());
		shell.setLayout(new FillLayout());
		cuerpo = new Composite(shell, SWT.NONE);
		cuerpo.setLayout(new FillLayout());
	}

	@After
	public void cerrarVentana() {
		shell.dispose();
	}

	/**
	 * Each call builds a new workspace on the Framework viewpoint, with one icon under the AIA
	 * base path from the shared album; the first test counts on this call adding one entry to the
	 * preferences list.
	 */
	private MarcoDeTrabajoRENLEVIO arrancar() {
		TMarcoGrafico principal = new TMarcoGrafico(PuntoDeVistaDeFramework.class.getName(), "Framework");
		MultiIcono iconos = new MultiIcono(
				new String[] { MarcoIngenierilArtistico.RUTA_BASE_AIA + "comandos/diagrama.png" },
				MarcoIngenierilArtistico.album);
		return new MarcoDeTrabajoRENLEVIO(principal, cuerpo, "diagrama", iconos);
	}

	/** Opens the host's preferences dialog, runs accion in it, then closes it. */
	private void enLasPreferencias(Consumer<Shell> accion) {
		// A one-element array lets the queued lambda pass a failure back out, since a lambda can
		// only capture effectively final locals.
		Throwable[] fallo = { null };
		// Queued before abrir, so it runs when the display next dispatches events; the code
		// expects the dialog opened by abrir to be showing by then.
		shell.getDisplay().asyncExec(() -> {
			Shell dialogo = null;
			// The last child shell titled "Preferencias" wins; with none, accion gets null,
			// buscar(null, ...) returns an empty list, get(0) throws, and the error comes back as
			// an AssertionError.
			for (Shell s : shell.getShells())
				if ("Preferencias".equals(s.getText()))
					dialogo = s;
			try {
				accion.accept(dialogo);
			} catch (Throwable t) {
				fallo[0] = t;
			} finally {
				if (dialogo != null)
					dialogo.close();
			}
		});
		MarcoIngenierilArtistico.preferencias.abrir(shell);
		// Errors, including JUnit's AssertionError, are rethrown unchanged so their message
		// survives; any other throwable is wrapped in an AssertionError.
		if (fallo[0] instanceof Error)
			throw (Error) fallo[0];
		if (fallo[0] != null)
			throw new AssertionError(fallo[0]);
	}

	/**
	 * Depth-first preorder search: the result holds raiz itself if it matches, then matches among
	 * its descendants from the top down, so get(0) is the first match met from the root.
	 */
	private static <T> List<T> buscar(Control raiz, Class<T> tipo) {
		List<T> hallados = new ArrayList<>();
		if (tipo.isInstance(raiz))
			hallados.add(tipo.cast(raiz));
		if (raiz instanceof Composite)
			for (Control hijo : ((Composite) raiz).getChildren())
				hallados.addAll(buscar(hijo, tipo));
		return hallados;
	}

	@Test
	public void elArranqueRegistraLasPreferenciasYDaLaLicenciaDeLosRecursos() {
		// Counted before the workspace is built, so the later check depends only on what arrancar
		// adds, not on which other pages exist.
		int[] antes = { 0 };
		enLasPreferencias(d -> antes[0] = buscar(d, Table.class).get(0).getItemCount());

		MarcoDeTrabajoRENLEVIO marco = arrancar();

		Licencia licencia = marco.getLicencia();
		assertEquals("RENLEVIO", licencia.getNombre());
		assertEquals("Lenguaje de modelado de procesos (complemento)", licencia.getTipo());
		// The conditions text is the failure message, so a mismatch shows the actual text.
		assertTrue(licencia.getCondiciones(), licencia.getCondiciones().startsWith("Complemento del editor"));
		assertEquals("Equipo RENLEVIO", licencia.getProveedor());
		assertNotNull(licencia.getImagen());
		// Exactly one new entry, placed last: for example, 3 entries before means 4 after, with
		// item 3 reading RENLEVIO.
		enLasPreferencias(d -> {
			Table lista = buscar(d, Table.class).get(0);
			assertEquals(antes[0] + 1, lista.getItemCount());
			assertEquals("RENLEVIO", lista.getItem(lista.getItemCount() - 1).getText());
		});
	}

	@Test
	public void lasPaginasGuardanLaIconizacionYLosColoresSeRecarganAlArrancar() throws Exception {
		MarcoDeTrabajoRENLEVIO marco = arrancar();
		// The flag and the colour components are saved so finally can restore them; contorno is
		// the palette's own Color object, and its fields are changed in place below.
		boolean iconizable = AElemento.isCaracteristicaIconizable();
		Color contorno = PaletaRENLEVIO.COLOR_DE_CONTORNO_RENLEVIO;
		int[] contornoOriginal = { contorno.r, contorno.g, contorno.b };
		try {
			enLasPreferencias(d -> {
				Table lista = buscar(d, Table.class).get(0);
				// Selects the entry that arrancar added last; SWT's select does not notify
				// listeners, so Selection is fired by hand with the item set, as a click would.
				int ultimo = lista.getItemCount() - 1;
				lista.select(ultimo);
				Event e = new Event();
				e.item = lista.getItem(ultimo);
				lista.notifyListeners(SWT.Selection, e);

				// The first CTabFolder found is taken as the RENLEVIO page, with General as the
				// first tab and Apariencia as the second.
				CTabFolder hojas = buscar(d, CTabFolder.class).get(0);
				assertEquals("General", hojas.getItem(0).getText());
				assertEquals("Apariencia", hojas.getItem(1).getText());
				Button conIconos = null;
				// The wanted box is a check button whose text equals the VisibilidadConIconos
				// label; if several match, the last one is used.
				for (Button b : buscar(d, Button.class))
					if ((b.getStyle() & SWT.CHECK) != 0
							&& MarcoDeTrabajoRENLEVIO.etiquetas.getString("VisibilidadConIconos").equals(b.getText()))
						conIconos = b;
				assertNotNull("no hay casilla de iconos", conIconos);
				assertEquals(iconizable, conIconos.getSelection());
				// setSelection alone runs no listener; the Selection event is what makes the page
				// act on the change.
				conIconos.setSelection(!iconizable);
				conIconos.notifyListeners(SWT.Selection, new Event());
			});
			// The page has already written the new value into AElemento's static flag.
			assertEquals(!iconizable, AElemento.isCaracteristicaIconizable());

			// Next start: the flag in memory is back to its old value, the store reloads it.
			AElemento.setCaracteristicaIconizable(iconizable);
			DPreferencias.mngPreferencias.crearPropiedad("RENLEVIO", "ColorDeContorno", "10,20,30");
			// Building CPreferencias reloads the stored flag written by the page and parses
			// "10,20,30" into r, g and b of the same Color object.
			new CPreferencias(marco.getLicencia());
			assertEquals(!iconizable, AElemento.isCaracteristicaIconizable());
			assertEquals(10, contorno.r);
			assertEquals(20, contorno.g);
			assertEquals(30, contorno.b);
			// elements take their outline from the outline colour
			Field colorDeContorno = ADibujo.class.getDeclaredField("colorDeContorno");
			colorDeContorno.setAccessible(true);
			assertSame(contorno, colorDeContorno.get(new Actor("Cliente", new ReglaDeContencionDeElemento(),
					"AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/estructural/actor.png")));
		} finally {
			// Restores the memory values and the store alike, with the colour written back as
			// "r,g,b", so other tests start from the original state.
			AElemento.setCaracteristicaIconizable(iconizable);
			DPreferencias.mngPreferencias.crearPropiedad("RENLEVIO", "CaracteristicaIconizable",
					String.valueOf(iconizable));
			contorno.r = contornoOriginal[0];
			contorno.g = contornoOriginal[1];
			contorno.b = contornoOriginal[2];
			DPreferencias.mngPreferencias.crearPropiedad("RENLEVIO", "ColorDeContorno",
					contornoOriginal[0] + "," + contornoOriginal[1] + "," + contornoOriginal[2]);
		}
	}
}
