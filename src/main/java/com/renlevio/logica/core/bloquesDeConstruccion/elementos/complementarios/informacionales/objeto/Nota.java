/*
 * Draws a note element either as a sheet of paper with a draggable folded corner or as a plain
 * rectangle, and holds its documentation text. Painting goes through hacerDibujo, which picks the
 * sheet (filled by rellenar) or the rectangle, and dibujarConCompartimiento then paints the fold
 * on top. The fold is rebuilt on every paint from origen, the top-right corner, and the handle
 * offset posX/posY. Mouse handling shares that state: mouseDown decides whether the handle was hit
 * and records the grab offset, and mover then moves the handle or the whole element.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.complementarios.informacionales.objeto;

import com.apariencia.LandF;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.logica.api.IReglaDeContenimiento;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.complementarios.informacionales.meta.MInformacional;
import com.renlevio.presentacion.dialogos.elementos.DialogoDeElemento;

import fGrafico.IPizarra;

import java.lang.reflect.Method;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Pattern;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;

public class Nota extends MInformacional 
{
	static final long serialVersionUID = 1705197208;
	
	/**
	 * Read by dibujarDocumentacionYCodigo, which copies it with new StringBuffer, so it must not
	 * be set to null.
	 */
	StringBuffer documentacion = new StringBuffer();
/**
 * When true, the text is drawn plainly, without the reflective syntax colorizer.
 */
