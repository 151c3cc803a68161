// Stand-in for the host editor's DPreferencias, the preferences dialog and its page helpers:
// only the members that RENLEVIO calls or overrides, plus abrir(Shell) for the host menu.
package com.aia.logica.componentes.preferencias;

import com.aia.logica.api.IPreferenciable;
import com.apariencia.Color;
import com.librerias.Preferencias;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.ColorDialog;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.forms.widgets.Section;

public class DPreferencias {
	public static Preferencias mngPreferencias = Preferencias.preferencias;

	static {
		// ui.forms asks org.eclipse.core.runtime.Platform for the OS; outside OSGi that is this property.
		if (System.getProperty("osgi.os") == null)
			System.setProperty("osgi.os", SWT.getPlatform().equals("win32") ? "win32"
					: SWT.getPlatform().equals("cocoa") ? "macosx" : "linux");
	}

	// Palette colours as they were before the user or the store changed them (for "default values").
	private static final Map<Color, int[]> valoresPorDefecto = new IdentityHashMap<>();

	/** The section whose client holds the pages of the chosen preferenciable (while the dialog is open). */
	public Section SPropiedad;

	private final List<IPreferenciable> preferenciables = new ArrayList<>();

	public void adicionarPreferenciable(IPreferenciable preferenciable) {
		preferenciables.add(preferenciable);
	}

	/** Opens the modal dialog: the preferenciables on the left, the chosen one's pages on the right. */
	public void abrir(Shell padre) {
		Shell dialogo = new Shell(padre, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL | SWT.RESIZE);
		dialogo.setText("Preferencias");
		dialogo.setLayout(new GridLayout(2, false));

		Table lista = new Table(dialogo, SWT.SINGLE | SWT.BORDER | SWT.FULL_SELECTION);
		GridData datosDeLista = new GridData(GridData.FILL_VERTICAL);
		datosDeLista.widthHint = 180;
		lista.setLayoutData(datosDeLista);
		for (IPreferenciable p : preferenciables) {
			TableItem item = new TableItem(lista, SWT.NONE);
			item.setText(p.getNombre() != null ? p.getNombre() : "");
			item.setImage(p.getImagen());
			item.setData(p);
		}

		SPropiedad = new Section(dialogo, Section.TITLE_BAR);
		SPropiedad.setLayoutData(new GridData(GridData.FILL_BOTH));
		Composite cliente = new Composite(SPropiedad, SWT.NONE);
		cliente.setLayout(new GridLayout());
		SPropiedad.setClient(cliente);

		Button cerrar = new Button(dialogo, SWT.PUSH);
		cerrar.setText("Cerrar");
		cerrar.setLayoutData(new GridData(SWT.END, SWT.CENTER, true, false, 2, 1));
		cerrar.addListener(SWT.Selection, e -> dialogo.close());

		lista.addListener(SWT.Selection, e -> {
			IPreferenciable p = (IPreferenciable) e.item.getData();
			for (Control hijo : cliente.getChildren())
				hijo.dispose();
			SPropiedad.setText(p.getNombre() != null ? p.getNombre() : "");
			p.cargarPreferencias(this);
			cliente.layout(true, true);
			SPropiedad.layout(true, true);
		});

		dialogo.setSize(720, 480);
		dialogo.open();
		if (lista.getItemCount() > 0) {
			lista.select(0);
			Event seleccion = new Event();
			seleccion.item = lista.getItem(0);
			lista.notifyListeners(SWT.Selection, seleccion);
		}
		Display display = dialogo.getDisplay();
		while (!dialogo.isDisposed())
			if (!display.readAndDispatch())
				display.sleep();
		SPropiedad = null;
	}

	/** A heading with descripcion and a folder filling the container; the pages go in the folder. */
	public static CTabFolder montarFolder(Composite contenedor, String titulo, String descripcion) {
		contenedor.setLayout(new GridLayout());
		Label encabezado = new Label(contenedor, SWT.WRAP);
		encabezado.setText(descripcion != null ? descripcion : (titulo != null ? titulo : ""));
		encabezado.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		CTabFolder folder = new CTabFolder(contenedor, SWT.BORDER | SWT.TOP);
		folder.setLayoutData(new GridData(GridData.FILL_BOTH));
		return folder;
	}

