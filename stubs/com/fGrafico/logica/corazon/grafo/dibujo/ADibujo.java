// Stand-in for the host editor's ADibujo: only the members that RENLEVIO calls or overrides.
// A graph drawn by code: colours and look flags, selection, hover, dragging, corner resizing and drawing helpers.
package com.fGrafico.logica.corazon.grafo.dibujo;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.GCData;
import org.eclipse.swt.graphics.Pattern;

import com.apariencia.Color;
import com.fGrafico.logica.corazon.AElementoVisual;
import com.fGrafico.logica.corazon.grafo.AGrafo;
import com.fGrafico.logica.corazon.grafo.texto.LineaDeTexto;
import com.fGrafico.logica.patrones.cadenaDeResponsabilidadesCompuesta.RedimensionadorEsquineroDerechoInferiror;

import fGrafico.IFirmable;
import fGrafico.ILineaDeTexto;

public abstract class ADibujo extends AGrafo {
	private static final long serialVersionUID = 1L;

	// GC state bits of SWT GTK's GC (package-private there): the colour sources already set on cairo.
	private static final int GC_FOREGROUND = 1, GC_BACKGROUND = 2;

	protected Color colorDeContorno = new Color(0, 0, 0);
	protected Color colorDeRelleno = new Color(255, 255, 255);
	protected Color colorDeEscogencia = new Color(0, 102, 204);
	/** Moved by the mouse since the last press. */
	protected boolean arrastrado;
	/** Offset from the graph's corner to the press point, kept while dragging. */
	protected int dxDeMovimiento;
	protected int dyDeMovimiento;
	protected boolean escogido;
	protected boolean sobrepasado;
	/** Resizes from the bottom-right corner when set; asked first by the mouse handlers. */
	protected RedimensionadorEsquineroDerechoInferiror redimensionador;

	private boolean presionado;
	private boolean creado;
	private boolean rellenado = true;
	private boolean degradado = true;
	private boolean cortoneado = true;
	private boolean sombreado;

	// ---- flags

	public boolean isCreado() {
		return creado;
	}

	public void setCreado(boolean creado) {
		this.creado = creado;
	}

	public boolean isRellenado() {
		return rellenado;
	}

	public void setRellenado(boolean rellenado) {
		this.rellenado = rellenado;
	}

	public boolean isDegradado() {
		return degradado;
	}

	public boolean isCortoneado() {
		return cortoneado;
	}

	public boolean isSombreado() {
		return sombreado;
	}

	public void setSombreado(boolean sombreado) {
		this.sombreado = sombreado;
	}

	public boolean isEscogido() {
		return escogido;
	}

	public void setEscogido(boolean escogido) {
		this.escogido = escogido;
	}

	public boolean isSobrepasado() {
		return sobrepasado;
	}

	public void setSobrepasado(boolean sobrepasado) {
		this.sobrepasado = sobrepasado;
	}

	public void setPresionado(boolean presionado) {
		this.presionado = presionado;
	}

	/** Has been drawn at least once. */
	public void setPresentado(boolean presentado) {
	}

	/** True while its container is hidden: the graph is clipped away and ignores the mouse. */
	public boolean isRecortado() {
		AElementoVisual contenedor = getElementoVisualEnElQueEstaContenido();
		return contenedor != null && !contenedor.isVisible();
	}

	/** True while the mouse is pressed on it, dragging it or resizing it. */
	public boolean isTrabajando() {
		return presionado || arrastrado || (redimensionador != null && redimensionador.isTrabajando());
	}

	public Color getColorDeRelleno() {
		return colorDeRelleno;
	}

	// ---- mouse: a press on the graph selects it and starts a drag, a press elsewhere deselects it

	@Override
	public void mouseDown(MouseEvent e) {
		if (redimensionador != null && escogido) {
			redimensionador.mouseDown(e);
			if (redimensionador.isTrabajando()) {
				presionado = true;
				return;
			}
		}
		if (contiene(e.x, e.y)) {
			setEscogido(true);
			presionado = true;
			arrastrado = false;
			dxDeMovimiento = e.x - posicionX;
			dyDeMovimiento = e.y - posicionY;
		} else {
			setEscogido(false);
			presionado = false;
		}
	}

	@Override
	public void mouseMove(MouseEvent e) {
		if (redimensionador != null && redimensionador.isTrabajando()) {
			redimensionador.mouseMove(e);
			return;
		}
		setSobrepasado(contiene(e.x, e.y));
		if (presionado && escogido) {
			arrastrado = true;
			mover(e.x - dxDeMovimiento, e.y - dyDeMovimiento, 1);
		}
	}

