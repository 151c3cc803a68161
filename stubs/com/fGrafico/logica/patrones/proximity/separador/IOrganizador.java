// Stand-in for the host editor's IOrganizador: only the members that RENLEVIO calls or overrides.
package com.fGrafico.logica.patrones.proximity.separador;

import com.fGrafico.logica.corazon.grafo.dibujo.ADibujo;

public interface IOrganizador {
	/** Arranges the drawing's contents. */
	void realizarOrganizacion(ADibujo dibujo);
}
