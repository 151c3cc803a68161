// Stand-in for the host editor's Pizarra: only the members that RENLEVIO calls or overrides,
// plus the board work of the stand-in (canvas, nodes and arcs, mouse dispatch, creation, tying).
package com.gui.presentacion.marcoGrafico.partes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.ToolItem;

import com.fGrafico.logica.corazon.AElementoVisual;
import com.fGrafico.logica.corazon.grafo.AGrafo;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.fGrafico.logica.corazon.grafo.dibujo.ADibujo;
import com.fGrafico.logica.corazon.grafo.texto.LineaDeTexto;
import com.fGrafico.logica.corazon.trazo.Arco;
import com.fGrafico.logica.patrones.adaptador.AdaptadorAtable;
import com.fGrafico.logica.patrones.comando.sobrePizarra.ComandoDeCreacion;
import com.gui.logica.api.ICharlador;
import com.gui.logica.api.uml.TFabricaDePeriferico;
import com.gui.logica.componentes.charlador.Charlador;
import com.patrones.gof.mediador.IColega;
import com.patrones.gof.mediador.IMediador;

import fGrafico.IAtable;
import fGrafico.IContenedorDePartesPerifericas;
import fGrafico.IFabricador;
import fGrafico.INodo;
import fGrafico.IPizarra;

/**
 * The drawing board of a frame: an SWT Canvas that keeps nodes and arcs, paints them and hands
 * them every mouse event (each graph decides by its own hit test). A tool of the palette arms it
 * with a creation command; a click then creates a node there, or starts tying an arc from the
 * pressed node to the node where the mouse is released, under the arc's rule.
 *
 * A Pizarrita (the inner board of an element) has a board of its own without canvas: its nodes
 * are the Pizarrita's, and it paints and reacts through the outer board.
 */
public class Pizarra implements IPizarra, IColega, Serializable {

	private static final long serialVersionUID = 1L;

	private final List<Nodo> nodos;
	private final List<Arco> arcos = new ArrayList<Arco>();
	private final AdaptadorAtable regla;
	private final String nombreDeArchivo;
	private String rutaDelPaquete = "";
	/** The Pizarrita of an inner board (null for a frame's board). */
	private final Pizarrita duenio;

	private transient Canvas canvas;
	private transient IMediador director;
	/** For an inner board: the frame's board it was last drawn on. */
	private transient Pizarra exterior;

	private transient ComandoDeCreacion comandoActivo;
	private transient ToolItem botonActivo;
	private transient Arco arcoEnCurso;
	private transient Nodo fuenteEnCurso;
	private transient Arco arcoDeMuestra;
	private transient Point ultimoClic;
	/** The pointer's last position on the canvas. */
	private transient Point puntero;
	private transient Map<Nodo, Point> presionados;
	private transient Nodo nodoCancelado;

	/** The board of a frame, over a new Canvas in padre. */
	public Pizarra(Composite padre, IMediador director, AdaptadorAtable regla, String nombreDeArchivo) {
		this.nodos = new ArrayList<Nodo>();
		this.director = director;
		this.regla = regla;
		this.nombreDeArchivo = nombreDeArchivo;
		this.duenio = null;
		canvas = new Canvas(padre, SWT.DOUBLE_BUFFERED | SWT.NO_BACKGROUND);
		canvas.setData("pizarra", this);
		canvas.addPaintListener(e -> pintar(e.gc));
		canvas.addMouseMoveListener(e -> alMover(e));
		canvas.addMouseListener(new MouseListener() {
			public void mouseDown(MouseEvent e) {
				alPresionar(e);
			}

			public void mouseUp(MouseEvent e) {
				alSoltar(e);
			}

			public void mouseDoubleClick(MouseEvent e) {
				alHacerDobleClic(e);
			}
		});
		canvas.addListener(SWT.KeyDown, e -> {
			if (e.keyCode == SWT.DEL)
				borrarLoEscogido();
		});
	}

	/** The board of a Pizarrita: its nodes are the Pizarrita's list. */
	Pizarra(Pizarrita duenio, List<Nodo> nodos) {
		this.nodos = nodos;
		this.duenio = duenio;
		this.regla = null;
		this.nombreDeArchivo = null;
	}

