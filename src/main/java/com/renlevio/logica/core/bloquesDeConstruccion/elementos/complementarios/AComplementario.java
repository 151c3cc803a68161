/*
 * Base for complementary parts that adds a dialog setup and a rectangular drawing on top of
 * AParte. It returns the dialog option mask and builds a DialogoDeElemento on a fresh Shell for
 * the given node. dibujarRectangularmente draws an optional two-pass shadow, then the fill, then
 * an optional outline in the contour colour. dibujar draws the compartment first and then hands
 * over to the superclass with a null token. A fixed height offset of 3 is used for object layout.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.complementarios;

import com.apariencia.LandF;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.logica.api.IReglaDeContenimiento;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.AParte;
import com.renlevio.presentacion.dialogos.elementos.DialogoDeElemento;

import fGrafico.IPizarra;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Shell;

/**
 * <p><b>Extrae :</b> + <i>AParte</i></p> <p><b>Implementa :</b> + </p> <p><b>Uso : </b> Super
 * clase de los elementos complementarios.</p> <hr>
 * 
 */
public abstract class AComplementario extends AParte
{
  static final long serialVersionUID = 1705197206L;

  public AComplementario(String nombreSimple, IReglaDeContenimiento reglaDeContenimiento, String rutaDeImagen)
  {
    super(nombreSimple, reglaDeContenimiento, rutaDeImagen);
  }

  public AComplementario(String nombreSimple, int x, int y, IReglaDeContenimiento reglaDeContenimiento, String rutaDeImagen)
  {
    super(nombreSimple, x, y, reglaDeContenimiento, rutaDeImagen);
  }

  protected int getOpcionesPresentablesDelDialogo()
  {
    // The flags are combined with OR into one mask, so a subclass can hide a section by leaving
    // its flag out, as Documento does with VER_DIVISIONES.
    return DialogoDeElemento.VER_GENERAL | DialogoDeElemento.VER_PROPIEDADES | DialogoDeElemento.VER_DIVISIONES | DialogoDeElemento.VER_DIBUJO;
  }

  protected DialogoDeElemento crearDialogo(IPizarra pizarra, Object nodo, int opciones)
  {
    // The node argument is cast to Nodo, so passing any other type throws ClassCastException.
    return new DialogoDeElemento(new Shell(), SWT.NONE, (Nodo) nodo, pizarra);
  }

  protected void dibujarRectangularmente(GC pintor, IPizarra pizarra, boolean aColor)
  {
    // The shadow is drawn before the fill, so the fill covers its inner part. Two passes at
    // offsets 1 (dark) and 2 (light) give a long and a short shadow, and the caller's foreground
    // is restored afterwards.
    if (isSombreado())
    {
      Color cfa = pintor.getForeground();
      pintor.setForeground(LandF.SWT_SOMBRA_OSCURA);
      sombrear(pintor, 1);// sombra larga oscura
      pintor.setForeground(LandF.SWT_SOMBRA_CLARA);
      sombrear(pintor, 2);// sombra corta clara
      pintor.setForeground(cfa);
    }
    rellenar(pintor, aColor);// colorDeRelleno
    if (isCortoneado())
    {
      Color cfa = pintor.getForeground();
      // A new SWT Color is built from the contour RGB and disposed at the end because it holds a
      // system resource. In monochrome (aColor false) the outline uses the caller's current
      // foreground instead.
      Color cf = new Color(null, colorDeContorno.r, colorDeContorno.g, colorDeContorno.b);
      if (aColor)
        pintor.setForeground(cf);
      pintor.drawRectangle(posicionX, posicionY, ancho, alto);
      pintor.setForeground(cfa);
      cf.dispose();
    }
  }

  public void dibujar(GC pintor, IPizarra pizarra, boolean aColor, Object token)
  {
    // The compartment is drawn first, so the superclass drawing lands on top of it.
    dibujarConCompartimiento(pintor, pizarra, aColor, token);
    super.dibujar(pintor, pizarra, aColor, null);
  }

  protected int getOffsetDeAltoInicialParaObjeto(GC pintor)
  {
    return 3;
  }
}
