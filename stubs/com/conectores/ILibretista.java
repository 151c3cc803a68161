// Stand-in for the host editor's ILibretista: only the members that RENLEVIO calls or overrides.
package com.conectores;

public interface ILibretista {
	boolean tieneUnLibreto();

	ILibreto getLibreto();
}
