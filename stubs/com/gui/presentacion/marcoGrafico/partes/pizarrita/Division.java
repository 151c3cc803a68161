// Stand-in for the host editor's Division: only the members that RENLEVIO calls or overrides.
// A division line of a container: drawn across the container (the graph it is contained in, else
// its own box), 'posicion' pixels below its top, with its title above the line.
package com.gui.presentacion.marcoGrafico.partes.pizarrita;

import com.fGrafico.logica.corazon.grafo.AGrafo;
import com.fGrafico.logica.corazon.grafo.texto.LineaDeTexto;

import fGrafico.IPizarra;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;

public class Division extends AGrafo {
	static final long serialVersionUID = 1L;
	private final LineaDeTexto firma;
	private int posicion;

	public Division(LineaDeTexto firma) {
		this.firma = firma;
	}

	public void setPosicion(int posicion) {
		this.posicion = posicion;
	}

	/** La linea del titulo (para volver a listar la division en el dialogo). */
	LineaDeTexto getFirma() {
		return firma;
	}

	int getPosicion() {
		return posicion;
	}

	public String getNombre() {
		return firma != null ? firma.getTexto() : "";
	}

	public void dibujar(GC gc, IPizarra pizarra, boolean aColor, Object token) {
		if (!isVisible()) {
			return;
		}
		int x = posicionX, arriba = posicionY, largo = ancho;
		if (getElementoVisualEnElQueEstaContenido() instanceof AGrafo) {
			AGrafo contenedor = (AGrafo) getElementoVisualEnElQueEstaContenido();
			if (posicion > contenedor.getAlto()) {
				return;
			}
			x = contenedor.getPosicionX();
			arriba = contenedor.getPosicionY();
			largo = contenedor.getAncho();
		}
		int y = arriba + posicion;
		int estilo = gc.getLineStyle();
		gc.setLineStyle(SWT.LINE_DASH);
		gc.drawLine(x, y, x + largo, y);
		gc.setLineStyle(estilo);
		String texto = getNombre();
		if (texto != null && texto.length() > 0) {
			int alto = gc.getFontMetrics().getHeight();
			gc.drawText(texto, x + 4, y - alto - 1, true);
		}
	}
}
