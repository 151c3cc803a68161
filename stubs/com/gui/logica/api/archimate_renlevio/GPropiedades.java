// Stand-in for the host editor's GPropiedades: only the members that RENLEVIO calls or overrides.
// The properties sheet: category, subcategory, name, type and value fields, Agregar / Cambiar
// (Eliminar, Subir by option bits) and the table of 'propiedades'. The plug-in's subclass builds each
// property (armarPropiedad) and gives the labels.
package com.gui.logica.api.archimate_renlevio;

import com.fGrafico.logica.corazon.grafo.dibujo.ADibujo;
import com.componentes.central.Album;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.Form;

public abstract class GPropiedades {
	/** Nombres de los tipos; el tipo de una propiedad es su indice + 1 (1 numerico, 2 cadena, 3 logico). */
	private static final String[] TIPOS = { "Numerico", "Cadena", "Logico" };
	private static final int TIPO_CADENA = 2;
	// Bits de getOpcionesDeComando.
	private static final int AGREGAR = 0x01;
	private static final int CAMBIAR = 0x02;
	private static final int ELIMINAR = 0x04;
	private static final int SUBIR = 0x08;

	/** Las propiedades (IPropiedad) que se editan. */
	public List propiedades = new ArrayList();
	protected Combo CCategoria;
	protected Combo CSubcategoria;
	protected Combo CTipoDePropiedad;
	protected Text TNombreDePropiedad;
	protected Text TValorDePropiedad;
	public Button BVisibilidadDeSlotDePropiedades;
	protected Form FMensajeDePropiedad;

	private int opciones = AGREGAR | CAMBIAR;
	private Table tabla;

	protected abstract IPropiedad armarPropiedad();

	protected abstract int[] getOpcionesDeComando();

	protected abstract String getEtiqueta(String clave);

	protected abstract String getTooltip(String clave);

	/** Hoja por defecto: campos, botones y tabla de las propiedades actuales. */
	public void llenarDialogoDePropiedades(Composite c, ADibujo concepto) {
		cargarOpcionesDeComnado();
		crearDialogoDePropiedad(c);
		crearBotonDeAdicionarCaracteristica(c, null, etiqueta("Agregar"), etiqueta("Cambiar"));
		cargarPropiedades(c);
	}

	/** Junta los bits de getOpcionesDeComando (que botones se ponen). */
	public void cargarOpcionesDeComnado() {
		opciones = 0;
		int[] dadas = getOpcionesDeComando();
		if (dadas != null) {
			for (int o : dadas) {
				opciones |= o;
			}
		}
	}

	/** Los campos de una propiedad. */
	public void crearDialogoDePropiedad(Composite padre) {
		if (padre.getLayout() == null) {
			padre.setLayout(new GridLayout(1, false));
		}
		Composite c = new Composite(padre, SWT.NONE);
		c.setLayout(new GridLayout(2, false));
		llenarHorizontal(c);
		CCategoria = crearCombo(c, etiqueta("Categoria"), SWT.DROP_DOWN);
		CSubcategoria = crearCombo(c, etiqueta("Subcategoria"), SWT.DROP_DOWN);
		TNombreDePropiedad = crearTexto(c, etiqueta("Nombre"));
		CTipoDePropiedad = crearCombo(c, etiqueta("Tipo"), SWT.DROP_DOWN | SWT.READ_ONLY);
		CTipoDePropiedad.setItems(TIPOS);
		CTipoDePropiedad.select(TIPO_CADENA - 1);
		TValorDePropiedad = crearTexto(c, etiqueta("Valor"));
		llenarCategorias();
	}

