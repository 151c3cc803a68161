/*
 * A Pauta subtype whose constructor passes the name, containment rule and image path up to Pauta,
 * then puts an image modifier on the name's line of text, so the name is drawn with the image.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.pauta;

import com.componentes.central.Album;
import com.gui.logica.api.IReglaDeContenimiento;
import com.gui.logica.componentes.modificadoresDeTexto.ModificadorConImagen;
import com.renlevio.MarcoDeTrabajoRENLEVIO;

public class Contraindicacion
	extends Pauta {
   /**
    * Same value as the serialVersionUID in Indicacion.
    */
   static final long serialVersionUID = 1705197209;

  public Contraindicacion(String nombreSimple,
                          IReglaDeContenimiento reglaDeContenimiento,
                          Album album,
                          String rutaDeImagen) {

      super(nombreSimple, reglaDeContenimiento, rutaDeImagen);
      // The name line carries the image at rutaDeImagen, taken always from
      // MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO; the album argument is not read here.
      getNombreEnLineaDeTexto().setModificadorDeTexto(new ModificadorConImagen(rutaDeImagen,
                                               MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO,
                                               false));
  }
}
