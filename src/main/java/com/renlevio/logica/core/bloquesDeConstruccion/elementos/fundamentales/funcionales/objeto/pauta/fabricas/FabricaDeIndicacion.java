/*
 * A factory that builds Indicacion nodes, the same way FabricaDeContraindicacion builds
 * Contraindicacion nodes. crear makes a new element with a fresh containment rule and hands it to
 * crearElNodo. ponerBarra adds a one-button properties bar. The constructors without an album fix
 * the name to "Indicacion" and the album to the framework's album.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.pauta.fabricas;

import com.componentes.central.Album;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.logica.api.FabricaDeAArtefacto;
import com.gui.logica.api.IBarraDeCaracteristica;
import com.gui.logica.api.ICategoria;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.pauta.Indicacion;
import com.renlevio.logica.core.reglas.contenciones.ReglaDeContencionDeElemento;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDePropiedades;
import com.renlevio.presentacion.dialogos.elementos.DialogoDeElemento;

import fGrafico.IPizarra;

public class FabricaDeIndicacion
	extends FabricaDeAArtefacto {
   static final long serialVersionUID = 1705197203;
  String nombre;
  String ruta;
  Album album;

  /**
   * Goes through the three-argument constructor, so the album is MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.
   */
  public FabricaDeIndicacion(IPizarra pizarra) {
      this(pizarra,
           "Indicacion",
           "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/funcional/indicacion.png");
  }

  /**
   * The nombre argument is ignored. The name is always "Indicacion", and the album is the
   * framework's album.
   */
  public FabricaDeIndicacion(IPizarra pizarra,
                             String nombre,
                             String rutaDeImagen) {
      this(pizarra,
           "Indicacion",
           rutaDeImagen,
           MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO);
  }

  /**
   * Stores its arguments as given.
   */
  public FabricaDeIndicacion(IPizarra pizarra,
                             String nombre,
                             String rutaDeImagen,
                             Album album) {

      super(pizarra);
      this.nombre = nombre;
      this.ruta = rutaDeImagen;
      this.album = album;
  }

  /**
   * Opens the node's dialog on the given pizarra with VER_NADA.
   */
  public static void cargue(Nodo nodo, IPizarra pizarra) {
      nodo.presentarDialogo(pizarra, nodo, DialogoDeElemento.VER_NADA);
  }

  /**
   * Empty: no attachment points are added.
   */
  protected void ponerAtadores(ICategoria elemento) {
  }

  /**
   * A one-slot bar whose properties button acts on this node and pizarra.
   */
  protected void ponerBarra(ICategoria elemento, Nodo nodo) {
      String[] rutas = {
          "AIA_GaleriaGrafica_RENLEVIO/tabs/propiedad.png"};
      IBarraDeCaracteristica barra = crearBarra(1);
      barra.crearBotonDeCaracteristica(rutas[0],
                                       MarcoDeTrabajoRENLEVIO.
                                       albumDeRENLEVIO.getImagen(
                                           rutas[0]),
                                       MarcoDeTrabajoRENLEVIO.tooltips.
                                       getString("NuevaPropiedad"),
                                       1, new ComandoDePropiedades(nodo, pizarra));
      elemento.setBarra(barra);
  }

  /**
   * Each call creates a new Indicacion. The path goes into a one-element array for crearElNodo.
   */
  public Object crear() {
      String[] rutas = {
          ruta};
      Indicacion elemento = new Indicacion(nombre,
          new ReglaDeContencionDeElemento(),
          album,
          rutas[0]);
      return crearElNodo(elemento, nombre, rutas, album);
  }

  public Class crearClase() {
      return Indicacion.class;
  }
}
