/*
 * Creates MRelacion figures that have no start terminal and no central line, and end in a
 * TerminalEnTriangulo(true). Constructors store a binding rule, a free-movement flag and, in one
 * form, a line type in the parent factory. crear() checks whether a line type was set to choose
 * the MRelacion constructor, then attaches the rule.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas;

import com.fGrafico.logica.componentes.MultiIcono;
import com.fGrafico.logica.corazon.trazo.terminal.TerminalEnTriangulo;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.FabricaDeInteraccion;
import com.renlevio.logica.core.reglas.conexiones.interacciones.ReglaDeInteraccion;

import fGrafico.IAtable;

/**
 * Fabrica de Relaciones META de UML.
 * 
 */
public class FabricaDeRelacion extends FabricaDeInteraccion {
    //Atributos
    static final long serialVersionUID = 1705197202L;

    public FabricaDeRelacion() {
        // Uses a fresh ReglaDeInteraccion and segmented drawing.
        this(new ReglaDeInteraccion(), false);
    }

    public FabricaDeRelacion(IAtable reglaDeAtado) {
        this(reglaDeAtado, false);
    }

    public FabricaDeRelacion(IAtable reglaDeAtado, boolean movimientoLibre) {
        super(reglaDeAtado, movimientoLibre);
    }

    /**
     * The only constructor that sets a line type. It always pairs that type with a new
     * ReglaDeInteraccion.
     */
    public FabricaDeRelacion(String tipoRecta, boolean movimientoLibre){
        super(new ReglaDeInteraccion(), tipoRecta, movimientoLibre);
    }
    
    @Override
    public Object crear() {
        MRelacion figura = null;
        String[] ICONOS_PATH = {"AIA_GaleriaGrafica_RENLEVIO/interacciones/meta/relacion.png"};
        // A non-null line type comes only from the String constructor. The other three
        // constructors leave it unset, so they reach the else branch.
        if (tipoDeRecta != null) {
            figura = new MRelacion(MarcoDeTrabajoRENLEVIO.etiquetas.getString("MRelacion"), new MultiIcono(ICONOS_PATH, MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO), null, null, new TerminalEnTriangulo(true), tipoDeRecta, movimientoLibre);
        } else {
            figura = new MRelacion(MarcoDeTrabajoRENLEVIO.etiquetas.getString("MRelacion"), new MultiIcono(ICONOS_PATH, MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO), null, null, new TerminalEnTriangulo(true), movimientoLibre);
        }
        // figura is non-null here, because each branch assigns it before this line.
        figura.setRegla(reglaDeAtado);
        return figura;
    }
}
