// Stand-in for the host editor's AComponente: only the members that RENLEVIO calls or overrides.
package com.aia.logica.plataforma.conectables.componente;

import com.aia.logica.componentes.Licencia;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public abstract class AComponente {
	/** Read from repositorio/descripcion.properties next to getClase(); fields stay null when it is missing. */
	protected DesconocidoDescripcion descripcion = new DesconocidoDescripcion();

	public AComponente() {
		Properties p = new Properties();
		try (InputStream in = getClase().getResourceAsStream("repositorio/descripcion.properties")) {
			if (in != null) {
				try (Reader lector = new InputStreamReader(in, StandardCharsets.UTF_8)) {
					p.load(lector);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		descripcion.icono = p.getProperty("icono");
		descripcion.nombre = p.getProperty("nombre");
		descripcion.condiciones = p.getProperty("condiciones");
		descripcion.tipo = p.getProperty("tipo");
		descripcion.proveedor = p.getProperty("proveedor");
	}

	public abstract Licencia getLicencia();

	public abstract Class getClase();
}
