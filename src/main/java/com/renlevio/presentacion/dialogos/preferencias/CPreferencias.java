/*
 * Supplies RENLEVIO's name, image and preference pages from its Licencia. The constructor
 * immediately loads the stored icon flag and the three RENLEVIO colours.
 */
package com.renlevio.presentacion.dialogos.preferencias;

import com.aia.logica.api.IPreferenciable;
import com.aia.logica.componentes.Licencia;
import com.aia.logica.componentes.preferencias.DPreferencias;
import com.renlevio.PaletaRENLEVIO;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.AElemento;

import org.eclipse.swt.graphics.Image;

/**
 * Preference provider for RENLEVIO that applies the stored values as soon as it is built.
 */
public class CPreferencias implements IPreferenciable {
	Licencia licencia;

	public void inicializarPreferencias() {
		// The flag currently in memory serves as the default when nothing is stored under
		// "RENLEVIO"/"CaracteristicaIconizable".
		AElemento.setCaracteristicaIconizable(DPreferencias.sacarBoolean(
				"RENLEVIO", "CaracteristicaIconizable", AElemento
						.isCaracteristicaIconizable()));
		DPreferencias.cargarColor("RENLEVIO", "ColorDeLinea",
				PaletaRENLEVIO.COLOR_DE_LINEA_RENLEVIO);
		DPreferencias.cargarColor("RENLEVIO", "ColorDeContorno",
				PaletaRENLEVIO.COLOR_DE_CONTORNO_RENLEVIO);
		DPreferencias.cargarColor("RENLEVIO", "ColorDeFondo",
				PaletaRENLEVIO.COLOR_DE_FONDO_RENLEVIO);
	}

	public CPreferencias(Licencia licencia) {
		this.licencia = licencia;
		inicializarPreferencias();
	}

	public String getNombre() {
		return licencia.getNombre();
	}

	public Image getImagen() {
		return licencia.getImagen();
	}

	public void cargarPreferencias(DPreferencias preferencia) {
		// The pages attach themselves to the shared panel while the object is being built, so the
		// instance itself is not kept.
		new DPreferenciasRENLEVIO(preferencia, licencia);
	}
}
