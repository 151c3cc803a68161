// Stand-in for the host editor's MarcoIngenierilArtistico, the application window: only the members that
// RENLEVIO calls or overrides, plus main(), which starts the host with the RENLEVIO workspace.
package com.aia;

import com.aia.logica.componentes.Licencia;
import com.aia.logica.componentes.preferencias.DPreferencias;
import com.componentes.central.Album;
import com.conectores.IGeneradorDelLibreto;
import com.conectores.ILibreto;
import com.fGrafico.logica.componentes.MultiIcono;
import com.gui.MarcoDeTrabajo;
import com.gui.repositorio.entidades.TMarcoGrafico;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.logica.core.bloquesDeConstruccion.puntosDeVista.PuntoDeVistaBaseDeCreacionDeOtros;
import com.renlevio.logica.core.bloquesDeConstruccion.puntosDeVista.PuntoDeVistaDeFramework;
import com.renlevio.logica.core.bloquesDeConstruccion.puntosDeVista.PuntoDeVistaDeMetaproceso;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class MarcoIngenierilArtistico implements IGeneradorDelLibreto {
	public static String RUTA_BASE_AIA = "AIA_GaleriaGrafica_AIA/";

	/** The preferences dialog; plug-ins add their IPreferenciable to it. */
	public static DPreferencias preferencias = new DPreferencias();

	public static Album album = Album.situarseEnElUltimoPadre(new String[] { "AIA", "GaleriaGrafica", "AIA" });

	public MarcoIngenierilArtistico() {
	}

	/** Shows the script text in a message box. */
	public void generarLibreto(ILibreto libreto) {
		Display display = Display.getDefault();
		Shell padre = display.getActiveShell() != null ? display.getActiveShell() : new Shell(display);
		MessageBox mensaje = new MessageBox(padre, SWT.ICON_INFORMATION | SWT.OK);
		mensaje.setText("Libreto");
		mensaje.setMessage(libreto != null ? libreto.toString() : "(sin libreto)");
		mensaje.open();
	}

	public static void main(String[] args) {
		Display display = Display.getDefault();
		Shell shell = new Shell(display);
		shell.setText("RENLEVIO - editor de diagramas");
		shell.setLayout(new FillLayout());
		Composite cuerpo = new Composite(shell, SWT.NONE);
		cuerpo.setLayout(new FillLayout());

		TMarcoGrafico principal = new TMarcoGrafico(PuntoDeVistaDeFramework.class.getName(), "Framework");
		MultiIcono iconos = new MultiIcono(new String[] { RUTA_BASE_AIA + "comandos/diagrama.png" }, album);
		MarcoDeTrabajoRENLEVIO marco = new MarcoDeTrabajoRENLEVIO(principal, cuerpo, "diagrama", iconos);
		crearMenu(shell, marco);

		shell.setSize(1100, 750);
		shell.open();
		while (!shell.isDisposed())
			if (!display.readAndDispatch())
				display.sleep();
		display.dispose();
	}

	private static void crearMenu(Shell shell, MarcoDeTrabajoRENLEVIO marco) {
		Menu barra = new Menu(shell, SWT.BAR);
		shell.setMenuBar(barra);

		Menu archivo = crearSubmenu(shell, barra, "Archivo");
		crearItem(archivo, "Salir", () -> shell.close());

		Menu herramientas = crearSubmenu(shell, barra, "Herramientas");
		crearItem(herramientas, "Preferencias...", () -> preferencias.abrir(shell));

		Menu puntos = crearSubmenu(shell, barra, "Puntos de vista");
		crearItem(puntos, "Metaproceso", () -> abrir(shell, marco, PuntoDeVistaDeMetaproceso.class, "Metaproceso"));
		crearItem(puntos, "Creacion de otros",
				() -> abrir(shell, marco, PuntoDeVistaBaseDeCreacionDeOtros.class, "Creacion de otros"));

		Menu ayuda = crearSubmenu(shell, barra, "Ayuda");
		crearItem(ayuda, "Acerca de...", () -> acercaDe(shell, marco.getLicencia()));
	}

	private static Menu crearSubmenu(Shell shell, Menu barra, String texto) {
		MenuItem item = new MenuItem(barra, SWT.CASCADE);
		item.setText(texto);
		Menu menu = new Menu(shell, SWT.DROP_DOWN);
		item.setMenu(menu);
		return menu;
	}

	private static void crearItem(Menu menu, String texto, Runnable accion) {
		MenuItem item = new MenuItem(menu, SWT.PUSH);
		item.setText(texto);
		item.addListener(SWT.Selection, e -> accion.run());
	}

	private static void abrir(Shell shell, MarcoDeTrabajo marco, Class<?> clase, String titulo) {
		try {
			marco.abrirPuntoDeVista(clase, titulo);
		} catch (RuntimeException e) {
			e.printStackTrace();
			MessageBox error = new MessageBox(shell, SWT.ICON_ERROR | SWT.OK);
			error.setText(titulo);
			error.setMessage(String.valueOf(e.getCause() != null ? e.getCause() : e));
			error.open();
		}
	}

	// The licence: image, name, type, provider and conditions.
	private static void acercaDe(Shell shell, Licencia licencia) {
		Shell dialogo = new Shell(shell, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL | SWT.RESIZE);
		dialogo.setText("Acerca de " + licencia.getNombre());
		dialogo.setLayout(new GridLayout(2, false));
		Label imagen = new Label(dialogo, SWT.NONE);
		imagen.setImage(licencia.getImagen());
		imagen.setLayoutData(new GridData(SWT.CENTER, SWT.TOP, false, false, 1, 3));
		new Label(dialogo, SWT.NONE).setText(licencia.getNombre());
		new Label(dialogo, SWT.NONE).setText("Tipo: " + licencia.getTipo());
		new Label(dialogo, SWT.NONE).setText("Proveedor: " + licencia.getProveedor());
		Text condiciones = new Text(dialogo, SWT.MULTI | SWT.WRAP | SWT.READ_ONLY | SWT.BORDER | SWT.V_SCROLL);
		condiciones.setText(licencia.getCondiciones() != null ? licencia.getCondiciones() : "");
		GridData datos = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1);
		datos.widthHint = 420;
		datos.heightHint = 160;
		condiciones.setLayoutData(datos);
		Button aceptar = new Button(dialogo, SWT.PUSH);
		aceptar.setText("Aceptar");
		aceptar.setLayoutData(new GridData(SWT.END, SWT.CENTER, true, false, 2, 1));
		aceptar.addListener(SWT.Selection, e -> dialogo.close());
		dialogo.pack();
		dialogo.open();
	}
}
