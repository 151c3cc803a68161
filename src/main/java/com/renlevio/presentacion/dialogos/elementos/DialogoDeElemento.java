/*
 * Shows an SWT dialog for editing the element behind a graph node and writes the edits back to it.
 * The constructor takes the AElemento from the node and builds three helpers: resources (gr),
 * properties (gPro) and divisions (gc_divisiones). It also copies the element's profile, name line
 * and alignment. cargarHojasDelDialogo builds one tab per bit set in caracteristicasVisibles.
 * extraerInformacion reads the widgets back under the same bits and then marks the element as
 * created. If the element was never created, cancelar removes its node from the board instead.
 * Call setCaracteristicasVisibles before the tabs are built, since both the build and the
 * read-back check that mask.
 */
package com.renlevio.presentacion.dialogos.elementos;

import com.apariencia.LandF;
import com.conectores.IContenedorDeTrazadorRastreador;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.fGrafico.logica.corazon.grafo.dibujo.ADibujo;
import com.fGrafico.logica.corazon.grafo.texto.LineaDeTexto;
import com.gui.logica.api.IPuedeVerElMarcoGrafico;
import com.gui.logica.api.archimate_renlevio.GPropiedades;
import com.gui.logica.api.archimate_renlevio.IPropiedad;
import com.gui.logica.api.uml.IAtributo;
import com.gui.presentacion.marcoGrafico.MarcoGrafico;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.gui.presentacion.marcoGrafico.partes.Pizarrita;
import com.gui.presentacion.marcoGrafico.partes.pizarrita.DialogoGUI;
import com.gui.presentacion.marcoGrafico.partes.pizarrita.Division;
import com.gui.presentacion.marcoGrafico.partes.pizarrita.FirmaDeDivision;
import com.gui.presentacion.marcoGrafico.partes.pizarrita.GCaracteristica;
import com.gui.presentacion.marcoGrafico.partes.pizarrita.GDivision;
import com.gui.presentacion.marcoGrafico.partes.pizarrita.GRecurso;
import com.gui.presentacion.marcoGrafico.partes.pizarrita.MirableLLamable;
import com.gui.presentacion.marcoGrafico.partes.pizarrita.fabricas.FabricaDeDivision;
import com.librerias.UI;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.AElemento;
import com.renlevio.logica.core.componentes.Propiedad;
import com.renlevio.logica.core.mecanismosComunes.mecanismoDeExtensibilidad.Estereotipo;

import fGT.ILogueable;

import fGrafico.IPizarra;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.forms.widgets.Form;

