/*
 * Links a Propiedad's text line to its value. Any text is accepted, and editing shows only the
 * bare valor. The recovered text is stored as valor and returned as the rebuilt line, so typing
 * "7" for nombre "peso" gives "peso = 7".
 */
package com.renlevio.logica.core.componentes;

import fGrafico.IPizarra;
import fGrafico.IVerificadorDeSintaxis;

public class VerificadorDePropiedad implements IVerificadorDeSintaxis
{
	static final long serialVersionUID=1705197201L;
	Propiedad propiedad;
	
	public VerificadorDePropiedad(Propiedad propiedad)
	{
		this.propiedad=propiedad;
	}

	//**** IVerificadorDeSintaxis ************************************************************
	public boolean isValidaLaSintaxis(String cadena, IPizarra pizarra)
	{
		return true;
	}

	public void notificarAlContexto(String cadena, IPizarra pizarra)
	{
	}

	public String getTextoADesplegarAdaptado(String texto)
	{
		return propiedad.getValor();
	}

	public String getTextoRecuperadoAdaptado(String texto)
	{
		propiedad.setValor(texto);
		propiedad.firmar();
		return propiedad.getFirma().getTexto();
	}
}
