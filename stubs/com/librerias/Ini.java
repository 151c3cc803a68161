// Stand-in for the host editor's Ini: only the members that RENLEVIO calls or overrides.
package com.librerias;

import java.util.Locale;
import java.util.ResourceBundle;

public class Ini {
	/** The language bundle base for the default locale, through cls' class loader. */
	public static ResourceBundle getRecursoDelIdioma(String base, Class<?> cls) {
		return ResourceBundle.getBundle(base, Locale.getDefault(), cls.getClassLoader());
	}
}
