/*
 * Defines the RENLEVIO palette: the constructor registers the three colour constants under names
 * identical to their field names, so a lookup by name and direct field use give the same values;
 * contour and line share one RGB value.
 */
package com.renlevio;

import com.apariencia.Color;
import com.apariencia.Paleta;

public class PaletaRENLEVIO extends Paleta {
	public static final Color COLOR_DE_FONDO_RENLEVIO = new Color(255, 230, 185); // Blanco-Melon

	public static final Color COLOR_DE_CONTORNO_RENLEVIO = new Color(128, 0, 0);// Rojo Vinho

	public static final Color COLOR_DE_LINEA_RENLEVIO = new Color(128, 0, 0);// Rojo Vinho

	public PaletaRENLEVIO() {
		super("RENLEVIO");
		setColor("COLOR_DE_FONDO_RENLEVIO", COLOR_DE_FONDO_RENLEVIO);
		setColor("COLOR_DE_CONTORNO_RENLEVIO", COLOR_DE_CONTORNO_RENLEVIO);
		setColor("COLOR_DE_LINEA_RENLEVIO", COLOR_DE_LINEA_RENLEVIO);

	}
}