	// ---------------------------------------------------------------- members used by the plug-in

	public Canvas getCanvas() {
		return canvas;
	}

	public List getNodos() {
		return nodos;
	}

	/** The arcs of the board (the live list). */
	public List<Arco> getArcos() {
		return arcos;
	}

	/** The frame's director (MarcoDeTrabajo). */
	public Object getDirectorDeArtefactos() {
		return raiz().director;
	}

	/** A graph of this board changed itself (e.g. an Interface that lost its arcs): repaint. */
	public void cambiado() {
		presentar();
	}

	public void presentar() {
		if (canvas != null) {
			if (!canvas.isDisposed())
				canvas.redraw();
		} else if (exterior != null) {
			exterior.presentar();
		}
	}

	public void especificarNodo(Nodo nodo, int opciones) {
		nodo.presentarDialogo(this, nodo, opciones);
	}

	/** The node whose graph is grafo, on this board or in the Pizarrita that holds grafo. */
	public Object getNodoDelElementoVisualDado(AGrafo grafo, Object contexto) {
		Nodo nodo = buscarNodo(nodos, grafo);
		if (nodo == null && grafo != null) {
			Pizarrita contenedor = contenedorDe(grafo);
			if (contenedor != null)
				nodo = buscarNodo(contenedor.getNodos(), grafo);
		}
		return nodo;
	}

	/** Removes a node whose creation dialog was cancelled (also when it is not added yet). */
	public void borrarNodoCancelado(Nodo nodo) {
		nodoCancelado = nodo;
		Pizarra r = raiz();
		if (r != this)
			r.nodoCancelado = nodo;
		eliminarNodo(nodo);
		presentar();
	}

	public boolean estaAtandoseUnArco() {
		return raiz().arcoEnCurso != null || raiz().arcoDeMuestra != null;
	}

	/**
	 * While an arc is being tied: whether grafo's node may be its source (or, once chosen, its target);
	 * for a part that carries ports, the port under the pointer when there is one (as a release there ties it).
	 */
	public boolean puedeElArcoAtarseAEsteGrafo(ADibujo grafo) {
		Pizarra r = raiz();
		Arco arco = r.arcoEnCurso != null ? r.arcoEnCurso : r.arcoDeMuestra;
		if (arco == null)
			return false;
		Nodo nodo = (Nodo) getNodoDelElementoVisualDado(grafo, null);
		if (nodo == null)
			return false;
		if (grafo instanceof IContenedorDePartesPerifericas && r.puntero != null) {
			Nodo puerto = nodoEn(((IContenedorDePartesPerifericas) grafo).getPerifericos(),
					r.puntero.x - grafo.getPosicionX(), r.puntero.y - grafo.getPosicionY());
			if (puerto != null)
				nodo = puerto;
		}
		IAtable reglaDelArco = r.reglaDe(arco);
		if (r.fuenteEnCurso == null)
			return reglaDelArco == null || reglaDelArco.isAtableAlNodoFuente(nodo);
		return nodo != r.fuenteEnCurso && (reglaDelArco == null || reglaDelArco.isAtableAlNodoObjetivo(nodo));
	}

	public String getRutaDelPaquete() {
		return rutaDelPaquete;
	}

	public void setRutaDelPaquete(String rutaDelPaquete) {
		this.rutaDelPaquete = rutaDelPaquete == null ? "" : rutaDelPaquete;
	}

	/** The name of the diagram (the frame's); an inner board answers its outer board's. */
	public String getNombreDeArchivo() {
		if (nombreDeArchivo == null && exterior != null)
			return exterior.getNombreDeArchivo();
		return nombreDeArchivo;
	}

	// ---------------------------------------------------------------- members of the stand-in

	/** Adds a node; on an inner board the node's graph becomes contained in its Pizarrita. */
	public void adicionarNodo(Nodo nodo) {
		if (!nodos.contains(nodo))
			nodos.add(nodo);
		marcarContenedor(nodo, duenio);
	}

