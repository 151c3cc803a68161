// Stand-in for the host editor's IAtador: only the members that RENLEVIO calls or overrides.
package com.gui.logica.api;

/** A satellite binder of an element (the host's Atador). */
public interface IAtador {
}
