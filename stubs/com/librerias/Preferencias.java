// Stand-in for the host editor's Preferencias, the preference store: only the members that RENLEVIO calls or overrides.
// Values live in ~/.renlevio/preferencias.properties under keys "grupo/clave"; every change is saved at once.
package com.librerias;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Locale;
import java.util.Properties;

public class Preferencias {
	public static Preferencias preferencias = new Preferencias();

	private final File archivo = new File(new File(System.getProperty("user.home"), ".renlevio"),
			"preferencias.properties");
	private final Properties valores = new Properties();

	private Preferencias() {
		if (archivo.isFile()) {
			try (InputStream in = Files.newInputStream(archivo.toPath())) {
				valores.load(in);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/** True when the chosen language (group AIA, key idioma) is Spanish, or, unset, when the locale is. */
	public static boolean isEspanol() {
		String idioma = preferencias.getValorActualDeLaPropiedad("AIA", "idioma");
		if (idioma == null)
			return "es".equals(Locale.getDefault().getLanguage());
		return idioma.equals("espa\u00f1ol");
	}

	/** The stored value, or null when there is none. */
	public synchronized String getValorActualDeLaPropiedad(String grupo, String clave) {
		return valores.getProperty(grupo + "/" + clave);
	}

	/** Stores the value and writes the file. */
	public synchronized void crearPropiedad(String grupo, String clave, String valor) {
		valores.setProperty(grupo + "/" + clave, valor);
		try {
			archivo.getParentFile().mkdirs();
			try (OutputStream out = Files.newOutputStream(archivo.toPath())) {
				valores.store(out, "Preferencias de AIA");
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
