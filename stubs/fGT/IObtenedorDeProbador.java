// Stand-in for the host editor's IObtenedorDeProbador: only the members that RENLEVIO calls or overrides.
package fGT;

import com.hd.logica.controladores.corrida.Prueba;

public interface IObtenedorDeProbador {
	Prueba getProbador();
}
