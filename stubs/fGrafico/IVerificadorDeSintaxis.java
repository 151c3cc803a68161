// Stand-in for the host editor's IVerificadorDeSintaxis: only the members that RENLEVIO calls or overrides.
// Checks the text typed in a LineaDeTexto's in-place editor.
package fGrafico;

import java.io.Serializable;

public interface IVerificadorDeSintaxis extends Serializable {
	/** True when the edited text may be taken. */
	boolean isValidaLaSintaxis(String cadena, IPizarra pizarra);

	/** Tells the owner of the line about an accepted edit. */
	void notificarAlContexto(String cadena, IPizarra pizarra);

	/** The text shown in the editor for the line's text. */
	String getTextoADesplegarAdaptado(String texto);

	/** The line's new text for the edited text. */
	String getTextoRecuperadoAdaptado(String texto);
}