	/** Removes a node and every arc tied to it (the arcs are set loose from both ends). */
	public void eliminarNodo(Nodo nodo) {
		nodos.remove(nodo);
		List observadores = nodo.getObservadores();
		if (observadores == null)
			return;
		Pizarra r = raiz();
		for (Object o : new ArrayList<Object>(observadores)) {
			if (!(o instanceof Arco))
				continue;
			Arco arco = (Arco) o;
			r.arcos.remove(arco);
			arcos.remove(arco);
			arco.liberar();
		}
	}

	/**
	 * Runs the factory: a node is placed at (x, y) and added (into a visible Pizarrita when the
	 * point is inside one); an arc starts being tied from the node at (x, y); a peripheral (a port)
	 * goes onto the part at (x, y), and nowhere else. Gives the node placed, or null.
	 */
	public Nodo crear(IFabricador fabricador, int x, int y) {
		Object producto = fabricar(fabricador, x, y);
		if (fabricador instanceof TFabricaDePeriferico) {
			Nodo parte = nodoEn(nodos, x, y);
			if (producto instanceof Nodo && parte != null && parte.getGrafo() instanceof IContenedorDePartesPerifericas)
				((IContenedorDePartesPerifericas) parte.getGrafo()).adicionarPeriferico((Nodo) producto, evento(x, y));
			presentar();
			return null;
		}
		if (producto instanceof Nodo)
			colocar((Nodo) producto, x, y);
		else if (producto instanceof Arco)
			empezarAtado((Arco) producto, evento(x, y));
		presentar();
		return producto instanceof Nodo ? (Nodo) producto : null;
	}

	/**
	 * A user's creation (a palette command or a binder): crear, then a node placed opens its dialog at
	 * once, as a double-click does; its Cancel takes the node off. Gives the node kept, or null.
	 */
	public Nodo crearYEspecificar(IFabricador fabricador, int x, int y) {
		Nodo nodo = crear(fabricador, x, y);
		if (nodo == null)
			return null;
		especificarNodo(nodo, -1);
		return nodo == raiz().nodoCancelado ? null : nodo;
	}

	/** Arms the board with a creation command (null disarms); boton is unchecked once it is used. */
	public void setComandoActivo(ComandoDeCreacion comando, ToolItem boton) {
		if (botonActivo != null && botonActivo != boton && !botonActivo.isDisposed())
			botonActivo.setSelection(false);
		comandoActivo = comando;
		botonActivo = comando == null ? null : boton;
		arcoEnCurso = null;
		fuenteEnCurso = null;
		// Armed with an interaction: a sample of its arc lets the hovered nodes show whether they may be its source.
		IFabricador fabricador = comando == null ? null : comando.getFabricador();
		arcoDeMuestra = fabricador != null && fabricador.crearClase() != null
				&& Arco.class.isAssignableFrom(fabricador.crearClase()) ? (Arco) fabricador.crear() : null;
	}

	/** The point of the last press (or creation). */
	public Point getUltimoClic() {
		return ultimoClic == null ? new Point(0, 0) : ultimoClic;
	}

	// ---------------------------------------------------------------- creation and tying

	private Object fabricar(IFabricador fabricador, int x, int y) {
		ultimoClic = new Point(x, y);
		nodoCancelado = null;
		Object producto = fabricador.crear();
		if (producto != null && producto == nodoCancelado)
			return null;
		return producto;
	}

	/** Places the node; its graph gets a speech bubble (setCharlador) when it takes one. */
	private void colocar(Nodo nodo, int x, int y) {
		nodo.setPosicionX(x);
		nodo.setPosicionY(y);
		adicionarNodo(nodo);
		raiz().reubicar(nodo, x, y);
		try {
			nodo.getGrafo().getClass().getMethod("setCharlador", ICharlador.class).invoke(nodo.getGrafo(), new Charlador());
		} catch (ReflectiveOperationException | NullPointerException e) {
			// a graph without a bubble (e.g. a text node)
		}
	}

	/** Press while armed with an interaction: the arc (under its rule, else the frame's) ties its source there. */
	private void empezarAtado(Arco arco, MouseEvent e) {
		arcoEnCurso = arco;
		fuenteEnCurso = null;
		if (arco.getRegla() == null)
			arco.setRegla(regla);
		Nodo fuente = extremoEn(e);
		if (fuente != null && arco.atarElNodo(fuente, e, this, null))
			fuenteEnCurso = fuente;
		else
			arcoEnCurso = null;
	}

