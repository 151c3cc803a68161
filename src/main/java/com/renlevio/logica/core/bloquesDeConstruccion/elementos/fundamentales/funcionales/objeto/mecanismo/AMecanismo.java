/*
 * Draws the heading shared by the mechanism figures. For an object, it shows the name (routed or
 * simple), the subclass's figure, the stereotype/tagged-value lines and an optional division line.
 * Otherwise it defers to MFuncional. Heights are measured before anything is painted, because the
 * figure and the division line read offsets set during measuring. Subclasses supply the figure and
 * may override the height methods.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo;

import com.fGrafico.logica.corazon.grafo.texto.LineaDeTexto;
import com.gui.logica.api.IReglaDeContenimiento;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.meta.MFuncional;

import fGrafico.IPizarra;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;

public abstract class AMecanismo extends MFuncional {
	static final long serialVersionUID = 1705197208L;

	public AMecanismo(String nombreSimple,
			IReglaDeContenimiento reglaDeContenimiento, String rutaDeImagen) {
		super(nombreSimple, reglaDeContenimiento, rutaDeImagen);
	}

	/**
	 * Height of the figure band is the image's drawn height when positive. Otherwise it falls back
	 * to the inherited ALTO_DEL_DIBUJO, so a missing image (height 0) still reserves room.
	 */
	@Override
	protected int getOffsetDeAltoInicialParaObjeto(GC pintor) {
		int altoDelDibujo = obtenerDimensionDeLaImagenComoDibujo(pintor).height; 
				
		return altoDelDibujo > 0 ? altoDelDibujo : ALTO_DEL_DIBUJO;
	}
	
	@Override
	protected void dibujarDivision(GC pintor, boolean aColor) {
		// The contour colour is applied only when aColor is set. The Color is built in both cases
		// and disposed after the previous foreground is restored.
		Color cfa = pintor.getForeground();
		Color cf = new Color(null, colorDeContorno.r, colorDeContorno.g,
				colorDeContorno.b);
		
		if(aColor) pintor.setForeground(cf);
		// The line runs across the full width at the current altoAcumulado offset below posicionY.
		pintor.drawLine(posicionX, posicionY + altoAcumulado,
				                   posicionX + ancho, posicionY + altoAcumulado);
		pintor.setForeground(cfa);
		cf.dispose();
	}

	/**
	 * Si es objeto dibuja la figura, el estereotipo/valor rotulado y el
	 * nombre; si no, delega en la implementacion padre.
	 */
	@Override
	protected int dibujarTextos(GC pintor, IPizarra pizarra, boolean aColor) {

		if (isObjeto()) {

			// Nombre ----------------------------------------------------------
			nombre.setTexto(isEnrutadoElNombre() ? getNombreEnrutado()
					: nombreSimple);
			darMaximoAncho(pintor);
			// Measuring must come before painting. In Actividad this call sets altoDeDibujo and
			// altoAcumulado, which the figure and the division line read.
			final int altoDelNombre = darAltoTotalObteniendoAltoDelNombreEstereotipoYValorRotulado(pintor);

			hacerDibujo(pintor, pizarra, aColor);
			dibujarTextos(estereotipoValorRotulado, pintor, pizarra, aColor,
					true);

			// The name is put in a one-element list so it goes through the same list-based text
			// drawing as the stereotype lines.
			List<LineaDeTexto> nombreL = new ArrayList<>();
			nombreL.add(nombre);
			dibujarTextos(nombreL, pintor, pizarra, aColor, true);

			if (nombreDividido) dibujarDivision(pintor, aColor);

			// Tamano mediante el contenido ------------------------------------
			return altoDelNombre;
		}

		return super.dibujarTextos(pintor, pizarra, aColor);
	}

}
