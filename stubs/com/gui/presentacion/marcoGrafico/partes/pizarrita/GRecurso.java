// Stand-in for the host editor's GRecurso: only the members that RENLEVIO calls or overrides.
// The resources sheet: the documents (file paths or addresses) that document a node. The plug-in
// hands 'recursos' to Nodo.setDocumentadores on accept.
package com.gui.presentacion.marcoGrafico.partes.pizarrita;

import com.fGrafico.logica.corazon.grafo.Nodo;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Text;

public class GRecurso {
	/** Rutas (String) de los recursos; empieza con los documentadores actuales del nodo. */
	public List recursos;
	private Text tRecurso;
	private org.eclipse.swt.widgets.List lista;

	public GRecurso(Nodo nodo, DialogoGUI dialogo) {
		recursos = new ArrayList();
		if (nodo != null && nodo.getDocumentadores() != null) {
			recursos.addAll(nodo.getDocumentadores());
		}
	}

	/** Campo de la ruta del recurso y boton para buscar un archivo. */
	public void crearGrupoDeEspecificacionDeRecursos(Composite padre, String titulo) {
		DialogoGUI.asegurarGrilla(padre);
		Group g = new Group(padre, SWT.NONE);
		g.setText(titulo != null ? titulo : "");
		g.setLayout(new GridLayout(2, false));
		DialogoGUI.llenarHorizontal(g);
		tRecurso = new Text(g, SWT.BORDER | SWT.SINGLE);
		tRecurso.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		Button examinar = new Button(g, SWT.PUSH);
		examinar.setText("Examinar...");
		examinar.addListener(SWT.Selection, e -> {
			FileDialog fd = new FileDialog(g.getShell(), SWT.OPEN);
			String ruta = fd.open();
			if (ruta != null) {
				tRecurso.setText(ruta);
			}
		});
	}

	public void crearBotonesDeRemplazarAdicionarCaracteristica(Composite padre, Object imagen) {
		GDivision.crearBotonesDeLista(padre, imagen, recursos, true, this::rutaEscrita, () -> lista, this::refrescar);
	}

	/** La lista de los recursos del nodo. */
	public void llenarGrupoDeRecursosDelClasificador(Composite padre, Nodo nodo) {
		DialogoGUI.asegurarGrilla(padre);
		lista = new org.eclipse.swt.widgets.List(padre, SWT.BORDER | SWT.SINGLE | SWT.V_SCROLL | SWT.H_SCROLL);
		if (padre.getLayout() instanceof GridLayout) {
			GridData gd = new GridData(GridData.FILL_BOTH);
			gd.heightHint = 100;
			lista.setLayoutData(gd);
		}
		lista.addListener(SWT.Selection, e -> {
			int i = lista.getSelectionIndex();
			if (i >= 0 && tRecurso != null) {
				tRecurso.setText(String.valueOf(recursos.get(i)));
			}
		});
		refrescar();
	}

	private String rutaEscrita() {
		if (tRecurso == null || tRecurso.getText().trim().length() == 0) {
			return null;
		}
		return tRecurso.getText().trim();
	}

	private void refrescar() {
		if (lista == null || lista.isDisposed()) {
			return;
		}
		lista.removeAll();
		for (Object r : recursos) {
			lista.add(String.valueOf(r));
		}
	}
}
