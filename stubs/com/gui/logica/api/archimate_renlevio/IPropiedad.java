// Stand-in for the host editor's IPropiedad: only the members that RENLEVIO calls or overrides.
// The getters the properties sheet (GPropiedades) reads to list a property; the plug-in's Propiedad
// implements them (its "IPropiedad" section).
package com.gui.logica.api.archimate_renlevio;

public interface IPropiedad {
	String getCategoria();

	String getSubcategoria();

	String getNombre();

	int getTipo();

	String getValor();
}
