// Stand-in for the host editor's IEstereotipo: only the members that RENLEVIO calls or overrides.
package com.gui.logica.api;

/** Marker of a stereotype. */
public interface IEstereotipo {
}
