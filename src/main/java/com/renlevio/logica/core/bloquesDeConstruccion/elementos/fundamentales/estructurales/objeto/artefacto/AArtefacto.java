/*
 * Base for artefacts drawn as MEstructural. In object mode an artefact paints its shape, then its
 * texts over it, then an optional division line. Outside object mode it leaves drawing to
 * MEstructural.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.artefacto;

import com.fGrafico.logica.corazon.grafo.texto.LineaDeTexto;
import com.gui.logica.api.IReglaDeContenimiento;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.meta.MEstructural;

import fGrafico.IPizarra;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;

public abstract class AArtefacto extends MEstructural{

	static final long serialVersionUID = 1705197208L;
	
	public AArtefacto(String nombreSimple,
			IReglaDeContenimiento reglaDeContenimiento
				,String rutaDeImagen) {
		
		super(nombreSimple,reglaDeContenimiento,rutaDeImagen);
		
	}
	
	protected void dibujarDivision(GC pintor, boolean aColor) {

		// The division is a full-width line at posicionY plus altoAcumulado. It uses the outline
		// colour only when aColor is set. The previous foreground is restored and the new Color
		// disposed.
		Color cfa=pintor.getForeground();
		Color cf=new Color(null,
				colorDeContorno.r, 
				colorDeContorno.g, 
				colorDeContorno.b);
				
		if(aColor){					
			pintor.setForeground(cf);
		}
		
		pintor.drawLine(posicionX,
				posicionY+altoAcumulado,
				posicionX+ancho,
				posicionY+altoAcumulado);
		
		pintor.setForeground(cfa);
		cf.dispose();
	}
	
	protected int getOffsetDeAltoInicialParaObjeto(GC pintor){
		
		// A negative image height counts as no offset, so both variants return the image height or
		// 0.
		int altoDelDibujo=obtenerDimensionDeLaImagenComoDibujo(pintor).height;
		
		return altoDelDibujo>0?altoDelDibujo:0;
	}
	protected int getOffsetDeAltoInicialParaNoObjeto(GC pintor){
		int altoDelDibujo=obtenerDimensionDeLaImagenComoDibujo(pintor).height;
		
		return altoDelDibujo>0?altoDelDibujo:0;
	}

	protected int dibujarTextos(GC pintor, IPizarra pizarra, 
			boolean aColor) {
		
		if(!isObjeto()){			
			return super.dibujarTextos(pintor, pizarra, aColor);
		}
		
		nombre.setTexto((this.isEnrutadoElNombre())?
				this.getNombreEnrutado():nombreSimple);

		darMaximoAncho(pintor);
		
		int altoDelNombre=
				
			darAltoTotalObteniendoAltoDelNombreEstereotipoYValorRotulado(pintor);						
		
		// hacerDibujo runs first, so a shape drawn in hacerDibujoLibre, as Insumo does, lies under
		// the texts drawn next.
		hacerDibujo(pintor, pizarra, aColor);

		dibujarTextos(estereotipoValorRotulado,pintor,pizarra, aColor,true);
		
		List<LineaDeTexto> nombreL=new ArrayList<LineaDeTexto>();
		nombreL.add(nombre);
		
		dibujarTextos(nombreL, pintor, pizarra, aColor,true);
		
		if(nombreDividido){
			dibujarDivision(pintor, aColor);
		}

		return altoDelNombre;
	}
}
