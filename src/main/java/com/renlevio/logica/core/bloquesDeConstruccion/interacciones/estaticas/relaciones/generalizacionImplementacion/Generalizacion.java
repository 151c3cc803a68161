/*
 * Builds a generalization relation with null first and second terminals and a TerminalEnTriangulo
 * created with its no-argument constructor as the third, then forces continuous stroke after the
 * superclass is set up. The two constructors match except that the second also forwards a
 * tipoDeRecta string to the superclass.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.relaciones.generalizacionImplementacion;

import com.fGrafico.logica.corazon.trazo.terminal.TerminalEnTriangulo;
import com.gui.logica.api.uml.TGeneralizacion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.relaciones.ARelacionGeneralizacionRealizacion;

import fGrafico.IMultiIcono;

public class Generalizacion extends ARelacionGeneralizacionRealizacion
        implements TGeneralizacion {

    static final long serialVersionUID = 1705197207L;

    public Generalizacion(String nombre, IMultiIcono iconos,
                          boolean movimientoLibre) {
        super(nombre, iconos, null, null, new TerminalEnTriangulo(),
                movimientoLibre);
        setTrazoContinuo(true);
    }
    
    public Generalizacion(String nombre, IMultiIcono iconos, String tipoDeRecta,
            				boolean movimientoLibre) {
    			super(nombre, iconos, null, null, new TerminalEnTriangulo(),
    			tipoDeRecta, movimientoLibre);
    			setTrazoContinuo(true);
        }
}
