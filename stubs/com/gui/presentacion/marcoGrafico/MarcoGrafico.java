// Stand-in for the host editor's MarcoGrafico: only the members that RENLEVIO calls or overrides.
package com.gui.presentacion.marcoGrafico;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.ExpandBar;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

import com.apariencia.LandF;
import com.componentes.central.Album;
import com.fGrafico.logica.patrones.adaptador.AdaptadorAtable;
import com.fGrafico.logica.patrones.comando.sobrePizarra.ComandoDeCreacion;
import com.gui.MarcoDeTrabajo;
import com.gui.presentacion.marcoGrafico.partes.Paquete;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.gui.presentacion.marcoGrafico.reglasDeBotonesAsociadosAComandos.ReglaDeCreacion;
import com.gui.repositorio.entidades.TMarcoGrafico;
import com.patrones.gof.mediador.IMediador;

/**
 * A modelling frame (viewpoint): a column or row of palette bars (barras) and the drawing board
 * (pizarra) in the composite c. Subclasses fill the palette in llenarBarraDeArtefactos and give
 * the board's rule in getRegla. The no-argument constructor makes a prototype with no widgets.
 */
public class MarcoGrafico {

	/** The largest side of a palette button's icon. */
	private static final int LADO_DEL_ICONO = 32;

	public Pizarra pizarra;
	public Composite barras;
	protected ExpandBar barraDeExpansion;
	protected Composite c;

	private IMediador director;
	private Image icono;

	/** A prototype: names a kind of frame (with its icon once it is on a palette button). */
	public MarcoGrafico() {
	}

	/**
	 * Builds the frame in padre: the palette bars (in a left column with an ExpandBar when the
	 * frame is not a simple modeller, else in a row on top) and the board filling the rest, then
	 * the palette through construirBarraDeHerramientas.
	 */
	public MarcoGrafico(IMediador director, TMarcoGrafico transferencia, Composite padre) {
		this.director = director;
		this.c = padre;
		boolean simple = esUnModeladorSimple();
		padre.setLayout(new GridLayout(simple ? 1 : 2, false));

		barras = new Composite(padre, SWT.NONE);
		barras.setBackground(LandF.SWT_COLOR_DE_BARRA);
		GridLayout columna = new GridLayout(1, false);
		columna.marginWidth = columna.marginHeight = 2;
		barras.setLayout(columna);
		barras.setLayoutData(simple ? new GridData(SWT.FILL, SWT.TOP, true, false)
				: new GridData(SWT.FILL, SWT.FILL, false, true));
		if (!simple) {
			barraDeExpansion = new ExpandBar(barras, SWT.V_SCROLL);
			barraDeExpansion.setBackground(LandF.SWT_COLOR_DE_BARRA);
			GridData datos = new GridData(SWT.FILL, SWT.FILL, true, true);
			datos.widthHint = 240;
			barraDeExpansion.setLayoutData(datos);
		}

		pizarra = new Pizarra(padre, director, getRegla(), getClass().getSimpleName());
		pizarra.getCanvas().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		construirBarraDeHerramientas(this);
		padre.layout(true, true);
	}

	/** The frame's icon (set when a prototype is put on a palette button), or null. */
	public Image getIcono() {
		return icono;
	}

	/** Builds the palette: by default the bar that llenarBarraDeArtefactos fills. */
	public void construirBarraDeHerramientas(MarcoGrafico marcoGrafico) {
		ToolBar barra = marcoGrafico.llenarBarraDeArtefactos(marcoGrafico);
		if (barra != null && barra.getParent() == marcoGrafico.barras)
			barra.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
	}

	/** Fills the palette of the frame; a plain frame has no artefacts. */
	protected ToolBar llenarBarraDeArtefactos(MarcoGrafico marcoGrafico) {
		return null;
	}

	/** The rule the board applies to arcs that carry none; a plain frame has none. */
	protected AdaptadorAtable getRegla() {
		return null;
	}

	/** A simple modeller has flat bars only; the others also get the ExpandBar. */
	protected boolean esUnModeladorSimple() {
		return true;
	}

	/** A button of the given ToolItem style (SWT.CHECK: it stays pressed) that arms the board with comando. */
	public DesconocidoBoton ponerBotonEnLaBarra(MarcoGrafico marco, ToolBar barra, ReglaDeCreacion regla,
			Image imagen, ComandoDeCreacion comando, int estilo, String tooltip) {
		return ponerBotonEnLaBarra(marco, barra, regla, imagen, comando, estilo, tooltip, null);
	}

	/** As above, with texto shown on the button. */
	public DesconocidoBoton ponerBotonEnLaBarra(final MarcoGrafico marco, final ToolBar barra, ReglaDeCreacion regla,
			Image imagen, final ComandoDeCreacion comando, int estilo, String tooltip, String texto) {
		final ToolItem item = new ToolItem(barra, estilo);
		item.setImage(ajustar(imagen));
		item.setToolTipText(tooltip);
		if (texto != null)
			item.setText(texto);
		item.addListener(SWT.Selection, e -> {
			if (item.getSelection()) {
				desmarcarOtros(barra, item);
				marco.pizarra.setComandoActivo(comando, item);
			} else {
				marco.pizarra.setComandoActivo(null, null);
			}
		});
		return new DesconocidoBoton(item);
	}

