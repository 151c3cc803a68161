/*
 * Builds Realizacion relations whose kind (tipo) and optional stereotype text are fixed when the
 * factory is constructed. crear always uses the Realizacion constructor that takes no line type
 * and attaches reglaDeAtado. Only then does it overwrite the stereotype text, if nombreEstereotipo
 * is set. Every constructor ends in the (boolean, int) one, which hands a fresh ReglaDeRealizacion
 * to the superclass.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas;

import com.fGrafico.logica.componentes.MultiIcono;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.FabricaDeInteraccion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.relaciones.generalizacionImplementacion.Realizacion;
import com.renlevio.logica.core.reglas.conexiones.interacciones.estructurales.ReglaDeRealizacion;

public class FabricaDeRealizacion extends FabricaDeInteraccion {

    //Variables de clase
    int tipo;
    /**
     * Text to place on each created relation's stereotype; it stays null unless the (boolean,
     * String) constructor is used.
     */
    String nombreEstereotipo;
    static final long serialVersionUID = 1705197202L;
    
    /**
     * Gives movimientoLibre false, kind REALIZACION and no stereotype text.
     */
    public FabricaDeRealizacion() {
        this(false);
    }
    
    public FabricaDeRealizacion(boolean movimientoLibre, String nombreEstereotipo) {
        // The kind is REALIZACION whenever it is not given.
        this(movimientoLibre, Realizacion.REALIZACION);
        this.nombreEstereotipo = nombreEstereotipo;
    }

    public FabricaDeRealizacion(boolean movimientoLibre) {
        this(movimientoLibre, Realizacion.REALIZACION);
    }
    
    public FabricaDeRealizacion(boolean movimientoLibre, int tipo){
        super(new ReglaDeRealizacion(), movimientoLibre);
        this.tipo = tipo;
    }

    @Override
    public Object crear() {
        Realizacion asociacion;
        String iconos[] = {"AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/realizacion.png"};
        MultiIcono miIcono = new MultiIcono(iconos, MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO);
        asociacion = new Realizacion(MarcoDeTrabajoRENLEVIO.etiquetas.getString("Realizacion"), miIcono, movimientoLibre, tipo);

        //Anudamos la Regla a la Interaccion
        asociacion.setRegla(reglaDeAtado);
        
        // A null name leaves the stereotype as Realizacion built it, while an empty string is
        // still written and replaces its text.
        if(nombreEstereotipo != null){
            asociacion.getEstereotipo().getLineaDeTexto().setTexto(nombreEstereotipo);
        }

        return asociacion;
    }
}
