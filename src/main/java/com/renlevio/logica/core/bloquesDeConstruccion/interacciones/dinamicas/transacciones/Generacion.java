package com.renlevio.logica.core.bloquesDeConstruccion.interacciones.dinamicas.transacciones;

import com.fGrafico.logica.corazon.trazo.terminal.TerminalEnAngulo;
import com.fGrafico.logica.corazon.trazo.terminal.TerminalEnCirculo;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.relaciones.ARelacionClienteProveedor;

import fGrafico.IMultiIcono;

/**
 * Implementacion de Generacion de UML.
 * 
 */
public class Generacion extends ARelacionClienteProveedor {
	//Atributos
	static final long serialVersionUID = 1705197206L;

	/**
	 * Generacion
	 * @param nombre Identificador de la generacion.
	 * @param logo Icono característico de la generacion.             
	 * @param dibujoLibre Valor logico que permite indicar que la generacion es de dibujo 
	 * libre (true), o que es de segmentos rectos (false).                                    
	 */                                                      
	public Generacion(String nombre, IMultiIcono logo, boolean dibujoLibre) {
		// Differs from Flujo only in the circle flag (true), so the start terminal is drawn filled
		// at size 7.
		super(nombre, logo, new TerminalEnCirculo(true, 7), null, new TerminalEnAngulo(), dibujoLibre);
        // Dashed stroke applied after super so it overrides whatever the parent set.
        setTrazoContinuo(false);
	}
        
        public Generacion(String nombre, IMultiIcono logo, String tipoRecta, boolean dibujoLibre){
            // Variant with explicit line type; FabricaDeGeneracion never calls it.
            super(nombre, logo, new TerminalEnCirculo(true, 7), null, new TerminalEnAngulo(), tipoRecta, dibujoLibre);
            setTrazoContinuo(false);
        }
}
