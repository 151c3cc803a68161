/*
 * Draws a part node as a rectangle with stereotype lines and its name above a hidden compartment,
 * with a bottom-right corner resizer. dibujar first runs dibujarConCompartimiento and then the
 * inherited drawing. That method resets altoAcumulado, sets the name text, computes the width,
 * computes the height from the stereotype lines plus a base of 16, draws the shape, computes the
 * width again and draws the texts. darMaximoAncho and the height method both write ancho and alto
 * as side effects.
 */
package com.renlevio.logica.adlGeneral.estructura;

import com.apariencia.LandF;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.fGrafico.logica.corazon.grafo.texto.LineaDeTexto;
import com.fGrafico.logica.patrones.cadenaDeResponsabilidadesCompuesta.RedimensionadorEsquineroDerechoInferiror;
import com.gui.logica.api.IReglaDeContenimiento;
import com.renlevio.logica.adlGeneral.estructura.dialogos.DialogoDeParte;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.AParte;
import com.renlevio.presentacion.dialogos.elementos.DialogoDeElemento;

import fGrafico.IPizarra;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;

public class Parte extends AParte
{
	static final long serialVersionUID = 1705197206L;
	/**
	 * Base height added to the height of the stereotype lines.
	 */
	private static final int ALTO_DE_PARTE = 16;

	public Parte(String nombreSimple,
			IReglaDeContenimiento reglaCompositiva, String rutaImagen)
	{
		super(nombreSimple, reglaCompositiva, rutaImagen);
		// With the compartment hidden, darMaximoAncho counts its width as 0 and leaves that width
		// as it is.
		contenedor.setVisible(false);
		super.redimensionador = new RedimensionadorEsquineroDerechoInferiror(
			null,
			this);
	}

	@Override
	protected boolean sePuedeDibujarLaImagen()
	{
		return true;
	}

	@Override
	protected DialogoDeElemento crearDialogo(IPizarra pizarron, Object fuente,
			int opcionesPresentables)
	{
		// fuente must be a Nodo, or the cast throws ClassCastException.
		return new DialogoDeParte(new Shell(), 0, (Nodo) fuente, pizarron);
	}

	@Override
	protected int getOpcionesPresentablesDelDialogo()
	{
		return DialogoDeElemento.VER_GENERAL | DialogoDeElemento.VER_DIBUJO;
	}

	public void presentarMenu(Object fuente, Menu menu,
			MouseEvent e)
	{
	}

	/**
	 * Draws at posicionX and posicionY directly; without color the outline uses the painter's
	 * current foreground.
	 */
	@Override
	protected void hacerDibujo(GC pintor, IPizarra pizarron, boolean aColor)
	{
		if (isSombreado())
		{
			pintor.setForeground(LandF.SWT_SOMBRA_OSCURA);
			sombrear(pintor, 1);
			pintor.setForeground(LandF.SWT_SOMBRA_CLARA);
			sombrear(pintor, 2);
		}
		rellenar(pintor, aColor);

		if (isCortoneado())
		{
			Color cf = new Color(null, colorDeContorno.r, colorDeContorno.g,
				colorDeContorno.b);
			if (aColor)
			{
				pintor.setForeground(cf);
			}
			pintor.drawRectangle(posicionX, posicionY, ancho, alto);
			cf.dispose();
		}
	}

	/**
	 * For example stereotype text width 40 and no icon give 40 + 4 = 44, a name width of 50 gives
	 * 50 + 4 + 20 = 74, and the larger value, raised to at least 60, is 74.
	 */
	@Override
	public int darMaximoAncho(GC pintor)
	{
		int maximoAncho = 0;

		int offsetIconoDeEstereotipo = perfil == null ? 20 : 20;
		int offsetIcono = isCaracteristicaIconizable() ? 16 : 4;

		ancho = elTextoMasLargo(pintor, estereotipoValorRotulado)
			+ offsetIcono;

		Vector<LineaDeTexto> vectorDeNombre = new Vector<LineaDeTexto>();
		vectorDeNombre.add(nombre);
		int nuevoancho = elTextoMasLargo(pintor, vectorDeNombre)
			+ offsetIcono
			+ offsetIconoDeEstereotipo;

		ancho = (ancho < nuevoancho) ? nuevoancho : ancho;
		ancho = (ancho < 60) ? 60 : ancho;

		int anchoPropio = ancho;
		int anchoDelContenedor = contenedor.isVisible() ? contenedor
			.getAncho() : 0;
		maximoAncho = anchoPropio > anchoDelContenedor ? anchoPropio
			: anchoDelContenedor;
		ancho = maximoAncho;
		contenedor.setAncho(contenedor.isVisible() ? maximoAncho : contenedor
			.getAncho());
		return ancho;
	}

	protected int darAltoTotalObteniendoAltoDelNombreEstereotipoYValorRotulado(
			GC pintor, int offsetDelNombre)
	{
		altoAcumulado = ALTO_DE_PARTE;
		alto = ALTO_DE_PARTE;
		int altoDelNombre = calcularAlturaDelVectorDeLineasDeTexto(pintor,
				estereotipoValorRotulado, 1)
			+ altoAcumulado;
		alto = altoDelNombre;
		return altoDelNombre;
	}

	@Override
	protected void iniciarCalculos(GC pintor)
	{
		altoAcumulado = 0;
		contenedor.calcularDimensionDelRectangulo(posicionY);
	}

	@Override
	protected void dibujarConCompartimiento(GC pintor, IPizarra pizarron,
			boolean aColor, Object datos)
	{
		iniciarCalculos(pintor);
		nombre.setTexto(isEnrutadoElNombre() ? getNombreEnrutado()
			: nombreSimple);
		darMaximoAncho(pintor);
		darAltoTotalObteniendoAltoDelNombreEstereotipoYValorRotulado(
			pintor, 1);
		hacerDibujo(pintor, pizarron, aColor);

		darMaximoAncho(pintor);

		altoAcumulado -= 8;

		dibujarTextos(estereotipoValorRotulado, pintor, pizarron, aColor,
			true);
		List<LineaDeTexto> nombreL = new ArrayList<LineaDeTexto>();
		nombreL.add(nombre);

		dibujarTextos(nombreL, pintor, pizarron, aColor, true);
	}

	@Override
	public void dibujar(GC pintor, IPizarra pizarron, boolean aColor,
			Object datos)
	{

		// The part's own drawing runs first, and the inherited drawing gets null instead of datos.
		dibujarConCompartimiento(pintor, pizarron, aColor, datos);

		super.dibujar(pintor, pizarron, aColor, null);

	}

}
