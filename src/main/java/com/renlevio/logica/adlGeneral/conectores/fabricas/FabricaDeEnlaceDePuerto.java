/*
 * Creates EnlaceDePuerto instances; unlike FabricaDeEnlace it has no line-type variant, so it only
 * uses the two-argument super constructor.
 */
package com.renlevio.logica.adlGeneral.conectores.fabricas;

import com.fGrafico.logica.componentes.MultiIcono;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.logica.adlGeneral.conectores.EnlaceDePuerto;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.FabricaDeInteraccion;

import fGrafico.IAtable;

public class FabricaDeEnlaceDePuerto extends FabricaDeInteraccion{


	static final long serialVersionUID = 1705197202;
        
    
public FabricaDeEnlaceDePuerto(IAtable r,
            boolean movimientoLibre) {
        super(r,movimientoLibre);
    }

    /**
     * Each call returns a new edge with a fresh MultiIcono over the RENLEVIO album and the
     * factory's reglaDeAtado set. The name "Enlace" is passed, but getNombre on the result returns
     * the empty string.
     */
    public Object crear() {
    	// Resolves to "AIA_GaleriaGrafica_RENLEVIO/enlaces/enlaceDePuerto.png" in the RENLEVIO album.
    	String[] rutaIcono={MarcoDeTrabajoRENLEVIO.RUTA_BASE_RENLEVIO+"enlaces/enlaceDePuerto.png"};

    	EnlaceDePuerto nuevo= 
    			new EnlaceDePuerto("Enlace",
    					new MultiIcono(rutaIcono,MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO));

          nuevo.setRegla(reglaDeAtado);
          return nuevo;
    }
}
