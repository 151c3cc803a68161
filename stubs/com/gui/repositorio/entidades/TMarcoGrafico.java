// Stand-in for the host editor's TMarcoGrafico: the record of a workspace's main graphic frame
// (the class of the viewpoint to open first and its title).
package com.gui.repositorio.entidades;

import java.io.Serializable;

public class TMarcoGrafico implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String nombreDeClase;
	private final String titulo;

	public TMarcoGrafico(String nombreDeClase, String titulo) {
		this.nombreDeClase = nombreDeClase;
		this.titulo = titulo;
	}

	/** Fully qualified name of the MarcoGrafico subclass opened as the main frame. */
	public String getNombreDeClase() {
		return nombreDeClase;
	}

	public String getTitulo() {
		return titulo;
	}
}
