/*
 * Builds a new MTransaccion figure on every call to crear(). The constructors only hand the
 * binding rule and the free-movement flag to the parent factory, and crear() reads those inherited
 * values later. Each figure gets a localized name, one icon, no start terminal, no central line,
 * an angled end terminal, a non-continuous trace and the stored rule. This factory never passes a
 * line type.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.interacciones.dinamicas;

import com.fGrafico.logica.componentes.MultiIcono;
import com.fGrafico.logica.corazon.trazo.terminal.TerminalEnAngulo;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.FabricaDeInteraccion;
import com.renlevio.logica.core.reglas.conexiones.interacciones.ReglaDeInteraccion;

import fGrafico.IAtable;

/**
 * Fabrica de Transacciones META de UML
 * 
 */
public class FabricaDeTransaccion extends FabricaDeInteraccion {
    //Atributos
    static final long serialVersionUID = 1705197202L;

    public FabricaDeTransaccion() {
        // Defaults to a fresh ReglaDeInteraccion and to segmented drawing (false), so the
        // no-argument form matches new FabricaDeTransaccion(new ReglaDeInteraccion()).
        this(new ReglaDeInteraccion(), false);
    }

    public FabricaDeTransaccion(IAtable reglaDeAtado) {
        this(reglaDeAtado, false);
    }

    public FabricaDeTransaccion(IAtable reglaDeAtado, boolean movimientoLibre) {
        super(reglaDeAtado, movimientoLibre);
    }

    @Override
    public Object crear() {
        String[] ICONOS_PATH = {"AIA_GaleriaGrafica_RENLEVIO/interacciones/meta/transaccion.gif"};
        MTransaccion figura = new MTransaccion(MarcoDeTrabajoRENLEVIO.etiquetas.getString("MTransaccion"), new MultiIcono(ICONOS_PATH, MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO), null, null, new TerminalEnAngulo(), movimientoLibre);
        figura.setTrazoContinuo(false);
        figura.setRegla(reglaDeAtado);
        return figura;
    }
}
