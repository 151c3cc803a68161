// Stand-in for the host editor's MultiIcono: only the members that RENLEVIO calls or overrides.
// The icon paths of a node or arc kind, taken from an album.
package com.fGrafico.logica.componentes;

import org.eclipse.swt.graphics.Image;

import com.componentes.central.Album;

import fGrafico.IMultiIcono;

public class MultiIcono implements IMultiIcono {
	private static final long serialVersionUID = 1L;

	private final String[] rutas;
	private transient Album album;

	public MultiIcono(String[] rutas, Album album) {
		this.rutas = rutas;
		this.album = album;
	}

	/** Internal: the image of the first path, or null when there is none. */
	public Image getImagen() {
		if (rutas == null || rutas.length == 0)
			return null;
		return album != null ? album.getImagen(rutas[0]) : Album.rastrearImagen(rutas[0]);
	}
}
