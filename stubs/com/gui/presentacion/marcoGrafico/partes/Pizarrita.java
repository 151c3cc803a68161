// Stand-in for the host editor's Pizarrita: only the members that RENLEVIO calls or overrides.
package com.gui.presentacion.marcoGrafico.partes;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Widget;

import com.fGrafico.logica.corazon.AElementoVisual;
import com.fGrafico.logica.corazon.grafo.AGrafo;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.fGrafico.logica.corazon.grafo.dibujo.ADibujo;
import com.gui.logica.api.IReglaDeContenimiento;

import fGrafico.IContenedorDeGrafos;
import fGrafico.IPizarra;

/**
 * An inner board drawn inside an element (its owner): it holds the nodes dropped into it,
 * draws them, passes them the mouse events its owner forwards, and moves them with the owner.
 * Its nodes keep board coordinates. The rule says which graphs it accepts.
 */
public class Pizarrita extends ADibujo implements IContenedorDeGrafos {

	private static final long serialVersionUID = 1L;

	private static final int ANCHO_MINIMO = 60;
	private static final int ALTO_MINIMO = 40;
	private static final int MARGEN = 10;
	private int anchoPedido, altoPedido;

	/** Owner -> its Pizarrita, so that a board can find the Pizarrita of a graph it holds. */
	private static final Map<AElementoVisual, WeakReference<Pizarrita>> REGISTRO = new WeakHashMap<AElementoVisual, WeakReference<Pizarrita>>();

	private final ADibujo duenio;
	private final IReglaDeContenimiento regla;
	private final List<Nodo> nodos = new ArrayList<Nodo>();
	private final Pizarra pizarra;
	private List<Nodo> nodosDeDivisiones = new ArrayList<Nodo>();
	private boolean editable = true;
	private int redondeoDelBorde;

	public Pizarrita(ADibujo duenio, Object contexto, IReglaDeContenimiento regla) {
		this.duenio = duenio;
		this.regla = regla;
		this.pizarra = new Pizarra(this, nodos);
		ancho = ANCHO_MINIMO;
		alto = ALTO_MINIMO;
		registrar();
	}

	/** The board of this Pizarrita (its nodes are this Pizarrita's). */
	public Pizarra getPizarra() {
		return pizarra;
	}

	public List getNodos() {
		return nodos;
	}

	public boolean isEditable() {
		return editable;
	}

	/** A Pizarrita that is not editable accepts no more nodes. */
	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public void setRedondeoDelBorde(int redondeoDelBorde) {
		this.redondeoDelBorde = redondeoDelBorde;
	}

	/** The division nodes drawn across this Pizarrita (they place themselves in it). */
	/** Internal: the division nodes drawn across it (the division sheet starts from them). */
	public List<Nodo> getNodosDeDivisiones() {
		return nodosDeDivisiones;
	}

	public void setNodosDeDivisiones(List<Nodo> nodosDeDivisiones) {
		this.nodosDeDivisiones = nodosDeDivisiones != null ? nodosDeDivisiones : new ArrayList<Nodo>();
		for (Nodo nodo : this.nodosDeDivisiones)
			if (nodo.getGrafo() != null)
				nodo.getGrafo().setElementoVisualEnElQueEstaContenido(this);
	}

	public boolean tieneElementosVisualesEscogidosPorAdelantado() {
		for (Nodo nodo : nodos)
			if (nodo.isEscogido())
				return true;
		return false;
	}

	/** Whether a node inside, other than excepto, is being worked on (dragged, its satellites busy...). */
	public boolean tieneTrabajoEnCurso(ADibujo excepto) {
		for (Nodo nodo : nodos) {
			AGrafo grafo = nodo.getGrafo();
			if (grafo != excepto && grafo instanceof ADibujo && ((ADibujo) grafo).isTrabajando())
				return true;
		}
		return false;
	}

	/**
	 * Sizes the rectangle to hold its nodes (at least ANCHO_MINIMO x ALTO_MINIMO) from its own
	 * origin; y, the owner's top, is not needed for that.
	 */
	public void calcularDimensionDelRectangulo(int y) {
		int derecha = 0, abajo = 0;
		for (Nodo nodo : nodos) {
			derecha = Math.max(derecha, nodo.getPosicionX() + nodo.getAncho() - getPosicionX());
			abajo = Math.max(abajo, nodo.getPosicionY() + nodo.getAlto() - getPosicionY());
		}
		ancho = Math.max(Math.max(ANCHO_MINIMO, anchoPedido), derecha + MARGEN);
		alto = Math.max(Math.max(ALTO_MINIMO, altoPedido), abajo + MARGEN);
	}

