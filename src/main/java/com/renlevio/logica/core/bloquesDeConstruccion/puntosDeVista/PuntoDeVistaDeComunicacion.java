/*
 * Defines the communication viewpoint as a MarcoGrafico subclass with its own artifact toolbar and
 * constraint rule. llenarBarraDeArtefactos builds a flat bar on the frame's bar container. It adds
 * single check buttons for actor, role, interface, soft and hard knowledge and text, then a
 * separator, then the relations. Use and realization are not single buttons: two private helpers
 * build arrays of Paquete, each holding its own creation rule, icon path, creation command and
 * tooltip. These arrays are passed as groups to the inherited ponerBotonMultipleEnLaBarra, with
 * Tenencia placed between them. getRegla returns a fresh Regla on each call.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.puntosDeVista;

import com.apariencia.LandF;
import com.fGrafico.logica.patrones.adaptador.AdaptadorAtable;
import com.fGrafico.logica.patrones.comando.sobrePizarra.ComandoDeCreacion;
import com.gui.presentacion.marcoGrafico.MarcoGrafico;
import com.gui.presentacion.marcoGrafico.partes.Paquete;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.gui.presentacion.marcoGrafico.reglasDeBotonesAsociadosAComandos.ReglaDeCreacion;
import com.gui.repositorio.entidades.TMarcoGrafico;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.patrones.gof.mediador.IMediador;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

/**
 * Description: REPRESENTACION del PUNTO DE VISTA DE COMUNICACION como marco
 * grafico con su barra de artefactos y su Regla de restricciones.
 */
public class PuntoDeVistaDeComunicacion extends MarcoGrafico {

    /**
     * Does no setup beyond the implicit call to MarcoGrafico's no-argument constructor.
     */
    public PuntoDeVistaDeComunicacion() {
    }

    /**
     * Forwards all three arguments unchanged to MarcoGrafico; this class declares no fields to
     * set.
     */
    public PuntoDeVistaDeComunicacion (IMediador directorDeArtefactos,
                                       TMarcoGrafico defaultTransferenciaDB,
                                       Composite cuerpo) {
        super(directorDeArtefactos, defaultTransferenciaDB, cuerpo);
    }

    /**
     * Looks up the tooltip text by key in MarcoDeTrabajoRENLEVIO.tooltips. Keys used in this class,
     * including the lowercase "modera", "dicta", "lidera" and "participa", must exist there
     * exactly as written.
     */
    private String getTooltip(String attributo) {
        // In the specialised use and realization entries, the same lookup feeds both the button
        // tooltip and the factory's second argument. Changing the text behind a key such as
        // "modera" changes both.
        return MarcoDeTrabajoRENLEVIO.tooltips.getString(attributo);
    }

    /**
     * Builds four realization entries, one general and three specialised (modera, dicta, lidera);
     * array order is the order handed to the group. Each entry gets its own ReglaDeCreacion and
     * ComandoDeCreacion over the same board. The specialised factories also receive the looked-up
     * text, so the key is resolved twice per entry.
     */
    private Paquete [] crearPaquetesDeRealizacion(Pizarra pane) {
        // Paquete takes the icon as a relative path string, not a loaded image as
        // ponerBotonEnLaBarra does. For example, the second entry's icon is
        // "AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/realizacionModera.png".
        String subdir = "AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/";
        // Every call builds a new array and new rules, commands and factories, so the two groups
        // never share objects.
        return new Paquete[]{
            //GENERAL-------------------DIRECTO
            new Paquete(new ReglaDeCreacion(),
                        //Reglas creadas y asociadas al boton
                        subdir + "realizacion.png", //Icono
                        new ComandoDeCreacion(pane,
                                              new com.renlevio.logica.core.
                                              bloquesDeConstruccion.
                                              interacciones.
                                              estaticas.fabricas.
                                              FabricaDeRealizacion(true)),
                        getTooltip("Realizacion")),
            //ESPECIALIZADORES------------
            new Paquete(new ReglaDeCreacion(),
                                            //Reglas creadas y asociadas al boton
                        subdir + "realizacionModera.png", //Icono
                        new ComandoDeCreacion(pane,
                                              new com.renlevio.logica.core.
                                              bloquesDeConstruccion.
                                              interacciones.
                                              estaticas.fabricas.
                                              FabricaDeRealizacion(true,
                                                getTooltip("modera"))),
                        getTooltip("modera")),

            new Paquete(new ReglaDeCreacion(),
                                            //Reglas creadas y asociadas al boton
                        subdir + "realizacionDicta.png", //Icono
                        new ComandoDeCreacion(pane,
                                              new com.renlevio.logica.core.
                                              bloquesDeConstruccion.
                                              interacciones.estaticas.fabricas.
                                              FabricaDeRealizacion(true,
                                getTooltip("dicta"))),
                        getTooltip("dicta")),

            new Paquete(new ReglaDeCreacion(),
                                            //Reglas creadas y asociadas al boton
                        subdir + "realizacionLidera.png", //Icono
                        new ComandoDeCreacion(pane,
                                              new com.renlevio.logica.core.
                                              bloquesDeConstruccion.
                                              interacciones.
                                              estaticas.fabricas.
                                              FabricaDeRealizacion(true,
                                getTooltip("lidera"))),
                        getTooltip("lidera"))};
    }

