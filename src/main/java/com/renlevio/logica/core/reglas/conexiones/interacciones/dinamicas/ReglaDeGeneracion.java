/*
 * Stores the source-to-target pairs for generation rules in one static list shared by all
 * instances. The first construction that finds the list null loads it with leerElArchivoXML, and
 * setFuentesContraSusObjetivos overwrites and persists it.
 */
package com.renlevio.logica.core.reglas.conexiones.interacciones.dinamicas;

import com.renlevio.logica.core.reglas.Regla;

import java.util.List;

public class ReglaDeGeneracion extends Regla {
	
	@SuppressWarnings("unused")
	static final  long serialVersionUID = 1705197203L;		

	static List<String[]> fuentesContraSusObjetivos;
	
	public ReglaDeGeneracion() {
		super();
		if (ReglaDeGeneracion.fuentesContraSusObjetivos == null) {			
			ReglaDeGeneracion.fuentesContraSusObjetivos = leerElArchivoXML();
		}
	}

	/**
	 * Returns the shared list itself, so a caller's changes reach every instance but are not
	 * written out.
	 */
	public List<String[]> getFuentesContraSusObjetivos() {
		return ReglaDeGeneracion.fuentesContraSusObjetivos;
	}

	public void setFuentesContraSusObjetivos(List<String[]> fuentesContraSusObjetivos) {
		ReglaDeGeneracion.fuentesContraSusObjetivos = fuentesContraSusObjetivos;
		this.crearElArchivoXML(fuentesContraSusObjetivos);
	}


}
