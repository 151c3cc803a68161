package com.renlevio.logica.adlGeneral.estructura.dialogos;

import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.presentacion.marcoGrafico.MarcoGrafico;
import com.gui.presentacion.marcoGrafico.partes.pizarrita.GCaracteristica;
import com.librerias.UI;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.presentacion.dialogos.elementos.DialogoDeElemento;

import fGrafico.IPizarra;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Esta clase construlle el dialogo que maneja a una Parte.
 */
public class DialogoDeParte extends DialogoDeElemento {
	
	
	// ///////////////////////////////////////////////
	//
	//	Constructores.
	//
	// ///////////////////////////////////////////////
	
	/**
	 * Construlle un dialogo para Partes.
	 * @param p
	 * @param estiloDeDialogo
	 * @param nodo
	 * @param p_pizarra
	 */
	public DialogoDeParte(Shell p, int estiloDeDialogo, Nodo nodo, IPizarra p_pizarra){
		super(p, estiloDeDialogo, nodo,p_pizarra);
	}
	
	
	// ///////////////////////////////////////////////
	//
	//	Constructores de objetos graficos.
	//
	// ///////////////////////////////////////////////
	protected String sacarElNombreDelElementoQueDialoga(){
		// This is the element name the base dialog shows for this element.
		return("Parte");
	}

	protected void llenarDialogoGeneral(Composite aLlenar, int tipoDeNombre){
		GridLayout grilla				= new GridLayout(1,true);
		
		GridData gridData;
		
		// The single column lays the check box row above the message row.
		aLlenar.setLayout(grilla);
		gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
		aLlenar.setLayoutData(gridData);
		
		Composite BotonNombreEnrutado= UI.ui.crearComposite(aLlenar, SWT.FLAT);
		BotonNombreEnrutado.setLayout(new GridLayout(1,false));
		gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
		BotonNombreEnrutado.setLayoutData(gridData);
		
		BNombreEnrutado = UI.ui.crearBoton(BotonNombreEnrutado,MarcoDeTrabajoRENLEVIO.etiquetas.getString("nombreEnrutado"),SWT.CHECK);
		// The check box starts from the element's current routed-name flag.
		BNombreEnrutado.setSelection(this.elemento.isEnrutadoElNombre());
		
		Composite Mensaje = UI.ui.crearComposite(aLlenar, SWT.FLAT);
		Mensaje.setLayout(new GridLayout(1,false));
		gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
		Mensaje.setLayoutData(gridData);
		
		// The message text comes from getMenajeDelTipo, so a subclass can change the prompt
		// without rebuilding this tab.
		FMensaje = GCaracteristica.ponerMensaje(Mensaje,getMenajeDelTipo());
	
	}
	public boolean puedeVerEsteMarcoGrafico(MarcoGrafico mg) {
		// Always false, so this dialog never claims any graphic frame.
		return(false);
	}
	
	protected String getMenajeDelTipo(){
		return(MarcoDeTrabajoRENLEVIO.etiquetas.getString("introduzcaNombreDeLaParte"));
	}
}
