// Stand-in for the host editor's TrazadorRastreador: traces an element to a viewpoint chosen in the
// plug-ins menu (FabricaDeMenus); trazar() brings that viewpoint's tab to the front.
package com.aia.logica.componentes;

import com.conectores.ITrazadorRastreador;
import com.gui.MarcoDeTrabajo;
import com.gui.presentacion.marcoGrafico.MarcoGrafico;

import java.io.Serializable;

public class TrazadorRastreador implements ITrazadorRastreador, Serializable {
	private static final long serialVersionUID = 1L;

	private transient MarcoGrafico destino;

	public void setDirectorioOrigen(String directorio) {
		// the stand-in traces by destino only
	}

	public void setNombreOrigen(String nombre) {
		// the stand-in traces by destino only
	}

	/** The viewpoint this element is traced to (set by FabricaDeMenus). */
	public void setDestino(MarcoGrafico destino) {
		this.destino = destino;
	}

	public void trazar() {
		if (destino != null)
			MarcoDeTrabajo.traerAlFrente(destino);
	}
}
