/*
 * Catalogues the renlevio language. Static is* predicates classify a graph node by an instanceof
 * test against model element types. getArcosYReglas and getNodos each build a new list of string
 * arrays: interaction rows pair a class name with its rule class, icon path, tooltip and factory
 * class, while element rows pair a class name with a subtype code, icon path and tooltip. Tooltips
 * are fetched through getTooltip while each list is built, so the shared tooltip table on
 * MarcoDeTrabajoRENLEVIO must be set before either method runs. getRuta and getInfoDelLenguaje
 * return fixed strings for the rule folder, the language name and its logo.
 */
package com.renlevio.logica.core.reglas;

import com.fGrafico.logica.corazon.grafo.AGrafo;
import com.fGrafico.logica.patrones.adaptador.AdaptadorAtable;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.AElemento;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.complementarios.informacionales.meta.MInformacional;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.complementarios.informacionales.objeto.Documento;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.complementarios.informacionales.objeto.Nota;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.complementarios.informacionales.objeto.Texto;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.complementarios.operacionales.meta.MOperacional;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.complementarios.operacionales.objeto.Relacional;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.complementarios.operacionales.objeto.Transaccional;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.cognitivos.meta.MCognitivo;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.cognitivos.objeto.Blando;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.cognitivos.objeto.Duro;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.meta.MEstructural;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.artefacto.AArtefacto;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.artefacto.Insumo;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.artefacto.Interface;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.artefacto.Resultado;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.participante.AParticipante;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.participante.Actor;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.participante.Rol;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.meta.MFuncional;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.estrategia.Metodologia;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.estrategia.Proceso;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo.AMecanismo;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo.Actividad;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo.ActividadFinal;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo.ActividadInicial;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo.Fase;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo.Instruccion;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo.Tarea;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.pauta.Contraindicacion;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.pauta.Indicacion;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.pauta.Pauta;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.dinamicas.FabricaDeTransaccion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.dinamicas.MTransaccion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.dinamicas.fabricas.FabricaDeFlujo;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.dinamicas.fabricas.FabricaDeGeneracion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.dinamicas.transacciones.Flujo;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.dinamicas.transacciones.Generacion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.FabricaDeRelacion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.MRelacion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas.FabricaDeComposicion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas.FabricaDeGeneralizacion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas.FabricaDeRealizacion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas.FabricaDeTenencia;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas.FabricaDeUso;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.relaciones.clienteProveedor.Composicion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.relaciones.clienteProveedor.Tenencia;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.relaciones.clienteProveedor.Uso;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.relaciones.generalizacionImplementacion.Generalizacion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.relaciones.generalizacionImplementacion.Realizacion;
import com.renlevio.logica.core.reglas.conexiones.interacciones.dinamicas.ReglaDeFlujo;
import com.renlevio.logica.core.reglas.conexiones.interacciones.dinamicas.ReglaDeGeneracion;
import com.renlevio.logica.core.reglas.conexiones.interacciones.estructurales.ReglaDeComposicion;
import com.renlevio.logica.core.reglas.conexiones.interacciones.estructurales.ReglaDeGeneralizacion;
import com.renlevio.logica.core.reglas.conexiones.interacciones.estructurales.ReglaDeRealizacion;
import com.renlevio.logica.core.reglas.conexiones.interacciones.estructurales.ReglaDeTenencia;
import com.renlevio.logica.core.reglas.conexiones.interacciones.estructurales.ReglaDeUso;

import java.util.ArrayList;
import java.util.List;

/**
 * Las reglas son conductores para la construcción de los modelos; estas reglas
 * dan inicio a la inicialización de protocolos. Brief : Estas reglas que
 * hereden de esta, derivaran en acciones complementarias a estas estas
 * reacciones serán textos que demaden la instauración automatizada de un
 * comportamiento especifico. Los cuales ejecutaran en dos fases o pasos. 1. Paso
 * en el que recolecta información a partir de una fuente externa. 2. Paso una
 * acción de tipo iterativa
 */
