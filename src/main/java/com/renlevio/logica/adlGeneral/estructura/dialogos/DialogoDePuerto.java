/*
 * Edits a Puerto in a dialog with a single General tab. Building the tab reads the port's name,
 * type, value, multiplicity, visibility, modifiers and text location into widgets kept in fields.
 * On extraction, armarPuerto writes the widget state back to the same port and then firmar is
 * called. The tab must be built before extraction, because armarPuerto reads the widget fields
 * that only llenarDialogoDePuerto assigns.
 */
package com.renlevio.logica.adlGeneral.estructura.dialogos;

import com.fGrafico.logica.corazon.grafo.AGrafo;
import com.fGrafico.presentacion.dialogos.Dialogo;
import com.librerias.UI;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.logica.adlGeneral.estructura.APartePeriferica;
import com.renlevio.logica.adlGeneral.estructura.Puerto;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Esta clase construlle el dialogo que maneja a un Puerto.
 */
public class DialogoDePuerto extends Dialogo {
	
	// Objetos del dialogo.
	Puerto puerto;
	
	/**
	 * These widget fields are assigned by llenarDialogoDePuerto and read by armarPuerto, so they
	 * stay null until the General tab has been built.
	 */
	protected Text			campoDeTextoDeNombreDePuerto;
	protected Combo			comboDeTipoDePuerto;
	protected Text			campoDeTextoDeValorDePuerto;
	protected Combo			comboDeDimensionDePuerto;
	protected Button		botonPublicoDePuerto;
	protected Button		botonProtegidoDePuerto;
	protected Button		botonPrivadoDePuerto;
		
	/**
	 * Modifier checkboxes. Static maps to the port's classifier scope, and the other six map to
	 * words in its properties text.
	 */
	protected Button		botonLeaf;
	protected Button		botonOrdered;
	protected Button		botonStatic;
	protected Button		botonUnique;
	protected Button		botonDerived;
	protected Button		botonDerivedUnion;
	protected Button		botonReadOnly;
		
	/**
	 * Text location radios: three for the vertical position and three for the horizontal one, each
	 * matching one APartePeriferica location flag.
	 */
	protected Button		botonNorte;
	protected Button		botonSur;
	protected Button		botonCentroVertical;
	protected Button		botonOriente;
	protected Button		botonOccidente;
	protected Button		botonCentroHorizontal;
	
	/**
	 * Construlle un dialogo para Puertos.
	 * @param padre
	 * @param estiloDeDialogo
	 * @param nodo
	 */
	public DialogoDePuerto(Shell padre, int estiloDeDialogo, AGrafo nodo){
		super(padre, estiloDeDialogo);
		// The node is cast to Puerto at once, so passing any other AGrafo throws
		// ClassCastException here rather than later.
		this.puerto = (Puerto)nodo;
	}
	
	/**
	 * Crea todas la pestañas para el dialogo.
	 */
	protected void cargarHojasDelDialogo(){
		// Pestaña de General.
		Composite contenidoDeHoja = new Composite(this.hojasDelDialgo, SWT.NONE);
		// The content composite is filled before the tab item is created, and both have
		// hojasDelDialgo as parent, so hoja.setControl can attach it.
		llenarDialogoDePuerto(contenidoDeHoja);
		CTabItem hoja = new CTabItem(this.hojasDelDialgo,SWT.NONE);
		hoja.setControl(contenidoDeHoja);
		hoja.setText(MarcoDeTrabajoRENLEVIO.etiquetas.getString("general"));
		
		
	}
	
	/**
	 * No hace nada al cancelar.
	 */
	protected void cancelar(){}
	