	@Override
	public void mouseUp(MouseEvent e) {
		if (redimensionador != null)
			redimensionador.mouseUp(e);
		presionado = false;
		arrastrado = false;
	}

	/** Puts the corner at (x, y); each axis changes only when it moves by at least grilla pixels. */
	public void mover(int x, int y, int grilla) {
		if (Math.abs(x - posicionX) >= grilla)
			posicionX = x;
		if (Math.abs(y - posicionY) >= grilla)
			posicionY = y;
	}

	// ---- drawing helpers

	/** Selection marks: a small square on each corner of the rectangle. */
	protected void presentarEscogencia(int x, int y, int ancho, int alto, GC pintor) {
		org.eclipse.swt.graphics.Color anterior = pintor.getBackground();
		org.eclipse.swt.graphics.Color marca = new org.eclipse.swt.graphics.Color(colorDeEscogencia.r, colorDeEscogencia.g,
				colorDeEscogencia.b);
		pintor.setBackground(marca);
		int l = 5, m = l / 2;
		pintor.fillRectangle(x - m, y - m, l, l);
		pintor.fillRectangle(x + ancho - m, y - m, l, l);
		pintor.fillRectangle(x - m, y + alto - m, l, l);
		pintor.fillRectangle(x + ancho - m, y + alto - m, l, l);
		pintor.setBackground(anterior);
		marca.dispose();
	}

	/** Hover mark: a dotted rounded frame, tipo 1 = normal / may tie (green), tipo 2 = may not tie (red). */
	public void presentarSobrepaso(int x, int y, int ancho, int alto, GC pintor, int tipo) {
		org.eclipse.swt.graphics.Color anterior = pintor.getForeground();
		int estiloAnterior = pintor.getLineStyle();
		pintor.setForeground(pintor.getDevice().getSystemColor(tipo == 2 ? SWT.COLOR_RED : SWT.COLOR_DARK_GREEN));
		pintor.setLineStyle(SWT.LINE_DOT);
		pintor.drawRoundRectangle(x - 3, y - 3, ancho + 6, alto + 6, 7, 7);
		pintor.setLineStyle(estiloAnterior);
		pintor.setForeground(anterior);
	}

	/** Number of text lines of the line (its text split at line breaks); 0 when it is hidden. */
	public int calcularNumeroDeLineasDeTexto(GC pintor, LineaDeTexto linea) {
		if (linea == null || !linea.isVisible())
			return 0;
		String texto = linea.getTexto() == null ? "" : linea.getTexto();
		return texto.split("\r?\n", -1).length;
	}

	/**
	 * Height of the visible lines of the list (IFirmable or ILineaDeTexto entries) plus lineasAdicionales
	 * more: each line takes the font height plus 2 pixels.
	 */
	public int calcularAlturaDelVectorDeLineasDeTexto(GC pintor, List lineas, int lineasAdicionales) {
		int visibles = 0;
		if (lineas != null) {
			for (Object o : lineas) {
				ILineaDeTexto linea = o instanceof IFirmable ? ((IFirmable) o).getFirma()
						: o instanceof ILineaDeTexto ? (ILineaDeTexto) o : null;
				if (linea == null || linea.isVisible())
					visibles++;
			}
		}
		return (pintor.getFontMetrics().getHeight() + 2) * (visibles + lineasAdicionales);
	}

	/**
	 * Restores what sacarGCData saved: {null, null, null, GCData.state (Integer), GCData.backgroundPattern}
	 * (the Windows pen/brush/graphics slots 0-2 are empty on GTK). The background pattern is put back even
	 * when it was null, since the pattern set meanwhile has been disposed; the colour bits of the state are
	 * cleared so that the GC sets its colours again. A null or shorter array changes nothing.
	 */
	protected void reestablecerGCData(GC pintor, Object[] datos) {
		if (pintor == null || datos == null || datos.length < 5)
			return;
		GCData dato = pintor.getGCData();
		Object patron = datos[4];
		dato.backgroundPattern = patron instanceof Pattern && !((Pattern) patron).isDisposed() ? (Pattern) patron : null;
		if (datos[3] instanceof Integer)
			dato.state = (Integer) datos[3];
		dato.state &= ~(GC_FOREGROUND | GC_BACKGROUND);
	}
}
