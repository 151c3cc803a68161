/*
 * Produces Generacion figures bound by a ReglaDeGeneracion. The constructors fix only the
 * free-movement flag, and crear() builds each figure from the localized "Generacion" label and a
 * single icon. It then attaches the inherited rule.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.interacciones.dinamicas.fabricas;

import com.fGrafico.logica.componentes.MultiIcono;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.FabricaDeInteraccion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.dinamicas.transacciones.Generacion;
import com.renlevio.logica.core.reglas.conexiones.interacciones.dinamicas.ReglaDeGeneracion;

/**
 * Fabrica de Generacion.
 * 
 */
public class FabricaDeGeneracion extends FabricaDeInteraccion {
    //Atributos
    static final long serialVersionUID = 1705197202L;

    public FabricaDeGeneracion() {
        // Segmented drawing is the default.
        this(false);
    }

    public FabricaDeGeneracion(boolean movimientoLibre){
        super(new ReglaDeGeneracion(), movimientoLibre);
    }
    
    @Override
    public Object crear() {
        String[] iconos = {"AIA_GaleriaGrafica_RENLEVIO/interacciones/dinamicas/generacion.png"};
        // Only the constructor without a line type is used. Generacion's line-type constructor is
        // never reached from this factory.
        Generacion generacion = new Generacion(MarcoDeTrabajoRENLEVIO.etiquetas.getString("Generacion"), new MultiIcono(iconos, MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO), movimientoLibre);
        // Binds the figure to the rule chosen in the constructor.
        generacion.setRegla(reglaDeAtado);
        return generacion;
    }
}
