/*
 * Document-shaped informational element that holds a documentation text buffer and draws as a
 * sheet with a draggable folded top-right corner. dibujarHoja fills the sheet polygon, either flat
 * or as a vertical white-to-fill gradient, and outlines it. After the compartment is drawn,
 * dibujarPliegue computes the fold line from the handle offset (posX, posY) relative to the
 * top-right corner, clips it to the sheet and paints the flap. mouseDown decides whether the press
 * hit the handle. While that flag is set, mover moves the fold instead of the element, and
 * moverPliegue keeps it inside the sheet.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.complementarios.informacionales.objeto;

import com.apariencia.LandF;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.logica.api.IReglaDeContenimiento;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.complementarios.informacionales.meta.MInformacional;
import com.renlevio.presentacion.dialogos.elementos.DialogoDeElemento;

import fGrafico.IPizarra;

import java.lang.reflect.Method;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Pattern;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;

public class Documento extends MInformacional
{
  static final long serialVersionUID = 1705197208L;
  /**
   * The getter returns this same buffer, so a caller's edits change the stored documentation.
   */
  StringBuffer documentacion = new StringBuffer();
  /**
   * When true, the text is drawn plain and no colorizer is tried.
   */
  protected boolean sinColoreador = false;

  public Documento(String nombreSimple, IReglaDeContenimiento reglaDeContenimiento, String rutaDeImagen)
  {
    super(nombreSimple, reglaDeContenimiento, rutaDeImagen);
  }

  protected DialogoDeElemento crearDialogo(IPizarra pizarra, Object nodo, int opciones)
  {
    return new DialogoDeElemento(new Shell(), SWT.NONE, (Nodo) nodo, pizarra);
  }

  protected int getOpcionesPresentablesDelDialogo()
  {
    return DialogoDeElemento.VER_GENERAL | DialogoDeElemento.VER_PROPIEDADES | DialogoDeElemento.VER_DIBUJO;
  }

  /**
   * Empty override: no context-menu entries are added.
   */
  public void presentarMenu(Object nodo, Menu menu, MouseEvent e)
  {}

  public StringBuffer getDocumentacion()
  {
    return documentacion;
  }

  public void setDocumentacion(StringBuffer documentacion)
  {
    this.documentacion = documentacion;
  }

  protected void hacerDibujoLibre(GC pintor, IPizarra pizarra, boolean aColor)
  {
    dibujarHoja(pintor, aColor);
  }

  protected void asegurarUnMinimoAlto()
  {
    int MINIMO_ALTO = 30;
    // Each call with the container hidden adds another 30 to alto, so repeated calls keep growing
    // the height.
    if (!contenedor.isVisible())
      alto += MINIMO_ALTO;
  }

  protected void dibujarConCompartimiento(GC pintor, IPizarra pizarra, boolean aColor, Object token)
  {
    super.dibujarConCompartimiento(pintor, pizarra, aColor, token);
    // The fold is drawn after the compartment, so it sits on top of it.
    dibujarPliegue(pintor, pizarra, aColor, null);
  }

  private int[] hacerFrenteDeLaHoja(int porcionDelDoblez)
  {
    // Six x,y vertices: top-left, bottom-left, bottom-right, right edge at fold depth, inner fold
    // corner, top edge at fold start. With a fold of 0 and the sheet at (10,20) sized 100x50, the
    // points are (10,20),(10,70),(110,70),(110,20),(110,20),(110,20), which is the plain
    // rectangle.
    int[] frenteDeLaHoja = new int[12];
    frenteDeLaHoja[0] = posicionX;
    frenteDeLaHoja[1] = posicionY;

    frenteDeLaHoja[2] = posicionX;
    frenteDeLaHoja[3] = posicionY + alto;

    frenteDeLaHoja[4] = posicionX + ancho;
    frenteDeLaHoja[5] = posicionY + alto;

    frenteDeLaHoja[6] = posicionX + ancho;
    frenteDeLaHoja[7] = posicionY + porcionDelDoblez;

    frenteDeLaHoja[8] = posicionX + ancho - porcionDelDoblez;
    frenteDeLaHoja[9] = posicionY + porcionDelDoblez;

    frenteDeLaHoja[10] = posicionX + ancho - porcionDelDoblez;
    frenteDeLaHoja[11] = posicionY;
    return frenteDeLaHoja;
  }

  protected void dibujarDocumentacionYCodigo(GC pintor, IPizarra pizarra)
  {
    // The caller's colours are saved here and restored at the end, and the two colours created
    // here are disposed.
    Color cba = pintor.getBackground();
    Color cfa = pintor.getForeground();
    Color cb = new Color(null, colorDeRelleno.r, colorDeRelleno.g, colorDeRelleno.b);
    Color cf = new Color(null, colorDeContorno.r, colorDeContorno.g, colorDeContorno.b);
    pintor.setBackground(cb);
    pintor.setForeground(cf);
    // A copy, so the colorizer gets a separate buffer from the stored documentation.
    StringBuffer union = new StringBuffer(getDocumentacion());
    if (sinColoreador)
    {
      pintor.drawText(union.toString(), posicionX + 5, posicionY + 5);
    } else
    {
      Color colorDeComentario = new Color(null, LandF.COLOR_DE_COMENTARIO.r, LandF.COLOR_DE_COMENTARIO.g, LandF.COLOR_DE_COMENTARIO.b);
      // el editor coloreador se carga por reflexion; si no esta disponible se escribe el texto plano
      try
      {
        // Any exception, such as a missing class or method or a failure inside the call, falls
        // back to plain text inset 5 px. The colorizer itself is given the unshifted element
        // origin.
        Class clase = Class.forName("com.fTextual.logica.editor.Editor");
        Object obj = clase.newInstance();
        Method colorear = clase.getMethod("colorearCodigo", new Class[] { StringBuffer.class, GC.class, Point.class });
        colorear.invoke(obj, new Object[] { union, pintor, new Point(posicionX, posicionY) });
      } catch (Exception e)
      {
        pintor.drawText(union.toString(), posicionX + 5, posicionY + 5);
      }
      colorDeComentario.dispose();
    }
    pintor.setBackground(cba);
    pintor.setForeground(cfa);
    cb.dispose();
    cf.dispose();
  }

  protected void rellenar(GC pintor, boolean aColor)
  {
    // Nothing is filled in monochrome or when the element is not rellenado.
    if (aColor && isRellenado())
    {
      int porcionDelDoblez = 0;
      int[] frenteDeLaHoja = hacerFrenteDeLaHoja(porcionDelDoblez);
      Color cb = new Color(null, colorDeRelleno.r, colorDeRelleno.g, colorDeRelleno.b);
      if (isDegradado())
      {
        // salvar pintor
        Object[] GCDataAnterior = sacarGCData(pintor);
        // pintar fondo degradado
        int mitad = posicionX + ancho / 2;
        // The gradient runs vertically along the sheet's horizontal middle, white at the top to
        // the fill colour at the bottom. For example, a sheet at (10,20) sized 100x50 uses the
        // line (60,20) to (60,70). The GC data is saved and restored around it because the
        // background pattern would otherwise stay set.
        Pattern patron = new Pattern(Display.getCurrent(), mitad, posicionY, mitad, posicionY + alto, LandF.SWT_BLANCO, cb);
        pintor.setBackgroundPattern(patron);
        pintor.fillPolygon(frenteDeLaHoja);
        patron.dispose();
        // regenerar pintor
        reestablecerGCData(pintor, GCDataAnterior);
      } else
      {
        Color cba = pintor.getBackground();
        pintor.setBackground(cb);
        pintor.fillPolygon(frenteDeLaHoja);
        pintor.setBackground(cba);
      }
      cb.dispose();
    }
  }

  private void dibujarHoja(GC pintor, boolean aColor)
  {
    int porcionDelDoblez = 0;
    int[] frenteDeLaHoja = hacerFrenteDeLaHoja(porcionDelDoblez);
    isSombreado();
    rellenar(pintor, aColor);
    // Unlike AComplementario, the outline always uses the contour colour, even in monochrome.
    if (isCortoneado())
    {
      Color cfa = pintor.getForeground();
      Color cf = new Color(null, colorDeContorno.r, colorDeContorno.g, colorDeContorno.b);
      pintor.setForeground(cf);
      pintor.drawPolygon(frenteDeLaHoja);
      pintor.setForeground(cfa);
      cf.dispose();
    }
  }

  protected void hacerDibujo(GC pintor, IPizarra pizarra, boolean aColor)
  {
    // The sheet is drawn whether or not isObjeto is true, replacing the rectangle drawn by
    // MInformacional.
    dibujarHoja(pintor, aColor);
  }

  /**
   * x and y hold the fold line's intercepts on the top and right edges. posX and posY are the
   * handle's offset from the top-right corner, (-10,20) by default.
   */
  int x = 0;
  int y = 0;
  int posX = -10;
  int posY = 20;
  Point origen = new Point(posicionX + ancho, posicionY);
  /**
   * The drag grip offsets are transient, so they are not serialized.
   */
  transient int dxDeMovimientoDePliege;
  transient int dyDeMovimientoDePliegue;

  private void encontrarLosPuntosDelPliegueEmpleandoLaEcuacionDeRectaEn3D()
  {
    // The corner is recomputed on each call because the sheet may have moved or been resized.
    origen = new Point(posicionX + ancho, posicionY);
    Point p = new Point(posX / 2, posY / 2);
    Point n = new Point(posX, posY);
    x = origen.x;
    y = origen.y;
    // With the defaults, p=(-5,10) and n=(-10,20), so ecua=50+200=250. Then
    // x=origen.x+250/-10=origen.x-25 and y=origen.y+250/20=origen.y+12 by integer division. A zero
    // component leaves that intercept at the corner.
    int ecua = n.x * p.x + n.y * p.y;
    // recta de normal n que pasa por el punto medio p; se cortan los bordes superior (x) y derecho (y)
    if (n.x != 0)
      x += ecua / n.x;
    if (n.y != 0)
      y += ecua / n.y;
  }

  /**
   * If p2 lies right of the left edge, it is returned unchanged. Otherwise the result is the point
   * on line p1-p2 at x=posicionX. When both points share an x, the result is (posicionX, p1.y).
   */
  private Point encontrarElPuntoDeCorteEnY(Point p1, Point p2)
  {
    // encontrar y1 = y2 + (x - x2) *(y2 - y1)/(x2 - x1);
    if (p2.x > posicionX)
      return p2;
    Point p = new Point(posicionX, p1.y);
    double m = 0;
    if (p2.x - p1.x != 0)
    {
      m = ((double) (p2.y - p1.y) / (p2.x - p1.x));
      p.y = ((int) ((p.x - p1.x) * m)) + p1.y;
    }
    return p;
  }

  /**
   * If p2 lies above the bottom edge (origen.y+alto), it is returned unchanged. Otherwise the
   * result is the point on line p1-p2 at that bottom y, and a shared x keeps p1.x.
   */
  private Point encontrarElPuntoDeCorteEnX(Point p1, Point p2)
  {
    // encontrar x1 = x2 + (y - y2) *(x2 - x1)/(y2 - y1);
    if (p2.y < origen.y + alto)
      return p2;
    Point p = new Point(p1.x, origen.y + alto);
    double m = 0;
    if (p2.x - p1.x != 0)
    {
      m = (double) (p2.y - p1.y) / (p2.x - p1.x);
      p.x = ((int) ((p.y - p1.y) / m)) + p1.x;
    }
    return p;
  }

  public void dibujarPliegue(GC pintor, IPizarra pizarra, boolean aColor, Object token)
  {
    encontrarLosPuntosDelPliegueEmpleandoLaEcuacionDeRectaEn3D();
    // p1 is the handle, p2 the fold's cut on the top edge and p3 its cut on the right edge.
    Point p1 = new Point(origen.x + posX, origen.y + posY);// Esquina Izquierda
    Point p2 = new Point(x, origen.y);// Esquina superior
    Point p3 = new Point(origen.x, y);// Esquina Inferior;
    Point p21 = encontrarElPuntoDeCorteEnY(p1, p2);// esquina superior punto de corte con Y de la Izquierda
    Point p22 = encontrarElPuntoDeCorteEnY(p3, p2);// esquina superior punto de corte con Y de la esquina Inferior
    Point p31 = encontrarElPuntoDeCorteEnX(p2, p3);// Esquina Inferior punto de corte con X superior
    Point p32 = encontrarElPuntoDeCorteEnX(p1, p3);// Esquina Inferior punto de corte con X a la izquierda
    // pol1 is the flap, with its points clipped to the sheet when an intercept falls outside it.
    int[] pol1 = { p1.x, p1.y, p21.x, p21.y, p22.x, p22.y, p31.x, p31.y , p32.x, p32.y };
    // pol2 is the white area the fold uncovers. It gains the bottom-right corner when p3 falls
    // below the sheet and the top-left corner when p2 falls left of it.
    int[] pol2 = p3.y <= origen.y + alto ? new int[] { p22.x, p22.y, origen.x,origen.y, p31.x, p31.y } : new int[] { p22.x, p22.y, origen.x, origen.y, origen.x , origen.y + alto, p31.x, p31.y };
    pol2 = p2.x >= posicionX ? pol2 : new int[] { p22.x, p22.y, posicionX, origen.y, origen.x,origen.y, p31.x, p31.y };
    Color cba = pintor.getBackground();
    pintor.setBackground(LandF.SWT_BLANCO);
    
    pintor.fillPolygon(pol2);
    pintor.drawPolygon(pol2);
    Color colorDelDoblez = new Color(null, 215, 215, 215);
    // The flap is shaded from white at the corner to light grey at the handle.
    Pattern patron = new Pattern(Display.getCurrent(), origen.x, origen.y, p1.x, p1.y, LandF.SWT_BLANCO, colorDelDoblez);
    pintor.setBackgroundPattern(patron);
    pintor.fillPolygon(pol1);
    pintor.drawPolygon(pol1);
    if (isEscogido())
    {
      Color cfa = pintor.getForeground();
      Color color = new Color(null, 220,  220, 220);
      pintor.setForeground(color);
      // A 14 px circle around the handle marks the drag target while the element is selected.
      pintor.drawOval(origen.x + posX - 7, origen.y + posY - 7, 14, 14);
      pintor.setForeground(cfa);
      color.dispose();
    }
    patron.dispose();
    colorDelDoblez.dispose();
    // Puts the caller's background back, which also drops the disposed pattern.
    pintor.setBackground(cba);
  }

  public boolean determinarEscogenciaDePliege(int x, int y)
  {
    // The hit box is ±5 px around the handle, widened to ±7 while the fold is already grabbed. For
    // example, with the handle at (100,30), x must be 95..105 and y 25..35.
    int dxy = pliegueEscogido ? 2 : 0;
    if ((x >= origen.x + posX - dxy - 5) && (x <= origen.x + posX + dxy + 5) && (y >= origen.y + posY - dxy - 5) && (y <= origen.y + posY + dxy + 5))
      return true;
    return false;
  }

  transient boolean pliegueEscogido;

  public void mouseDown(MouseEvent e)
  {
    super.mouseDown(e);
    pliegueEscogido = determinarEscogenciaDePliege(e.x, e.y);
    // The grip offset from the handle is stored so that dragging keeps the cursor at the same spot
    // relative to the handle.
    dxDeMovimientoDePliege = e.x - (origen.x + posX);
    dyDeMovimientoDePliegue = e.y - (origen.y + posY);
  }

  public void mover(int x, int y, int grilla)
  {
    if (pliegueEscogido)
    {
      // The target adds the inherited drag offsets and then subtracts the fold grip offset. A grid
      // of 1 lets any one-pixel change move the fold.
      Point destino = new Point(x + dxDeMovimiento, y + dyDeMovimiento);
      if (pliegueEscogido)
      {
        moverPliegue(destino.x - dxDeMovimientoDePliege, destino.y - dyDeMovimientoDePliegue, 1);
      }
    } else
      super.mover(x, y, grilla);
  }

  private boolean elPuntoEstaDentro(int x, int y)
  {
    // The inequalities are strict, so points on the border count as outside.
    if ((posicionX < x) && (x < (posicionX + ancho)) && (posicionY < y) && (y < (posicionY + alto)))
      return true;
    return false;
  }

  public void moverPliegue(int x, int y, int grilla)
  {
    // Targets outside the sheet are ignored, which keeps the handle inside it.
    if (elPuntoEstaDentro(x, y))
    {
      int dx = origen.x + posX - x;
      int dy = origen.y + posY - y;
      // Each axis updates only when it changes by at least grilla. For example, with grilla 1, a
      // move from 90 to 91 updates posX.
      if ((dx >= grilla) || (dx <= -grilla))
        posX = x - origen.x;
      if ((dy >= grilla) || (dy <= -grilla))
        posY = y - origen.y;
    }
  }

  public void mouseUp(MouseEvent e)
  {
    // pliegueEscogido is not cleared here; the next mouseDown recomputes it.
    super.mouseUp(e);
  }
}
