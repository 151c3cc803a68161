// Stand-in for the host editor's ModificadorConImagen: only the members that RENLEVIO calls or overrides,
// plus getImagen(), which LineaDeTexto reads to draw the image before its text.
package com.gui.logica.componentes.modificadoresDeTexto;

import java.io.Serializable;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;

import com.componentes.central.Album;

import fGrafico.IModificadorDeTexto;

/**
 * Puts an image before a text line. The image comes from the album when one is given, else it
 * is looked up by path; deshabilitada draws it greyed.
 */
public class ModificadorConImagen implements IModificadorDeTexto, Serializable {

	private static final long serialVersionUID = 1L;

	private final String ruta;
	private transient Album album;
	private final boolean deshabilitada;
	private transient Image imagen;

	public ModificadorConImagen(String ruta, Album album, boolean deshabilitada) {
		this.ruta = ruta;
		this.album = album;
		this.deshabilitada = deshabilitada;
	}

	/** The image to draw before the text, or null when the path names no image. */
	public Image getImagen() {
		if ((imagen == null || imagen.isDisposed()) && ruta != null) {
			Image base = album != null ? album.getImagen(ruta) : Album.rastrearImagen(ruta);
			if (base != null && deshabilitada)
				base = new Image(base.getDevice(), base, SWT.IMAGE_DISABLE);
			imagen = base;
		}
		return imagen;
	}
}
