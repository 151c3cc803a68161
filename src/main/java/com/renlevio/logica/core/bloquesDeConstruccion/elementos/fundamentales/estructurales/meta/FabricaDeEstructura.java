/*
 * Builds the palette entry for a meta structural element. crear makes an MEstructural with its
 * localized label, a new ReglaDeContencionDeElemento and one image path, marks it META, and wraps
 * it in a node through the inherited crearElNodo. crearClase reports MEstructural as the product
 * type.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.meta;

import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.logica.api.FabricaDeAArtefacto;
import com.gui.logica.api.ICategoria;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.AElemento;
import com.renlevio.logica.core.reglas.contenciones.ReglaDeContencionDeElemento;

public class FabricaDeEstructura extends FabricaDeAArtefacto{
	
	static final long serialVersionUID = 1705197203L;

	public FabricaDeEstructura(Pizarra pizarra){
		super(pizarra);
	}
	
	protected void ponerAtadores(ICategoria elemento){
		
	}
	
	protected void ponerBarra(ICategoria elemento,Nodo nodo){
		
	}
	
    public Object crear(){
    	// One array feeds both the element's image (its first entry) and crearElNodo, so both use
    	// the same path.
    	String []rutas={ "AIA_GaleriaGrafica_RENLEVIO/meta/estructural.png"};
    	MEstructural elemento=
    		new MEstructural(MarcoDeTrabajoRENLEVIO.etiquetas.getString("MEstructural"),new ReglaDeContencionDeElemento(),rutas[0]);
    	
    	// The META representation is set before crearElNodo so the node is built with it.
    	elemento.setRepresentacion(AElemento.META);
    	return crearElNodo(elemento,MarcoDeTrabajoRENLEVIO.etiquetas.getString("MEstructural"),rutas,MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO);
    }

    public Class crearClase(){
    	return MEstructural.class;
    }
}
