/*
 * Makes Flujo figures, always bound by a new ReglaDeFlujo, since no constructor accepts a rule.
 * The constructors store only the free-movement flag and, optionally, a line type in the parent
 * factory. crear() reads those inherited fields to pick one of two Flujo constructors, then
 * attaches the rule.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.interacciones.dinamicas.fabricas;

import com.fGrafico.logica.componentes.MultiIcono;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.FabricaDeInteraccion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.dinamicas.transacciones.Flujo;
import com.renlevio.logica.core.reglas.conexiones.interacciones.dinamicas.ReglaDeFlujo;

/**
 * Fabrica de Flujos.
 * 
 */
public class FabricaDeFlujo extends FabricaDeInteraccion {
    //Atributos
    static final long serialVersionUID = 1705197202L;

    public FabricaDeFlujo() {
        // Calls this(false), so the line type stays unset and crear() takes the constructor
        // without a line type.
        this(false);
    }

    public FabricaDeFlujo(boolean movimientoLibre) {
        super(new ReglaDeFlujo(), movimientoLibre);
    }

    public FabricaDeFlujo(String tipoRecta, boolean movimientoLibre){
        super(new ReglaDeFlujo(), tipoRecta, movimientoLibre);
    }

    @Override
    public Object crear() {
        Flujo flujo;
        String[] iconos = {"AIA_GaleriaGrafica_RENLEVIO/interacciones/dinamicas/flujo.png"};
        // A null line type means none was given, for example by the one- or no-argument
        // constructor, so the shorter Flujo constructor is used. Any non-null value is passed
        // through unchanged.
        if (tipoDeRecta != null) {
            flujo = new Flujo(MarcoDeTrabajoRENLEVIO.etiquetas.getString("Flujo"), new MultiIcono(iconos, MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO), tipoDeRecta, movimientoLibre);
        } else {
            flujo = new Flujo(MarcoDeTrabajoRENLEVIO.etiquetas.getString("Flujo"), new MultiIcono(iconos, MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO), movimientoLibre);
        }
        // The rule is set after construction because neither Flujo constructor takes one. Both
        // branches reach this line.
        flujo.setRegla(reglaDeAtado);
        return flujo;
    }
}
