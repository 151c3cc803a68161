// Stand-in for the host editor's Depuracion (debugs a board's code): only the members that RENLEVIO calls or overrides.
package com.hd.logica.controladores.depuracion;

import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.patrones.gof.mediador.IMediador;

public class Depuracion {
	private final IMediador director;
	private final Pizarra pizarra;
	private final String compilador;
	private final int modo;

	public Depuracion(IMediador director, Pizarra pizarra, String compilador, int modo) {
		this.director = director;
		this.pizarra = pizarra;
		this.compilador = compilador;
		this.modo = modo;
	}
}
