/*
 * Keeps one class-wide list of source-to-target string arrays that every ReglaDeEnlaceDePuerto
 * instance shares. The first constructor call fills it from leerElArchivoXML, and the setter
 * replaces it and saves it through crearElArchivoXML.
 */
package com.renlevio.logica.core.reglas.conexiones.enlaces;

import com.renlevio.logica.core.reglas.Regla;

import java.util.List;

public class ReglaDeEnlaceDePuerto extends Regla {
	
	@SuppressWarnings("unused")
	static final  long serialVersionUID = 1705197203L;		

	static List<String[]> fuentesContraSusObjetivos;
	
	public ReglaDeEnlaceDePuerto() {
		super();
		// The list is read only while it is still null, so instances created after a successful
		// load reuse it.
		if (ReglaDeEnlaceDePuerto.fuentesContraSusObjetivos == null) {			
			ReglaDeEnlaceDePuerto.fuentesContraSusObjetivos = leerElArchivoXML();
		}
	}

	public List<String[]> getFuentesContraSusObjetivos() {
		return ReglaDeEnlaceDePuerto.fuentesContraSusObjetivos;
	}

	public void setFuentesContraSusObjetivos(List<String[]> fuentesContraSusObjetivos) {
		ReglaDeEnlaceDePuerto.fuentesContraSusObjetivos = fuentesContraSusObjetivos;
		this.crearElArchivoXML(fuentesContraSusObjetivos);
	}


}
