// Stand-in for the host editor's Album, the image gallery: only the members that RENLEVIO calls or overrides.
// An image path is looked up on the classpath, then in the working directory; missing ones get a blank placeholder.
package com.componentes.central;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

public class Album {
	private static final Album POR_DEFECTO = new Album();
	private static final Map<String, Image> imagenes = new HashMap<>();

	private Album() {
	}

	/** The album at the end of the gallery hierarchy, e.g. {"AIA", "GaleriaGrafica", "RENLEVIO"}. */
	public static Album situarseEnElUltimoPadre(String[] jerarquia) {
		return new Album();
	}

	public static Image rastrearImagen(String ruta) {
		return POR_DEFECTO.getImagen(ruta);
	}

	/** The image at ruta, loaded once and kept. */
	public Image getImagen(String ruta) {
		synchronized (imagenes) {
			Image imagen = imagenes.get(ruta);
			if (imagen == null || imagen.isDisposed()) {
				imagen = cargar(ruta);
				imagenes.put(ruta, imagen);
			}
			return imagen;
		}
	}

	private static Image cargar(String ruta) {
		Display display = Display.getDefault();
		if (ruta != null) {
			try (InputStream in = Album.class.getClassLoader().getResourceAsStream(ruta)) {
				if (in != null)
					return new Image(display, in);
			} catch (Exception e) {
				// unreadable: try the file, then the placeholder
			}
			if (new File(ruta).isFile()) {
				try {
					return new Image(display, ruta);
				} catch (Exception e) {
					// unreadable: placeholder
				}
			}
		}
		return crearImagenEnBlanco(display);
	}

	// 24x24 white square with a thin grey border.
	private static Image crearImagenEnBlanco(Display display) {
		Image imagen = new Image(display, 24, 24);
		GC gc = new GC(imagen);
		gc.setBackground(display.getSystemColor(SWT.COLOR_WHITE));
		gc.fillRectangle(0, 0, 24, 24);
		gc.setForeground(display.getSystemColor(SWT.COLOR_GRAY));
		gc.drawRectangle(0, 0, 23, 23);
		gc.dispose();
		return imagen;
	}
}
