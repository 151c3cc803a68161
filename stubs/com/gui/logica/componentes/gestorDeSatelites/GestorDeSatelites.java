// Stand-in for the host editor's GestorDeSatelites: only the members that RENLEVIO calls or overrides,
// plus the host's feature bar (BarraDeCaracteristica), which the plug-in never names.
package com.gui.logica.componentes.gestorDeSatelites;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Widget;

import com.componentes.central.Album;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.fGrafico.logica.corazon.grafo.dibujo.ADibujo;
import com.gui.logica.api.IAtador;
import com.gui.logica.api.IBarraDeCaracteristica;
import com.gui.logica.componentes.atador.Atador;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.patrones.gof.comando.IComandoSobreEntidad;

import fGrafico.IPizarra;

/**
 * Draws the satellites of an element while it is hovered or selected: its binders on its four
 * sides and its feature bar above them. A click on a binder creates the paired element beside
 * this one and ties them; a click on a bar button runs its command.
 */
public class GestorDeSatelites implements Serializable {

	private static final long serialVersionUID = 1L;

	/** A thread presenting satellites, when one runs (none in this stand-in). */
	public static Thread presentacion;

	public boolean activo;
	public IAtador[] atadoresHorizontalesAbajo;
	public IAtador[] atadoresHorizontalesArriba;
	public IAtador[] atadoresVerticalesDerecha;
	public IAtador[] atadoresVerticalesIzquierda;
	public IBarraDeCaracteristica barra;

	private static final int LADO = 16;
	private static final int SEPARACION = 4;
	private static final int DISTANCIA = 90;
	private static final int ARRIBA = 0, ABAJO = 1, DERECHA = 2, IZQUIERDA = 3, EN_BARRA = 4;

	private final ADibujo duenio;
	/** The satellites drawn at the last paint, for hit tests. */
	private transient List<Zona> zonas;
	private transient Zona zonaSobrepasada;
	private transient boolean encendido;
	private transient boolean trabajando;

	public GestorDeSatelites(ADibujo duenio) {
		this.duenio = duenio;
	}

	/** The element is hovered: show its satellites at this paint. */
	public void prenderDecoradores(GC gc, IPizarra pizarra, boolean aColor) {
		activo = true;
		encendido = true;
	}

	/** Draws the binders and the bar when the element is hovered or selected. */
	public void dibujarTodosLosAtadoresYBarra(GC gc, IPizarra pizarra, boolean aColor) {
		zonas = new ArrayList<Zona>();
		boolean ver = activo && (encendido || duenio.isEscogido());
		encendido = false;
		if (!ver) {
			zonaSobrepasada = null;
			return;
		}
		int x = duenio.getPosicionX(), y = duenio.getPosicionY();
		int ancho = duenio.getAncho(), alto = duenio.getAlto();
		int arriba = y - SEPARACION - LADO;
		ponerFila(atadoresHorizontalesArriba, x, arriba, true, ARRIBA);
		ponerFila(atadoresHorizontalesAbajo, x, y + alto + SEPARACION, true, ABAJO);
		ponerFila(atadoresVerticalesDerecha, x + ancho + SEPARACION, y, false, DERECHA);
		ponerFila(atadoresVerticalesIzquierda, x - SEPARACION - LADO, y, false, IZQUIERDA);
		if (barra instanceof BarraDeCaracteristica) {
			BarraDeCaracteristica b = (BarraDeCaracteristica) barra;
			if (b.tipo == 1) {
				int yb = hayAtadores(atadoresHorizontalesArriba) ? arriba - SEPARACION - LADO : arriba;
				ponerFila(b.botones.toArray(), x, yb, true, EN_BARRA);
			} else {
				int xb = x - SEPARACION - LADO;
				if (hayAtadores(atadoresVerticalesIzquierda))
					xb -= SEPARACION + LADO;
				ponerFila(b.botones.toArray(), xb, y, false, EN_BARRA);
			}
		}
		for (Zona z : zonas)
			dibujarZona(gc, z);
		if (zonaSobrepasada != null && zonaSobrepasada.cosa instanceof Boton)
			dibujarTooltip(gc, zonaSobrepasada, ((Boton) zonaSobrepasada.cosa).tooltip);
	}

