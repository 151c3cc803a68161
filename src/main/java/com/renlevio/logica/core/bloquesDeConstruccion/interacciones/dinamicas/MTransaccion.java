package com.renlevio.logica.core.bloquesDeConstruccion.interacciones.dinamicas;

import com.fGrafico.logica.corazon.grafo.texto.ATexto;
import com.fGrafico.logica.corazon.trazo.central.ACentral;
import com.fGrafico.logica.corazon.trazo.terminal.ATerminal;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.MInteraccion;

import fGrafico.IMultiIcono;

import java.util.Vector;

/**
 * Implementacion de Transaccion META de UML
 * 
 */
public class MTransaccion extends MInteraccion {
    //Atributos
    static final long serialVersionUID = 1705197205L;

    /**
     *
     * @param nombre Identificador de la transaccion.
     * @param logo   Icono característico de la transaccion.
     * @param tI     Tipo de terminal, externo a la transaccion, al iniciar el trazo.
     * @param cE     Recta que conecta los elementos relacionados mediante la transaccion.
     * @param tF     Tipo de terminal, externo a la transaccion, al finalizar el trazo.
     * @param dF     Valor logico que permite indicar que la transaccion es de dibujo
     *               libre (true), o que es de segmentos rectos (false).
     */
    public MTransaccion(String nombre, IMultiIcono logo, ATerminal tI, ACentral cE, ATerminal tF, boolean dF) {
        // Same as the other constructor but without a line type, leaving the parent's default.
        super(nombre, logo, tI, cE, tF, dF);
    }

    public MTransaccion(String nombre, IMultiIcono logo, ATerminal tI, ACentral cE, ATerminal tF, String tR, boolean dF) {
        // tR selects the line type; the factories pass it only when their tipoDeRecta is not null.
        super(nombre, logo, tI, cE, tF, tR, dF);
    }

    @Override
    public Vector getLineasDeTextos() {
        // Only the stereotype line is returned, so a transaction shows no other text lines even if
        // the parent holds them.
        Vector<ATexto> lineasDeTexto = new Vector<ATexto>();
        // Assumes estereotipo was set by the parent constructor; a null estereotipo here throws
        // NullPointerException.
        lineasDeTexto.add(estereotipo.getLineaDeTexto());
        return lineasDeTexto;
    }
}
