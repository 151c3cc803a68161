// Stand-in for the host editor's Cadena: only the members that RENLEVIO calls or overrides.
// Holds a text line; when given a position (an arc's midpoint) it draws the line centred just above it,
// turned along its direction vector (kept upright), and the user may drag it away from that point.
package com.fGrafico.logica.corazon.grafo.texto;

import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Transform;

import com.fGrafico.logica.corazon.AElementoGirable;

import fGrafico.IPizarra;

public class Cadena extends AElementoGirable {
	private static final long serialVersionUID = 1L;

	private LineaDeTexto lineaDeTexto;
	/** True once the user has placed the text by dragging it; the drag offset then applies. */
	private boolean ubicado;
	private int desplazamientoX, desplazamientoY;
	private transient boolean presionado;
	private transient int ultimoX, ultimoY;

	public Cadena() {
		this(new LineaDeTexto("", (byte) 0));
	}

	public Cadena(LineaDeTexto lineaDeTexto) {
		this.lineaDeTexto = lineaDeTexto;
	}

	public ATexto getLineaDeTexto() {
		return lineaDeTexto;
	}

	public void setLineaDeTexto(LineaDeTexto lineaDeTexto) {
		this.lineaDeTexto = lineaDeTexto;
	}

	public void setUbicado(boolean ubicado) {
		this.ubicado = ubicado;
		if (!ubicado)
			desplazamientoX = desplazamientoY = 0;
	}

	@Override
	public void dibujar(GC pintor, IPizarra pizarra, boolean aColor, Object token) {
		if (lineaDeTexto == null || !isVisible())
			return;
		if (posicion == null) {
			lineaDeTexto.dibujar(pintor, pizarra, aColor, token);
			return;
		}
		Point tamano = pintor.textExtent(lineaDeTexto.getTexto());
		int cx = posicion.x + desplazamientoX;
		int cy = posicion.y + desplazamientoY;
		lineaDeTexto.setPosicionX(cx - tamano.x / 2);
		lineaDeTexto.setPosicionY(cy - tamano.y - 2);
		double grados = Math.toDegrees(Math.atan2(matrizDeGiro[0][1], matrizDeGiro[0][0]));
		if (grados > 90)
			grados -= 180;
		else if (grados < -90)
			grados += 180;
		Transform anterior = new Transform(pintor.getDevice());
		Transform giro = new Transform(pintor.getDevice());
		pintor.getTransform(anterior);
		pintor.getTransform(giro);
		giro.translate(cx, cy);
		giro.rotate((float) grados);
		giro.translate(-cx, -cy);
		pintor.setTransform(giro);
		lineaDeTexto.dibujar(pintor, pizarra, aColor, token);
		pintor.setTransform(anterior);
		giro.dispose();
		anterior.dispose();
	}

	@Override
	public void mouseDown(MouseEvent e) {
		if (lineaDeTexto == null)
			return;
		lineaDeTexto.mouseDown(e);
		presionado = lineaDeTexto.isEscogido();
		ultimoX = e.x;
		ultimoY = e.y;
	}

	@Override
	public void mouseMove(MouseEvent e) {
		if (presionado) {
			desplazamientoX += e.x - ultimoX;
			desplazamientoY += e.y - ultimoY;
			ubicado = true;
			ultimoX = e.x;
			ultimoY = e.y;
		}
	}

	@Override
	public void mouseUp(MouseEvent e) {
		presionado = false;
		if (lineaDeTexto != null)
			lineaDeTexto.mouseUp(e);
	}

	@Override
	public void mouseDoubleClick(MouseEvent e) {
		if (lineaDeTexto != null)
			lineaDeTexto.mouseDoubleClick(e);
	}

	@Override
	public String toString() {
		return lineaDeTexto == null ? "" : lineaDeTexto.toString();
	}
}
