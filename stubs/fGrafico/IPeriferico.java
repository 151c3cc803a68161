// Stand-in for the host editor's IPeriferico: only the members that RENLEVIO calls or overrides.
// A part placed on the border of another part.
package fGrafico;

public interface IPeriferico {
	void setParteContenedora(IContenedorDePartesPerifericas parteContenedora);
}