	/** Release while tying: ties on an accepted target, waits on the source itself, else gives up. */
	private void terminarAtado(MouseEvent e) {
		Nodo objetivo = extremoEn(e);
		if (objetivo == fuenteEnCurso)
			return;
		if (objetivo != null && arcoEnCurso.atarElNodo(objetivo, e, this, null))
			arcos.add(arcoEnCurso);
		else
			arcoEnCurso.liberar();
		arcoEnCurso = null;
		fuenteEnCurso = null;
	}

	/**
	 * The end offered at e while tying: on a part that carries ports, the press is handed to it
	 * first, and the port it picks there is the end; else the node under the pointer.
	 */
	private Nodo extremoEn(MouseEvent e) {
		Nodo nodo = nodoEn(nodos, e.x, e.y);
		if (nodo != null && nodo.getGrafo() instanceof IContenedorDePartesPerifericas) {
			IContenedorDePartesPerifericas parte = (IContenedorDePartesPerifericas) nodo.getGrafo();
			if (!parte.getPerifericos().isEmpty()) {
				nodo.mouseDown(e);
				nodo.mouseUp(e);
				if (parte.getNodoEscogido() != null)
					return (Nodo) parte.getNodoEscogido();
			}
		}
		return nodo;
	}

	/** A mouse event of the board's canvas at (x, y). */
	private MouseEvent evento(int x, int y) {
		Event e = new Event();
		e.widget = raiz().canvas;
		e.button = 1;
		e.x = x;
		e.y = y;
		return new MouseEvent(e);
	}

	/** The Delete key: a part's picked port, else each selected node with its arcs (a part with its ports). */
	private void borrarLoEscogido() {
		for (Nodo nodo : todosLosNodos(nodos, new ArrayList<Nodo>())) {
			if (nodo.getGrafo() instanceof IContenedorDePartesPerifericas
					&& ((IContenedorDePartesPerifericas) nodo.getGrafo()).getNodoEscogido() != null) {
				((IContenedorDePartesPerifericas) nodo.getGrafo()).borrar(this);
				presentar();
				return;
			}
		}
		for (Nodo nodo : todosLosNodos(nodos, new ArrayList<Nodo>())) {
			if (!nodo.isEscogido())
				continue;
			if (nodo.getGrafo() instanceof IContenedorDePartesPerifericas)
				((IContenedorDePartesPerifericas) nodo.getGrafo()).borrarNodosContenidos(this);
			Pizarrita contenedor = contenedorDe(nodo);
			(contenedor != null ? contenedor.getPizarra() : this).eliminarNodo(nodo);
		}
		presentar();
	}

	/** The arc's own rule, else the frame's rule. */
	private IAtable reglaDe(Arco arco) {
		IAtable propia = arco.getRegla();
		return propia != null ? propia : regla;
	}

	private void desarmar() {
		if (botonActivo != null && !botonActivo.isDisposed())
			botonActivo.setSelection(false);
		comandoActivo = null;
		botonActivo = null;
		arcoDeMuestra = null;
	}

	// ---------------------------------------------------------------- mouse

	private void alPresionar(MouseEvent e) {
		ultimoClic = new Point(e.x, e.y);
		canvas.setFocus(); // for the Delete key
		if (arcoEnCurso != null)
			return; // the release decides
		if (e.button == 3) {
			mostrarMenu(e);
			return;
		}
		if (comandoActivo != null && e.button == 1) {
			ComandoDeCreacion comando = comandoActivo;
			desarmar();
			comando.ejecutar(e.x, e.y);
			presentar();
			return;
		}
		for (Nodo nodo : new ArrayList<Nodo>(nodos))
			nodo.mouseDown(e);
		for (Arco arco : new ArrayList<Arco>(arcos))
			arco.mouseDown(e);
		presionados = new IdentityHashMap<Nodo, Point>();
		for (Nodo nodo : todosLosNodos(nodos, new ArrayList<Nodo>()))
			if (nodo.isEscogido())
				presionados.put(nodo, new Point(nodo.getPosicionX(), nodo.getPosicionY()));
		presentar();
	}

