/*
 * Generalization rules keep their allowed source-to-target string arrays in a class-wide list.
 * Construction loads that list once it is found null, and setting a new list both replaces it for
 * all instances and writes it with crearElArchivoXML.
 */
package com.renlevio.logica.core.reglas.conexiones.interacciones.estructurales;

import com.renlevio.logica.core.reglas.Regla;

import java.util.List;

public class ReglaDeGeneralizacion extends Regla {
	
	@SuppressWarnings("unused")
	static final  long serialVersionUID = 1705197203L;		

	static List<String[]> fuentesContraSusObjetivos;
	
	public ReglaDeGeneralizacion() {
		super();
		if (ReglaDeGeneralizacion.fuentesContraSusObjetivos == null) {			
			ReglaDeGeneralizacion.fuentesContraSusObjetivos = leerElArchivoXML();
		}
	}

	public List<String[]> getFuentesContraSusObjetivos() {
		return ReglaDeGeneralizacion.fuentesContraSusObjetivos;
	}

	/**
	 * The static field is updated first and the new list is then written, so the in-memory list
	 * and the saved copy agree only after the write finishes.
	 */
	public void setFuentesContraSusObjetivos(List<String[]> fuentesContraSusObjetivos) {
		ReglaDeGeneralizacion.fuentesContraSusObjetivos = fuentesContraSusObjetivos;
		this.crearElArchivoXML(fuentesContraSusObjetivos);
	}


}
