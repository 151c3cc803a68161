/*
 * Creates Enlace instances for the drawing tools, each with its own MultiIcono over the RENLEVIO
 * album and with the factory's reglaDeAtado as its rule.
 */
package com.renlevio.logica.adlGeneral.conectores.fabricas;

import com.fGrafico.logica.componentes.MultiIcono;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.logica.adlGeneral.conectores.Enlace;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.FabricaDeInteraccion;

import fGrafico.IAtable;

public class FabricaDeEnlace extends FabricaDeInteraccion{


	static final long serialVersionUID = 1705197202;
        
    
public FabricaDeEnlace(IAtable r,
            boolean movimientoLibre) {
        super(r,movimientoLibre);
    }
    public FabricaDeEnlace(IAtable r,
            String tipoDeRecta,
            boolean movimientoLibre) {
        super(r,tipoDeRecta,movimientoLibre);
    }
    public Object crear() {
    	// Icon path resolves under the base folder, e.g.
    	// "AIA_GaleriaGrafica_RENLEVIO/enlaces/enlace.png", against the RENLEVIO album.
    	String[] rutaIcono={MarcoDeTrabajoRENLEVIO.RUTA_BASE_RENLEVIO+"enlaces/enlace.png"};
    	Enlace nuevo;
    	// A null tipoDeRecta selects the Enlace constructor that takes no line type, leaving that
    	// choice to Arco. Reading albumDeRENLEVIO initialises MarcoDeTrabajoRENLEVIO, whereas
    	// RUTA_BASE_RENLEVIO is a compile-time constant inlined here and would not trigger that
    	// initialisation.
    	if(tipoDeRecta!=null)
    		nuevo= 
    			new Enlace("Enlace",
    					new MultiIcono(rutaIcono,MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO),
    					tipoDeRecta,movimientoLibre);
    	else
    		nuevo= 
    			new Enlace("Enlace",
    					new MultiIcono(rutaIcono,MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO),movimientoLibre);


          nuevo.setRegla(reglaDeAtado);
          return nuevo;
    }
}
