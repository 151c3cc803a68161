// Stand-in for the host editor's IGeneradorDelLibreto: only the members that RENLEVIO calls or overrides.
package com.conectores;

public interface IGeneradorDelLibreto {
	void generarLibreto(ILibreto libreto);
}
