/*
 * Draws a methodology element as a square whose side is 70% of the drawing height, centred
 * horizontally, with an arrowhead at the middle of its bottom edge. hacerDibujoLibre draws this
 * shape only when no replacement image could be drawn. The fill, optional shadow and gradient are
 * drawn only in colour mode when the element is filled. The outline and arrow depend only on
 * isCortoneado, so they also appear when aColor is false.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.estrategia;

import com.apariencia.LandF;
import com.gui.logica.api.IReglaDeContenimiento;

import fGrafico.IPizarra;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Pattern;

public class Metodologia extends com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.estrategia.AEstrategia{
	static final long serialVersionUID=1705197209l;
	public Metodologia(String nombreSimple,IReglaDeContenimiento reglaDeContenimiento,String rutaDeImagen){
		super(nombreSimple,reglaDeContenimiento,rutaDeImagen);
	}	
	private void sombrearElRectanguloConFlecha(GC pintor){
		int centroX=posicionX+ancho/2;
		float porcentaje=0.7f;
		int tamano=(int)(altoDeDibujo*porcentaje);
		// Example: altoDeDibujo 40 gives tamano 28 and an offset of 6, so the square covers rows 6
		// to 34 and leaves 6 px above and below.
		int posY=posicionY+(int)(altoDeDibujo*((1.0f-porcentaje)/2.0f));
		int cx_tamano_5=centroX-(int)(tamano*0.5);
		int tamano_mas_3=tamano+3;
		int tamano_mas_2=tamano+2;
		Color cba=pintor.getBackground();
		pintor.setBackground(LandF.SWT_SOMBRA_CLARA);
		// A light patch 3 px larger and a dark one 2 px larger share the square's top-left corner,
		// so once the square covers them only a thin band shows on its right and bottom.
		pintor.fillRectangle(cx_tamano_5,posY,tamano_mas_3,tamano_mas_3);
		pintor.setBackground(LandF.SWT_SOMBRA_OSCURA);
		pintor.fillRectangle(cx_tamano_5,posY,tamano_mas_2,tamano_mas_2);
		pintor.setBackground(cba);
	}
	private void dibujarElRectanguloConFlecha(GC pintor,boolean aColor){
		int centroX=posicionX+ancho/2;
		float porcentaje=0.7f;
		int tamano=(int)(altoDeDibujo*porcentaje);
		int posY=posicionY+(int)(altoDeDibujo*((1.0f-porcentaje)/2.0f));
		if(aColor&&isRellenado()){
			if(isSombreado())
				sombrearElRectanguloConFlecha(pintor);
			Color cb=new Color(null,colorDeRelleno.r,colorDeRelleno.g,colorDeRelleno.b);
			if(isDegradado()){
				// The GC state captured before the pattern is set is handed back afterwards, and
				// the pattern is disposed right after the fill.
				Object[] GCDataAnterior=sacarGCData(pintor);
				// This is a vertical gradient from white to the fill colour over the whole element
				// height alto, not just the square, so the square shows only part of it.
				Pattern patron=new Pattern(null,centroX,posicionY,centroX,posicionY+alto,LandF.SWT_BLANCO,cb);
				pintor.setBackgroundPattern(patron);
				pintor.fillRectangle(centroX-(int)(tamano*0.5),posY,tamano,tamano);
				patron.dispose();
				reestablecerGCData(pintor,GCDataAnterior);
			}else{
				Color cba=pintor.getBackground();
				pintor.setBackground(cb);
				pintor.fillRectangle(centroX-(int)(tamano*0.5),posY,tamano,tamano);
				pintor.setBackground(cba);
			}
			cb.dispose();
		}
		if(isCortoneado()){
			Color cfa=pintor.getForeground();
			Color cf=new Color(null,colorDeContorno.r,colorDeContorno.g,colorDeContorno.b);
			pintor.setForeground(cf);
			pintor.drawRectangle(centroX-(int)(tamano*0.5),posY,tamano,tamano);
			// Two 6 px strokes run from the bottom-centre point toward the upper right and the
			// lower right, forming the arrowhead.
			pintor.drawLine(centroX,posY+tamano,centroX+6,posY+tamano-6);
			pintor.drawLine(centroX,posY+tamano,centroX+6,posY+tamano+6);
			pintor.setForeground(cfa);
			cf.dispose();
		}
	}
	protected void hacerDibujoLibre(GC pintor,IPizarra pizarra,boolean aColor){
		// The square is drawn only when no replacement image was drawn.
		if(!sePudoDibujarLaImagenQueReemplaceElDibujo(pintor))
			dibujarElRectanguloConFlecha(pintor,aColor);
	}
}
