/*
 * Defines the relational node type, a subclass of MOperacional that adds no state or behavior of
 * its own; its constructor passes the name, containment rule and image path unchanged to
 * MOperacional.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.complementarios.operacionales.objeto;

import com.gui.logica.api.IReglaDeContenimiento;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.complementarios.operacionales.meta.MOperacional;

public class Relacional extends MOperacional {
    static final long serialVersionUID = 1705197208;
    /**
     * nó relacional
     */
    public Relacional(
        final String nombreSimple, 
        final IReglaDeContenimiento reglaDeContenimiento,
        final String rutaDeImage
    ) { 
        super(
            nombreSimple,
            reglaDeContenimiento,
            rutaDeImage
        ); 
    }
}  
// FIN Relacional