	/**
	 * Extre toda la informacion del dialogo.
	 */
	protected void extraerInformacion(){
		// The port is updated first so that firmar runs on the new values; firmar is still called
		// when armarPuerto changes nothing because the name field is empty.
		armarPuerto(this.puerto);
		this.puerto.firmar();
	}
	
	
	// ///////////////////////////////////
	//
	//	Constructores de dialogos.
	//
	// ///////////////////////////////////
	/**
     * Llena el dialogo con los datos del puerto.
     * @param aLlenar
     */
    protected void llenarDialogoDePuerto(Composite aLlenar){
    	// Group handles are local, because only the controls inside them are read back later.
    	Group 						grupoDeNombre;
    	Group 						grupoDeVisibilidad;
    	Group 						grupoDeModificadores;
    	Group 						grupoDeLocalizacion;
    	Group 						grupoDeLocalizacionVertical;
    	Group 						grupoDeLocalizacionHorizontal;
    	
    	// A single-column grid stacks the name, visibility, modifier and location groups
    	// vertically.
    	GridLayout grilla				= new GridLayout(1,true);
		
		GridData gridData;
		
		aLlenar.setLayout(grilla);
		gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
		aLlenar.setLayoutData(gridData);
		
    	
    	// Grupo de nombre, tipo, valor y multiplicidad.
    	gridData = new GridData(GridData.FILL_HORIZONTAL);
		// Two columns pair each label with its field, giving one row each for name, type, value
		// and dimension.
		grupoDeNombre = UI.ui.crearAgrupacion(aLlenar, SWT.FLAT, gridData, "", 2, false);
		
		// Nombre del puerto.
		UI.ui.crearLabel(grupoDeNombre,MarcoDeTrabajoRENLEVIO.etiquetas.getString("nombre"));
		this.campoDeTextoDeNombreDePuerto = UI.ui.crearTexto(grupoDeNombre, this.puerto.getNombre() , SWT.FLAT | SWT.SINGLE);
		gridData = new GridData(GridData.FILL_HORIZONTAL);
		this.campoDeTextoDeNombreDePuerto.setLayoutData(gridData);
		
		// Tipo.
		UI.ui.crearLabel(grupoDeNombre,MarcoDeTrabajoRENLEVIO.etiquetas.getString("tipo"));
		// Read only, so the type can only be one of the listed items; a port type outside the list
		// is added to them, so it shows and is kept.
		this.comboDeTipoDePuerto = UI.ui.crearCombo(grupoDeNombre, SWT.FLAT | SWT.READ_ONLY);
		String tipos[] = {"void","byte","char","int","long","float","double", "String" };
		this.comboDeTipoDePuerto.setItems (tipos);
		if (this.comboDeTipoDePuerto.indexOf(this.puerto.getTipo()) < 0)
			this.comboDeTipoDePuerto.add(this.puerto.getTipo());
		this.comboDeTipoDePuerto.setBackground(new Color(null,255,255,250));
		// The missing type was added to the items just above, so this text always matches an item
		// in the read-only combo.
		this.comboDeTipoDePuerto.setText(this.puerto.getTipo());
		gridData = new GridData(GridData.FILL_HORIZONTAL);
		this.comboDeTipoDePuerto.setLayoutData(gridData);
		
		// Valor inicial.
		UI.ui.crearLabel(grupoDeNombre,MarcoDeTrabajoRENLEVIO.etiquetas.getString("valor"));
		this.campoDeTextoDeValorDePuerto = UI.ui.crearTexto(grupoDeNombre, this.puerto.getValor() , SWT.FLAT | SWT.SINGLE);
		gridData = new GridData(GridData.FILL_HORIZONTAL);
		this.campoDeTextoDeValorDePuerto.setLayoutData(gridData);
		
		// Dimension.
		UI.ui.crearLabel(grupoDeNombre,MarcoDeTrabajoRENLEVIO.etiquetas.getString("dimension"));
		// Unlike the type combo, this one is editable, so any multiplicity can be typed besides
		// the five listed; its text is written back without checking.
		this.comboDeDimensionDePuerto = UI.ui.crearCombo(grupoDeNombre, SWT.FLAT);
		String dimensiones[] = {"0","1","0..*","1..*","*"};
		this.comboDeDimensionDePuerto.setItems (dimensiones);
		this.comboDeDimensionDePuerto.setBackground(new Color(null,255,255,250));
		this.comboDeDimensionDePuerto.setText(this.puerto.getMultiplicidad());
		gridData = new GridData(GridData.FILL_HORIZONTAL);
		this.comboDeDimensionDePuerto.setLayoutData(gridData);
		
		// Grupo de visibilidad.
		grupoDeVisibilidad = UI.ui.crearAgrupacion(aLlenar,SWT.FLAT,new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL),MarcoDeTrabajoRENLEVIO.etiquetas.getString("visibilidad"),3,false);
		
		
		// The three radios share one parent group, so selecting one clears the other two.
		this.botonPublicoDePuerto = UI.ui.crearBoton(grupoDeVisibilidad, MarcoDeTrabajoRENLEVIO.etiquetas.getString("publico"), SWT.RADIO);
		this.botonProtegidoDePuerto = UI.ui.crearBoton(grupoDeVisibilidad, MarcoDeTrabajoRENLEVIO.etiquetas.getString("protegido"), SWT.RADIO);
		this.botonPrivadoDePuerto = UI.ui.crearBoton(grupoDeVisibilidad, MarcoDeTrabajoRENLEVIO.etiquetas.getString("privado"), SWT.RADIO);
		// Visibility opens as the port holds it: + public, # protected, - private.
		this.botonPublicoDePuerto.setSelection(this.puerto.getVisibilidad().equals("+"));
		this.botonProtegidoDePuerto.setSelection(this.puerto.getVisibilidad().equals("#"));
		// If the visibility is none of the three symbols, no radio opens selected, and armarPuerto
		// will then write "+".
		this.botonPrivadoDePuerto.setSelection(this.puerto.getVisibilidad().equals("-"));
		
