/*
 * Builds Resultado elements for a board and sets up the category that shows them, in the same way
 * as the Insumo factory apart from class, label and icons. crear makes a Resultado from its label,
 * a new containment rule and an icon path, then passes it to crearElNodo. ponerAtadores puts one
 * generalization binder above the category and one below it, each with a new FabricaDeResultado.
 * ponerBarra adds feature buttons whose commands share the node and the board.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.artefacto.fabricas;

import com.conectores.IContenedorDeTrazadorRastreador;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.logica.api.FabricaDeAArtefacto;
import com.gui.logica.api.IAtador;
import com.gui.logica.api.IBarraDeCaracteristica;
import com.gui.logica.api.ICategoria;
import com.gui.logica.componentes.atador.Atador;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.artefacto.Resultado;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas.FabricaDeGeneralizacion;
import com.renlevio.logica.core.reglas.contenciones.ReglaDeContencionDeElemento;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDeDibujo;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDeDivisiones;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDeEnlazables;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDeGeneral;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDePropiedades;

import fGrafico.IPizarra;

public class FabricaDeResultado extends FabricaDeAArtefacto {

    static final long serialVersionUID = 1705197203;

    /**
     * The board passed here is read later through the pizarra field when new factories and
     * commands are made.
     */
    public FabricaDeResultado(IPizarra pizarraD) {
        super(pizarraD);
    }

    protected void ponerAtadores(ICategoria categ) {
        // Index 0 belongs to the upper binder and index 1 to the lower one; each path is also the
        // album key for its image.
        String ruta[] = new String[]{"AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/generalizacionAResultado.png",
                                     "AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/generalizacionDeResultado.png"
                                    };

        // Here the category fills the first slot and null the second, while the lower binder swaps
        // them. Both binders get their own FabricaDeResultado on the same board, paired with a
        // FabricaDeGeneralizacion.
        IAtador atadoresArriba[] = new Atador[]{
            crearAtador(categ, null, new FabricaDeResultado(pizarra), new FabricaDeGeneralizacion(), ruta[0],
                        MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta[0]))};
        categ.setAtadoresHorizontalesArriba(atadoresArriba);
        IAtador atadoresAbajo[] = new Atador[]{
            crearAtador(null, categ, new FabricaDeResultado(pizarra), new FabricaDeGeneralizacion(), ruta[1],
                        MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta[1]))};
        categ.setAtadoresHorizontalesAbajo(atadoresAbajo);
    }

    protected void ponerBarra(ICategoria categ, Nodo nodo) {
        // These icons are listed in button order; the enlace path at index 3 stays unused unless
        // the link button is added.
        String ruta[] = new String[]{"AIA_GaleriaGrafica_RENLEVIO/tabs/general.png",
                                     "AIA_GaleriaGrafica_RENLEVIO/tabs/propiedad.png",
                                     "AIA_GaleriaGrafica_RENLEVIO/tabs/division.png",
                                     "AIA_GaleriaGrafica_RENLEVIO/tabs/enlace.png",
                                     "AIA_GaleriaGrafica_RENLEVIO/tabs/dibujo.png"
                                    };
        // Each button below also gets 1 as its fourth argument, the value the bar is created with.
        IBarraDeCaracteristica bcaract = crearBarra(1);
        bcaract.crearBotonDeCaracteristica(ruta[0], MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta[0]),
                                           MarcoDeTrabajoRENLEVIO.tooltips.getString("General"), 1,
                                           new ComandoDeGeneral(nodo, pizarra));
        bcaract.crearBotonDeCaracteristica(ruta[1], MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta[1]),
                                           MarcoDeTrabajoRENLEVIO.tooltips.getString("NuevaPropiedad"), 1,
                                           new ComandoDePropiedades(nodo, pizarra));
        bcaract.crearBotonDeCaracteristica(ruta[2], MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta[2]),
                                           MarcoDeTrabajoRENLEVIO.tooltips.getString("NuevaDivision"), 1,
                                           new ComandoDeDivisiones(nodo, pizarra));
        // The link command is offered only when the category implements
        // IContenedorDeTrazadorRastreador, giving five buttons instead of four; the dibujo button
        // stays last either way.
        if (categ instanceof IContenedorDeTrazadorRastreador) {
            bcaract.crearBotonDeCaracteristica(ruta[3], MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta[3]),
                                               MarcoDeTrabajoRENLEVIO.tooltips.getString("NuevoEnlace"), 1,
                                               new ComandoDeEnlazables(nodo, pizarra));
        }
        bcaract.crearBotonDeCaracteristica(ruta[4], MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta[4]),
                                           MarcoDeTrabajoRENLEVIO.tooltips.getString("Dibujo"), 1,
                                           new ComandoDeDibujo(nodo, pizarra));
        
        categ.setBarra(bcaract);
    }

    /**
     * Definir el comportamiento para la creacion de objetos de esta clase en el
     * metodo crear().
     */
    public Object crear() {

        // The path sits in an array because crearElNodo expects an array, while the Resultado
        // constructor uses just element 0.
        String[] ruta_blanco = {"AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/estructural/resultado.png"};

        Resultado resultado = new Resultado(MarcoDeTrabajoRENLEVIO.etiquetas.getString("Resultado"), new ReglaDeContencionDeElemento(), 
                                            ruta_blanco[0]);

        // The node is labelled with a second lookup of the same table key, so it matches the
        // Resultado's own name.
        return crearElNodo(resultado, MarcoDeTrabajoRENLEVIO.etiquetas.getString("Resultado"), ruta_blanco,
                                 MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO);
    }

    /**
     * Definir la clase a la que se le creara instancias en este componente.
     * @return Resultado.class
     */
    public Class crearClase() {
        // This has to match the class that crear instantiates, so changing one means changing the
        // other.
        return Resultado.class;
    }
}
