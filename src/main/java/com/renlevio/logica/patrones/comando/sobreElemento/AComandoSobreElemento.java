/*
 * Base for commands that act on one Nodo displayed on one IPizarra. Subclasses implement ejecutar
 * using these two protected fields, and the getters and setters expose them as the receiving
 * entity and board.
 */
package com.renlevio.logica.patrones.comando.sobreElemento;

import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.patrones.gof.comando.IComandoSobreEntidad;

import fGrafico.IPizarra;

import java.io.Serializable;

public abstract class AComandoSobreElemento implements IComandoSobreEntidad, Serializable {

	@SuppressWarnings("unused")
	static final  long serialVersionUID = 1705197201L;	
	
	protected Nodo nodo;
	/**
	 * The field is transient, so after deserialization it stays null until setPizarraReceptora is
	 * called.
	 */
	protected transient IPizarra pizarra;
	
	public Object getPizarraReceptora() {
		return pizarra;
	}

	public AComandoSobreElemento(Nodo nodo, IPizarra pizarra){
		this.nodo = nodo;
		this.pizarra = pizarra;
	}

	/**
	 * Delegates to clonar(null), and clonar ignores the context. The copy from Object.clone is
	 * shallow and shares the node and board references.
	 */
	public Object clonar() throws CloneNotSupportedException {
		return clonar(null);
	}

	public Object clonar(Object contexto) throws CloneNotSupportedException {
		return super.clone();
	}

	public void setPizarraReceptora(Object pizarra) {
		// The argument must be a Pizarra, because any other object causes a ClassCastException.
		this.pizarra = (Pizarra)pizarra;
	}
	
	public void setEntidadReceptora(Object nodo) {
		this.nodo = (Nodo)nodo;
	}

	public Object getEntidadReceptora(){
		return nodo;
	}
	
}
