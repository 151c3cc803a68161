/*
 * Builds Generalizacion relations on demand. Each crear call makes a new relation with a one-image
 * icon and the label found under the key Generalizacion. It chooses the constructor by whether the
 * inherited tipoDeRecta is set, then attaches the factory's reglaDeAtado. The only setting is
 * movimientoLibre, false by default, while a fresh ReglaDeGeneralizacion goes to the superclass.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas;

import com.fGrafico.logica.componentes.MultiIcono;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.FabricaDeInteraccion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.relaciones.generalizacionImplementacion.Generalizacion;
import com.renlevio.logica.core.reglas.conexiones.interacciones.estructurales.ReglaDeGeneralizacion;

public class FabricaDeGeneralizacion extends FabricaDeInteraccion {

    //Variables de clase
    static final long serialVersionUID = 1705197202L;
    
    
    public FabricaDeGeneralizacion() {
        this(false);
    }

    public FabricaDeGeneralizacion(boolean movimientoLibre) {
        super(new ReglaDeGeneralizacion(), movimientoLibre);
    }

    @Override
    public Object crear() {
        Generalizacion asociacion;
        String iconos[] = {"AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/generalizacion.png"};
        MultiIcono miIcono = new MultiIcono(iconos, MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO);

        // With tipoDeRecta null no line type is passed, so the two-argument-shorter Generalizacion
        // constructor is used.
        if (tipoDeRecta != null) {
            asociacion = new Generalizacion(MarcoDeTrabajoRENLEVIO.etiquetas.getString("Generalizacion"), miIcono, tipoDeRecta, movimientoLibre);
        } else {
            asociacion = new Generalizacion(MarcoDeTrabajoRENLEVIO.etiquetas.getString("Generalizacion"), miIcono, movimientoLibre);
        }

        //Anudamos la Regla a la Interaccion
        asociacion.setRegla(reglaDeAtado);

        // Each call returns a distinct object, but every relation gets whatever reglaDeAtado the
        // factory holds at that moment, so relations from one factory can share one rule object.
        return asociacion;
    }
}
