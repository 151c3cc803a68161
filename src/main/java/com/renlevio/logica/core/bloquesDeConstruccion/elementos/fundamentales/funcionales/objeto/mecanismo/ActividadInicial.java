/*
 * Draws the initial activity as one filled circle, half the figure band height and vertically
 * centred in it. It has an optional two-tone shadow, a vertical gradient and an outline, and no
 * replacing image is tried.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo;

import com.apariencia.LandF;
import com.gui.logica.api.IReglaDeContenimiento;

import fGrafico.IPizarra;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Pattern;

public class ActividadInicial extends AMecanismo {
	static final long serialVersionUID = 1705197209L;

	public ActividadInicial(String nombreSimple,
			IReglaDeContenimiento reglaDeContenimiento, String rutaDeImagen) {
		super(nombreSimple, reglaDeContenimiento, rutaDeImagen);
	}

	private void sombrearElCirculo(GC pintor) {
		int centroX = posicionX + ancho / 2;
		float porcentaje = 0.5f;
		// The shadow uses the circle's size and origin, so the circle covers it except for 2 px of
		// dark and 1 px of light past the right and bottom.
		int tamano = (int) (altoDeDibujo * porcentaje);
		int posY = posicionY + (int) (altoDeDibujo * ((1 - porcentaje) / 2));

		int cx_tamano_5 = centroX - (int) (tamano * .5);
		int tamano_mas_3 = tamano + 3;
		int tamano_mas_2 = tamano + 2;
		Color cba = pintor.getBackground();

		pintor.setBackground(LandF.SWT_SOMBRA_CLARA);
		pintor.fillOval(cx_tamano_5,posY, tamano_mas_3, tamano_mas_3);
		pintor.setBackground(LandF.SWT_SOMBRA_OSCURA);
		pintor.fillOval(cx_tamano_5,posY, tamano_mas_2, tamano_mas_2);
		pintor.setBackground(cba);
	}

	private void dibujarElCirculo(GC pintor, boolean aColor) {
		int centroX = posicionX + ancho / 2;
		float porcentaje = 0.5f;
		// The diameter is 50% of altoDeDibujo and the top sits 25% down. For 40 px, the circle is
		// 20 px across and spans +10 to +30 of the band.
		int tamano = (int) (altoDeDibujo * porcentaje);
		int posY = posicionY + (int) (altoDeDibujo * ((1 - porcentaje) / 2));
		Color cb, cba;

		if (aColor && isRellenado()) {

			if (isSombreado())
				sombrearElCirculo(pintor);

			cb = new Color(null, colorDeRelleno.r, colorDeRelleno.g,
					colorDeRelleno.b);
			// The gradient spans the whole figure height, from white at posicionY to the fill
			// colour at posicionY + alto, not just the circle. The GC state is saved and restored
			// around the pattern.
			if (isDegradado()) {
				Object[] GCDataAnterior = sacarGCData(pintor);
				Pattern patron = new Pattern(null, centroX, posicionY, centroX,
						posicionY + alto, LandF.SWT_BLANCO, cb);
				pintor.setBackgroundPattern(patron);
				pintor.fillOval(centroX - (int) (tamano * .5), posY,
						tamano, tamano);
				patron.dispose();
				reestablecerGCData(pintor, GCDataAnterior);
			} else {
				cba = pintor.getBackground();
				pintor.setBackground(cb);
				pintor.fillOval(centroX - (int) (tamano * .5), posY,
						tamano, tamano);
				pintor.setBackground(cba);
			}
			cb.dispose();
		}

		// The outline does not depend on aColor, so it is drawn even when the fill is skipped.
		if (isCortoneado()) {
			Color cfa = pintor.getForeground();

			Color cf = new Color(null, colorDeContorno.r, colorDeContorno.g,
					colorDeContorno.b);
			pintor.setForeground(cf);

			pintor.drawOval(centroX - (int) (tamano * .5), posY,
					tamano, tamano);

			pintor.setForeground(cfa);
			cf.dispose();
		}
	}

	@Override
	protected void hacerDibujoLibre(GC pintor, IPizarra pizarra,
			boolean aColor) {
		// Draws the circle directly, without trying a replacing image.
		dibujarElCirculo(pintor, aColor);
	}
}
