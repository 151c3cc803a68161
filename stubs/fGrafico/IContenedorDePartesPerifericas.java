// Stand-in for the host editor's IContenedorDePartesPerifericas: only the members that RENLEVIO calls or overrides.
// A graph that carries peripheral parts (ports) on its border; RENLEVIO uses it as a marker.
package fGrafico;

public interface IContenedorDePartesPerifericas {
}