	private void alMover(MouseEvent e) {
		puntero = new Point(e.x, e.y);
		for (Nodo nodo : new ArrayList<Nodo>(nodos))
			nodo.mouseMove(e);
		if (arcoEnCurso != null)
			arcoEnCurso.mouseMove(e); // its loose end follows the pointer
		for (Arco arco : new ArrayList<Arco>(arcos))
			arco.mouseMove(e);
		presentar();
	}

	private void alSoltar(MouseEvent e) {
		if (arcoEnCurso != null) {
			terminarAtado(e);
			presentar();
			return;
		}
		if (e.button == 3)
			return;
		for (Nodo nodo : new ArrayList<Nodo>(nodos))
			nodo.mouseUp(e);
		for (Arco arco : new ArrayList<Arco>(arcos))
			arco.mouseUp(e);
		// A node dragged over a visible Pizarrita moves into it; one dragged out of its Pizarrita moves out.
		if (presionados != null) {
			for (Map.Entry<Nodo, Point> p : presionados.entrySet()) {
				Nodo nodo = p.getKey();
				if (nodo.getPosicionX() != p.getValue().x || nodo.getPosicionY() != p.getValue().y)
					reubicar(nodo, e.x, e.y);
			}
			presionados = null;
		}
		presentar();
	}

	private void alHacerDobleClic(MouseEvent e) {
		if (arcoEnCurso != null || e.button != 1)
			return;
		for (Nodo nodo : new ArrayList<Nodo>(nodos))
			nodo.mouseDoubleClick(e);
		for (Arco arco : new ArrayList<Arco>(arcos))
			arco.mouseDoubleClick(e);
		if (!LineaDeTexto.hayUnaEdicionEnCurso()) {
			Nodo nodo = nodoEn(nodos, e.x, e.y);
			INodo puerto = nodo != null && nodo.getGrafo() instanceof IContenedorDePartesPerifericas
					? ((IContenedorDePartesPerifericas) nodo.getGrafo()).getNodoEscogido() : null;
			if (puerto != null) {
				((Nodo) puerto).presentarDialogo(this, puerto, -1);
			} else if (nodo != null) {
				especificarNodo(nodo, -1);
			} else {
				Arco arco = arcoEn(e.x, e.y);
				if (arco != null)
					arco.presentarDialogo(this, arco, -1);
			}
			// The modal dialog took the release of this double-click: end the press here.
			for (Nodo n : new ArrayList<Nodo>(nodos))
				n.mouseUp(e);
		}
		presentar();
	}

	private void mostrarMenu(MouseEvent e) {
		Menu menu = new Menu(canvas);
		Nodo nodo = nodoEn(nodos, e.x, e.y);
		if (nodo != null) {
			nodo.presentarMenu(nodo, menu, e);
		} else {
			Arco arco = arcoEn(e.x, e.y);
			if (arco != null)
				arco.presentarMenu(arco, menu, e);
		}
		if (menu.getItemCount() > 0)
			menu.setVisible(true);
		else
			menu.dispose();
	}

	// ---------------------------------------------------------------- painting

