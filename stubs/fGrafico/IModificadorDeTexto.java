// Stand-in for the host editor's IModificadorDeTexto: only the members that RENLEVIO calls or overrides.
// Decorates a text line; LineaDeTexto draws the modifier's image before its text.
package fGrafico;

import java.io.Serializable;

import org.eclipse.swt.graphics.Image;

public interface IModificadorDeTexto extends Serializable {
	/** The image drawn before the text, or null for none. */
	default Image getImagen() {
		return null;
	}
}
