/*
 * Builds phase elements for the graphical editor and equips their category with connection binders
 * and a feature toolbar. crear makes a Fase with its localized label, a fresh containment rule and
 * its icon path, then wraps it in a graph node, and crearClase reports that same type.
 * ponerAtadores hangs flow and composition binders on the right and left of the parent category,
 * each holding a new factory for the element it adds. ponerBarra fills the toolbar with commands
 * bound to the node and to the board inherited from the superclass. The static cargue opens a
 * node's dialog without needing a factory instance.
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
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo.Fase;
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

public class FabricaDeFase extends FabricaDeAArtefacto
{
   /**
    * Java serialization checks this id when reading stored instances; all three mechanism
    * factories in this package use the same value.
    */
   static final long serialVersionUID = 1705197203L;

   /** Constructor.
    *
    *  @param pizarra IPizarra*/
   public FabricaDeFase(IPizarra pizarra)
   {
      // The board is not stored here; later code reads it as the inherited pizarra field when
      // building binders and commands.
      super(pizarra);
   }

   /**
    * Opens the node's dialog on the given board, passing the node as its own target and VER_NADA as
    * the mode.
    */
   public static void cargue(Nodo nodo, IPizarra pizarra)
   {
      nodo.presentarDialogo(pizarra, nodo, DialogoDeElemento.VER_NADA);
   }
   
   /* Se establecen los atadores verticales del elemento creado.*/
   @Override
   protected void ponerAtadores(ICategoria padre)
   {
      // Each path is used twice, as a plain argument to crearAtador and as the key for the album
      // image lookup, so entry i must match the binder built from it below.
      String[] rutas = new String[]{"AIA_GaleriaGrafica_RENLEVIO/interacciones/dinamicas/flujoAFase.png",
                                    "AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/composicionAActividad.png",
                                    "AIA_GaleriaGrafica_RENLEVIO/interacciones/dinamicas/flujoDeFase.png"};
      
      // The runtime array type is Atador, so each crearAtador result stored here must be an Atador
      // or Java throws ArrayStoreException. Slot 0 chains another Fase by flow; slot 1 adds an
      // Actividad by composition.
      IAtador[] atadores = new Atador[2];
      // Right-hand binders pass the parent category first and null second, while the left-hand one
      // swaps them. Each binder gets its own new factory on the same board.
      atadores[0] = crearAtador(padre, null, new FabricaDeFase(pizarra),
                         new FabricaDeFlujo(), rutas[0],
                         MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutas[0]));
      atadores[1] = crearAtador(padre, null, new FabricaDeActividad(pizarra),
                         new FabricaDeComposicion(),rutas[1],
                         MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutas[1]));
      padre.setAtadoresVerticalesDerecha(atadores);
      // A new array is made instead of overwriting slot 0, so the two-element array already passed
      // to setAtadoresVerticalesDerecha stays as it was.
      atadores = new Atador[1];
      // The left side holds a single binder: a flow from another Fase, using the third path.
      atadores[0] = crearAtador(null, padre, new FabricaDeFase(pizarra),
                         new FabricaDeFlujo(), rutas[2],
                         MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutas[2]));
      padre.setAtadoresVerticalesIzquierda(atadores);
   }
   
   /*Se establece la barra de herramientas del elemento creado.*/
   @Override
   protected void ponerBarra(ICategoria padre, Nodo nodo)
   {
      // Index order matters: 0 general, 1 property, 2 division, 3 link, 4 drawing; rutas[3] is
      // read only if the link button is added.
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
      // The link button appears only when the parent category implements
      // IContenedorDeTrazadorRastreador; otherwise the bar holds four buttons, general, property,
      // division and drawing, in that order.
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
      String[] rutas = new String[]{"AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/funcional/fase.png"};      
      // Each phase gets its own new containment rule. The key "Fase" is looked up here and again
      // for the node, so both receive the same localized label.
      Fase nuevo = new Fase(MarcoDeTrabajoRENLEVIO.etiquetas.getString("Fase"), 
                       new ReglaDeContencionDeElemento(), rutas[0]);
      // The one-element path array goes to the node together with the album, so the node and the
      // Fase share a single icon path.
      return crearElNodo(nuevo, MarcoDeTrabajoRENLEVIO.etiquetas.getString("Fase"),
                         rutas, MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO);
   }   
   
   @Override
   public Class crearClase()
   {
      // This must name the type crear instantiates; otherwise the factory would report one element
      // kind while producing another.
      return Fase.class;
   }
}
