/*
 * Participant drawn as a stick figure with a square head; its free-drawing hook passes the work to
 * the shared participant drawing.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.participante;

import com.gui.logica.api.IReglaDeContenimiento;

import fGrafico.IPizarra;

import org.eclipse.swt.graphics.GC;

public class Rol extends AParticipante
{
	static final long	serialVersionUID	= 1705197209;

	public Rol(String nombreSimple, IReglaDeContenimiento reglaDeContenimiento, String rutaDeImagen)
	{
		super(nombreSimple, reglaDeContenimiento, rutaDeImagen);
	}

	@Override
	protected void hacerDibujoLibre(GC pintor, IPizarra pizarra, boolean aColor)
	{
		// Passing false selects the square head fill and outline in dibujarLaCabeza.
		dibujarParticipante(pintor, pizarra, aColor, false);
	}
}