	public void crearBotonDeAdicionarCaracteristica(Composite padre, String rutaDeImagen, String etiquetaAgregar,
			String etiquetaCambiar) {
		if (padre.getLayout() == null) {
			padre.setLayout(new GridLayout(1, false));
		}
		Composite c = new Composite(padre, SWT.NONE);
		c.setLayout(new GridLayout(4, false));
		if ((opciones & AGREGAR) != 0) {
			Button agregar = crearBoton(c, etiquetaAgregar);
			if (rutaDeImagen != null) {
				agregar.setImage(Album.rastrearImagen(rutaDeImagen));
			}
			agregar.setToolTipText(tooltip("NuevaPropiedad"));
			agregar.addListener(SWT.Selection, e -> {
				IPropiedad p = propiedadEscrita();
				if (p != null) {
					propiedades.add(p);
					refrescar(propiedades.size() - 1);
				}
			});
		}
		if ((opciones & CAMBIAR) != 0) {
			crearBoton(c, etiquetaCambiar).addListener(SWT.Selection, e -> {
				int i = seleccion();
				IPropiedad p = i >= 0 ? propiedadEscrita() : null;
				if (p != null) {
					propiedades.set(i, p);
					refrescar(i);
				}
			});
		}
		if ((opciones & ELIMINAR) != 0) {
			crearBoton(c, etiqueta("Eliminar")).addListener(SWT.Selection, e -> {
				int i = seleccion();
				if (i >= 0) {
					propiedades.remove(i);
					refrescar(Math.min(i, propiedades.size() - 1));
				}
			});
		}
		if ((opciones & SUBIR) != 0) {
			crearBoton(c, etiqueta("Subir")).addListener(SWT.Selection, e -> {
				int i = seleccion();
				if (i > 0) {
					propiedades.add(i - 1, propiedades.remove(i));
					refrescar(i - 1);
				}
			});
		}
	}

	/** La tabla de las propiedades; escoger una fila la pone en los campos. */
	public void cargarPropiedades(Composite padre) {
		if (padre.getLayout() == null) {
			padre.setLayout(new GridLayout(1, false));
		}
		tabla = new Table(padre, SWT.BORDER | SWT.FULL_SELECTION | SWT.SINGLE | SWT.V_SCROLL);
		tabla.setHeaderVisible(true);
		tabla.setLinesVisible(true);
		if (padre.getLayout() instanceof GridLayout) {
			GridData gd = new GridData(GridData.FILL_BOTH);
			gd.heightHint = 120;
			gd.horizontalSpan = ((GridLayout) padre.getLayout()).numColumns;
			tabla.setLayoutData(gd);
		}
		for (String clave : new String[] { "Categoria", "Subcategoria", "Nombre", "Tipo", "Valor" }) {
			new TableColumn(tabla, SWT.LEFT).setText(etiqueta(clave));
		}
		tabla.addListener(SWT.Selection, e -> {
			int i = seleccion();
			if (i >= 0 && propiedades.get(i) instanceof IPropiedad && TNombreDePropiedad != null) {
				IPropiedad p = (IPropiedad) propiedades.get(i);
				CCategoria.setText(texto(p.getCategoria()));
				CSubcategoria.setText(texto(p.getSubcategoria()));
				TNombreDePropiedad.setText(texto(p.getNombre()));
				CTipoDePropiedad.setText(nombreDelTipo(p.getTipo()));
				TValorDePropiedad.setText(texto(p.getValor()));
			}
		});
		refrescar(-1);
	}

	/** El tipo (1 numerico, 2 cadena, 3 logico) del nombre dado; cadena si no se conoce. */
	public int getTipo(String nombre) {
		for (int i = 0; i < TIPOS.length; i++) {
			if (TIPOS[i].equalsIgnoreCase(nombre)) {
				return i + 1;
			}
		}
		return TIPO_CADENA;
	}

	// ---- ayudas privadas

	/** La propiedad escrita en los campos, o null (con un mensaje) si falta el nombre o el valor no es del tipo. */
	private IPropiedad propiedadEscrita() {
		if (TNombreDePropiedad == null) {
			return null;
		}
		if (TNombreDePropiedad.getText().trim().length() == 0) {
			mensaje(etiqueta("Introduzca_propiedad"), IMessageProvider.ERROR);
			return null;
		}
		if (getTipo(CTipoDePropiedad.getText()) == 1) {
			try {
				Long.parseLong(TValorDePropiedad.getText().trim());
			} catch (NumberFormatException ex) {
				mensaje(TIPOS[0] + ": " + TValorDePropiedad.getText(), IMessageProvider.ERROR);
				return null;
			}
		}
		mensaje(null, IMessageProvider.NONE);
		return armarPropiedad();
	}

