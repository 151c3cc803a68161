/*
 * A containment rule that accepts any graph at all, because puedeContenerElGrafo returns true
 * whatever graph it is given, including null.
 */
package com.renlevio.logica.core.reglas.contenciones;

import com.fGrafico.logica.corazon.grafo.AGrafo;
import com.gui.logica.api.IReglaDeContenimiento;

public class ReglaDeContencionDeElemento implements IReglaDeContenimiento {
	
	@SuppressWarnings("unused")
	static final  long serialVersionUID = 1705197201L;		

	/**
	 * Permite contener cualquier grafo.
	 */
	public boolean puedeContenerElGrafo(AGrafo clasficador) {
		return true;
	}

}
