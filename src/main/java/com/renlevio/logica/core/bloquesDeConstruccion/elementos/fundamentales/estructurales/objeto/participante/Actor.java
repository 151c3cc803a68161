/*
 * Participant drawn as a stick figure with a round head; its free-drawing hook passes the work to
 * the shared participant drawing.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.participante;

import com.gui.logica.api.IReglaDeContenimiento;

import fGrafico.IPizarra;

import org.eclipse.swt.graphics.GC;

public class Actor extends AParticipante
{
	static final long	serialVersionUID	= 1705197209;

	public Actor(String nombreSimple, IReglaDeContenimiento reglaDeContenimiento, String rutaDeImagen)
	{
		super(nombreSimple, reglaDeContenimiento, rutaDeImagen);
	}

	@Override
	protected void hacerDibujoLibre(GC pintor, IPizarra pizarra, boolean aColor)
	{
		// Passing true selects the oval head fill and outline in dibujarLaCabeza.
		dibujarParticipante(pintor, pizarra, aColor, true);
	}
}
