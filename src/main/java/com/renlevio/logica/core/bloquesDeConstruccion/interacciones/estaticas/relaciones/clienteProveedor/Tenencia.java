/*
 * Builds a client–supplier relation with a TerminalEnDiamante left at its defaults (no setRelleno
 * call, unlike Composicion), a null second terminal and a TerminalEnTriangulo(true) third
 * terminal, then forces continuous stroke. The second constructor also forwards a tipoDeRecta
 * string to the superclass.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.relaciones.clienteProveedor;

import com.fGrafico.logica.corazon.trazo.terminal.TerminalEnDiamante;
import com.fGrafico.logica.corazon.trazo.terminal.TerminalEnTriangulo;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.relaciones.ARelacionClienteProveedor;

import fGrafico.IMultiIcono;

public class Tenencia extends ARelacionClienteProveedor {

    static final long serialVersionUID = 1705197207L;

    public Tenencia(String nombre, IMultiIcono iconos,
                    boolean movimientoLibre) {
        super(nombre, iconos, new TerminalEnDiamante(), null,
                new TerminalEnTriangulo(true), movimientoLibre);
        setTrazoContinuo(true);
    }
    
    public Tenencia(String nombre, IMultiIcono iconos, String tipoDeRecta,
						boolean movimientoLibre) {
		super(nombre, iconos, new TerminalEnDiamante(), null,
		new TerminalEnTriangulo(true), tipoDeRecta, movimientoLibre);
		setTrazoContinuo(true);
    }
}
