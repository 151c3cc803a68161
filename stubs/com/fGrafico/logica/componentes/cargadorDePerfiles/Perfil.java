// Stand-in for the host editor's Perfil: only the members that RENLEVIO calls or overrides.
// A profile (stereotype) with its image, which it draws on the graphs that carry it.
package com.fGrafico.logica.componentes.cargadorDePerfiles;

import java.io.Serializable;

import org.eclipse.swt.graphics.Image;

import com.componentes.central.Album;
import com.fGrafico.logica.corazon.grafo.dibujo.ADibujo;

public class Perfil implements Serializable {
	private static final long serialVersionUID = 1L;

	/** Path of the profile's image. */
	public String ruta;
	private transient Image imagen;
	private final DesconocidoImagenDeEstereotipo imagenDeEstereotipo = new DesconocidoImagenDeEstereotipo(this);

	public Perfil(String nombre, String ruta, Image imagen, String descripcion, String categoria) {
		this.ruta = ruta;
		this.imagen = imagen;
	}

	/** The profile image placed on dibujo (the same object on every call). */
	public DesconocidoImagenDeEstereotipo getImagenDeEstereotipo(ADibujo dibujo) {
		imagenDeEstereotipo.setDibujo(dibujo);
		return imagenDeEstereotipo;
	}

	/** The image, read again from its path when it was lost (after loading a saved model). */
	Image getImagen() {
		if ((imagen == null || imagen.isDisposed()) && ruta != null)
			imagen = Album.rastrearImagen(ruta);
		return imagen;
	}
}