public class DialogoDeElemento extends DialogoGUI implements IPuedeVerElMarcoGrafico{
	protected Nodo nodo;
	protected AElemento elemento;
	protected Pizarra pizarra;
	protected Vector	estereotipoValorRotulado;
	protected List<IAtributo> atributos;
	/**
	 * Properties helper whose labels and tooltips come from the RENLEVIO bundles; its propiedades
	 * list is filled when the tab is built and written back by extraerPropiedades.
	 */
	GPropiedades gPro;
	/**
	 * The node's graph must be an AElemento and the board a Pizarra, or the casts throw
	 * ClassCastException; tipo and elemento end up pointing to the same object.
	 */
	public DialogoDeElemento(Shell parent,int style,Nodo nodo,IPizarra pizarra){
		super(parent,style);
		this.nodo=nodo;
		tipo=elemento=(AElemento)nodo.getGrafo();
		this.pizarra=(Pizarra)pizarra;
		atributos=new ArrayList<IAtributo>();
		 gr=new GRecurso(nodo,this);
		gPro=new GPropiedades(){
			protected String getEtiqueta(String cad){
				return MarcoDeTrabajoRENLEVIO.etiquetas.getString(cad);
			}

			protected String getTooltip(String cad) {
				return MarcoDeTrabajoRENLEVIO.tooltips.getString(cad);
			}

			// Builds a Propiedad from the category, subcategory, name, type and value widgets,
			// turning the type text into a type through getTipo.
			protected IPropiedad armarPropiedad(){
				return new Propiedad(
						 CCategoria.getText(),
						 CSubcategoria.getText(),
						 TNombreDePropiedad.getText(),
						 getTipo(CTipoDePropiedad.getText()),
						 TValorDePropiedad.getText()
				);
			}
			protected int[] getOpcionesDeComando(){
				return new int[]{15};
			}

			// A null concept leaves the composite empty. propiedades is loaded from
			// getCopiaDeEstructura before any widget is made, because cargarPropiedades lists that
			// collection.
			public void llenarDialogoDePropiedades(Composite CAtributos,ADibujo concepto) {
				if(concepto==null){
					return;
				}
				cargarOpcionesDeComnado();
				propiedades=((AElemento)concepto).getCopiaDeEstructura(((AElemento)concepto));
				crearDialogoDePropiedad(CAtributos);
				crearBotonDeAdicionarCaracteristica(CAtributos,"presentacion/comandos/agregarPropiedad.png",getEtiqueta("Agregar"),getEtiqueta("Cambiar"));
				Form FEstructura = UI.ui.crearFormaEncuadrada(CAtributos,getEtiqueta("Propiedades"));
				// The check box starts from the visibility of the element's structure slot, and
				// extraerPropiedades writes its state back to that slot.
				BVisibilidadDeSlotDePropiedades=UI.ui.crearBoton(FEstructura.getBody(),getEtiqueta("Mostrar"),SWT.FLAT | SWT.CHECK | SWT.RIGHT_TO_LEFT);
				BVisibilidadDeSlotDePropiedades.setLayoutData(new GridData(SWT.END,SWT.FILL, true, false));
				BVisibilidadDeSlotDePropiedades.setBackground(LandF.SWT_COLOR_DE_CUERPO_DE_DIALOGO);
				BVisibilidadDeSlotDePropiedades.setSelection(
						((AElemento)concepto).getSlotDeEstructura().isVisible()
				);
				cargarPropiedades(FEstructura.getBody());
				FMensajeDePropiedad = GCaracteristica.ponerMensaje(CAtributos,getEtiqueta("Introduzca_propiedad"));
			}
		};
		gc_divisiones=new GDivision(elemento,this);
		perfil=elemento.getPerfil();
		alineacion=elemento.getNombreEnLineaDeTexto().getAlineacion();
		nombre= elemento.getNombreEnLineaDeTexto();
	}

	/**
	 * The logo sits in the top-right corner of the banner, at x = banner width minus logo width;
	 * for a 400-pixel banner and a 64-pixel logo that is x = 336. The board's artifact director
	 * must be ILogueable.
	 */
	protected void dibujarImagenDeFondo(GC g){
		super.dibujarImagenDeFondo(g);
		Image image=((ILogueable)pizarra.getDirectorDeArtefactos()).getLogo(2);
		g.drawImage(image,publicidad.getSize().x-image.getBounds().width,0);
	}

	protected String getEtiqueta(String cad){
		return MarcoDeTrabajoRENLEVIO.etiquetas.getString(cad);
	}
	protected String getTextoDePublicidad() {
		// The banner text is the label whose key is the element's simple class name.
		return getEtiqueta(elemento.getClass().getSimpleName());
	}