	/** A press on a satellite runs it. */
	public void mouseDown(MouseEvent e) {
		Zona z = zonaEn(e.x, e.y, 0);
		if (z == null)
			return;
		trabajando = true;
		if (z.cosa instanceof Boton) {
			IComandoSobreEntidad comando = ((Boton) z.cosa).comando;
			if (comando != null)
				comando.ejecutar();
		} else if (z.cosa instanceof Atador) {
			Pizarra pizarra = pizarraDe(e);
			Nodo nodo = pizarra == null ? null : (Nodo) pizarra.getNodoDelElementoVisualDado(duenio, null);
			if (nodo != null) {
				Point p = puntoJunto(z.lado);
				((Atador) z.cosa).atarJuntoA(pizarra, nodo, p.x, p.y);
			}
		}
		zonas = new ArrayList<Zona>();
	}

	/** True while the pointer is over the satellites (or the gap to them): the element stays hovered. */
	public boolean mouseMove(MouseEvent e) {
		zonaSobrepasada = zonaEn(e.x, e.y, 0);
		// A move with a button held belongs to the element's drag or resize, not to the satellites.
		return (e.stateMask & SWT.BUTTON_MASK) == 0 && zonaEn(e.x, e.y, SEPARACION + 1) != null;
	}

	public void mouseUp(MouseEvent e) {
		trabajando = false;
	}

	/** tipo as SWT event types: 3 down, 4 up, 5 move. */
	public void propagarEventoHaciaTodosLosAtadores(MouseEvent e, int tipo) {
		if (tipo == 4)
			trabajando = false;
		else if (tipo == 5)
			zonaSobrepasada = zonaEn(e.x, e.y, 0);
	}

	public boolean hayAlgunAtadorOBarraTrabajando() {
		return trabajando;
	}

	/** Stops the given presenting thread and hides the satellites. */
	public void interrumpirDecoradoresYBarra(Thread hilo) {
		if (hilo != null && hilo != Thread.currentThread())
			hilo.interrupt();
		activo = false;
		zonas = new ArrayList<Zona>();
		zonaSobrepasada = null;
	}

	// ---------------------------------------------------------------- helpers

	private static boolean hayAtadores(IAtador[] atadores) {
		return atadores != null && atadores.length > 0;
	}

	private void ponerFila(Object[] cosas, int x, int y, boolean horizontal, int lado) {
		if (cosas == null)
			return;
		for (Object cosa : cosas) {
			if (cosa == null)
				continue;
			zonas.add(new Zona(new Rectangle(x, y, LADO, LADO), cosa, lado));
			if (horizontal)
				x += LADO + 2;
			else
				y += LADO + 2;
		}
	}

	private void dibujarZona(GC gc, Zona z) {
		Rectangle r = z.rectangulo;
		Color fondo = gc.getBackground(), frente = gc.getForeground();
		gc.setBackground(gc.getDevice().getSystemColor(SWT.COLOR_WHITE));
		gc.fillRectangle(r);
		Image imagen = z.cosa instanceof Atador ? ((Atador) z.cosa).getImagen() : ((Boton) z.cosa).getImagen();
		if (imagen != null && !imagen.isDisposed()) {
			Rectangle b = imagen.getBounds();
			gc.drawImage(imagen, 0, 0, b.width, b.height, r.x, r.y, r.width, r.height);
		} else {
			gc.setForeground(gc.getDevice().getSystemColor(SWT.COLOR_DARK_GRAY));
			gc.drawLine(r.x + 4, r.y + r.height / 2, r.x + r.width - 4, r.y + r.height / 2);
			gc.drawLine(r.x + r.width / 2, r.y + 4, r.x + r.width / 2, r.y + r.height - 4);
		}
		gc.setForeground(gc.getDevice().getSystemColor(z == zonaSobrepasada ? SWT.COLOR_BLUE : SWT.COLOR_GRAY));
		gc.drawRectangle(r.x - 1, r.y - 1, r.width + 1, r.height + 1);
		gc.setBackground(fondo);
		gc.setForeground(frente);
	}

