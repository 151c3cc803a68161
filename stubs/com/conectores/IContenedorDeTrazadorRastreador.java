// Stand-in for the host editor's IContenedorDeTrazadorRastreador: only the members that RENLEVIO calls or overrides.
package com.conectores;

public interface IContenedorDeTrazadorRastreador {
	ITrazadorRastreador getTrazadorRastreador();

	void setTrazadorRastreador(ITrazadorRastreador trazadorRastreador);
}
