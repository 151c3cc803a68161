// Stand-in for the host editor's Prueba (tests a board's code): only the members that RENLEVIO calls or overrides.
package com.hd.logica.controladores.corrida;

import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.patrones.gof.mediador.IMediador;

public class Prueba {
	public Prueba(IMediador director, Pizarra pizarra, String compilador) {
	}
}
