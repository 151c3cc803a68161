/*
 * Drives the Arquitectura board through its canvas listeners. It checks that ports attach to part
 * borders, that port links join only port to port, and that Delete removes a picked port with its
 * link or a selected part with its ports. Setup builds the workspace straight into the shell,
 * without icons, and opens the Arquitectura viewpoint. The test creates parts and ports through
 * their factories and paints once so that parts have a size. It then sends synthetic mouse and key
 * events to the board's canvas.
 */
package com.renlevio.logica.adlGeneral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.fGrafico.logica.corazon.grafo.Nodo;
import com.fGrafico.logica.corazon.trazo.Arco;
import com.fGrafico.logica.patrones.comando.sobrePizarra.ComandoDeCreacion;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.gui.repositorio.entidades.TMarcoGrafico;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.logica.adlGeneral.conectores.EnlaceDePuerto;
import com.renlevio.logica.adlGeneral.conectores.fabricas.FabricaDeEnlaceDePuerto;
import com.renlevio.logica.adlGeneral.estructura.Parte;
import com.renlevio.logica.adlGeneral.estructura.Puerto;
import com.renlevio.logica.adlGeneral.estructura.fabricas.FabricaDeParte;
import com.renlevio.logica.adlGeneral.estructura.fabricas.FabricaDePuerto;
import com.renlevio.logica.core.bloquesDeConstruccion.puntosDeVista.PuntoDeVistaDeArquitectura;
import com.renlevio.logica.core.bloquesDeConstruccion.puntosDeVista.PuntoDeVistaDeFramework;
import com.renlevio.logica.core.reglas.conexiones.enlaces.ReglaDeEnlaceDePuerto;

/** ADL parts, ports and links on the Arquitectura board. */
public class PartesPuertosYEnlacesTest {
	/**
	 * Parent of the workspace, disposed after each test.
	 */
	private Shell shell;
	/**
	 * Board of the Arquitectura frame; every synthetic event goes to its canvas.
	 */
	private Pizarra pizarra;

	@Before
	public void abrirArquitectura() {
		shell = new Shell(Display.getDefault());
		shell.setLayout(new FillLayout());
		MarcoDeTrabajoRENLEVIO marco = new MarcoDeTrabajoRENLEVIO(
				new TMarcoGrafico(PuntoDeVistaDeFramework.class.getName(), "Framework"), shell, "diagrama", null);
		// With no icons passed, the frame is opened directly; only its board is kept.
		pizarra = marco.abrirPuntoDeVista(PuntoDeVistaDeArquitectura.class, "Arquitectura").pizarra;
	}

	@After
	public void cerrar() {
		shell.dispose();
	}

	/** Paints the board once, as its canvas does: the parts work out their size there. */
	private void pintar() {
		// An offscreen image runs every node's drawing code without showing anything; the GC and
		// the image are both disposed afterwards.
		Image imagen = new Image(Display.getDefault(), 800, 600);
		GC gc = new GC(imagen);
		for (Object nodo : pizarra.getNodos())
			((Nodo) nodo).dibujar(gc, pizarra, true, null);
		gc.dispose();
		imagen.dispose();
	}

	/**
	 * Left-button event at (x, y); for KeyDown, keyCode is DEL, so evento(SWT.KeyDown, 0, 0) is a
	 * Delete press, and other types carry keyCode 0.
	 */
	private void evento(int tipo, int x, int y) {
		Event e = new Event();
		e.button = 1;
		e.x = x;
		e.y = y;
		e.keyCode = tipo == SWT.KeyDown ? SWT.DEL : 0;
		pizarra.getCanvas().notifyListeners(tipo, e);
	}

	/**
	 * Reads a private Arco field by name, used to check which node is at each end of a link.
	 */
	private static Object extremo(Arco arco, String campo) throws Exception {
		Field f = Arco.class.getDeclaredField(campo);
		f.setAccessible(true);
		return f.get(arco);
	}

