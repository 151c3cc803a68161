// Stand-in for the host editor's IAnidador: only the members that RENLEVIO calls or overrides.
// A graph that can hold (nest) other graphs; RENLEVIO uses it as a marker.
package fGrafico;

public interface IAnidador {
}
