package com.renlevio.logica.core.mecanismosComunes.mecanismoDeExtensibilidad;

import com.gui.logica.api.IEstereotipo;
import com.renlevio.logica.core.mecanismosComunes.MecanismoDeExtensibilidad;

import java.util.List;

/**
 * Un estereotipo nos ayudara a categorizar de forma apropiada cada elemento de un modelo; lo usaremos como
 * una nota no anclada para represetar de forma directa o indirecta el tipo de
 * cada elementos
 */
public class Estereotipo extends MecanismoDeExtensibilidad implements IEstereotipo {


    /**
     * Nos ayuda a saber si existe diferencia en ls identidades del archivo
     */
    static final long serialVersionUID = 1705197206;

    /*
    Brief: Constructor de la clase
     */
    public Estereotipo(String texto, byte ubicacion) {
        super(texto, ubicacion);
    }

    @Override
    public String getNombreDeArchivo() {
        // This XML file in the mechanisms folder is what getMecanismoDeExtension parses for
        // stereotypes.
        return "estereotiposRENLEVIO.xml";
    }

    /*
      Brief : Este metodo me devuelve un arreglo de String en donde se encuentran todos los datos encontrados correspondientes
      al arreglo los datos encotnrados son enviados mediante mecanismos SAX
    */

    public List getEstereotipos(String tipoDeClasificador) {
        // Same result and error behaviour as getMecanismoDeExtension: a read failure yields the
        // handler's list, not an exception.
        return this.getMecanismoDeExtension(tipoDeClasificador);
    }

    @Override
    public String getFin() {
        // Together with getInicio, this brackets a stereotype as <texto>.
        return ">";
    }

    @Override
    public String getInicio() {
        return "<";
    }
}
