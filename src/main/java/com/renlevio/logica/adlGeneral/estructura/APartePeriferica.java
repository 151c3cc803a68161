/*
 * Draws a small peripheral box, at least 10 by 10, on the edge of a container, with a one-line
 * text signature placed beside it by a bit mask of placement flags. The box position is relative
 * to the container, so setParteContenedora must be given an AGrafo before dibujar or any placement
 * method runs. The firmar methods build the signature from nombre, tipo, multiplicidad, valor and
 * visibilidad, and an empty name gives an empty text. Each dibujar fills, outlines, places and
 * draws the text, marks selection, and then restores the painter's foreground.
 */
package com.renlevio.logica.adlGeneral.estructura;

import com.apariencia.LandF;
import com.fGrafico.logica.corazon.AElementoVisual;
import com.fGrafico.logica.corazon.grafo.AGrafo;
import com.fGrafico.logica.corazon.grafo.dibujo.ADibujo;
import com.fGrafico.logica.corazon.grafo.texto.Cadena;
import com.fGrafico.logica.corazon.grafo.texto.LineaDeTexto;
import com.fGrafico.presentacion.dialogos.Dialogo;
import com.renlevio.logica.adlGeneral.estructura.dialogos.DialogoDePuerto;

import fGrafico.IContenedorDePartesPerifericas;
import fGrafico.IPeriferico;
import fGrafico.IPizarra;

import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.GCData;
import org.eclipse.swt.graphics.Pattern;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;

