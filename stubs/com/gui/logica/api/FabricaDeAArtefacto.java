// Stand-in for the host editor's FabricaDeAArtefacto: only the members that RENLEVIO calls or overrides.
package com.gui.logica.api;

import java.io.Serializable;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;

import com.componentes.central.Album;
import com.fGrafico.logica.componentes.MultiIcono;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.fGrafico.logica.corazon.grafo.dibujo.ADibujo;
import com.gui.logica.api.uml.TFabricaDeARelacion;
import com.gui.logica.componentes.atador.Atador;
import com.gui.logica.componentes.gestorDeSatelites.GestorDeSatelites;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;

import fGrafico.IFabricador;
import fGrafico.IPizarra;

/**
 * Factory of element nodes. A subclass builds its element in crear() and hands it to
 * crearElNodo, which wraps it in a Nodo and lets the subclass give it binders and a feature bar.
 */
public abstract class FabricaDeAArtefacto implements IFabricador, Serializable {

	private static final long serialVersionUID = 1L;

	protected IPizarra pizarra;

	public FabricaDeAArtefacto(IPizarra pizarra) {
		this.pizarra = pizarra;
	}

	public abstract Object crear();

	public abstract Class crearClase();

	/** Gives the element its binders (setAtadores*). */
	protected abstract void ponerAtadores(ICategoria elemento);

	/** Gives the element its feature bar (setBarra). */
	protected abstract void ponerBarra(ICategoria elemento, Nodo nodo);

	/**
	 * Wraps the element in a new Nodo named nombre with the icons rutas, at the board's last
	 * click point, then calls ponerAtadores and ponerBarra.
	 */
	public Object crearElNodo(ADibujo elemento, String nombre, String[] rutas, Album album) {
		Nodo nodo = new Nodo(nombre, new MultiIcono(rutas, album));
		nodo.adicionarComponentesAGrafo(elemento);
		if (pizarra instanceof Pizarra) {
			Point clic = ((Pizarra) pizarra).getUltimoClic();
			nodo.setPosicionX(clic.x);
			nodo.setPosicionY(clic.y);
		}
		if (elemento instanceof ICategoria) {
			ponerAtadores((ICategoria) elemento);
			ponerBarra((ICategoria) elemento, nodo);
		}
		return nodo;
	}

	/** A new, empty feature bar; tipo 1 lays its buttons in a row, any other value in a column. */
	public IBarraDeCaracteristica crearBarra(int tipo) {
		return new GestorDeSatelites.BarraDeCaracteristica(tipo);
	}

	/**
	 * A binder that creates an element with fabricaDeElemento beside the element and ties it with
	 * a relation of fabricaDeRelacion: from fuente to the new one when objetivo is null, from the
	 * new one to objetivo otherwise.
	 */
	public Atador crearAtador(ICategoria fuente, ICategoria objetivo, FabricaDeAArtefacto fabricaDeElemento,
			TFabricaDeARelacion fabricaDeRelacion, String ruta, Image imagen) {
		return new Atador(fuente, objetivo, fabricaDeElemento, fabricaDeRelacion, ruta, imagen);
	}
}
