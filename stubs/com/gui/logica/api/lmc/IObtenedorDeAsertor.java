// Stand-in for the host editor's IObtenedorDeAsertor: only the members that RENLEVIO calls or overrides.
package com.gui.logica.api.lmc;

import com.hd.logica.controladores.corrida.Prueba;

/** Gives the test runner (asertor) of a frame. */
public interface IObtenedorDeAsertor {

	Prueba getAsertor();
}
