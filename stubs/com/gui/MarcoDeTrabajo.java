// Stand-in for the host editor's MarcoDeTrabajo, the workspace of graphic frames (one tab each):
// only the members that RENLEVIO calls or overrides, plus the contract's abrirPuntoDeVista and the
// open-frame helpers the host's menus use.
package com.gui;

import com.componentes.central.Album;
import com.fGrafico.logica.componentes.MultiIcono;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.presentacion.marcoGrafico.MarcoGrafico;
import com.gui.repositorio.entidades.TMarcoGrafico;
import com.patrones.gof.mediador.IMediador;

import fGrafico.IMultiIcono;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListResourceBundle;
import java.util.Map;
import java.util.ResourceBundle;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

public class MarcoDeTrabajo implements IMediador {
	/** The host's own labels. */
	public static ResourceBundle etiquetas = new ListResourceBundle() {
		protected Object[][] getContents() {
			return new Object[][] { { "Anonimo", "Anonimo" } };
		}
	};

	// Frames open in every workspace, in opening order, with their tabs.
	private static final Map<MarcoGrafico, CTabItem> marcosAbiertos = new LinkedHashMap<>();

	protected Album albumDeGUI = Album.situarseEnElUltimoPadre(new String[] { "AIA", "GaleriaGrafica", "GUI" });

	private TMarcoGrafico marco;
	private CTabFolder hojas;

	public MarcoDeTrabajo() {
	}

	/** Builds the tab folder in c, lets the plug-in register itself, then opens the main frame named by marco. */
	public MarcoDeTrabajo(TMarcoGrafico marco, Composite c, String diagrama, IMultiIcono iconos) {
		this.marco = marco;
		if (c.getLayout() == null)
			c.setLayout(new FillLayout());
		hojas = new CTabFolder(c, SWT.BORDER | SWT.TOP);
		cargarLicenciaYPreferencias();
		try {
			abrirPuntoDeVista(Class.forName(marco.getNombreDeClase()), marco.getTitulo());
			CTabItem item = hojas.getSelection();
			item.setToolTipText(diagrama);
			if (iconos instanceof MultiIcono)
				item.setImage(((MultiIcono) iconos).getImagen());
		} catch (ClassNotFoundException e) {
			throw new IllegalArgumentException("No existe el marco grafico " + marco.getNombreDeClase(), e);
		}
	}

	/** Hook for the plug-in to register its licence and preferences; empty here. */
	protected void cargarLicenciaYPreferencias() {
	}

	/** Builds clase(IMediador, TMarcoGrafico, Composite) in a new tab and brings that tab to the front. */
	public MarcoGrafico abrirPuntoDeVista(Class<?> clase, String titulo) {
		CTabItem item = new CTabItem(hojas, SWT.CLOSE);
		item.setText(titulo != null ? titulo : clase.getSimpleName());
		Composite cuerpo = new Composite(hojas, SWT.NONE);
		cuerpo.setLayout(new FillLayout());
		item.setControl(cuerpo);
		MarcoGrafico marcoGrafico;
		try {
			marcoGrafico = (MarcoGrafico) clase.getConstructor(IMediador.class, TMarcoGrafico.class, Composite.class)
					.newInstance(this, marco, cuerpo);
		} catch (ReflectiveOperationException e) {
			item.dispose();
			cuerpo.dispose();
			throw new IllegalArgumentException("No se pudo abrir el punto de vista " + clase.getName(), e);
		}
		item.setData(marcoGrafico);
		if (marcoGrafico.getIcono() != null)
			item.setImage(marcoGrafico.getIcono());
		marcosAbiertos.put(marcoGrafico, item);
		item.addListener(SWT.Dispose, e -> marcosAbiertos.remove(marcoGrafico));
		cuerpo.layout(true, true);
		hojas.setSelection(item);
		return marcoGrafico;
	}

	/** True when some node on an open board has a graph with this name. */
	public static boolean isRegistrado(String nombre) {
		for (MarcoGrafico m : marcosAbiertos.keySet()) {
			if (m.pizarra == null)
				continue;
			for (Object o : m.pizarra.getNodos()) {
				Nodo nodo = (Nodo) o;
				if (nodo.getGrafo() != null && nombre.equals(nodo.getGrafo().getNombre()))
					return true;
			}
		}
		return false;
	}

	/** The frames open now, in opening order. */
	public static List<MarcoGrafico> getMarcosAbiertos() {
		return new ArrayList<>(marcosAbiertos.keySet());
	}

	/** Selects the tab holding marcoGrafico; false when it is not open. */
	public static boolean traerAlFrente(MarcoGrafico marcoGrafico) {
		CTabItem item = marcosAbiertos.get(marcoGrafico);
		if (item == null || item.isDisposed())
			return false;
		item.getParent().setSelection(item);
		return true;
	}
}
