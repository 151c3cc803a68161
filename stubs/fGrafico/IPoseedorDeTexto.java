// Stand-in for the host editor's IPoseedorDeTexto: only the members that RENLEVIO calls or overrides.
package fGrafico;

import java.util.Vector;

public interface IPoseedorDeTexto {
	/** The editable text lines (ATexto) of the owner. */
	Vector getLineasDeTextos();
}
