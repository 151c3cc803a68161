/*
 * Defines the architecture viewpoint as a MarcoGrafico subclass that supplies two protected
 * methods: one fills a toolbar with artifact buttons, the other returns the constraint rule.
 * llenarBarraDeArtefactos reads the board and bar container from the frame it is given. For each
 * artifact, it hands the inherited ponerBotonEnLaBarra an icon from the shared album, a creation
 * command bound to that board and a tooltip looked up by key. Two separators split the buttons
 * into nodes, relations and architecture description parts and links. The class declares no
 * fields, so all state it uses is held by MarcoGrafico or by the static MarcoDeTrabajoRENLEVIO
 * members.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.puntosDeVista;

import com.apariencia.LandF;
import com.fGrafico.logica.patrones.adaptador.AdaptadorAtable;
import com.fGrafico.logica.patrones.comando.sobrePizarra.ComandoDeCreacion;
import com.gui.presentacion.marcoGrafico.MarcoGrafico;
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
 * Description: REPRESENTACION del PUNTO DE VISTA DE ARQUITECTURA como marco
 * grafico con su barra de artefactos y su Regla de restricciones.
 */
public class PuntoDeVistaDeArquitectura extends MarcoGrafico {

    /**
     * Adds no setup of its own and relies on MarcoGrafico's no-argument constructor for whatever
     * initial state the frame gets.
     */
    public PuntoDeVistaDeArquitectura() {
    }

    /**
     * Passes the mediator, default persistence record and parent Composite straight to
     * MarcoGrafico; nothing is stored here, since this class has no fields.
     */
    public PuntoDeVistaDeArquitectura (IMediador directorDeArtefactos,
                                       TMarcoGrafico defaultTransferenciaDB,
                                          Composite cuerpo) {
        super(directorDeArtefactos, defaultTransferenciaDB, cuerpo);
    }

    /**
     * Looks up the tooltip text by key in the shared MarcoDeTrabajoRENLEVIO.tooltips. Every key
     * passed here must exist there, spelled and cased exactly as in the calls below.
     */
    private String getTooltip(String attributo) {
        // The string returned here is used as given, with no fallback, as the last argument of
        // each button call below.
        return MarcoDeTrabajoRENLEVIO.tooltips.getString(attributo);
    }

