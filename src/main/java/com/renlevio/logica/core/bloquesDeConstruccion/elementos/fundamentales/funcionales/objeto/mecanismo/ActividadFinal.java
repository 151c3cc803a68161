/*
 * Draws the final activity as a bull's-eye: a white outer disc and a smaller concentric disc in
 * the contour colour, both sized from altoDeDibujo. The fill ignores colorDeRelleno and gradients.
 * The outline pass draws both circles, and no replacing image is tried.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo;

import com.apariencia.LandF;
import com.gui.logica.api.IReglaDeContenimiento;

import fGrafico.IPizarra;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;

public class ActividadFinal extends AMecanismo {
	static final long serialVersionUID = 1705197209L;

	public ActividadFinal(String nombreSimple,
			IReglaDeContenimiento reglaDeContenimiento, String rutaDeImagen) {
		super(nombreSimple, reglaDeContenimiento, rutaDeImagen);
	}

	private void sombrearElCirculo(GC pintor) {
		int centroX = posicionX + ancho / 2;
		float porcentaje = 0.5f;
		// The shadow matches the outer circle: half the band height, vertically centred, with 2 px
		// of dark and 1 px of light left visible past the right and bottom edges.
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
		// Outer diameter is 50% and inner 30% of altoDeDibujo, with tops at 25% and 35% down, so
		// the centres coincide. For 40 px, the outer circle is 20 px at +10 and the inner 12 px at
		// +14, both centred at +20.
		int tamanoExterno = (int) (altoDeDibujo * porcentaje);
		int tamanoInterno = (int) (altoDeDibujo * 0.3);
		int posYExterna = posicionY
				+ (int) (altoDeDibujo * ((1 - porcentaje) / 2));
		int posYInterna = posicionY + (int) (altoDeDibujo * 0.35);
		Color cb, cba;

		if (aColor && isRellenado()) {

			if (isSombreado())	sombrearElCirculo(pintor);
			cba = pintor.getBackground();

			// A fresh Color is built from white's components, and this copy, not LandF.SWT_BLANCO,
			// is the one disposed.
			cb = new Color(null, LandF.SWT_BLANCO.getRed(), LandF.SWT_BLANCO.getGreen(), LandF.SWT_BLANCO.getBlue());
			pintor.setBackground(cb);
			pintor.fillOval(centroX - (int) (tamanoExterno * .5), posYExterna,
					tamanoExterno, tamanoExterno);
			pintor.setBackground(cba);
			cb.dispose();

			cba = pintor.getBackground();
			cb = new Color(null, colorDeContorno.r, colorDeContorno.g,
					colorDeContorno.b);
			pintor.setBackground(cb);
			// The inner fill is one pixel wider and taller than the inner outline, matching the
			// outline's one-pixel-larger extent in SWT.
			pintor.fillOval(centroX - (int) (tamanoInterno * .5),
					posYInterna, /*borde*/ tamanoInterno+1,
					/*borde*/tamanoInterno+1);
			pintor.setBackground(cba);
			cb.dispose();
		}

		if (isCortoneado()) {
			Color cfa = pintor.getForeground();

			Color cf = new Color(null, colorDeContorno.r, colorDeContorno.g,
					colorDeContorno.b);
			pintor.setForeground(cf);

			pintor.drawOval(centroX - (int) (tamanoExterno * .5), posYExterna,
					tamanoExterno, tamanoExterno);
			pintor.drawOval(centroX - (int) (tamanoInterno * .5),
					posYInterna, tamanoInterno,
					tamanoInterno);
			pintor.setForeground(cfa);
			cf.dispose();
		}
	}

	@Override
	protected void hacerDibujoLibre(GC pintor, IPizarra pizarra,
			boolean aColor) {
		// Always draws the circle, with no image replacement attempted.
		dibujarElCirculo(pintor, aColor);
	}
	

}
