// Stand-in for the host editor's ComponenteVisual: only the members that RENLEVIO calls or overrides.
// A visual component that text lines can decorate; RENLEVIO uses it as a marker.
package com.fGrafico.logica.patrones.decorador;

public interface ComponenteVisual {
}