	/**
	 * A drop-down button showing paquetes[indice]; its menu lists every entry. Choosing an entry
	 * arms the board with its command (and, when cambiarCara, makes it the button's face);
	 * pressing the button arms the board with the face's command.
	 */
	public void ponerBotonMultipleEnLaBarra(final ToolBar barra, Paquete[] paquetes, int indice,
			final boolean cambiarCara) {
		if (paquetes == null || paquetes.length == 0)
			return;
		final ToolItem item = new ToolItem(barra, SWT.DROP_DOWN);
		final Paquete[] cara = { paquetes[Math.max(0, Math.min(indice, paquetes.length - 1))] };
		mostrarPaquete(item, cara[0]);
		final Menu menu = new Menu(barra.getShell(), SWT.POP_UP);
		for (final Paquete paquete : paquetes) {
			MenuItem entrada = new MenuItem(menu, SWT.PUSH);
			entrada.setText(paquete.getTooltip() == null ? "" : paquete.getTooltip());
			Image imagen = Album.rastrearImagen(paquete.getRutaDelIcono());
			if (imagen != null)
				entrada.setImage(imagen);
			entrada.addListener(SWT.Selection, e -> {
				if (cambiarCara) {
					cara[0] = paquete;
					mostrarPaquete(item, paquete);
				}
				desmarcarOtros(barra, item);
				pizarra.setComandoActivo(paquete.getComando(), null);
			});
		}
		item.addListener(SWT.Selection, e -> {
			if (e.detail == SWT.ARROW) {
				Rectangle r = item.getBounds();
				menu.setLocation(barra.toDisplay(r.x, r.y + r.height));
				menu.setVisible(true);
			} else {
				desmarcarOtros(barra, item);
				pizarra.setComandoActivo(cara[0].getComando(), null);
			}
		});
	}

	/** Selecting the item unchecks the check/radio items of the other bars given. */
	public void crearElRevisorDelBoton(final ToolBar[] barrasARevisar, final ToolItem item) {
		item.addListener(SWT.Selection, e -> {
			if ((item.getStyle() & (SWT.CHECK | SWT.RADIO)) != 0 && !item.getSelection())
				return;
			for (ToolBar barra : barrasARevisar)
				if (barra != null && barra != item.getParent() && !barra.isDisposed())
					for (ToolItem otro : barra.getItems())
						if ((otro.getStyle() & (SWT.CHECK | SWT.RADIO)) != 0)
							otro.setSelection(false);
		});
	}

	/** A button that opens the prototype's kind of frame, titled nombre, through the director. */
	public DesconocidoBoton ponerBotonDeMarcoGraficoEnLaBarra(final ToolBar barra, final MarcoGrafico prototipo,
			String tooltip, Image imagen, final String nombre) {
		prototipo.icono = imagen;
		final ToolItem item = new ToolItem(barra, SWT.CHECK);
		item.setImage(imagen);
		item.setToolTipText(tooltip);
		if (nombre != null)
			item.setText(nombre);
		item.addListener(SWT.Selection, e -> {
			if (!item.getSelection())
				return;
			desmarcarOtros(barra, item);
			if (director instanceof MarcoDeTrabajo)
				((MarcoDeTrabajo) director).abrirPuntoDeVista(prototipo.getClass(), nombre);
		});
		return new DesconocidoBoton(item);
	}

	// ---------------------------------------------------------------- helpers

	private static void desmarcarOtros(ToolBar barra, ToolItem item) {
		for (ToolItem otro : barra.getItems())
			if (otro != item && (otro.getStyle() & (SWT.CHECK | SWT.RADIO)) != 0)
				otro.setSelection(false);
	}

	private static void mostrarPaquete(ToolItem item, Paquete paquete) {
		Image imagen = Album.rastrearImagen(paquete.getRutaDelIcono());
		item.setImage(imagen);
		item.setText(imagen == null && paquete.getTooltip() != null ? paquete.getTooltip() : "");
		item.setToolTipText(paquete.getTooltip());
	}

	/** The image scaled down to LADO_DEL_ICONO when it is larger. */
	private static Image ajustar(Image imagen) {
		if (imagen == null || imagen.isDisposed())
			return imagen;
		Rectangle b = imagen.getBounds();
		if (b.width <= LADO_DEL_ICONO && b.height <= LADO_DEL_ICONO)
			return imagen;
		float escala = (float) LADO_DEL_ICONO / Math.max(b.width, b.height);
		ImageData datos = imagen.getImageData().scaledTo(Math.max(1, Math.round(b.width * escala)),
				Math.max(1, Math.round(b.height * escala)));
		return new Image(imagen.getDevice(), datos);
	}
}
