// Stand-in for the host editor's IComandoSobreEntidad: only the members that RENLEVIO calls or overrides.
package com.patrones.gof.comando;

public interface IComandoSobreEntidad {
	void ejecutar();
}
