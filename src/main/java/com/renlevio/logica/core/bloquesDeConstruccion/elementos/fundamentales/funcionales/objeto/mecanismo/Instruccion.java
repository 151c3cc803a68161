/*
 * Draws an instruction as a thin horizontal bar, as wide as the figure band is tall and one tenth
 * as high, centred in the band. It has an optional L-shaped shadow, a vertical gradient and an
 * outline. No replacing image is tried.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo;

import com.apariencia.LandF;
import com.gui.logica.api.IReglaDeContenimiento;

import fGrafico.IPizarra;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Pattern;

public class Instruccion extends AMecanismo {
	static final long serialVersionUID = 1705197209L;

	public Instruccion(String nombreSimple,
			IReglaDeContenimiento reglaDeContenimiento, String rutaDeImagen) {
		super(nombreSimple, reglaDeContenimiento, rutaDeImagen);
	}

	private void sombrearElRectangulito(GC pintor) {
		int centroX = posicionX + ancho / 2;
		float porcentaje = 0.1f;
		// The shadow repeats the bar's geometry as two lines, one under the bottom edge and one
		// along the right edge. They are dark at 1 px and light at 2 px offset, and painted before
		// the fill.
		int tamano = altoDeDibujo;
		int posY = posicionY + (int) (altoDeDibujo * ((1 - porcentaje) / 2));

		Color cfa = pintor.getForeground();

		pintor.setForeground(LandF.SWT_SOMBRA_OSCURA);
		pintor.drawLine(centroX - (int) (tamano * .5) + 1, posY
				+ (int) (tamano * .1) + 1,
				centroX + (int) (tamano * .5) + 1, posY + (int) (tamano * .1)
						+ 1);
		pintor.drawLine(centroX + (int) (tamano * .5) + 1, posY + 1,
				centroX + (int) (tamano * .5) + 1, posY + (int) (tamano * .1)
						+ 1);
		pintor.setForeground(LandF.SWT_SOMBRA_CLARA);
		pintor.drawLine(centroX - (int) (tamano * .5) + 2, posY
				+ (int) (tamano * .1) + 2,
				centroX + (int) (tamano * .5) + 2, posY + (int) (tamano * .1)
						+ 2);
		pintor.drawLine(centroX + (int) (tamano * .5) + 2, posY + 2,
				centroX + (int) (tamano * .5) + 2, posY + (int) (tamano * .1)
						+ 2);
		pintor.setForeground(cfa);
	}

	private void dibujarElRectangulito(GC pintor, boolean aColor) {
		int centroX = posicionX + ancho / 2;
		float porcentaje = 0.1f;
		int tamano = altoDeDibujo;
		// For altoDeDibujo 40, the bar is 40 x 4 px, starting at centroX - 20 with its top at +18
		// ((int) (40 * 0.45)), so it sits in the middle of the band.
		int posY = posicionY + (int) (altoDeDibujo * ((1 - porcentaje) / 2));
		Color cb, cba;

		// Shadow and fill happen only in colour mode when filled; the outline below does not
		// depend on aColor.
		if (aColor && isRellenado()) {
			if (isSombreado())
				sombrearElRectangulito(pintor);

			cb = new Color(null, colorDeRelleno.r, colorDeRelleno.g,
					colorDeRelleno.b);
			if (isDegradado()) {
				Object[] GCDataAnterior = sacarGCData(pintor);

				// The gradient spans from posicionY to posicionY + alto, the whole figure, so the
				// thin bar shows only a slice of it.
				Pattern patron = new Pattern(null, centroX, posicionY, centroX,
						posicionY + alto, LandF.SWT_BLANCO, cb);
				pintor.setBackgroundPattern(patron);
				pintor.fillRectangle(centroX - (int) (tamano * .5), posY,
						tamano, (int) (tamano*.1));
				patron.dispose();
				reestablecerGCData(pintor, GCDataAnterior);

			} else {
				cba = pintor.getBackground();
				pintor.setBackground(cb);
				pintor.fillRectangle(centroX - (int) (tamano * .5), posY,
						tamano, (int) (tamano*.1));
				pintor.setBackground(cba);
			}
			cb.dispose();
		}

		if (isCortoneado()) {
			Color cfa = pintor.getForeground();

			Color cf = new Color(null, colorDeContorno.r, colorDeContorno.g,
					colorDeContorno.b);
			pintor.setForeground(cf);

			// With the same width and height as the fill, drawRectangle reaches one more pixel
			// right and down than fillRectangle.
			pintor.drawRectangle(centroX - (int) (tamano * .5), posY, tamano,(int) (tamano*.1));

			pintor.setForeground(cfa);
			cf.dispose();
		}
	}

	@Override
	protected void hacerDibujoLibre(GC pintor, IPizarra pizarra,
			boolean aColor) {
		// Always draws the bar, with no replacing image tried.
		dibujarElRectangulito(pintor, aColor);
	}

}