public class Regla extends AdaptadorAtable {

    /**
     * Nos ayuda a saber si existe diferencia en ls identidades del archivo
     */
    static final long serialVersionUID = 1705197202;

    /**
     * Each is* predicate is a single instanceof test on the node passed in. A null node yields
     * false instead of throwing, and an instance of any subclass of the tested type also yields
     * true.
     */
    public static boolean isElemento(AGrafo destinoModel) {
        return ((destinoModel instanceof AElemento));
    }

    public static boolean isParticipante(AGrafo destinoModel) {
        return ((destinoModel instanceof AParticipante));
    }

    public static boolean isActor(AGrafo destinoModel) {
        return ((destinoModel instanceof Actor));
    }

    public static boolean isRol(AGrafo destinoModel) {
        return ((destinoModel instanceof Rol));
    }

    public static boolean isArtefacto(AGrafo destinoModel) {
        return ((destinoModel instanceof AArtefacto));
    }

    public static boolean isInsumo(AGrafo destinoModel) {
        return ((destinoModel instanceof Insumo));
    }

    /**
     * Looks only at the class, not at a subtype code. getNodos lists Interface three times with
     * different codes, and this test cannot tell those three variants apart.
     */
    public static boolean isInterface(AGrafo destinoModel) {
        return ((destinoModel instanceof Interface));
    }

    public static boolean isResultado(AGrafo destinoModel) {
        return ((destinoModel instanceof Resultado));
    }

    /**
     * isProtocolo checks AMecanismo, exactly as isComportamiento does, so the two return the same
     * answer for every node. Changing the type tested by one does not change the other.
     */
    public static boolean isProtocolo(AGrafo destinoModel) {
        return ((destinoModel instanceof AMecanismo));
    }

    public static boolean isProceso(AGrafo destinoModel) {
        return ((destinoModel instanceof Proceso));
    }

    public static boolean isMetodologia(AGrafo destinoModel) {
        return ((destinoModel instanceof Metodologia));
    }

    /**
     * Same instanceof test as isProtocolo; both names share one type check.
     */
    public static boolean isComportamiento(AGrafo destinoModel) {
        return ((destinoModel instanceof AMecanismo));
    }

    public static boolean isFase(AGrafo destinoModel) {
        return ((destinoModel instanceof Fase));
    }

    public static boolean isActividad(AGrafo destinoModel) {
        return ((destinoModel instanceof Actividad));
    }

    public static boolean isTarea(AGrafo destinoModel) {
        return ((destinoModel instanceof Tarea));
    }

    public static boolean isInstruccion(AGrafo destinoModel) {
        return ((destinoModel instanceof Instruccion));
    }

    public static boolean isIndicacion(AGrafo destinoModel) {
        return ((destinoModel instanceof Indicacion));
    }

    /**
     * isIndicacion and isPauta test different classes, and no predicate here tests
     * Contraindicacion, even though getNodos lists a row for it.
     */
    public static boolean isPauta(AGrafo destinoModel) {
        return ((destinoModel instanceof Pauta));
    }

    /*
    brief: este método nos devuelce un arreglo con las reglas
     */

