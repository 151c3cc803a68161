// Stand-in for the host editor's LineaDeTexto: only the members that RENLEVIO calls or overrides.
// One line of text on the board: drawn at its position (modifier image first, italic/underline as set),
// selected and dragged with the mouse, edited in place on a double-click and checked by its verifier.
package com.fGrafico.logica.corazon.grafo.texto;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Text;

import com.fGrafico.logica.patrones.decorador.ComponenteVisual;

import fGrafico.IFirmable;
import fGrafico.ILineaDeTexto;
import fGrafico.IModificadorDeTexto;
import fGrafico.IPizarra;
import fGrafico.IVerificadorDeSintaxis;

public class LineaDeTexto extends ATexto implements ILineaDeTexto, IFirmable {
	private static final long serialVersionUID = 1L;

	/** The in-place editor open on a board, if any (one at a time). */
	private static Text edicionEnCurso;

	private byte ubicacion;
	private Object componenteDecorable;
	private IModificadorDeTexto modificadorDeTexto;
	private IVerificadorDeSintaxis verificador;
	private boolean subrayado;
	private boolean italico;
	private boolean creado;
	private int alineacion;
	/** Offset from the coordinates the line is drawn in to the board's (see AGrafo.getPosicionXRelativa...). */
	private int posicionXRelativa;
	private int posicionYRelativa;
	private transient boolean presionado;
	private transient int dx, dy;

	public LineaDeTexto(String texto, Object componenteDecorable, byte ubicacion) {
		this(texto, componenteDecorable, ubicacion, null);
	}

	public LineaDeTexto(String texto, Object componenteDecorable, byte ubicacion, IModificadorDeTexto modificadorDeTexto) {
		setTexto(texto);
		this.componenteDecorable = componenteDecorable;
		this.ubicacion = ubicacion;
		this.modificadorDeTexto = modificadorDeTexto;
	}

	public LineaDeTexto(String texto, byte ubicacion) {
		this(texto, null, ubicacion);
	}

	public LineaDeTexto(String texto, ComponenteVisual componenteDecorable) {
		this(texto, componenteDecorable, (byte) 0);
	}

	// ---- plain state

	public void setTextoSubrayado(boolean subrayado) {
		this.subrayado = subrayado;
	}

	public void setTextoItalico(boolean italico) {
		this.italico = italico;
	}

	public void setModificadorDeTexto(IModificadorDeTexto modificadorDeTexto) {
		this.modificadorDeTexto = modificadorDeTexto;
	}

	public void setComponenteDecorable(Object componenteDecorable) {
		this.componenteDecorable = componenteDecorable;
	}

	public void setPresentado(boolean presentado) {
	}

	public void setVerificador(IVerificadorDeSintaxis verificador) {
		this.verificador = verificador;
	}

	public void setPosicionXRelativa(int posicionXRelativa) {
		this.posicionXRelativa = posicionXRelativa;
	}

	public void setPosicionYRelativa(int posicionYRelativa) {
		this.posicionYRelativa = posicionYRelativa;
	}

	public int getAlineacion() {
		return alineacion;
	}

	public void setAlineacion(int alineacion) {
		this.alineacion = alineacion;
	}

	public boolean isCreado() {
		return creado;
	}

	/** Internal (the text dialog marks the line created when accepted). */
	public void setCreado(boolean creado) {
		this.creado = creado;
	}

	/** The line is its own signature. */
	public ILineaDeTexto getFirma() {
		return this;
	}

	/** Internal: true while an in-place editor is open, so the board opens no dialog on that double-click. */
	public static boolean hayUnaEdicionEnCurso() {
		return edicionEnCurso != null && !edicionEnCurso.isDisposed();
	}

	// ---- drawing