public abstract class APartePeriferica extends ADibujo
	implements IPeriferico
{
	static final long serialVersionUID = 1705197204L;
	/**
	 * Placement flags for the signature, meant to be combined as one horizontal flag (west, east,
	 * horizontal center) and one vertical flag (north, south, vertical center); when several flags
	 * of one axis are set, the first one tested in ubicarTexto wins.
	 */
	public static final byte UBICACION_SUR_DEL_TEXTO = 0x01;
	public static final byte UBICACION_NORTE_DEL_TEXTO = 0x02;
	public static final byte UBICACION_OCCIDENTE_DEL_TEXTO = 0x04;
	public static final byte UBICACION_ORIENTE_DEL_TEXTO = 0x08;
	public static final byte UBICACION_CENTRO_VERTICAL_DEL_TEXTO = 0x10;
	public static final byte UBICACION_CENTRO_HORIZONTAL_DEL_TEXTO = 0x20;
	/**
	 * Bit mask of UBICACION_* flags.
	 */
	private byte ubicacion = UBICACION_SUR_DEL_TEXTO | UBICACION_CENTRO_HORIZONTAL_DEL_TEXTO;
	/**
	 * Text line drawn beside the box; each firmar method overwrites its text, while
	 * getFirmaComoRol leaves it untouched.
	 */
	private LineaDeTexto firma;
	private String visibilidad;
	private String nombre;
	private String propiedades;
	private String multiplicidad;
	private String tipo;
	private String valor;
	private boolean alcanceDeClasificador;
	/**
	 * Cast to AGrafo for every absolute position and to AElementoVisual in setParteContenedora, so
	 * it must be both before drawing.
	 */
	protected IContenedorDePartesPerifericas parteContenedora;

	/**
	 * With these defaults the name is empty, so every firmar method writes an empty signature
	 * until setNombre gives a non-empty name.
	 */
	private void iniciar(LineaDeTexto firmaDeParteEnRol)
	{
		firma = firmaDeParteEnRol;
		visibilidad = new String("-");
		nombre = new String();
		multiplicidad = new String("0");
		tipo = new String("int");
		valor = new String();
		propiedades = new String();
		alcanceDeClasificador = false;
		colorDeContorno = LandF.COLOR_DE_LINEA;
		colorDeRelleno = LandF.COLOR_DE_FONDO;
	}

	public APartePeriferica()
	{
		// This initial text stays until one of the firmar methods rewrites it.
		iniciar(new LineaDeTexto("puerto puerto", null,
			(byte) 6));
		ancho = 10;
		alto = 10;
	}

	protected APartePeriferica(LineaDeTexto firmaDeParteEnRol)
	{
		iniciar(firmaDeParteEnRol);
		ancho = 10;
		alto = 10;
	}

	/**
	 * Compares names only, so two parts with equal names but different types or multiplicities
	 * count as equal.
	 */
	public boolean isIgual(APartePeriferica apPetitoria)
	{
		return apPetitoria.getNombre().equals(nombre);
	}

	/**
	 * Keeps the signature underlined exactly while the part is classifier-scoped.
	 */
	public void setAlcanceDeClasificador(boolean alcanceDeClasificador)
	{
		this.alcanceDeClasificador = alcanceDeClasificador;
		firma.setTextoSubrayado(alcanceDeClasificador);
	}

	/**
	 * Builds a new signature of visibility, name, multiplicity and optional value, leaving out the
	 * type; for example "-", "p", "0" and value "3" give "-p[0]=3", and an empty name gives an
	 * empty text.
	 */
	public Cadena getFirmaComoRol()
	{
		Cadena nuevaFirma = new Cadena(new LineaDeTexto("",
			(byte) 6));
		String firmaDeAtributoComoRol = new String();

		if (nombre.length() > 0)
		{
			firmaDeAtributoComoRol = new StringBuilder(String.valueOf(firmaDeAtributoComoRol))
				.append(visibilidad).toString();
			firmaDeAtributoComoRol = new StringBuilder(String.valueOf(firmaDeAtributoComoRol))
				.append(nombre).toString();
			firmaDeAtributoComoRol = new StringBuilder(String.valueOf(firmaDeAtributoComoRol))
				.append("[").append(multiplicidad).append("]").toString();
			if (valor.length() > 0)
			{
				firmaDeAtributoComoRol = new StringBuilder(String.valueOf(firmaDeAtributoComoRol))
					.append("=").append(valor).toString();
			}
		}
		((LineaDeTexto) nuevaFirma.getLineaDeTexto())
			.setTexto(firmaDeAtributoComoRol);
		return nuevaFirma;
	}

	public LineaDeTexto getFirma()
	{
		return firma;
	}

	public void setFirma(LineaDeTexto firma)
	{
		this.firma = firma;
	}

	public String getMultiplicidad()
	{
		return multiplicidad.substring(0, multiplicidad.length());
	}

	public void setMultiplicidad(String multiplicidad)
	{
		this.multiplicidad = multiplicidad;
	}

	public String getTipo()
	{
		return tipo;
	}

	public void setTipo(String tipo)
	{
		this.tipo = tipo;
	}

	public String getValor()
	{
		return valor;
	}

	public void setValor(String valor)
	{
		this.valor = valor;
	}

	/**
	 * The result has one trailing space per flag. Matching is by substring; "derived" is looked
	 * for outside "derived union".
	 */
	public String getAlcanceyPropiedades()
	{
		// Flags always appear in this fixed order, whatever their order in propiedades; for
		// example static set and propiedades "ordered derived union" give "static ordered derived
		// union ".
		String alcanceypropiedades = new String(new StringBuilder(String.valueOf(isAlcanceDeClasificador() ? "static "
			: "")).toString());
		alcanceypropiedades = new StringBuilder(String.valueOf(alcanceypropiedades))
			.append(propiedades.contains("leaf") ? "leaf " : "").toString();
		alcanceypropiedades = new StringBuilder(String.valueOf(alcanceypropiedades))
			.append(propiedades.contains("ordered") ? "ordered " : "")
			.toString();
		alcanceypropiedades = new StringBuilder(String.valueOf(alcanceypropiedades))
			.append(propiedades.contains("unique") ? "unique " : "")
			.toString();
		alcanceypropiedades = new StringBuilder(String.valueOf(alcanceypropiedades))
			.append(propiedades.replace("derived union", "").contains("derived") ? "derived " : "")
			.toString();
		alcanceypropiedades = new StringBuilder(String.valueOf(alcanceypropiedades))
			.append(propiedades.contains("derived union") ? "derived union "
					: "")
			.toString();
		alcanceypropiedades = new StringBuilder(String.valueOf(alcanceypropiedades))
			.append(propiedades.contains("read only") ? "read only " : "")
			.toString();

		return alcanceypropiedades;
	}

	public String getVisibilidad()
	{
		return visibilidad;
	}

	public void setVisibilidad(String visibilidad)
	{
		this.visibilidad = visibilidad;
	}

	/**
	 * Writes name, type, multiplicity and optional value into the signature, without visibility;
	 * for example "in", "int", "0" and an empty value give "in:int[0]".
	 */
	public void firmar()
	{
		String firmaDePuerto = new String();

		if (nombre.length() > 0)
		{
			firmaDePuerto = new StringBuilder(String.valueOf(firmaDePuerto))
				.append(nombre).toString();
			firmaDePuerto = new StringBuilder(String.valueOf(firmaDePuerto))
				.append(":").append(tipo).toString();
			firmaDePuerto = new StringBuilder(String.valueOf(firmaDePuerto))
				.append("[").append(multiplicidad).append("]").toString();
			if (valor.length() > 0)
			{
				firmaDePuerto = new StringBuilder(String.valueOf(firmaDePuerto))
					.append("=").append(valor).toString();
			}
		}
		firma.setTexto(firmaDePuerto);
	}

	/**
	 * Writes just the name, or clears the signature when the name is empty.
	 */
	public void firmarConNombre()
	{
		String firmaDePuerto = new String();

		if (nombre.length() > 0)
		{
			firmaDePuerto = new StringBuilder(String.valueOf(firmaDePuerto))
				.append(nombre).toString();
		}
		firma.setTexto(firmaDePuerto);
	}

	/**
	 * Writes visibility followed by name; for example "-" and "in" give "-in".
	 */
	public void firmarConVisibilidadYNombre()
	{
		String firmaDePuerto = new String();

		if (nombre.length() > 0)
		{
			firmaDePuerto = new StringBuilder(String.valueOf(firmaDePuerto))
				.append(visibilidad).toString();
			firmaDePuerto = new StringBuilder(String.valueOf(firmaDePuerto))
				.append(nombre).toString();
		}
		firma.setTexto(firmaDePuerto);
	}

	@Override
	public String toString()
	{
		return firma.toString();
	}

	@Override
	public String getNombre()
	{
		return nombre;
	}

	public void setNombre(String nombre)
	{
		this.nombre = nombre;
	}

	public String getPropiedades()
	{
		return propiedades;
	}

	public void setPropiedades(String propiedades)
	{
		this.propiedades = propiedades;
	}

	public boolean isAlcanceDeClasificador()
	{
		return alcanceDeClasificador;
	}

	/**
	 * Draws nothing, and dibujar does not call it.
	 */
	protected void sombrear(GC pintor, int orden)
	{
	}

	/**
	 * Centers the text on the box; for example container x 100, posicionX 20, ancho 10 and text
	 * width 30 give 120 + 5 - 15 = 110.
	 */
	private int centrarHorizontalmente(GC pintor, Point dimension)
	{
		int posAbsX = ((AGrafo) parteContenedora).getPosicionX() + posicionX;
		return posAbsX + (ancho >> 1) - (dimension.x >> 1);
	}

	/**
	 * Centers the text on the box and moves it one more pixel up; for example y 50, alto 10 and
	 * text height 14 give 50 + 5 - 7 - 1 = 47.
	 */
	private int centrarVerticalmente(GC pintor, Point dimension)
	{
		int posAbsY = ((AGrafo) parteContenedora).getPosicionY() + posicionY;
		return posAbsY + (alto >> 1) - (dimension.y >> 1) - 1;
	}

	/**
	 * Text extent comes from the painter's current font, so placement follows whatever font is set
	 * when dibujar runs.
	 */
	private void ubicarTexto(GC pintor)
	{
		int posAbsX = ((AGrafo) parteContenedora).getPosicionX() + posicionX;
		int posAbsY = ((AGrafo) parteContenedora).getPosicionY() + posicionY;
		Point p = pintor.textExtent(firma.getTexto());

		// West puts the text's right edge 2 pixels left of the box, and east starts it 3 pixels
		// past the right edge; with no horizontal flag set, the x position stays as it was.
		if ((ubicacion & UBICACION_OCCIDENTE_DEL_TEXTO) == UBICACION_OCCIDENTE_DEL_TEXTO)
			firma.setPosicionX(posAbsX - p.x - 2);
		else if ((ubicacion & UBICACION_ORIENTE_DEL_TEXTO) == UBICACION_ORIENTE_DEL_TEXTO)
			firma.setPosicionX(posAbsX + ancho + 3);
		else if ((ubicacion & UBICACION_CENTRO_HORIZONTAL_DEL_TEXTO) == UBICACION_CENTRO_HORIZONTAL_DEL_TEXTO)
		{
			firma.setPosicionX(centrarHorizontalmente(pintor, p));
		}
		// Vertical flags are tested north, then south, then vertical center, with the same
		// first-match rule. The default is south plus horizontal center, so the text sits
		// centered below the box.
		if ((ubicacion & UBICACION_NORTE_DEL_TEXTO) == UBICACION_NORTE_DEL_TEXTO)
			firma.setPosicionY(posAbsY - p.y - 2);
		else if ((ubicacion & UBICACION_SUR_DEL_TEXTO) == UBICACION_SUR_DEL_TEXTO)
			firma.setPosicionY(posAbsY + alto);
		else if ((ubicacion & UBICACION_CENTRO_VERTICAL_DEL_TEXTO) == UBICACION_CENTRO_VERTICAL_DEL_TEXTO)
			firma.setPosicionY(centrarVerticalmente(pintor, p));
	}

	/**
	 * Saves the painter's state and background pattern so that rellenar can put them back after
	 * filling with a temporary gradient.
	 */
	protected Object[] sacarGCData(GC pintor)
	{
		GCData dato = pintor.getGCData();
		// Array layout: 0 hPen, 1 gdipBrush, 2 gdipGraphics, 3 state, 4 backgroundPattern.
		// GTK's GCData has no pen, brush or graphics handles, so slots 0-2 stay empty.
		Object[] GCDatos = new Object[5];
		GCDatos[3] = dato.state;
		GCDatos[4] = dato.backgroundPattern;
		return GCDatos;
	}

	/**
	 * Writes the saved values straight back into GCData; the array must come from sacarGCData,
	 * with slot 3 holding a boxed int.
	 */
	@Override
	protected void reestablecerGCData(GC pintor, Object[] GCDatos)
	{
		GCData dato = pintor.getGCData();
		dato.state = ((Integer) GCDatos[3]).intValue();
		dato.backgroundPattern = ((Pattern) GCDatos[4]);
	}

	/**
	 * Fills nothing in monochrome drawing or when the part is not filled; the fill color is
	 * created here and disposed at the end of each call.
	 */
	protected void rellenar(GC pintor, boolean aColor)
	{
		if (!aColor || !isRellenado())
		{
			return;
		}
		int posAbsX = ((AGrafo) parteContenedora).getPosicionX() + posicionX;
		int posAbsY = ((AGrafo) parteContenedora).getPosicionY() + posicionY;
		Color cb = new Color(null, colorDeRelleno.r, colorDeRelleno.g,
			colorDeRelleno.b);
		// The gradient runs vertically along the box's middle column, from LandF.SWT_BLANCO at the
		// top edge to the fill color at the bottom edge.
		if (isDegradado())
		{
			Object[] GCDatos = sacarGCData(pintor);
			int mitad = posAbsX + ancho / 2;
			Pattern patron = new Pattern(Display.getCurrent(), mitad, posAbsY,
				mitad, posAbsY + alto, LandF.SWT_BLANCO, cb);
			pintor.setBackgroundPattern(patron);
			pintor.fillRectangle(posAbsX, posAbsY, ancho, alto);
			// The pattern is disposed right after the fill, and restoring the saved GC data keeps
			// the painter from holding that disposed pattern.
			patron.dispose();
			reestablecerGCData(pintor, GCDatos);
		}
		else
		{
			pintor.setBackground(cb);
			pintor.fillRectangle(posAbsX, posAbsY, ancho, alto);
		}
		cb.dispose();
	}

	@Override
	public void dibujar(GC pintor, IPizarra pizarron, boolean aColor,
			Object datos)
	{
		// The 10-pixel minimum is enforced on every draw, so a smaller size set earlier is
		// overwritten here.
		ancho = (ancho < 10 ? 10 : ancho);
		alto = (alto < 10 ? 10 : alto);

		int posAbsX = ((AGrafo) parteContenedora).getPosicionX() + posicionX;
		int posAbsY = ((AGrafo) parteContenedora).getPosicionY() + posicionY;

		rellenar(pintor, aColor);
		// The foreground is saved and restored after the selection mark; the outline color is
		// disposed only after the restore.
		Color cfa = pintor.getForeground();
		Color cf = null;
		if (isCortoneado())
		{
			cf = new Color(null, colorDeContorno.r, colorDeContorno.g,
				colorDeContorno.b);
			pintor.setForeground(cf);
			pintor.drawRectangle(posAbsX, posAbsY, ancho, alto);
		}
		// The text is placed again on each draw, so it follows moves of the box or its container.
		ubicarTexto(pintor);
		firma.dibujar(pintor, pizarron, aColor, null);
		if (isEscogido())
		{
			presentarEscogencia(posAbsX, posAbsY, ancho, alto, pintor);
		}
		pintor.setForeground(cfa);
		if (cf != null)
			cf.dispose();
	}

	public byte getUbicacionDelTexto()
	{
		return ubicacion;
	}

	/**
	 * Replaces the whole mask, so flags must be combined beforehand, for example
	 * UBICACION_NORTE_DEL_TEXTO | UBICACION_ORIENTE_DEL_TEXTO.
	 */
	public void setUbicacionDelTexto(byte ubicacionDelTexto)
	{
		ubicacion = ubicacionDelTexto;
	}

	/**
	 * Does nothing, so drag calls leave the part where it is.
	 */
	public void arrastrar(int x, int y, IPizarra pizarron)
	{
	}

	public boolean isArrastrado()
	{
		return arrastrado;
	}

	public void setArrastrado(boolean arrastrado)
	{
		this.arrastrado = arrastrado;
	}

	public void presentarMenu(Object fuente, Menu menu, MouseEvent evento)
	{
	}

	public void presentarDialogo(IPizarra pizarron, Object fuente, int opciones)
	{
		// Each call opens the dialog in a new Shell; the dialog edits this port, whatever node
		// fuente is.
		Dialogo dialogo = new DialogoDePuerto(new Shell(), 0, this);
		dialogo.mostrar();
	}

	/**
	 * Returns null, as does the start-color method below; rellenar builds its own gradient colors.
	 */
	public Color crearColorDeFinDeDegradado()
	{
		return null;
	}

	public Color crearColorDeInicioDeDegradado()
	{
		return null;
	}

	/**
	 * Also takes the enclosing visual element from the container, so the container must already
	 * know its own.
	 */
	@Override
	public void setParteContenedora(
		IContenedorDePartesPerifericas parteContenedora)
	{
		this.parteContenedora = parteContenedora;
		this.elementoVisualEnElQueEstaContenido = ((AElementoVisual) parteContenedora)
			.getElementoVisualEnElQueEstaContenido();
	}

	/**
	 * Ignores the argument; the enclosing element is set only through setParteContenedora.
	 */
	@Override
	public void setElementoVisualEnElQueEstaContenido(
		AElementoVisual elementoVisualEnElQueEstaContenido)
	{
	}

	/**
	 * Container origin, the offset added to posicionX, and below to posicionY, when drawing.
	 */
	public int getOrigenEnXDelContenedor()
	{
		return ((AGrafo) parteContenedora).getPosicionX();
	}

	public int getOrigenEnYDelContenedor()
	{
		return ((AGrafo) parteContenedora).getPosicionY();
	}
}
