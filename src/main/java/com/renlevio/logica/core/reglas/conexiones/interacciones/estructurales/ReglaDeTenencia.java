/*
 * Ownership rules keep their source-to-target string arrays in a static list common to all
 * instances. The list is read through leerElArchivoXML during the first construction that finds it
 * null, and it is rewritten through the setter.
 */
package com.renlevio.logica.core.reglas.conexiones.interacciones.estructurales;

import com.renlevio.logica.core.reglas.Regla;

import java.util.List;

public class ReglaDeTenencia extends Regla {
	
	@SuppressWarnings("unused")
	static final  long serialVersionUID = 1705197203L;		

	static List<String[]> fuentesContraSusObjetivos;
	
	public ReglaDeTenencia() {
		super();
		if (ReglaDeTenencia.fuentesContraSusObjetivos == null) {			
			ReglaDeTenencia.fuentesContraSusObjetivos = leerElArchivoXML();
		}
	}

	public List<String[]> getFuentesContraSusObjetivos() {
		return ReglaDeTenencia.fuentesContraSusObjetivos;
	}

	public void setFuentesContraSusObjetivos(List<String[]> fuentesContraSusObjetivos) {
		// The argument is stored by reference, so later changes to it also alter the shared rule
		// list.
		ReglaDeTenencia.fuentesContraSusObjetivos = fuentesContraSusObjetivos;
		this.crearElArchivoXML(fuentesContraSusObjetivos);
	}


}
