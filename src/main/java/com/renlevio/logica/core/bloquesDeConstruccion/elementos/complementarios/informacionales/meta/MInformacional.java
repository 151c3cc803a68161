/*
 * Informational element that draws as a shadowed, filled rectangle with a bottom-right corner
 * resizer. Its structure slot is hidden and its container is shown. The rectangle and the
 * divisions are drawn only when isObjeto is false. Both initial height offsets use the height of
 * the image drawn for the element, or 3 when there is none. Drawing indicators are suppressed.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.complementarios.informacionales.meta;

import com.fGrafico.logica.patrones.cadenaDeResponsabilidadesCompuesta.RedimensionadorEsquineroDerechoInferiror;
import com.gui.logica.api.IReglaDeContenimiento;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.complementarios.AComplementario;

import fGrafico.IPizarra;

import org.eclipse.swt.graphics.GC;

/**
 * <p><b>Extrae :</b> + <i>AComplementario</i></p>
 * <p><b>Implementa :</b> +</p>
 * <p><b>Uso : </b> define los informacionales objetos o no.</p>
 * <hr>
 * 
 */
public class MInformacional extends AComplementario
{
  static final long serialVersionUID = 1705197207L;

  public MInformacional(String nombreSimple, IReglaDeContenimiento reglaDeContenimiento, String rutaDeImagen)
  {
    // Delegates with the origin at (0,0).
    this(nombreSimple, 0, 0, reglaDeContenimiento, rutaDeImagen);
  }

  public MInformacional(String nombreSimple, int x, int y, IReglaDeContenimiento reglaDeContenimiento, String rutaDeImagen)
  {
    super(nombreSimple, x, y, reglaDeContenimiento, rutaDeImagen);
    // Replaces the inherited resizer with one that works from the bottom-right corner.
    super.redimensionador = new RedimensionadorEsquineroDerechoInferiror(null, this);
    SlotDeEstructura.setVisible(false);
    SlotDeEstructura.setContornoDibujable(false);
    setRellenado(true);
    setSombreado(true);
    contenedor.setVisible(true);
  }

  protected int getOffsetDeAltoInicialParaObjeto(GC pintor)
  {
    int altoDelDibujo = obtenerDimensionDeLaImagenComoDibujo(pintor).height;
    // For example, an image 16 px high gives 16, while an image height of 0 gives 3, the same as
    // AComplementario's constant.
    return altoDelDibujo > 0 ? altoDelDibujo : 3;
  }

  protected int getOffsetDeAltoInicialParaNoObjeto(GC pintor)
  {
    int altoDelDibujo = obtenerDimensionDeLaImagenComoDibujo(pintor).height;
    return altoDelDibujo > 0 ? altoDelDibujo : 3;
  }

  protected void hacerDibujo(GC pintor, IPizarra pizarra, boolean aColor)
  {
    // When isObjeto is true, this method draws nothing.
    if (!isObjeto())
      dibujarRectangularmente(pintor, pizarra, aColor);
  }

  protected void dibujarDivision(GC pintor, boolean aColor)
  {
    if (!isObjeto())
      super.dibujarDivision(pintor, aColor);
  }

  /**
   * Empty override: no drawing indicators are shown for this element.
   */
  protected void mostrarIndicadoresDeDibujo(GC pintor)
  {}
}
