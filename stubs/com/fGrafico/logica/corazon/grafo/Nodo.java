// Stand-in for the host editor's Nodo: only the members that RENLEVIO calls or overrides.
// What the board holds: a named node wrapping its graph (or, for a text node, its text line). Position,
// size, hit test, drawing, mouse events, menu and dialog go to its components; arcs tied to it observe it.
package com.fGrafico.logica.corazon.grafo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Menu;

import com.fGrafico.logica.componentes.MultiIcono;
import com.fGrafico.logica.corazon.AElementoVisual;
import com.fGrafico.logica.corazon.grafo.dibujo.ADibujo;
import com.fGrafico.logica.corazon.grafo.texto.ATexto;
import com.fGrafico.logica.corazon.trazo.Arco;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;

import fGrafico.INodo;
import fGrafico.IPizarra;

public class Nodo extends AGrafo implements INodo {
	private static final long serialVersionUID = 1L;

	private String nombre;
	private AGrafo grafo;
	private final List<AElementoVisual> componentes = new ArrayList<>();
	private final List<Arco> observadores = new ArrayList<>();
	private boolean borrado;
	private List documentadores;
	private String documentacion;

	public Nodo(String nombre, MultiIcono iconos) {
		this.nombre = nombre;
	}

	public Nodo() {
		this(null, null);
	}

	/** The first AGrafo added becomes the node's graph; every visual element added is a component. */
	public void adicionarComponentesAGrafo(Object componente) {
		if (componente instanceof AGrafo && grafo == null)
			grafo = (AGrafo) componente;
		if (componente instanceof AElementoVisual && !componentes.contains(componente))
			componentes.add((AElementoVisual) componente);
	}

	public Collection getComponentesAGrafo() {
		return componentes;
	}

	public AGrafo getGrafo() {
		return grafo;
	}

	/** The graph, else the first component (the line of a text node), else null. */
	private AElementoVisual principal() {
		if (grafo != null)
			return grafo;
		return componentes.isEmpty() ? null : componentes.get(0);
	}

	@Override
	public String getNombre() {
		if (grafo != null)
			return grafo.getNombre();
		return nombre != null ? nombre : super.getNombre();
	}

	// ---- position and size of the main component

	@Override
	public int getPosicionX() {
		AElementoVisual p = principal();
		return p instanceof AGrafo ? ((AGrafo) p).getPosicionX() : p instanceof ATexto ? ((ATexto) p).getPosicionX() : posicionX;
	}

	@Override
	public int getPosicionY() {
		AElementoVisual p = principal();
		return p instanceof AGrafo ? ((AGrafo) p).getPosicionY() : p instanceof ATexto ? ((ATexto) p).getPosicionY() : posicionY;
	}

	@Override
	public int getAncho() {
		AElementoVisual p = principal();
		return p instanceof AGrafo ? ((AGrafo) p).getAncho() : p instanceof ATexto ? ((ATexto) p).getAncho() : ancho;
	}

	@Override
	public int getAlto() {
		AElementoVisual p = principal();
		return p instanceof AGrafo ? ((AGrafo) p).getAlto() : p instanceof ATexto ? ((ATexto) p).getAlto() : alto;
	}

	@Override
	public void setPosicionX(int x) {
		posicionX = x;
		AElementoVisual p = principal();
		if (p instanceof AGrafo)
			((AGrafo) p).setPosicionX(x);
		else if (p instanceof ATexto)
			((ATexto) p).setPosicionX(x);
	}

	@Override
	public void setPosicionY(int y) {
		posicionY = y;
		AElementoVisual p = principal();
		if (p instanceof AGrafo)
			((AGrafo) p).setPosicionY(y);
		else if (p instanceof ATexto)
			((ATexto) p).setPosicionY(y);
	}

	@Override
	public void setAncho(int ancho) {
		this.ancho = ancho;
		if (grafo != null)
			grafo.setAncho(ancho);
	}

	@Override
	public boolean contiene(int x, int y) {
		AElementoVisual p = principal();
		return p != null && p.isVisible() && p.contiene(x, y);
	}

	public boolean isEscogido() {
		AElementoVisual p = principal();
		return p instanceof ADibujo ? ((ADibujo) p).isEscogido() : p instanceof ATexto && ((ATexto) p).isEscogido();
	}

	// ---- drawing and events go to the components

	@Override
	public void dibujar(GC pintor, IPizarra pizarra, boolean aColor, Object token) {
		if (!isVisible())
			return;
		for (AElementoVisual c : new ArrayList<>(componentes))
			if (c.isVisible())
				c.dibujar(pintor, pizarra, aColor, token);
	}

	@Override
	public void mouseDown(MouseEvent e) {
		for (AElementoVisual c : new ArrayList<>(componentes))
			c.mouseDown(e);
	}

	@Override
	public void mouseUp(MouseEvent e) {
		for (AElementoVisual c : new ArrayList<>(componentes))
			c.mouseUp(e);
	}

	@Override
	public void mouseMove(MouseEvent e) {
		for (AElementoVisual c : new ArrayList<>(componentes))
			c.mouseMove(e);
	}

	@Override
	public void mouseDoubleClick(MouseEvent e) {
		// A text node is edited in its dialog, which the board opens on this double-click.
		if (grafo == null)
			return;
		for (AElementoVisual c : new ArrayList<>(componentes))
			c.mouseDoubleClick(e);
	}

	@Override
	public void presentarMenu(Object fuente, Menu menu, MouseEvent e) {
		AElementoVisual p = principal();
		if (p != null)
			p.presentarMenu(fuente, menu, e);
	}

	/** Opens the main component's dialog for this node. */
	@Override
	public void presentarDialogo(IPizarra pizarra, Object nodo, int opciones) {
		AElementoVisual p = principal();
		if (p != null)
			p.presentarDialogo(pizarra, nodo, opciones);
	}

	// ---- arcs observing the node

	/** The arcs tied to this node. */
	public List getObservadores() {
		return observadores;
	}

	public void atar(Arco arco) {
		if (!observadores.contains(arco))
			observadores.add(arco);
	}

	public void desatar(Arco arco) {
		observadores.remove(arco);
	}

	public void setBorrado(boolean borrado) {
		this.borrado = borrado;
	}

	/** Tells the tied arcs about the node: a deleted node sets them loose (Arco.isLiberado). */
	public void notificar(Pizarra pizarra) {
		if (borrado)
			for (Arco arco : new ArrayList<>(observadores))
				arco.liberar();
	}

	public void setDocumentadores(List documentadores) {
		this.documentadores = documentadores;
	}

	/** Internal: the documenting resources set by the element dialog. */
	public List getDocumentadores() {
		return documentadores;
	}

	/** Internal: the node's documentation text (context menu). */
	public String getDocumentacion() {
		return documentacion;
	}

	/** Internal. */
	public void setDocumentacion(String documentacion) {
		this.documentacion = documentacion;
	}

	@Override
	public String toString() {
		return getNombre();
	}
}
