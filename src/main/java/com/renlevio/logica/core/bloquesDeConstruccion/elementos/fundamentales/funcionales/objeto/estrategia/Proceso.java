/*
 * Draws a process element as a circle whose diameter is 70% of the drawing height, centred
 * horizontally, with an arrowhead at its lowest point. When a replacement image can be drawn,
 * hacerDibujoLibre uses the image instead. Shadow, fill and gradient are drawn only when aColor is
 * set and the element is filled. The outline and arrow are controlled by isCortoneado alone,
 * whatever the colour mode.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.estrategia;

import com.apariencia.LandF;
import com.gui.logica.api.IReglaDeContenimiento;

import fGrafico.IPizarra;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Pattern;

public class Proceso extends com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.estrategia.AEstrategia{
	static final long serialVersionUID=1705197209l;
	public Proceso(String nombreSimple,IReglaDeContenimiento reglaDeContenimiento,String rutaDeImagen){
		super(nombreSimple,reglaDeContenimiento,rutaDeImagen);
	}
	private void sombrearElCirculoConFlecha(GC pintor){
		int centroX=posicionX+ancho/2;
		float porcentaje=0.7f;
		int tamano=(int)(altoDeDibujo*porcentaje);
		// Example: altoDeDibujo 40 gives a 28 px circle whose bounding box starts 6 px below
		// posicionY, which centres it vertically.
		int posY=posicionY+(int)(altoDeDibujo*((1.0f-porcentaje)/2.0f));
		int cx_tamano_5=centroX-(int)(tamano*0.5);
		int tamano_mas_3=tamano+3;
		int tamano_mas_2=tamano+2;
		Color cba=pintor.getBackground();
		pintor.setBackground(LandF.SWT_SOMBRA_CLARA);
		// Light and dark ovals 3 and 2 px wider share the circle's bounding-box origin, so after
		// the circle is filled over them only a crescent shows at the right and bottom.
		pintor.fillOval(cx_tamano_5,posY,tamano_mas_3,tamano_mas_3);
		pintor.setBackground(LandF.SWT_SOMBRA_OSCURA);
		pintor.fillOval(cx_tamano_5,posY,tamano_mas_2,tamano_mas_2);
		pintor.setBackground(cba);
	}
	private void dibujarElCirculoConFlecha(GC pintor,boolean aColor){
		int centroX=posicionX+ancho/2;
		float porcentaje=0.7f;
		int tamano=(int)(altoDeDibujo*porcentaje);
		int posY=posicionY+(int)(altoDeDibujo*((1.0f-porcentaje)/2.0f));
		if(aColor&&isRellenado()){
			if(isSombreado())
				sombrearElCirculoConFlecha(pintor);
			Color cb=new Color(null,colorDeRelleno.r,colorDeRelleno.g,colorDeRelleno.b);
			if(isDegradado()){
				// The GC state saved before the gradient pattern is set is restored after the oval
				// is filled, and the pattern is disposed in between.
				Object[] GCDataAnterior=sacarGCData(pintor);
				// The gradient runs from white at posicionY to the fill colour at posicionY+alto,
				// across the full element height.
				Pattern patron=new Pattern(null,centroX,posicionY,centroX,posicionY+alto,LandF.SWT_BLANCO,cb);
				pintor.setBackgroundPattern(patron);
				pintor.fillOval(centroX-(int)(tamano*0.5),posY,tamano,tamano);
				patron.dispose();
				reestablecerGCData(pintor,GCDataAnterior);
			}else{
				Color cba=pintor.getBackground();
				pintor.setBackground(cb);
				pintor.fillOval(centroX-(int)(tamano*0.5),posY,tamano,tamano);
				pintor.setBackground(cba);
			}
			cb.dispose();
		}
		if(isCortoneado()){
			Color cfa=pintor.getForeground();
			Color cf=new Color(null,colorDeContorno.r,colorDeContorno.g,colorDeContorno.b);
			pintor.setForeground(cf);
			pintor.drawOval(centroX-(int)(tamano*0.5),posY,tamano,tamano);
			// The arrow tip sits at the bottom of the bounding box, which is the circle's lowest
			// point, with two 6 px strokes opening to the right.
			pintor.drawLine(centroX,posY+tamano,centroX+6,posY+tamano-6);
			pintor.drawLine(centroX,posY+tamano,centroX+6,posY+tamano+6);
			pintor.setForeground(cfa);
			cf.dispose();
		}
	}
	protected void hacerDibujoLibre(GC pintor,IPizarra pizarra,boolean aColor){
		// The circle is drawn only if no replacement image was drawn.
		if(!sePudoDibujarLaImagenQueReemplaceElDibujo(pintor))
			dibujarElCirculoConFlecha(pintor,aColor);
	}
}
