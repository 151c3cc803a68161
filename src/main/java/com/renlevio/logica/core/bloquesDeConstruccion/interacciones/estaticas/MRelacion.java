package com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas;

import com.fGrafico.logica.corazon.trazo.central.ACentral;
import com.fGrafico.logica.corazon.trazo.terminal.ATerminal;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.MInteraccion;

import fGrafico.IMultiIcono;

/**
 * Implementacion de Relacion META de UML
 * 
 */
public class MRelacion extends MInteraccion {
    //Atributos
    static final long serialVersionUID = 1705197205L;

     /**
     * Relacion META.
     * @param nombre     Identificador de la relacion.
     * @param logo       Icono característico de la relacion.
     * @param tI         Tipo de terminal, externo a la relacion, al iniciar el trazo.
     * @param cE         Recta que conecta los elementos relacionados mediante la relacion.
     * @param tF         Tipo de terminal, externo a la relacion, al finalizar el trazo.
     * @param dF         Valor logico que permite indicar que la relacion es de dibujo
     *                   libre (true), o que es de segmentos rectos (false).
     */
    public MRelacion (String nombre, IMultiIcono logo, ATerminal tI, ACentral cE, ATerminal tF, boolean dF) {
        // Null terminals or centre are forwarded as given; MRelacion adds no checks.
        super(nombre, logo, tI, cE, tF, dF);
    }

    public MRelacion(String nombre, IMultiIcono logo, ATerminal tI, ACentral cE, ATerminal tF, String tR, boolean dF) {
        // tR picks the line type; FabricaDeRelacion passes it only when its tipoDeRecta is not
        // null.
        super(nombre, logo, tI, cE, tF, tR, dF);
    }

}
