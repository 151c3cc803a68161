/*
 * An arc that carries an editable stereotype text, used as its name, drawn at the arc's midpoint
 * and rotated to follow the arc. Mouse events go first to the arc and then to the stereotype. A
 * press on the stereotype text marks the arc as being worked on. Its dialog is a
 * DialogoDeInteraccion.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.interacciones;

import com.componentes.Punto;
import com.fGrafico.logica.corazon.grafo.texto.ATexto;
import com.fGrafico.logica.corazon.grafo.texto.Cadena;
import com.fGrafico.logica.corazon.trazo.Arco;
import com.fGrafico.logica.corazon.trazo.central.ACentral;
import com.fGrafico.logica.corazon.trazo.terminal.ATerminal;
import com.fGrafico.presentacion.dialogosDeArco.DialogoDeArco;
import com.renlevio.PaletaRENLEVIO;
import com.renlevio.presentacion.dialogos.interacciones.DialogoDeInteraccion;

import fGrafico.IMultiIcono;
import fGrafico.IPizarra;
import fGrafico.IPoseedorDeTexto;

import java.util.Vector;

import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Shell;

public class MInteraccion
    extends Arco implements IPoseedorDeTexto {
    static final long serialVersionUID = 1705197204;
    /**
     * The only text this arc exposes. getNombre and setNombre read and write it.
     */
    protected Cadena estereotipo = new Cadena();

    public MInteraccion(String nombre,
                        IMultiIcono iconos,
                        ATerminal terminalInicial,
                        ACentral central,
                        ATerminal terminalFinal,
                        boolean movimientoLibre) {
      // The text starts empty and unplaced, so getNombre returns "" even though a name was passed
      // to super.
      super(nombre, iconos, terminalInicial, central, terminalFinal,movimientoLibre);
      this.estereotipo.getLineaDeTexto().setTexto("");
      this.estereotipo.setUbicado(false);
      this.color = PaletaRENLEVIO.COLOR_DE_LINEA_RENLEVIO;

    }

    /**
     * This constructor does not set the RENLEVIO line color, unlike the one without tipoDeRecta.
     */
    public MInteraccion(String nombre,
                        IMultiIcono iconos,
                        ATerminal terminalInicial,
                        ACentral central,
                        ATerminal terminalFinal,
                        String tipoDeRecta,
                        boolean movimientoLibre) {
      super(nombre, iconos, terminalInicial, central, terminalFinal,tipoDeRecta,movimientoLibre);
      this.estereotipo.getLineaDeTexto().setTexto("");
      this.estereotipo.setUbicado(false);

    }

  /**
   * The token is not passed on; super gets null.
   */
  public void dibujar(GC pintor, IPizarra pizarra, boolean aColor,
                      Object token) {
    super.dibujar(pintor, pizarra, aColor, null);
    // The stereotype is drawn only when both end nodes are set.
    if ( (nodoFuente == null) || (nodoObjetivo == null)) {
    }else {
      // El estereotipo se dibuja en el punto medio del arco, girado según su dirección
      Punto puntoIntermedio = new Punto();
      Punto puntoII = new Punto();
      Punto puntoIF = new Punto();
      // The midpoint is taken at fraction .5 between the two intermediate points the line
      // implementer returns, rather than between the end points.
      getImplementadorDeRecta().getPuntosIntermedios(puntoII, puntoIF);
      getImplementadorDeRecta().hallarPuntoIntermedio(puntoII, puntoIF,
          puntoIntermedio, .5f);
      estereotipo.setPosicion(puntoIntermedio);
      // Rotation uses puntoInicial and puntoFinal, while the position comes from the intermediate
      // points.
      estereotipo.darVectorDeGiro(puntoInicial,puntoFinal);
      estereotipo.dibujar(pintor, pizarra, aColor, null);
    }
  }

    public Cadena getEstereotipo() {
        return estereotipo;
    }

    public void setEstereotipo(Cadena estereotipo) {
        synchronized (this) {
            this.estereotipo = estereotipo;
        }
    }

  /**
   * The arc is flagged as working exactly when the stereotype's line is selected after the press.
   */
  public void mouseDown(MouseEvent e) {
        super.mouseDown(e);
        estereotipo.mouseDown(e);
        setTrabajando(estereotipo.getLineaDeTexto().isEscogido());
    }

    public void mouseMove(MouseEvent e) {
        super.mouseMove(e);
        estereotipo.mouseMove(e);
    }

    public void mouseDoubleClick(MouseEvent e) {
        super.mouseDoubleClick(e);
        estereotipo.mouseDoubleClick(e);
    }

    public void mouseUp(MouseEvent e) {
        super.mouseUp(e);
        estereotipo.mouseUp(e);
    }

  /**
   * Returns only the stereotype line, so it is the single text available to text holders.
   */
  public Vector getLineasDeTextos() {
      Vector<ATexto> lineasDeTexto = new Vector<ATexto>();
      lineasDeTexto.add(estereotipo.getLineaDeTexto());
      return lineasDeTexto;
  }

  /**
   * The dialog is shown on a new Shell, disposed once it returns, and the pizarra is refreshed.
   */
  public void presentarDialogo(IPizarra pizarra, Object arco, int opciones) {
    Shell padre = new Shell();
    DialogoDeArco dialogo = new DialogoDeInteraccion(padre,0,this, pizarra);
    dialogo.setArco(this);
    dialogo.mostrar();
    padre.dispose();
    pizarra.presentar();
}

    /**
     * The name lives in the stereotype line, so renaming the arc changes the text drawn at its
     * midpoint.
     */
    public String getNombre() {
        return estereotipo.getLineaDeTexto().getTexto();
    }

    public void setNombre(String nombre) {
        estereotipo.getLineaDeTexto().setTexto(nombre);
    }

}
