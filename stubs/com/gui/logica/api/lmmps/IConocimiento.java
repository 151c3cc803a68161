// Stand-in for the host editor's IConocimiento: only the members that RENLEVIO calls or overrides.
package com.gui.logica.api.lmmps;

/** Marker of a knowledge element. */
public interface IConocimiento {
}
