/*
 * Builds Insumo elements for a board and sets up the category that shows them. crear makes an
 * Insumo from its label, a new containment rule and an icon path, then passes it to crearElNodo.
 * ponerAtadores puts one binder above the category and one below it, each pairing a new
 * FabricaDeInsumo with a FabricaDeGeneralizacion. ponerBarra builds the feature bar whose commands
 * act on the given node. Images come from MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO and text from its
 * label and tooltip tables.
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
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.artefacto.Insumo;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas.FabricaDeGeneralizacion;
import com.renlevio.logica.core.reglas.contenciones.ReglaDeContencionDeElemento;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDeDibujo;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDeDivisiones;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDeEnlazables;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDeGeneral;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDePropiedades;

import fGrafico.IPizarra;

public class FabricaDeInsumo extends FabricaDeAArtefacto {

    static final long serialVersionUID = 1705197203;

    /**
     * The board goes to the superclass and comes back as the pizarra field that ponerAtadores and
     * ponerBarra hand to each new FabricaDeInsumo and command.
     */
    public FabricaDeInsumo(IPizarra pizarraD) {
        super(pizarraD);
    }

    protected void ponerAtadores(ICategoria categ) {
        // Index 0 is the icon for the upper binder and index 1 the icon for the lower one; each
        // path also serves as the key for fetching its image from the album.
        String ruta[] = new String[]{"AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/generalizacionAInsumo.png",
                                     "AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/generalizacionDeInsumo.png"
                                    };

        // The upper binder puts the category in the first slot and null in the second, the reverse
        // of the lower binder. It is given a new FabricaDeInsumo on the same board, not this
        // instance.
        IAtador atadoresArriba[] = new Atador[]{
            crearAtador(categ, null, new FabricaDeInsumo(pizarra), new FabricaDeGeneralizacion(), ruta[0],
                        MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta[0]))};
        categ.setAtadoresHorizontalesArriba(atadoresArriba);
        IAtador atadoresAbajo[] = new Atador[]{
            crearAtador(null, categ, new FabricaDeInsumo(pizarra), new FabricaDeGeneralizacion(), ruta[1],
                        MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(ruta[1]))};
        categ.setAtadoresHorizontalesAbajo(atadoresAbajo);
    }

    protected void ponerBarra(ICategoria categ, Nodo nodo) {
        // Tab icons in button order; index 3 is read only when the link button is added.
        String ruta[] = new String[]{"AIA_GaleriaGrafica_RENLEVIO/tabs/general.png",
                                     "AIA_GaleriaGrafica_RENLEVIO/tabs/propiedad.png",
                                     "AIA_GaleriaGrafica_RENLEVIO/tabs/division.png",
                                     "AIA_GaleriaGrafica_RENLEVIO/tabs/enlace.png",
                                     "AIA_GaleriaGrafica_RENLEVIO/tabs/dibujo.png"
                                    };
        // The bar is created with 1, the same value each button below gets as its fourth argument.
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
        // Only categories implementing IContenedorDeTrazadorRastreador get the link button, so
        // their bar has five buttons and any other has four, with the dibujo button last in both.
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

        // This is a one-element array because crearElNodo takes an array of paths, while the
        // Insumo constructor takes the single path at index 0.
        String[] ruta_blanco = {"AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/estructural/insumo.png"};

        Insumo insumo = new Insumo(MarcoDeTrabajoRENLEVIO.etiquetas.getString("Insumo"), new ReglaDeContencionDeElemento(),
                                   ruta_blanco[0]);

        // The label is looked up again here, so the node and the element carry the same text from
        // the same table entry.
        return crearElNodo(insumo, MarcoDeTrabajoRENLEVIO.etiquetas.getString("Insumo"), ruta_blanco,
                                 MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO);
    }

    /**
     * Definir la clase a la que se le creara instancias en este componente.
     * @return Insumo.class
     */
    public Class crearClase() {
        // This must name the type that crear builds, so change both together.
        return Insumo.class;
    }
}
