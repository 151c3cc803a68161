package com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.meta;

import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.logica.api.FabricaDeAArtefacto;
import com.gui.logica.api.ICategoria;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.AElemento;
import com.renlevio.logica.core.reglas.contenciones.ReglaDeContencionDeElemento;

public class FabricaDeFuncion extends FabricaDeAArtefacto {
	static final long serialVersionUID = 1705197203;

	public FabricaDeFuncion(Pizarra pizarra) {
		super(pizarra);
	} // FabricaDeFuncion

	/**
	 * Meta functional elements get no binders and no feature bar, so both hooks are left empty.
	 */
	protected void ponerAtadores(ICategoria elemento) {
	} // ponerAtadores

	protected void ponerBarra(ICategoria elemento, Nodo nodo) {
	} // ponerBarra

	public Object crear() {
		String[] rutas = new String[] { "AIA_GaleriaGrafica_RENLEVIO/meta/funcional.png" };
		MFuncional elemento = new MFuncional(MarcoDeTrabajoRENLEVIO.etiquetas
				.getString("MFuncional"), new ReglaDeContencionDeElemento(),
				rutas[0]);
		// The META representation is set before the node is built so the node starts with that
		// representation.
		elemento.setRepresentacion(AElemento.META);
		return crearElNodo(elemento, MarcoDeTrabajoRENLEVIO.etiquetas
				.getString("MFuncional"), rutas,
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO);
	} // crear

	/**
	 * @return la clase que crea un objeto de este tipo
	 */
	public Class crearClase() {
		return MFuncional.class;
	} // crearClase

} // FabricaDeFuncion
