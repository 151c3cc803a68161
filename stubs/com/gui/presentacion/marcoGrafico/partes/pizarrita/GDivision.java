// Stand-in for the host editor's GDivision: only the members that RENLEVIO calls or overrides.
// The divisions sheet: a title and a position, Agregar / Reemplazar / Eliminar, and the list of
// divisions. Entries go to the dialog's list 'firmasDeDivisiones' (read by the plug-in on accept).
package com.gui.presentacion.marcoGrafico.partes.pizarrita;

import com.fGrafico.logica.corazon.grafo.Nodo;
import com.fGrafico.logica.corazon.grafo.dibujo.ADibujo;
import com.fGrafico.logica.corazon.grafo.texto.LineaDeTexto;
import com.gui.presentacion.marcoGrafico.partes.Pizarrita;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;

public class GDivision {
	private static final int SEPARACION = 20;

	private final List<FirmaDeDivision> firmas;
	private Text tTitulo;
	private Spinner sPosicion;
	private org.eclipse.swt.widgets.List lista;

	public GDivision(ADibujo elemento, DialogoGUI dialogo) {
		this.firmas = listaDelDialogo(dialogo);
		// La lista empieza con las divisiones que el elemento ya tiene: el plug-in las rehace
		// desde ella al aceptar.
		if (firmas.isEmpty()) {
			cargarDivisionesActuales(elemento);
		}
	}

	/** Pone en la lista las divisiones del contenedor (Pizarrita) del elemento. */
	private void cargarDivisionesActuales(ADibujo elemento) {
		Pizarrita contenedor = Pizarrita.de(elemento);
		if (contenedor == null) {
			return;
		}
		for (Nodo nodo : contenedor.getNodosDeDivisiones()) {
			if (nodo.getGrafo() instanceof Division) {
				Division d = (Division) nodo.getGrafo();
				firmas.add(new FirmaDeDivision(d.getFirma(), d.getPosicion()));
			}
		}
	}

	/** La lista 'firmasDeDivisiones' del dialogo (declarada por la subclase), o una propia. */
	@SuppressWarnings("unchecked")
	private static List<FirmaDeDivision> listaDelDialogo(Object dialogo) {
		for (Class<?> c = dialogo != null ? dialogo.getClass() : null; c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField("firmasDeDivisiones");
				f.setAccessible(true);
				Object valor = f.get(dialogo);
				if (valor == null) {
					valor = new ArrayList<FirmaDeDivision>();
					f.set(dialogo, valor);
				}
				if (valor instanceof List) {
					return (List<FirmaDeDivision>) valor;
				}
			} catch (NoSuchFieldException e) {
				// se busca en la superclase
			} catch (IllegalAccessException | RuntimeException e) {
				break;
			}
		}
		return new ArrayList<FirmaDeDivision>();
	}

	public void craerGrupoDeEspecificacionDeTextoComodin(Composite padre, String titulo) {
		DialogoGUI.asegurarGrilla(padre);
		Group g = new Group(padre, SWT.NONE);
		g.setText(titulo != null ? titulo : "");
		g.setLayout(new GridLayout(2, false));
		DialogoGUI.llenarHorizontal(g);
		new Label(g, SWT.NONE).setText("Titulo");
		tTitulo = new Text(g, SWT.BORDER | SWT.SINGLE);
		tTitulo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		new Label(g, SWT.NONE).setText("Posicion");
		sPosicion = new Spinner(g, SWT.BORDER);
		sPosicion.setMinimum(0);
		sPosicion.setMaximum(10000);
		sPosicion.setSelection(SEPARACION * (firmas.size() + 1));
	}

	public void crearBotonesDeRemplazarAdicionarCaracteristica(Composite padre, Object imagen) {
		crearBotonesDeLista(padre, imagen, firmas, false, this::armarFirma, () -> lista, this::refrescar);
	}

	/**
	 * Agregar / Reemplazar / Eliminar sobre 'elementos' (tambien para GRecurso): 'escrito' da el elemento
	 * escrito (null: nada), 'lista' el widget con la seleccion; sinRepetir no agrega uno que ya esta.
	 */
	static <T> void crearBotonesDeLista(Composite padre, Object imagen, List<T> elementos, boolean sinRepetir,
			Supplier<T> escrito, Supplier<org.eclipse.swt.widgets.List> lista, Runnable refrescar) {
		DialogoGUI.asegurarGrilla(padre);
		Composite c = new Composite(padre, SWT.NONE);
		c.setLayout(new GridLayout(3, true));
		Button agregar = new Button(c, SWT.PUSH);
		agregar.setText("Agregar");
		if (imagen instanceof Image) {
			agregar.setImage((Image) imagen);
		}
		Button reemplazar = new Button(c, SWT.PUSH);
		reemplazar.setText("Reemplazar");
		Button eliminar = new Button(c, SWT.PUSH);
		eliminar.setText("Eliminar");
		agregar.addListener(SWT.Selection, e -> {
			T t = escrito.get();
			if (t != null && !(sinRepetir && elementos.contains(t))) {
				elementos.add(t);
				refrescar.run();
			}
		});
		reemplazar.addListener(SWT.Selection, e -> {
			int i = lista.get() != null ? lista.get().getSelectionIndex() : -1;
			T t = escrito.get();
			if (i >= 0 && t != null) {
				elementos.set(i, t);
				refrescar.run();
			}
		});
		eliminar.addListener(SWT.Selection, e -> {
			int i = lista.get() != null ? lista.get().getSelectionIndex() : -1;
			if (i >= 0) {
				elementos.remove(i);
				refrescar.run();
			}
		});
	}

	public void llenarGrupoDeTextoComodin(Composite padre, String titulo) {
		DialogoGUI.asegurarGrilla(padre);
		Group g = new Group(padre, SWT.NONE);
		g.setText(titulo != null ? titulo : "");
		g.setLayout(new GridLayout(1, false));
		if (padre.getLayout() instanceof GridLayout) {
			g.setLayoutData(new GridData(GridData.FILL_BOTH));
		}
		lista = new org.eclipse.swt.widgets.List(g, SWT.BORDER | SWT.SINGLE | SWT.V_SCROLL);
		GridData gd = new GridData(GridData.FILL_BOTH);
		gd.heightHint = 100;
		lista.setLayoutData(gd);
		lista.addListener(SWT.Selection, e -> {
			int i = lista.getSelectionIndex();
			if (i >= 0 && tTitulo != null) {
				tTitulo.setText(((LineaDeTexto) firmas.get(i).getFirma()).getTexto());
				sPosicion.setSelection(firmas.get(i).getPosicion());
			}
		});
		refrescar();
	}

	/** Una firma con el titulo escrito; null si no hay titulo. */
	private FirmaDeDivision armarFirma() {
		if (tTitulo == null || tTitulo.getText().trim().length() == 0) {
			return null;
		}
		return new FirmaDeDivision(new LineaDeTexto(tTitulo.getText().trim(), (byte) 6), sPosicion.getSelection());
	}

	private void refrescar() {
		if (lista == null || lista.isDisposed()) {
			return;
		}
		lista.removeAll();
		for (FirmaDeDivision f : firmas) {
			lista.add(f.toString());
		}
		if (sPosicion != null) {
			sPosicion.setSelection(SEPARACION * (firmas.size() + 1));
		}
	}
}