	public static void llenarItem(CTabFolder folder, Composite hoja, String texto, Image imagen) {
		CTabItem item = new CTabItem(folder, SWT.NONE);
		item.setText(texto);
		item.setImage(imagen);
		item.setControl(hoja);
	}

	/** A label and a button showing the colour; the button opens a ColorDialog and stores the choice. */
	public static Button crearBotonDeColor(Color color, Composite contenedor, String grupo, String clave,
			String etiqueta) {
		recordarValorPorDefecto(color);
		new Label(contenedor, SWT.NONE).setText(etiqueta);
		Button boton = new Button(contenedor, SWT.PUSH);
		pintarMuestra(boton, color);
		boton.addListener(SWT.Dispose, e -> {
			if (boton.getImage() != null)
				boton.getImage().dispose();
		});
		boton.addListener(SWT.Selection, e -> {
			ColorDialog dialogo = new ColorDialog(boton.getShell());
			dialogo.setRGB(new RGB(color.r, color.g, color.b));
			RGB rgb = dialogo.open();
			if (rgb != null)
				ponerColor(boton, color, grupo, clave, rgb.red, rgb.green, rgb.blue);
		});
		return boton;
	}

	/** Puts the colour back to its palette value and stores that value. */
	public static void reiniciarBotonDeColor(Button boton, Color color, String grupo, String clave) {
		int[] defecto = valoresPorDefecto.get(color);
		if (defecto != null)
			ponerColor(boton, color, grupo, clave, defecto[0], defecto[1], defecto[2]);
	}

	public static void crearLinkDeValoresPorDefecto(Composite contenedor, Listener accion, GridData datos) {
		Link enlace = new Link(contenedor, SWT.NONE);
		enlace.setText("<a>Valores por defecto</a>");
		enlace.setLayoutData(datos);
		enlace.addListener(SWT.Selection, accion);
	}

	public static boolean sacarBoolean(String grupo, String clave, boolean defecto) {
		String valor = mngPreferencias.getValorActualDeLaPropiedad(grupo, clave);
		return valor != null ? Boolean.parseBoolean(valor.trim()) : defecto;
	}

	/** Loads a stored "r,g,b" into color; leaves it as it is when nothing (or nothing valid) is stored. */
	public static void cargarColor(String grupo, String clave, Color color) {
		recordarValorPorDefecto(color);
		String valor = mngPreferencias.getValorActualDeLaPropiedad(grupo, clave);
		if (valor == null)
			return;
		String[] partes = valor.split(",");
		if (partes.length != 3)
			return;
		try {
			int r = Integer.parseInt(partes[0].trim());
			int g = Integer.parseInt(partes[1].trim());
			int b = Integer.parseInt(partes[2].trim());
			color.r = r;
			color.g = g;
			color.b = b;
		} catch (NumberFormatException e) {
			// not a colour: keep the current one
		}
	}

	private static void recordarValorPorDefecto(Color color) {
		valoresPorDefecto.putIfAbsent(color, new int[] { color.r, color.g, color.b });
	}

	private static void ponerColor(Button boton, Color color, String grupo, String clave, int r, int g, int b) {
		color.r = r;
		color.g = g;
		color.b = b;
		mngPreferencias.crearPropiedad(grupo, clave, r + "," + g + "," + b);
		pintarMuestra(boton, color);
	}

	// The button's image: a 32x14 swatch of the colour.
	private static void pintarMuestra(Button boton, Color color) {
		Display display = boton.getDisplay();
		Image anterior = boton.getImage();
		Image muestra = new Image(display, 32, 14);
		GC gc = new GC(muestra);
		org.eclipse.swt.graphics.Color swt = new org.eclipse.swt.graphics.Color(display, color.r, color.g, color.b);
		gc.setBackground(swt);
		gc.fillRectangle(0, 0, 32, 14);
		gc.setForeground(display.getSystemColor(SWT.COLOR_DARK_GRAY));
		gc.drawRectangle(0, 0, 31, 13);
		gc.dispose();
		swt.dispose();
		boton.setImage(muestra);
		if (anterior != null)
			anterior.dispose();
	}
}
