/*
 * Builds the context menu for a node in the order separator, documentation, metric, script, plugin
 * tracing. The script item appears only for graphs that hold a script. The tracing cascade appears
 * only for graphs that can hold a tracer. The tracer is created lazily and stored on the graph,
 * seeded with the board's package path and file name. The plugin submenu is then built by a
 * factory method found by reflection, passing a hierarchy and a filter derived from the graph's
 * type and drawing path. getFiltro and getJerarquia branch on the same path substrings, so a
 * non-null filter always comes with the "Rol" hierarchy.
 */
package com.renlevio.presentacion.menus;

import com.aia.logica.componentes.TrazadorRastreador;
import com.componentes.central.Album;
import com.conectores.IContenedorDeTrazadorRastreador;
import com.conectores.IGeneradorDelLibreto;
import com.conectores.ILibretista;
import com.conectores.ITrazadorRastreador;
import com.fGrafico.logica.corazon.grafo.AGrafo;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.logica.componentes.menus.MenuGeneral;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.estrategia.Proceso;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo.Actividad;

import java.lang.reflect.Method;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

/**
 * Context menu for RENLEVIO element nodes that adds documentation, metrics, script generation and
 * plugin tracing entries.
 */
public class MenuDeElemento extends MenuGeneral {

	/**
	 * The filter is a flat list of key/value pairs, each key being "nombreDelPlugin". Activities
	 * and unmatched processes return null. The substrings are tested in order, so a path
	 * containing both "gestion" and "innovacion" gets the gestion set.
	 */
	String[] getFiltro(AGrafo grafo) {
		if (grafo instanceof Actividad)
			return null;
		if (grafo instanceof Proceso) {
			String cad = ((Proceso)grafo).getRutaDeImageComoDibujo();
			if (cad != null) {
				if (cad.contains("gestion"))
					return new String[] {
							"nombreDelPlugin",
							"PuntoDeVistaDeEstrategiaDeRENLEVIO",
							"nombreDelPlugin",
							"PuntoDeVistaDeOrganizacionDeRENLEVIO",
							"nombreDelPlugin",
							"PuntoDeVistaDeProduccionDeRENLEVIO",
							"nombreDelPlugin",
							"PuntoDeVistaDeDocumentacionDeRENLEVIO" };
				else if (cad.contains("estructuracion"))
					return new String[] {
							"nombreDelPlugin",
							"PuntoDeVistaDeArquitecturaDeRENLEVIO",
							"nombreDelPlugin",
							"PuntoDeVistaDePautasDeRENLEVIO",
							"nombreDelPlugin",
							"PuntoDeVistaDeMapaDeRutaDeRENLEVIO",
							"nombreDelPlugin",
							"PuntoDeVistaDeContribucionDeRENLEVIO" };
				else if (cad.contains("innovacion"))
					return new String[] {
							"nombreDelPlugin",
							"PuntoDeVistaDeComunicacionDeRENLEVIO",
							"nombreDelPlugin",
							"PuntoDeVistaDeConocimientoDeRENLEVIO",
							"nombreDelPlugin",
							"PuntoDeVistaDeProblemasDeRENLEVIO",
							"nombreDelPlugin", "PuntoDeVistaDeMejorasDeRENLEVIO" };
			}
		}
		return null;
	}

	/**
	 * A process whose path contains gestion, estructuracion or innovacion yields "Rol"; every
	 * other case, including a null path, yields "Disciplina".
	 */
	String[] getJerarquia(AGrafo grafo) {
		if (grafo instanceof Actividad)
			return new String[] { "Disciplina" };
		if (grafo instanceof Proceso) {
			String cad = ((Proceso) grafo).getRutaDeImageComoDibujo();
			if (cad != null
					&& (cad.contains("gestion") || cad
							.contains("estructuracion") || cad
							.contains("innovacion")))
				return new String[] { "Rol" };
			else
				return new String[] { "Disciplina" };
		}
		return new String[] { "Disciplina" };
	}

