/*
 * Builds task elements for the graphical editor, attaching flow and composition binders and a
 * feature toolbar to their category. crear makes a Tarea with its localized label, a fresh
 * containment rule and its icon path, then wraps it in a graph node, and crearClase returns that
 * type. The right side offers a flow to another Tarea and a composition that adds an Instruccion
 * through FabricaDeInstruccion. The left side offers a single flow from a Tarea. This mirrors the
 * phase factory, where Fase composes Actividad. cargue is static and opens a node's dialog without
 * a factory instance.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo.fabricas;

import com.conectores.IContenedorDeTrazadorRastreador;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.logica.api.FabricaDeAArtefacto;
import com.gui.logica.api.IAtador;
import com.gui.logica.api.IBarraDeCaracteristica;
import com.gui.logica.api.ICategoria;
import com.gui.logica.componentes.atador.Atador;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo.Tarea;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.dinamicas.fabricas.FabricaDeFlujo;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas.FabricaDeComposicion;
import com.renlevio.logica.core.reglas.contenciones.ReglaDeContencionDeElemento;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDeDibujo;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDeDivisiones;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDeEnlazables;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDeGeneral;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDePropiedades;
import com.renlevio.presentacion.dialogos.elementos.DialogoDeElemento;

import fGrafico.IPizarra;

public class FabricaDeTarea extends FabricaDeAArtefacto
{
   /**
    * Java serialization compares this id on read; the same value appears in the phase and
    * instruction factories.
    */
   static final long serialVersionUID = 1705197203L;

   /** Constructor.
    *
    *  @param pizarra IPizarra*/
   public FabricaDeTarea(IPizarra pizarra)
   {
      // The board is handed to the superclass, and code below reads it back as the inherited
      // pizarra field.
      super(pizarra);
   }

   /**
    * Shows the node's dialog on board pizarra with mode VER_NADA.
    */
   public static void cargue(Nodo nodo, IPizarra pizarra)
   {
      nodo.presentarDialogo(pizarra, nodo, DialogoDeElemento.VER_NADA);
   }
   
   /* Se establecen los atadores verticales del elemento creado.*/
   @Override
   protected void ponerAtadores(ICategoria padre)
   {
      // Path i doubles as the crearAtador argument and the album image key for the binder built at
      // step i, so the entries and the binders must stay aligned.
      String[] rutas = new String[]{"AIA_GaleriaGrafica_RENLEVIO/interacciones/dinamicas/flujoATarea.png",
                                    "AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/composicionAInstruccion.png",
                                    "AIA_GaleriaGrafica_RENLEVIO/interacciones/dinamicas/flujoDeTarea.png"};
      
      // Two slots on the right. Because the runtime array type is Atador, each crearAtador result
      // stored here must be an Atador, or Java throws ArrayStoreException.
      IAtador[] atadores = new Atador[2];
      // The parent category is passed first and null second for right-hand binders, and the
      // reverse for the left one. Each binder gets a new factory sharing this board.
      atadores[0] = crearAtador(padre, null, new FabricaDeTarea(pizarra),
                         new FabricaDeFlujo(), rutas[0],
                         MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutas[0]));
      // Composition differs from flow here: the binder uses FabricaDeComposicion and creates an
      // Instruccion instead of another Tarea.
      atadores[1] = crearAtador(padre, null, new FabricaDeInstruccion(pizarra),
                         new FabricaDeComposicion(),rutas[1],
                         MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutas[1]));
      padre.setAtadoresVerticalesDerecha(atadores);
      // A new array is made, so the right-hand array passed above is not overwritten.
      atadores = new Atador[1];
      atadores[0] = crearAtador(null, padre, new FabricaDeTarea(pizarra),
                         new FabricaDeFlujo(), rutas[2],
                         MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutas[2]));
      padre.setAtadoresVerticalesIzquierda(atadores);
   }
   
   /*Se establece la barra de herramientas del elemento creado.*/
   @Override
   protected void ponerBarra(ICategoria padre, Nodo nodo)
   {
      // The indices fix the button order: general, property, division, link, drawing.
      String[] rutas = new String[]{"AIA_GaleriaGrafica_RENLEVIO/tabs/general.png",
                                    "AIA_GaleriaGrafica_RENLEVIO/tabs/propiedad.png",
                                    "AIA_GaleriaGrafica_RENLEVIO/tabs/division.png",
                                    "AIA_GaleriaGrafica_RENLEVIO/tabs/enlace.png",
                                    "AIA_GaleriaGrafica_RENLEVIO/tabs/dibujo.png"};
      
      IBarraDeCaracteristica barra = crearBarra(1);
      barra.crearBotonDeCaracteristica(rutas[0],
                                       MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutas[0]),
                                       MarcoDeTrabajoRENLEVIO.tooltips.getString("General"),
                                       1, new ComandoDeGeneral(nodo, pizarra));
      barra.crearBotonDeCaracteristica(rutas[1],
                                       MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutas[1]),
                                       MarcoDeTrabajoRENLEVIO.tooltips.getString("NuevaPropiedad"),
                                       1, new ComandoDePropiedades(nodo, pizarra));
      barra.crearBotonDeCaracteristica(rutas[2],
                                       MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutas[2]),
                                       MarcoDeTrabajoRENLEVIO.tooltips.getString("NuevaDivision"),
                                       1, new ComandoDeDivisiones(nodo, pizarra));      
      // The link button is added only for a parent category implementing
      // IContenedorDeTrazadorRastreador; for any other category the bar has four buttons and
      // rutas[3] is never read.
      if(padre instanceof IContenedorDeTrazadorRastreador)
      {
         barra.crearBotonDeCaracteristica(rutas[3],
                                          MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutas[3]),
                                          MarcoDeTrabajoRENLEVIO.tooltips.getString("NuevoEnlace"),
                                          1, new ComandoDeEnlazables(nodo, pizarra));         
      }   
      barra.crearBotonDeCaracteristica(rutas[4],
                                       MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutas[4]),
                                       MarcoDeTrabajoRENLEVIO.tooltips.getString("Dibujo"),
                                       1, new ComandoDeDibujo(nodo, pizarra));      
      // The bar is handed to the category only after every button has been added to it.
      padre.setBarra(barra);
   }
   
   @Override
   public Object crear()
   {
      String[] rutas = new String[]{"AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/funcional/tarea.png"};      
      // Each task gets its own containment rule. The key "Tarea" is read here and again for the
      // node, so element and node share one localized label.
      Tarea nuevo = new Tarea(MarcoDeTrabajoRENLEVIO.etiquetas.getString("Tarea"), 
                       new ReglaDeContencionDeElemento(), rutas[0]);
      // The node gets the same one-element path array the Tarea was built with, along with the
      // album to resolve its image.
      return crearElNodo(nuevo, MarcoDeTrabajoRENLEVIO.etiquetas.getString("Tarea"), rutas, MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO);
   }   
   
   @Override
   public Class crearClase()
   {
      // This must match the type created in crear, or the factory would report a different element
      // kind from the one it builds.
      return Tarea.class;
   }
}
