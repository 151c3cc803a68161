// Stand-in for the host editor's DialogoGUI: only the members that RENLEVIO calls or overrides.
// The element dialog: the sheet builders (name, stereotype, copyright, profile, drawing, message)
// create the widgets the plug-in reads on accept; llenarItem adds a sheet.
package com.gui.presentacion.marcoGrafico.partes.pizarrita;

import com.componentes.central.Album;
import com.fGrafico.logica.componentes.cargadorDePerfiles.Perfil;
import com.fGrafico.logica.corazon.grafo.dibujo.ADibujo;
import com.fGrafico.logica.corazon.grafo.texto.LineaDeTexto;
import com.fGrafico.presentacion.dialogos.Dialogo;

import java.lang.reflect.Method;
import java.util.List;

import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.Form;

public abstract class DialogoGUI extends Dialogo {
	private static final String[] ALINEACIONES = { "Izquierda", "Centro", "Derecha" };
	private static final int[] VALORES_DE_ALINEACION = { SWT.LEFT, SWT.CENTER, SWT.RIGHT };

	/** El grafo que el dialogo especifica. */
	protected ADibujo tipo;
	/** El perfil escogido (un Perfil, o null sin perfil). */
	protected Object perfil;
	/** La linea de texto del nombre del grafo. */
	protected LineaDeTexto nombre;
	protected Album albumDeGUI = Album.situarseEnElUltimoPadre(new String[] { "AIA", "GaleriaGrafica", "GUI" });
	protected Form FMensaje;
	protected Button BNombreEnrutado;
	protected Combo CEstereotipo;
	protected Text TAutor;
	protected Text TVersion;
	protected Text TNombreDelTipo;
	protected int alineacion;

	private Button bRellenado;
	private Button bSombreado;

	public DialogoGUI(Shell padre, int estilo) {
		super(padre, estilo);
	}

	/** Indicacion que muestra la etiqueta de mensaje; las subclases la dan. */
	protected String getMensajeDelTipo() {
		return "";
	}

	/** Agrega una hoja con su texto, su imagen y su contenido. */
	public void llenarItem(Composite contenido, String texto, Image imagen) {
		CTabItem item = new CTabItem(hojasDelDialgo, SWT.NONE);
		item.setText(texto != null ? texto : "");
		item.setImage(imagen);
		item.setControl(contenido);
	}

	/**
	 * Nombre, nombre enrutado, estereotipo (ofrecidos por el mecanismo dado para el tipo del grafo) y
	 * alineacion del nombre. La lista estereotipoValorRotulado trae el estereotipo, el autor y la
	 * version, en ese orden.
	 */
	public void llenarDialogoDeNombre(Composite padre, boolean creado, boolean enrutado, List estereotipoValorRotulado,
			LineaDeTexto estereotipo) {
		asegurarGrilla(padre);
		Composite c = new Composite(padre, SWT.NONE);
		c.setLayout(new GridLayout(2, false));
		llenarHorizontal(c);

		new Label(c, SWT.NONE).setText("Nombre");
		TNombreDelTipo = new Text(c, SWT.BORDER | SWT.SINGLE);
		TNombreDelTipo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		String actual = nombre != null ? nombre.getTexto() : (tipo != null ? tipo.getNombre() : null);
		TNombreDelTipo.setText(actual != null ? actual : "");
		if (!creado) {
			TNombreDelTipo.selectAll();
			TNombreDelTipo.setFocus();
		}
		TNombreDelTipo.addListener(SWT.Modify, e -> {
			if (FMensaje != null && !FMensaje.isDisposed()) {
				boolean vacio = TNombreDelTipo.getText().trim().length() == 0;
				FMensaje.setMessage(vacio ? getMensajeDelTipo() : null,
						vacio ? IMessageProvider.ERROR : IMessageProvider.NONE);
			}
		});

		BNombreEnrutado = new Button(c, SWT.CHECK);
		BNombreEnrutado.setText("Nombre enrutado");
		BNombreEnrutado.setSelection(enrutado);
		GridData gd = new GridData();
		gd.horizontalSpan = 2;
		BNombreEnrutado.setLayoutData(gd);

		new Label(c, SWT.NONE).setText("Estereotipo");
		CEstereotipo = new Combo(c, SWT.DROP_DOWN);
		CEstereotipo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		for (String s : estereotiposDe(estereotipo, tipo != null ? tipo.getClass().getSimpleName() : "")) {
			CEstereotipo.add(s);
		}
		CEstereotipo.setText(linea(estereotipoValorRotulado, 0));

		new Label(c, SWT.NONE).setText("Alineacion");
		Composite cAlineacion = new Composite(c, SWT.NONE);
		cAlineacion.setLayout(new GridLayout(ALINEACIONES.length, false));
		for (int i = 0; i < ALINEACIONES.length; i++) {
			Button b = new Button(cAlineacion, SWT.RADIO);
			b.setText(ALINEACIONES[i]);
			b.setSelection(alineacion == VALORES_DE_ALINEACION[i]);
			final int valor = VALORES_DE_ALINEACION[i];
			b.addListener(SWT.Selection, e -> {
				if (b.getSelection()) {
					alineacion = valor;
				}
			});
		}
	}

