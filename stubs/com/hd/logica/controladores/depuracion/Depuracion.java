// Stand-in for the host editor's Depuracion (debugs a board's code): only the members that RENLEVIO calls or overrides.
package com.hd.logica.controladores.depuracion;

import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.patrones.gof.mediador.IMediador;

public class Depuracion {
	public Depuracion(IMediador director, Pizarra pizarra, String compilador, int modo) {
	}
}
