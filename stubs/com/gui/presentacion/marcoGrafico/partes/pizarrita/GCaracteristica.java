// Stand-in for the host editor's GCaracteristica: only the members that RENLEVIO calls or overrides.
package com.gui.presentacion.marcoGrafico.partes.pizarrita;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.Form;

public class GCaracteristica {
	/** Pone al final de padre una forma que muestra el mensaje (la indicacion al usuario). */
	public static Form ponerMensaje(Composite padre, String mensaje) {
		Form forma = new Form(padre, SWT.NONE);
		forma.setText(mensaje != null ? mensaje : "");
		if (padre.getLayout() == null) {
			padre.setLayout(new GridLayout(1, false));
		}
		if (padre.getLayout() instanceof GridLayout) {
			GridData gd = new GridData(GridData.FILL_HORIZONTAL);
			gd.horizontalSpan = ((GridLayout) padre.getLayout()).numColumns;
			forma.setLayoutData(gd);
		}
		return forma;
	}
}
