/*
 * A factory for interaction arcs. crear builds an MInteraccion labeled from the framework's
 * "MInteraccion" entry, with a single interaction icon and an angled final terminal. It then
 * applies the binding rule given at construction. The movement flag is passed into each arc.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.interacciones;

import com.fGrafico.logica.componentes.MultiIcono;
import com.fGrafico.logica.corazon.trazo.terminal.TerminalEnAngulo;
import com.gui.logica.api.uml.TFabricaDeARelacion;
import com.renlevio.MarcoDeTrabajoRENLEVIO;

import fGrafico.IAtable;
import fGrafico.IFabricador;

import java.io.Serializable;

public class FabricaDeInteraccion
	implements TFabricaDeARelacion, IFabricador, Serializable {
   static final long serialVersionUID = 1705197201;
    protected IAtable reglaDeAtado;
    protected boolean movimientoLibre;
    protected String tipoDeRecta;

  public FabricaDeInteraccion(IAtable reglaDeAtado, boolean movimientoLibre) {
    this.reglaDeAtado = reglaDeAtado;
    this.movimientoLibre=movimientoLibre;
  }

  public FabricaDeInteraccion(IAtable reglaDeAtado, String tipoDeRecta,
                              boolean movimientoLibre) {
    this.reglaDeAtado = reglaDeAtado;
    this.movimientoLibre=movimientoLibre;
    this.tipoDeRecta=tipoDeRecta;
  }

  /**
   * The initial terminal and the central part are passed as null. Only the final end gets a
   * TerminalEnAngulo.
   */
  public Object crear() {
    String[] rutas = {"AIA_GaleriaGrafica_RENLEVIO/interacciones/meta/interaccion.png"};

    MInteraccion interaccion = new MInteraccion(MarcoDeTrabajoRENLEVIO.etiquetas.getString("MInteraccion"),
                               new MultiIcono(rutas, MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO),
                               null, null, new TerminalEnAngulo(),movimientoLibre);
    // The rule is set after construction, so every arc this factory produces shares the same
    // IAtable instance.
    interaccion.setRegla(reglaDeAtado);
    return interaccion;
}

  public Class crearClase() {
    return MInteraccion.class;
  }
}
