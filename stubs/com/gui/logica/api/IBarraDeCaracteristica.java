// Stand-in for the host editor's IBarraDeCaracteristica: only the members that RENLEVIO calls or overrides.
package com.gui.logica.api;

import org.eclipse.swt.graphics.Image;

import com.patrones.gof.comando.IComandoSobreEntidad;

/** The feature bar of an element: buttons that run a command on it. */
public interface IBarraDeCaracteristica {

	void crearBotonDeCaracteristica(String ruta, Image imagen, String tooltip, int tipo, IComandoSobreEntidad comando);
}