    /**
     * Builds the two use entries, the general Uso followed by the specialised "participa". As with
     * realization, the specialised factory receives the same looked-up text that becomes its
     * tooltip.
     */
    private Paquete [] crearPaquetesDeUso(Pizarra pane) {
        String subdir = "AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/";
        return new Paquete[] {
            //GENERAL
            new Paquete(new ReglaDeCreacion(),
                        //Reglas creadas y asociadas al boton
                        subdir + "uso.png", //Icono
                        new ComandoDeCreacion(pane,
                                              new com.renlevio.logica.core.
                                              bloquesDeConstruccion.
                                              interacciones.
                                              estaticas.fabricas.
                                              FabricaDeUso(true)),
                        getTooltip("Uso")),
            //ESPECIALIZADORES
            new Paquete(new ReglaDeCreacion(),
                                            //Reglas creadas y asociadas al boton
                        subdir + "usoParticipa.png", //Icono
                        new ComandoDeCreacion(pane,
                                              new com.renlevio.logica.core.
                                              bloquesDeConstruccion.
                                              interacciones.
                                              estaticas.
                                              fabricas.FabricaDeUso(true,
                getTooltip("participa"))), getTooltip("participa"))};
    }

    /**
     * Items appear in creation order: Actor, Rol, Interface, ConocimientoBlando, ConocimientoDuro
     * and Texto; then a separator, the use group, Tenencia and the realization group. The finished
     * bar, a child of frame.barras, is returned.
     */
    protected ToolBar llenarBarraDeArtefactos(MarcoGrafico frame) {
        // The commands below are given frame.pizarra while the factories are given pane; both name
        // the same board object.
        Pizarra pane = frame.pizarra;
        //1. Zonas de Artefactos(nodos)
        //1.a.Fundamentales::contenidos
        ToolBar barraTemporal = new ToolBar(frame.barras, SWT.FLAT);
        barraTemporal.setBackground(LandF.SWT_COLOR_DE_BARRA);

        ///Fundamentales:: ESTRUCTURALES
        String subDir = "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/estructural/";
        // Actor and Rol load their icons from the structural folder. They use the participante
        // factories, which take the board.
        ponerBotonEnLaBarra(frame, barraTemporal, new ReglaDeCreacion(),
                            MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(subDir +
                "actor.png"),
                            new ComandoDeCreacion(frame.pizarra,
                new com.renlevio.logica.core.bloquesDeConstruccion.elementos.
                fundamentales.
                estructurales.objeto.participante.fabricas.FabricaDeActor(pane)),
                            SWT.CHECK, getTooltip("Actor"));
        //----------------------------------------------------
        ponerBotonEnLaBarra(frame, barraTemporal, new ReglaDeCreacion(),
                            MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(subDir +
            "rol.png"),
                            new ComandoDeCreacion(frame.pizarra,
                new com.renlevio.logica.core.bloquesDeConstruccion.elementos.
                fundamentales.
                estructurales.objeto.participante.fabricas.FabricaDeRol(
                pane)), SWT.CHECK, getTooltip("Rol"));

     //---------------------------------------
        subDir = "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/estructural/";
        // subDir is set to the same structural folder it already held, so the Interface icon
        // resolves beside actor.png and rol.png.
        ponerBotonEnLaBarra(frame, barraTemporal, new ReglaDeCreacion(),
                            MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(subDir +
            "interface.png"),
                            new ComandoDeCreacion(frame.pizarra,
                new com.renlevio.logica.core.bloquesDeConstruccion.elementos.
                fundamentales.
                estructurales.objeto.artefacto.fabricas.FabricaDeInterface(
                pane)), SWT.CHECK, getTooltip("Interface"));

        ///Fundamentales:: COGNITIVOS
        subDir = "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/cognitivo/";
        // The cognitive icons are named blando.png and duro.png, while their tooltip keys are
        // "ConocimientoBlando" and "ConocimientoDuro"; file names and keys are kept separately.
        ponerBotonEnLaBarra(frame, barraTemporal, new ReglaDeCreacion(),
                            MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(subDir +
            "blando.png"),
                            new ComandoDeCreacion(frame.pizarra,
                new com.renlevio.logica.core.bloquesDeConstruccion.elementos.
                fundamentales.cognitivos.
                objeto.fabricas.FabricaDeConocimientoBlando(pane)),
                            SWT.CHECK, getTooltip("ConocimientoBlando"));
        ponerBotonEnLaBarra(frame, barraTemporal, new ReglaDeCreacion(),
                            MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(subDir +
            "duro.png"),
                            new ComandoDeCreacion(frame.pizarra,
                new com.renlevio.logica.core.bloquesDeConstruccion.elementos.
                fundamentales.cognitivos.
                objeto.fabricas.FabricaDeConocimientoDuro(pane)),
                            SWT.CHECK, getTooltip("ConocimientoDuro"));
        // 2.b. Zona de Contenidos(Informales)
        ///Contenidos:: DOCUMENTACION
        subDir =
                "AIA_GaleriaGrafica_RENLEVIO/elemento/complementario/informacional/";
        // The text button is the last single element before the relations; its factory is built
        // with the board.
        ponerBotonEnLaBarra(frame, barraTemporal, new ReglaDeCreacion(),
                            MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(subDir +
            "texto.png"), new ComandoDeCreacion(frame.pizarra,
                new com.renlevio.logica.core.bloquesDeConstruccion.elementos.
                complementarios.informacionales.objeto.fabricas.
                FabricaDeTexto(frame.pizarra)), SWT.CHECK, getTooltip("Texto"));
        // 2.c. Zona de Relaciones (conexiones)
        //Pares -> Relaciones Binarias
        subDir = "AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/";
        // The separator splits elements from relations. The subDir set just above is used only by
        // the Tenencia button, since the Paquete helpers carry their own copy of that folder path.
        new ToolItem(barraTemporal, SWT.SEPARATOR);
        // The array is built fresh for this bar. The variable is reused for the realization group
        // further down.
        Paquete grupoDeBotones [] = this.crearPaquetesDeUso(pane);
        // Unlike ponerBotonEnLaBarra, this group call takes no frame and no button style, only the
        // bar, the Paquete array, 0 and true.
        ponerBotonMultipleEnLaBarra(barraTemporal, grupoDeBotones,
                                    0, true);
        //----------------------------------------------------

        ponerBotonEnLaBarra(frame, barraTemporal, new ReglaDeCreacion(),
                            MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(subDir +
            "tenencia.png"),
                            new ComandoDeCreacion(frame.pizarra,
                new com.renlevio.logica.core.bloquesDeConstruccion.interacciones.
                estaticas.fabricas.
                FabricaDeTenencia(true)), SWT.CHECK, getTooltip("Tenencia"));
        //----------------------------------------------------
         grupoDeBotones = this.crearPaquetesDeRealizacion(pane);
         // The realization group is added last and is passed the same 0 and true as the use group.
         ponerBotonMultipleEnLaBarra(barraTemporal, grupoDeBotones,
                                     0, true);
        // The caller receives the bar with every item already attached as a child.
        return barraTemporal;
    }

    /**
     * Returns a new Regla on each call; the rule class is the same one the architecture viewpoint
     * returns.
     */
    protected AdaptadorAtable getRegla() {
        return new com.renlevio.logica.core.reglas.Regla();
    }

}
