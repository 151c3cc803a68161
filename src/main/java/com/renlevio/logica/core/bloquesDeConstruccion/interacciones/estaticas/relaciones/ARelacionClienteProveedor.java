/*
 * A relation type that forwards its name, icon, two terminals, central stroke and movimientoLibre,
 * with an optional line type, straight to MRelacion. It reports one text line only: the
 * stereotype's.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.relaciones;

import com.fGrafico.logica.corazon.grafo.texto.ATexto;
import com.fGrafico.logica.corazon.trazo.central.ACentral;
import com.fGrafico.logica.corazon.trazo.terminal.ATerminal;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.MRelacion;

import fGrafico.IMultiIcono;

import java.util.Vector;

public class ARelacionClienteProveedor extends MRelacion {

    //Variables de clase
    static final long serialVersionUID = 1705197206L;
    

    public ARelacionClienteProveedor(String nombre, IMultiIcono iconos, ATerminal terminalInicial, ACentral central, ATerminal terminalFinal, boolean movimientoLibre) {
        super(nombre, iconos,  terminalInicial,  central,  terminalFinal, movimientoLibre);
    }
    
    public ARelacionClienteProveedor(String nombre, IMultiIcono iconos, ATerminal terminalInicial, ACentral central, ATerminal terminalFinal, String tipoDeRecta, boolean movimientoLibre) {
        super(nombre, iconos,  terminalInicial,  central,  terminalFinal, tipoDeRecta, movimientoLibre);
    }
    
    /**
     * Builds a fresh one-element list on each call, so editing it has no effect on later calls. A
     * null estereotipo makes this throw NullPointerException.
     */
    @Override
    public Vector getLineasDeTextos() {
        Vector<ATexto> lineasDeTexto = new Vector<ATexto>();
        lineasDeTexto.add(estereotipo.getLineaDeTexto());
        return lineasDeTexto;
    }
}