	private void pintar(GC gc) {
		gc.setBackground(canvas.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		gc.setForeground(canvas.getDisplay().getSystemColor(SWT.COLOR_BLACK));
		gc.fillRectangle(canvas.getClientArea());
		// Each graph starts from the board's colours: one that leaves its outline colour set must not tint the next.
		for (Nodo nodo : new ArrayList<Nodo>(nodos)) {
			colores(gc);
			nodo.dibujar(gc, this, true, null);
		}
		for (Arco arco : new ArrayList<Arco>(arcos)) {
			colores(gc);
			arco.dibujar(gc, this, true, null);
		}
		colores(gc);
		if (arcoEnCurso != null)
			arcoEnCurso.dibujar(gc, this, true, null);
	}

	/** The board's colours: black on white. */
	static void colores(GC gc) {
		gc.setForeground(gc.getDevice().getSystemColor(SWT.COLOR_BLACK));
		gc.setBackground(gc.getDevice().getSystemColor(SWT.COLOR_WHITE));
	}

	// ---------------------------------------------------------------- containment

	/** The Pizarrita an inner board draws on: remembered when it is drawn or receives events. */
	void setExterior(Pizarra exterior) {
		if (exterior != this)
			this.exterior = exterior;
	}

	private Pizarra raiz() {
		return exterior != null ? exterior.raiz() : this;
	}

	/** Moves a node into the innermost visible Pizarrita at (x, y), or out to this board. */
	private void reubicar(Nodo nodo, int x, int y) {
		Pizarrita actual = contenedorDe(nodo);
		Pizarrita destino = pizarritaEn(nodos, nodo, x, y);
		if (destino == actual || (destino != null && !destino.acepta(nodo)))
			return;
		if (actual != null)
			actual.getNodos().remove(nodo);
		else
			nodos.remove(nodo);
		if (destino != null) {
			destino.getPizarra().adicionarNodo(nodo);
		} else {
			nodos.add(nodo);
			marcarContenedor(nodo, null);
		}
	}

	private static Pizarrita pizarritaEn(List<Nodo> lista, Nodo excluido, int x, int y) {
		for (int i = lista.size() - 1; i >= 0; i--) {
			Nodo nodo = lista.get(i);
			if (nodo == excluido)
				continue;
			Pizarrita p = Pizarrita.de(nodo.getGrafo());
			if (p != null && p.isVisible() && p.contiene(x, y)) {
				Pizarrita interior = pizarritaEn(p.getNodos(), excluido, x, y);
				return interior != null ? interior : p;
			}
		}
		return null;
	}

	/** The innermost node at (x, y), looking into visible Pizarritas. */
	private static Nodo nodoEn(List<Nodo> lista, int x, int y) {
		for (int i = lista.size() - 1; i >= 0; i--) {
			Nodo nodo = lista.get(i);
			if (!nodo.contiene(x, y))
				continue;
			Pizarrita p = Pizarrita.de(nodo.getGrafo());
			if (p != null && p.isVisible() && p.contiene(x, y)) {
				Nodo interior = nodoEn(p.getNodos(), x, y);
				if (interior != null)
					return interior;
			}
			return nodo;
		}
		return null;
	}

	private Arco arcoEn(int x, int y) {
		for (int i = arcos.size() - 1; i >= 0; i--)
			if (arcos.get(i).contiene(x, y))
				return arcos.get(i);
		return null;
	}

	private static Nodo buscarNodo(List<Nodo> lista, Object grafo) {
		for (Nodo nodo : lista)
			if (nodo.getGrafo() == grafo || nodo == grafo)
				return nodo;
		return null;
	}

	private List<Nodo> todosLosNodos(List<Nodo> lista, List<Nodo> todos) {
		for (Nodo nodo : lista) {
			todos.add(nodo);
			Pizarrita p = Pizarrita.de(nodo.getGrafo());
			if (p != null)
				todosLosNodos(p.getNodos(), todos);
		}
		return todos;
	}

	/** The Pizarrita that holds a node (or a graph), or null when it lies on a frame's board. */
	private static Pizarrita contenedorDe(Object cosa) {
		AElementoVisual visual = null;
		if (cosa instanceof Nodo) {
			Nodo nodo = (Nodo) cosa;
			visual = nodo.getGrafo();
			if (visual == null)
				for (Object c : nodo.getComponentesAGrafo())
					if (c instanceof AElementoVisual) {
						visual = (AElementoVisual) c;
						break;
					}
		} else if (cosa instanceof AElementoVisual) {
			visual = (AElementoVisual) cosa;
		}
		if (visual == null)
			return null;
		AElementoVisual contenedor = visual.getElementoVisualEnElQueEstaContenido();
		return contenedor instanceof Pizarrita ? (Pizarrita) contenedor : null;
	}

	/** Sets the container of the node's graph and other visual components. */
	private static void marcarContenedor(Nodo nodo, AElementoVisual contenedor) {
		for (Object c : nodo.getComponentesAGrafo())
			if (c instanceof AElementoVisual)
				((AElementoVisual) c).setElementoVisualEnElQueEstaContenido(contenedor);
		if (nodo.getGrafo() != null)
			nodo.getGrafo().setElementoVisualEnElQueEstaContenido(contenedor);
	}
}
