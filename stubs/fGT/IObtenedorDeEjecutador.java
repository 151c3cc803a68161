// Stand-in for the host editor's IObtenedorDeEjecutador: only the members that RENLEVIO calls or overrides.
package fGT;

import fTextual.IEjecutador;

public interface IObtenedorDeEjecutador {
	IEjecutador getEjecutador();
}
