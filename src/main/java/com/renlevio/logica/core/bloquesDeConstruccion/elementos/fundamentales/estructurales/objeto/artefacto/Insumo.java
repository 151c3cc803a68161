/*
 * Draws an input artefact as a rectangle with a wavy bottom edge, two offset shadow strokes, an
 * optional solid or gradient fill and an optional outline. hacerDibujoLibre sends object-mode
 * drawing to dibujarRequerimiento. That method saves the GC data, paints shadows, then the fill,
 * then the outline, and restores the GC data. Paths are rebuilt from posicionX, posicionY, ancho
 * and alto on each call and disposed after use. The two colour methods compute the gradient's
 * colours for the same geometry.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.artefacto;

import com.apariencia.LandF;
import com.fGrafico.logica.patrones.cadenaDeResponsabilidadesCompuesta.RedimensionadorEsquineroDerechoInferiror;
import com.fGrafico.logica.patrones.proximity.separador.IOrganizable;
import com.gui.logica.api.IReglaDeContenimiento;

import fGrafico.IPizarra;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Path;
import org.eclipse.swt.graphics.PathData;
import org.eclipse.swt.graphics.Pattern;
import org.eclipse.swt.widgets.Display;

public class Insumo extends AArtefacto
	implements IOrganizable{
	
	static final long serialVersionUID = 1705197209L;
	
	
	public Insumo(String nombreSimple, IReglaDeContenimiento reglaDeContenimiento, 
			String rutaDeImagen) {
		
		super(nombreSimple, reglaDeContenimiento, rutaDeImagen);
		
		super.redimensionador=new RedimensionadorEsquineroDerechoInferiror(null,this);
		
		/*
		 * por defecto el slot de estructura es invisible
		 */				

		SlotDeEstructura.setVisible(false);
		SlotDeEstructura.setContornoDibujable(false);
	}
	
	protected void sombrearRequerimiento(GC pintor, int profundidad){
		
		Path ruta=getRutaDeLaSombra(profundidad);
		
		pintor.drawPath(ruta);
		
		ruta.dispose();
	}
	
	protected void rellenarRequerimiento(GC pintor, boolean aColor){		
		
		if(!aColor||!isRellenado()){
			return;
		}
		
		// The gradient runs down the centre line from SWT_BLANCO at posicionY to the fill colour
		// 20 pixels below alto, so the colour still changes across the wave below the bottom edge.
		Color cb = new Color(null, colorDeRelleno.r, colorDeRelleno.g, colorDeRelleno.b);
		
		if (isDegradado()) {
			
			int mitad = posicionX + ancho / 2;

			Pattern patron = new Pattern(Display.getCurrent(), mitad, posicionY, mitad, posicionY
					+ alto + 20, LandF.SWT_BLANCO, cb);
			pintor.setBackgroundPattern(patron);

			Path ruta = getRutaDelDibujo();

			pintor.fillPath(ruta);

			ruta.dispose();
			patron.dispose();

		} else {

			Color cba = pintor.getBackground();

			pintor.setBackground(cb);

			Path ruta = getRutaDelDibujo();

			pintor.fillPath(ruta);

			pintor.setBackground(cba);

			ruta.dispose();
		}
		
		cb.dispose();
	}
	
	private void dibujarRequerimiento(GC pintor, 
			IPizarra pizarra,boolean aColor){
		
		Object[] GCDataAnterior= sacarGCData(pintor);
		
		/**
		 * Dibujo de sus sombras,
		 * si poseyera...
		 */
		if(isSombreado()){
			
			Color cfa=pintor.getForeground();
			
			pintor.setForeground(LandF.SWT_SOMBRA_OSCURA);
			
			sombrearRequerimiento(pintor,1);
			
			pintor.setForeground(LandF.SWT_SOMBRA_CLARA);			
			
			sombrearRequerimiento(pintor,2);

			pintor.setForeground(cfa);
		}
		
		
		/**
		 * Ahora su relleno, si poseyera...
		 */
		
		rellenarRequerimiento(pintor,aColor);
		
		/**
		 * Ahora su contorno, si poseyera...
		 */
			
		if(isCortoneado()){
			
			Color cfa=pintor.getForeground();
			Color cf=
				new Color(null,colorDeContorno.r,colorDeContorno.g,colorDeContorno.b);
			
			if(aColor){
				pintor.setForeground(cf);
			}
			
			Path ruta=getRutaDelDibujo();
			
			pintor.drawPath(ruta);
			
			ruta.dispose();
			pintor.setForeground(cfa);
			cf.dispose();
		}
		
		reestablecerGCData(pintor, GCDataAnterior);
		
	}
	
	private Path getRutaDeLaSombra(int profundidad){
		
		/**
		 * Sombra del borde inferior ondulado y del lado derecho,
		 * desplazada segun la profundidad
		 */
		
		PathData data=new PathData();

		int py_alto=posicionY+alto;
		
		// The shadow traces only the wave and the right edge, each moved by profundidad.
		data.points=
			new float[]{posicionX,py_alto+10+profundidad,
						posicionX+ancho/3,py_alto+15+profundidad,
						posicionX+ancho*2/3,py_alto+profundidad,
						posicionX+ancho+profundidad,py_alto+0+profundidad,
						posicionX+ancho+profundidad,posicionY,
			};
		
		data.types= 
			new byte[]{
						SWT.PATH_MOVE_TO,
						
						SWT.PATH_CUBIC_TO,
						SWT.PATH_LINE_TO};		
				
		return new Path(null,data);
	}
	
	
	public Color crearColorDeFinDeDegradado() {
		
		// porcion is the share of the gradient span (alto plus 20) reached at the bottom edge.
		// Each channel moves by that share from SWT_BLANCO toward the fill. With alto 80 and a
		// channel of 255 against 55, porcion is 0.8 and the channel is 95.
		float porcion=(float) getAlto() / (getAlto() + 20);
		
		com.apariencia.Color relleno=getColorDeRelleno();
		int r=LandF.SWT_BLANCO.getRed();
		int g=LandF.SWT_BLANCO.getGreen();
		int b=LandF.SWT_BLANCO.getBlue();
		
		int pr=r-(int)((r-relleno.r)*porcion);
		int pg=g-(int)((g-relleno.g)*porcion);
		int pb=b-(int)((b-relleno.b)*porcion);
		return new Color(null,pr,pg,pb);
	}

	
	public Color crearColorDeInicioDeDegradado() {
      
		// The fraction uses the height left over after the container; a container taller than the
		// element leaves the start white.
		float porcion=Math.max(0,
			(float)(alto-contenedor.getAlto())
			/(getAlto()+20));
		
		com.apariencia.Color relleno=getColorDeRelleno();
		int r=LandF.SWT_BLANCO.getRed();
		int g=LandF.SWT_BLANCO.getGreen();
		int b=LandF.SWT_BLANCO.getBlue();
		
		// With alto 80, a container 30 high and the same channel values, porcion is 0.5 and the
		// channel is 155.
		int pr=r-(int)((r-relleno.r)*porcion);
		int pg=g-(int)((g-relleno.g)*porcion);
		int pb=b-(int)((b-relleno.b)*porcion);
		return new Color(null,pr,pg,pb);
    }

	private Path getRutaDelDibujo(){
		
		/**
		 * Contorno con el borde inferior ondulado
		 */
		
		PathData data=new PathData();

		int py_alto=posicionY+alto;
		
		// The left edge drops 10 below alto. The cubic, with controls at one and two thirds of the
		// width, ends level with alto at the right edge. For posicionY 0, alto 40 and ancho 90,
		// the curve runs from (0,50) through controls (30,55) and (60,40) to (90,40).
		data.points=
			new float[]{posicionX,posicionY,
						posicionX,py_alto+10,
						posicionX+ancho/3,py_alto+15,
						posicionX+ancho*2/3,py_alto,
						posicionX+ancho,py_alto+0,
						posicionX+ancho,posicionY,
						posicionX,posicionY,
			};
		
		data.types= 
			new byte[]{
						SWT.PATH_MOVE_TO,
						SWT.PATH_LINE_TO,
						
						SWT.PATH_CUBIC_TO,
						SWT.PATH_LINE_TO,
						SWT.PATH_LINE_TO	
			};

		return new Path(null,data);
	}

	protected void hacerDibujoLibre(GC pintor,
			IPizarra pizarra, boolean aColor) {
		
		dibujarRequerimiento(pintor, pizarra, aColor);
		
	}
	
	protected void mostrarIndicadoresDeDibujo(GC pintor){
		
	}
	
	protected void asegurarUnMinimoAlto(){
		
		// Only the object form gets the extra height, and only while both the slot and the
		// container are hidden. Other forms use the inherited rule.
		if(isObjeto()){
			
			int MINIMO_ALTO=0;
			
			if(!SlotDeEstructura.isVisible()&&!contenedor.isVisible()){
				alto+=MINIMO_ALTO;
			}
			
		}else{
			super.asegurarUnMinimoAlto();
		}
	}
	
}
