// Stand-in for the host editor's IReglaDeContenimiento: only the members that RENLEVIO calls or overrides.
package com.gui.logica.api;

import java.io.Serializable;

import com.fGrafico.logica.corazon.grafo.AGrafo;

/** Decides which graphs an inner board (Pizarrita) accepts. */
public interface IReglaDeContenimiento extends Serializable {

	boolean puedeContenerElGrafo(AGrafo grafo);
}
