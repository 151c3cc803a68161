/*
 * Builds the general tab of the dialog for a Parte: a routed-name checkbox, name and stereotype
 * fields, and a prompt message, each filled from the element held by the inherited dialog base.
 * The widgets are stored in inherited fields, and the prompt text and the type name come from
 * overridable methods, so a subclass can change them without rebuilding the tab.
 */
package com.renlevio.logica.adlGeneral.estructura.dialogos;

import com.fGrafico.logica.corazon.grafo.Nodo;
import com.fGrafico.logica.corazon.grafo.texto.LineaDeTexto;
import com.gui.presentacion.marcoGrafico.MarcoGrafico;
import com.gui.presentacion.marcoGrafico.partes.pizarrita.GCaracteristica;
import com.librerias.UI;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.presentacion.dialogos.elementos.DialogoDeElemento;

import fGrafico.IPizarra;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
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
	 * @param padre
	 * @param estiloDeDialogo
	 * @param nodo
	 * @param pizarra
	 */
	public DialogoDeParte(Shell padre, int estiloDeDialogo, Nodo nodo, IPizarra pizarra){
		super(padre, estiloDeDialogo, nodo,pizarra);
	}
	
	
	// ///////////////////////////////////////////////
	//
	//	Constructores de objetos graficos.
	//
	// ///////////////////////////////////////////////
	protected String sacarElNombreDelTipoQueDialoga(){
		// Returns a fixed literal rather than a label from the resource bundle, so this name does
		// not change with the interface language.
		return("Parte");
	}

	/**
	 * Lays out aLlenar as a single column, so the checkbox area, the name group and the message
	 * area stack top to bottom in the order they are created.
	 */
	protected void llenarDialogoGeneral(Composite aLlenar, int tipoDeNombre){
		GridLayout grilla				= new GridLayout(1,true);
		
		GridData gridData;
		
		aLlenar.setLayout(grilla);
		gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
		aLlenar.setLayoutData(gridData);
		
		Composite CNombreEnrutado= UI.ui.crearComposite(aLlenar, SWT.FLAT);
		CNombreEnrutado.setLayout(new GridLayout(1,false));
		gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
		CNombreEnrutado.setLayoutData(gridData);
		
		BNombreEnrutado = UI.ui.crearBoton(CNombreEnrutado,MarcoDeTrabajoRENLEVIO.etiquetas.getString("nombreEnrutado"),SWT.CHECK);
		// The checkbox opens showing whether the element's name is currently routed.
		BNombreEnrutado.setSelection(this.elemento.isEnrutadoElNombre());
		
		// Name and stereotype, then author and version: the fields that extraerDatosGenerales reads.
		Group nombreYEstereotipo = UI.ui.crearAgrupacion(aLlenar, SWT.FLAT, new GridData(GridData.FILL_HORIZONTAL), "", 2, false);
		UI.ui.crearLabel(nombreYEstereotipo,getEtiqueta("Nombre"));
		TNombreDelTipo = UI.ui.crearTexto(nombreYEstereotipo, this.elemento.getNombreSimple(), SWT.FLAT | SWT.SINGLE);
		TNombreDelTipo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		UI.ui.crearLabel(nombreYEstereotipo,getEtiqueta("Estereotipo"));
		CEstereotipo = UI.ui.crearCombo(nombreYEstereotipo, SWT.FLAT);
		CEstereotipo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		List lineas = this.elemento.getEstereotipoValorRotulado();
		// Only the first stereotype line is shown, and an empty list gives an empty combo text;
		// any entry read here must be a LineaDeTexto or the cast fails.
		CEstereotipo.setText(lineas.isEmpty() ? "" : ((LineaDeTexto)lineas.get(0)).getTexto());
		ponerCopyright(aLlenar, lineas, false);
		
		Composite Mensaje = UI.ui.crearComposite(aLlenar, SWT.FLAT);
		Mensaje.setLayout(new GridLayout(1,false));
		gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
		Mensaje.setLayoutData(gridData);
		
		// The message text comes from getMensajeDelTipo, so a subclass can change the prompt
		// without rebuilding this tab.
		FMensaje = GCaracteristica.ponerMensaje(Mensaje,getMensajeDelTipo());
	
	}
	/**
	 * Answers false for every MarcoGrafico passed in, so no graphic frame is accepted by this
	 * dialog.
	 */
	public boolean puedeVerEsteMarcoGrafico(MarcoGrafico mg) {
		return(false);
	}
	
	protected String getMensajeDelTipo(){
		// The prompt is read from the label bundle on each call rather than cached.
		return(MarcoDeTrabajoRENLEVIO.etiquetas.getString("introduzcaNombreDeLaParte"));
	}
}
