package com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.artefacto.fabricas;

import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.logica.api.FabricaDeAArtefacto;
import com.gui.logica.api.ICategoria;
import com.gui.logica.api.uml.TFabricaDeInterface;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.artefacto.Interface;
import com.renlevio.logica.core.reglas.contenciones.ReglaDeContencionDeElemento;

import fGrafico.IPizarra;

/**
 * Factory for Interface nodes; unlike the Insumo and Resultado factories it adds no connectors and
 * no feature bar.
 */
public class FabricaDeInterface extends FabricaDeAArtefacto implements TFabricaDeInterface {

    static final long serialVersionUID = 1705197203;
    /**
     * Interface type passed to each created Interface; the one-argument constructor fixes it at
     * TIPO_INTERFACE.
     */
    int tipo;

    public FabricaDeInterface(IPizarra pizarraD) {
        super(pizarraD);
        tipo = Interface.TIPO_INTERFACE;
    }

    /**
     * Constructor
     *
     * @param pizarraD
     *            Pizarra donde se mostrara los objetos creados
     * @param tipoD
     *            Tipo de interface a crear
     */
    public FabricaDeInterface(IPizarra pizarraD, int tipoD) {
        super(pizarraD);
        tipo = tipoD;
    }

    /**
     * Left empty so interface nodes get no generalization connectors.
     */
    protected void ponerAtadores(ICategoria categ) {
    }

    /**
     * Left empty so interface nodes get no feature bar.
     */
    protected void ponerBarra(ICategoria categ, Nodo nodo) {
    }

    /**
     * Definir el comportamiento para la creacion de objetos de esta clase en el
     * metodo crear().
     */
    public Object crear() {

        String[] ruta_blanco = {"AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/estructural/interface.png"};

        // Every interface this factory creates gets the same tipo that was set at construction.
        Interface interfazUML = new Interface(MarcoDeTrabajoRENLEVIO.etiquetas.getString("Interface"), tipo,
                                              new ReglaDeContencionDeElemento(), ruta_blanco[0]);

        return crearElNodo(interfazUML, MarcoDeTrabajoRENLEVIO.etiquetas.getString("Interface"), ruta_blanco,
                                 MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO);
    }

    /**
     * Definir la clase a la que se le creara instancias en este componente.
     * @return Interface.class
     */
    public Class crearClase() {
        return Interface.class;
    }
}