	private void dibujarTooltip(GC gc, Zona z, String texto) {
		if (texto == null || texto.length() == 0)
			return;
		Point t = gc.textExtent(texto);
		int x = z.rectangulo.x, y = z.rectangulo.y - t.y - 6;
		Color fondo = gc.getBackground(), frente = gc.getForeground();
		gc.setBackground(gc.getDevice().getSystemColor(SWT.COLOR_INFO_BACKGROUND));
		gc.setForeground(gc.getDevice().getSystemColor(SWT.COLOR_INFO_FOREGROUND));
		gc.fillRectangle(x, y, t.x + 6, t.y + 4);
		gc.drawRectangle(x, y, t.x + 6, t.y + 4);
		gc.drawText(texto, x + 3, y + 2, true);
		gc.setBackground(fondo);
		gc.setForeground(frente);
	}

	private Zona zonaEn(int x, int y, int margen) {
		if (zonas == null)
			return null;
		for (Zona z : zonas) {
			Rectangle r = z.rectangulo;
			if (x >= r.x - margen && x < r.x + r.width + margen && y >= r.y - margen && y < r.y + r.height + margen)
				return z;
		}
		return null;
	}

	/** Where a binder on the given side puts the new element. */
	private Point puntoJunto(int lado) {
		int x = duenio.getPosicionX(), y = duenio.getPosicionY();
		switch (lado) {
		case ARRIBA:
			return new Point(x, Math.max(0, y - DISTANCIA - 40));
		case ABAJO:
			return new Point(x, y + duenio.getAlto() + DISTANCIA);
		case IZQUIERDA:
			return new Point(Math.max(0, x - DISTANCIA - 60), y);
		default:
			return new Point(x + duenio.getAncho() + DISTANCIA, y);
		}
	}

	private static Pizarra pizarraDe(MouseEvent e) {
		if (e.getSource() instanceof Widget) {
			Object p = ((Widget) e.getSource()).getData("pizarra");
			if (p instanceof Pizarra)
				return (Pizarra) p;
		}
		return null;
	}

	/** A satellite drawn at the last paint. */
	private static class Zona {
		final Rectangle rectangulo;
		final Object cosa;
		final int lado;

		Zona(Rectangle rectangulo, Object cosa, int lado) {
			this.rectangulo = rectangulo;
			this.cosa = cosa;
			this.lado = lado;
		}
	}

	/** One button of a feature bar. */
	private static class Boton implements Serializable {
		private static final long serialVersionUID = 1L;
		final String ruta;
		final String tooltip;
		final int tipo;
		final IComandoSobreEntidad comando;
		transient Image imagen;

		Boton(String ruta, Image imagen, String tooltip, int tipo, IComandoSobreEntidad comando) {
			this.ruta = ruta;
			this.imagen = imagen;
			this.tooltip = tooltip;
			this.tipo = tipo;
			this.comando = comando;
		}

		Image getImagen() {
			if ((imagen == null || imagen.isDisposed()) && ruta != null)
				imagen = Album.rastrearImagen(ruta);
			return imagen;
		}
	}

	/**
	 * The host's feature bar (made by FabricaDeAArtefacto.crearBarra): buttons with an image and a
	 * tooltip, each bound to a command on the element. tipo 1 = a row above the element, other
	 * values = a column on its left.
	 */
	public static class BarraDeCaracteristica implements IBarraDeCaracteristica, Serializable {
		private static final long serialVersionUID = 1L;
		private final int tipo;
		private final List<Boton> botones = new ArrayList<Boton>();

		public BarraDeCaracteristica(int tipo) {
			this.tipo = tipo;
		}

		public void crearBotonDeCaracteristica(String ruta, Image imagen, String tooltip, int tipo,
				IComandoSobreEntidad comando) {
			botones.add(new Boton(ruta, imagen, tooltip, tipo, comando));
		}
	}
}
