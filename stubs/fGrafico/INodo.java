// Stand-in for the host editor's INodo: only the members that RENLEVIO calls or overrides.
package fGrafico;

public interface INodo {
	/** The main graph of the node (an AGrafo), or null. */
	Object getGrafo();
}
