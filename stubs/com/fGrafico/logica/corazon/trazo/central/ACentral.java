// Stand-in for the host editor's ACentral: only the members that RENLEVIO calls or overrides.
// The decoration drawn on the middle stretch of an arc.
package com.fGrafico.logica.corazon.trazo.central;

import java.io.Serializable;

import org.eclipse.swt.graphics.GC;

import com.componentes.Punto;

public abstract class ACentral implements Serializable {
	private static final long serialVersionUID = 1L;

	/** Internal: draws the decoration on the stretch from desde to hasta. */
	public abstract void dibujar(GC pintor, Punto desde, Punto hasta);
}