	@Test
	public void unPuertoSeAgregaAUnaParteSeAtaConOtroYSeBorra() throws Exception {
		Nodo nodoA = pizarra.crear(new FabricaDeParte(pizarra), 20, 20);
		Nodo nodoB = pizarra.crear(new FabricaDeParte(pizarra), 300, 20);
		pintar();
		Parte a = (Parte) nodoA.getGrafo(), b = (Parte) nodoB.getGrafo();
		// Both parts sit at y 20, so this y is the middle height of A, and of B if both have the
		// same height.
		int y = 20 + a.getAlto() / 2;

		// dropped near a part's right (left) border, the port goes onto it; dropped elsewhere, nowhere
		pizarra.crear(new FabricaDePuerto(pizarra), 20 + a.getAncho() - 2, y);
		pizarra.crear(new FabricaDePuerto(pizarra), 302, y);
		pizarra.crear(new FabricaDePuerto(pizarra), 600, 500);
		// The node count stays 2, so the ports live in the parts' perifericos lists rather than
		// among the board's nodes.
		assertEquals(2, pizarra.getNodos().size());
		Nodo puertoA = (Nodo) a.getPerifericos().get(0), puertoB = (Nodo) b.getPerifericos().get(0);
		assertTrue(puertoA.getGrafo() instanceof Puerto);
		// A port's position is relative to its part: A's port sits at x equal to A's width (right
		// border) and B's at 0 (left border).
		assertEquals(a.getAncho(), puertoA.getGrafo().getPosicionX());
		assertEquals(0, puertoB.getGrafo().getPosicionX());
		pintar();

		// a port link from the port picked on A to a part body is refused; to B's port it is tied
		ComandoDeCreacion enlace = new ComandoDeCreacion(pizarra,
				new FabricaDeEnlaceDePuerto(new ReglaDeEnlaceDePuerto(), true));
		pizarra.setComandoActivo(enlace, null);
		// The first drag ends 2 px below the middle of B's top, on B's body rather than its port,
		// so no arc is created.
		evento(SWT.MouseDown, 20 + a.getAncho() - 2, y);
		evento(SWT.MouseUp, 300 + b.getAncho() / 2, 20 + 2);
		assertTrue(pizarra.getArcos().isEmpty());
		pizarra.setComandoActivo(enlace, null);
		evento(SWT.MouseDown, 20 + a.getAncho() - 2, y);
		evento(SWT.MouseUp, 302, y);
		assertEquals(1, pizarra.getArcos().size());
		Arco arco = pizarra.getArcos().get(0);
		assertTrue(arco instanceof EnlaceDePuerto);
		assertSame(puertoA, extremo(arco, "nodoFuente"));
		assertSame(puertoB, extremo(arco, "nodoObjetivo"));

		// Delete: the picked port goes with its link; then the selected part B goes with its port
		evento(SWT.MouseDown, 20 + a.getAncho() - 2, y);
		evento(SWT.MouseUp, 20 + a.getAncho() - 2, y);
		assertSame(puertoA, a.getNodoEscogido());
		evento(SWT.KeyDown, 0, 0);
		assertTrue(a.getPerifericos().isEmpty());
		assertTrue(pizarra.getArcos().isEmpty());
		assertFalse(puertoB.getObservadores().contains(arco));
		assertEquals(2, pizarra.getNodos().size());

		// A click near the middle of B's bottom border picks no port, so Delete removes B itself
		// together with its port, leaving only A.
		evento(SWT.MouseDown, 300 + b.getAncho() / 2, 20 + b.getAlto() - 2);
		evento(SWT.MouseUp, 300 + b.getAncho() / 2, 20 + b.getAlto() - 2);
		assertNull(b.getNodoEscogido());
		evento(SWT.KeyDown, 0, 0);
		assertEquals(1, pizarra.getNodos().size());
		assertTrue(b.getPerifericos().isEmpty());
	}
}
