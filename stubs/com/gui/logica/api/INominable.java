// Stand-in for the host editor's INominable: only the members that RENLEVIO calls or overrides.
package com.gui.logica.api;

/** Marker of a named model element. */
public interface INominable {
}