	/** Autor y version (lineas 2 y 3 de estereotipoValorRotulado); soloLectura los deja sin editar. */
	public void ponerCopyright(Composite padre, List estereotipoValorRotulado, boolean soloLectura) {
		asegurarGrilla(padre);
		Group g = new Group(padre, SWT.NONE);
		g.setText("Copyright");
		g.setLayout(new GridLayout(2, false));
		llenarHorizontal(g);
		new Label(g, SWT.NONE).setText("Autor");
		TAutor = new Text(g, SWT.BORDER | SWT.SINGLE);
		TAutor.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		TAutor.setText(linea(estereotipoValorRotulado, 1));
		TAutor.setEditable(!soloLectura);
		new Label(g, SWT.NONE).setText("Version");
		TVersion = new Text(g, SWT.BORDER | SWT.SINGLE);
		TVersion.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		TVersion.setText(linea(estereotipoValorRotulado, 2));
		TVersion.setEditable(!soloLectura);
	}

	/** La etiqueta de mensaje (FMensaje) con la indicacion de getMensajeDelTipo. */
	public void ponerEtiquetaDeMensaje(Composite padre) {
		FMensaje = GCaracteristica.ponerMensaje(padre, getMensajeDelTipo());
	}

	/** Deja la etiqueta de mensaje como el ultimo hijo de su padre. */
	public void mantenerEtiquetaDeMensajeAlFinal() {
		if (FMensaje != null && !FMensaje.isDisposed()) {
			FMensaje.moveBelow(null);
			FMensaje.getParent().layout(true);
		}
	}

	/** Perfil del grafo: con o sin perfil, y la imagen del perfil. Escribe 'perfil' en cada cambio. */
	public void llenarDialogoDePerfiles(Composite padre, String titulo, String nombreDelTipo, ADibujo dibujo) {
		asegurarGrilla(padre);
		Group g = new Group(padre, SWT.NONE);
		g.setText(titulo != null ? titulo : "");
		g.setLayout(new GridLayout(3, false));
		llenarHorizontal(g);
		Button conPerfil = new Button(g, SWT.CHECK);
		conPerfil.setText("Con perfil (" + nombreDelTipo + ")");
		conPerfil.setSelection(perfil != null);
		GridData gd = new GridData();
		gd.horizontalSpan = 3;
		conPerfil.setLayoutData(gd);
		new Label(g, SWT.NONE).setText("Imagen");
		Text tRuta = new Text(g, SWT.BORDER | SWT.SINGLE);
		tRuta.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		tRuta.setText(perfil instanceof Perfil && ((Perfil) perfil).ruta != null ? ((Perfil) perfil).ruta : "");
		tRuta.setEnabled(perfil != null);
		Button examinar = new Button(g, SWT.PUSH);
		examinar.setText("Examinar...");
		examinar.setEnabled(perfil != null);
		Label vista = new Label(g, SWT.NONE);
		GridData gdv = new GridData();
		gdv.horizontalSpan = 3;
		vista.setLayoutData(gdv);
		if (perfil instanceof Perfil && ((Perfil) perfil).ruta != null) {
			vista.setImage(Album.rastrearImagen(((Perfil) perfil).ruta));
		}
		Object perfilInicial = perfil;
		Runnable escribir = () -> {
			tRuta.setEnabled(conPerfil.getSelection());
			examinar.setEnabled(conPerfil.getSelection());
			String ruta = tRuta.getText().trim();
			if (!conPerfil.getSelection()) {
				perfil = null;
			} else if (ruta.length() == 0) {
				perfil = perfilInicial;
			} else if (!(perfil instanceof Perfil) || !ruta.equals(((Perfil) perfil).ruta)) {
				Image imagen = Album.rastrearImagen(ruta);
				perfil = new Perfil(nombreDelTipo, ruta, imagen, titulo, nombreDelTipo);
				vista.setImage(imagen);
				g.layout(true);
			}
		};
		conPerfil.addListener(SWT.Selection, e -> escribir.run());
		tRuta.addListener(SWT.DefaultSelection, e -> escribir.run());
		tRuta.addListener(SWT.FocusOut, e -> escribir.run());
		examinar.addListener(SWT.Selection, e -> {
			FileDialog fd = new FileDialog(g.getShell(), SWT.OPEN);
			fd.setFilterExtensions(new String[] { "*.png;*.gif;*.jpg;*.bmp", "*.*" });
			String ruta = fd.open();
			if (ruta != null) {
				tRuta.setText(ruta);
				escribir.run();
			}
		});
	}

