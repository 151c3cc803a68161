// Stand-in for the host editor's Atador: only the members that RENLEVIO calls or overrides,
// plus what GestorDeSatelites needs to draw and run it.
package com.gui.logica.componentes.atador;

import java.io.Serializable;

import org.eclipse.swt.graphics.Image;

import com.componentes.central.Album;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.fGrafico.logica.corazon.trazo.Arco;
import com.gui.logica.api.FabricaDeAArtefacto;
import com.gui.logica.api.IAtador;
import com.gui.logica.api.ICategoria;
import com.gui.logica.api.uml.TFabricaDeARelacion;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;

import fGrafico.IFabricador;

/**
 * A binder shown beside an element: a click creates the paired element next to it and ties the
 * two with a relation. The element is fuente (the relation leaves it) when objetivo is null,
 * otherwise objetivo (the relation reaches it).
 */
public class Atador implements IAtador, Serializable {

	private static final long serialVersionUID = 1L;

	private final ICategoria fuente;
	private final ICategoria objetivo;
	private final FabricaDeAArtefacto fabricaDeElemento;
	private final TFabricaDeARelacion fabricaDeRelacion;
	private final String ruta;
	private transient Image imagen;

	public Atador(ICategoria fuente, ICategoria objetivo, FabricaDeAArtefacto fabricaDeElemento,
			TFabricaDeARelacion fabricaDeRelacion, String ruta, Image imagen) {
		this.fuente = fuente;
		this.objetivo = objetivo;
		this.fabricaDeElemento = fabricaDeElemento;
		this.fabricaDeRelacion = fabricaDeRelacion;
		this.ruta = ruta;
		this.imagen = imagen;
	}

	/** The binder's icon (reloaded from its path after a reload or a dispose). */
	public Image getImagen() {
		if ((imagen == null || imagen.isDisposed()) && ruta != null)
			imagen = Album.rastrearImagen(ruta);
		return imagen;
	}

	/**
	 * Creates the paired element at (x, y) on the board (its dialog opens at once) and, unless it was
	 * cancelled there, ties the relation between nodo (the element's node) and the new node, in this
	 * binder's direction.
	 */
	public void atarJuntoA(Pizarra pizarra, Nodo nodo, int x, int y) {
		Nodo nuevo = pizarra.crearYEspecificar(fabricaDeElemento, x, y);
		if (nuevo == null)
			return;
		Object relacion = fabricaDeRelacion instanceof IFabricador ? ((IFabricador) fabricaDeRelacion).crear() : null;
		if (relacion instanceof Arco) {
			Arco arco = (Arco) relacion;
			if (objetivo == null && fuente != null)
				arco.atarNodos(nodo, nuevo);
			else
				arco.atarNodos(nuevo, nodo);
			pizarra.getArcos().add(arco);
		}
		pizarra.presentar();
	}
}
