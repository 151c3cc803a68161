// Stand-in for the host editor's Arco: only the members that RENLEVIO calls or overrides.
// An arc tied from a source node to a target node under a rule: a straight line between the nodes' borders
// (dashed unless continuous), with its terminals and central decoration; selected by a press near it.
package com.fGrafico.logica.corazon.trazo;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.GC;

import com.apariencia.Color;
import com.componentes.Punto;
import com.fGrafico.logica.corazon.AElementoVisual;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.fGrafico.logica.corazon.trazo.central.ACentral;
import com.fGrafico.logica.corazon.trazo.terminal.ATerminal;

import fGrafico.IAtable;
import fGrafico.IContenedorDeGrafos;
import fGrafico.IMultiIcono;
import fGrafico.INodo;
import fGrafico.IPizarra;

public class Arco extends AElementoVisual {
	private static final long serialVersionUID = 1L;
	private static final int TOLERANCIA = 4;

	protected Nodo nodoFuente;
	protected Nodo nodoObjetivo;
	protected Color color = new Color(0, 0, 0);
	protected IAtable regla;
	protected DesconocidoImplementadorDeRecta implementadorDeRecta = new DesconocidoImplementadorDeRecta(this);
	/** Ends of the line on the nodes' borders, as last drawn. */
	protected Punto puntoInicial = new Punto();
	protected Punto puntoFinal = new Punto();

	private ATerminal terminalInicial;
	private ACentral central;
	private ATerminal terminalFinal;
	private boolean movimientoLibre;
	private boolean trazoContinuo = true;
	private boolean escogido;
	private boolean liberado;

	public Arco(String nombre, IMultiIcono iconos, ATerminal terminalInicial, ACentral central, ATerminal terminalFinal,
			boolean movimientoLibre) {
		this(nombre, iconos, terminalInicial, central, terminalFinal, null, movimientoLibre);
	}

	public Arco(String nombre, IMultiIcono iconos, ATerminal terminalInicial, ACentral central, ATerminal terminalFinal,
			String tipoDeRecta, boolean movimientoLibre) {
		this.terminalInicial = terminalInicial;
		this.central = central;
		this.terminalFinal = terminalFinal;
		this.movimientoLibre = movimientoLibre;
	}

	// ---- tying

	/** Internal: ties the arc from fuente to objetivo; both nodes then observe it. */
	public void atarNodos(Nodo fuente, Nodo objetivo) {
		nodoFuente = fuente;
		nodoObjetivo = objetivo;
		implementadorDeRecta.setNodoFuente(fuente);
		implementadorDeRecta.setNodoObjetivo(objetivo);
		fuente.atar(this);
		objetivo.atar(this);
		liberado = false;
		actualizarPuntos();
	}

	/**
	 * The board's tying: nodo becomes the source, then the target, when the arc's rule accepts it
	 * there; false when it is refused (or both ends are tied).
	 */
	public boolean atarElNodo(INodo nodo, MouseEvent e, IPizarra pizarra, Arco arcoEscogido) {
		if (nodoFuente == null) {
			if (regla != null && !regla.isAtableAlNodoFuente(nodo))
				return false;
			nodoFuente = (Nodo) nodo;
			nodoFuente.atar(this);
			implementadorDeRecta.setNodoFuente(nodoFuente);
			liberado = false;
			return true;
		}
		if (nodoObjetivo != null || (regla != null && !regla.isAtableAlNodoObjetivo(nodo)))
			return false;
		atarNodos(nodoFuente, (Nodo) nodo);
		return true;
	}

	/** Internal: unties both ends (a tied node was deleted); the arc is then loose. */
	public void liberar() {
		if (nodoFuente != null)
			nodoFuente.desatar(this);
		if (nodoObjetivo != null)
			nodoObjetivo.desatar(this);
		nodoFuente = nodoObjetivo = null;
		implementadorDeRecta.setNodoFuente(null);
		implementadorDeRecta.setNodoObjetivo(null);
		liberado = true;
	}

	public boolean isLiberado() {
		return liberado;
	}

	public boolean estaAtado() {
		return nodoFuente != null && nodoObjetivo != null;
	}

	public boolean estaMedioAtado() {
		return nodoFuente != null && nodoObjetivo == null;
	}

	public IAtable getRegla() {
		return regla;
	}

	public void setRegla(IAtable regla) {
		this.regla = regla;
	}

	/** The arc belongs to the container holding both its nodes, or to the board when they differ. */
	public void determinarContenedorDelArco(IPizarra pizarra, IContenedorDeGrafos contenedorFuente,
			IContenedorDeGrafos contenedorObjetivo) {
		elementoVisualEnElQueEstaContenido = contenedorFuente == contenedorObjetivo
				&& contenedorFuente instanceof AElementoVisual ? (AElementoVisual) contenedorFuente : null;
	}

	public DesconocidoImplementadorDeRecta getImplementadorDeRecta() {
		return implementadorDeRecta;
	}

	public Punto getPuntoFinal() {
		return puntoFinal;
	}

	public void setTrazoContinuo(boolean trazoContinuo) {
		this.trazoContinuo = trazoContinuo;
	}

	/** Internal (line sheet of the arc dialog). */
	public boolean isTrazoContinuo() {
		return trazoContinuo;
	}

	/** Sets the GC's line style: solid for a continuous stroke, dashed otherwise. */
	public void setContinuidadDelTrazo(GC pintor) {
		pintor.setLineStyle(trazoContinuo ? SWT.LINE_SOLID : SWT.LINE_DASH);
	}

