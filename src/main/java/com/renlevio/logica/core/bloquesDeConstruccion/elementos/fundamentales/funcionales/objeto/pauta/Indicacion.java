/*
 * A Pauta subtype that puts an image modifier on its name line, built from the image path and the
 * album passed to its constructor.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.pauta;

import com.componentes.central.Album;
import com.gui.logica.api.IReglaDeContenimiento;
import com.gui.logica.componentes.modificadoresDeTexto.ModificadorConImagen;

public class Indicacion
	extends Pauta {
   static final long serialVersionUID = 1705197209;

  public Indicacion(String nombreSimple,
                    IReglaDeContenimiento reglaDeContenimiento,
                    Album album,
                    String rutaDeImagen) {

      super(nombreSimple, reglaDeContenimiento, rutaDeImagen);
      // Unlike Contraindicacion, this uses the album argument rather than the framework's album.
      getNombreEnLineaDeTexto().setModificadorDeTexto(new ModificadorConImagen(rutaDeImagen,
                                               album,
                                               false));
  }
}
