// Stand-in for the host editor's IMedible: only the members that RENLEVIO calls or overrides.
// A graph that an IMedidor can measure; RENLEVIO uses it as a marker.
package com.fGrafico.logica.patrones.proximity.separador;

public interface IMedible {
}