	/**
	 * Tabs are added in a fixed order, one for each set bit. testigo counts the tabs that will
	 * exist, including the drawing tab. For example, mask 0x21 (general plus drawing) gives
	 * testigo 2, so a container element also gets the link tab. Mask 0x01 gives 1, so it does not.
	 * VER_NADA gives 0, so the link tab is still added.
	 */
	protected void cargarHojasDelDialogo(){
		int testigo=0;
		if((caracteristicasVisibles & VER_GENERAL)==VER_GENERAL){
			Composite hojaGeneral=UI.ui.crearComposite(hojasDelDialgo,SWT.NONE);
			llenarDialogoGeneral(hojaGeneral,CON_TEXTO);
			llenarItem(hojaGeneral,getEtiqueta("General"),albumDeGUI.getImagen("AIA_GaleriaGrafica_GUI/tabs/general.png"));
			testigo++;
		}
		if((caracteristicasVisibles & VER_PROPIEDADES)==VER_PROPIEDADES){
			Composite hojaDeAtributos=UI.ui.crearComposite(hojasDelDialgo,SWT.NONE);
			llenarDialogoDePropiedades(hojaDeAtributos,elemento);
			llenarItem(hojaDeAtributos,getEtiqueta("Propiedades"),MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen("AIA_GaleriaGrafica_RENLEVIO/tabs/propiedad.png"));
			testigo++;
		}
		if((caracteristicasVisibles & VER_PERFILES)==VER_PERFILES){
			Composite hojaDePerfiles=UI.ui.crearComposite(hojasDelDialgo,SWT.NONE);
			llenarDialogoDePerfiles(hojaDePerfiles,"Perfil sobre RENLEVIO",sacarElNombreDelTipoQueDialoga(),elemento);
			llenarItem(hojaDePerfiles,getEtiqueta("Perfiles"),albumDeGUI.getImagen("AIA_GaleriaGrafica_GUI/comandos/perfiles.png"));
			testigo++;
		}
		if((caracteristicasVisibles & VER_RECURSOS)==VER_RECURSOS){
			Composite hojaDeRecursos=UI.ui.crearComposite(hojasDelDialgo,SWT.NONE);
			llenarDialogoDeRecursos(hojaDeRecursos,sacarElNombreDelTipoQueDialoga(),elemento);
			llenarItem(hojaDeRecursos,getEtiqueta("Recursos"),albumDeGUI.getImagen("AIA_GaleriaGrafica_GUI/recursos/recursos.png"));
			testigo++;
		}
		if((caracteristicasVisibles & VER_DIVISIONES)==VER_DIVISIONES){
			Composite hojaDeDivisiones=UI.ui.crearComposite(hojasDelDialgo,SWT.NONE);
			llenarDialogoDeDivisiones(hojaDeDivisiones);
			llenarItem(hojaDeDivisiones,getEtiqueta("Divisiones"),MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen("AIA_GaleriaGrafica_RENLEVIO/tabs/division.png"));
			testigo++;
		}
		// The drawing tab is counted here, before it is built, because the link tab is placed
		// ahead of it and needs the final count.
		testigo +=((caracteristicasVisibles & VER_DIBUJO)==VER_DIBUJO)?1:0;
		// La hoja de enlaces no se agrega cuando solo hay una hoja visible
		if(elemento instanceof IContenedorDeTrazadorRastreador && testigo !=1){
			Composite hojaDeLLamablesYVisores=UI.ui.crearComposite(hojasDelDialgo,SWT.NONE);
			llenarDialogoDeLLamablesYVisores(hojaDeLLamablesYVisores);
			llenarItem(hojaDeLLamablesYVisores,getEtiqueta("Enlazable"),albumDeGUI.getImagen("AIA_GaleriaGrafica_GUI/comandos/enlazable.png"));
		}
		if((caracteristicasVisibles & VER_DIBUJO)==VER_DIBUJO){
			Composite hojaDeDibujo=UI.ui.crearComposite(hojasDelDialgo,SWT.NONE);
			llenarDialogoDeDibujo(hojaDeDibujo,elemento);
			llenarItem(hojaDeDibujo,getEtiqueta("Dibujo"),albumDeGUI.getImagen("AIA_GaleriaGrafica_GUI/tabs/dibujo.png"));
		}
	}

	/**
	 * Resource helper; extraerDocumentacion hands its recursos list to the node as its
	 * documenters.
	 */
	protected GRecurso gr;
	/**
	 * Lays out a one-column grid with the resource group and the replace/add buttons. The list is
	 * then filled from the resources of nodo.
	 */
	private void llenarDialogoDeRecursos(Composite CRecursos,String nombre,AElemento elemento) {
		CRecursos.setLayout(new GridLayout(1,true));
		CRecursos.setLayoutData(new GridData(GridData.FILL_BOTH));
		gr.crearGrupoDeEspecificacionDeRecursos(CRecursos,"recurso");
		gr.crearBotonesDeRemplazarAdicionarCaracteristica(CRecursos,null);
		gr.llenarGrupoDeRecursosDelClasificador(CRecursos,nodo);
	}

