// Stand-in for the host editor's IContenedorDeGrafos: only the members that RENLEVIO calls or overrides.
package fGrafico;

import java.util.List;

public interface IContenedorDeGrafos {
	/** The nodes held by this container. */
	List getNodos();
}
