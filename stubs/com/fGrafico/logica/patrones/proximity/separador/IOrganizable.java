// Stand-in for the host editor's IOrganizable: only the members that RENLEVIO calls or overrides.
// A graph that an IOrganizador can arrange; RENLEVIO uses it as a marker.
package com.fGrafico.logica.patrones.proximity.separador;

public interface IOrganizable {
}
