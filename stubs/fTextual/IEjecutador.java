// Stand-in for the host editor's IEjecutador: only the members that RENLEVIO calls or overrides (none).
package fTextual;

public interface IEjecutador {
}