	/** Internal: the size a resize of its owner asks for; the contents still widen it. */
	public void pedirTamano(int ancho, int alto) {
		anchoPedido = ancho;
		altoPedido = alto;
	}

	/** Moving the Pizarrita moves its nodes with it. */
	public void setPosicionX(int x) {
		int dx = x - getPosicionX();
		super.setPosicionX(x);
		if (dx != 0)
			for (Nodo nodo : nodos)
				nodo.setPosicionX(nodo.getPosicionX() + dx);
	}

	public void setPosicionY(int y) {
		int dy = y - getPosicionY();
		super.setPosicionY(y);
		if (dy != 0)
			for (Nodo nodo : nodos)
				nodo.setPosicionY(nodo.getPosicionY() + dy);
	}

	public void dibujar(GC gc, IPizarra exterior, boolean aColor, Object token) {
		if (exterior instanceof Pizarra)
			pizarra.setExterior((Pizarra) exterior);
		registrar();
		int estilo = gc.getLineStyle();
		gc.setLineStyle(editable ? SWT.LINE_DOT : SWT.LINE_SOLID);
		gc.drawRoundRectangle(getPosicionX() + 2, getPosicionY() + 2, ancho - 4, alto - 4, redondeoDelBorde,
				redondeoDelBorde);
		gc.setLineStyle(estilo);
		for (Nodo nodo : new ArrayList<Nodo>(nodosDeDivisiones))
			nodo.dibujar(gc, exterior, aColor, token);
		org.eclipse.swt.graphics.Color frente = gc.getForeground(), fondo = gc.getBackground();
		for (Nodo nodo : new ArrayList<Nodo>(nodos)) {
			Pizarra.colores(gc);
			nodo.dibujar(gc, exterior, aColor, token);
		}
		gc.setForeground(frente);
		gc.setBackground(fondo);
	}

	// The owner forwards its mouse events: they go to the nodes inside, not to the Pizarrita.

	public void mouseDown(MouseEvent e) {
		if (!recibir(e))
			return;
		for (Nodo nodo : new ArrayList<Nodo>(nodos))
			nodo.mouseDown(e);
	}

	public void mouseMove(MouseEvent e) {
		if (!recibir(e))
			return;
		for (Nodo nodo : new ArrayList<Nodo>(nodos))
			nodo.mouseMove(e);
	}

	public void mouseUp(MouseEvent e) {
		if (!recibir(e))
			return;
		for (Nodo nodo : new ArrayList<Nodo>(nodos))
			nodo.mouseUp(e);
	}

	public void mouseDoubleClick(MouseEvent e) {
		if (!recibir(e))
			return;
		for (Nodo nodo : new ArrayList<Nodo>(nodos))
			nodo.mouseDoubleClick(e);
	}

	// ---------------------------------------------------------------- for Pizarra

	/** The Pizarrita of a graph, if it has one. */
	public static Pizarrita de(AElementoVisual grafo) {
		if (grafo == null)
			return null;
		WeakReference<Pizarrita> ref = REGISTRO.get(grafo);
		return ref == null ? null : ref.get();
	}

	/** Whether a node may be dropped in: editable and allowed by the rule. */
	boolean acepta(Nodo nodo) {
		if (!editable || nodo.getGrafo() == duenio)
			return false;
		return regla == null || regla.puedeContenerElGrafo(nodo.getGrafo() != null ? nodo.getGrafo() : nodo);
	}

	private void registrar() {
		if (duenio != null && de(duenio) != this)
			REGISTRO.put(duenio, new WeakReference<Pizarrita>(this));
	}

	private boolean recibir(MouseEvent e) {
		if (!isVisible())
			return false;
		if (e.getSource() instanceof Widget) {
			Object p = ((Widget) e.getSource()).getData("pizarra");
			if (p instanceof Pizarra)
				pizarra.setExterior((Pizarra) p);
		}
		return true;
	}
}
