// Stand-in for the host editor's Paquete: only the members that RENLEVIO calls or overrides,
// plus the getters MarcoGrafico.ponerBotonMultipleEnLaBarra reads.
package com.gui.presentacion.marcoGrafico.partes;

import java.io.Serializable;

import com.fGrafico.logica.patrones.comando.sobrePizarra.ComandoDeCreacion;
import com.gui.presentacion.marcoGrafico.reglasDeBotonesAsociadosAComandos.ReglaDeCreacion;

/** One entry of a multiple palette button: rule, icon path, creation command and tooltip. */
public class Paquete implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String rutaDelIcono;
	private final ComandoDeCreacion comando;
	private final String tooltip;

	public Paquete(ReglaDeCreacion regla, String rutaDelIcono, ComandoDeCreacion comando, String tooltip) {
		this.rutaDelIcono = rutaDelIcono;
		this.comando = comando;
		this.tooltip = tooltip;
	}

	public String getRutaDelIcono() {
		return rutaDelIcono;
	}

	public ComandoDeCreacion getComando() {
		return comando;
	}

	public String getTooltip() {
		return tooltip;
	}
}
