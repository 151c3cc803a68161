// Stand-in for the host editor's IColega: only the members that RENLEVIO calls or overrides.
package com.patrones.gof.mediador;

public interface IColega {
	void cambiado();
}
