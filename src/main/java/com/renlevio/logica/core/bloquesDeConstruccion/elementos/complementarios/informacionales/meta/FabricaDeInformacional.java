/*
 * Produces MInformacional nodes for the graph editor. crear builds the element with its localized
 * label, a ReglaDeContencionDeElemento and the image path, marks it META and wraps it with
 * crearElNodo using the RENLEVIO album. The no-argument path constructor falls back to a default
 * gallery image. The two hook methods are empty, so this factory adds nothing at those steps, and
 * crearClase reports the produced type.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.complementarios.informacionales.meta;

import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.logica.api.FabricaDeAArtefacto;
import com.gui.logica.api.ICategoria;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.AElemento;
import com.renlevio.logica.core.reglas.contenciones.ReglaDeContencionDeElemento;

import fGrafico.IPizarra;

public class FabricaDeInformacional extends FabricaDeAArtefacto
{
  static final long serialVersionUID = 1705197203L;
  String ruta;

  public FabricaDeInformacional(IPizarra pizarra)
  {
    this(pizarra, "AIA_GaleriaGrafica_RENLEVIO/meta/informacional.png");
  }

  public FabricaDeInformacional(IPizarra pizarra, String ruta)
  {
    super(pizarra);
    this.ruta = ruta;
  }

  /**
   * Empty override, so this factory adds nothing at this step.
   */
  protected void ponerAtadores(ICategoria elemento)
  {}

  protected void ponerBarra(ICategoria elemento, Nodo nodo)
  {}

  public Object crear()
  {
    // crearElNodo takes an array of paths, so the single path is wrapped in one, and the element
    // gets the same entry, rutas[0].
    String[] rutas = { ruta };
    MInformacional elemento = new MInformacional(MarcoDeTrabajoRENLEVIO.etiquetas.getString("MInformacional"), new ReglaDeContencionDeElemento(),
        rutas[0]);
    // Sets the META representation on the element before the node is built around it.
    elemento.setRepresentacion(AElemento.META);
    return crearElNodo(elemento, MarcoDeTrabajoRENLEVIO.etiquetas.getString("MInformacional"), rutas, MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO);
  }

  public Class crearClase()
  {
    return MInformacional.class;
  }
}