protected boolean sinColoreador = false;
	
	public Nota(String nombreSimple,IReglaDeContenimiento reglaDeContenimiento,String rutaDeImagen) 
	{
		super(nombreSimple,reglaDeContenimiento,rutaDeImagen);
	}

	@Override
	protected DialogoDeElemento crearDialogo(IPizarra pizarra, Object nodo, int opciones) 
	{
		// The opciones argument is ignored here, and nodo must be a Nodo or the cast throws.
		return new DialogoDeElemento(new Shell(),SWT.NONE,(Nodo) nodo,pizarra);
	}

	@Override
	protected int getOpcionesPresentablesDelDialogo() 
	{
		// Bit flags OR'ed together, so the dialog offers the general, properties and drawing
		// views.
		return DialogoDeElemento.VER_GENERAL | DialogoDeElemento.VER_PROPIEDADES | DialogoDeElemento.VER_DIBUJO;
	}

	public void presentarMenu(Object nodo, Menu mnu, MouseEvent e) {
		// por el momento ninguna cosa
		
	}

	public StringBuffer getDocumentacion() 
	{
		return documentacion;
	}

	public void setDocumentacion(StringBuffer documentacion) 
	{
		this.documentacion = documentacion;
	}
	
	@Override
	protected void asegurarUnMinimoAlto()
	{
		final int MINIMO_ALTO = 30;
		// The 30 is added on every call made while contenedor is hidden, not just once.
		if(!contenedor.isVisible())
		{
			super.alto += MINIMO_ALTO;
		}
	}
	
	@Override
	protected void dibujarConCompartimiento(GC pintor,IPizarra pizarra, boolean aColor,Object token) 
	{
		super.dibujarConCompartimiento(pintor, pizarra, aColor, token);
		// The fold is painted after the inherited body so that it lies over it.
		if(isObjeto())
		{
			dibujarPliegue(pintor, pizarra, aColor, null);
		}
	}
	
	/**
	 * Returns six x,y pairs: top-left, bottom-left, bottom-right, then a cut corner at the top
	 * right. With a 10 fold on a sheet at (0,0) of 100x50 the last three points are (100,10),
	 * (90,10) and (90,0).
	 */
	private int[] hacerFrenteDeLaHoja(int porcionDelDoblez)
	{
		int[] frenteDeLaHoja = new int[12];
		frenteDeLaHoja[0] = posicionX;						frenteDeLaHoja[1] = posicionY;
		frenteDeLaHoja[2] = posicionX;						frenteDeLaHoja[3] = posicionY + alto;
		frenteDeLaHoja[4] = posicionX + ancho;				frenteDeLaHoja[5] = posicionY + alto;
		frenteDeLaHoja[6] = posicionX + ancho;				frenteDeLaHoja[7] = posicionY + porcionDelDoblez;
		frenteDeLaHoja[8] = posicionX + ancho - porcionDelDoblez; 	frenteDeLaHoja[9] = posicionY + porcionDelDoblez;
		frenteDeLaHoja[10] = posicionX + ancho - porcionDelDoblez;	frenteDeLaHoja[11] = posicionY;
		
		return frenteDeLaHoja;
	}
	
	protected void dibujarDocumentacionYCodigo(GC pintor,IPizarra pizarra) 
	{
		// seteo los colores del contorno 
		Color cba = pintor.getBackground();
		Color cfa = pintor.getForeground();
		Color cb = new Color(null,colorDeRelleno.r,colorDeRelleno.g,colorDeRelleno.b);
		Color cf = new Color(null,colorDeContorno.r,colorDeContorno.g,colorDeContorno.b);
		pintor.setBackground(cb);
		pintor.setForeground(cf);
		// colorear la sintaxis
		StringBuffer union = new StringBuffer(getDocumentacion());
		if(sinColoreador) pintor.drawText(union.toString(),posicionX + 5,posicionY + 5);
		else
		{
			Color colorDeComentario = new Color(null,LandF.COLOR_DE_COMENTARIO.r,
					LandF.COLOR_DE_COMENTARIO.g,LandF.COLOR_DE_COMENTARIO.b);
			try
			{
				// The editor is loaded by name and called reflectively. Any exception, such as a
				// missing class or method, falls back to plain text at the same 5,5 offset.
				Class clase = Class.forName("com.fTextual.logica.editor.Editor");
				Object obj = clase.newInstance();
				Method colorear = clase.getMethod("colorearCodigo",new Class[]{StringBuffer.class,GC.class,Point.class,Point.class});
				colorear.invoke(obj,new Object[]{union,pintor,new Point(posicionX,posicionY),new Point(5,5)});	
			}
			catch(Exception e)
			{
				pintor.drawText(union.toString(),posicionX + 5,posicionY + 5);
			}
			colorDeComentario.dispose();
		}
		// reestablezco los colores del contorno
		pintor.setBackground(cba);
		pintor.setForeground(cfa);
		cb.dispose();
		cf.dispose();
	}
	
	// elementos visuales
	
	@Override
	protected void rellenar(GC pintor, boolean aColor) 
	{
		if(aColor && isRellenado())
		{
			int porcionDelDoblez = 0;

			// With a fold of 0 the cut-corner points coincide, so the fill covers the full
			// rectangle and dibujarPliegue paints the fold over it.
			int[] frenteDeLaHoja = hacerFrenteDeLaHoja(porcionDelDoblez);
			Color cb = new Color(null,colorDeRelleno.r,colorDeRelleno.g,colorDeRelleno.b);

			if(isDegradado())
			{
				// setBackgroundPattern changes the GC state, so that state is saved here and
				// restored after the fill.
				Object[] GCDataAnterior = sacarGCData(pintor);
				int mitad = posicionX + ancho/2;
				// The gradient runs vertically along the middle column, white at the top and the
				// fill colour at the bottom.
				Pattern patron = new Pattern(Display.getCurrent(),mitad,posicionY,mitad,posicionY + alto,LandF.SWT_BLANCO,cb);
				pintor.setBackgroundPattern(patron);
				pintor.fillPolygon(frenteDeLaHoja);
				patron.dispose();
				reestablecerGCData(pintor, GCDataAnterior);
			}
			else
			{
				Color cba = pintor.getBackground();
				pintor.setBackground(cb);
				pintor.fillPolygon(frenteDeLaHoja);
				pintor.setBackground(cba);
			}
			cb.dispose();
		}
	}

	private void dibujarHoja(GC pintor, boolean aColor)
	{
		// sombreado	
		isSombreado();
		rellenar(pintor, aColor);
		isCortoneado();
	}
	
	protected void hacerDibujoLibre(GC pintor,IPizarra pizarra, boolean aColor) 
	{
		dibujarHoja(pintor, aColor);
	}

	@Override
	protected void hacerDibujo(GC pintor,IPizarra pizarra, boolean aColor) 
	{
		if(isObjeto())
		{
			// hace un dibujo en forma de hoja con doblez
			hacerDibujoLibre(pintor,pizarra,aColor);
		}
		else
		{
			// hace un dibujo de forma rectangular
			dibujarRectangularmente(pintor,pizarra,aColor);
		}
	}

	/**
	 * Left empty, so a note draws no division line.
	 */
	@Override
	protected void dibujarDivision(GC pintor,boolean aColor) 
	{
		
	}

	/**
	 * Left empty, so a note shows no drawing indicators.
	 */
	@Override
	protected void mostrarIndicadoresDeDibujo(GC pintor)
	{
		
	}
	
	// pliegue
	
	int x = 0;
	int y = 0;
	/**
	 * posX and posY place the fold handle relative to origen, starting 10 left of and 20 below the
	 * corner. They are not transient, unlike the drag state.
	 */
	int posX = -10;
	int posY = 20;
	/**
	 * This value is refreshed from the current bounds on every fold paint, so hit tests and moves
	 * use the corner from the last paint.
	 */
	Point origen = new Point(posicionX + ancho,posicionY);
	transient int dxDeMovimientoDePliege,dyDeMovimientoDePliegue;
	
	/**
	 * The fold line is the perpendicular bisector of the segment from origen to the handle. For
	 * n=(-10,20) and p=(-5,10), ecua=50+200=250, so x=origen.x-25 and y=origen.y+12 after integer
	 * division. A zero component leaves that coordinate at the corner.
	 */
	private void encontrarLosPuntosDelPliegueEmpleandoLaEcuacionDeRectaEn3D()
	{
		this.origen = new Point(posicionX + ancho,posicionY);
		Point p = new Point(this.posX / 2,this.posY / 2);
		Point n = new Point(this.posX,this.posY);
		x = origen.x;
		y = origen.y;
		int ecua = n.x * p.x + n.y * p.y;
		
		if(n.x != 0)
		{
			x += ecua / n.x;
		}
		if(n.y != 0)
		{
			y += ecua / n.y;
		}
	}
	
	/**
	 * If p2 already lies right of the left edge it is returned unchanged. Otherwise the line p1-p2
	 * is clipped at x=posicionX, and a vertical line keeps p1.y.
	 */
	private Point encontrarElPuntoDeCorteEnY(Point p1,Point p2)
	{		
		if(p2.x > posicionX)
		{
			// no se hace ninguna cosa
			return (p2);
		}		
		// se saca el punto de corte con respecto al eje y
		Point p = new Point(posicionX,p1.y);
		double m = 0;
		if(p2.x - p1.x != 0)
		{
			m = ((double)(p2.y - p1.y)) / (p2.x - p1.x);
			p.y = (int)((p.x - p1.x) * m) + p1.y;
		}
		return p;
	}	
	
	/**
	 * Mirrors the Y case against the bottom edge: p2 is returned unless it is at or below
	 * origen.y+alto, in which case x is taken where the line crosses that edge.
	 */
	private Point encontrarElPuntoDeCorteEnX(Point p1,Point p2)
	{	
		// si p2 esta arriba del origen y del alto entonces no hay corte
		if(p2.y < origen.y + alto)
		{
			// no se hace ninguna cosa
			return (p2);
		}
		// se saca el punto de corte con respecto al eje x
		Point p = new Point(p1.x,origen.y + alto);
		double m = 0;
		if(p2.x - p1.x != 0)
		{
			m = ((double)(p2.y - p1.y)) / (p2.x - p1.x);
			p.x = (int)((p.y - p1.y) / m) + p1.x;
		}
		return p;		
	}	

	private void dibujarLaBolitaDeArrastre(GC pintor)
	{
		if(isEscogido())
		{
			Color cfa = pintor.getForeground();
			Color cf = new Color(null,220,220,220);
			pintor.setForeground(cf);
			// A circle of diameter 14 centred on the handle, shown only while the element is
			// selected.
			pintor.drawOval(origen.x + posX - 7,origen.y + posY - 7,14,14);
			pintor.setForeground(cfa);
			cf.dispose();
		}
	}
	
	private void dibujarElFondoYDoblez(GC pintor,Point p1,int[] pol1,int[] pol2)
	{
		Object[] GCDataAnterior = sacarGCData(pintor);
		Color cba = pintor.getBackground();
		// dibujo el fondo
		pintor.setBackground(LandF.SWT_BLANCO);
		// The uncovered area behind the flap is painted white first, and then the flap is drawn
		// over it with a gradient from the corner toward the handle.
		pintor.fillPolygon(pol2);
		
		// dibuja el doblez
		Color colorDelDoblez = new Color(null,215,215,215);
		Pattern patron = new Pattern(Display.getCurrent(),origen.x,origen.y,p1.x,p1.y,LandF.SWT_BLANCO,colorDelDoblez);
		pintor.setBackgroundPattern(patron);
		pintor.fillPolygon(pol1);
		pintor.drawPolygon(pol1);
		patron.dispose();
		colorDelDoblez.dispose();
		
		pintor.setBackground(cba);
		reestablecerGCData(pintor, GCDataAnterior);
	}	
	
	private void dibujarElMargenDeFrente(GC pintor,int[] pol0)
	{
		// dibuja el margen de frente
		pintor.drawPolyline(pol0);
	}	
	
	/**
	 * Order matters: the front margin is drawn first, then the white background and the flap, and
	 * last the handle. Each polygon switches shape when the fold line leaves the top edge (p2 left
	 * of posicionX) or the right edge (p3 below the bottom).
	 */
	public void dibujarPliegue(GC pintor,IPizarra pizarra,boolean aColor,Object token)
	{		
		// 1) encontrar los puntos con la formula de la recta en 3D
		encontrarLosPuntosDelPliegueEmpleandoLaEcuacionDeRectaEn3D();
		// 2) encontrar los puntos de corte
		Point p1 = new Point(origen.x + posX,origen.y + posY);
		Point p2 = new Point(x,origen.y);
		Point p3 = new Point(origen.x,y);
		// con el y
		Point p21 = encontrarElPuntoDeCorteEnY(p1,p2);
		Point p22 = encontrarElPuntoDeCorteEnY(p3,p2);
		// con el x
		Point p31 = encontrarElPuntoDeCorteEnX(p2,p3);
		Point p32 = encontrarElPuntoDeCorteEnX(p1,p3);
		
		// calcular las formas resultantes y dibujarlas
		int[] pol0 = (p3.y <= origen.y + alto)?
				new int[]{p21.x,p21.y,posicionX,origen.y,posicionX,origen.y + alto,origen.x,origen.y + alto,p32.x,p32.y}:
					new int[]{p21.x,p21.y,posicionX,origen.y,posicionX,origen.y + alto,p32.x,p32.y};
		pol0 = 	(p2.x >= posicionX)?pol0:new int[]{p22.x,p22.y,p21.x,p21.y,posicionX,origen.y + alto,origen.x,origen.y + alto,p31.x,p31.y};
		// The flap runs from the handle through the clipped points on the top or left edge and on
		// the right or bottom edge.
		int[] pol1 = {p1.x,p1.y,p21.x,p21.y,p22.x,p22.y,p31.x,p31.y,
				p32.x,p32.y};
		int[] pol2 = (p3.y <= origen.y + alto)?
				new int[]{p22.x,p22.y,origen.x,origen.y,p31.x,p31.y}:
				new int[]{p22.x,p22.y,origen.x,origen.y,origen.x,origen.y + alto,p31.x,p31.y};
		pol2 = (p2.x >= posicionX)?pol2:new int[]{p22.x,p22.y,posicionX,origen.y,origen.x,origen.y,p31.x,p31.y};
		
		dibujarElMargenDeFrente(pintor, pol0);
		
		dibujarElFondoYDoblez(pintor,p1,pol1,pol2);
		
		// dibuja la bolita de arrastre
		dibujarLaBolitaDeArrastre(pintor);
	}
	
	// controles del pliege
	public boolean determinarEscogenciaDePliege(int x,int y)
	{
		// The pick box is ±5 around the handle, widened to ±7 once picked. A handle at (100,50)
		// accepts x 95..105 before picking and 93..107 after.
		int dxy = pliegueEscogido?2:0;
		if(x >= origen.x + posX - dxy - 5 &&
				x <= origen.x + posX + dxy + 5 &&
				y >= origen.y + posY - dxy - 5 &&
				y <= origen.y + posY + dxy + 5)
		{
			return true;
		}
		return false;
	}
	
	transient boolean pliegueEscogido;
	
	@Override
	public void mouseDown(MouseEvent e) 
	{
		super.mouseDown(e);
		// only the sheet drawn with its fold (isObjeto) has a handle to pick
		pliegueEscogido = isObjeto() && determinarEscogenciaDePliege(e.x,e.y);
		// The grab offset is recorded even when the handle was missed; it is used only while
		// pliegueEscogido is true.
		dxDeMovimientoDePliege = e.x - (origen.x + posX);
		dyDeMovimientoDePliegue = e.y - (origen.y + posY);
	}

	@Override
	public void mover(int x,int y,int grilla)
	{
		if(pliegueEscogido)
		{
			// dxDeMovimiento and dyDeMovimiento are the inherited drag offsets. The fold's own
			// grab offset is subtracted below, so the handle does not jump to the pointer.
			Point destino = new Point(x + dxDeMovimiento,y + dyDeMovimiento); 
			if(pliegueEscogido)
			{
				moverPliegue(destino.x - dxDeMovimientoDePliege,destino.y - dyDeMovimientoDePliegue,1);
			}		
		}
		else
		{
			super.mover(x,y,grilla);
		}
	}	
	
	private boolean elPuntoEstaDentro(int x,int y)
	{
		// The bounds are strict, so positions on the border are rejected and the handle stays
		// inside the sheet.
		if(posicionX < x && x < posicionX + ancho &&
				posicionY < y && y < posicionY + alto)
		{
			return true;
		}
		return false;		
	}
	
	public void moverPliegue(int x,int y,final int grilla)
	{
		if(elPuntoEstaDentro(x,y))
		{
			// la distancia al origen debe ser mayor o igual al grillado
			int dx = origen.x + posX - x;
			int dy = origen.y + posY - y;
			// Each axis moves only if it changed by at least grilla. With grilla 1, as mover
			// passes, any one-pixel change counts.
			if(dx >= grilla || dx <= -grilla) posX = x - origen.x;
			if(dy >= grilla || dy <= -grilla) posY = y - origen.y;
		}
	}
	
	@Override
	public void mouseUp(final MouseEvent e)	
	{
		// pliegueEscogido is not cleared here; it keeps its value until the next mouseDown.
		super.mouseUp(e);
	}
	
}
