/*
 * Draws a knowledge element as a cloud outline, or through the inherited rectangular drawing, fill
 * and gradient code when isObjeto() is false. The cloud and its shadow are SWT Paths built from
 * points computed from posicionX, posicionY, ancho, alto and the bump factor suavizador.
 * Subclasses supply the segment-type arrays that decide whether those points are joined by lines
 * or quadratic curves. Building the outline also sets puntaMasAlta and puntaMasBaja, which the
 * fill pattern and gradient colors later read, so those reflect the last path built.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.cognitivos.objeto;

import com.apariencia.LandF;
import com.gui.logica.api.IReglaDeContenimiento;
import com.gui.logica.api.lmmps.IConocimiento;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.cognitivos.meta.MCognitivo;

import fGrafico.IPizarra;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Path;
import org.eclipse.swt.graphics.PathData;
import org.eclipse.swt.graphics.Pattern;
import org.eclipse.swt.widgets.Display;

public abstract class AConocimiento extends MCognitivo implements IConocimiento{

	static final long serialVersionUID = 1705197208;

	public AConocimiento(String nombreSimple, IReglaDeContenimiento reglaDeContenimiento,	String rutaDeImagen) {
		super(nombreSimple, reglaDeContenimiento, rutaDeImagen);
	}
	
    /**
     * Hook for the shadow's PathData types; it returns null here, so an overriding subclass must
     * return segments that consume exactly the 11 points built by getRutaDeLaSombra.
     */
    protected byte[] getEstiloDeRutaDeLaSombra(){
    	return null;
    }
	
    /**
     * Builds only the right and bottom edges of the cloud, shifted right and down by profundidad
     * pixels, so the shadow lies along the lower-right side of the outline.
     */
    protected Path getRutaDeLaSombra(int profundidad) {
    	PathData rutaDeShadow = new PathData();
    	int px_ancho_profundidad = this.posicionX+this.ancho + profundidad;
    	int py_alto_profundidad = this.posicionY+this.alto+ profundidad;
    	// Bottom tips drop half the width times suavizador; e.g. ancho 120 with suavizador 0.6
    	// pushes them down 60*0.6 = 36 pixels.
    	this.puntaMasBaja = this.ancho/2;
    	// Five right-edge points top to bottom, then six bottom points right to left; integer
    	// division runs before the float factor, so alto 100 and suavizador 0.6 give a bulge of
    	// 100*2/5 = 40, times 0.6 = 24 pixels.
    	rutaDeShadow.points = new float[]
    	                   { 
    						px_ancho_profundidad,         									this.posicionY,
				            
    						px_ancho_profundidad+(this.alto*2/5*this.suavizador), 	this.posicionY+(this.alto/7),
				            px_ancho_profundidad,         									this.posicionY+(this.alto*2/3),
				            px_ancho_profundidad+(this.alto*2/5*this.suavizador), 	this.posicionY+(this.alto*5/6),
				            px_ancho_profundidad,         									this.posicionY+this.alto,
				            
				            /* Parte inferior, de derecha a izquierda */
				            this.posicionX+(this.ancho*5/6), 		py_alto_profundidad + (puntaMasBaja*this.suavizador),
	    				    this.posicionX+(this.ancho*4/6), 		py_alto_profundidad,
				            this.posicionX+(this.ancho*3/6), 		py_alto_profundidad + (puntaMasBaja*this.suavizador),
	    				    this.posicionX+(this.ancho*2/6), 		py_alto_profundidad,
				            this.posicionX+(this.ancho*1/6), 		py_alto_profundidad + ((this.ancho/4)*this.suavizador),
	    				    this.posicionX+0,      					py_alto_profundidad,
				        
				        };
		
        rutaDeShadow.types = getEstiloDeRutaDeLaSombra();
        
        return new Path(null, rutaDeShadow);
    }

    
    /**
     * Hook for the outline's PathData types; it returns null here, and an override must consume
     * exactly the 21 points of getRutaDelDibujo (7 top, 4 right, 6 bottom, 4 left).
     */
    protected byte[] getEstiloDeRutaDelDibujo(){
    	return null;
    }
    
    /**
     * Traces a closed cloud clockwise from the top-left corner: bumps rise above the top edge,
     * bulge outside the right and left edges and drop below the bottom, each scaled by suavizador.
     */
    protected Path getRutaDelDibujo() {
    	PathData rutaDibujo = new PathData();
    	int px_ancho = this.posicionX+this.ancho;
    	int py_alto = this.posicionY+this.alto;
    	// Stored on the element because rellenar and the gradient colors read these tip depths
    	// after this call.
    	this.puntaMasAlta = this.ancho/2; 
    	this.puntaMasBaja = this.ancho/2;
    	rutaDibujo.points = new float[]
    	                   { 
    						/*
        					 * izquierda a derrecha y de arriba hacia abajo 
        					 * */ 
    						this.posicionX,         											this.posicionY,
				            this.posicionX+(this.ancho*1/8), 								this.posicionY - (this.ancho/3*this.suavizador),
    				      	this.posicionX+(this.ancho*2/8), 								this.posicionY,
				            this.posicionX+(this.ancho*4/6), 								this.posicionY - (this.puntaMasAlta*this.suavizador),
				            this.posicionX+(this.ancho*5/6), 								this.posicionY,
				            this.posicionX+(this.ancho*7/8), 								this.posicionY - ((this.ancho/6)*this.suavizador),
				            px_ancho,         												this.posicionY,
				            
							px_ancho+(this.alto*2/5*this.suavizador), 						this.posicionY+(this.alto/7),
				            px_ancho,         												this.posicionY+(this.alto*2/3),
				            px_ancho+(this.alto*2/5*this.suavizador), 						this.posicionY+(this.alto*5/6),
				            px_ancho,         												py_alto,
				            
				            /* Parte inferior, de derecha a izquierda */
				            this.posicionX+(this.ancho*5/6), 								py_alto + (this.puntaMasBaja*this.suavizador),
	    				    this.posicionX+(this.ancho*4/6),	 							py_alto,
				            this.posicionX+(this.ancho*3/6), 								py_alto + (this.puntaMasBaja*this.suavizador),
	    				    this.posicionX+(this.ancho*2/6), 								py_alto,
				            this.posicionX+(this.ancho*1/6), 								py_alto + ((this.ancho/4)*this.suavizador),
	    				    this.posicionX+0,      											py_alto,
				            
				            this.posicionX-(this.alto*2/5*this.suavizador), 				this.posicionY+(this.alto*5/6),
				            this.posicionX+0, 												this.posicionY+(this.alto*2/3),
				            this.posicionX-(this.alto*2/5*this.suavizador), 				this.posicionY+(this.alto/3),
				            this.posicionX+0,         										this.posicionY,
				        };
		
    	rutaDibujo.types = getEstiloDeRutaDelDibujo();
        
        return new Path(null, rutaDibujo);
    }

    /**
     * Saves the GC state at entry and restores it at the end, so the color changes made here do
     * not carry over to the caller's later drawing.
     */
    protected void dibujarNube(GC pintor, IPizarra pizarra, boolean aColor){
		Object[] GCDataAnterior = sacarGCData(pintor);
		
        if(isSombreado()){
            Color cfa = pintor.getForeground();
            pintor.setForeground(LandF.SWT_SOMBRA_OSCURA);
            // Dark pass one pixel out, then a light pass two pixels out; each Path is disposed
            // right after it is drawn.
            Path ruta = getRutaDeLaSombra(1);
            pintor.drawPath( ruta);
            ruta.dispose();
            
            pintor.setForeground(LandF.SWT_SOMBRA_CLARA);
            ruta = getRutaDeLaSombra(2);
            pintor.drawPath( ruta);
            pintor.setForeground(cfa);
            ruta.dispose();
        }		
        
        rellenar(pintor, aColor);
		
        if(isCortoneado()){
            Color cfa = pintor.getForeground();
            // A new Color is built from colorDeContorno on each call and disposed below; when
            // aColor is false it is never set, so the outline uses the GC's current foreground.
            Color cf = new Color(null, this.colorDeContorno.r, this.colorDeContorno.g, this.colorDeContorno.b);
            
            if(aColor){
                pintor.setForeground(cf);
            }            
            
            Path ruta = getRutaDelDibujo();
            pintor.drawPath(ruta);
            ruta.dispose();
            pintor.setForeground(cfa);
            cf.dispose();
        }
		reestablecerGCData(pintor, GCDataAnterior);
    }
	
    

	/**
	 * Cloud drawing when isObjeto() is true, the inherited rectangle otherwise.
	 */
	protected void hacerDibujo(GC pintor, IPizarra pizarra, boolean aColor) {
		if(this.isObjeto()){
			dibujarNube(pintor, pizarra, aColor);
		}else{
			dibujarRectangularmente(pintor, pizarra, aColor);
		}
	}

	///////////////////////////////////////////////////////////////////////////////////////////////
	//DEGRADADO                                                                                  //
	///////////////////////////////////////////////////////////////////////////////////////////////

	public Color crearColorDeFinDeDegradado(){
		if(this.isObjeto()){
			// Blends from SWT_BLANCO toward the fill color by porcion; e.g. tips of 60 and alto
			// 100 give (60+100)/(100+120) ≈ 0.727, so a red of 255 against a fill red of 55
			// becomes 255 - (int)(200*0.727) = 110.
			float porcion = (float)(this.puntaMasAlta+ this.getAlto()) / (this.getAlto()+2*puntaMasBaja);
			
			com.apariencia.Color c = this.getColorDeRelleno();
			int r = LandF.SWT_BLANCO.getRed();
			int g = LandF.SWT_BLANCO.getGreen();
			int b = LandF.SWT_BLANCO.getBlue();
			int pr = r - (int)((r - c.r) * porcion);
			int pg = g - (int)((g - c.g) * porcion);
			int pb = b - (int)((b - c.b) * porcion);
			
			// A newly allocated Color that the caller must dispose.
			return new Color(null, pr, pg, pb);
		}else{
			return super.crearColorDeFinDeDegradado();
		}
	}	

	public Color crearColorDeInicioDeDegradado(){
		if(this.isObjeto()){
			// Same blend as crearColorDeFinDeDegradado, but the height difference from the
			// container is used in place of this element's own height. This requires contenedor to
			// be set; a container taller than the element and its upper tip leaves the start white.
			float porcion = Math.max(0, (float)(this.puntaMasAlta + (this.alto - this.contenedor.getAlto())) / (this.getAlto()+2*puntaMasBaja));
			
			com.apariencia.Color c = this.getColorDeRelleno();
			int r = LandF.SWT_BLANCO.getRed();
			int g = LandF.SWT_BLANCO.getGreen();
			int b = LandF.SWT_BLANCO.getBlue();
			int pr = r - (int)((r - c.r) * porcion);
			int pg = g - (int)((g - c.g) * porcion);
			int pb = b - (int)((b - c.b) * porcion);
			
			return new Color(null, pr, pg, pb);
		}else{
			return super.crearColorDeInicioDeDegradado();
		}
	}	
	
	/**
	 * Cloud elements are filled only when drawing in color and isRellenado() holds; otherwise
	 * nothing is filled.
	 */
	protected void rellenar(GC pintor, boolean aColor) {
		if(!this.isObjeto()){
			super.rellenar(pintor, aColor);
		}else{
	        if(aColor && this.isRellenado()){
	            Color cb = new Color(null, this.colorDeRelleno.r, this.colorDeRelleno.g, this.colorDeRelleno.b);
				// The path is built before the pattern because getRutaDelDibujo refreshes
				// puntaMasAlta and puntaMasBaja, which set the gradient's span.
				Path ruta = getRutaDelDibujo();		            	                
				if(isDegradado()){
	                // Vertical gradient along the horizontal center, from SWT_BLANCO at the top
	                // tip (posicionY - puntaMasAlta) to the fill color at the bottom tip
	                // (posicionY + alto + puntaMasBaja).
	                Pattern patron = new Pattern( Display.getCurrent(), (this.posicionX + (this.ancho/2)), this.posicionY-this.puntaMasAlta, (this.posicionX + (this.ancho/2)), this.posicionY + this.alto + this.puntaMasBaja, LandF.SWT_BLANCO, cb );
	                pintor.setBackgroundPattern( patron );
					pintor.fillPath(ruta);
	                patron.dispose();
	            } else {
	                Color cba = pintor.getBackground();
	                pintor.setBackground(cb);
					pintor.fillPath(ruta);
	            	pintor.setBackground(cba);
	            }
	            ruta.dispose();
	            cb.dispose();	            
	        }		        
		        		
		}
	}
}