	@Override
	public void dibujar(GC pintor, IPizarra pizarra, boolean aColor, Object token) {
		if (!isVisible())
			return;
		Font fuenteAnterior = pintor.getFont();
		Font italica = null;
		if (italico) {
			FontData[] datos = fuenteAnterior.getFontData();
			for (FontData d : datos)
				d.setStyle(d.getStyle() | SWT.ITALIC);
			italica = new Font(pintor.getDevice(), datos);
			pintor.setFont(italica);
		}
		int altoDeFuente = pintor.getFontMetrics().getHeight();
		int anchoDeImagen = 0;
		Image imagen = modificadorDeTexto == null ? null : modificadorDeTexto.getImagen();
		if (imagen != null && !imagen.isDisposed()) {
			Rectangle r = imagen.getBounds();
			int lado = Math.min(16, altoDeFuente);
			pintor.drawImage(imagen, 0, 0, r.width, r.height, posicionX, posicionY, lado, lado);
			anchoDeImagen = lado + 2;
		}
		Point tamano = pintor.textExtent(texto);
		int x = posicionX + anchoDeImagen;
		pintor.drawText(texto, x, posicionY, true);
		if (subrayado)
			pintor.drawLine(x, posicionY + tamano.y - 1, x + tamano.x, posicionY + tamano.y - 1);
		ancho = anchoDeImagen + tamano.x;
		alto = Math.max(tamano.y, altoDeFuente);
		if (escogido) {
			int estilo = pintor.getLineStyle();
			pintor.setLineStyle(SWT.LINE_DOT);
			pintor.drawRectangle(posicionX - 1, posicionY - 1, ancho + 2, alto + 1);
			pintor.setLineStyle(estilo);
		}
		if (italica != null) {
			pintor.setFont(fuenteAnterior);
			italica.dispose();
		}
	}

	// ---- mouse: select and drag; double-click edits in place

	@Override
	public boolean contiene(int x, int y) {
		return super.contiene(x - posicionXRelativa, y - posicionYRelativa);
	}

	@Override
	public void mouseDown(MouseEvent e) {
		escogido = isVisible() && contiene(e.x, e.y);
		presionado = escogido;
		dx = e.x - posicionXRelativa - posicionX;
		dy = e.y - posicionYRelativa - posicionY;
	}

	@Override
	public void mouseMove(MouseEvent e) {
		if (presionado) {
			posicionX = e.x - posicionXRelativa - dx;
			posicionY = e.y - posicionYRelativa - dy;
		}
	}

	@Override
	public void mouseUp(MouseEvent e) {
		presionado = false;
	}

	@Override
	public void mouseDoubleClick(MouseEvent e) {
		if (isVisible() && contiene(e.x, e.y) && e.widget instanceof Canvas && !hayUnaEdicionEnCurso())
			abrirEditor((Canvas) e.widget);
	}

	private void abrirEditor(final Canvas canvas) {
		final Text editor = new Text(canvas, SWT.SINGLE | SWT.BORDER);
		String mostrado = verificador == null ? texto : verificador.getTextoADesplegarAdaptado(texto);
		editor.setText(mostrado == null ? "" : mostrado);
		Point tamano = editor.computeSize(SWT.DEFAULT, SWT.DEFAULT);
		editor.setBounds(posicionX + posicionXRelativa - 3, posicionY + posicionYRelativa - 3, Math.max(tamano.x + 30, 80),
				tamano.y);
		editor.selectAll();
		edicionEnCurso = editor;
		editor.addListener(SWT.DefaultSelection, ev -> terminarEdicion(editor, canvas, true));
		editor.addListener(SWT.FocusOut, ev -> terminarEdicion(editor, canvas, true));
		editor.addListener(SWT.Traverse, ev -> {
			if (ev.detail == SWT.TRAVERSE_ESCAPE) {
				ev.doit = false;
				terminarEdicion(editor, canvas, false);
			}
		});
		editor.setFocus();
	}

	/** Closes the editor; when accepted, a text the verifier takes replaces the line's, otherwise it stays. */
	private void terminarEdicion(Text editor, Canvas canvas, boolean aceptar) {
		if (editor.isDisposed() || editor.getData("terminado") != null)
			return;
		editor.setData("terminado", Boolean.TRUE);
		String nuevo = editor.getText();
		if (edicionEnCurso == editor)
			edicionEnCurso = null;
		if (aceptar) {
			Object dato = canvas.isDisposed() ? null : canvas.getData("pizarra");
			IPizarra pizarra = dato instanceof IPizarra ? (IPizarra) dato : null;
			if (verificador == null)
				setTexto(nuevo);
			else if (verificador.isValidaLaSintaxis(nuevo, pizarra)) {
				setTexto(verificador.getTextoRecuperadoAdaptado(nuevo));
				verificador.notificarAlContexto(nuevo, pizarra);
			}
		}
		editor.dispose();
		if (!canvas.isDisposed())
			canvas.redraw();
	}
}
