// Stand-in for the host editor's IPlantillable: only the members that RENLEVIO calls or overrides.
// A graph that can act as a template; RENLEVIO uses it as a marker.
package fGrafico;

public interface IPlantillable {
}
