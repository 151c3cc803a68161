/*
 * Draws a phase as a right-pointing arrow polygon at 70% of the band height, unless a replacing
 * image is drawn. Both point builders use the same geometry, so the fill, outline and shadow lines
 * stay aligned. The shadow is painted after the fill whenever isSombreado holds, independent of
 * colour mode.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo;

import com.apariencia.LandF;
import com.gui.logica.api.IReglaDeContenimiento;

import fGrafico.IPizarra;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Pattern;

public class Fase extends AMecanismo {
	static final long serialVersionUID = 1705197209L;

	public Fase(String nombreSimple, IReglaDeContenimiento reglaDeContenimiento,
			String rutaDeImagen) {
		super(nombreSimple, reglaDeContenimiento, rutaDeImagen);
	}

	// Puntos (x, y) de un poligono en forma de flecha, cerrado en el punto
	// inicial.
	int[] getPoligonoDeFase(int centroX, float procentage, int tamano, int posY) {
		// For tamano 28, centroX 100 and posY 0: mitad is 14 and tercio is 8 ((int) 8.4). That
		// gives (86,0),(106,0),(114,14),(106,28),(86,28),(94,14),(86,0): a flat top and bottom, a
		// point on the right and a notch on the left.
		int mitad = (int) (tamano * .5);
		int tercio = (int) (tamano * .3);

		int px1 = centroX - mitad;
		int px2 = centroX + mitad;
		int py1 = posY + mitad;
		int py2 = posY + tamano;

		// Seven x,y pairs (14 ints), the last repeating the first.
		return new int[] {
				px1, posY,
				px2 - tercio, posY,
				px2, py1,
				px2 - tercio, py2,
				px1, py2,
				px1 + tercio, py1,
				px1, posY
		};
	}

	// Linea de sombra bajo el borde inferior derecho, desplazada por
	// `profundidad`.
	int[] getSombraDePoligonoDeFase(int centroX, float procentage, int tamano,
			int posY, int profundidad) {
		// Same geometry as the arrow. These three points trace the lower-right edge and the
		// bottom, shifted down by profundidad, with the last point also shifted right by it.
		int mitad = (int) (tamano * .5);
		int tercio = (int) (tamano * .3);

		int px1 = centroX - mitad;
		int px2 = centroX + mitad;
		int py1 = posY + mitad;
		int py2 = posY + tamano;

		return new int[] {
				px2, py1 + profundidad,
				px2 - tercio, py2 + profundidad,
				px1 + profundidad, py2 + profundidad
		};
	}

	private void dibujarElPoligonoDeFase(GC pintor, boolean aColor) {
		int centroX = posicionX + ancho / 2;
		float porcentaje = 0.7f;
		// For altoDeDibujo 40: tamano is 28 and the top is at +6, which centres the arrow in the
		// band.
		int tamano = (int) (altoDeDibujo * porcentaje);
		int posY = posicionY + (int) (altoDeDibujo * ((1 - porcentaje) / 2));
		Color cb, cba;

		if (aColor && isRellenado()) {

			cb = new Color(null, colorDeRelleno.r, colorDeRelleno.g,
					colorDeRelleno.b);
			if (isDegradado()) {
				Object[] GCDataAnterior = sacarGCData(pintor);

				Pattern patron = new Pattern(null, centroX, posicionY, centroX,
						posicionY + alto, LandF.SWT_BLANCO, cb);
				pintor.setBackgroundPattern(patron);
				pintor.fillPolygon(getPoligonoDeFase(centroX, porcentaje,
						tamano, posY));
				patron.dispose();
				reestablecerGCData(pintor, GCDataAnterior);

			} else {
				cba = pintor.getBackground();
				pintor.setBackground(cb);
				pintor.fillPolygon(getPoligonoDeFase(centroX, porcentaje,
						tamano, posY));
				pintor.setBackground(cba);
			}
			cb.dispose();
		}

		// Two polylines outside the lower-right edges, dark at 1 px and light at 2 px offset, are
		// drawn after any fill so they are not covered.
		if (isSombreado()) {
			Color cfa = pintor.getForeground();

			pintor.setForeground(LandF.SWT_SOMBRA_OSCURA);
			pintor.drawPolyline(getSombraDePoligonoDeFase(centroX, porcentaje,
					tamano, posY, 1));
			pintor.setForeground(LandF.SWT_SOMBRA_CLARA);
			pintor.drawPolyline(getSombraDePoligonoDeFase(centroX, porcentaje,
					tamano, posY, 2));
			pintor.setForeground(cfa);
		}

		if (isCortoneado()) {
			Color cfa = pintor.getForeground();

			Color cf = new Color(null, colorDeContorno.r, colorDeContorno.g,
					colorDeContorno.b);
			pintor.setForeground(cf);

			pintor.drawPolygon(getPoligonoDeFase(centroX, porcentaje, tamano,
					posY));

			pintor.setForeground(cfa);
			cf.dispose();
		}
	}

	@Override
	protected void hacerDibujoLibre(GC pintor, IPizarra pizarra,
			boolean aColor) {
		// The arrow is drawn only when no replacing image could be drawn.
		if(!	sePudoDibujarLaImagenQueReemplaceElDibujo(pintor) )
				dibujarElPoligonoDeFase(pintor, aColor);
	}
}
