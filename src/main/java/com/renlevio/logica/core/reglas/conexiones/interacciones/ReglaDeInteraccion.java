/*
 * A rule whose two attachment checks accept any source node and any target node, null included, by
 * always returning true.
 */
package com.renlevio.logica.core.reglas.conexiones.interacciones;

import com.renlevio.logica.core.reglas.Regla;

import fGrafico.INodo;

public class ReglaDeInteraccion extends Regla {
	
	@SuppressWarnings("unused")
	static final  long serialVersionUID = 1705197203L;		

	public boolean isAtableAlNodoFuente(INodo nodoFuente){
		return true;
	}

	public boolean isAtableAlNodoObjetivo(INodo nodoObjetivo){
		return true;
	}
}
