/*
 * A factory that builds Contraindicacion nodes. crear makes a new element with a fresh
 * ReglaDeContencionDeElemento and the stored name, path and album, and then hands it to
 * crearElNodo. ponerBarra gives each node a one-button bar that opens a properties command. The
 * two shorter constructors both fix the name to "Contraindicacion" and the album to the
 * framework's album, and pass on to the four-argument constructor, which stores whatever it
 * receives.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.pauta.fabricas;

import com.componentes.central.Album;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.logica.api.FabricaDeAArtefacto;
import com.gui.logica.api.IBarraDeCaracteristica;
import com.gui.logica.api.ICategoria;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.pauta.Contraindicacion;
import com.renlevio.logica.core.reglas.contenciones.ReglaDeContencionDeElemento;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDePropiedades;
import com.renlevio.presentacion.dialogos.elementos.DialogoDeElemento;

import fGrafico.IPizarra;

public class FabricaDeContraindicacion
	extends FabricaDeAArtefacto {
   static final long serialVersionUID = 1705197203;
  /**
   * Name, image path and album read by crear for every element it builds.
   */
  String nombre;
  String ruta;
  Album album;

  /**
   * Uses the default image under the framework gallery.
   */
  public FabricaDeContraindicacion(IPizarra pizarra) {
      this(pizarra,
           "Contraindicacion",
           "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/funcional/contraindicacion.png",
           MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO);
  }

  /**
   * The nombre argument is ignored; the name is always "Contraindicacion", and the album is always
   * MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.
   */
  public FabricaDeContraindicacion(IPizarra pizarra,
                                   String nombre,
                                   String rutaDeImagen) {
      this(pizarra,
           "Contraindicacion",
           rutaDeImagen,
           MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO);
  }

  /**
   * Stores its arguments as given. Only this constructor lets a caller choose the name and album.
   */
  public FabricaDeContraindicacion(IPizarra pizarra,
                                   String nombre,
                                   String rutaDeImagen,
                                   Album album) {

      super(pizarra);
      this.nombre = nombre;
      this.ruta = rutaDeImagen;
      this.album = album;
  }

  /**
   * Opens the node's dialog with options VER_NADA on the given pizarra.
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
   * A bar with one slot. Its single button uses the property icon from the framework album, the
   * "NuevaPropiedad" tooltip, and a ComandoDePropiedades bound to this node and pizarra.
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
   * Each call builds a new element. The single path is wrapped in an array because crearElNodo
   * takes an array of paths.
   */
  public Object crear() {
      String[] rutas = {
          ruta};
      Contraindicacion elemento = new Contraindicacion(nombre,
          new ReglaDeContencionDeElemento(),
          album,
          rutas[0]);
      return crearElNodo(elemento, nombre, rutas, album);
  }

  /**
   * Reports the element type this factory produces.
   */
  public Class crearClase() {
      return Contraindicacion.class;
  }
}
