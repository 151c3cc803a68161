/*
 * Composition rules share a single static list of source-to-target string arrays. It is loaded
 * through leerElArchivoXML when an instance is built while the list is null, and it is saved
 * through crearElArchivoXML on each call to the setter.
 */
package com.renlevio.logica.core.reglas.conexiones.interacciones.estructurales;

import com.renlevio.logica.core.reglas.Regla;

import java.util.List;

public class ReglaDeComposicion extends Regla {
	
	@SuppressWarnings("unused")
	static final  long serialVersionUID = 1705197203L;		

	static List<String[]> fuentesContraSusObjetivos;
	
	public ReglaDeComposicion() {
		super();
		// If the loader returns null, the next construction tries the read again.
		if (ReglaDeComposicion.fuentesContraSusObjetivos == null) {			
			ReglaDeComposicion.fuentesContraSusObjetivos = leerElArchivoXML();
		}
	}

	public List<String[]> getFuentesContraSusObjetivos() {
		return ReglaDeComposicion.fuentesContraSusObjetivos;
	}

	public void setFuentesContraSusObjetivos(List<String[]> fuentesContraSusObjetivos) {
		ReglaDeComposicion.fuentesContraSusObjetivos = fuentesContraSusObjetivos;
		this.crearElArchivoXML(fuentesContraSusObjetivos);
	}


}