	private void mensaje(String texto, int tipo) {
		if (FMensajeDePropiedad != null && !FMensajeDePropiedad.isDisposed()) {
			FMensajeDePropiedad.setMessage(texto, tipo);
		}
	}

	private int seleccion() {
		return tabla != null && !tabla.isDisposed() ? tabla.getSelectionIndex() : -1;
	}

	private void refrescar(int escogida) {
		llenarCategorias();
		if (tabla == null || tabla.isDisposed()) {
			return;
		}
		tabla.removeAll();
		for (Object o : propiedades) {
			TableItem fila = new TableItem(tabla, SWT.NONE);
			if (o instanceof IPropiedad) {
				IPropiedad p = (IPropiedad) o;
				fila.setText(new String[] { texto(p.getCategoria()), texto(p.getSubcategoria()), texto(p.getNombre()),
						nombreDelTipo(p.getTipo()), texto(p.getValor()) });
			} else {
				fila.setText(2, String.valueOf(o));
			}
		}
		for (TableColumn c : tabla.getColumns()) {
			c.pack();
		}
		if (escogida >= 0 && escogida < propiedades.size()) {
			tabla.setSelection(escogida);
		}
	}

	/** Ofrece en los combos las categorias y subcategorias ya usadas. */
	private void llenarCategorias() {
		if (CCategoria == null || CCategoria.isDisposed()) {
			return;
		}
		String categoria = CCategoria.getText();
		String subcategoria = CSubcategoria.getText();
		CCategoria.removeAll();
		CSubcategoria.removeAll();
		for (Object o : propiedades) {
			if (o instanceof IPropiedad) {
				agregarSinRepetir(CCategoria, ((IPropiedad) o).getCategoria());
				agregarSinRepetir(CSubcategoria, ((IPropiedad) o).getSubcategoria());
			}
		}
		CCategoria.setText(categoria);
		CSubcategoria.setText(subcategoria);
	}

	private static void agregarSinRepetir(Combo combo, String item) {
		if (item != null && item.length() > 0 && combo.indexOf(item) < 0) {
			combo.add(item);
		}
	}

	private static String nombreDelTipo(int tipo) {
		return tipo >= 1 && tipo <= TIPOS.length ? TIPOS[tipo - 1] : TIPOS[TIPO_CADENA - 1];
	}

	private static String texto(String s) {
		return s != null ? s : "";
	}

	/** getEtiqueta, o la clave misma si la subclase no la tiene. */
	private String etiqueta(String clave) {
		try {
			String s = getEtiqueta(clave);
			return s != null ? s : clave;
		} catch (RuntimeException e) {
			return clave;
		}
	}

	private String tooltip(String clave) {
		try {
			return getTooltip(clave);
		} catch (RuntimeException e) {
			return null;
		}
	}

	private static Combo crearCombo(Composite c, String etiqueta, int estilo) {
		new Label(c, SWT.NONE).setText(etiqueta);
		Combo combo = new Combo(c, estilo);
		combo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		return combo;
	}

	private static Text crearTexto(Composite c, String etiqueta) {
		new Label(c, SWT.NONE).setText(etiqueta);
		Text t = new Text(c, SWT.BORDER | SWT.SINGLE);
		t.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		return t;
	}

	private static Button crearBoton(Composite c, String texto) {
		Button b = new Button(c, SWT.PUSH);
		b.setText(texto != null ? texto : "");
		return b;
	}

	private static void llenarHorizontal(Control control) {
		if (control.getParent().getLayout() instanceof GridLayout) {
			control.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		}
	}
}
