/*
 * Models a meta functional element whose outline is a rounded box with a tab along its top edge,
 * drawn with SWT. The constructors hide the structure slot, turn on fill and shadow, and attach a
 * bottom-right resizer. dibujarTextos sets the name text, measures it, then calls hacerDibujo.
 * hacerDibujo chooses free drawing for objects, or otherwise draws the name right-aligned in the
 * tab. Several drawing steps temporarily change shared fields (ancho, altoAcumulado, the
 * iconizable flag) and restore them, so those steps must keep their save-and-restore pairs intact.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.meta;

import com.fGrafico.logica.corazon.grafo.texto.LineaDeTexto;
import com.fGrafico.logica.patrones.cadenaDeResponsabilidadesCompuesta.RedimensionadorEsquineroDerechoInferiror;
import com.gui.logica.api.IReglaDeContenimiento;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.AFundamental;

import fGrafico.IPizarra;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Path;
import org.eclipse.swt.graphics.PathData;

public class MFuncional extends AFundamental {
	static final long serialVersionUID = 1705197207;

	/**
	 * This term is added only where the tab starts, not to the other tab points, which use
	 * anchoPorLaImagen alone.
	 */
	private static final transient int ANCHO_POR_LA_CURVATURA=0;

	/**
	 * The tab height is the font height plus 2, times the number of text lines, plus 3. The width
	 * is the rendered name width plus 10. For example, a 14-pixel font, one line and a 40-pixel
	 * name give a 50 by 19 tab.
	 */
	protected Dimension calcularDimensionDeLaPestana(GC gc) {
		Dimension minimoDelNombre = new Dimension();
		int offset_y=3;
		minimoDelNombre.height = ((gc.getFontMetrics().getHeight() + 2) * calcularNumeroDeLineasDeTexto(
				gc, nombre)) +offset_y;
		int maxLongitud = 0;
		int largo = nombre.getTexto().length();
		if (largo > maxLongitud) {
			maxLongitud = largo;
		} // if
		minimoDelNombre.width = gc.textExtent(nombre.getTexto()).x + 10;
		return minimoDelNombre;
	} // calcularDimensionDeLaPestana

	protected void dibujarConNombreAlaDerecha(GC pintor, IPizarra pizarra,
			boolean unicolor, String ubicacion) {
		// The slot counts as zero height when hidden, which the constructor sets, so by default
		// only the tab height matters.
		Dimension dimensionDelSlot = new Dimension(0, 0);

		dimensionDelSlot.width = SlotDeEstructura.getAncho();
		dimensionDelSlot.height = SlotDeEstructura.isVisible() ? SlotDeEstructura
				.getAlto()
				: 0;

		altoAcumulado = calcularDimensionDeLaPestana(pintor).height;
		// Width and height only ever grow here. With a 19-pixel tab, a hidden slot and alto 10,
		// alto becomes 19, while a larger alto is kept.
		ancho = (ancho < dimensionDelSlot.width) ? dimensionDelSlot.width : ancho;

		alto = (alto < (dimensionDelSlot.height + altoAcumulado)) ? (dimensionDelSlot.height + altoAcumulado)
				: alto;

		if (isMeta()) {
			dibujarRectangularmente(pintor, pizarra, unicolor);
		} // if

		dibujarTextos(estereotipoValorRotulado, pintor, pizarra, unicolor, true);
		// altoAcumulado is saved and reset to 3 so the name is laid out from the top offset, then
		// restored at the end of the method.
		int altoAcumuladoAnterior = altoAcumulado;

		int offset_y=3;
		altoAcumulado = offset_y;
		java.util.List<LineaDeTexto> nombreV = new ArrayList<LineaDeTexto>();
		nombreV.add(nombre);
		nombre.setComponenteDecorable(null);
		// Icon drawing is switched off while the name is drawn and switched back to its earlier
		// value afterwards.
		boolean iconizable = isCaracteristicaIconizable();
		this.setCaracteristicaIconizable(false);

		// Any value other than "IZQUIERDA" right-aligns the tab. With posicionX 100, ancho 200 and
		// a tab width of 50, the name starts at 250.
		int posX = ubicacion.equals("IZQUIERDA") ? posicionX
				: posicionX
						+ ancho
						- calcularDimensionDeLaPestana(pintor).width;

		dibujarTextos(nombreV, pintor, pizarra, unicolor, false, posX,
				posicionY);

		setCaracteristicaIconizable(iconizable);
		altoAcumulado = altoAcumuladoAnterior;
	} //dibujarConNombreAlaDerecha


	/**
	 * The displayed name is either the routed or the simple name. The width and the combined name
	 * height are computed before drawing, and that height is what gets returned.
	 */
	protected int dibujarTextos(GC pintor, IPizarra pizarra, boolean unicolor) {
		nombre.setTexto(isEnrutadoElNombre() ? getNombreEnrutado() : nombreSimple);
		darMaximoAncho(pintor);

		int altoDelNombre = darAltoTotalObteniendoAltoDelNombreEstereotipoYValorRotulado(pintor);
		hacerDibujo(pintor, pizarra, unicolor);
		return altoDelNombre;
	} // dibujarTextos



	/**
	 * Objects skip the division lines entirely.
	 */
	protected void dibujarDivision(GC pintor, boolean unicolor) {
		if (!isObjeto()) {
			super.dibujarDivision(pintor, unicolor);
		} // if
	} // dibujarDivision



	/**
	 * In free drawing, the stereotype and the name are drawn one after the other, with no explicit
	 * position and no tab.
	 */
	protected void hacerDibujoLibre(GC pintor, IPizarra pizarra,
			boolean unicolor) {
		dibujarTextos(estereotipoValorRotulado, pintor, pizarra, unicolor, true);
		java.util.List<LineaDeTexto> nombreV = new ArrayList<LineaDeTexto>();
		nombreV.add(nombre);
		nombre.setComponenteDecorable(null);
		dibujarTextos(nombreV, pintor, pizarra, unicolor, true);
	} // hacerDibujoLibre






	/**
	 * Constructor de la función por defecto que recibe como parámetro el título de la
	 * función y la imagen adornada.
	 *
	 * @param nombreSimple
	 *            es el nombre de la función
	 * @param reglaDeContenimiento
	 *            es la regla de contención que tiene el elemento para indicar que
	 *            elemento puede contener
	 * @param rutaDeImagen
	 *            es la ruta de la imagen que se quiere adornar
	 */
	public MFuncional(String nombreSimple,
			IReglaDeContenimiento reglaDeContenimiento, String rutaDeImagen) {
		this(nombreSimple, 0, 0, reglaDeContenimiento, rutaDeImagen);
	} // MFuncional

	public MFuncional(String nombreSimple, int x, int y,
			IReglaDeContenimiento reglaDeContenimiento, String rutaDeImagen) {
		super(nombreSimple, x, y, reglaDeContenimiento, rutaDeImagen);
		// The resizer works from the bottom-right corner.
		super.redimensionador = new RedimensionadorEsquineroDerechoInferiror(null, this);
		// Because the slot is hidden, dibujarConNombreAlaDerecha treats its height as 0.
		this.SlotDeEstructura.setVisible(false);
		this.SlotDeEstructura.setContornoDibujable(false);
		setRellenado(true);
		setSombreado(true);
	} //MFuncional

	protected Path getRutaDelDibujo(Dimension dN, int altoY, int anchoX) {
		// When a perfil is present, the tab is shifted by 16 pixels to leave room for its image.
		int anchoPorLaImagen = (perfil != null) ? 16 : 0;

		// When too narrow, the width is reset from the height, not the width. For example, a dN
		// height of 50 gives an ancho of 60.
		if(ancho<dN.width) {
			ancho = (int) (dN.height * 1.2);
		}

		// The altoY argument is replaced, so the body's top edge always sits 8 pixels below
		// posicionY.
		altoY=posicionY+8;

		PathData pd = new PathData();
		int bordeInferior=posicionY + alto;
		int bordeDerecho=posicionX + ancho;
		int anchoExtra= (anchoPorLaImagen+ANCHO_POR_LA_CURVATURA);
		// The outline runs clockwise from the right edge: down, across the bottom, and up the left
		// side. It rounds the top-left corner, runs to the tab, rises by a cubic curve to
		// posicionY, crosses the tab top, rounds the right corner and closes back at the start.
		pd.points = new float[] {
				bordeDerecho, altoY,
				bordeDerecho, bordeInferior,
				posicionX, bordeInferior,
				posicionX, altoY + 8,
				posicionX + 2, altoY+2,
				posicionX + 8, altoY,
				bordeDerecho-
				(anchoX-posicionX+anchoExtra),
				altoY,
				bordeDerecho -
				(anchoX - posicionX -4+anchoPorLaImagen),
				altoY-4,
				bordeDerecho -
				(anchoX - posicionX+4+anchoPorLaImagen),
				posicionY + 4,
				bordeDerecho -
				(anchoX - posicionX+anchoPorLaImagen),
				posicionY,
				bordeDerecho - 8, posicionY,
				bordeDerecho - 2, posicionY + 2,
				bordeDerecho, posicionY + 8,
				bordeDerecho, altoY,
		};
		// The segments take 1, 1, 1, 1, 2, 1, 3, 1, 2 and 1 points, 14 in total, matching the 14
		// coordinate pairs above. A change to either array must keep them in step.
		pd.types = new byte[] { SWT.PATH_MOVE_TO,
				SWT.PATH_LINE_TO, SWT.PATH_LINE_TO,
				SWT.PATH_LINE_TO, SWT.PATH_QUAD_TO,
				SWT.PATH_LINE_TO, SWT.PATH_CUBIC_TO,
				SWT.PATH_LINE_TO, SWT.PATH_QUAD_TO,
				SWT.PATH_LINE_TO };
		// The Path is an SWT resource, so whoever receives it has to dispose it.
		return new Path(null, pd);
	}

	protected void hacerDibujo(GC pintor, IPizarra pizarra,
			boolean unicolor) {
		// Objects get the free layout. Other elements get the tab layout with the name on the
		// right.
		if (isObjeto()) {
			hacerDibujoLibre(pintor, pizarra, unicolor);
		} else {
			dibujarConNombreAlaDerecha(pintor, pizarra, unicolor, "DERECHA");
		}
	} // hacerDibujo


	protected void dibujarImagenDeEstereotipo(GC pintor, IPizarra pizarra, boolean unicolor, Object nodoQueDibuja) {
		if (isObjeto()) {
			super.dibujarImagenDeEstereotipo(pintor, pizarra, unicolor, nodoQueDibuja);
		} else {
			int anchoAnterior = getAncho();
			/*
			 * Esto se hace para que si se pone icono, el dibujo de la imagen inferior izquierda
			 * quede más a la izquierda para que no se monte sobre el icono
			 */
			int offsetEnX = this.isCaracteristicaIconizable() ? 18 : 6;
			// The width is shrunk only for this call and then restored. With ancho 200, a 50-pixel
			// tab and no icon, it becomes 200 − 56 + 20 = 164.
			ancho = ancho - (calcularDimensionDeLaPestana(pintor).width+offsetEnX)+20;
			super.dibujarImagenDeEstereotipo(pintor, pizarra, unicolor, nodoQueDibuja);
			ancho = anchoAnterior;
		}
	}

} // MFuncional