	protected void extraerDatosGenerales() {
		// Stereotype, author and version keep their places in the vector, which is read back by
		// position; an empty field stays as a hidden line, so it draws nothing.
		estereotipoValorRotulado= new Vector();
		for(String texto:new String[]{CEstereotipo.getText(),TAutor.getText(),TVersion.getText()}){
			LineaDeTexto linea=new LineaDeTexto(texto,null,(byte)6);
			linea.setVisible(texto.length()>0);
			estereotipoValorRotulado.add(linea);
		}

		elemento.setEstereotipoValorRotulado(estereotipoValorRotulado);
		// A null or empty name field sets the simple name to "Nombre" and leaves the text of the
		// name line unchanged.
		if(TNombreDelTipo!=null && TNombreDelTipo.getText().length()>0){
			if(TNombreDelTipo!=null && TNombreDelTipo.getText().length()>0){
				elemento.setNombreSimple(TNombreDelTipo.getText());
				elemento.getNombreEnLineaDeTexto().setTexto(TNombreDelTipo.getText());
			}
		}else{
			elemento.setNombreSimple("Nombre");
		}
		// If both format buttons were selected, META is applied last and wins.
		if(BFormatoObjeto!=null && BFormatoObjeto.getSelection()){
			elemento.setRepresentacion(AElemento.OBJETO);
		}
		if(BFormatoMeta!=null && BFormatoMeta.getSelection()){
			elemento.setRepresentacion(AElemento.META);
		}
		if(BVisibilidadDeContenedorDeClasificador!=null){
			elemento.getContenedor().setVisible(BVisibilidadDeContenedorDeClasificador.getSelection());
		}
		if(BEditabilidadDeContenedorDeClasificador!=null){
			elemento.getContenedor().setEditable(BEditabilidadDeContenedorDeClasificador.getSelection());
		}
		// BNombreEnrutado has no null check, so this method depends on the general tab having been
		// built; extraerInformacion calls it only under VER_GENERAL.
		elemento.setEnrutadoElNombre(this.BNombreEnrutado.getSelection());
		if(BVisibilidadParaIconos!=null){
			// This is a static call, so the setting applies at the AElemento class level rather
			// than to this element alone.
			AElemento.setCaracteristicaIconizable(BVisibilidadParaIconos.getSelection());
		}
		// Writes back the alignment held by the dialog, which started as the element's own
		// alignment in the constructor.
		elemento.getNombreEnLineaDeTexto().setAlineacion(alineacion);
	}
	/**
	 * Every edited property is signed before the whole list replaces the element's structure. The
	 * slot check box is null when the properties tab was never built.
	 */
	protected void extraerPropiedades(){
		for(int i=0;i<gPro.propiedades.size();i++){
			 ((Propiedad)gPro.propiedades.get(i)).firmar();
		}
		elemento.setEstructura(gPro.propiedades);
		if(gPro.BVisibilidadDeSlotDePropiedades!=null){
			elemento.getSlotDeEstructura().setVisible(gPro.BVisibilidadDeSlotDePropiedades.getSelection());
		}
	}

	/**
	 * Only an element that was never confirmed is removed. If it lies inside a Pizarrita, that
	 * Pizarrita's board removes the node; otherwise this dialog's board does.
	 */
	protected void cancelar(){
		if(!elemento.isCreado()){
			Pizarrita pizarrita=(Pizarrita)elemento.getElementoVisualEnElQueEstaContenido();
			if(pizarrita!=null){
				pizarrita.getPizarra().borrarNodoCancelado(nodo);
			}else{
				pizarra.borrarNodoCancelado(nodo);
			}
		}
	}
	GDivision gc_divisiones;
	/**
	 * Wraps one division in a new node through a FabricaDeDivision built with a null argument.
	 */
	private Nodo crearNodoDeDivision(Division division) {
		FabricaDeDivision fd=new FabricaDeDivision(null);
		return (Nodo)fd.crearNodoDeDivicion(division);
	}
	/**
	 * Sections are read only for the tabs that were built, except documentation, which is always
	 * read. setCreado(true) runs last, so extraerDocumentacion still sees whether the element
	 * existed before this dialog opened.
	 */
	protected void extraerInformacion() {
		if((caracteristicasVisibles & VER_GENERAL)==VER_GENERAL){
			extraerDatosGenerales();
		}
		if((caracteristicasVisibles & VER_DIBUJO)==VER_DIBUJO){
			extraerDatosDeDibujo(elemento);
		}
		if((caracteristicasVisibles & VER_PROPIEDADES)==VER_PROPIEDADES){
			extraerPropiedades();
		}
		extraerDocumentacion();
		if((caracteristicasVisibles & VER_DIVISIONES)==VER_DIVISIONES){
			List<Nodo> nodosDeDivisiones=new ArrayList<Nodo>();
			// Each signature becomes a Division that carries its text line and position, and then
			// a node. The resulting list, which is empty if there are no signatures, replaces the
			// container's division nodes.
			for(int i=0;i<firmasDeDivisiones.size();i++){
				Division division=new Division((LineaDeTexto)firmasDeDivisiones.get(i).getFirma());
				division.setPosicion(firmasDeDivisiones.get(i).getPosicion());
				nodosDeDivisiones.add(crearNodoDeDivision(division));
			}
			elemento.getContenedor().setNodosDeDivisiones(nodosDeDivisiones);
		}
		elemento.setCreado(true);
	}

