package com.renlevio.logica.core.bloquesDeConstruccion.interacciones.dinamicas.transacciones;

import com.fGrafico.logica.corazon.trazo.terminal.TerminalEnAngulo;
import com.fGrafico.logica.corazon.trazo.terminal.TerminalEnCirculo;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.dinamicas.MTransaccion;

import fGrafico.IMultiIcono;

/**
 * Implementacion de Flujo de META de UML
 * 
 */
public class Flujo extends MTransaccion {
	//Atributos
	static final long serialVersionUID = 1705197206L;

	/**
	 * Flujo.
	 * @param nombre Identificador del flujo.
	 * @param logo Icono característico del flujo.             
	 * @param dibujoLibre Valor logico que permite indicar que el flujo es de dibujo 
	 * libre (true), o que es de segmentos rectos (false).                                    
	 */                                                      
	public Flujo(String nombre, IMultiIcono logo, boolean dibujoLibre) {
		// Start terminal is an open circle (false) of size 7 and end is an angle; the centre line
		// is left null.
		super(nombre, logo, new TerminalEnCirculo(false, 7), null, new TerminalEnAngulo(), dibujoLibre);
        // Flows are drawn dashed; this must follow super because the parent constructor may set
        // its own stroke.
        setTrazoContinuo(false);
	}

        public Flujo(String nombre, IMultiIcono logo, String tipoRecta, boolean dibujoLibre) {
		// Same terminals as above with an explicit line type.
		super(nombre, logo, new TerminalEnCirculo(false, 7), null, new TerminalEnAngulo(), tipoRecta, dibujoLibre);
        setTrazoContinuo(false);
	}
}