    /**
     * Builds the artifact toolbar for the architecture viewpoint. SWT places ToolItems left to
     * right in creation order, so the order of the calls below is the order the user sees.
     * Functional elements come first, then the text element, then a separator, then the relations;
     * after another separator, the parts, ports and links of an architecture description.
     * The bar is created flat, as a child of frame.barras, and returned to the caller.
     */
    protected ToolBar llenarBarraDeArtefactos(MarcoGrafico frame) {
        // The board is read once and reused. Every ComandoDeCreacion gets it, and so do the node
        // factories (Proceso through Instruccion, Texto, Parte, Puerto). The relation and link
        // factories further down are built without it.
        Pizarra pane = frame.pizarra;
        //1. Zonas de Artefactos(nodos)
        //1.a.Fundamentales::contenidos
        ToolBar barraTemporal = new ToolBar(frame.barras, SWT.FLAT);
        // The background is set on the bar itself before any item is created, so each ToolItem
        // added below sits on this colour.
        barraTemporal.setBackground(LandF.SWT_COLOR_DE_BARRA);

        ///Fundamentales:: FUNCIONALES ( Proceso, Mecanismo{actividad,subproceso,etc},flujo)
        String subDir = "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/funcional/";
        // Each button pairs a fresh ReglaDeCreacion, an icon loaded from subDir, a creation
        // command bound to the board and a factory, the style SWT.CHECK (the same on every button), and a
        // tooltip key. Icon file names and tooltip keys must match existing resources.
        ponerBotonEnLaBarra(frame, barraTemporal, new ReglaDeCreacion(),
                            MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(subDir + "proceso.png"),
                            new ComandoDeCreacion(pane,
                                                  new com.renlevio.logica.core.bloquesDeConstruccion.elementos.
                                                  fundamentales.
                                                  funcionales.objeto.estrategia.fabricas.FabricaDeProceso(pane)), SWT.CHECK,
                            getTooltip("Proceso"));
        //----------------------------------------------------
        ponerBotonEnLaBarra(frame, barraTemporal, new ReglaDeCreacion(),
                            MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(subDir + "fase.png"),
                            new ComandoDeCreacion(pane,
                                                  new com.renlevio.logica.core.bloquesDeConstruccion.elementos.
                                                  fundamentales.
                                                  funcionales.objeto.mecanismo.fabricas.FabricaDeFase(pane)), SWT.CHECK,
                            getTooltip("Fase"));
        //----------------------------------------------------
        ponerBotonEnLaBarra(frame,
                            barraTemporal, new ReglaDeCreacion(),
                            MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(subDir + "actividad.png"),
                            new ComandoDeCreacion(pane,
                                                  new com.renlevio.logica.core.bloquesDeConstruccion.elementos.
                                                  fundamentales.
                                                  funcionales.objeto.mecanismo.fabricas.FabricaDeActividad(pane)), SWT.CHECK,
                            getTooltip("Actividad"));

        // Icon file names are lower camel case ("actividadInicial.png") while tooltip keys start
        // with a capital ("ActividadInicial"). Renaming one therefore does not rename the other,
        // and both must stay in step with their resources.
        ponerBotonEnLaBarra(frame,
                            barraTemporal, new ReglaDeCreacion(),
                            MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(subDir + "actividadInicial.png"),
                            new ComandoDeCreacion(pane,
                                                  new com.renlevio.logica.core.bloquesDeConstruccion.elementos.
                                                  fundamentales.
                                                  funcionales.objeto.mecanismo.fabricas.FabricaDeActividadInicial(pane)),
                            SWT.CHECK, getTooltip("ActividadInicial"));

        //----------------------------------------------------
        ponerBotonEnLaBarra(frame,
                            barraTemporal, new ReglaDeCreacion(),
                            MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(subDir + "actividadFinal.png"),
                            new ComandoDeCreacion(pane,
                                                  new com.renlevio.logica.core.bloquesDeConstruccion.elementos.
                                                  fundamentales.
                                                  funcionales.objeto.mecanismo.fabricas.FabricaDeActividadFinal(pane)),
                            SWT.CHECK, getTooltip("ActividadFinal"));
        //----------------------------------------------------
        ponerBotonEnLaBarra(frame,
                            barraTemporal, new ReglaDeCreacion(),
                            MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(subDir + "tarea.png"),
                            new ComandoDeCreacion(pane,
                                                  new com.renlevio.logica.core.bloquesDeConstruccion.elementos.
                                                  fundamentales.
                                                  funcionales.objeto.mecanismo.fabricas.FabricaDeTarea(pane)), SWT.CHECK,
                            getTooltip("Tarea"));
        //----------------------------------------------------
        ponerBotonEnLaBarra(frame,
                            barraTemporal, new ReglaDeCreacion(),
                            MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(subDir + "instruccion.png"),
                            new ComandoDeCreacion(pane,
                                                  new com.renlevio.logica.core.bloquesDeConstruccion.elementos.
                                                  fundamentales.
                                                  funcionales.objeto.mecanismo.fabricas.FabricaDeInstruccion(pane)), SWT.CHECK,
                            getTooltip("Instruccion"));

        // subDir is only joined to a file name at each call, so reassigning it affects only the
        // buttons after this line. For example, the next icon resolves to
        // "AIA_GaleriaGrafica_RENLEVIO/elemento/complementario/informacional/texto.png".
        subDir = "AIA_GaleriaGrafica_RENLEVIO/elemento/complementario/informacional/";
        // The text element comes from the complementarios package rather than the functional one,
        // but it is still built with the board. It is the last node button before the first
        // separator.
        ponerBotonEnLaBarra(frame,
                            barraTemporal, new ReglaDeCreacion(),
                            MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(subDir + "texto.png"),
                            new ComandoDeCreacion(pane,
                                                  new com.renlevio.logica.core.bloquesDeConstruccion.elementos.
                                                  complementarios.
                                                  informacionales.objeto.fabricas.FabricaDeTexto(pane)), SWT.CHECK,
                            getTooltip("Texto"));

        // 2.b. Zona de Relaciones (conexiones)
        //Pares -> Relaciones Binarias
        subDir = "AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/";
        // A separator takes a slot in the creation order like any button. It divides the node
        // buttons from the relation buttons; its reference is not kept, and it stays a child of
        // barraTemporal.
        new ToolItem(barraTemporal, SWT.SEPARATOR);
        // Unlike the node factories, FabricaDeComposicion takes only the boolean true and no
        // board; the board reaches this button solely through the command.
        ponerBotonEnLaBarra(frame,
                            barraTemporal, new ReglaDeCreacion(),
                            MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(subDir + "composicion.png"),
                            new ComandoDeCreacion(pane,
                                                  new com.renlevio.logica.core.bloquesDeConstruccion.interacciones.
                                                  estaticas.
                                                  fabricas.FabricaDeComposicion(true)), SWT.CHECK,
                            getTooltip("Composicion"));
        //----------------------------------------------------
        subDir = "AIA_GaleriaGrafica_RENLEVIO/interacciones/dinamicas/";
        // subDir switches to the dinamicas folder here, yet Flujo still sits next to Composicion
        // in the same group between the two separators, because only item order decides placement.
        ponerBotonEnLaBarra(frame,
                            barraTemporal, new ReglaDeCreacion(),
                            MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(subDir + "flujo.png"),
                            new ComandoDeCreacion(pane,
                                                  new com.renlevio.logica.core.bloquesDeConstruccion.interacciones.
                                                  dinamicas.fabricas.
                                                  FabricaDeFlujo(true)), SWT.CHECK,
                            getTooltip("Flujo"));
        //----------------------------------------------------

        // 3. ADL: partes, puertos y enlaces
        subDir = "AIA_GaleriaGrafica_RENLEVIO/nodos/";
        // This second separator opens the group of parts, ports and links. The subDir set just
        // above points at a folder whose icons are .gif files, so the extension in each name below
        // must match.
        new ToolItem(barraTemporal, SWT.SEPARATOR);
        // Parte and Puerto use factories from the adlGeneral.estructura package. Like the other
        // node factories, they receive the board.
        ponerBotonEnLaBarra(frame,
                            barraTemporal, new ReglaDeCreacion(),
                            MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(subDir + "parte.gif"),
                            new ComandoDeCreacion(pane,
                                                  new com.renlevio.logica.adlGeneral.estructura.fabricas.
                                                  FabricaDeParte(pane)), SWT.CHECK,
                            getTooltip("Parte"));
        //----------------------------------------------------
        ponerBotonEnLaBarra(frame,
                            barraTemporal, new ReglaDeCreacion(),
                            MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(subDir + "puerto.gif"),
                            new ComandoDeCreacion(pane,
                                                  new com.renlevio.logica.adlGeneral.estructura.fabricas.
                                                  FabricaDePuerto(pane)), SWT.CHECK,
                            getTooltip("Puerto"));
        //----------------------------------------------------
        subDir = "AIA_GaleriaGrafica_RENLEVIO/enlaces/";
        // Both links tie under the link rule, whose file lists the pairs they may join.
        ponerBotonEnLaBarra(frame,
                            barraTemporal, new ReglaDeCreacion(),
                            MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(subDir + "enlace.png"),
                            new ComandoDeCreacion(pane,
                                                  new com.renlevio.logica.adlGeneral.conectores.fabricas.
                                                  FabricaDeEnlace(new com.renlevio.logica.core.reglas.conexiones.
                                                  enlaces.ReglaDeEnlaceDePuerto(), true)), SWT.CHECK,
                            getTooltip("Enlace"));
        //----------------------------------------------------
        ponerBotonEnLaBarra(frame,
                            barraTemporal, new ReglaDeCreacion(),
                            MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(subDir + "enlaceDePuerto.png"),
                            new ComandoDeCreacion(pane,
                                                  new com.renlevio.logica.adlGeneral.conectores.fabricas.
                                                  FabricaDeEnlaceDePuerto(new com.renlevio.logica.core.reglas.conexiones.
                                                  enlaces.ReglaDeEnlaceDePuerto(), true)), SWT.CHECK,
                            getTooltip("EnlaceDePuerto"));
        //----------------------------------------------------

        return barraTemporal;
    }

    /**
     * A new Regla is created on every call; nothing is cached, so each caller gets its own
     * instance. Regla must be assignable to AdaptadorAtable for this return to compile.
     */
    protected AdaptadorAtable getRegla() {
        return new com.renlevio.logica.core.reglas.Regla();
    }
}
