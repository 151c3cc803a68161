/*
 * Builds Uso relations carrying a kind (tipo), an optional line type and an optional stereotype
 * text, all fixed by the constructor used. Every constructor ends in the (boolean, int) one, which
 * gives the superclass a fresh ReglaDeUso and stores tipo. The others default tipo to Uso.NORMAL
 * and then set one extra field. crear picks the Uso constructor by tipoDeRecta, attaches
 * reglaDeAtado, then applies the stereotype text if present.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas;

import com.fGrafico.logica.componentes.MultiIcono;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.FabricaDeInteraccion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.relaciones.clienteProveedor.Uso;
import com.renlevio.logica.core.reglas.conexiones.interacciones.estructurales.ReglaDeUso;

public class FabricaDeUso extends FabricaDeInteraccion {

    //Variables de clase
    String nombreEstereotipo;
    /**
     * Declared here, this field hides any inherited field of the same name, so crear reads only
     * the value given to the (String, boolean) constructor, and null otherwise.
     */
    String tipoDeRecta;
    int tipo;
    static final long serialVersionUID = 1705197202L;
    
    
    public FabricaDeUso() {
        this(false);
    }

    public FabricaDeUso(boolean movimientoLibre) {
        // The kind is NORMAL whenever it is not given.
        this(movimientoLibre, Uso.NORMAL);
    }

    public FabricaDeUso(boolean movimientoLibre, String nombreEstereotipo) {
        this(movimientoLibre, Uso.NORMAL);
        this.nombreEstereotipo = nombreEstereotipo;
    }    

    /**
     * Parameter order keeps this apart from the (boolean, String) stereotype constructor; swapping
     * it would make two constructors with the same signature.
     */
    public FabricaDeUso(String tipoDeRecta, boolean movimientoLibre) {
        this(movimientoLibre, Uso.NORMAL);
        this.tipoDeRecta = tipoDeRecta;
    }

    public FabricaDeUso(boolean movimientoLibre, int tipo) {
        super(new ReglaDeUso(), movimientoLibre);
        this.tipo = tipo;
    }

    @Override
    public Object crear() {
        Uso asociacion;
        String iconos[] = {"AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/uso.png"};
        MultiIcono miIcono = new MultiIcono(iconos, MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO);

        // tipoDeRecta is null for every constructor except the (String, boolean) one, and then the
        // Uso constructor without a line type is chosen.
        if (tipoDeRecta != null) {
            asociacion = new Uso(MarcoDeTrabajoRENLEVIO.etiquetas.getString("Uso"), miIcono, tipoDeRecta, movimientoLibre, tipo);
        } else {
            asociacion = new Uso(MarcoDeTrabajoRENLEVIO.etiquetas.getString("Uso"), miIcono, movimientoLibre, tipo);
        }

        //Anudamos la Regla a la Interaccion
        asociacion.setRegla(reglaDeAtado);

        if (nombreEstereotipo != null) {
            asociacion.getEstereotipo().getLineaDeTexto().setTexto(nombreEstereotipo);
        }

        return asociacion;
    }
}
