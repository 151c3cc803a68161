/*
 * Builds a client–supplier relation whose first terminal is a TerminalEnDiamante after
 * setRelleno(true), whose second terminal is null and whose third is a TerminalEnTriangulo(true),
 * then turns on continuous stroke once the superclass is set up. The two constructors differ only
 * in whether a tipoDeRecta string is forwarded.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.relaciones.clienteProveedor;

import com.fGrafico.logica.corazon.trazo.terminal.TerminalEnDiamante;
import com.fGrafico.logica.corazon.trazo.terminal.TerminalEnTriangulo;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.relaciones.ARelacionClienteProveedor;

import fGrafico.IMultiIcono;

public class Composicion extends ARelacionClienteProveedor {

    static final long serialVersionUID = 1705197207L;

    public Composicion(String nombre, IMultiIcono iconos,
                       boolean movimientoLibre) {
        super(nombre, iconos, new TerminalEnDiamante().setRelleno(true),
                null, new TerminalEnTriangulo(true), movimientoLibre);
        setTrazoContinuo(true);
    }
    
    public Composicion(String nombre, IMultiIcono iconos, String tipoDeRecta,
            			boolean movimientoLibre) {
			super(nombre, iconos, new TerminalEnDiamante().setRelleno(true),
			null, new TerminalEnTriangulo(true), tipoDeRecta,movimientoLibre);
			setTrazoContinuo(true);
    }
}
