// Stand-in for the host editor's Paleta, a named set of colours: only the members that RENLEVIO calls or overrides.
package com.apariencia;

import java.util.LinkedHashMap;
import java.util.Map;

public class Paleta {
	private final Map<String, Color> colores = new LinkedHashMap<>();

	public Paleta(String nombre) {
	}

	public void setColor(String clave, Color color) {
		colores.put(clave, color);
	}
}