		// Grupo de modificadores.
		grupoDeModificadores = UI.ui.crearAgrupacion(aLlenar,SWT.FLAT,new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL), MarcoDeTrabajoRENLEVIO.etiquetas.getString("modificadores"),4,false);
		
		this.botonLeaf = UI.ui.crearBoton(grupoDeModificadores, MarcoDeTrabajoRENLEVIO.etiquetas.getString("hoja"), SWT.FLAT | SWT.CHECK);
		// Each modifier is found by substring in the properties text, the same words armarPuerto
		// writes with trailing spaces; "derived" is looked for outside "derived union".
		this.botonLeaf.setSelection(this.puerto.getPropiedades().contains("leaf"));
		this.botonOrdered = UI.ui.crearBoton(grupoDeModificadores, MarcoDeTrabajoRENLEVIO.etiquetas.getString("ordenada"), SWT.FLAT | SWT.CHECK);
		this.botonOrdered.setSelection(this.puerto.getPropiedades().contains("ordered"));
		this.botonStatic = UI.ui.crearBoton(grupoDeModificadores, MarcoDeTrabajoRENLEVIO.etiquetas.getString("estatica"), SWT.FLAT | SWT.CHECK);
		// Static comes from the classifier scope flag rather than from the properties text.
		this.botonStatic.setSelection(this.puerto.isAlcanceDeClasificador());
		this.botonUnique = UI.ui.crearBoton(grupoDeModificadores, MarcoDeTrabajoRENLEVIO.etiquetas.getString("unica"), SWT.FLAT | SWT.CHECK);
		this.botonUnique.setSelection(this.puerto.getPropiedades().contains("unique"));
		this.botonDerived = UI.ui.crearBoton(grupoDeModificadores, MarcoDeTrabajoRENLEVIO.etiquetas.getString("derivada"), SWT.FLAT | SWT.CHECK);
		this.botonDerived.setSelection(this.puerto.getPropiedades().replace("derived union", "").contains("derived"));
		this.botonDerivedUnion = UI.ui.crearBoton(grupoDeModificadores, MarcoDeTrabajoRENLEVIO.etiquetas.getString("unionDerivada"), SWT.FLAT | SWT.CHECK);
		this.botonDerivedUnion.setSelection(this.puerto.getPropiedades().contains("derived union"));
		this.botonReadOnly = UI.ui.crearBoton(grupoDeModificadores, MarcoDeTrabajoRENLEVIO.etiquetas.getString("soloLectura"), SWT.FLAT | SWT.CHECK);
		// "read only" is matched with its space, the same form armarPuerto writes.
		this.botonReadOnly.setSelection(this.puerto.getPropiedades().contains("read only"));
		
		// Grupo de localizacion.
		grupoDeLocalizacion = UI.ui.crearAgrupacion(aLlenar,SWT.FLAT,new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL),MarcoDeTrabajoRENLEVIO.etiquetas.getString("localizacion"),1,false);
		
		grupoDeLocalizacionVertical = UI.ui.crearAgrupacion(grupoDeLocalizacion,SWT.FLAT,new GridData(GridData.FILL_HORIZONTAL),"",3,false);
		this.botonNorte = UI.ui.crearBoton(grupoDeLocalizacionVertical, MarcoDeTrabajoRENLEVIO.etiquetas.getString("norte"), SWT.FLAT | SWT.RADIO);
		// A radio opens selected only when all bits of its flag are set in the location mask. The
		// vertical and horizontal radios sit in separate groups, so one of each can be on at the
		// same time.
		this.botonNorte.setSelection((this.puerto.getUbicacionDelTexto() & APartePeriferica.UBICACION_NORTE_DEL_TEXTO) == APartePeriferica.UBICACION_NORTE_DEL_TEXTO);
		this.botonCentroVertical = UI.ui.crearBoton(grupoDeLocalizacionVertical, MarcoDeTrabajoRENLEVIO.etiquetas.getString("centrado"), SWT.FLAT | SWT.RADIO);
		this.botonCentroVertical.setSelection((this.puerto.getUbicacionDelTexto() & APartePeriferica.UBICACION_CENTRO_VERTICAL_DEL_TEXTO) == APartePeriferica.UBICACION_CENTRO_VERTICAL_DEL_TEXTO);
		this.botonSur = UI.ui.crearBoton(grupoDeLocalizacionVertical, MarcoDeTrabajoRENLEVIO.etiquetas.getString("sur"), SWT.FLAT | SWT.RADIO);
		this.botonSur.setSelection((this.puerto.getUbicacionDelTexto() & APartePeriferica.UBICACION_SUR_DEL_TEXTO) == APartePeriferica.UBICACION_SUR_DEL_TEXTO);
		
		// A separate parent makes these three radios a second exclusive set, independent of the
		// vertical one.
		grupoDeLocalizacionHorizontal = UI.ui.crearAgrupacion(grupoDeLocalizacion,SWT.FLAT,new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL),"",3,false);
		this.botonOccidente = UI.ui.crearBoton(grupoDeLocalizacionHorizontal, MarcoDeTrabajoRENLEVIO.etiquetas.getString("occidente"), SWT.FLAT | SWT.RADIO);
		this.botonOccidente.setSelection((this.puerto.getUbicacionDelTexto() & APartePeriferica.UBICACION_OCCIDENTE_DEL_TEXTO) == APartePeriferica.UBICACION_OCCIDENTE_DEL_TEXTO);
		this.botonCentroHorizontal = UI.ui.crearBoton(grupoDeLocalizacionHorizontal, MarcoDeTrabajoRENLEVIO.etiquetas.getString("centrado"), SWT.FLAT | SWT.RADIO);
		this.botonCentroHorizontal.setSelection((this.puerto.getUbicacionDelTexto() & APartePeriferica.UBICACION_CENTRO_HORIZONTAL_DEL_TEXTO) == APartePeriferica.UBICACION_CENTRO_HORIZONTAL_DEL_TEXTO);
		this.botonOriente = UI.ui.crearBoton(grupoDeLocalizacionHorizontal, MarcoDeTrabajoRENLEVIO.etiquetas.getString("oriente"), SWT.FLAT | SWT.RADIO);
		this.botonOriente.setSelection((this.puerto.getUbicacionDelTexto() & APartePeriferica.UBICACION_ORIENTE_DEL_TEXTO) == APartePeriferica.UBICACION_ORIENTE_DEL_TEXTO);
		
    }
    
    /**
     * Arma el puerto segun los cambios hechos en el dialogo.
     */
    protected void armarPuerto(Puerto puerto){
    	// Starts at 0, so if no vertical radio is on, only the horizontal flag ends up in the
    	// mask.
    	byte loSeleccionado	= 0;
    	
    	// With an empty name field the whole update is skipped and the port keeps every old value.
    	// The check uses the untrimmed text, while the name stored below is trimmed.
    	if (this.campoDeTextoDeNombreDePuerto.getText().length() > 0){
    		// Visibilidad..
    		if( this.botonPrivadoDePuerto.getSelection() )
    			puerto.setVisibilidad("-");
    		else if( this.botonProtegidoDePuerto.getSelection() )
    			puerto.setVisibilidad("#");
    		else
    			puerto.setVisibilidad("+");
    	
    		// Datos del puerto.
    		puerto.setNombre(this.campoDeTextoDeNombreDePuerto.getText().trim());
    		// Always set from the combo, which can only hold a listed item or the type the port
    		// opened with.
    		puerto.setTipo(this.comboDeTipoDePuerto.getText());
    		puerto.setMultiplicidad(this.comboDeDimensionDePuerto.getText());
    		// An empty value field leaves the port's previous value in place rather than clearing
    		// it.
    		if (this.campoDeTextoDeValorDePuerto.getText().length() > 0){
    			puerto.setValor(this.campoDeTextoDeValorDePuerto.getText());
    		}
    		// Built from scratch, so unchecked modifiers are removed; the result ends with a
    		// space, e.g. "leaf ordered ", and is empty when nothing is checked.
    		String propiedades = new String();
    		propiedades += this.botonLeaf.getSelection() ? "leaf " : "";
    		propiedades += this.botonOrdered.getSelection() ? "ordered " : "";
    		propiedades += this.botonUnique.getSelection() ? "unique " : "";
    		propiedades += this.botonDerived.getSelection() ? "derived " : "";
    		propiedades += this.botonDerivedUnion.getSelection() ? "derived union " : "";
    		propiedades += this.botonReadOnly.getSelection() ? "read only " : "";
    		puerto.setPropiedades(propiedades);
    		// Static is the port's classifier scope, which its signature reads.
    		puerto.setAlcanceDeClasificador(this.botonStatic.getSelection());
    		
    		// Localizacion: bits 1 sur, 2 norte, 16 centro vertical; 4 occidente, 8 oriente, 32 centro horizontal.
    		if (this.botonNorte.getSelection())
    			loSeleccionado = APartePeriferica.UBICACION_NORTE_DEL_TEXTO;
    		else if (this.botonSur.getSelection())
    			loSeleccionado = APartePeriferica.UBICACION_SUR_DEL_TEXTO;
    		else if (this.botonCentroVertical.getSelection()){
    			loSeleccionado = APartePeriferica.UBICACION_CENTRO_VERTICAL_DEL_TEXTO;
    		}
    		
    		// The horizontal flag is OR-ed onto the vertical one. For example, Norte with Oriente
    		// gives UBICACION_NORTE_DEL_TEXTO | UBICACION_ORIENTE_DEL_TEXTO.
    		if (this.botonOccidente.getSelection())
    			loSeleccionado |= APartePeriferica.UBICACION_OCCIDENTE_DEL_TEXTO;
    		else if (this.botonOriente.getSelection())
    			loSeleccionado |= APartePeriferica.UBICACION_ORIENTE_DEL_TEXTO;
    		else if (this.botonCentroHorizontal.getSelection())
    			loSeleccionado |= APartePeriferica.UBICACION_CENTRO_HORIZONTAL_DEL_TEXTO;
    		// The combined mask replaces the old location, so a position whose radios are all
    		// cleared is dropped from it.
    		puerto.setUbicacionDelTexto(loSeleccionado);
    	}
    }
}