	void ponerItemDePluginAlcanzables(final Nodo nodo, final Menu popupmenu,
			MouseEvent e) {
		if (nodo.getGrafo() instanceof IContenedorDeTrazadorRastreador) {
		MenuItem itemArtefacto = new MenuItem(popupmenu, SWT.CASCADE);
		itemArtefacto.setImage(Album
				.rastrearImagen("AIA_GaleriaGrafica_GUI/comandos/trazarAArtefacto.png"));
		itemArtefacto.setText(MarcoDeTrabajoRENLEVIO.menus
				.getString("TrazarUnArtefactoDeSoftware"));

		Menu menu = new Menu(popupmenu.getShell(), SWT.DROP_DOWN);
		itemArtefacto.setMenu(menu);

		// The event source must be a Canvas carrying the board under the data key "pizarra",
		// otherwise the cast fails before the try block.
		Pizarra pizarra = (Pizarra) ((Canvas) e.getSource()).getData("pizarra");
		try {
			IContenedorDeTrazadorRastreador contenedorDeTrazador = null;
			ITrazadorRastreador trazadorRastredor;

			if (nodo.getGrafo() instanceof IContenedorDeTrazadorRastreador) {
				contenedorDeTrazador = (IContenedorDeTrazadorRastreador) nodo
						.getGrafo();
				// The tracer is created only once per graph; later menus reuse the stored one,
				// keeping its original origin path and name.
				if (((IContenedorDeTrazadorRastreador) nodo.getGrafo())
						.getTrazadorRastreador() == null) {

					trazadorRastredor = new TrazadorRastreador();
					trazadorRastredor.setDirectorioOrigen(pizarra
							.getRutaDelPaquete());
					trazadorRastredor.setNombreOrigen(pizarra
							.getNombreDeArchivo());
					contenedorDeTrazador
							.setTrazadorRastreador(trazadorRastredor);
				}
				// Any lookup or invocation failure is caught below and printed, leaving the
				// cascade with an empty submenu.
				Class clase = Class
						.forName("com.aia.presentacion.utilitarios.menus.FabricaDeMenus");
				Method metodo = 
					clase.getMethod("crearElMenuDePlugins", Menu.class,
									String[].class, String[].class,
									ITrazadorRastreador.class);
				String[] filtro = getFiltro(nodo.getGrafo());
				String[] jeraquia = getJerarquia(nodo.getGrafo());
				// The method is static, so the receiver is null; the hierarchy is passed before
				// the filter, matching the declared parameter order.
				metodo
						.invoke(null, menu, jeraquia, filtro,
								contenedorDeTrazador.getTrazadorRastreador());
			}

		} catch (Exception exc) {
			exc.printStackTrace();
		}
		}
	}

	void ponerLibreto(final Nodo nodo, final Menu popupmenu) {
		// The item is added only when the graph is a script holder that currently has a script.
		if (nodo.getGrafo() instanceof ILibretista &&
				((ILibretista)nodo.getGrafo()).tieneUnLibreto()) {
			MenuItem actionItem = new MenuItem(popupmenu, SWT.PUSH);
			actionItem.setImage(Album
					.rastrearImagen("AIA_GaleriaGrafica_GUI/comandos/libretear.png"));
			actionItem.setText(MarcoDeTrabajoRENLEVIO.menus
					.getString("GenerarLibreto"));
			actionItem.addListener(SWT.Selection, new Listener() {
				public void handleEvent(Event e) {
					Class clase = null;
					IGeneradorDelLibreto generador = null;
					try {
						// A new MarcoIngenierilArtistico instance is created on every click and
						// used as the script generator.
						clase = Class.forName("com.aia.MarcoIngenierilArtistico");
						generador = (IGeneradorDelLibreto) clase.newInstance();
					} catch (ClassNotFoundException e1) {
					} catch (InstantiationException e1) {
					} catch (IllegalAccessException e1) {
					}
					generador.generarLibreto(((ILibretista) nodo.getGrafo()).getLibreto());
				}
			});		
		}
	}
	
	public MenuDeElemento(final Nodo nodo, final Menu popupmenu, MouseEvent e) {

		ponerSeparador(popupmenu);
		ponerDocumentacion(nodo, popupmenu, e, null);
		ponerMetrica(nodo, popupmenu, e, "Medidor de RENLEVIO");
		ponerLibreto(nodo, popupmenu);
		ponerItemDePluginAlcanzables(nodo, popupmenu, e);
	}
}
