// Stand-in for the host editor's IFabricadorDeArtefactoParaNodo: only the members that RENLEVIO calls or overrides.
package com.gui.logica.api;

/** Marker of a factory that builds an artefact that lives on a node. */
public interface IFabricadorDeArtefactoParaNodo {
}
