// Stand-in for the host editor's IPuedeVerElMarcoGrafico: only the members that RENLEVIO calls or overrides.
package com.gui.logica.api;

import com.gui.presentacion.marcoGrafico.MarcoGrafico;

/** Something that may or may not see a given frame. */
public interface IPuedeVerElMarcoGrafico {

	boolean puedeVerEsteMarcoGrafico(MarcoGrafico marcoGrafico);
}
