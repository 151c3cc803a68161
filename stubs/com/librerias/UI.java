// Stand-in for the host editor's UI, a set of widget helpers: only the members that RENLEVIO calls or overrides.
package com.librerias;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.Section;

public class UI {
	public static UI ui = new UI();

	static {
		// ui.forms asks org.eclipse.core.runtime.Platform for the OS; outside OSGi that is this property.
		if (System.getProperty("osgi.os") == null)
			System.setProperty("osgi.os", SWT.getPlatform().equals("win32") ? "win32"
					: SWT.getPlatform().equals("cocoa") ? "macosx" : "linux");
	}

	/** A titled section; [0] is the section, [1] its client laid out in columnas columns. */
	public Composite[] crearSeccion(Composite padre, String titulo, int columnas, boolean plegable) {
		int estilo = Section.TITLE_BAR | (plegable ? Section.TWISTIE | Section.EXPANDED : 0);
		Section seccion = new Section(padre, estilo);
		seccion.setText(titulo);
		ponerDatosDeRejilla(seccion, new GridData(GridData.FILL_HORIZONTAL));
		Composite cliente = new Composite(seccion, SWT.NONE);
		cliente.setLayout(new GridLayout(columnas, false));
		seccion.setClient(cliente);
		return new Composite[] { seccion, cliente };
	}

	public void crearLabel(Composite padre, String texto) {
		new Label(padre, SWT.NONE).setText(texto);
	}

	public Combo crearCombo(Composite padre, int estilo) {
		Combo combo = new Combo(padre, estilo);
		ponerDatosDeRejilla(combo, new GridData(GridData.FILL_HORIZONTAL));
		return combo;
	}

	public Composite crearComposite(Composite padre, int estilo) {
		Composite c = new Composite(padre, estilo);
		c.setLayout(new GridLayout());
		return c;
	}

	/** A bordered form with a title; its body has a one-column grid. */
	public Form crearFormaEncuadrada(Composite padre, String titulo) {
		Form forma = new Form(padre, SWT.BORDER);
		forma.setText(titulo);
		forma.getBody().setLayout(new GridLayout());
		ponerDatosDeRejilla(forma, new GridData(GridData.FILL_BOTH));
		return forma;
	}

	public Button crearBoton(Composite padre, String texto, int estilo) {
		Button boton = new Button(padre, estilo);
		boton.setText(texto);
		return boton;
	}

	public Group crearAgrupacion(Composite padre, int estilo, GridData datos, String texto, int columnas,
			boolean columnasIguales) {
		Group grupo = new Group(padre, estilo);
		grupo.setText(texto);
		grupo.setLayout(new GridLayout(columnas, columnasIguales));
		ponerDatosDeRejilla(grupo, datos);
		return grupo;
	}

	public Text crearTexto(Group padre, String texto, int estilo) {
		Text campo = new Text(padre, estilo);
		campo.setText(texto != null ? texto : "");
		return campo;
	}

	// Layout data only where the parent lays out with a grid.
	private static void ponerDatosDeRejilla(org.eclipse.swt.widgets.Control control, GridData datos) {
		if (control.getParent().getLayout() instanceof GridLayout)
			control.setLayoutData(datos);
	}
}
