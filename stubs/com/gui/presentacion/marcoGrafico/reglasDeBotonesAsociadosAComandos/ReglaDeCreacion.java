// Stand-in for the host editor's ReglaDeCreacion: only the members that RENLEVIO calls or overrides.
package com.gui.presentacion.marcoGrafico.reglasDeBotonesAsociadosAComandos;

import java.io.Serializable;

/** The creation rule bound to a palette button together with its command (it adds no condition). */
public class ReglaDeCreacion implements Serializable {

	private static final long serialVersionUID = 1L;
}