	public void setTrabajando(boolean trabajando) {
	}

	/** Internal (end marks of a selected arc). */
	public boolean isEscogido() {
		return escogido;
	}

	// ---- drawing

	@Override
	public void dibujar(GC pintor, IPizarra pizarra, boolean aColor, Object token) {
		if (isVisible() && (estaAtado() || estaMedioAtado()))
			hacerDibujo(pintor, pizarra, aColor);
	}

	/** Draws line, terminals, central and selection marks in the arc's colour; subclasses draw their own way. */
	protected void hacerDibujo(GC pintor, IPizarra pizarra, boolean aColor) {
		org.eclipse.swt.graphics.Color anterior = pintor.getForeground();
		org.eclipse.swt.graphics.Color propio = new org.eclipse.swt.graphics.Color(color.r, color.g, color.b);
		if (aColor)
			pintor.setForeground(propio);
		int estiloAnterior = pintor.getLineStyle();
		setContinuidadDelTrazo(pintor);
		Punto p1I = new Punto(), p1F = new Punto(), p2I = new Punto(), p2F = new Punto(), pII = new Punto(),
				pIF = new Punto();
		if (estaMedioAtado())
			dibujarArcoPorConectar(pizarra, pintor, p1I, p1F, p2I, p2F, pII, pIF);
		else if (estaAtado())
			dibujarArcoConectado(pizarra, pintor, p1I, p1F, p2I, p2F, pII, pIF);
		pintor.setLineStyle(estiloAnterior);
		dibujarTerminales(pintor, aColor, p1I, p1F, p2I, p2F);
		dibujarCentral(pintor, aColor, pII, pIF);
		implementadorDeRecta.pintarPuntosDeEscogencia(pintor);
		pintor.setForeground(anterior);
		propio.dispose();
	}

	/**
	 * Draws the line between the two tied nodes and gives its stretches: first (p1I, p1F), last (p2I, p2F)
	 * and middle (pII, pIF); a straight line has one stretch.
	 */
	public void dibujarArcoConectado(IPizarra pizarra, GC pintor, Punto p1I, Punto p1F, Punto p2I, Punto p2F, Punto pII,
			Punto pIF) {
		trazar(pintor, p1I, p1F, p2I, p2F, pII, pIF);
	}

	/** Same as dibujarArcoConectado while only the source is tied: the line goes to the last mouse point. */
	public void dibujarArcoPorConectar(IPizarra pizarra, GC pintor, Punto p1I, Punto p1F, Punto p2I, Punto p2F, Punto pII,
			Punto pIF) {
		trazar(pintor, p1I, p1F, p2I, p2F, pII, pIF);
	}

	private void trazar(GC pintor, Punto p1I, Punto p1F, Punto p2I, Punto p2F, Punto pII, Punto pIF) {
		if (!actualizarPuntos())
			return;
		pintor.drawLine(puntoInicial.x, puntoInicial.y, puntoFinal.x, puntoFinal.y);
		for (Punto p : new Punto[] { p1I, p2I, pII }) {
			p.x = puntoInicial.x;
			p.y = puntoInicial.y;
		}
		for (Punto p : new Punto[] { p1F, p2F, pIF }) {
			p.x = puntoFinal.x;
			p.y = puntoFinal.y;
		}
	}

	private boolean actualizarPuntos() {
		if (!implementadorDeRecta.calcular())
			return false;
		puntoInicial = implementadorDeRecta.getPuntoInicial();
		puntoFinal = implementadorDeRecta.getPuntoFinal();
		return true;
	}

	/** The initial terminal on the start of the first stretch, the final one on the end of the last. */
	public void dibujarTerminales(GC pintor, boolean aColor, Punto p1I, Punto p1F, Punto p2I, Punto p2F) {
		if (terminalInicial != null && !igual(p1I, p1F))
			terminalInicial.dibujar(pintor, p1F, p1I);
		if (terminalFinal != null && !igual(p2I, p2F))
			terminalFinal.dibujar(pintor, p2I, p2F);
	}

	/** The central decoration on the middle stretch. */
	public void dibujarCentral(GC pintor, boolean aColor, Punto pII, Punto pIF) {
		if (central != null && !igual(pII, pIF))
			central.dibujar(pintor, pII, pIF);
	}

	private static boolean igual(Punto a, Punto b) {
		return a.x == b.x && a.y == b.y;
	}

	// ---- mouse: a press near the line selects the arc, elsewhere deselects it

	@Override
	public boolean contiene(int x, int y) {
		if (!estaAtado() && !estaMedioAtado())
			return false;
		double dx = puntoFinal.x - puntoInicial.x, dy = puntoFinal.y - puntoInicial.y;
		double largo2 = dx * dx + dy * dy;
		double t = largo2 == 0 ? 0 : ((x - puntoInicial.x) * dx + (y - puntoInicial.y) * dy) / largo2;
		t = Math.max(0, Math.min(1, t));
		double px = puntoInicial.x + t * dx - x, py = puntoInicial.y + t * dy - y;
		return px * px + py * py <= TOLERANCIA * TOLERANCIA;
	}

	@Override
	public void mouseDown(MouseEvent e) {
		escogido = contiene(e.x, e.y);
	}

	@Override
	public void mouseMove(MouseEvent e) {
		if (estaMedioAtado())
			implementadorDeRecta.setPuntoLibre(new Punto(e.x, e.y));
	}
}
