// Stand-in for the host editor's IPreferenciable: only the members that RENLEVIO calls or overrides.
package com.aia.logica.api;

import com.aia.logica.componentes.preferencias.DPreferencias;

import org.eclipse.swt.graphics.Image;

public interface IPreferenciable {
	void inicializarPreferencias();

	String getNombre();

	Image getImagen();

	/** Builds the plug-in's pages in the preferences dialog. */
	void cargarPreferencias(DPreferencias preferencias);
}
