// Stand-in for the host editor's IAtable: only the members that RENLEVIO calls or overrides.
// A tying rule: which nodes an arc may start from and end at.
package fGrafico;

import java.io.Serializable;

public interface IAtable extends Serializable {
	boolean isAtableAlNodoFuente(INodo nodoFuente);

	boolean isAtableAlNodoObjetivo(INodo nodoObjetivo);
}
