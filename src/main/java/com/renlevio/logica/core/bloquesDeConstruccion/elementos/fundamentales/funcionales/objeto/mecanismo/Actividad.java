/*
 * Draws an activity as a rounded rectangle sized to its name text, unless an image replaces it.
 * The height pass computes the heading height, then adds the slot and container heights to get the
 * total. The drawing pass stores the rectangle's width and height in transient fields, which the
 * shadow then reads. So the box must be measured before its shadow is painted.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo;

import com.apariencia.LandF;
import com.gui.logica.api.IReglaDeContenimiento;

import fGrafico.IPizarra;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Pattern;

public class Actividad extends AMecanismo {
	static final long serialVersionUID = 1705197209L;

	private static final int TAMANO_DE_REDONDEO_DEL_BORDE = 24;
	private static final int UN_POQUITO_PARA_SEPAR_EL_DIBUJO = 6;

	public Actividad(String nombreSimple,
			IReglaDeContenimiento reglaDeContenimiento, String rutaDeImagen) {
		super(nombreSimple, reglaDeContenimiento, rutaDeImagen);
		// Rounds the container's corners with the same kind of border as the figure.
		contenedor.setRedondeoDelBorde(TAMANO_DE_REDONDEO_DEL_BORDE);
	}

	/**
	 * Same rule as the parent, but with no image it falls back to 3 px, so the heading is sized
	 * almost wholly by its text.
	 */
	@Override
	protected int getOffsetDeAltoInicialParaObjeto(GC pintor) {
		int altoDelDibujo = obtenerDimensionDeLaImagenComoDibujo(pintor).height; 
				
		return altoDelDibujo > 0 ? altoDelDibujo : 3;
	}

	
	/**
	 * Last measured name box, written only in dibujarElRectanguloConBordeRedondeado and read by
	 * the shadow. Being transient, these fields are not serialized.
	 */
	transient int altoDelNombre;
	transient int anchoDelNombre;

	private void sombrearElRectanguloConBordeRedondeado(GC pintor) {
		int centroX = posicionX + ancho / 2;

		int tamanoX = anchoDelNombre;
		int tamanoY = altoDelNombre;

		int posY = posicionY;

		int redondes = 20;
		int cx_tamano_5 = centroX - (int) (tamanoX * .5);
		int tamanoY_mas_3 = tamanoY + 3;
		int tamanoX_mas_3 = tamanoX + 3;
		int tamanoX_mas_2 = tamanoX + 2;
		int tamanoY_mas_2 = tamanoY + 2;
		Color cba = pintor.getBackground();

		// Both shadows share the box's origin; the light one is 3 px larger and the dark one 2 px
		// larger. The fill painted on top leaves 2 px of dark and 1 px of light visible beyond the
		// right and bottom edges.
		pintor.setBackground(LandF.SWT_SOMBRA_CLARA);
		pintor.fillRoundRectangle(cx_tamano_5,
				/**/posY,
				/**/ tamanoX_mas_3, tamanoY_mas_3, redondes, redondes);
		pintor.setBackground(LandF.SWT_SOMBRA_OSCURA);
		pintor.fillRoundRectangle(cx_tamano_5,
				/**/posY,
				/**/ tamanoX_mas_2, tamanoY_mas_2, redondes, redondes);
		pintor.setBackground(cba);
	}

	/**
	 * Both altoAcumulado and altoDeDibujo start at the figure band height, chosen by whether this
	 * is an object, before any text height is added.
	 */
	@Override
	protected int darAltoTotalObteniendoAltoDelNombreEstereotipoYValorRotulado(
			GC pintor) {


		// Nota:
		// El alto mas 3 es un "membrete". No utilizar las constantes de los
		// contenedores porque no tiene nada que ver con ese contenedor.
		altoAcumulado = altoDeDibujo = isObjeto() ? getOffsetDeAltoInicialParaObjeto(pintor) : getOffsetDeAltoInicialParaNoObjeto(pintor);

		

		// Heading height is the text height computed from the stereotype lines and the name's line
		// count, plus the initial offset. For example, an offset of 3 and 30 px of text give 33.
		int altoDelNombre = calcularAlturaDelVectorDeLineasDeTexto(pintor,
				estereotipoValorRotulado,
				calcularNumeroDeLineasDeTexto(pintor, nombre))
				+ altoAcumulado;

		// The total adds the visible slot and container heights, plus 6 px only for an object
		// whose container shows. For example, 33 + container 50 + 6 = 89 with the slot hidden. The
		// local altoDelNombre shadows the field of the same name, which stays unchanged here.
		this.alto = altoDelNombre
				+ (SlotDeEstructura.isVisible() ? SlotDeEstructura.getAlto()
						: 0)
				+ (contenedor.isVisible() ? contenedor.getAlto() : 0)
				// El mas 6 es para el estilo de este tipo de figura.
				+ (isObjeto() && contenedor.isVisible() ? UN_POQUITO_PARA_SEPAR_EL_DIBUJO
						: 0);

		// alto is clamped to a minimum, but the unclamped heading height is what gets returned.
		asegurarUnMinimoAlto();
		return altoDelNombre;
	}
	
	@Override
	protected int dibujarTextos(GC pintor, IPizarra pizarra, boolean aColor) {		
		// Adds, for objects, the same 6 px separation that the height pass adds to alto.
		return 
				// Texto
				super.dibujarTextos(pintor, pizarra, aColor)
				// Un plus para separar de los membretes.
				+ (isObjeto() ? UN_POQUITO_PARA_SEPAR_EL_DIBUJO
						: 0);
	
	}

	private void dibujarElRectanguloConBordeRedondeado(GC pintor, boolean aColor) {
		int centroX = posicionX + ancho / 2;
		
		// Measures the box from the text and caches the size, so the shadow drawn next uses the
		// same width and height.
		int tamanoX = anchoDelNombre = definirElMaximoAnchoConRespectoAlTexto(pintor);
		int tamanoY = altoDelNombre = definirDimesionesConRespectoAlNombreObteniendoElAlto(pintor);

		int posY = posicionY;

		Color cb, cba;
		int redondes = 20;
		// Shadow and fill happen only in colour mode when filled. The outline below depends only
		// on isCortoneado, so monochrome output still shows the shape.
		if (aColor && isRellenado()) {

			if (isSombreado())
				sombrearElRectanguloConBordeRedondeado(pintor);

			cb = new Color(null, colorDeRelleno.r, colorDeRelleno.g,
					colorDeRelleno.b);
			if (isDegradado()) {
				// The gradient runs from white at posicionY to the fill colour at posicionY +
				// alto, spanning the whole figure height. The GC state is saved before the pattern
				// is set and restored after.
				Object[] GCDataAnterior = sacarGCData(pintor);
				Pattern patron = new Pattern(null, centroX, posicionY, centroX,
						posicionY + alto, LandF.SWT_BLANCO, cb);
				pintor.setBackgroundPattern(patron);
				pintor.fillRoundRectangle(centroX - (int) (tamanoX * .5), posY,
						/**/ tamanoX, tamanoY, redondes, redondes);
				patron.dispose();
				reestablecerGCData(pintor, GCDataAnterior);
			} else {
				cba = pintor.getBackground();
				pintor.setBackground(cb);
				pintor.fillRoundRectangle(centroX - (int) (tamanoX * .5), posY,
						/**/ tamanoX, tamanoY, redondes, redondes);
				pintor.setBackground(cba);
			}
			cb.dispose();
		}

		if (isCortoneado()) {
			Color cfa = pintor.getForeground();

			Color cf = new Color(null, colorDeContorno.r, colorDeContorno.g,
					colorDeContorno.b);
			pintor.setForeground(cf);
			pintor.drawRoundRectangle(centroX - (int) (tamanoX * .5), posY,
					/**/ tamanoX, tamanoY, redondes, redondes);

			pintor.setForeground(cfa);
			cf.dispose();
		}
	}

	@Override
	protected void hacerDibujoLibre(GC pintor, IPizarra pizarra,
			boolean aColor) {
		// The rounded rectangle is drawn only when no replacing image could be drawn.
		if(!	sePudoDibujarLaImagenQueReemplaceElDibujo(pintor) )
				dibujarElRectanguloConBordeRedondeado(pintor, aColor);
	}
}
