/*
 * Draws a participant as a stick figure on an SWT GC and lays out its name text.
 * dibujarParticipante takes 70% of altoDeDibujo and splits it into head, shoulder, trunk, arm and
 * stance sizes. It then calls the head, trunk, arm and leg helpers in that order, all with the
 * same top offset, so each part is placed from the sizes of the parts above it. The isActor flag
 * chooses a round or a square head. dibujarTextos draws the stereotype text, the name and an
 * optional division line.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.participante;

import com.apariencia.LandF;
import com.fGrafico.logica.corazon.grafo.texto.LineaDeTexto;
import com.gui.logica.api.IReglaDeContenimiento;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.meta.MEstructural;

import fGrafico.IPizarra;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Pattern;

public abstract class AParticipante extends MEstructural
{
	static final long	serialVersionUID	= 1705197208;

	public AParticipante(String nombreSimple, IReglaDeContenimiento reglaDeContenimiento, String rutaDeImagen)
	{
		super(nombreSimple, reglaDeContenimiento, rutaDeImagen);
	}

	/**
	 * Uses the inherited ALTO_DEL_DIBUJO constant as the starting height offset, without measuring
	 * anything with the GC.
	 */
	@Override
	protected int getOffsetDeAltoInicialParaObjeto(GC pintor)
	{
		return ALTO_DEL_DIBUJO;
	}

	/**
	 * Fills and outlines the head as a circle when isActor is true and as a square otherwise, with
	 * its left edge at centroX minus half the size. Fill happens only when aColor is set and the
	 * element is filled; the outline is drawn only when the element is outlined.
	 */
	protected void dibujarLaCabeza(GC pintor, int proporcionDeLaCabeza, int centroX, int posicionY, boolean aColor, boolean isActor)
	{
		// An odd size is made even and moved down one pixel, so that half the size centres
		// exactly; for example 27 becomes 26 at posicionY + 1. Both values are local copies, so
		// the trunk still uses the caller's size.
		if (proporcionDeLaCabeza % 2 == 1)
		{
			proporcionDeLaCabeza--;
			posicionY++;
		}
		if (aColor && isRellenado())
		{
			// The fill colour is disposed once, after whichever branch has used it.
			Color cb = new Color(null, colorDeRelleno.r, colorDeRelleno.g, colorDeRelleno.b);
			if (isDegradado())
			{
				// The GC state is saved before a background pattern is set and restored
				// afterwards, so the pattern does not carry into later drawing.
				Object[] GCDataAnterior = sacarGCData(pintor);
				// Vertical gradient from white at the top of the head to the fill colour at its
				// bottom.
				Pattern patron = new Pattern(null, centroX, posicionY, centroX, posicionY + proporcionDeLaCabeza, LandF.SWT_BLANCO, cb);
				pintor.setBackgroundPattern(patron);
				// The oval is filled one pixel larger than the outline drawn later, while the
				// square is filled at the outline's size.
				if (isActor)
					pintor.fillOval((centroX - proporcionDeLaCabeza / 2), posicionY, proporcionDeLaCabeza + 1, proporcionDeLaCabeza + 1);
				else
					pintor.fillRectangle(centroX - proporcionDeLaCabeza / 2, posicionY, proporcionDeLaCabeza, proporcionDeLaCabeza);
				patron.dispose();
				reestablecerGCData(pintor, GCDataAnterior);
			} else
			{
				// Without a gradient, the previous background is kept and put back after the fill.
				Color cba = pintor.getBackground();
				pintor.setBackground(cb);
				if (isActor)
					pintor.fillOval((centroX - proporcionDeLaCabeza / 2), posicionY, proporcionDeLaCabeza + 1, proporcionDeLaCabeza + 1);
				else
					pintor.fillRectangle(centroX - proporcionDeLaCabeza / 2, posicionY, proporcionDeLaCabeza, proporcionDeLaCabeza);
				pintor.setBackground(cba);
			}
			cb.dispose();
		}
		if (isCortoneado())
		{
			// The outline uses the contour colour; the previous foreground is restored and the new
			// colour disposed afterwards.
			Color cfa = pintor.getForeground();
			Color cf = new Color(null, colorDeContorno.r, colorDeContorno.g, colorDeContorno.b);
			pintor.setForeground(cf);
			if (isActor)
				pintor.drawOval(centroX - proporcionDeLaCabeza / 2, posicionY, proporcionDeLaCabeza, proporcionDeLaCabeza);
			else
				pintor.drawRectangle(centroX - proporcionDeLaCabeza / 2, posicionY, proporcionDeLaCabeza, proporcionDeLaCabeza);
			pintor.setForeground(cfa);
			cf.dispose();
		}
	}

	/**
	 * Draws the trunk as a vertical line from one pixel under the head down to head + shoulder +
	 * trunk below posicionY, in the GC's current foreground.
	 */
	protected void dibujarElTronco(GC pintor, int proporcionDeLaCabeza, int centroX, int proporcionDelHombro, int proporcionDelTronco, int posicionY)
	{
		pintor.drawLine(centroX, posicionY + proporcionDeLaCabeza + 1, centroX, posicionY + proporcionDeLaCabeza + proporcionDelHombro + proporcionDelTronco);
		// When shaded, two more lines one and two pixels to the right give a soft edge, first in
		// the light shadow colour and then in a near-white grey.
		if (isSombreado())
		{
			Color cfa = pintor.getForeground();
			pintor.setForeground(LandF.SWT_SOMBRA_CLARA);
			pintor.drawLine(centroX + 1, posicionY + proporcionDeLaCabeza + 1, centroX + 1, posicionY + proporcionDeLaCabeza + proporcionDelHombro
					+ proporcionDelTronco);
			Color colorDeSombra = new Color(null, 240, 240, 240);
			pintor.setForeground(colorDeSombra);
			pintor.drawLine(centroX + 2, posicionY + proporcionDeLaCabeza + 1, centroX + 2, posicionY + proporcionDeLaCabeza + proporcionDelHombro
					+ proporcionDelTronco);
			pintor.setForeground(cfa);
			colorDeSombra.dispose();
		}
	}

	/**
	 * Arms are one horizontal line at head + shoulder below posicionY, centred on centroX and
	 * proporcionDeBrazos wide.
	 */
	protected void dibujarLasManos(GC pintor, int proporcionDeLaCabeza, int centroX, int proporcionDelHombro, int proporcionDeBrazos, int posicionY)
	{
		pintor.drawLine(centroX - proporcionDeBrazos / 2, posicionY + proporcionDeLaCabeza + proporcionDelHombro, centroX + proporcionDeBrazos / 2, posicionY
				+ proporcionDeLaCabeza + proporcionDelHombro);
	}

	/**
	 * Both legs start at the bottom of the trunk and end alto below posicionY, spread
	 * proporcionDeLaParada to each side.
	 */
	protected void dibujarLasPiernas(GC pintor, int proporcionDeLaCabeza, int centroX, int proporcionDelHombro, int proporcionDelTronco,
			int proporcionDeLaParada, int alto, int posicionY)
	{
		pintor.drawLine(centroX, posicionY + proporcionDeLaCabeza + proporcionDelHombro + proporcionDelTronco, centroX - proporcionDeLaParada, posicionY + alto);
		pintor.drawLine(centroX, posicionY + proporcionDeLaCabeza + proporcionDelHombro + proporcionDelTronco, centroX + proporcionDeLaParada, posicionY + alto);
		// Shading follows only the right leg: a mid grey line offset one pixel and the light
		// shadow colour offset two.
		if (isSombreado())
		{
			Color cfa = pintor.getForeground();
			Color colorDeSombra = new Color(null, 200, 200, 200);
			pintor.setForeground(colorDeSombra);
			pintor.drawLine(centroX + 1, posicionY + proporcionDeLaCabeza + proporcionDelHombro + proporcionDelTronco, centroX + proporcionDeLaParada + 1, posicionY
					+ alto);
			pintor.setForeground(LandF.SWT_SOMBRA_CLARA);
			// The grey can be disposed here because the foreground has already been switched to
			// LandF.SWT_SOMBRA_CLARA.
			colorDeSombra.dispose();
			pintor.drawLine(centroX + 2, posicionY + proporcionDeLaCabeza + proporcionDelHombro + proporcionDelTronco, centroX + proporcionDeLaParada + 2, posicionY
					+ alto);
			pintor.setForeground(cfa);
		}
	}

	/**
	 * The figure is drawn only when the element is outlined; selection and hover marks are drawn
	 * in either case.
	 */
	protected void dibujarParticipante(GC pintor, IPizarra pizarra, boolean aColor, boolean isActor)
	{
		float porcentaje = 0.7f;
		// The figure takes 70% of altoDeDibujo and is centred vertically by a 15% top margin; for
		// altoDeDibujo 100, alto is 70 and posY is posicionY + 15.
		int alto = (int) (altoDeDibujo * porcentaje);

		if (isCortoneado())
		{
			Color cfa = pintor.getForeground();
			Color cf = new Color(null, colorDeContorno.r, colorDeContorno.g, colorDeContorno.b);
			pintor.setForeground(cf);

			int posY = posicionY + (int) (altoDeDibujo * ((1.0f - porcentaje) / 2.0f));
			int centroX = posicionX + ancho / 2;
			// For alto 70 this gives head 28, shoulder 14, trunk 10, arms 44 and stance 20, so the
			// trunk ends 52 below posY and the legs cover the last 18.
			int proporcionDeLaCabeza = ((int) (alto * 0.40));
			int proporcionDelHombro = ((int) (alto * 0.20));
			int proporcionDelTronco = ((int) (alto * 0.15));
			int proporcionDeBrazos = ((int) (alto * 0.64));
			int proporcionDeLaParada = ((int) (alto * 0.29));
			// The helpers draw with the contour colour set just above as the foreground; the head
			// also applies its own fill and outline colours.
			dibujarLaCabeza(pintor, proporcionDeLaCabeza, centroX, posY, aColor, isActor);
			dibujarElTronco(pintor, proporcionDeLaCabeza, centroX, proporcionDelHombro, proporcionDelTronco, posY);
			dibujarLasManos(pintor, proporcionDeLaCabeza, centroX, proporcionDelHombro, proporcionDeBrazos, posY);
			dibujarLasPiernas(pintor, proporcionDeLaCabeza, centroX, proporcionDelHombro, proporcionDelTronco, proporcionDeLaParada, alto, posY);

			pintor.setForeground(cfa);
			cf.dispose();
		}
		// Selection and hover marks use the field this.alto, the element's own height, not the
		// local figure height.
		if (isEscogido())
		{
			presentarEscogencia(posicionX, posicionY, ancho, this.alto, pintor);
			if (redimensionador != null)
			{
				redimensionador.presentarSenalDeRedimencionamiento(posicionX, posicionY, ancho, this.alto, pintor);
			}
		} else if (isSobrepasado())
		{
			presentarSobrepaso(posicionX, posicionY, ancho, this.alto, pintor, 1);
		}
	}

	/**
	 * Draws a horizontal line across the full width at altoAcumulado below posicionY, in the
	 * contour colour only when aColor is set and in the current foreground otherwise.
	 */
	protected void dibujarDivision(GC pintor, boolean aColor)
	{
		Color cfa = pintor.getForeground();
		Color cf = new Color(null, colorDeContorno.r, colorDeContorno.g, colorDeContorno.b);
		if (aColor)
		{
			pintor.setForeground(cf);
		}
		pintor.drawLine(posicionX, posicionY + altoAcumulado, posicionX + ancho, posicionY + altoAcumulado);
		pintor.setForeground(cfa);
		cf.dispose();
	}

	/**
	 * For objects, draws the figure and its texts and returns the height obtained for the name;
	 * other elements use the inherited behaviour.
	 */
	protected int dibujarTextos(GC pintor, IPizarra pizarra, boolean aColor)
	{
		 if(isObjeto())
		{
			// The name is set first, routed or simple, so the width and height steps that follow
			// work on the current text.
			nombre.setTexto(
			        isEnrutadoElNombre() ? getNombreEnrutado() : nombreSimple);
			darMaximoAncho(pintor);
			int altoDelNombre = darAltoTotalObteniendoAltoDelNombreEstereotipoYValorRotulado(pintor);
			hacerDibujo(pintor, pizarra, aColor);
			dibujarTextos(estereotipoValorRotulado, pintor, pizarra, aColor, true);
			// The name goes through the same list-based text drawing as the stereotype, wrapped in
			// a one-element list.
			List<LineaDeTexto> nombreL = new ArrayList<LineaDeTexto>();
			nombreL.add(nombre);
			dibujarTextos(nombreL, pintor, pizarra, aColor, true);
			// The division line is drawn after the name, and only when nombreDividido is set.
			if (nombreDividido)
				dibujarDivision(pintor, aColor);
			return altoDelNombre;
		} else
		{
			return super.dibujarTextos(pintor, pizarra, aColor);
		}
	}
}
