// Stand-in for the host editor's IPizarra (the drawing board): only the members that RENLEVIO calls or overrides.
package fGrafico;

import com.fGrafico.logica.corazon.grafo.AGrafo;
import com.fGrafico.logica.corazon.grafo.Nodo;

public interface IPizarra {
	/** Repaints the board. */
	void presentar();

	/** The Nodo on the board whose graph is grafo, or null. */
	Object getNodoDelElementoVisualDado(AGrafo grafo, Object token);

	/** Opens the node's dialog showing the sheets chosen by opciones. */
	void especificarNodo(Nodo nodo, int opciones);
}
