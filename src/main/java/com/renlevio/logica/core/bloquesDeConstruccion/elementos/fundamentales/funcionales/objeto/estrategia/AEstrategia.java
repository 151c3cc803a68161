/*
 * Gives strategy elements a shared way to draw their object form, which is a picture with
 * stereotype lines and a name, plus an optional dividing line. In object form dibujarTextos sets
 * the name text and computes width and height before calling hacerDibujo, which subclasses use to
 * supply the picture. It then draws the stereotype and tagged-value lines, then the name, and
 * finally the division when nombreDividido is set. Each element may also hold one ILibreto, which
 * stays null until setLibreto is called.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.estrategia;

import com.conectores.ILibreto;
import com.fGrafico.logica.corazon.grafo.texto.LineaDeTexto;
import com.gui.logica.api.IReglaDeContenimiento;

import fGrafico.IPizarra;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;

public abstract class AEstrategia extends com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.meta.MFuncional 
implements com.conectores.ILibretista{
	static final long serialVersionUID=1705197208l;
	/**
	 * Optional script attached through ILibretista; tieneUnLibreto reports whether it is non-null.
	 */
	ILibreto libreto;
	public AEstrategia(String nombreSimple,IReglaDeContenimiento reglaDeContenimiento,String rutaDeImagen){
		super(nombreSimple,reglaDeContenimiento,rutaDeImagen);
	}	
	public ILibreto getLibreto() {
		return libreto;
	}	
	public void setLibreto(ILibreto libreto) {
		this.libreto = libreto;
	}	
	public boolean tieneUnLibreto(){
		if(libreto!=null)
			return true;
		return false;
	}
	protected boolean sePuedeDibujarLaImagen(){
		// Returns false only in object form when the profile path equals the element's own image
		// path; in every other case it returns true.
		return !isObjeto() || !perfil.ruta.equals(rutaDeImagen);
	}
	protected void dibujarDivision(GC pintor,boolean aColor){
		Color cfa=pintor.getForeground();
		Color cf=new Color(null,colorDeContorno.r,colorDeContorno.g,colorDeContorno.b);
		// Without aColor the line keeps the GC's current foreground; either way the old foreground
		// is restored and the temporary Color disposed, since SWT colours hold native resources.
		if(aColor)
			pintor.setForeground(cf);
		// The line spans the element's full width at offset altoAcumulado below its top edge.
		pintor.drawLine(posicionX,posicionY+altoAcumulado,posicionX+ancho,posicionY+altoAcumulado);
		pintor.setForeground(cfa);
		cf.dispose();
	}	
	protected int getOffsetDeAltoInicialParaObjeto(GC pintor){
		// Returns the constant ALTO_DEL_DIBUJO whatever the GC; subclasses can override it because
		// it is protected.
		return ALTO_DEL_DIBUJO;
	}	
	protected int dibujarTextos(GC pintor,IPizarra pizarra,boolean aColor){
		if(isObjeto()){
			// Uses the routed name when routing is on, otherwise the simple name, and sets it
			// before measuring so widths use the text actually shown.
			nombre.setTexto(isEnrutadoElNombre()?getNombreEnrutado():nombreSimple);
			darMaximoAncho(pintor);
			int altoDelNombre=darAltoTotalObteniendoAltoDelNombreEstereotipoYValorRotulado(pintor);
			hacerDibujo(pintor,pizarra,aColor);
			dibujarTextos(estereotipoValorRotulado,pintor,pizarra,aColor,true);
			List<LineaDeTexto> nombreL=new ArrayList<LineaDeTexto>();
			nombreL.add(nombre);
			// The name is wrapped in a one-item list so the same list-based text drawer handles
			// it.
			dibujarTextos(nombreL,pintor,pizarra,aColor,true);
			if(nombreDividido)
				dibujarDivision(pintor,aColor);
			return altoDelNombre;
		}else return super.dibujarTextos(pintor,pizarra,aColor);
	}
}
