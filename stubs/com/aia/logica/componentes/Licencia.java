// Stand-in for the host editor's Licencia, a plain bean describing a plug-in: only the members that RENLEVIO
// calls or overrides, plus the getters the About box reads.
package com.aia.logica.componentes;

import org.eclipse.swt.graphics.Image;

public class Licencia {
	private String nombre;
	private String tipo;
	private String condiciones;
	private String proveedor;
	private Image imagen;

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public String getCondiciones() {
		return condiciones;
	}

	public void setCondiciones(String condiciones) {
		this.condiciones = condiciones;
	}

	public String getProveedor() {
		return proveedor;
	}

	public void setProveedor(String proveedor) {
		this.proveedor = proveedor;
	}

	public void setIcono(String icono) {
		// no one reads the icon path; the About box uses getImagen
	}

	public Image getImagen() {
		return imagen;
	}

	public void setImagen(Image imagen) {
		this.imagen = imagen;
	}
}
