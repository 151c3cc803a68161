// Stand-in for the host editor's IFabricador: only the members that RENLEVIO calls or overrides.
// A factory of graphs (a Nodo) or arcs (an Arco) for the board.
package fGrafico;

import java.io.Serializable;

public interface IFabricador extends Serializable {
	/** A new Nodo or Arco. */
	Object crear();

	/** The class of the element that crear builds. */
	Class crearClase();
}
