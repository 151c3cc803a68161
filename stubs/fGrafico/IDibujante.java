// Stand-in for the host editor's IDibujante: only the members that RENLEVIO calls or overrides.
package fGrafico;

import org.eclipse.swt.graphics.GC;

public interface IDibujante {
	void dibujar(GC pintor, IPizarra pizarra, boolean aColor, Object token);
}
