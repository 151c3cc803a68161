// Stand-in for the host editor's LandF (look and feel colours): only the members that RENLEVIO calls or overrides.
// SWT_* are SWT colours; the others are host RGB colours (com.apariencia.Color).
package com.apariencia;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;

public class LandF {
	public static org.eclipse.swt.graphics.Color SWT_BLANCO;
	public static org.eclipse.swt.graphics.Color SWT_SOMBRA_OSCURA;
	public static org.eclipse.swt.graphics.Color SWT_SOMBRA_CLARA;
	public static org.eclipse.swt.graphics.Color SWT_COLOR_DE_BARRA;
	public static org.eclipse.swt.graphics.Color SWT_COLOR_DE_CUERPO_DE_DIALOGO;
	public static org.eclipse.swt.graphics.Color SWT_FONDO_TRANSPARENTE;

	public static Color COLOR_DE_LINEA = new Color(0, 0, 0);
	public static Color COLOR_DE_FONDO = new Color(255, 255, 240);
	public static Color GRIS_CLARO = new Color(220, 220, 220);
	public static Color BLANCO = new Color(255, 255, 255);
	public static Color COLOR_DE_COMENTARIO = new Color(63, 127, 95);

	static {
		Display display = Display.getDefault();
		SWT_BLANCO = display.getSystemColor(SWT.COLOR_WHITE);
		SWT_SOMBRA_OSCURA = display.getSystemColor(SWT.COLOR_WIDGET_DARK_SHADOW);
		SWT_SOMBRA_CLARA = display.getSystemColor(SWT.COLOR_WIDGET_LIGHT_SHADOW);
		SWT_COLOR_DE_BARRA = new org.eclipse.swt.graphics.Color(235, 240, 248);
		SWT_COLOR_DE_CUERPO_DE_DIALOGO = new org.eclipse.swt.graphics.Color(250, 250, 250);
		// The colour painted where a graph has no fill.
		SWT_FONDO_TRANSPARENTE = display.getSystemColor(SWT.COLOR_WHITE);
	}
}