    public List<String[]> getArcosYReglas() {

        // A new list is built on every call. Each row has five columns in fixed order: [0]
        // interaction class name, [1] rule class name, [2] icon path in the RENLEVIO gallery, [3]
        // tooltip text, [4] factory class name. Consumers read the columns by position, so
        // reordering them breaks every reader.
        List<String[]> arcos = new ArrayList<String[]>();
// ------------------------------ META ------------------------------------------
        arcos.add(new String[]{"" + MTransaccion.class.getName(), "" + ReglaDeFlujo.class.getName(),
                "AIA_GaleriaGrafica_RENLEVIO/interacciones/meta/transaccion.png",
                getTooltip("Transaccion"), "" + FabricaDeTransaccion.class.getName()});


// ----------------------------------------------------------------------------------------
        // ---------------------------- Dinamicas -------------------------------------------
        arcos.add(new String[]{"" + Flujo.class.getName(), "" + ReglaDeFlujo.class.getName(),
                "AIA_GaleriaGrafica_RENLEVIO/interacciones/dinamicas/flujo.png",
                getTooltip("Flujo"), "" + FabricaDeFlujo.class.getName()});

        // Rows keep the order in which they are added. MTransaccion and Flujo come first and both
        // name ReglaDeFlujo as their rule, then Generacion, which is the only row that uses
        // ReglaDeGeneracion.
        arcos.add(new String[]{"" + Generacion.class.getName(), "" + ReglaDeGeneracion.class.getName(),
                "AIA_GaleriaGrafica_RENLEVIO/interacciones/dinamicas/generacion.png",
                getTooltip("Generacion"), "" + FabricaDeGeneracion.class.getName()});

        //----------------------------- Estaticas -------------------------------------------
        // ------------------------------- calve ---------------------------------------------
        arcos.add(new String[]{"" + MRelacion.class.getName(), "" + ReglaDeComposicion.class.getName(),
                "AIA_GaleriaGrafica_RENLEVIO/interacciones/meta/relacion.png",
                getTooltip("Relacion"), "" + FabricaDeRelacion.class.getName()});
// --------------------------- calve clienteporiveedor ------------------------------------
        arcos.add(new String[]{"" + Composicion.class.getName(), "" + ReglaDeComposicion.class.getName(),
                "AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/composicion.png",
                getTooltip("Composicion"), "" + FabricaDeComposicion.class.getName()});

        // --------------------------- calve generalizacionimplementacion --------------------------------------------
        arcos.add(new String[]{"" + Generalizacion.class.getName(), "" + ReglaDeGeneralizacion.class.getName(),
                "AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/generalizacion.png",
                getTooltip("Generalizacion"), "" + FabricaDeGeneralizacion.class.getName()});

        // Realizacion, Tenencia and Uso each name their own rule and factory classes. Only two
        // pairs of rows share a rule class: MTransaccion with Flujo (ReglaDeFlujo) and MRelacion
        // with Composicion (ReglaDeComposicion).
        arcos.add(new String[]{"" + Realizacion.class.getName(), "" + ReglaDeRealizacion.class.getName(),
                "AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/realizacion.png",
                getTooltip("Realizacion"), "" + FabricaDeRealizacion.class.getName()});


        // Class names come from class literals, so renaming a class updates its row at compile
        // time. The icon path and the tooltip key are plain strings that nothing here checks.
        arcos.add(new String[]{"" + Tenencia.class.getName(), "" + ReglaDeTenencia.class.getName(),
                "AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/tenencia.png",
                getTooltip("Tenencia"), "" + FabricaDeTenencia.class.getName()});

        // Uso is the ninth and final row, so every call returns exactly nine rows in this order.
        arcos.add(new String[]{"" + Uso.class.getName(), "" + ReglaDeUso.class.getName(),
                "AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/uso.png",
                getTooltip("Uso"), "" + FabricaDeUso.class.getName()});


        // The caller receives this list itself, not a copy. Because it is rebuilt on each call,
        // changes made to it never reach later calls.
        return arcos;
    }

    /**
     * Package-private lookup used by every row of both catalogues. It reads the static tooltips
     * table on MarcoDeTrabajoRENLEVIO, so that field must hold a value before getArcosYReglas or
     * getNodos run, or each call fails as soon as its first row is built.
     */
    String getTooltip(String key) {
        return MarcoDeTrabajoRENLEVIO.tooltips.getString(key);
    }

    /*
    brief: nos devuleve el nodo
     */

