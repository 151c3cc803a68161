// Stand-in for the host editor's ComandoDeCreacion: only the members that RENLEVIO calls or overrides.
// The board command that creates, with its factory, a node or an arc at the clicked point.
package com.fGrafico.logica.patrones.comando.sobrePizarra;

import java.io.Serializable;

import com.gui.presentacion.marcoGrafico.partes.Pizarra;

import fGrafico.IFabricador;

public class ComandoDeCreacion implements Serializable {
	private static final long serialVersionUID = 1L;

	private transient Pizarra pizarra;
	private IFabricador fabricador;

	public ComandoDeCreacion(Pizarra pizarra, IFabricador fabricador) {
		this.pizarra = pizarra;
		this.fabricador = fabricador;
	}

	public IFabricador getFabricador() {
		return fabricador;
	}

	/** Creates the factory's element on the board at (x, y); a node placed opens its dialog at once. */
	public void ejecutar(int x, int y) {
		pizarra.crearYEspecificar(fabricador, x, y);
	}
}
