/*
 * A containment rule that rejects every graph, because puedeContenerElGrafo returns false whatever
 * argument it receives, including null.
 */
package com.renlevio.logica.core.reglas.contenciones;

import com.fGrafico.logica.corazon.grafo.AGrafo;
import com.gui.logica.api.IReglaDeContenimiento;

public class ReglaDeNoContencionDeElemento implements IReglaDeContenimiento {
	
	@SuppressWarnings("unused")
	static final  long serialVersionUID = 1705197201L;		

	/**
	 * No permite contener ningun grafo.
	 */
	public boolean puedeContenerElGrafo(AGrafo clasficador) {
		return false;
	}

}
