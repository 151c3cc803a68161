// Stand-in for the host editor's IMedidor: only the members that RENLEVIO calls or overrides.
package com.fGrafico.logica.patrones.proximity.separador;

import com.fGrafico.logica.corazon.grafo.dibujo.ADibujo;

public interface IMedidor {
	/** Measures the drawing (a metric over the graph). */
	void realizarMedicion(ADibujo dibujo);
}