    public List<String[]> getNodos() {

        // A new list is built on every call, with four columns per row: [0] element class name,
        // [1] subtype code as a string, [2] icon path, [3] tooltip. Unlike the five-column
        // interaction rows there is no factory column. Concatenating "" with -1 yields "-1", the
        // code carried by every row except the two Interface variants.
        List<String[]> nodos = new ArrayList<String[]>();

        //---------------------- estructural ----------------------------------------------
        nodos.add(new String[]{"" + MEstructural.class.getName(), "" + -1,
                "AIA_GaleriaGrafica_RENLEVIO/meta/estructural.png",
                getTooltip("Estructural")});

        // Each group opens with its meta class row, as MEstructural does above, followed by that
        // group's concrete classes. Twenty-nine rows are added in all.
        nodos.add(new String[]{"" + Actor.class.getName(), "" + -1,
                "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/estructural/actor.png",
                getTooltip("Actor")});

        nodos.add(new String[]{"" + Rol.class.getName(), "" + -1,
                "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/estructural/rol.png",
                getTooltip("Rol")});

        nodos.add(new String[]{"" + Insumo.class.getName(), "" + -1,
                "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/estructural/insumo.png",
                getTooltip("Insumo")});

        nodos.add(new String[]{"" + Interface.class.getName(), "" + -1,
                "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/estructural/interface.png",
                getTooltip("Interface")});

        // Interface is registered three times, so the class name alone no longer identifies a row;
        // consumers must combine column 0 with the code in column 1. For example, a lookup for
        // Interface with code Interface.TIPO_PROVEIDA selects this row, while code "-1" selects
        // the plain row above.
        nodos.add(new String[]{"" + Interface.class.getName(), "" + Interface.TIPO_PROVEIDA,
                "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/estructural/interfaceProveida.png",
                getTooltip("InterfaceProveida")});

        // Third Interface row, told apart only by Interface.TIPO_REQUERIDA in column 1 and by its
        // own icon and tooltip key.
        nodos.add(new String[]{"" + Interface.class.getName(), "" + Interface.TIPO_REQUERIDA,
                "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/estructural/interfaceRequerida.png",
                getTooltip("InterfaceRequerida")});

        nodos.add(new String[]{"" + Resultado.class.getName(), "" + -1,
                "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/estructural/resultado.png",
                getTooltip("Resultado")});

        // --------------------- funcional -----------------------------------------
        nodos.add(new String[]{"" + MFuncional.class.getName(), "" + -1,
                "AIA_GaleriaGrafica_RENLEVIO/meta/funcional.png",
                getTooltip("Funcional")});

        nodos.add(new String[]{"" + Metodologia.class.getName(), "" + -1,
                "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/funcional/metodologia.png",
                getTooltip("Metodologia")});

        nodos.add(new String[]{"" + Proceso.class.getName(), "" + -1,
                "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/funcional/proceso.png",
                getTooltip("Proceso")});

        nodos.add(new String[]{"" + Fase.class.getName(), "" + -1,
                "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/funcional/fase.png",
                getTooltip("Fase")});

        nodos.add(new String[]{"" + Actividad.class.getName(), "" + -1,
                "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/funcional/actividad.png",
                getTooltip("Actividad")});


        // ActividadInicial and ActividadFinal are separate rows with their own icons and tooltip
        // keys, and no is* predicate in this class tests for either of them.
        nodos.add(new String[]{"" + ActividadInicial.class.getName(), "" + -1,
                "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/funcional/actividadInicial.png",
                getTooltip("ActividadInicial")});

        nodos.add(new String[]{"" + ActividadFinal.class.getName(), "" + -1,
                "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/funcional/actividadFinal.png",
                getTooltip("ActividadFinal")});


        nodos.add(new String[]{"" + Tarea.class.getName(), "" + -1,
                "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/funcional/tarea.png",
                getTooltip("Tarea")});

        nodos.add(new String[]{"" + Instruccion.class.getName(), "" + -1,
                "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/funcional/instruccion.png",
                getTooltip("Instruccion")});

        nodos.add(new String[]{"" + Contraindicacion.class.getName(), "" + -1,
                "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/funcional/contraindicacion.png",
                getTooltip("Contraindicacion")});

        nodos.add(new String[]{"" + Indicacion.class.getName(), "" + -1,
                "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/funcional/indicacion.png",
                getTooltip("Indicacion")});

        // ------------------------ cognitivo ----------------------------------------------
        nodos.add(new String[]{"" + MCognitivo.class.getName(), "" + -1,
                "AIA_GaleriaGrafica_RENLEVIO/meta/cognitivo.png",
                getTooltip("Cognitivo")});

        // Tooltip keys do not always match class names: Blando and Duro look up ConocimientoBlando
        // and ConocimientoDuro, so renaming either class leaves its key unchanged.
        nodos.add(new String[]{"" + Blando.class.getName(), "" + -1,
                "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/cognitivo/blando.png",
                getTooltip("ConocimientoBlando")});

        nodos.add(new String[]{"" + Duro.class.getName(), "" + -1,
                "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/cognitivo/duro.png",
                getTooltip("ConocimientoDuro")});

        //---------------- informacional -------------------------------------------------
        nodos.add(new String[]{"" + MInformacional.class.getName(), "" + -1,
                "AIA_GaleriaGrafica_RENLEVIO/meta/informacional.png",
                getTooltip("Informacional")});

        nodos.add(new String[]{"" + Documento.class.getName(), "" + -1,
                "AIA_GaleriaGrafica_RENLEVIO/elemento/complementario/informacional/documento.png",
                getTooltip("Documento")});

        nodos.add(new String[]{"" + Nota.class.getName(), "" + -1,
                "AIA_GaleriaGrafica_RENLEVIO/elemento/complementario/informacional/nota.png",
                getTooltip("Nota")});

        nodos.add(new String[]{"" + Texto.class.getName(), "" + -1,
                "AIA_GaleriaGrafica_RENLEVIO/elemento/complementario/informacional/texto.png",
                getTooltip("Texto")});


        //---------------- Operacional -------------------------------------------------
        nodos.add(new String[]{"" + MOperacional.class.getName(), "" + -1,
                "AIA_GaleriaGrafica_RENLEVIO/meta/operacional.png",
                getTooltip("Operacional")});


        // Relacional and Transaccional take their icons from the meta folder, as MOperacional
        // does, not from the elemento folder that the other concrete classes use.
        nodos.add(new String[]{"" + Relacional.class.getName(), "" + -1,
                "AIA_GaleriaGrafica_RENLEVIO/meta/relacional.png",
                getTooltip("Relacional")});

        nodos.add(new String[]{"" + Transaccional.class.getName(), "" + -1,
                "AIA_GaleriaGrafica_RENLEVIO/meta/transaccional.png",
                getTooltip("Transaccional")});

        // The 29 rows come back in insertion order. That order is the only record of which group a
        // row belongs to, since no column stores the group.
        return nodos;
    }

    /**
     * Me devuelve la ruta
     */

    public String getRuta() {
        // Fixed relative path, the same on every call. It names a different folder from the one
        // that getRuta in MecanismoDeExtensibilidad returns for the extension-mechanism files.
        return "complementos/baseDeDatos/reglas/renlevio/relaciones";
    }


    /*
    brief: Cargo toda la informacion del lenguaje
     */

    public List<String> getInfoDelLenguaje() {
        // Positional list of two entries: index 0 is the language name and index 1 is its logo
        // path. Callers depend on that order, since there are no keys.
        List<String> infoDelLenguaje = new ArrayList<String>();
        infoDelLenguaje.add("renlevio");
        // The logo sits in the same RENLEVIO gallery root as the icons in both catalogues.
        infoDelLenguaje.add("AIA_GaleriaGrafica_RENLEVIO/logos/renlevio.png");
        return infoDelLenguaje;

    }


}
