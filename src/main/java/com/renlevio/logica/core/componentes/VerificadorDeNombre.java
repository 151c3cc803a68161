/*
 * Checks a name being typed for an element against the registered names and hands the accepted
 * simple name to the element. isValidaLaSintaxis stores nombreSimple as a side effect, and
 * notificarAlContexto then writes that field to the element, so the check must run first for the
 * same text.
 */
package com.renlevio.logica.core.componentes;

import com.gui.MarcoDeTrabajo;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.AElemento;

import fGrafico.IPizarra;
import fGrafico.IVerificadorDeSintaxis;

public class VerificadorDeNombre implements IVerificadorDeSintaxis
{
	static final long serialVersionUID=1705197201L;
	AElemento elemento;
	String nombreSimple;

	public VerificadorDeNombre(AElemento clasificador)
	{
		elemento=clasificador;
	}
	
	/**
	 * Returns true when the text is rejected. Text with a dot passes only if the element has a
	 * route, the part before the last dot equals that route and something follows the dot: route
	 * "a.b" with "a.b.c" gives nombreSimple "c" and looks up "a.b.c". Text without a dot gets the
	 * route prefixed, so "c" also checks "a.b.c". Empty text is rejected.
	 */
	private boolean existeElNombreQueSeEstaEditandoONoEsPermitido(String cad)
	{
		if (cad.contains("."))
		{
			if (elemento.getRutaDelNombre().length()>0)
			{
				if (cad.substring(0,cad.lastIndexOf(".")).equals(elemento.getRutaDelNombre()))
				{
					if (cad.lastIndexOf(".")<cad.length()-1)
					{
						nombreSimple=cad.substring(cad.lastIndexOf(".")+1);
						String prefijo=elemento.getRutaDelNombre().length()>0?elemento.getRutaDelNombre()+".":"";
						return MarcoDeTrabajo.isRegistrado(prefijo+nombreSimple);
					}
					else
						return true;
				}
				else
					return true;
			}
			else
				return true;
		}
		else
		{
			if (cad.length()>0)
			{
				if (elemento.getRutaDelNombre().length()>0)
				{
					nombreSimple=cad;
					String prefijo=elemento.getRutaDelNombre().length()>0?elemento.getRutaDelNombre()+".":"";
					return MarcoDeTrabajo.isRegistrado(prefijo+nombreSimple);
				}
				else
				{
					nombreSimple=cad;
					return MarcoDeTrabajo.isRegistrado(cad);
				}
			}
			else
				return true;
		}
	}
	
	//**** IVerificadorDeSintaxis ************************************************************
	public boolean isValidaLaSintaxis(String cadena, IPizarra pizarra)
	{
		return !existeElNombreQueSeEstaEditandoONoEsPermitido(cadena);
	}

	public void notificarAlContexto(String cadena, IPizarra pizarra)
	{
		elemento.setNombreSimple(nombreSimple);
	}
	
	public void setClaificador(AElemento clasificador)
	{
		elemento=clasificador;
	}

	public String getTextoADesplegarAdaptado(String texto)
	{
		return texto;
	}

	public String getTextoRecuperadoAdaptado(String texto)
	{
		return texto;
	}
}
