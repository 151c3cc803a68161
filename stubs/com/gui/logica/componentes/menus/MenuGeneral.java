// Stand-in for the host editor's MenuGeneral: only the members that RENLEVIO calls or overrides.
package com.gui.logica.componentes.menus;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import com.fGrafico.logica.corazon.grafo.AGrafo;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.fGrafico.logica.corazon.grafo.dibujo.ADibujo;
import com.fGrafico.logica.patrones.proximity.separador.IMedidor;

/** Entries every node's context menu can carry: separator, documentation, metric. */
public class MenuGeneral {

	public void ponerSeparador(Menu menu) {
		new MenuItem(menu, SWT.SEPARATOR);
	}

	/**
	 * An entry that opens a plain editor of the node's documentation text and keeps the accepted
	 * text on the node. icono, when an Image, is the entry's image.
	 */
	public void ponerDocumentacion(final Nodo nodo, final Menu menu, MouseEvent e, Object icono) {
		MenuItem item = new MenuItem(menu, SWT.PUSH);
		item.setText("Documentación...");
		if (icono instanceof Image)
			item.setImage((Image) icono);
		item.addListener(SWT.Selection, ev -> editarDocumentacion(nodo, menu.getShell()));
	}

	/**
	 * An entry named nombreDelMedidor that sets a measurer on the node's graph, makes the graph
	 * measure itself (medir) and shows what was measured.
	 */
	public void ponerMetrica(final Nodo nodo, final Menu menu, MouseEvent e, final String nombreDelMedidor) {
		MenuItem item = new MenuItem(menu, SWT.PUSH);
		item.setText(nombreDelMedidor);
		item.addListener(SWT.Selection, ev -> medir(nodo, menu.getShell(), nombreDelMedidor));
	}

	// ---------------------------------------------------------------- helpers

	private void editarDocumentacion(Nodo nodo, Shell padre) {
		final Shell dialogo = new Shell(padre, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL | SWT.RESIZE);
		dialogo.setText("Documentación de " + nodo.getNombre());
		dialogo.setLayout(new GridLayout(2, true));
		final Text texto = new Text(dialogo, SWT.MULTI | SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
		String actual = nodo.getDocumentacion();
		texto.setText(actual == null ? "" : actual);
		GridData datos = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1);
		datos.widthHint = 360;
		datos.heightHint = 200;
		texto.setLayoutData(datos);
		Button aceptar = new Button(dialogo, SWT.PUSH);
		aceptar.setText("Aceptar");
		aceptar.setLayoutData(new GridData(SWT.END, SWT.CENTER, true, false));
		Button cancelar = new Button(dialogo, SWT.PUSH);
		cancelar.setText("Cancelar");
		cancelar.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, true, false));
		aceptar.addListener(SWT.Selection, ev -> {
			nodo.setDocumentacion(texto.getText());
			dialogo.close();
		});
		cancelar.addListener(SWT.Selection, ev -> dialogo.close());
		dialogo.setDefaultButton(aceptar);
		dialogo.pack();
		dialogo.open();
		Display display = dialogo.getDisplay();
		while (!dialogo.isDisposed())
			if (!display.readAndDispatch())
				display.sleep();
	}

	private void medir(Nodo nodo, Shell padre, String nombreDelMedidor) {
		AGrafo grafo = nodo.getGrafo();
		if (!(grafo instanceof ADibujo))
			return;
		Medidor medidor = new Medidor(nodo);
		// AElemento's IMedible members: setMedidor(IMedidor), medir(), setMediciones(List).
		boolean medido = invocar(grafo, "setMedidor", IMedidor.class, medidor) && invocar(grafo, "medir", null, null);
		if (!medido)
			medidor.realizarMedicion((ADibujo) grafo);
		invocar(grafo, "setMediciones", List.class, medidor.mediciones);

		StringBuilder texto = new StringBuilder();
		for (String medicion : medidor.mediciones)
			texto.append(medicion).append('\n');
		MessageBox caja = new MessageBox(padre, SWT.ICON_INFORMATION | SWT.OK);
		caja.setText(nombreDelMedidor);
		caja.setMessage(texto.toString());
		caja.open();
	}

	/** Calls a public method of the graph by name; false when it has none. */
	private static boolean invocar(Object objeto, String nombre, Class<?> tipo, Object argumento) {
		try {
			if (tipo == null) {
				Method m = objeto.getClass().getMethod(nombre);
				m.invoke(objeto);
			} else {
				Method m = objeto.getClass().getMethod(nombre, tipo);
				m.invoke(objeto, argumento);
			}
			return true;
		} catch (NoSuchMethodException ex) {
			return false;
		} catch (ReflectiveOperationException ex) {
			throw new IllegalStateException(ex.getCause() != null ? ex.getCause() : ex);
		}
	}

	/** Measures a graph's size and place, and the relations tied to its node. */
	private static class Medidor implements IMedidor, Serializable {
		private static final long serialVersionUID = 1L;
		private final Nodo nodo;
		List<String> mediciones = new ArrayList<String>();

		Medidor(Nodo nodo) {
			this.nodo = nodo;
		}

		public void realizarMedicion(ADibujo dibujo) {
			mediciones = new ArrayList<String>();
			mediciones.add("Nombre: " + dibujo.getNombre());
			mediciones.add("Posición: (" + dibujo.getPosicionX() + ", " + dibujo.getPosicionY() + ")");
			mediciones.add("Ancho: " + dibujo.getAncho());
			mediciones.add("Alto: " + dibujo.getAlto());
			mediciones.add("Área: " + dibujo.getAncho() * dibujo.getAlto());
			List relaciones = nodo.getObservadores();
			mediciones.add("Relaciones: " + (relaciones == null ? 0 : relaciones.size()));
		}
	}
}