	/**
	 * For an element that already existed, the profile is always written back, even when it is
	 * null. For a new element it is written only when one was chosen. The documenters are replaced
	 * every time.
	 */
	private void extraerDocumentacion() {
		if(elemento.isCreado() || (perfil!=null)){
			elemento.setPerfil(perfil);
		}
		nodo.setDocumentadores(gr.recursos);
	}


	/**
	 * Returns the first item whose text equals nombre exactly, or null when none matches or the
	 * array is empty.
	 */
	protected TreeItem buscarItem(TreeItem[] items, String nombre) {
		TreeItem ti=null;
		for(int i=0;i<items.length;i++){
			 if(items[i].getText().equals(nombre)){ti=items[i];break;}
		}
		return ti;
	}
	/**
	 * Flags for the kind of name field; cargarHojasDelDialogo passes CON_TEXTO to
	 * llenarDialogoGeneral.
	 */
	public static int CON_COMBO		=0x01;
	public static int CON_TEXTO		=0x02;

	protected String getTooltip(String cad) {
		return MarcoDeTrabajoRENLEVIO.tooltips.getString(cad);
	}

	protected Button BVisibilidadDeContenedorDeClasificador;
	protected Button BEditabilidadDeContenedorDeClasificador;
	protected Button BFormatoObjeto;
	protected Button BFormatoMeta;
	protected Button BVisibilidadParaIconos;

	/**
	 * The two radio buttons share one group, and each starts from isObjeto or isMeta on the
	 * element.
	 */
	private void ponerGrupoDeRepresentacion(Composite c) {

		Group Representacion=UI.ui.crearAgrupacion(c, SWT.FLAT, new GridData(GridData.FILL_HORIZONTAL),getEtiqueta("Representacion"),2,true);
		 BFormatoObjeto=UI.ui.crearBoton(Representacion,getEtiqueta("Objeto"),SWT.FLAT | SWT.RADIO);
		 	 BFormatoObjeto.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
		 BFormatoMeta  =UI.ui.crearBoton(Representacion,getEtiqueta("Meta"),SWT.FLAT | SWT.RADIO);
		 	 BFormatoMeta.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
		 	 BFormatoObjeto.setSelection(elemento.isObjeto());
		 	 BFormatoMeta.setSelection(elemento.isMeta());
	}

