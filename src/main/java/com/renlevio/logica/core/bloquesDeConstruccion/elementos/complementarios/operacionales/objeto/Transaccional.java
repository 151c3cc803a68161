/*
 * Defines the transactional node type, a subclass of MOperacional with no state or behavior of its
 * own; its constructor forwards the name, containment rule and image path unchanged to
 * MOperacional.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.complementarios.operacionales.objeto;

import com.gui.logica.api.IReglaDeContenimiento;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.complementarios.operacionales.meta.MOperacional;

public class Transaccional extends MOperacional {
    static final long serialVersionUID = 1705197208;
    /**
     * nó transaccional
     */
    public Transaccional(
        final String nombreSimple, 
        final IReglaDeContenimiento reglaDeContenimiento,
        final String rutaDeImagen
    ) { 
        super(
            nombreSimple,
            reglaDeContenimiento,
            rutaDeImagen
        ); 
    }
}  
// FIN Transaccional
