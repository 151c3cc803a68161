/*
 * Draws an artifact as a rectangle topped by a two-line roof, resized from its lower-right corner.
 * Its structure slot is hidden, and its height is padded when nothing below would otherwise give
 * it any. The rectangle comes from the inherited drawing, and the roof lines are added in the
 * contour color.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.artefacto;

import com.fGrafico.logica.patrones.cadenaDeResponsabilidadesCompuesta.RedimensionadorEsquineroDerechoInferiror;
import com.gui.logica.api.IReglaDeContenimiento;

import fGrafico.IPizarra;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;

@SuppressWarnings("serial")
public class Resultado extends AArtefacto{
	static final long							serialVersionUID						= 1705197209L;

	public Resultado(String nombreSimple, IReglaDeContenimiento reglaDeContenimiento
			, String rutaDeImagen) {
		super(nombreSimple, reglaDeContenimiento, rutaDeImagen);
		super.redimensionador=new RedimensionadorEsquineroDerechoInferiror(null, this);
		super.SlotDeEstructura.setVisible(false);
		super.SlotDeEstructura.setContornoDibujable(false);
		nombreDividido=true;
	}

	@Override
	protected void asegurarUnMinimoAlto(){
		int MINIMO_ALTO=20;
		// Adds 20 only when both the structure slot and the contenedor are hidden.
		if(!SlotDeEstructura.isVisible()){
			if(!contenedor.isVisible())
				alto+=MINIMO_ALTO;
		}
	}

	@Override
	protected void hacerDibujoLibre(GC pintor, IPizarra pizarra, boolean aColor) {
		/*
		 *  pintar el rectángulo con su techo superior.
		 *  	-La principal es que dibuja su rectangulo.
		 *  	-Y que dibuja las dos líneas de su techo.
		 */
		dibujarRectangularmente(pintor, pizarra, aColor);
		// Each roof line rises from a point 3 pixels above a top corner to a shared apex 9 pixels
		// above the top-center.
		int separacion=3;
		Color cfa=pintor.getForeground();
		Color cf=new Color(null, colorDeContorno.r, colorDeContorno.g, colorDeContorno.b);
		pintor.setForeground(cf);
		pintor.drawLine(posicionX, posicionY-separacion, posicionX+ancho/2, posicionY-9);
		pintor.drawLine(posicionX+ancho, posicionY-separacion, posicionX+ancho/2, posicionY-9);
		pintor.setForeground(cfa);
		cf.dispose();
	}
}
