package com.renlevio.logica.core.mecanismosComunes;

import com.fGrafico.logica.corazon.grafo.texto.LineaDeTexto;
import com.librerias.ManejadorDeEstereotipo;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

/**
 * Los mecanismos de extensibilidad de un lenguaje de modelación son partes esenciales de su notación. Un
 * estereotipo es un mecanismo en UML para agregar nuevos tipos de elementos.
 * Un valor etiquetado es un mecanismo para agregar nuevas propiedades a un
 * elemento del modelo; los mecanismos PODEC nos permiten emplear mecanismos
 * equivalentes
 * responsabilidad:
 * - Leer en un archivo datos de un determinado mecanismo
 */
public abstract class MecanismoDeExtensibilidad extends LineaDeTexto implements MecanismoComun {

    /**
     * Nos ayuda a saber si existe diferencia en ls identidades del archivo
     */
    static final long serialVersionUID = 1705197205;

    public MecanismoDeExtensibilidad(String texto, byte ubicacion) {
        super(texto, ubicacion);
    }

    //Métodos abstractos
    abstract public String getNombreDeArchivo();

    boolean conTerminales;

    {
        // Every mechanism starts with terminals allowed; only setConTerminales changes it.
        conTerminales = true;
    }

    /*
    Brief : Este metodo me devuelve un arreglo de String en donde se encuentran todos los datos encontrados correspondientes
    al arreglo los datos encotnrados son enviados mediante mecanismos SAX
     */
    public List getMecanismoDeExtension(String tipoDeClasificador) {
        // The file is resolved relative to the working directory, joining the fixed folder from
        // getRuta with the subclass file name.
        File archivo = new File(getRuta(), getNombreDeArchivo());
        SAXParserFactory fabrica = SAXParserFactory.newInstance();
        ManejadorDeEstereotipo manejador = new ManejadorDeEstereotipo();
        // Parsing errors are only printed, so the method still returns whatever the handler holds,
        // which may be nothing when the file is missing or malformed.
        try {
            // no se resuelven entidades externas del archivo
            fabrica.setFeature("http://xml.org/sax/features/external-general-entities", false);
            fabrica.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            SAXParser procesador = fabrica.newSAXParser();

            // The handler fills its own state as SAX events arrive, so it must exist before
            // parsing and is read only after this call returns.
            procesador.parse(archivo, manejador);

        } catch (ParserConfigurationException ex) {
            ex.printStackTrace();
        } catch (SAXException ex) {
            ex.printStackTrace();
        } catch (IOException ex) {
            //no se puede leler el archivo
            System.out.println("no esta el archivo xml de estereotipos");
        }

        // This runs even after any caught exception, so callers get the handler's result rather
        // than an exception and must cope with an empty or partial list.
        return manejador.getEsteoripos(tipoDeClasificador);
    }

    //Metodos getters y setters
    public String getRuta() {
        return "complementos/baseDeDatos/mecanismosDeExtensibilidad";
    }

    /**
     * retorna el caracter de finalizacion del campo a leer por ejemplo }
     *
     * @return String
     */
    public abstract String getFin();

    /**
     * retorna el caracter de Inicio del campo a leer por ejemplo {
     *
     * @return String
     */
    public abstract String getInicio();

    /**
     * Nos indica si puede o no tener terminales
     *
     * @return true tiene terminales y false no
     */
    public boolean isConTerminales() {
        return conTerminales;
    }

    public void setConTerminales(boolean conTerminales) {
        this.conTerminales = conTerminales;
    }
}
