// Stand-in for the host editor's TRealizacion: only the members that RENLEVIO calls or overrides.
package com.gui.logica.api.uml;

/** UML marker type. */
public interface TRealizacion {
}
