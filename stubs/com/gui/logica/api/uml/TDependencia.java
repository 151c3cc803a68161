// Stand-in for the host editor's TDependencia: only the members that RENLEVIO calls or overrides.
package com.gui.logica.api.uml;

/** UML marker type. */
public interface TDependencia {
}
