// Stand-in for the host editor's Dialogo: only the members that RENLEVIO calls or overrides.
// A modal SWT shell: banner, sheet folder filled by cargarHojasDelDialogo, Aceptar / Cancelar.
package com.fGrafico.presentacion.dialogos;

import fGrafico.IPizarra;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public abstract class Dialogo {
	/** Alto del banner de publicidad. */
	private static final int ALTO_DE_PUBLICIDAD = 60;

	private final Shell padre;
	private final int estilo;
	private Shell ventana;
	private boolean aceptado;

	/** Banner pintado por dibujarImagenDeFondo. */
	protected Canvas publicidad;
	/** Hojas del dialogo, llenadas por cargarHojasDelDialogo. */
	protected CTabFolder hojasDelDialgo;

	public Dialogo(Shell padre, int estilo) {
		this.padre = padre;
		this.estilo = estilo;
	}

	/** Gancho: crea las hojas (llenarItem / CTabItem) dentro de hojasDelDialgo. */
	protected abstract void cargarHojasDelDialogo();

	/** Lee los widgets y los escribe en el modelo; corre al aceptar. */
	protected void extraerInformacion() {
	}

	/** Corre al cancelar o al cerrar la ventana sin aceptar. */
	protected void cancelar() {
	}

	/** Texto del banner; las subclases lo dan. */
	protected String getTextoDePublicidad() {
		return "";
	}

	/** Pinta el banner: fondo blanco, una linea inferior y el texto de publicidad. */
	protected void dibujarImagenDeFondo(GC gc) {
		Point tam = publicidad.getSize();
		Display d = publicidad.getDisplay();
		gc.setBackground(d.getSystemColor(SWT.COLOR_WHITE));
		gc.fillRectangle(0, 0, tam.x, tam.y);
		gc.setForeground(d.getSystemColor(SWT.COLOR_WIDGET_NORMAL_SHADOW));
		gc.drawLine(0, tam.y - 1, tam.x, tam.y - 1);
		String texto = getTextoDePublicidad();
		if (texto != null && texto.length() > 0) {
			gc.setForeground(d.getSystemColor(SWT.COLOR_BLACK));
			int alto = gc.getFontMetrics().getHeight();
			gc.drawText(texto, 12, (tam.y - alto) / 2, true);
		}
	}

	/** Arma la ventana, la abre y corre el bucle modal hasta que se cierre. */
	public void mostrar() {
		aceptado = false;
		ventana = new Shell(padre, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL | SWT.RESIZE | estilo);
		String titulo = getTextoDePublicidad();
		ventana.setText(titulo != null ? titulo : "");
		GridLayout gl = new GridLayout(1, false);
		gl.marginWidth = 0;
		gl.marginHeight = 0;
		ventana.setLayout(gl);

		publicidad = new Canvas(ventana, SWT.DOUBLE_BUFFERED);
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.heightHint = ALTO_DE_PUBLICIDAD;
		publicidad.setLayoutData(gd);
		publicidad.addPaintListener(e -> dibujarImagenDeFondo(e.gc));

		hojasDelDialgo = new CTabFolder(ventana, SWT.BORDER | SWT.FLAT);
		GridData gdh = new GridData(GridData.FILL_BOTH);
		gdh.horizontalIndent = 6;
		hojasDelDialgo.setLayoutData(gdh);
		cargarHojasDelDialogo();
		if (hojasDelDialgo.getItemCount() > 0) {
			hojasDelDialgo.setSelection(0);
		}

		Composite botones = new Composite(ventana, SWT.NONE);
		botones.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false));
		botones.setLayout(new GridLayout(2, true));
		Button aceptar = new Button(botones, SWT.PUSH);
		aceptar.setText("Aceptar");
		aceptar.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		Button cancelarBoton = new Button(botones, SWT.PUSH);
		cancelarBoton.setText("Cancelar");
		cancelarBoton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		aceptar.addListener(SWT.Selection, e -> {
			extraerInformacion();
			aceptado = true;
			presentarLasPizarras();
			ventana.close();
		});
		cancelarBoton.addListener(SWT.Selection, e -> ventana.close());
		// Cerrar la ventana sin aceptar equivale a cancelar.
		ventana.addListener(SWT.Close, e -> {
			if (!aceptado) {
				cancelar();
			}
		});
		ventana.setDefaultButton(aceptar);

		ventana.pack();
		Point tam = ventana.getSize();
		tam.x = Math.max(tam.x, 480);
		ventana.setSize(tam);
		centrar(ventana);
		Display display = ventana.getDisplay();
		ventana.open();
		while (!ventana.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
	}

	private static void centrar(Shell s) {
		Rectangle area = s.getDisplay().getPrimaryMonitor().getClientArea();
		Point tam = s.getSize();
		s.setLocation(area.x + (area.width - tam.x) / 2, area.y + (area.height - tam.y) / 2);
	}

	/** Repinta toda pizarra abierta (los Canvas marcados con el dato "pizarra"). */
	private void presentarLasPizarras() {
		for (Shell s : ventana.getDisplay().getShells()) {
			if (s != ventana && !s.isDisposed()) {
				presentarPizarrasEn(s);
			}
		}
	}

	private static void presentarPizarrasEn(Control control) {
		Object dato = control.getData("pizarra");
		if (dato instanceof IPizarra) {
			((IPizarra) dato).presentar();
		}
		if (control instanceof Composite) {
			for (Control hijo : ((Composite) control).getChildren()) {
				presentarPizarrasEn(hijo);
			}
		}
	}
}
