// Stand-in for the host editor's FabricaDeMenus, reached by reflection from the plug-in's element menu.
package com.aia.presentacion.utilitarios.menus;

import com.aia.logica.componentes.TrazadorRastreador;
import com.conectores.ITrazadorRastreador;
import com.gui.MarcoDeTrabajo;
import com.gui.presentacion.marcoGrafico.MarcoGrafico;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

public class FabricaDeMenus {
	/**
	 * Fills menu with the open viewpoints that the filter names, nested under the hierarchy levels
	 * (e.g. "Rol"); choosing one makes it the tracer's destination. A filter entry names a viewpoint
	 * by its class simple name, optionally followed by "De" and the plug-in name; a null filter takes
	 * every open viewpoint.
	 */
	public static void crearElMenuDePlugins(Menu menu, String[] jerarquia, String[] filtro,
			ITrazadorRastreador trazador) {
		Menu actual = menu;
		if (jerarquia != null) {
			for (String nivel : jerarquia) {
				MenuItem cascada = new MenuItem(actual, SWT.CASCADE);
				cascada.setText(nivel);
				Menu submenu = new Menu(menu.getShell(), SWT.DROP_DOWN);
				cascada.setMenu(submenu);
				actual = submenu;
			}
		}
		int puestos = 0;
		for (MarcoGrafico marco : MarcoDeTrabajo.getMarcosAbiertos()) {
			if (!pasaElFiltro(marco.getClass().getSimpleName(), filtro))
				continue;
			MenuItem item = new MenuItem(actual, SWT.PUSH);
			item.setText(marco.getClass().getSimpleName());
			item.setImage(marco.getIcono());
			item.addListener(SWT.Selection, e -> {
				if (trazador instanceof TrazadorRastreador)
					((TrazadorRastreador) trazador).setDestino(marco);
			});
			puestos++;
		}
		if (puestos == 0) {
			MenuItem vacio = new MenuItem(actual, SWT.PUSH);
			vacio.setText("(ninguno)");
			vacio.setEnabled(false);
		}
	}

	private static boolean pasaElFiltro(String nombre, String[] filtro) {
		if (filtro == null)
			return true;
		for (String f : filtro)
			if (f != null && (f.equals(nombre) || f.startsWith(nombre + "De")))
				return true;
		return false;
	}
}
