/*
 * Builds Tenencia relations, each with a one-image icon, the label under the key Tenencia and the
 * factory's reglaDeAtado. A line type is added when the inherited tipoDeRecta is set. When one was
 * given, a stereotype text replaces the relation's own. Every constructor passes a fresh
 * ReglaDeTenencia and movimientoLibre to the superclass, and only the (boolean, String) one sets
 * nombreEstereotipo.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas;

import com.fGrafico.logica.componentes.MultiIcono;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.FabricaDeInteraccion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.relaciones.clienteProveedor.Tenencia;
import com.renlevio.logica.core.reglas.conexiones.interacciones.estructurales.ReglaDeTenencia;

public class FabricaDeTenencia extends FabricaDeInteraccion {

    //Variables de clase
    String nombreEstereotipo;
    static final long serialVersionUID = 1705197202L;
    
    
    /**
     * Same as new FabricaDeTenencia(false), so no stereotype text is applied.
     */
    public FabricaDeTenencia() {
        this(false);
    }
    
    public FabricaDeTenencia(boolean movimientoLibre, String nombreEstereotipo) {
        super(new ReglaDeTenencia(), movimientoLibre);
        this.nombreEstereotipo = nombreEstereotipo;
    }

    public FabricaDeTenencia(boolean movimientoLibre) {
        super(new ReglaDeTenencia(), movimientoLibre);
    }

    @Override
    public Object crear() {
        Tenencia asociacion;
        String iconos[] = {"AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/tenencia.png"};
        MultiIcono miIcono = new MultiIcono(iconos, MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO);

        // A null tipoDeRecta uses the Tenencia constructor without a line type.
        if (tipoDeRecta != null) {
            asociacion = new Tenencia(MarcoDeTrabajoRENLEVIO.etiquetas.getString("Tenencia"), miIcono, tipoDeRecta, movimientoLibre);
        } else {
            asociacion = new Tenencia(MarcoDeTrabajoRENLEVIO.etiquetas.getString("Tenencia"), miIcono, movimientoLibre);
        }

        //Anudamos la Regla a la Interaccion
        asociacion.setRegla(reglaDeAtado);
        
        // This must follow construction, because the text lives on the relation's stereotype. A
        // null name leaves that text untouched.
        if(nombreEstereotipo != null){
            asociacion.getEstereotipo().getLineaDeTexto().setTexto(nombreEstereotipo);
        }
        
        return asociacion;
    }
}
