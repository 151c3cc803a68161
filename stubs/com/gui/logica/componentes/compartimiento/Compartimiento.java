// Stand-in for the host editor's Compartimiento: only the members that RENLEVIO calls or overrides.
package com.gui.logica.componentes.compartimiento;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.GC;

import com.apariencia.Color;
import com.fGrafico.logica.corazon.grafo.AGrafo;
import com.fGrafico.logica.corazon.grafo.texto.LineaDeTexto;

import fGrafico.IFirmable;
import fGrafico.ILineaDeTexto;
import fGrafico.IPizarra;

/**
 * A box listing the signature line (IFirmable.getFirma()) of each of its graphs, one below the
 * other, with an optional button that folds and unfolds the list.
 */
public class Compartimiento extends AGrafo {

	private static final long serialVersionUID = 1L;

	private static final int BOTON = 9;

	private List grafos;
	private boolean desplegado = true;
	private boolean botonVisible;
	private boolean contornoDibujable = true;
	private Color colorDeContorno;
	private int sangria = 10;

	public Compartimiento(List grafos) {
		this.grafos = grafos != null ? grafos : new ArrayList();
	}

	public void setGrafos(List grafos) {
		this.grafos = grafos != null ? grafos : new ArrayList();
	}

	public boolean tieneGrafos() {
		return !grafos.isEmpty();
	}

	public boolean isDesplegado() {
		return desplegado;
	}

	public void setContornoDibujable(boolean contornoDibujable) {
		this.contornoDibujable = contornoDibujable;
	}

	public void setVisibleBotonDespliegueContraccion(boolean visible) {
		this.botonVisible = visible;
	}

	public void setColorDeContorno(Color colorDeContorno) {
		this.colorDeContorno = colorDeContorno;
	}

	/**
	 * Sizes the box for its visible lines: sangria is the left inset of the text. y (the owner's
	 * top) is not needed, the box is placed later with setPosicionX/Y.
	 */
	public void calcularDimensionDelRectangulo(GC gc, int y, int sangria) {
		this.sangria = sangria;
		int lineas = 0, anchoMaximo = 0;
		for (LineaDeTexto linea : lineasVisibles()) {
			lineas++;
			String texto = linea.getTexto();
			anchoMaximo = Math.max(anchoMaximo, gc.textExtent(texto == null ? "" : texto).x);
		}
		ancho = anchoMaximo + sangria + BOTON + 8;
		if (!tieneGrafos())
			alto = 4;
		else if (desplegado && lineas > 0)
			alto = lineas * altoDeLinea(gc) + 4;
		else
			alto = BOTON + 4;
	}

	public void dibujar(GC gc, IPizarra pizarra, boolean aColor, Object token) {
		if (!isVisible())
			return;
		int x = getPosicionX(), y = getPosicionY();
		org.eclipse.swt.graphics.Color frente = gc.getForeground();
		org.eclipse.swt.graphics.Color contorno = null;
		if (aColor && colorDeContorno != null) {
			contorno = new org.eclipse.swt.graphics.Color(gc.getDevice(), colorDeContorno.r, colorDeContorno.g,
					colorDeContorno.b);
			gc.setForeground(contorno);
		}
		if (contornoDibujable)
			gc.drawRectangle(x, y, ancho, alto);
		if (botonVisible && tieneGrafos()) {
			int bx = x + ancho - BOTON - 2, by = y + 2;
			gc.drawRectangle(bx, by, BOTON - 1, BOTON - 1);
			gc.drawLine(bx + 2, by + BOTON / 2, bx + BOTON - 3, by + BOTON / 2);
			if (!desplegado)
				gc.drawLine(bx + BOTON / 2, by + 2, bx + BOTON / 2, by + BOTON - 3);
		}
		gc.setForeground(frente);
		if (contorno != null)
			contorno.dispose();
		if (desplegado) {
			int yLinea = y + 2;
			for (LineaDeTexto linea : lineasVisibles()) {
				linea.setPosicionX(x + sangria);
				linea.setPosicionY(yLinea);
				linea.dibujar(gc, pizarra, aColor, token);
				yLinea += altoDeLinea(gc);
			}
		}
	}

	/** Called while the owner is selected: a press on the button folds/unfolds; the button shows. */
	public void mouseDown(MouseEvent e) {
		if (botonVisible && tieneGrafos()) {
			int bx = getPosicionX() + ancho - BOTON - 2, by = getPosicionY() + 2;
			if (e.x >= bx && e.x < bx + BOTON && e.y >= by && e.y < by + BOTON)
				desplegado = !desplegado;
		}
		botonVisible = tieneGrafos();
	}

	private static int altoDeLinea(GC gc) {
		return gc.getFontMetrics().getHeight() + 2;
	}

	private List<LineaDeTexto> lineasVisibles() {
		List<LineaDeTexto> lineas = new ArrayList<LineaDeTexto>();
		for (Object grafo : grafos) {
			if (grafo instanceof IFirmable) {
				ILineaDeTexto firma = ((IFirmable) grafo).getFirma();
				if (firma instanceof LineaDeTexto && firma.isVisible())
					lineas.add((LineaDeTexto) firma);
			}
		}
		return lineas;
	}
}
