// Stand-in for the host editor's component description (type of AComponente.descripcion; its real name is unknown):
// only the members that RENLEVIO calls or overrides.
package com.aia.logica.plataforma.conectables.componente;

public class DesconocidoDescripcion {
	public String icono;
	public String nombre;
	public String condiciones;
	public String tipo;
	public String proveedor;
}
