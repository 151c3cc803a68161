/*
 * Draws a structural element in one of two ways. In object mode it is a free shape with its texts.
 * Otherwise it is a rectangle body with a folder-like tab that holds the name. hacerDibujo picks
 * the branch with isObjeto. The tab size from calcularDimensionDeLaPestana drives the element's
 * growth, the name position and the stereotype image width. Fields such as altoAcumulado, ancho
 * and the iconizable flag are saved and restored around inherited drawing calls.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.meta;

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

public class MEstructural extends AFundamental {  
	
	static final long serialVersionUID = 1705197207L;
	
	protected static final transient int ANCHO_POR_LA_CURVATURA=0;
		
	/**
	 * Tab height is one line step (font height plus 2) per name line, plus 3. Tab width is the
	 * name's pixel extent plus 10. For example, a 14-pixel font, two lines and a 60-pixel name
	 * give a tab 35 high and 70 wide.
	 */
	protected Dimension calcularDimensionDeLaPestana
								(GC pintor){
		Dimension dimension=new Dimension();
		int offset_y=3;
		dimension.height=(pintor.getFontMetrics().getHeight()+2)
							*calcularNumeroDeLineasDeTexto(pintor,nombre)+offset_y;
		
		int maxLongitud=0;
		int largo=nombre.getTexto().length();
		
		if (largo>maxLongitud) {
			maxLongitud=largo;		
		}
		
		dimension.width=pintor.textExtent(nombre.getTexto()).x+10;
		
		return dimension;
	}	
	
	protected void dibujarConNombreAlaIzquierda(GC pintor,
			IPizarra pizarra, boolean aColor,String ubicacion) {
		
		Dimension dimension=new Dimension(0,0);
		dimension.width=
			SlotDeEstructura.getAncho();
		
		dimension.height=
			SlotDeEstructura.isVisible()?
					SlotDeEstructura.getAlto():0;
		
		// altoAcumulado holds the tab height here, so alto grows to fit the slot below the tab.
		// With the slot hidden and a 20-pixel tab, an alto of 15 becomes 20.
		altoAcumulado=calcularDimensionDeLaPestana(pintor).height;		
		ancho=ancho<dimension.width?dimension.width:ancho;
		
		alto=alto<dimension.height+altoAcumulado?dimension.height+altoAcumulado:alto;		
		
		if(isMeta()){
			dibujarRectangularmente(pintor,pizarra, aColor);
		}						
				
		dibujarTextos(estereotipoValorRotulado, 
					pintor,pizarra,aColor,true);
		
		// The name is drawn with altoAcumulado at 3 and the icon flag off. Both are put back
		// afterwards, so later inherited drawing sees the tab height and the element's own
		// iconizable setting.
		int altoAcumuladoAnterior=altoAcumulado;
		int offset_y=3;
		altoAcumulado=offset_y;
		List<LineaDeTexto> nombreV=new ArrayList<LineaDeTexto>();
		nombreV.add(nombre);
		nombre.setComponenteDecorable(null);		
		
		boolean iconizable=isCaracteristicaIconizable();
		setCaracteristicaIconizable(false);
		
		// Any ubicacion other than IZQUIERDA right-aligns the tab. With posicionX 10, ancho 200
		// and a 70-wide tab, the name starts at 140.
		int posX=
			ubicacion.equals("IZQUIERDA")?
					posicionX:
						posicionX+ancho-calcularDimensionDeLaPestana(pintor).width;
		
		dibujarTextos(nombreV,pintor,pizarra, aColor,
				false,posX,posicionY);
		setCaracteristicaIconizable(iconizable);
		
		altoAcumulado=altoAcumuladoAnterior;	
		
	}

	/**
	 * Refreshes the name from the routed or simple name and measures it. hacerDibujo then paints
	 * the element, and the method returns the height measured before painting.
	 */
	protected int dibujarTextos(GC pintor,
			IPizarra pizarra, boolean aColor){
		
		nombre.setTexto((this.isEnrutadoElNombre())?
							this.getNombreEnrutado():nombreSimple);
		
		darMaximoAncho(pintor);
		
		int altoDelNombre=darAltoTotalObteniendoAltoDelNombreEstereotipoYValorRotulado(pintor);
		

		hacerDibujo(pintor,pizarra, aColor);

		
		return altoDelNombre;
		
	}
	
	protected void dibujarDivision(GC pintor, boolean aColor) {
		if(!isObjeto()){
			super.dibujarDivision(pintor, aColor);
		}
	}
	
	protected void hacerDibujoLibre(GC pintor,
							IPizarra pizarra, boolean aColor){
		
				
		dibujarTextos(estereotipoValorRotulado,pintor,pizarra, aColor,true);
		
		List<LineaDeTexto> nombreV=new ArrayList<LineaDeTexto>();
		nombreV.add(nombre);
		nombre.setComponenteDecorable(null);		
		
		dibujarTextos(nombreV,pintor,pizarra, aColor,true);
		
	}	
	
	public MEstructural(String nombreSimple,
			IReglaDeContenimiento reglaDeContenimiento
				,String rutaDeImagen) {
		
		this(nombreSimple,0,0,reglaDeContenimiento,rutaDeImagen);
	}
	
	
	public MEstructural(String nombreSimple,
			int x,int y,
				IReglaDeContenimiento reglaDeContenimiento,String rutaDeImagen){
		
		super(nombreSimple,x,y,reglaDeContenimiento,rutaDeImagen);
		
		super.redimensionador=new RedimensionadorEsquineroDerechoInferiror(null,this);
		
		/*
		 * por defecto el slot de estructura es invisible
		 */				

		SlotDeEstructura.setVisible(false);
		// The slot starts hidden and without outline, so dibujarConNombreAlaIzquierda adds no slot
		// height until the slot is shown.
		SlotDeEstructura.setContornoDibujable(false);
				
		setRellenado(true);
		setSombreado(true);
	}
	
	protected Path getRutaDelDibujo(Dimension dimension,
			int altoY,int anchoX){
		
		/**
		 * Es la ruta de su rectangulo 
		 * 
		 * Es la división entre su parte INTERNA que puede ser visible
		 * y su parte SOBRESALIENTE, que es la DE ENRUTADO...
		 */
		
		int anchoPorLaImagen=perfil!=null?16:0;
	

		// When ancho is narrower than the given width, it is recomputed as 1.2 times the given
		// height, so a dimension 50 high yields 60.
		if(ancho<dimension.width){
			ancho=(int)(dimension.height*1.2);
		}
		
		// The altoY argument is replaced. The body's top edge sits 8 below posicionY, and the
		// strip above it is the tab, which runs along posicionY to anchoX and then curves down
		// into the body.
		altoY=posicionY+8;		
		
		PathData data=new PathData();				
		
		int bordeInferior=posicionY+alto;
		int bordeDerecho=posicionX+ancho;
		
		int anchoExtra=anchoPorLaImagen+ANCHO_POR_LA_CURVATURA;
		
		data.points= 
				new float[]{
					
					posicionX,altoY,//------arriba izquierda
					posicionX,bordeInferior,//------abajo izquierda
					bordeDerecho,bordeInferior,//--abajo derecha
					bordeDerecho,
					altoY+8,//--hasta su curvatura 
					bordeDerecho-2,altoY+2,//--curvatura
					bordeDerecho-8,altoY,//--
					anchoX+anchoExtra,
					altoY,//--hasta la otra curva (la del sobresaliente)
					
					anchoX-4+anchoPorLaImagen,
					altoY-4,//---------------------curvita
					anchoX+4+anchoPorLaImagen,
					posicionY+4,//----------------curvita
					anchoX+anchoPorLaImagen,
					posicionY,//-----------------curvita
					
					posicionX+8,posicionY,
							posicionX+2,posicionY+2,
							posicionX,posicionY+8,
							posicionX,altoY};

		data.types= new byte[]{
				SWT.PATH_MOVE_TO,
				SWT.PATH_LINE_TO,
				SWT.PATH_LINE_TO,
				SWT.PATH_LINE_TO,
				
				SWT.PATH_QUAD_TO,
				SWT.PATH_LINE_TO,								
				
				SWT.PATH_CUBIC_TO,
				SWT.PATH_LINE_TO,
				SWT.PATH_QUAD_TO,
				SWT.PATH_LINE_TO};
		
		return new Path(null,data);
	}	
	
	protected void hacerDibujo(GC pintor,
			IPizarra pizarra, boolean aColor){		
		
		if(isObjeto()){
			hacerDibujoLibre(pintor,pizarra,aColor);
		}else{
			dibujarConNombreAlaIzquierda(pintor,pizarra,aColor,"IZQUIERDA");
		}
	}
	
	protected void dibujarImagenDeEstereotipo(GC pintor,
			IPizarra pizarra, boolean aColor, Object token){
		
		if(isObjeto()){
			super.dibujarImagenDeEstereotipo(pintor, pizarra, aColor, token);
		}else{
			
			// In the non-object form, ancho is briefly the tab width plus 18 with an icon or plus
			// 6 without. A 70-wide tab gives 88. The inherited image call works against that
			// width, and the real width is restored afterwards.
			int anchoAnterior=getAncho();
			
			int offsetEnX=
				isCaracteristicaIconizable()?18:6;
			
			ancho=calcularDimensionDeLaPestana(pintor).width+offsetEnX;
			super.dibujarImagenDeEstereotipo(pintor, pizarra, aColor, token);
			
			ancho=anchoAnterior;
		}
	}

}
