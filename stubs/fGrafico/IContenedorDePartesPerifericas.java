// Stand-in for the host editor's IContenedorDePartesPerifericas: only the members that RENLEVIO calls or overrides.
// A graph that carries peripheral parts (ports) on its border; the board hands it the ports dropped on it,
// asks it for the port picked, and has it delete its ports.
package fGrafico;

import java.util.List;

import org.eclipse.swt.events.MouseEvent;

public interface IContenedorDePartesPerifericas {
	/** Places the port's node on the border nearest the point of e. */
	void adicionarPeriferico(INodo nodoConPeriferico, MouseEvent e);

	/** The port picked by the last press, or null. */
	INodo getNodoEscogido();

	/** The nodes of its ports. */
	List getPerifericos();

	/** Deletes the picked port and its links. */
	void borrar(IPizarra pizarra);

	/** Deletes every port and its links. */
	void borrarNodosContenidos(IPizarra pizarra);
}
