// Stand-in for the host editor's ICategoria: only the members that RENLEVIO calls or overrides.
package com.gui.logica.api;

/** A model element that carries binders and a feature bar. */
public interface ICategoria {

	void setBarra(IBarraDeCaracteristica barra);

	void setAtadoresVerticalesIzquierda(IAtador[] atadores);

	void setAtadoresVerticalesDerecha(IAtador[] atadores);

	void setAtadoresHorizontalesArriba(IAtador[] atadores);

	void setAtadoresHorizontalesAbajo(IAtador[] atadores);
}
