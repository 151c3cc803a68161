/*
 * Paints a task figure: a square centred across the element's width, sized and placed from
 * altoDeDibujo, with a small trapezoid tab over its top edge. hacerDibujoLibre hands the GC to
 * dibujarElRectangulo. That method may draw a two-tone shadow and a flat or gradient fill, and
 * when the element is outlined it draws the border and the tab. Each helper restores the GC colour
 * it swaps and disposes the Color and Pattern objects it makes.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo;

import com.apariencia.LandF;
import com.gui.logica.api.IReglaDeContenimiento;

import fGrafico.IPizarra;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Pattern;

public class Tarea extends AMecanismo
{
	static final long serialVersionUID = 1705197209L;
	//--------------------------------------------------------------------------
	
	public Tarea(final String nombreSimple, final IReglaDeContenimiento reglaDeContenimiento, final String rutaDeImagen)
	{	super(nombreSimple, reglaDeContenimiento, rutaDeImagen);	}
	
	
	/**
	 * Draws the shadow as two L-shaped lines just outside the square's bottom and right edges: a
	 * dark one offset by 1 pixel and a light one by 2. SWT's drawRectangle covers width+1 pixels,
	 * so with altoDeDibujo 100 the border's right edge is x1+70 and the shadows land at x1+71 and
	 * x1+72.
	 */
	private void sombrearElRectangulo(final GC pintor)
	{
		final int centroX = posicionX +ancho/2;

		// The size and top margin must match dibujarElRectangulo or the shadow drifts off the
		// square; altoDeDibujo 100 gives tamano 70 and y1 about posicionY+15.
		final float porcentaje = 0.7f;
		final int tamano = (int) (altoDeDibujo *porcentaje);
		final int y1 = posicionY +(int) (altoDeDibujo *((1f-porcentaje)/2f));
		final int x1 = centroX -(int) (tamano *0.5);

		// Saved so the caller's foreground survives the two shadow colours set below.
		final Color cfa = pintor.getForeground();

		pintor.setForeground(LandF.SWT_SOMBRA_OSCURA);

		pintor.drawLine(x1+1, y1+tamano+1, x1+tamano+1, y1+tamano+1);
		pintor.drawLine(x1+tamano+1, y1+1, x1+tamano+1, y1+tamano+1);

		pintor.setForeground(LandF.SWT_SOMBRA_CLARA);

		pintor.drawLine(x1+2, y1+tamano+2, x1+tamano+2, y1+tamano+2);
		pintor.drawLine(x1+tamano+2, y1+2, x1+tamano+2, y1+tamano+2);

		pintor.setForeground(cfa);
	}
	//--------------------------------------------------------------------------

	private void dibujarLaPinza(final GC pintor, final boolean aColor)
	{
		// The top half-width is 45% of altoDeDibujo halved and the bottom one 50% halved, so the
		// tab widens downward; for altoDeDibujo 100 the corners sit at centroX±22 above and
		// centroX±25 below.
		final int centroX = posicionX +ancho/2;

		final float porcentaje = 0.45f;
		final int tamArriba = (int) (altoDeDibujo *porcentaje)/2;
		final int tamAbajo = (int) (altoDeDibujo *0.5)/2;
		// posY is the square's top edge, at 15% of the height, so the tab spans from 10 pixels
		// above to 5 pixels below it and overlaps that edge.
		final int posY = posicionY +(int) (altoDeDibujo *((1f-0.7f)/2f));

		// Corners in the flat x,y order that fillPolygon and drawPolygon expect, going top-left,
		// top-right, bottom-right, bottom-left.
		final int[] pol = new int[] {
			centroX -tamArriba, posY -10,
			centroX +tamArriba, posY -10,
			centroX +tamAbajo, posY +5,
			centroX -tamAbajo, posY +5 };

		final Color cba = pintor.getBackground();
		// The tab always gets this fixed light gray, whatever the element's fill colour. Its
		// outline uses the current foreground, which the caller has set to the outline colour.
		final Color cb = new Color(null, 240, 240, 240);

		pintor.setBackground(cb);

		pintor.fillPolygon(pol);
		pintor.drawPolygon(pol);

		pintor.setBackground(cba);

		// Disposed after the old background is back, since an SWT Color holds a system resource
		// that garbage collection does not free.
		cb.dispose();
	}
	//--------------------------------------------------------------------------

	private void dibujarElRectangulo(final GC pintor, final boolean aColor)
	{
		final int centroX = posicionX +ancho/2;

		final float porcentaje = 0.7f;
		final int tamano = (int) (altoDeDibujo *porcentaje);
		final int posY = posicionY +(int) (altoDeDibujo *((1f-porcentaje)/2f));

		// Shadow and fill happen only when drawing in colour with filling on; the outline below
		// does not depend on aColor.
		if (aColor && isRellenado())
		{
			if (isSombreado())
				sombrearElRectangulo(pintor);

			final Color cb = new Color(null, colorDeRelleno.r, colorDeRelleno.g, colorDeRelleno.b);

			if (isDegradado())
			{
				// The GC state is captured before the pattern is set and handed back to
				// reestablecerGCData after the fill.
				final Object[] GCDataAnterior = sacarGCData(pintor);

				// The gradient runs downward from white to the fill colour over the element's full
				// alto from posicionY, not just over the square, so the square shows only a slice
				// of it.
				final Pattern patron = new Pattern(null, centroX, posicionY, centroX, posicionY+alto, LandF.SWT_BLANCO, cb);
				pintor.setBackgroundPattern(patron);

				pintor.fillRectangle(centroX -(int) (tamano *0.5), posY, tamano, tamano);

				patron.dispose();
				
				reestablecerGCData(pintor, GCDataAnterior);
			}
			else
			{
				final Color cba = pintor.getBackground();
				pintor.setBackground(cb);

				pintor.fillRectangle(centroX -(int) (tamano *0.5), posY, tamano, tamano);

				pintor.setBackground(cba);
			}

			cb.dispose();
		}

		// Border and tab are drawn whenever isCortoneado holds, including when aColor is false.
		if (isCortoneado())
		{
			final Color cfa = pintor.getForeground();
			final Color cf = new Color(null, colorDeContorno.r, colorDeContorno.g, colorDeContorno.b);

			pintor.setForeground(cf);

			pintor.drawRectangle(centroX -(int) (tamano *0.5), posY, tamano, tamano);

			// Drawn after the border so the tab overlaps the square's top edge, and before the
			// foreground is restored so it is outlined in cf.
			dibujarLaPinza(pintor, aColor);

			pintor.setForeground(cfa);

			cf.dispose();
		}
	}
	//--------------------------------------------------------------------------

	@Override
	protected void hacerDibujoLibre(final GC pintor, final IPizarra pizarra, final boolean aColor)
	{	dibujarElRectangulo(pintor, aColor);	}
	//--------------------------------------------------------------------------
}
