/*
 * Tests the connection rules in two ways. First, ReglaDeGeneracion is asked directly whether a
 * node may be the source or the target. Second, arcs are tied through the board itself, by arming
 * a ComandoDeCreacion and sending a mouse press on the source node and a release on the target.
 * Each test gets a fresh Produccion viewpoint board from abrirUnaPizarra, and cerrar disposes it.
 * Arc ends are read back by reflection through extremo, and Regla.isFase is checked on a Fase and
 * an Actividad.
 */
package com.renlevio.logica.core.reglas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.eclipse.swt.SWT;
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
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.artefacto.fabricas.FabricaDeResultado;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.participante.fabricas.FabricaDeActor;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.participante.fabricas.FabricaDeRol;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.estrategia.fabricas.FabricaDeProceso;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo.fabricas.FabricaDeActividad;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo.fabricas.FabricaDeFase;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.dinamicas.fabricas.FabricaDeGeneracion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas.FabricaDeTenencia;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.relaciones.clienteProveedor.Tenencia;
import com.renlevio.logica.core.bloquesDeConstruccion.puntosDeVista.PuntoDeVistaDeFramework;
import com.renlevio.logica.core.bloquesDeConstruccion.puntosDeVista.PuntoDeVistaDeProduccion;
import com.renlevio.logica.core.reglas.conexiones.interacciones.dinamicas.ReglaDeGeneracion;

import fGrafico.IFabricador;

/** Connect elements with each interaction, under the connection rules. */
public class ReglasTest {

	/**
	 * Parent of the whole workspace. Disposing it in cerrar takes the board and its canvas with
	 * it, so every test starts from an empty board.
	 */
	private Shell shell;
	private Pizarra pizarra;

	@Before
	public void abrirUnaPizarra() {
		shell = new Shell(Display.getDefault());
		shell.setLayout(new FillLayout());
		// The Framework TMarcoGrafico is the workspace's main frame. Opening the Produccion
		// viewpoint from it yields the board whose nodes and arcs every test inspects.
		MarcoDeTrabajoRENLEVIO marco = new MarcoDeTrabajoRENLEVIO(
				new TMarcoGrafico(PuntoDeVistaDeFramework.class.getName(), "Framework"), shell, "diagrama", null);
		pizarra = marco.abrirPuntoDeVista(PuntoDeVistaDeProduccion.class, "Produccion").pizarra;
	}

	@After
	public void cerrar() {
		shell.dispose();
	}

	/** Creates an element through the board's own crear (no creation dialog). */
	private Nodo crear(IFabricador fabrica, int x, int y) {
		return pizarra.crear(fabrica, x, y);
	}

	/**
	 * Sends a synthetic left-button event straight to the canvas listeners, which SWT runs
	 * synchronously, so the board has handled it when this returns. The point is 10 pixels right
	 * of and below the node's position: a node at (300, 20) is hit at (310, 30).
	 */
	private void raton(int tipo, Nodo nodo) {
		Event e = new Event();
		e.button = 1;
		e.x = nodo.getPosicionX() + 10;
		e.y = nodo.getPosicionY() + 10;
		pizarra.getCanvas().notifyListeners(tipo, e);
	}

	/** Arms the board with the arc factory, presses on fuente and releases on objetivo. */
	private void atar(IFabricador fabrica, Nodo fuente, Nodo objetivo) {
		// A new command is armed on every call, so the second tie in a test uses its own factory
		// rather than the one left from the first.
		pizarra.setComandoActivo(new ComandoDeCreacion(pizarra, fabrica), null);
		raton(SWT.MouseDown, fuente);
		raton(SWT.MouseUp, objetivo);
	}

	/**
	 * Reads an arc end by reflection from a field declared on Arco itself. A name not declared
	 * there throws NoSuchFieldException and fails the test.
	 */
	private static Object extremo(Arco arco, String campo) throws Exception {
		Field f = Arco.class.getDeclaredField(campo);
		f.setAccessible(true);
		return f.get(arco);
	}

	@Test
	public void laReglaDeGeneracionAceptaLosParesDeSuArchivoYRechazaOtros() {
		Nodo proceso = crear(new FabricaDeProceso(pizarra), 20, 20);
		Nodo resultado = crear(new FabricaDeResultado(pizarra), 300, 20);
		Nodo actor = crear(new FabricaDeActor(pizarra), 20, 300);

		// The rule is asked about each end on its own, with no board or arc involved: the source
		// check and the target check each take a single node.
		ReglaDeGeneracion regla = new ReglaDeGeneracion();
		// Proceso -> Resultado is listed in ReglaDeGeneracion.xml
		assertTrue(regla.isAtableAlNodoFuente(proceso));
		assertTrue(regla.isAtableAlNodoObjetivo(resultado));
		// The target check rejects an Actor with no source given, so the target side is judged
		// apart from the source.
		assertFalse(regla.isAtableAlNodoObjetivo(actor));
		// an Actor generates nothing
		assertFalse(regla.isAtableAlNodoFuente(actor));
	}

	@Test
	public void unArcoSeAtaPorLaPizarraSoloEntreUnParPermitido() throws Exception {
		Nodo actor = crear(new FabricaDeActor(pizarra), 20, 20);
		Nodo rol = crear(new FabricaDeRol(pizarra), 300, 20);

		// Actor to Rol is a tenancy pair, so the press and release leave exactly one arc, of type
		// Tenencia, with its ends in press-then-release order.
		atar(new FabricaDeTenencia(), actor, rol);
		assertEquals(1, pizarra.getArcos().size());
		Arco tenencia = pizarra.getArcos().get(0);
		assertTrue(tenencia instanceof Tenencia);
		assertSame(actor, extremo(tenencia, "nodoFuente"));
		assertSame(rol, extremo(tenencia, "nodoObjetivo"));
		// Tying registers the arc as an observer of both of its ends.
		assertTrue(actor.getObservadores().contains(tenencia));
		assertTrue(rol.getObservadores().contains(tenencia));

		// ReglaDeGeneracion has no pair from an Actor: nothing more is tied
		atar(new FabricaDeGeneracion(), actor, rol);
		// The count stays at 1, the tenancy arc. The actor still has only that arc as observer, so
		// the refused tie left no extra arc or observer behind.
		assertEquals(1, pizarra.getArcos().size());
		assertEquals(1, actor.getObservadores().size());
	}

	@Test
	public void isFaseDistingueUnaFaseDeUnaActividad() {
		Nodo fase = crear(new FabricaDeFase(pizarra), 20, 20);
		Nodo actividad = crear(new FabricaDeActividad(pizarra), 300, 20);
		// isFase is static and takes the model element from getGrafo, not the node.
		assertTrue(Regla.isFase(fase.getGrafo()));
		assertFalse(Regla.isFase(actividad.getGrafo()));
	}
}
