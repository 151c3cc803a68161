/*
 * A boxed MFuncional figure that draws its stereotype lines and its name. It draws no free-form
 * extras and never draws its image. Drawing runs in this order: iniciarCalculos, then
 * dibujarTextos (when isObjeto holds), then the structure slot, then the container. The height
 * routine sums the name block with whichever of the slot and the container is visible.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.pauta;

import com.apariencia.LandF;
import com.fGrafico.logica.corazon.grafo.texto.LineaDeTexto;
import com.gui.logica.api.IReglaDeContenimiento;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.meta.MFuncional;

import fGrafico.IPizarra;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.graphics.GC;

public class Pauta
	extends MFuncional {
   static final long serialVersionUID = 1705197208;

  public Pauta(String nombreSimple,
               IReglaDeContenimiento reglaDeContenimiento,
               String rutaDeImagen) {
      super(nombreSimple,
            reglaDeContenimiento,
            rutaDeImagen);
      // Fill is white, and the container starts hidden, so it adds no height until something makes
      // it visible.
      colorDeRelleno = LandF.BLANCO;
      contenedor.setVisible(false);
  }

  /**
   * Empty override: nothing is drawn freely for this figure.
   */
  protected void hacerDibujoLibre(GC pintor,
                                  IPizarra pizarra,
                                  boolean aColor){

  }

  /**
   * Always false, so any drawing that depends on this check skips the image.
   */
  protected boolean sePuedeDibujarLaImagen() {
      return false;
  }

  /**
   * Sets alto to the full height but returns only the name block. For example, with lines
   * measuring 20 and the slot and the container both hidden, the result is 20 + 3 = 23, and alto
   * is also 23.
   */
  protected int darAltoTotalObteniendoAltoDelNombreEstereotipoYValorRotulado(GC pintor) {
      // A top margin of 3 is seeded into both alto and altoAcumulado before measuring.
      alto = 3;
      altoAcumulado = alto;
      int altoDelNombre = calcularAlturaDelVectorDeLineasDeTexto(pintor,
          estereotipoValorRotulado, calcularNumeroDeLineasDeTexto(pintor,
          nombre)) + altoAcumulado;
      alto = altoDelNombre +
          (SlotDeEstructura.isVisible() ? SlotDeEstructura.getAlto() : 0) +
          (contenedor.isVisible() ? contenedor.getAlto() : 0);
      return altoDelNombre;
  }


  /**
   * The text height from dibujarTextos becomes altoAcumulado, so the structure and container are
   * drawn after it.
   */
  protected void dibujarConCompartimiento(GC pintor,
                                          IPizarra pizarra,
                                          boolean aColor,
                                          Object token) {

      iniciarCalculos(pintor);
      altoAcumulado = dibujarTextos(pintor, pizarra, aColor);
      dibujarEstructura(pintor, pizarra, aColor);
      dibujarContenedor(pintor, pizarra, aColor, token);
  }

  protected int dibujarTextos(GC pintor, IPizarra pizarra, boolean aColor) {
      // When isObjeto is false, the superclass handles all text drawing.
      if (isObjeto()) {
          nombre.setTexto( ( isEnrutadoElNombre() ? getNombreEnrutado() :
                                nombreSimple));
          // The maximum width is set before heights are measured, because the line count depends
          // on it.
          darMaximoAncho(pintor);
          int altoDelNombre = darAltoTotalObteniendoAltoDelNombreEstereotipoYValorRotulado(
          pintor);
          hacerDibujo(pintor, pizarra, aColor);
          dibujarTextos(estereotipoValorRotulado, pintor, pizarra, aColor, true);
          // The name goes into a one-element list so it can use the same list-drawing routine as
          // the stereotype lines.
          List<LineaDeTexto> nombreL = new ArrayList<LineaDeTexto>();
          nombreL.add(nombre);
          dibujarTextos(nombreL, pintor, pizarra, aColor, true);
          if (nombreDividido) {
              dibujarDivision(pintor, aColor);
          }
          return altoDelNombre;
      } else {
          return super.dibujarTextos(pintor, pizarra, aColor);
       }
      }

}