	/**
	 * Check boxes start from the container's visible and editable states, and
	 * extraerDatosGenerales reads them back.
	 */
	private void ponerGrupoDeContenedor(Composite c) {
		Group Contenedor=UI.ui.crearAgrupacion(c, SWT.FLAT, new GridData(GridData.FILL_HORIZONTAL),getEtiqueta("Contenedor"),2,true);
		BVisibilidadDeContenedorDeClasificador=UI.ui.crearBoton(Contenedor,getEtiqueta("Visible"),SWT.FLAT | SWT.CHECK);
			BVisibilidadDeContenedorDeClasificador.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			BVisibilidadDeContenedorDeClasificador.setSelection(elemento.getContenedor().isVisible());
		BEditabilidadDeContenedorDeClasificador  =UI.ui.crearBoton(Contenedor,getEtiqueta("Editable"),SWT.FLAT | SWT.CHECK);
			BEditabilidadDeContenedorDeClasificador.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			BEditabilidadDeContenedorDeClasificador.setSelection(elemento.getContenedor().isEditable());
	}
	protected void llenarDialogoGeneral(Composite c, int tipoDeNombre) {
		Composite CElemento=UI.ui.crearSeccion(c,getEtiqueta("Elemento"),1,true)[1];
		llenarDialogoDeNombre(CElemento,elemento.isCreado(),elemento.isEnrutadoElNombre(),elemento.getEstereotipoValorRotulado(),new Estereotipo(null,(byte)0x00));
		Composite CRepresentacionYContenedor=UI.ui.crearComposite(CElemento,SWT.FLAT);
		CRepresentacionYContenedor.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		GridLayout gl=new GridLayout(2,false);
		gl.marginWidth=0;
		CRepresentacionYContenedor.setLayout(gl);
		ponerGrupoDeRepresentacion(CRepresentacionYContenedor);
		ponerGrupoDeContenedor(CRepresentacionYContenedor);
		ponerCopyright(CElemento, elemento.getEstereotipoValorRotulado(),false);
		ponerEtiquetaDeMensaje(c);
		mantenerEtiquetaDeMensajeAlFinal();
	}

	protected void llenarDialogoDePropiedades(Composite c, AElemento elemento) {
		gPro.llenarDialogoDePropiedades(c,elemento);
	}

	public void setCaracteristicasVisibles(int caracteristicasVisibles) {
		this.caracteristicasVisibles = caracteristicasVisibles;
	}
	public Image getImagen(MarcoGrafico mg){return mg.getIcono();}

	/**
	 * Tab bits: VER_TODO is 0x01|0x02|0x04|0x08|0x10|0x20 = 0x3F, so by default every tab is
	 * shown.
	 */
	public static final int VER_NADA            =0x00;
	public static final int VER_GENERAL         =0x01;
	public static final int VER_PROPIEDADES     =0x02;
	public static final int VER_PERFILES        =0x04;
	public static final int VER_RECURSOS        =0x08;
	public static final int VER_DIVISIONES      =0x10;
	public static final int VER_DIBUJO          =0x20;
	public  static final int VER_TODO            =0x3F;
	protected int caracteristicasVisibles=VER_TODO;
	protected Table tablaDeDivision;
	Button BHorizontal;
	Button BVertical;
	/**
	 * Returns the part after the last dot; for a name with no dot, lastIndexOf gives -1 and the
	 * whole name is returned.
	 */
	protected String sacarElNombreDelTipoQueDialoga(){
		String nombreDeLaClase=this.elemento.getClass().getName();
		return nombreDeLaClase.substring(nombreDeLaClase.lastIndexOf(".")+1);
	}

	/**
	 * Accepts every graphic frame.
	 */
	public boolean puedeVerEsteMarcoGrafico(MarcoGrafico mg) {
		return true;
	}
	protected String getMensajeDelTipo(){
		return getEtiqueta("Introduzca_nombre_del_elemento");
	}

	/**
	 * Read by extraerInformacion to rebuild the division nodes; it starts empty.
	 */
	protected List<FirmaDeDivision> firmasDeDivisiones= new ArrayList<FirmaDeDivision>();
	protected Text TDivision;
	/**
	 * Builds the divisions tab: the entry group for the text, the replace/add buttons, then the
	 * list of divisions, all through gc_divisiones.
	 */
	private void llenarDialogoDeDivisiones(Composite padre) {
		padre.setLayout(new GridLayout(1,true));
		padre.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL));
		gc_divisiones.craerGrupoDeEspecificacionDeTextoComodin(padre,getEtiqueta("Division"));
		gc_divisiones.crearBotonesDeRemplazarAdicionarCaracteristica(padre,null);
		gc_divisiones.llenarGrupoDeTextoComodin(padre,getEtiqueta("Divisiones"));
	}

	/**
	 * The link tab is built by a MirableLLamable that works on this board and element.
	 */
	protected Table llenarDialogoDeLLamablesYVisores(Composite padre) {
		return new MirableLLamable(pizarra,elemento,this).llenarDialogoDeLLamablesYVisores(padre,3);
	}

	protected Table tablaDeAtributo;
	protected Label LMensajeDeAtributo;
}
