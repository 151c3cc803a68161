// Stand-in for the host editor's line implementer of an Arco (its real name is unknown): only the members
// that RENLEVIO calls or overrides. Works out a straight line from the source node's border to the target
// node's border (or to the mouse while the target is missing) and draws it.
package com.fGrafico.logica.corazon.trazo;

import java.io.Serializable;

import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.GC;

import com.componentes.Punto;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.logica.api.uml.IInterface;

import fGrafico.IPeriferico;
import fGrafico.IPizarra;

public class DesconocidoImplementadorDeRecta implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final int LADO_DE_PUNTO = 5;

	private final Arco arco;
	private Nodo nodoFuente;
	private Nodo nodoObjetivo;
	/** Where the loose end goes while the target is missing (the last mouse point). */
	private Punto puntoLibre;
	private Punto puntoInicial;
	private Punto puntoFinal;

	DesconocidoImplementadorDeRecta(Arco arco) {
		this.arco = arco;
	}

	public void setNodoFuente(Nodo nodoFuente) {
		this.nodoFuente = nodoFuente;
	}

	public void setNodoObjetivo(Nodo nodoObjetivo) {
		this.nodoObjetivo = nodoObjetivo;
	}

	/** A release ends a stretch of the line: the loose end stays there and the line is worked out again. */
	public void mouseUp(MouseEvent e) {
		puntoLibre = new Punto(e.x, e.y);
		calcular();
	}

	void setPuntoLibre(Punto puntoLibre) {
		this.puntoLibre = puntoLibre;
	}

	/** Works out the end points; false when there is no source node. */
	boolean calcular() {
		if (nodoFuente == null)
			return false;
		Punto centroFuente = centro(nodoFuente);
		Punto destino = nodoObjetivo != null ? centro(nodoObjetivo) : puntoLibre != null ? puntoLibre : centroFuente;
		puntoInicial = borde(nodoFuente, centroFuente, destino);
		puntoFinal = nodoObjetivo != null ? borde(nodoObjetivo, destino, centroFuente) : new Punto(destino.x, destino.y);
		return true;
	}

	Punto getPuntoInicial() {
		return puntoInicial;
	}

	Punto getPuntoFinal() {
		return puntoFinal;
	}

	/** The two points of the middle stretch (for a straight line, its two ends). */
	public void getPuntosIntermedios(Punto inicial, Punto fin) {
		if (puntoInicial == null)
			calcular();
		if (puntoInicial == null)
			return;
		inicial.x = puntoInicial.x;
		inicial.y = puntoInicial.y;
		fin.x = puntoFinal.x;
		fin.y = puntoFinal.y;
	}

	/** resultado = a + (b - a) * fraccion. */
	public void hallarPuntoIntermedio(Punto a, Punto b, Punto resultado, float fraccion) {
		resultado.x = Math.round(a.x + (b.x - a.x) * fraccion);
		resultado.y = Math.round(a.y + (b.y - a.y) * fraccion);
	}

	/** The point before the end (for a straight line, the start), or null before the line is worked out. */
	public Punto getPuntoPreFinal() {
		return puntoInicial == null ? null : new Punto(puntoInicial.x, puntoInicial.y);
	}

	/** Works the line out and draws it with the GC's colour and style. */
	public void dibujar(IPizarra pizarra, GC pintor) {
		if (calcular())
			pintor.drawLine(puntoInicial.x, puntoInicial.y, puntoFinal.x, puntoFinal.y);
	}

	/** Marks both ends of a selected arc. */
	public void pintarPuntosDeEscogencia(GC pintor) {
		if (!arco.isEscogido() || puntoInicial == null)
			return;
		org.eclipse.swt.graphics.Color anterior = pintor.getBackground();
		pintor.setBackground(pintor.getForeground());
		int m = LADO_DE_PUNTO / 2;
		pintor.fillRectangle(puntoInicial.x - m, puntoInicial.y - m, LADO_DE_PUNTO, LADO_DE_PUNTO);
		pintor.fillRectangle(puntoFinal.x - m, puntoFinal.y - m, LADO_DE_PUNTO, LADO_DE_PUNTO);
		pintor.setBackground(anterior);
	}

	private static Punto centro(Nodo nodo) {
		int[] r = rectangulo(nodo);
		return new Punto(r[0] + r[2] / 2, r[1] + r[3] / 2);
	}

	/** Where the line ties to the node, as {x, y, ancho, alto}: its rectangle, or an interface's circle. */
	private static int[] rectangulo(Nodo nodo) {
		if (nodo.getGrafo() instanceof IInterface) {
			IInterface circulo = (IInterface) nodo.getGrafo();
			if (circulo.getAnchoNuevo() > 0 && circulo.getAltoNuevo() > 0)
				return new int[] { circulo.getPosicionXconOffset(), nodo.getPosicionY(), circulo.getAnchoNuevo(),
						circulo.getAltoNuevo() };
		}
		if (nodo.getGrafo() instanceof IPeriferico) { // a port: placed relative to its part
			IPeriferico puerto = (IPeriferico) nodo.getGrafo();
			return new int[] { puerto.getOrigenEnXDelContenedor() + nodo.getPosicionX(),
					puerto.getOrigenEnYDelContenedor() + nodo.getPosicionY(), nodo.getAncho(), nodo.getAlto() };
		}
		return new int[] { nodo.getPosicionX(), nodo.getPosicionY(), nodo.getAncho(), nodo.getAlto() };
	}

	/** Where the segment from the node's centre towards hacia leaves the node's rectangle. */
	private static Punto borde(Nodo nodo, Punto centro, Punto hacia) {
		double dx = hacia.x - centro.x, dy = hacia.y - centro.y;
		if (dx == 0 && dy == 0)
			return new Punto(centro.x, centro.y);
		int[] r = rectangulo(nodo);
		double medioAncho = r[2] / 2.0, medioAlto = r[3] / 2.0;
		double t = Math.min(dx == 0 ? Double.MAX_VALUE : medioAncho / Math.abs(dx),
				dy == 0 ? Double.MAX_VALUE : medioAlto / Math.abs(dy));
		t = Math.min(t, 1);
		return new Punto((int) Math.round(centro.x + dx * t), (int) Math.round(centro.y + dy * t));
	}
}
