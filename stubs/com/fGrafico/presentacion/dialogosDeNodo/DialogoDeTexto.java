// Stand-in for the host editor's DialogoDeTexto: only the members that RENLEVIO calls or overrides.
// The dialog of a text node: one "Texto" sheet editing the node's text line and its alignment.
package com.fGrafico.presentacion.dialogosDeNodo;

import com.fGrafico.logica.corazon.grafo.Nodo;
import com.fGrafico.logica.corazon.grafo.texto.LineaDeTexto;
import com.fGrafico.presentacion.dialogos.Dialogo;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class DialogoDeTexto extends Dialogo {
	private static final String[] ALINEACIONES = { "Izquierda", "Centro", "Derecha" };
	private static final int[] VALORES_DE_ALINEACION = { SWT.LEFT, SWT.CENTER, SWT.RIGHT };

	protected Nodo nodo;
	/** La linea de texto del nodo (su primer componente LineaDeTexto). */
	protected LineaDeTexto lineaDeTexto;
	private Text campoDeTexto;
	private Button[] botonesDeAlineacion;

	public DialogoDeTexto(Shell padre, int estilo, Nodo nodo) {
		super(padre, estilo);
		this.nodo = nodo;
		if (nodo != null) {
			for (Object componente : nodo.getComponentesAGrafo()) {
				if (componente instanceof LineaDeTexto) {
					lineaDeTexto = (LineaDeTexto) componente;
					break;
				}
			}
		}
	}

	protected String getTextoDePublicidad() {
		return "Texto";
	}

	protected void cargarHojasDelDialogo() {
		Composite hoja = new Composite(hojasDelDialgo, SWT.NONE);
		hoja.setLayout(new GridLayout(1, false));
		campoDeTexto = new Text(hoja, SWT.BORDER | SWT.SINGLE);
		campoDeTexto.setText(lineaDeTexto != null && lineaDeTexto.getTexto() != null ? lineaDeTexto.getTexto() : "");
		campoDeTexto.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		campoDeTexto.selectAll();
		campoDeTexto.setFocus();

		Group g = new Group(hoja, SWT.NONE);
		g.setText("Alineacion");
		g.setLayout(new GridLayout(ALINEACIONES.length, false));
		int actual = lineaDeTexto != null ? lineaDeTexto.getAlineacion() : SWT.LEFT;
		botonesDeAlineacion = new Button[ALINEACIONES.length];
		for (int i = 0; i < ALINEACIONES.length; i++) {
			botonesDeAlineacion[i] = new Button(g, SWT.RADIO);
			botonesDeAlineacion[i].setText(ALINEACIONES[i]);
			botonesDeAlineacion[i].setSelection(VALORES_DE_ALINEACION[i] == actual);
		}

		CTabItem item = new CTabItem(hojasDelDialgo, SWT.NONE);
		item.setText("Texto");
		item.setControl(hoja);
	}

	/** Escribe el texto y la alineacion en la linea y la marca como creada. */
	protected void extraerInformacion() {
		if (lineaDeTexto == null) {
			return;
		}
		lineaDeTexto.setTexto(campoDeTexto.getText());
		for (int i = 0; i < botonesDeAlineacion.length; i++) {
			if (botonesDeAlineacion[i].getSelection()) {
				lineaDeTexto.setAlineacion(VALORES_DE_ALINEACION[i]);
			}
		}
		lineaDeTexto.setCreado(true);
	}
}
