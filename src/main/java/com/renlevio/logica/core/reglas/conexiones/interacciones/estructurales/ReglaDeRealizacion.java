/*
 * Realization rules share one static list of source-to-target string arrays, separate from the
 * other rule classes. The constructor fills it lazily from leerElArchivoXML, and the setter
 * replaces it and saves it.
 */
package com.renlevio.logica.core.reglas.conexiones.interacciones.estructurales;

import com.renlevio.logica.core.reglas.Regla;

import java.util.List;

public class ReglaDeRealizacion extends Regla {
	
	@SuppressWarnings("unused")
	static final  long serialVersionUID = 1705197203L;		

	static List<String[]> fuentesContraSusObjetivos;
	
	public ReglaDeRealizacion() {
		super();
		if (ReglaDeRealizacion.fuentesContraSusObjetivos == null) {			
			ReglaDeRealizacion.fuentesContraSusObjetivos = leerElArchivoXML();
		}
	}

	public List<String[]> getFuentesContraSusObjetivos() {
		return ReglaDeRealizacion.fuentesContraSusObjetivos;
	}

	/**
	 * This is a static assignment, so calling the setter on any instance changes the list for all
	 * of them.
	 */
	public void setFuentesContraSusObjetivos(List<String[]> fuentesContraSusObjetivos) {
		ReglaDeRealizacion.fuentesContraSusObjetivos = fuentesContraSusObjetivos;
		this.crearElArchivoXML(fuentesContraSusObjetivos);
	}


}
