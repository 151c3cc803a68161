// Stand-in for the host editor's DialogoDeArco: only the members that RENLEVIO calls or overrides.
// The arc dialog: by default one "Recta" sheet choosing a solid or dashed line.
package com.fGrafico.presentacion.dialogosDeArco;

import com.fGrafico.logica.corazon.trazo.Arco;
import com.fGrafico.presentacion.dialogos.Dialogo;

import fGrafico.IPizarra;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;

public class DialogoDeArco extends Dialogo {
	protected Arco arco;
	private final IPizarra pizarra;
	private Button bContinua;
	private Button bDiscontinua;

	public DialogoDeArco(Shell padre, int estilo, Arco arco, IPizarra pizarra) {
		super(padre, estilo);
		this.arco = arco;
		this.pizarra = pizarra;
	}

	public void setArco(Arco arco) {
		this.arco = arco;
	}

	/** Hoja por defecto: la de la recta. */
	protected void cargarHojasDelDialogo() {
		Composite hoja = new Composite(hojasDelDialgo, SWT.NONE);
		llenarDialogoDeRecta(hoja);
		CTabItem item = new CTabItem(hojasDelDialgo, SWT.NONE);
		item.setText("Recta");
		item.setControl(hoja);
	}

	/** Tipo de trazo: continuo o discontinuo, empezando por el que el arco tiene. */
	public void llenarDialogoDeRecta(Composite c) {
		bContinua = null;
		bDiscontinua = null;
		c.setLayout(new GridLayout(1, false));
		Group g = new Group(c, SWT.NONE);
		g.setText("Trazo");
		g.setLayout(new GridLayout(2, false));
		bContinua = new Button(g, SWT.RADIO);
		bContinua.setText("Continuo");
		bDiscontinua = new Button(g, SWT.RADIO);
		bDiscontinua.setText("Discontinuo");
		boolean continuo = arco == null || arco.isTrazoContinuo();
		bContinua.setSelection(continuo);
		bDiscontinua.setSelection(!continuo);
	}

	protected void extraerInformacion() {
		if (arco == null || bContinua == null || bContinua.isDisposed()) {
			return;
		}
		if (bContinua.getSelection()) {
			arco.setTrazoContinuo(true);
		} else if (bDiscontinua.getSelection()) {
			arco.setTrazoContinuo(false);
		}
	}

	/** Tras cerrar el dialogo se repinta la pizarra del arco. */
	public void mostrar() {
		super.mostrar();
		if (pizarra != null) {
			pizarra.presentar();
		}
	}
}