	/** Como se dibuja el grafo: relleno y sombra. */
	public void llenarDialogoDeDibujo(Composite padre, ADibujo dibujo) {
		asegurarGrilla(padre);
		Group g = new Group(padre, SWT.NONE);
		g.setText("Dibujo");
		g.setLayout(new GridLayout(1, false));
		llenarHorizontal(g);
		bRellenado = new Button(g, SWT.CHECK);
		bRellenado.setText("Relleno");
		bRellenado.setSelection(dibujo != null && dibujo.isRellenado());
		bSombreado = new Button(g, SWT.CHECK);
		bSombreado.setText("Sombra");
		bSombreado.setSelection(dibujo != null && dibujo.isSombreado());
	}

	/** Escribe en el grafo lo escogido en la hoja de dibujo (si se armo). */
	public void extraerDatosDeDibujo(ADibujo dibujo) {
		if (dibujo == null || bRellenado == null || bRellenado.isDisposed()) {
			return;
		}
		dibujo.setRellenado(bRellenado.getSelection());
		dibujo.setSombreado(bSombreado.getSelection());
	}

	// ---- ayudas (tambien para GDivision, GRecurso, MirableLLamable)

	/** Pone una grilla de una columna a un padre sin layout. */
	static void asegurarGrilla(Composite padre) {
		if (padre.getLayout() == null) {
			padre.setLayout(new GridLayout(1, false));
		}
	}

	/** El control llena a lo ancho, si su padre usa grilla. */
	static void llenarHorizontal(Control control) {
		if (control.getParent().getLayout() instanceof GridLayout) {
			control.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		}
	}

	/** El texto de la linea i de la lista (LineaDeTexto u otro objeto), o "". */
	private static String linea(List lineas, int i) {
		if (lineas == null || i >= lineas.size() || lineas.get(i) == null) {
			return "";
		}
		Object o = lineas.get(i);
		String s = o instanceof LineaDeTexto ? ((LineaDeTexto) o).getTexto() : o.toString();
		return s != null ? s : "";
	}

	/**
	 * Los estereotipos que el mecanismo ofrece para el tipo: su metodo getEstereotipos(String) (el
	 * mecanismo es del complemento; la lista sale de su archivo). Sin mecanismo, ninguno.
	 */
	private static List<String> estereotiposDe(Object mecanismo, String tipoDeClasificador) {
		if (mecanismo != null) {
			try {
				Method m = mecanismo.getClass().getMethod("getEstereotipos", String.class);
				Object lista = m.invoke(mecanismo, tipoDeClasificador);
				if (lista instanceof List) {
					List<String> nombres = new java.util.ArrayList<String>();
					for (Object o : (List) lista) {
						nombres.add(String.valueOf(o));
					}
					return nombres;
				}
			} catch (ReflectiveOperationException | RuntimeException e) {
				// sin lista de estereotipos
			}
		}
		return new java.util.ArrayList<String>();
	}
}
