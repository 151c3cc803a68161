/*
 * Usage rules share a class-wide list of source-to-target string arrays, loaded lazily on
 * construction with leerElArchivoXML. Setting the list replaces it for every instance and writes
 * it via crearElArchivoXML.
 */
package com.renlevio.logica.core.reglas.conexiones.interacciones.estructurales;

import com.renlevio.logica.core.reglas.Regla;

import java.util.List;

public class ReglaDeUso extends Regla {
	
	@SuppressWarnings("unused")
	static final  long serialVersionUID = 1705197203L;		

	static List<String[]> fuentesContraSusObjetivos;
	
	public ReglaDeUso() {
		super();
		// Once the list is non-null, construction does no further reading.
		if (ReglaDeUso.fuentesContraSusObjetivos == null) {			
			ReglaDeUso.fuentesContraSusObjetivos = leerElArchivoXML();
		}
	}

	public List<String[]> getFuentesContraSusObjetivos() {
		return ReglaDeUso.fuentesContraSusObjetivos;
	}

	public void setFuentesContraSusObjetivos(List<String[]> fuentesContraSusObjetivos) {
		ReglaDeUso.fuentesContraSusObjetivos = fuentesContraSusObjetivos;
		this.crearElArchivoXML(fuentesContraSusObjetivos);
	}


}
