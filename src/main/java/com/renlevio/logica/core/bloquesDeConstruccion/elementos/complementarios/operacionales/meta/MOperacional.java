/*
 * Paints an operational meta element, drawing its own shaded circle only in object form; in other
 * forms it leaves drawing of the division line and stereotype image to the inherited code. The
 * constructor sets a bottom-right resizer, hides the structure slot and container, and turns on
 * fill and shadow. dibujarTextos sets and measures the name, calls hacerDibujo, which in object
 * form reaches dibujarElCirculo, and then draws the stereotype and name lines. Circle, shadow and
 * stereotype icon share one geometry: a diameter of half of altoDeDibujo, centred at posicionX +
 * ancho/2 and in the middle of the drawing height.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.complementarios.operacionales.meta;

import com.apariencia.LandF;
import com.fGrafico.logica.corazon.grafo.texto.LineaDeTexto;
import com.fGrafico.logica.patrones.cadenaDeResponsabilidadesCompuesta.RedimensionadorEsquineroDerechoInferiror;
import com.gui.logica.api.IReglaDeContenimiento;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.complementarios.AComplementario;

import fGrafico.IPizarra;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Pattern;

public class MOperacional extends AComplementario {


	static final long serialVersionUID = 1705197207L;


	@Override
	protected boolean sePuedeDibujarLaImagen() {
		return true;
	}

	/**
	 * In object form the circle takes the place of the division line, so the line is drawn only in
	 * the other forms.
	 */
	protected void dibujarDivision(GC pintor, boolean aColor) {
		if(!isObjeto())
			super.dibujarDivision(pintor, aColor);
	}

	protected void hacerDibujoLibre(GC pintor, IPizarra pizarra, boolean aColor) {
		dibujarElCirculo(pintor, aColor);
	}

	public MOperacional(String nombreSimple, IReglaDeContenimiento reglaDeContenimiento, String rutaDeImagen) {
		this (nombreSimple, 0, 0, reglaDeContenimiento, rutaDeImagen);
	}


	public MOperacional(String nombreSimple, int x, int y, IReglaDeContenimiento reglaDeContenimiento, String rutaDeImagen) {
		super(nombreSimple, x, y, reglaDeContenimiento, rutaDeImagen);
		
		// Replaces the inherited resizer with one that resizes from the bottom-right corner of
		// this element.
		super.redimensionador = new RedimensionadorEsquineroDerechoInferiror(null, this);
		
		// Hides the structure slot and its outline, and turns fill and shadow on, so
		// dibujarElCirculo paints a filled, shaded circle by default.
		SlotDeEstructura.setVisible(false);
		SlotDeEstructura.setContornoDibujable(false);
		
		setRellenado(true);
		setSombreado(true);		

		contenedor.setVisible(false);
	}

	
	protected void hacerDibujo(GC pintor, IPizarra pizarra, boolean aColor) {
		if(isObjeto())
			hacerDibujoLibre(pintor, pizarra, aColor);
	}


	protected int dibujarTextos(GC pintor, IPizarra pizarra, boolean aColor) {
		
		nombre.setTexto(isEnrutadoElNombre() ? getNombreEnrutado() : nombreSimple);
				
		darMaximoAncho(pintor);
		
		int altoDelNombre = darAltoTotalObteniendoAltoDelNombreEstereotipoYValorRotulado(pintor);
		
		// The circle is drawn before the stereotype and name lines, so those texts are painted
		// over it.
		hacerDibujo(pintor, pizarra, aColor);
		
		dibujarTextos(estereotipoValorRotulado, pintor, pizarra, aColor, true);

		List<LineaDeTexto> nombreL = new ArrayList<LineaDeTexto>();
		nombreL.add(nombre);
		dibujarTextos(nombreL, pintor, pizarra, aColor, true);
		
		if(nombreDividido)
			dibujarDivision(pintor, aColor);

		return altoDelNombre;
		
	}




	/**
	 * Each call returns a new SWT Color, which the caller must dispose.
	 */
	public Color crearColorDeFinDeDegradado() {
		return new Color(null, LandF.SWT_FONDO_TRANSPARENTE.getRed(), LandF.SWT_FONDO_TRANSPARENTE.getGreen(), LandF.SWT_FONDO_TRANSPARENTE.getBlue());
	}


	public Color crearColorDeInicioDeDegradado() {
		// With porcion at 0 the start colour stays at the base colour. For example, r = 255 with
		// relleno.r = 100 gives 255 - (int)(155 * 0) = 255.
		final float porcion = 0.0f;
		com.apariencia.Color relleno = getColorDeRelleno();
		
		int r;
		int g;
		int b;
		// The base colour is the transparent background in object form and white otherwise; with
		// porcion at zero the fill colour has no effect on the result.
		if(isObjeto()){
			r = LandF.SWT_FONDO_TRANSPARENTE.getRed();
			g = LandF.SWT_FONDO_TRANSPARENTE.getGreen();
			b = LandF.SWT_FONDO_TRANSPARENTE.getBlue();	
		} else {
			r = LandF.SWT_BLANCO.getRed();
			g = LandF.SWT_BLANCO.getGreen();
			b = LandF.SWT_BLANCO.getBlue();	
		}
		
		int pr = r - (int)((r - relleno.r) * porcion);
		int pg = g - (int)((g - relleno.g) * porcion);
		int pb = b - (int)((b - relleno.b) * porcion);
		
		return new Color(null, pr, pg, pb);
	}
	
	
	/**
	 * Draws a two-tone rim under the circle. Both ovals share the circle's top-left corner but are
	 * 3 and 2 pixels wider, so the circle painted afterwards covers all but their bottom-right
	 * edge.
	 */
	private void sombrearElCirculo(GC pintor) {

		int centroX = posicionX + (ancho / 2);
		final float porcentaje = 0.5f;
		// Example: altoDeDibujo 40 gives tamano 20 and posY = posicionY + 10, which centres the
		// circle in the drawing height; with posicionX 0 and ancho 100 its left edge is 50 - 10 =
		// 40.
		int tamano = (int)(altoDeDibujo * porcentaje);
		int posY = posicionY + (int)(altoDeDibujo * ((1.0f - porcentaje) / 2.0f));

		int cx_tamano_5 = centroX - (int)(tamano * 0.5);
		int tamano_mas_3 = tamano + 3;
		int tamano_mas_2 = tamano + 2;
		
		Color cba = pintor.getBackground();

//		sombra clara
		pintor.setBackground(LandF.SWT_SOMBRA_CLARA);		
		pintor.fillOval(cx_tamano_5, posY, tamano_mas_3, tamano_mas_3);
		
//		sombra oscura
		pintor.setBackground(LandF.SWT_SOMBRA_OSCURA);		
		pintor.fillOval(cx_tamano_5, posY, tamano_mas_2, tamano_mas_2);
		
		pintor.setBackground(cba);
	}
	
	
	protected void dibujarElCirculo(GC pintor, boolean aColor) {
		int centroX = posicionX + (ancho / 2);
		final float porcentaje = 0.5f;
		int tamano = (int)(altoDeDibujo * porcentaje);
		int posY = posicionY + (int)(altoDeDibujo * ((1.0f - porcentaje) / 2.0f));
				
		if(aColor && isRellenado()) {
			
			if(isSombreado())
				sombrearElCirculo(pintor);
			
			
			Color cb = new Color(null, colorDeRelleno.r, colorDeRelleno.g, colorDeRelleno.b);
			
			if(isDegradado()) {
			
				// The GC data is saved before the pattern is set and restored afterwards, so the
				// gradient does not carry over into later fills.
				Object[] GCDataAnterior = sacarGCData(pintor);
				
				// The gradient runs from white at posicionY down to the fill colour at posicionY +
				// alto, spanning the element's full height rather than just the circle.
				Pattern patron = new Pattern(null, centroX, posicionY, centroX, posicionY + alto, LandF.SWT_BLANCO, cb);

				pintor.setBackgroundPattern(patron);
				pintor.fillOval(centroX - (int)(tamano * 0.5), posY, tamano, tamano);
				
				
				patron.dispose();
				
				reestablecerGCData(pintor, GCDataAnterior);
			} else {
				Color cba = pintor.getBackground();
				pintor.setBackground(cb);
				pintor.fillOval(centroX - (int)(tamano * 0.5), posY, tamano, tamano);
				pintor.setBackground(cba);
			}
			cb.dispose();
		}
		
		if(isCortoneado()) {
			Color cfa = pintor.getForeground();
			Color cf = new Color(null, colorDeContorno.r, colorDeContorno.g, colorDeContorno.b);
			pintor.setForeground(cf);
			pintor.drawOval(centroX - (int)(tamano * 0.5), posY, tamano, tamano);
			
			pintor.setForeground(cfa);
			cf.dispose();
		}
	}


	protected int getOffsetDeAltoInicialParaObjeto(GC pintor) {
		// Fixed offset of ALTO_DEL_DIBUJO for the initial height in the object form.
		return ALTO_DEL_DIBUJO;
	}
	
	
	protected void asegurarUnMinimoAlto() {}
	
	
	
	protected void dibujarImagenDeEstereotipo(GC pintor, IPizarra pizarra, boolean aColor, Object token) {
		
		if(isObjeto()) {
			if(perfil != null){
				final float porcentaje = 0.5f;
				int tamano = (int)(altoDeDibujo * porcentaje);
				
					// The width is set to half plus 8 and the image's vertical offset to the
					// circle's middle minus 8, so the inherited drawing places the icon on the
					// circle; with altoDeDibujo 40 the offset is 10 + 10 - 8 = 12. Both values are
					// put back afterwards.
					int anchoAnterior = getAncho();
					
					ancho = ancho / 2 + 8;
					
					perfil.getImagenDeEstereotipo(this).setOffsetY((int)(altoDeDibujo * ((1.0f - porcentaje) / 2.0f)) + (tamano / 2) - 8);
					
					super.dibujarImagenDeEstereotipo(pintor, pizarra, aColor, token);
					
					ancho = anchoAnterior;
				
					perfil.getImagenDeEstereotipo(this).setOffsetY(0);
			}
		} else {
			super.dibujarImagenDeEstereotipo(pintor, pizarra, aColor, token);
		}
	}


}
