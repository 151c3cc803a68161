// Stand-in for the host editor's IPeriferico: only the members that RENLEVIO calls or overrides.
// A part placed on the border of another part; its position is relative to that part's origin.
package fGrafico;

public interface IPeriferico {
	void setParteContenedora(IContenedorDePartesPerifericas parteContenedora);

	/** The board position of the part that carries it. */
	int getOrigenEnXDelContenedor();

	int getOrigenEnYDelContenedor();
}
