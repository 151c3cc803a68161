/*
 * Holds a static list of source-to-target string arrays for flow rules, filled lazily by the
 * constructor and saved by the setter. The list is separate from the other rule classes, because
 * each class declares its own field.
 */
package com.renlevio.logica.core.reglas.conexiones.interacciones.dinamicas;

import com.renlevio.logica.core.reglas.Regla;

import java.util.List;

public class ReglaDeFlujo extends Regla {
	
	@SuppressWarnings("unused")
	static final  long serialVersionUID = 1705197203L;		

	static List<String[]> fuentesContraSusObjetivos;
	
	public ReglaDeFlujo() {
		super();
		if (ReglaDeFlujo.fuentesContraSusObjetivos == null) {			
			ReglaDeFlujo.fuentesContraSusObjetivos = leerElArchivoXML();
		}
	}

	public List<String[]> getFuentesContraSusObjetivos() {
		return ReglaDeFlujo.fuentesContraSusObjetivos;
	}

	public void setFuentesContraSusObjetivos(List<String[]> fuentesContraSusObjetivos) {
		// The field is assigned before the write, so every instance sees the new list even if
		// crearElArchivoXML fails.
		ReglaDeFlujo.fuentesContraSusObjetivos = fuentesContraSusObjetivos;
		this.crearElArchivoXML(fuentesContraSusObjetivos);
	}


}
