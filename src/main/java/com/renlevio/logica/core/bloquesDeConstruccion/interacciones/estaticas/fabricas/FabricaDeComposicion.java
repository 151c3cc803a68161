/*
 * Builds Composicion relations on demand. Each crear call makes a new relation with a one-image
 * icon and the label found under the key Composicion. It picks the relation's constructor by
 * whether the inherited tipoDeRecta is set, then attaches the factory's reglaDeAtado. The
 * constructors only choose movimientoLibre, false by default, and hand a fresh ReglaDeComposicion
 * to the superclass.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas;

import com.fGrafico.logica.componentes.MultiIcono;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.FabricaDeInteraccion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.relaciones.clienteProveedor.Composicion;
import com.renlevio.logica.core.reglas.conexiones.interacciones.estructurales.ReglaDeComposicion;

public class FabricaDeComposicion extends FabricaDeInteraccion {

    //Variables de clase
    static final long serialVersionUID = 1705197202L;
    
    
    /**
     * Same as new FabricaDeComposicion(false).
     */
    public FabricaDeComposicion() {
        this(false);
    }

    public FabricaDeComposicion(boolean movimientoLibre) {
        super(new ReglaDeComposicion(), movimientoLibre);
    }

    @Override
    public Object crear() {
        Composicion asociacion;
        String iconos[] = {"AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/composicion.png"};
        MultiIcono miIcono = new MultiIcono(iconos, MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO);

        // A null tipoDeRecta selects the Composicion constructor that takes no line type.
        if (tipoDeRecta != null) {
            asociacion = new Composicion(MarcoDeTrabajoRENLEVIO.etiquetas.getString("Composicion"), miIcono, tipoDeRecta, movimientoLibre);
        } else {
            asociacion = new Composicion(MarcoDeTrabajoRENLEVIO.etiquetas.getString("Composicion"), miIcono, movimientoLibre);
        }

        //Anudamos la Regla a la Interaccion
        asociacion.setRegla(reglaDeAtado);

        return asociacion;
    }
}
