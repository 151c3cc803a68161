// Stand-in for the host editor's profile image of a graph (its real name is unknown): only the members
// that RENLEVIO calls or overrides. Draws the profile's image, 16x16, on the graph's top-right corner,
// lowered by offsetY.
package com.fGrafico.logica.componentes.cargadorDePerfiles;

import java.io.Serializable;

import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;

import com.fGrafico.logica.corazon.grafo.dibujo.ADibujo;

import fGrafico.IPizarra;

public class DesconocidoImagenDeEstereotipo implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final int LADO = 16;

	private final Perfil perfil;
	private transient ADibujo dibujo;
	private int offsetY;

	DesconocidoImagenDeEstereotipo(Perfil perfil) {
		this.perfil = perfil;
	}

	void setDibujo(ADibujo dibujo) {
		this.dibujo = dibujo;
	}

	public void setOffsetY(int offsetY) {
		this.offsetY = offsetY;
	}

	public void dibujar(GC pintor, IPizarra pizarra, boolean aColor, Object token) {
		Image imagen = perfil.getImagen();
		if (dibujo == null || imagen == null || imagen.isDisposed())
			return;
		Rectangle r = imagen.getBounds();
		pintor.drawImage(imagen, 0, 0, r.width, r.height, dibujo.getPosicionX() + dibujo.getAncho() - LADO,
				dibujo.getPosicionY() + offsetY, LADO, LADO);
	}
}
