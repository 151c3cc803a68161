/*
 * Builds instruction elements for the graphical editor, attaches flow binders to their category
 * and fills its feature toolbar. crear makes an Instruccion with its localized label, a fresh
 * containment rule and its icon path, then wraps it in a graph node, and crearClase reports that
 * same type. Unlike the phase and task factories, this one offers only flow binders, one on each
 * side, each chaining to another Instruccion. FabricaDeTarea builds its composition binder from
 * this factory, so instructions are what get composed into tasks.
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
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo.Instruccion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.dinamicas.fabricas.FabricaDeFlujo;
import com.renlevio.logica.core.reglas.contenciones.ReglaDeContencionDeElemento;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDeDibujo;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDeDivisiones;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDeEnlazables;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDeGeneral;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDePropiedades;
import com.renlevio.presentacion.dialogos.elementos.DialogoDeElemento;

import fGrafico.IPizarra;

public class FabricaDeInstruccion extends FabricaDeAArtefacto
{
   /**
    * The serialization id matches the sibling factories; Java compares it when stored instances
    * are read back.
    */
   static final long serialVersionUID = 1705197203L;   
   /** Constructor.
    *
    *  @param pizarra IPizarra*/
   public FabricaDeInstruccion(IPizarra pizarra)
   {
      // The board is passed up to the superclass and reappears below as the inherited pizarra
      // field.
      super(pizarra);
   }

   /**
    * Opens the node's dialog on the given board with mode VER_NADA, as the sibling factories do.
    */
   public static void cargue(Nodo nodo, IPizarra pizarra)
   {
      nodo.presentarDialogo(pizarra, nodo, DialogoDeElemento.VER_NADA);
   }
   
   /* Se establecen los atadores verticales del elemento creado.*/
   @Override
   protected void ponerAtadores(ICategoria padre)
   {
      // Each path is both an argument to crearAtador and the album key for that binder's image;
      // entry 0 feeds the right side, entry 1 the left.
      String[] rutas = new String[]{"AIA_GaleriaGrafica_RENLEVIO/interacciones/dinamicas/flujoAInstruccion.png",
                                    "AIA_GaleriaGrafica_RENLEVIO/interacciones/dinamicas/flujoDeInstruccion.png"};
   
      // One slot only, because an instruction offers a single outgoing flow and no composition.
      // The array's runtime type is Atador, so the stored binder must be an Atador or an
      // ArrayStoreException follows.
      IAtador[] atadores = new Atador[1];
      // For the right-hand binder the parent category comes first and null second; the left-hand
      // binder below reverses that order.
      atadores[0] = crearAtador(padre, null, new FabricaDeInstruccion(pizarra),
                         new FabricaDeFlujo(), rutas[0],
                         MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutas[0]));
      padre.setAtadoresVerticalesDerecha(atadores);
      // A fresh array keeps the one already given to setAtadoresVerticalesDerecha from being
      // overwritten.
      atadores = new Atador[1];
      atadores[0] = crearAtador(null, padre, new FabricaDeInstruccion(pizarra),
                         new FabricaDeFlujo(), rutas[1],
                         MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutas[1]));
      padre.setAtadoresVerticalesIzquierda(atadores);
   }
   
   /*Se establece la barra de herramientas del elemento creado.*/
   @Override
   protected void ponerBarra(ICategoria padre, Nodo nodo)
   {
      // Button order follows these indices: general, property, division, optional link, drawing.
      String[] rutas = new String[]{"AIA_GaleriaGrafica_RENLEVIO/tabs/general.png",
                                    "AIA_GaleriaGrafica_RENLEVIO/tabs/propiedad.png",
                                    "AIA_GaleriaGrafica_RENLEVIO/tabs/division.png",
                                    "AIA_GaleriaGrafica_RENLEVIO/tabs/enlace.png",
                                    "AIA_GaleriaGrafica_RENLEVIO/tabs/dibujo.png"};      
      // Every button below is created with the same argument 1, and each one's command is bound to
      // the same node and board.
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
      // Without IContenedorDeTrazadorRastreador on the parent, the link button is skipped and
      // rutas[3] stays unused, leaving four buttons.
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
      String[] rutas = new String[]{"AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/funcional/instruccion.png"};      
      // The key "Instruccion" is read twice, here for the element and again for the node, so both
      // carry the same localized text.
      Instruccion nuevo = new Instruccion(MarcoDeTrabajoRENLEVIO.etiquetas.getString("Instruccion"), 
                       new ReglaDeContencionDeElemento(), rutas[0]);
      // The node receives the whole one-element path array along with the album, the same path the
      // Instruccion was built with.
      return crearElNodo(nuevo, MarcoDeTrabajoRENLEVIO.etiquetas.getString("Instruccion"), rutas, MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO);
   }   
   
   @Override
   public Class crearClase()
   {
      // This must stay in step with the type built in crear.
      return Instruccion.class;
   }
}
