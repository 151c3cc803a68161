// Stand-in for the host editor's Ejecucion (runs a board's code): only the members that RENLEVIO calls or overrides.
package com.hd.logica.controladores.corrida;

import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.patrones.gof.mediador.IMediador;

import fTextual.IEjecutador;

public class Ejecucion implements IEjecutador {
	public Ejecucion(IMediador director, Pizarra pizarra, String compilador, int modo) {
	}
}
