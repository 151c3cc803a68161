// Stand-in for the host editor's MirableLLamable: only the members that RENLEVIO calls or overrides.
// The links sheet: a table of the other elements on the board, telling which are tied to this
// element by an arc. Option bits: 1 = list the tied ones, 2 = list the others.
package com.gui.presentacion.marcoGrafico.partes.pizarrita;

import com.fGrafico.logica.corazon.grafo.Nodo;
import com.fGrafico.logica.corazon.grafo.dibujo.ADibujo;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

public class MirableLLamable {
	private static final int ENLAZADOS = 0x01;
	private static final int NO_ENLAZADOS = 0x02;

	private final Pizarra pizarra;
	private final ADibujo elemento;

	public MirableLLamable(Pizarra pizarra, ADibujo elemento, DialogoGUI dialogo) {
		this.pizarra = pizarra;
		this.elemento = elemento;
	}

	public Table llenarDialogoDeLLamablesYVisores(Composite padre, int opciones) {
		DialogoGUI.asegurarGrilla(padre);
		Table tabla = new Table(padre, SWT.BORDER | SWT.FULL_SELECTION | SWT.V_SCROLL);
		tabla.setHeaderVisible(true);
		tabla.setLinesVisible(true);
		if (padre.getLayout() instanceof org.eclipse.swt.layout.GridLayout) {
			GridData gd = new GridData(GridData.FILL_BOTH);
			gd.heightHint = 140;
			tabla.setLayoutData(gd);
		}
		for (String titulo : new String[] { "Elemento", "Tipo", "Enlazado" }) {
			new TableColumn(tabla, SWT.LEFT).setText(titulo);
		}
		List nodos = pizarra != null ? pizarra.getNodos() : new ArrayList();
		Nodo propio = null;
		for (Object o : nodos) {
			if (o instanceof Nodo && ((Nodo) o).getGrafo() == elemento) {
				propio = (Nodo) o;
			}
		}
		for (Object o : nodos) {
			if (!(o instanceof Nodo) || o == propio) {
				continue;
			}
			Nodo otro = (Nodo) o;
			boolean enlazado = propio != null && compartenArco(propio, otro);
			if ((enlazado && (opciones & ENLAZADOS) == 0) || (!enlazado && (opciones & NO_ENLAZADOS) == 0)) {
				continue;
			}
			Object grafo = otro.getGrafo() != null ? otro.getGrafo() : otro;
			TableItem fila = new TableItem(tabla, SWT.NONE);
			fila.setText(new String[] { String.valueOf(otro.getNombre()), grafo.getClass().getSimpleName(),
					enlazado ? "Si" : "No" });
		}
		for (TableColumn c : tabla.getColumns()) {
			c.pack();
		}
		return tabla;
	}

	private static boolean compartenArco(Nodo a, Nodo b) {
		List arcosDeA = a.getObservadores();
		List arcosDeB = b.getObservadores();
		if (arcosDeA == null || arcosDeB == null) {
			return false;
		}
		for (Object arco : arcosDeA) {
			if (arcosDeB.contains(arco)) {
				return true;
			}
		}
		return false;
	}
}
