// Stand-in for the host editor's ITrazadorRastreador: only the members that RENLEVIO calls or overrides.
package com.conectores;

public interface ITrazadorRastreador {
	void trazar();

	void setDirectorioOrigen(String directorio);

	void setNombreOrigen(String nombre);
}
