/*
 * Defines the abstract diagram element, which sizes itself from its text lines, a property
 * compartment and a nested board, then paints those parts top to bottom and routes mouse events to
 * its satellites, board, properties and name. Layout and painting share the transient running
 * height altoAcumulado. dibujarConCompartimiento resets it, sets width and height through the text
 * pass, and each painted section then moves it down so the next one starts below. Subclasses
 * supply the shape drawing, the default dialog options and the dialog itself. The OBJETO or META
 * representation changes the height offsets, the minimum height, the division lines and the
 * gradient colours.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos;

import com.apariencia.LandF;
import com.componentes.central.Album;
import com.conectores.IContenedorDeTrazadorRastreador;
import com.conectores.ITrazadorRastreador;
import com.fGrafico.logica.componentes.cargadorDePerfiles.Perfil;
import com.fGrafico.logica.corazon.AElementoVisual;
import com.fGrafico.logica.corazon.grafo.AGrafo;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.fGrafico.logica.corazon.grafo.dibujo.ADibujo;
import com.fGrafico.logica.corazon.grafo.texto.LineaDeTexto;
import com.fGrafico.logica.patrones.decorador.ComponenteVisual;
import com.fGrafico.logica.patrones.proximity.separador.IMedible;
import com.fGrafico.logica.patrones.proximity.separador.IMedidor;
import com.fGrafico.logica.patrones.proximity.separador.IOrganizable;
import com.fGrafico.logica.patrones.proximity.separador.IOrganizador;
import com.fGrafico.presentacion.dialogos.Dialogo;
import com.gui.MarcoDeTrabajo;
import com.gui.logica.api.IAtador;
import com.gui.logica.api.IBarraDeCaracteristica;
import com.gui.logica.api.ICategoria;
import com.gui.logica.api.ICharlador;
import com.gui.logica.api.INominable;
import com.gui.logica.api.IReglaDeContenimiento;
import com.gui.logica.componentes.compartimiento.Compartimiento;
import com.gui.logica.componentes.gestorDeSatelites.GestorDeSatelites;
import com.gui.logica.componentes.modificadoresDeTexto.ModificadorConImagen;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.gui.presentacion.marcoGrafico.partes.Pizarrita;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.PaletaRENLEVIO;
import com.renlevio.logica.core.componentes.Propiedad;
import com.renlevio.logica.core.componentes.VerificadorDeNombre;
import com.renlevio.presentacion.dialogos.elementos.DialogoDeElemento;
import com.renlevio.presentacion.menus.MenuDeElemento;

import fGrafico.IAnidador;
import fGrafico.IFirmable;
import fGrafico.ILineaDeTexto;
import fGrafico.IModificadorDeTexto;
import fGrafico.IPizarra;
import fGrafico.IPlantillable;

import java.awt.Dimension;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.GCData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Pattern;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;

/**
 * Combines the inherited drawing and hit behaviour of ADibujo with naming, nesting, measuring,
 * organizing and tracing contracts, so one instance is both a painted node and a model element.
 */
public abstract class AElemento extends ADibujo implements IPlantillable, ComponenteVisual, ICategoria, IAnidador, IMedible, IOrganizable, INominable, IContenedorDeTrazadorRastreador
{
	/**
	 * Fixed serial id. Changing it makes previously written streams of this class unreadable.
	 */
	static final long serialVersionUID = 1705197204L;

	protected List estereotipoValorRotulado;  //componentes de tipo IFirmable
	protected LineaDeTexto nombre; 
	/**
	 * Package-like prefix. getNombreEnrutado joins it to nombreSimple with a dot, and an empty
	 * string means no prefix.
	 */
	protected String rutaDelNombre;	
	protected String nombreSimple;
	
	protected static final int ANCHO_NECESARIO_PARA_ALINEAR_IZQUIERDA_DERECHA_CENTRO = 20;
	public static final int OBJETO = 1;
	public static final int META = 2;
	public static final int ALTO_DEL_DIBUJO = 40;
	public static int UBICACION_NORTE_DEL_TEXTO = 1;
	public static int UBICACION_CENTRO_DEL_TEXTO = 2;
	public static int UBICACION_SUR_DEL_TEXTO = UBICACION_NORTE_DEL_TEXTO;
	
	/**
	 * Running vertical offset from posicionY during one layout and paint pass. It is not
	 * serialized, iniciarCalculos resets it, and text lines (font height plus 2) and the
	 * compartment advance it.
	 */
	protected transient int altoAcumulado;
	protected String visibilidad;
	protected boolean abstracto;
	protected boolean hoja;
	boolean codigoGenerado;
	boolean enrutadoElNombre;
	protected boolean nombreDividido;	
	/**
	 * Static, so it is shared by every element. It picks the text indent (18 or 6), the width
	 * padding (16 or 4), the compartment indent (16 or 10) and whether nested attributes get an
	 * image modifier. It is also written into and read from each serialized element.
	 */
	static boolean caracteristicaIconizable=true; 
	protected String rutaDeImagen;
	/**
	 * Set by darAltoTotalObteniendoAltoDelNombreEstereotipoYValorRotulado to the starting offset
	 * used above the text lines.
	 */
	protected int altoDeDibujo;
	/**
	 * Compared against OBJETO and META by isObjeto and isMeta, so any other value makes both of
	 * them false.
	 */
	private int representacion = OBJETO;
	protected String rutaDeImageComoDibujo;
	protected List<Propiedad> propiedades;
	/**
	 * Wraps the same list instance as propiedades. setEstructura keeps the two aligned.
	 */
	protected Compartimiento SlotDeEstructura;
	/**
	 * Nested board for child nodes. It starts hidden, and while hidden it gets no mouse events and
	 * adds no height.
	 */
	protected Pizarrita contenedor;
	protected ICharlador charlador;
	/**
	 * Manages the binders and the feature bar around the element. It receives mouse events before
	 * anything else.
	 */
	protected GestorDeSatelites presentador;
	protected Perfil perfil;
	ITrazadorRastreador trazadorRastreador;
	private transient String[] codigo = {"",""};//para que getCodigo no retorne null
	/**
	 * organizador, mediciones and medidor are not serialized, so after loading they must be set
	 * again before organizar or medir is called.
	 */
	transient IOrganizador organizador;
	transient List mediciones;
	transient IMedidor medidor;
	
	public AElemento(String nombreSimple,IReglaDeContenimiento reglaDeContenimiento,String rutaDeImagen)
	{
		// Places the element at the origin.
		this(nombreSimple,0,0,reglaDeContenimiento,rutaDeImagen);
	}
	
	public AElemento(String nombreSimple,int x,int y,IReglaDeContenimiento reglaDeContenimiento,String rutaDeImagen)
	{
		// Uses a default size of 45 by 35.
		this(nombreSimple,x,y,45,35,reglaDeContenimiento,rutaDeImagen);
	}
	
	/**
	 * Builds the profile from the image path through the shared album, sets geometry and colours,
	 * then creates the name line, the property compartment and the hidden nested board. Each of
	 * these is tied back to this element as its container.
	 */
	public AElemento(String nombreSimple,int x,int y,int ancho,int alto,IReglaDeContenimiento reglaDeContenimiento,String rutaDeImagen)
	{
		this.rutaDeImagen=rutaDeImagen;
		perfil= new Perfil("nombre",rutaDeImagen,MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutaDeImagen),"descripcion","categoria");

		// Holds this object's monitor while position, size and colours are assigned, so code that
		// reads them under the same lock sees them together.
		synchronized(this){
		posicionX=x;
		posicionY=y;		
		this.ancho=ancho;
		this.alto=alto;
		colorDeContorno=PaletaRENLEVIO.COLOR_DE_CONTORNO_RENLEVIO;
		colorDeRelleno=PaletaRENLEVIO.COLOR_DE_FONDO_RENLEVIO;
		}
		estereotipoValorRotulado=new ArrayList();
		visibilidad=new String("public");
		abstracto=false;
		hoja=false;		
		// A null name falls back to the localized "Anonimo" label.
		this.nombreSimple=nombreSimple!=null?nombreSimple:MarcoDeTrabajo.etiquetas.getString("Anonimo");
		nombre=new LineaDeTexto(this.nombreSimple,null,(byte)6);
		// The verifier is bound to this element, so name edits are checked against it.
		nombre.setVerificador(new VerificadorDeNombre(this));
		rutaDelNombre=new String();
		propiedades=Propiedad.cargarPropiedades();
		codigoGenerado=false;
		// The compartment is created after propiedades is loaded, because it is given that list.
		SlotDeEstructura=new Compartimiento(propiedades);
		SlotDeEstructura.setElementoVisualEnElQueEstaContenido(this);
		contenedor=new Pizarrita(this,null,reglaDeContenimiento);
		contenedor.setElementoVisualEnElQueEstaContenido(this);
		nombreDividido=false;
		// Hiding the board at creation keeps mouseDown, mouseMove and mouseUp from forwarding to
		// it, and keeps layout from counting its width or height.
		contenedor.setVisible(false);
		presentador=new GestorDeSatelites(this);
	}
	
	/**
	 * Returns a new list, in the same order, holding a copy of each property made by getCopia.
	 * Adding or removing entries therefore leaves this element's list untouched.
	 */
	public List<Propiedad> getCopiaDeEstructura(AElemento elementoClonado)
	{
		List<Propiedad> estructuraClonada=new ArrayList<Propiedad>();
		
		for(Propiedad propiedad:this.propiedades)
		{
			estructuraClonada.add((Propiedad)propiedad.getCopia());
		}
		
		return estructuraClonada;
	}
	
	public String getRutaDeImageComoDibujo()
	{
		return rutaDeImageComoDibujo;
	}



	public void setRutaDeImageComoDibujo(String rutaDeImageComoDibujo)
	{
		this.rutaDeImageComoDibujo=rutaDeImageComoDibujo;
	}
	
	/**
	 * Retorna el nombre simple de este elemento RENLEVIO.
	 * @return El nombre simple
	 */
	public String getNombreSimple()
	{
		return nombreSimple;
	}

	/**
	 * Coloca el nombre simple de este elemento RENLEVIO.
	 * @param nombreSimple El nombre simple
	 * @see AElemento#isEnrutadoElNombre()
	 */
	public void setNombreSimple(String nombreSimple)
	{
		this.nombreSimple=nombreSimple;
	}
	
	/**
	 * Retorna el ancho en pixeles de la linea de texto más ancha.
	 * @param pintor lienzo de dibujo
	 * @param texto Lista, puede ser de líneas de texto o presentables: IFirmable,IDivisible
	 * @return Anchura en pixeles
	 */
	public static int elTextoMasLargo(GC pintor,List texto)
	{
		int maxLongitud=0;
		
		for(int i=0 ; i<texto.size() ; i++)
		{
			ILineaDeTexto linea=((IFirmable)texto.get(i)).getFirma();
			int longitud=pintor.textExtent(linea.getTexto()).x;
			
			if( (longitud > maxLongitud) && linea.isVisible())
			{
				maxLongitud=longitud;
			}
		}
		
		return maxLongitud;
	}	
	
	/**
	 * Gives the left offset that centres the text: half of the spare width, taken by an arithmetic
	 * shift. For example, ancho 100 and text 60 give 20, while text 140 gives -20.
	 */
	protected int centrar(String texto,GC pintor)
	{
		return (this.ancho - pintor.textExtent(texto).x) >> 1;
	}
	
	protected int centrar(LineaDeTexto linea,GC pintor)
	{
		 return centrar(linea.getTexto(),pintor);
	}
	
	/**
	 * Draws each visible line at posX plus the offset and posY plus altoAcumulado, then adds font
	 * height plus 2. For example, with font height 14 and altoAcumulado starting at 40, three
	 * lines land at 40, 56 and 72, leaving 88. Hidden lines take no space.
	 */
	protected void dibujarTextos(List lis,GC pintor,IPizarra pizarra,boolean aColor,boolean centrar,int posX,int posY)
	{
		int altoDeFuente=pintor.getFontMetrics().getHeight();
		// This indent applies only when centrar is false. Otherwise each line's own centring
		// offset replaces it.
		int offsetEnX = isCaracteristicaIconizable()?18:6;
		
		for(int i=0; i<lis.size() ; i++)
		{	
			LineaDeTexto linea=(LineaDeTexto)((IFirmable)lis.get(i)).getFirma();

			if(linea.isVisible())
			{
				if(centrar)
					offsetEnX=centrar(linea,pintor);
				AGrafo elementoVisualEnElQueEstaContenido=(AGrafo)this.elementoVisualEnElQueEstaContenido;
				
				// When this element sits inside another graph, each line receives that parent's
				// offset up to its board so its relative position follows the nesting.
				if(elementoVisualEnElQueEstaContenido!=null)
				{
					int posXRelativa=elementoVisualEnElQueEstaContenido.getPosicionXRelativaHastaELContenedor(null, null);
					int posYRelativa=elementoVisualEnElQueEstaContenido.getPosicionYRelativaHastaELContenedor(null, null);
					linea.setPosicionXRelativa(posXRelativa);
					linea.setPosicionYRelativa(posYRelativa);
				}
					
				linea.setPosicionX(posX + offsetEnX);
				linea.setPosicionY(posY + altoAcumulado);				
				linea.dibujar(pintor,pizarra,aColor, null);
				altoAcumulado += (altoDeFuente + 2);
			}
		}		
	}
	
	protected void dibujarTextos(List lis,GC pintor,IPizarra pizarra,boolean aColor,boolean centrar)
	{
		dibujarTextos(lis,pintor,pizarra,aColor,centrar,this.posicionX,this.posicionY);
	}
	
	/**
	 * True when at least one item's signature is visible. An empty list gives false.
	 */
	protected boolean sePuedeDibujarLinea(List lis)
	{		
		boolean dibujable=false;
		
		if(lis.size()>0)
		{			
			for(int i=0; i<lis.size(); i++)
			{
				if(((IFirmable)lis.get(i)).getFirma().isVisible())
					dibujable=true;
			}
			
			return dibujable;
		}
			
		return dibujable;
		
	}
	
	public void interrumpirDecoradoresYBarra(Thread hilo)
	{
		presentador.interrumpirDecoradoresYBarra(hilo);
	}

	/**
	 * Metodo redefinirle para especificar si la imagen se puede dibujar.
	 * @return true/false dependendiendo si se puede dibujar la imagen 
	 */
	protected boolean sePuedeDibujarLaImagen()
	{
		// Draws the stereotype image for meta elements, and for objects only when the profile's
		// path differs from the element's own image path.
		return ! isObjeto() || ! perfil.ruta.equals(rutaDeImagen);
	}
	
	protected void dibujarImagenDeEstereotipo(GC pintor,IPizarra pizarra,boolean aColor,Object token)
	{
		 if(perfil!=null && sePuedeDibujarLaImagen()){
			perfil.getImagenDeEstereotipo(this).dibujar(pintor,pizarra,aColor, null); 
		 }
	}
	
	/**
	 * The speech bubble appears only while the element is hovered, 10 pixels right of its right
	 * edge and level with its top.
	 */
	private void dibujarCharlador(GC pintor,IPizarra pizarra,boolean aColor,Object token, String mensaje,
			String rutaConNombre) {
			if(charlador!=null && isSobrepasado()){
				charlador.setMensaje(mensaje);
				charlador.setPosicionX(posicionX + this.ancho + 10);
				charlador.setPosicionY(posicionY);			
				charlador.dibujar(pintor,pizarra,aColor, token, rutaConNombre);
		}
	}
	
	/**
	 * For an object whose board is shown, draws 10 pixel ticks at both bottom corners: one
	 * vertical and one horizontal per corner.
	 */
	protected void mostrarIndicadoresDeDibujo(GC pintor){
		if(isObjeto() && contenedor.isVisible()) {
			//	Fondo
			pintor.drawLine(posicionX, posicionY + this.alto, posicionX, posicionY + this.alto - 10);
			pintor.drawLine(posicionX + this.ancho, posicionY + this.alto, posicionX + this.ancho, posicionY + this.alto - 10);
			//Frente
			pintor.drawLine(posicionX, posicionY + this.alto, posicionX + 10, posicionY + this.alto);
			pintor.drawLine(posicionX + this.ancho, posicionY + this.alto, posicionX + this.ancho - 10, posicionY + this.alto);
		}
		
	}
	
	/**
	 * Selection outline takes priority over hover. While an arc is being bound, hover shows style
	 * 1 with a "can bind" tooltip or style 2 with a "cannot bind" tooltip. Otherwise hover shows
	 * style 1 and lights the decorators. Indicators, the stereotype image and the satellites are
	 * drawn in every case.
	 */
	public void dibujar(GC pintor,IPizarra pizarra,boolean aColor, Object token)
	{	
		setPresentado(true);		
		if(isEscogido())
			presentarEscogencia(posicionX, posicionY,ancho,alto,pintor);
		
		else if(isSobrepasado())
		{
			// The board passed in must be a Pizarra whenever the element is hovered, because of
			// this cast.
			if(((Pizarra)pizarra).estaAtandoseUnArco())
			{
				if(((Pizarra)pizarra).puedeElArcoAtarseAEsteGrafo(this))
				{
					this.presentarSobrepaso(posicionX, posicionY, ancho, alto, pintor, 1);
					String mensaje=MarcoDeTrabajoRENLEVIO.tooltips.getString("puedeAtar");
					String rutaGif=MarcoDeTrabajoRENLEVIO.tooltips.getString("puedeAtarPNG");
					dibujarCharlador(pintor,pizarra,aColor, token, mensaje,rutaGif);
				}
				else
				{
					this.presentarSobrepaso(posicionX, posicionY, ancho, alto, pintor, 2);
					String mensaje=MarcoDeTrabajoRENLEVIO.tooltips.getString("noPuedeAtar");
					String rutaGif=MarcoDeTrabajoRENLEVIO.tooltips.getString("noPuedeAtarPNG");
					dibujarCharlador(pintor,pizarra,aColor, token, mensaje,rutaGif);
				}
				
			}
			else
			{		
				presentarSobrepaso(posicionX, posicionY, ancho, alto, pintor, 1);				
				presentador.prenderDecoradores(pintor,pizarra,aColor);
				
			}			
		}

		mostrarIndicadoresDeDibujo(pintor);
		dibujarImagenDeEstereotipo(pintor,pizarra,aColor,token);
		presentador.dibujarTodosLosAtadoresYBarra(pintor,pizarra,aColor);	
	}	

	/**
	 * Draws an L-shaped shadow along the bottom and right edges, shifted by profundidad. For
	 * example, position (10,20), size 50x30 and depth 3 give the points (13,53), (63,53), (63,23).
	 */
	protected void sombrear(GC pintor,int profundidad)
	{
		int anchisimo=posicionX + this.ancho;
		int altisimo=posicionY + this.alto;
		int[] xys=new int[6];		
		xys[0]=posicionX + profundidad;
		xys[1]=altisimo + profundidad;
		xys[2]=anchisimo + profundidad;
		xys[3]=altisimo + profundidad;
		xys[4]=anchisimo + profundidad;
		xys[5]=posicionY + profundidad;
		pintor.drawPolyline(xys);
	}	
	
	public List getEstructura()
	{
		return propiedades;
	}
	
	/**
	 * Replaces the property list and hands the same list to the compartment, so what is drawn and
	 * what is stored stay one list.
	 */
	public void setEstructura(List propiedades)
	{
		this.propiedades=propiedades;
		SlotDeEstructura.setGrafos(propiedades);
	}
	
	public List getEstereotipoValorRotulado()
	{
		return estereotipoValorRotulado;
	}
	
	public void setEstereotipoValorRotulado(List estereotipoValorRotulado)
	{		
		this.estereotipoValorRotulado=estereotipoValorRotulado;
	}

	/**
	 * Retorna la ruta completa/enrutada del nombre de este elemento RENLEVIO.
	 * @return El nombre ruteado
	 */
	public String getNombreEnrutado()
	{		
		// For example, rutaDelNombre "a.b" and nombreSimple "C" give "a.b.C". An empty route gives
		// just "C".
		return rutaDelNombre.length() > 0 ? rutaDelNombre + "." + nombreSimple : nombreSimple;
	}
	
	public String getNombre()
	{
		return nombre.getTexto();
	}
	
	/**
	 * Changes only the text line. firmar, called on each layout through
	 * definirDimesionesConRespectoAlNombreObteniendoElAlto, rewrites that text from nombreSimple
	 * or the routed name.
	 */
	public void setNombre(String nombre)
	{
		this.nombre.setTexto(nombre);
	}
	
	public LineaDeTexto getNombreEnLineaDeTexto()
	{
		return nombre;
	}
	
	public void setNombreEnLineaDeTexto(LineaDeTexto nombre)
	{
		// The incoming line gets a verifier bound to this element before it replaces the current
		// name.
		nombre.setVerificador(new VerificadorDeNombre(this));
		this.nombre=nombre;
	}		
	
	
	public void setCharlador(ICharlador charlador){
		this.charlador=charlador;
	}
	
	public boolean isAbstracto()
	{
		return abstracto;
	}	
	
	public void setAbstracto(boolean abstracto)
	{
		this.abstracto = abstracto;
		// An abstract element's name is shown in italics.
		nombre.setTextoItalico(abstracto);
	}	
	
	public boolean isHoja()
	{
		return hoja;
	}
	
	public void setHoja(boolean hoja)
	{
		this.hoja=hoja;
	}
	
	public boolean isCodigoGenerado()
	{
		return codigoGenerado;
	}
	
	public void setCodigoGenerado(boolean codigoGenerado)
	{
		this.codigoGenerado=codigoGenerado;
	}

	public boolean isEnrutadoElNombre()
	{
		return enrutadoElNombre;
	}
	
	public void setEnrutadoElNombre(boolean nombreRuteado)
	{
		this.enrutadoElNombre=nombreRuteado;
	}
	
	public String getRutaDelNombre()
	{
		return rutaDelNombre;
	}

	/**
	 * Besides storing the route, pushes it to the nested board as its package path. setPaquete
	 * writes the same field without doing this.
	 */
	public void setRutaDelNombre(String ruta)
	{		
		rutaDelNombre=ruta;
		contenedor.getPizarra().setRutaDelPaquete(ruta);
	}
	
	public String getVisibilidad()
	{
		return visibilidad;
	}
	
	public void setVisibilidad(String visibilidad)
	{
		this.visibilidad=visibilidad;
	}
	
	public static boolean isCaracteristicaIconizable()
	{
		return caracteristicaIconizable;
	}
	
	public static void setCaracteristicaIconizable(boolean iconizable)
	{
		caracteristicaIconizable=iconizable;
	}
	
	/**
	 * If the element is now selected, the press goes to the compartment and the board stored under
	 * "pizarra" in the canvas data is repainted. If it has just been deselected, the compartment's
	 * expand and collapse button is hidden and the board is repainted. The event source must be
	 * that Canvas.
	 */
	private void verificarCompartimiento(MouseEvent e,boolean estabaEscogido)
	{
		if(isEscogido())
		{	
			SlotDeEstructura.mouseDown(e);
			((IPizarra)((Canvas)e.getSource()).getData("pizarra")).presentar();
		}
		else
		{
			if(estabaEscogido)
			{
				SlotDeEstructura.setVisibleBotonDespliegueContraccion(false);
				((IPizarra)((Canvas)e.getSource()).getData("pizarra")).presentar();
			}
		}
	}
	
	/**
	 * tipo uses the SWT event constants SWT.MouseDown, SWT.MouseUp and SWT.MouseDoubleClick. Any
	 * other value is ignored. A null list is also ignored.
	 */
	private void propagarEventoHaciaCarcteristicas(MouseEvent e,List<MouseListener> caracteristicas,int tipo){
		if(caracteristicas!=null) {
			for(int i=0;i<caracteristicas.size();i++){
				switch(tipo){
				case SWT.MouseDown: caracteristicas.get(i).mouseDown(e); break;			
				case SWT.MouseUp: caracteristicas.get(i).mouseUp(e); break;
				case SWT.MouseDoubleClick: caracteristicas.get(i).mouseDoubleClick(e); break;
				}
			}
		}
	} 
	/**
	 * A cropped element drops its selection and ignores the press. Otherwise the press goes to
	 * satellites, then to the shown board, which can claim it. After that come the binders, the
	 * inherited handling, the compartment check, each property and finally the name.
	 */
	public void mouseDown(MouseEvent e)
	{		
		if(isRecortado()){
			setEscogido(false);
			return;			
		}
		
		presentador.mouseDown(e); //barra y atadores primero
		if(contenedor.isVisible())
		{
			contenedor.mouseDown(e);
			if(contenedor.tieneElementosVisualesEscogidosPorAdelantado())
			{
				setEscogido(false); //esto lo hace para permitir seleccionar el padre
				return;
			}
		}
		// Captured before super.mouseDown can change escogido, so verificarCompartimiento can tell
		// that the element has just been deselected.
		boolean estabaEscodigo=escogido;
		presentador.propagarEventoHaciaTodosLosAtadores(e,SWT.MouseDown);
		super.mouseDown(e);
		verificarCompartimiento(e,estabaEscodigo);
		propagarEventoHaciaCarcteristicas(e,(List)propiedades,SWT.MouseDown);
		nombre.mouseDown(e);	
	}

	/**
	 * Stops when the satellites consume the move. While the board has work in progress or a
	 * preselected child, this element clears its own hover and selection so only the inner item
	 * reacts.
	 */
	public void mouseMove(MouseEvent e)
	{		
		if(isRecortado())
			return;
		if(presentador.mouseMove(e))
			return;			
		if(contenedor.isVisible()){//propaga el evento hacia las cosas de adentro
			contenedor.mouseMove(e);
			if(contenedor.tieneTrabajoEnCurso(null) || contenedor.tieneElementosVisualesEscogidosPorAdelantado()){
				setSobrepasado(false);
				setEscogido(false);
				return;
			}
		}
		super.mouseMove(e);
		presentador.propagarEventoHaciaTodosLosAtadores(e,SWT.MouseMove);
		
	}
	

	/**
	 * Tracing fires only when a tracer is set, the element is selected, its name is not selected
	 * and the board has no work in progress for this element.
	 */
	public void mouseDoubleClick(MouseEvent e){
		super.mouseDoubleClick(e);
		propagarEventoHaciaCarcteristicas(e,(List)propiedades,SWT.MouseDoubleClick);
		nombre.mouseDoubleClick(e);
		contenedor.mouseDoubleClick(e);
		if(trazadorRastreador!=null && isEscogido() && !nombre.isEscogido() && !contenedor.tieneTrabajoEnCurso(this))
			trazadorRastreador.trazar();		
	}
	
	/**
	 * Ignored when cropped. Satellites and the shown board see the release before the inherited
	 * handling, the binders, the properties and the name.
	 */
	public void mouseUp(MouseEvent e)
	{		
		if(isRecortado())
			return;
		
		presentador.mouseUp(e);
		if(contenedor.isVisible())
			contenedor.mouseUp(e);
		super.mouseUp(e);
		presentador.propagarEventoHaciaTodosLosAtadores(e,SWT.MouseUp);
		propagarEventoHaciaCarcteristicas(e,(List)propiedades,SWT.MouseUp);		
		nombre.mouseUp(e);
	}
	
	/**
	 * Switches the satellite presentation on only on the change from not hovered to hovered.
	 * Leaving hover does not switch it off here.
	 */
	public void setSobrepasado(boolean sobrepasado){
		if(sobrepasado && ! this.sobrepasado)
		{
			presentador.activo=true;
		}
		
		super.setSobrepasado(sobrepasado);
	}
	
	
	public void setAtadoresHorizontalesAbajo(IAtador[] atadoresHorizontalesAbajo){
		presentador.atadoresHorizontalesAbajo=atadoresHorizontalesAbajo;
	}
	
	public void setAtadoresHorizontalesArriba(IAtador[] atadoresHorizontalesArriba){
		presentador.atadoresHorizontalesArriba=atadoresHorizontalesArriba;
	}
	
	public void setAtadoresVerticalesDerecha(IAtador[] atadoresVerticalesDerecha){
		presentador.atadoresVerticalesDerecha=atadoresVerticalesDerecha;
	}
	
	public void setAtadoresVerticalesIzquierda(IAtador[] atadoresVerticalesIzquierda){
		presentador.atadoresVerticalesIzquierda=atadoresVerticalesIzquierda;
	}
	
	public void setBarra(IBarraDeCaracteristica barra){
		presentador.barra=barra;
	}
	
	/**
	 * As a side effect, sets ancho to the widest stereotype line plus the icon padding. It returns
	 * the name width plus the padding plus 20. For example, with icons on, stereotypes at 80 and a
	 * name at 90, ancho becomes 96 and 126 is returned.
	 */
	protected int definirElMaximoAnchoConRespectoAlTexto(GC pintor)
	{
		int offsetIconoDeEstereotipo=this.perfil==null?ANCHO_NECESARIO_PARA_ALINEAR_IZQUIERDA_DERECHA_CENTRO:ANCHO_NECESARIO_PARA_ALINEAR_IZQUIERDA_DERECHA_CENTRO;
		int offsetIcono=isCaracteristicaIconizable()?16:4;
		this.ancho=elTextoMasLargo(pintor,estereotipoValorRotulado)+offsetIcono;
		Vector v=new Vector();
		v.add(nombre);
		return elTextoMasLargo(pintor,v)+offsetIcono+offsetIconoDeEstereotipo;
	}
	
	/**
	 * The width becomes the largest of the text width (at least 60), the drawing image width
	 * (objects only), the compartment width when it is shown and expanded, and the board width
	 * when it is shown. That width is then pushed back to the compartment and, if shown, to the
	 * board. For example, 96 against 126 gives 126, and a compartment of 150 then raises the width
	 * to 150.
	 */
	public int darMaximoAncho(GC pintor)
	{		
		int maximoAncho=0;
		
		int nuevoancho=definirElMaximoAnchoConRespectoAlTexto(pintor);

		this.ancho= this.ancho <nuevoancho?nuevoancho:this.ancho;
		this.ancho=this.ancho<60?60:this.ancho;
		int anchoDeImagen=isObjeto()?obtenerDimensionDeLaImagenComoDibujo(pintor).width:0;
		int anchoActual=this.ancho;
		int anchoDelCompartimiento=SlotDeEstructura.isVisible() && SlotDeEstructura.isDesplegado() ? SlotDeEstructura.getAncho():0;
		int anchoDelContenedor=contenedor.isVisible()?contenedor.getAncho():0;
		
		maximoAncho=anchoDeImagen>anchoActual?anchoDeImagen:anchoActual;
		maximoAncho=maximoAncho>anchoDelCompartimiento?maximoAncho:anchoDelCompartimiento;
		maximoAncho=maximoAncho>anchoDelContenedor?maximoAncho:anchoDelContenedor;
		this.ancho=maximoAncho;
		
		
		SlotDeEstructura.setAncho(maximoAncho);
		// A hidden board keeps its own width.
		contenedor.setAncho(contenedor.isVisible()?maximoAncho:contenedor.getAncho());
		
		return this.ancho;
	}
	
	/**
	 * Draws the replacement image centred horizontally at the top edge. Returns false when no path
	 * is set or the album has no image for it.
	 */
	protected boolean sePudoDibujarLaImagenQueReemplaceElDibujo(GC pintor)
	{
		if(rutaDeImageComoDibujo != null){
			Image imagen=Album.rastrearImagen(rutaDeImageComoDibujo);
			if(imagen != null){
				int anchoDeImagen=imagen.getBounds().width;
				pintor.drawImage(imagen,posicionX + (ancho - anchoDeImagen) / 2,posicionY);
				return true;
			}
			return false;
		}
		return false;
	}	
	
	/**
	 * Called after the dimensions are computed and before the text lines are drawn, so the
	 * subclass shape is painted beneath the text.
	 */
	protected abstract void hacerDibujo(GC pintor,IPizarra pizarra,boolean aColor);
	protected abstract int getOpcionesPresentablesDelDialogo();
	/**
	 * presentarDialogo casts the result to DialogoDeElemento.
	 */
	protected abstract Dialogo crearDialogo(IPizarra pizarra,Object nodo,int opciones);
	
	
	public Thread getPresentacion()
	{
		// A static thread shared through GestorDeSatelites, not one owned by this element.
		return GestorDeSatelites.presentacion;
	}
	
	public boolean isPresentacionActivada()
	{
		return presentador.activo;
	}
	
	public void cargarAtributo(String cad, String comentarios)
	{
	}		

	public String getPaquete()
	{
		return rutaDelNombre;
	}
	
	/**
	 * Writes the same field as setRutaDelNombre but does not update the nested board's package
	 * path.
	 */
	public void setPaquete(String paquete)
	{
		rutaDelNombre=paquete;
	}
	
	public void setPlantilla(List<ILineaDeTexto> plantilla)
	{
	}
	
	public Perfil getPerfil()
	{
		return perfil;
	}
	
	/**
	 * Anything that is not a Perfil throws ClassCastException here.
	 */
	public void setPerfil(Object perfil)
	{
		this.perfil=(Perfil)perfil;
	}
	
	public Pizarrita getContenedor()
	{
		return contenedor;
	}

	public void setContenedor(Pizarrita contenedor)
	{		
		this.contenedor = contenedor;
	}
	
	/**
	 * Busy when the inherited state is busy or any binder or the bar reports work.
	 */
	public boolean isTrabajando()
	{
		if(! super.isTrabajando())
		{
			if(! presentador.hayAlgunAtadorOBarraTrabajando())
			{
				return false;
			}
		}		
		
		return true;
	}
	
	/**
	 * True only if a property with exactly this name exists and its signature is visible. No match
	 * gives false.
	 */
	private boolean buscarVisibilidad(String nombre)
	{
		for(Iterator iterator=propiedades.iterator(); iterator.hasNext();)
		{
			Propiedad propiedad=(Propiedad)iterator.next();

			if(propiedad.getNombre().equals(nombre) && propiedad.getFirma().isVisible())			
				return true;
		}
		
		return false;
	}
	
	/**
	 * Builds one string property for each nested node that has a graph, named after that graph.
	 * When icons are on, it carries an image modifier made from the node's name. Its visibility is
	 * copied from this element's property of the same name. Nodes without a graph are skipped.
	 */
	protected List getNodosContenidosComoAtributos()
	{
		List atributos=new Vector();

		List nodosAnidados=this.getNodosAnidados();
		for(int i=0; i<nodosAnidados.size() ; i++)
		{
			Nodo nodo=(Nodo)nodosAnidados.get(i);
			AGrafo grafo=nodo.getGrafo();
			
			if(grafo != null)
			{
				String ruta=nodo.getNombre();
				IModificadorDeTexto mt=isCaracteristicaIconizable() ? new ModificadorConImagen(ruta,null,false) : null;
				Propiedad propiedad=new Propiedad(Propiedad.VALOR_STRING,new LineaDeTexto("",null,(byte)6,mt));
				propiedad.setNombre(grafo.getNombre());
				propiedad.firmar();
				propiedad.getFirma().setVisible(buscarVisibilidad(grafo.getNombre()));
				
				atributos.add(propiedad);
			}			
		}

		return atributos;
	}
	
	/**
	 * Draws a rounded outline 2 pixels outside the bounds, then restores the previous foreground.
	 * The temporary colour is disposed because SWT colours hold system resources.
	 */
	protected void presentarEscogencia(int x,int y,int ancho,int alto,GC pintor)
	{
		Color cfa = pintor.getForeground();	
		Color cf = new Color(null, this.colorDeEscogencia.r, this.colorDeEscogencia.g, this.colorDeEscogencia.b);
		pintor.setForeground(cf);
		pintor.drawRoundRectangle(x - 2, y - 2,ancho + 4, alto + 4, 7, 7);
		pintor.setForeground(cfa);
		cf.dispose();			
	}		

    public void presentarMenu(Object nodo,Menu popupmenu,MouseEvent e){
	new MenuDeElemento((Nodo)nodo,popupmenu,e);
}
    
    public void abrirGeneral(IPizarra pizarra,Object nodo){
    	pizarra.especificarNodo((Nodo)nodo,DialogoDeElemento.VER_GENERAL); 
    }

    public void abrirPropiedades(IPizarra pizarra,Object nodo){
    	pizarra.especificarNodo((Nodo)nodo,DialogoDeElemento.VER_PROPIEDADES);
    }

    public void abrirDivisiones(IPizarra pizarra,Object nodo){
    	pizarra.especificarNodo((Nodo)nodo,DialogoDeElemento.VER_DIVISIONES);
    }

    public void abrirEnlazables(IPizarra pizarra,Object nodo){
    	pizarra.especificarNodo((Nodo)nodo,DialogoDeElemento.VER_NADA);  
    }
    
    public void abrirDibujo(IPizarra pizarra,Object nodo){
    	pizarra.especificarNodo((Nodo)nodo,DialogoDeElemento.VER_DIBUJO);   
    }
    
    /**
     * Values of 0 and above are used as given. Any negative value falls back to the subclass
     * default options.
     */
    public void presentarDialogo(IPizarra pizarra,Object nodo,int opciones){
	DialogoDeElemento dialogo=(DialogoDeElemento)crearDialogo(pizarra,nodo,opciones);
	dialogo.setCaracteristicasVisibles(opciones>-1?opciones:getOpcionesPresentablesDelDialogo());
	dialogo.mostrar();
}
	
	public String[] getCodigo()
	{
		return codigo;
	}
	
	public void setCodigo(String[] codigo)
	{
		this.codigo=codigo;
	}
	
	/**
	 * Asigna el grafo en el cual esta contenido este elemento RENLEVIO.
	 * @param elementoVisualEnElQueEstaContenido
	 */
	public void setElementoVisualEnElQueEstaContenido(AElementoVisual elementoVisualEnElQueEstaContenido)
	{
		this.elementoVisualEnElQueEstaContenido=elementoVisualEnElQueEstaContenido;
	}
	
	public List getNodosAnidados()
	{
		return contenedor.getNodos();
	}

	public Compartimiento getSlotDeEstructura()
	{
		return SlotDeEstructura;
	}

 	/**
 	 * rellenar passes this array back to reestablecerGCData after painting the gradient. Index 3
 	 * holds the state and index 4 the background pattern.
 	 */
 	protected Object[] sacarGCData(GC pintor)
	{
		GCData gcd=pintor.getGCData();
		// GTK's GCData has no pen, brush or graphics handles: slots 0-2 stay empty.
		return new Object[]{null,null,null,gcd.state,gcd.backgroundPattern};	
	}
	
	/**
	 * Fills only when painting in colour and the element is filled. A gradient runs from white at
	 * the top to the fill colour at the bottom along the vertical centre line. A plain fill
	 * restores the previous background afterwards.
	 */
	protected void rellenar(GC pintor,boolean aColor)
	{
		if(aColor && isRellenado())
		{
			Color cb= new Color(null, this.colorDeRelleno.r, this.colorDeRelleno.g, this.colorDeRelleno.b);					
			if(isDegradado())
			{				
				//preservar
				Object[] GCDataAnterior=sacarGCData(pintor);

				int mitad=posicionX + this.ancho / 2;
				Pattern patron=new Pattern(Display.getCurrent(),
						mitad ,
						this.posicionY,
						mitad,
						this.posicionY + this.alto,
						LandF.SWT_BLANCO,cb);
				pintor.setBackgroundPattern(patron);
				pintor.fillRectangle(posicionX,posicionY,this.ancho,this.alto);
				//regreso a la normalidad
				patron.dispose();
				
				reestablecerGCData(pintor,GCDataAnterior);
			}
			else
			{			
				Color cba=pintor.getBackground();
				pintor.setBackground(cb);				
				pintor.fillRectangle(posicionX, posicionY, ancho, alto);
				pintor.setBackground(cba);
			}
			// The fill colour is created for each call, so it is disposed in both branches.
			cb.dispose();
		}
	}
	
	/**
	 * Objects end at the transparent background colour and meta elements at the fill colour. Each
	 * call returns a new SWT Color that the caller must dispose.
	 */
	public Color crearColorDeFinDeDegradado()
	{
		return isObjeto() ?
			new Color(null,LandF.SWT_FONDO_TRANSPARENTE.getRed(),LandF.SWT_FONDO_TRANSPARENTE.getGreen(),LandF.SWT_FONDO_TRANSPARENTE.getBlue()): 
			new Color(null,this.colorDeRelleno.r,this.colorDeRelleno.g,this.colorDeRelleno.b);
	}
	
	public Color crearColorDeInicioDeDegradado()
	{
		// For a meta element, the start colour is moved from white toward the fill colour by the
		// share of height outside the container. For example, alto 100 with a container of 60
		// gives porcion 0.4. An object always gets the transparent background colour, since
		// porcion is 0 there, as it is when the container is taller than the element. A zero alto
		// on a meta element would divide by zero.
		float porcion= isObjeto() ? 0  :
										Math.max(0, (float) (this.getAlto() - contenedor.getAlto()) / this.getAlto());
		com.apariencia.Color relleno=this.getColorDeRelleno();
		int r,g,b;
		
		if(isObjeto())
		{
			r=LandF.SWT_FONDO_TRANSPARENTE.getRed();
			g=LandF.SWT_FONDO_TRANSPARENTE.getGreen();
			b=LandF.SWT_FONDO_TRANSPARENTE.getBlue();
		}
		else
		{
			r=LandF.SWT_BLANCO.getRed();
			g=LandF.SWT_BLANCO.getGreen();
			b=LandF.SWT_BLANCO.getBlue();
		}
		
		// Each channel moves from the base toward the fill by porcion, truncated. For example,
		// base 255, fill 55 and porcion 0.4 give 255 - (int)(200 * 0.4) = 175.
		int pr=r - (int)((r - relleno.r) * porcion);
		int pg=g - (int)((g - relleno.g) * porcion);
		int pb=b - (int)((b - relleno.b) * porcion);		
			
		return new Color(null, pr, pg, pb);
	}
	
	public List getExtensiones(){
		return null;
	}
	public List<String> getImportaciones(){
		return null;
	}
	public List<ILineaDeTexto> getPlantilla(){
		return null;
	}
	public void ponerExtension(Object extension){}
	public void ponerImplementacion(Object implementacion){}	
	public List getImplementaciones(){
		return null;
	}
	public void ponerPlantilla(ILineaDeTexto plantilla){}
	public void setExtensiones(List extensiones){}
	public void setImportacion(String importacion){}
	public void setImportaciones(List importaciones){}
	public boolean isPlantilla(){
		return false;
	}
	public void cargarOperacion(String cad, String comentario)
	{

	}
	public void cortarLosEnlaceAOperaciones()
	{

	}
	public List getComportamiento()
{
		return null;
	}
	public void setComportamiento(List operaciones){
		
	}
	/**
	 * Expected to be OBJETO or META. This value drives isObjeto, isMeta and most layout and paint
	 * choices.
	 */
	public void setRepresentacion(int representacion)
	{
		this.representacion=representacion;
		
	}
	
	public boolean isObjeto()
	{
		if(this.representacion == OBJETO)
			return true;
		else
			return false;
	}
	
	public boolean isMeta()
	{
		if(this.representacion==META)
			return true;
		else
			return false;
		
	}
	/**
	 * Draws a full-width horizontal line at the current running height. The outline colour is used
	 * only when painting in colour, otherwise the current foreground is kept.
	 */
	protected void dibujarDivision(GC pintor,boolean aColor)
	{
		Color cfa = pintor.getForeground();	
		Color cf = new Color(null, this.colorDeContorno.r, this.colorDeContorno.g, this.colorDeContorno.b);
		if(aColor)
			pintor.setForeground(cf);
		pintor.drawLine(posicionX,posicionY + altoAcumulado,posicionX + this.ancho,posicionY + altoAcumulado);
		pintor.setForeground(cfa);
		cf.dispose();
	}
	
	/**
	 * A meta element with neither compartment nor board shown gets 20 extra pixels, so it keeps
	 * some body below its name.
	 */
	protected void asegurarUnMinimoAlto()
	{
		final int MINIMO_ALTO = 20;
		
		if(! isObjeto())
		{
			if(! SlotDeEstructura.isVisible())
			{
				if(! contenedor.isVisible())
					alto += MINIMO_ALTO;				
			}
		}
	}
	
	/**
	 * Gives 0 by 0 when no path is set or the album has no image for it. Height and width callers
	 * rely on that zero to pick their defaults.
	 */
	protected Dimension obtenerDimensionDeLaImagenComoDibujo(GC pintor)
	{
		Dimension dim=new Dimension(0,0);
		if(rutaDeImageComoDibujo != null)
		{
			Image imagen=Album.rastrearImagen(rutaDeImageComoDibujo);		
			if(imagen != null)
			{
				dim.height=imagen.getBounds().height;
				dim.width=imagen.getBounds().width;
			}
		}
		return dim;
	}
		
	protected int getOffsetDeAltoInicialParaObjeto(GC pintor)
	{
		int altoDelDibujo=obtenerDimensionDeLaImagenComoDibujo(pintor).height;

		// Without an image, objects reserve ALTO_DEL_DIBUJO, which is 40, above their text.
		return altoDelDibujo > 0 ? 	altoDelDibujo : ALTO_DEL_DIBUJO;
				
	}
	
	protected int getOffsetDeAltoInicialParaNoObjeto(GC pintor)
	{
		int altoDelDibujo=obtenerDimensionDeLaImagenComoDibujo(pintor).height;

		// Without an image, non-objects start their text just 3 pixels down.
		return altoDelDibujo > 0 ? 	altoDelDibujo : 3;
	}
	
	/**
	 * Starts altoAcumulado and altoDeDibujo at the initial offset, adds the height of the
	 * stereotype and name lines, then adds the compartment and board heights when they are shown.
	 * For example, an object without an image starts at 40. A 50 pixel text block makes 90, and a
	 * shown 60 pixel compartment gives alto 150 before the minimum check.
	 */
	protected int darAltoTotalObteniendoAltoDelNombreEstereotipoYValorRotulado(GC pintor)
	{
		altoAcumulado=altoDeDibujo=isObjeto()?getOffsetDeAltoInicialParaObjeto(pintor):getOffsetDeAltoInicialParaNoObjeto(pintor);
		final int altoDelNombre=calcularAlturaDelVectorDeLineasDeTexto(pintor,estereotipoValorRotulado,calcularNumeroDeLineasDeTexto(pintor,nombre)) + altoAcumulado;

		this.alto=altoDelNombre + (SlotDeEstructura.isVisible() ? SlotDeEstructura.getAlto() : 0) + (contenedor.isVisible() ? contenedor.getAlto() : 0);
		
		asegurarUnMinimoAlto();
					
		return altoDelNombre;
	}
	
	
	/**
	 * Resets the running height and lets the compartment and board compute their rectangles from
	 * posicionY before any text is measured.
	 */
	protected void iniciarCalculos(GC pintor)
	{
		altoAcumulado=0;
		SlotDeEstructura.calcularDimensionDelRectangulo(pintor,posicionY,isCaracteristicaIconizable()?16:10);
		contenedor.calcularDimensionDelRectangulo(posicionY);
	}
	
	/**
	 * Metodo inicial para efecturar el dibujo
	 * @param pintor
	 * @param pizarra
	 * @param aColor
	 * @param token
	 */
	protected void dibujarConCompartimiento(GC pintor,IPizarra pizarra,boolean aColor,Object token)
	{
		// The text pass returns the height of the name block, which replaces the running height,
		// so the compartment starts directly below the name and the board below the compartment.
		iniciarCalculos(pintor);
		altoAcumulado=dibujarTextos(pintor,pizarra,aColor);
		dibujarEstructura(pintor,pizarra,aColor);
		dibujarContenedor(pintor,pizarra,aColor,token);
	}
	
	public void firmar()
	{
		//ahora aqui para cuando se modifica el nombreEnrutado setearlo
		nombre.setTexto(isEnrutadoElNombre()? getNombreEnrutado() : nombreSimple);
	}
		
	protected int definirDimesionesConRespectoAlNombreObteniendoElAlto(GC pintor)
	{
		// firmar runs before the width pass so the measured name is the text that will be drawn.
		firmar();
		darMaximoAncho(pintor);
		return darAltoTotalObteniendoAltoDelNombreEstereotipoYValorRotulado(pintor);
	}
	
	/**
	 * Sizes the element, lets the subclass draw its shape, then draws the centred stereotype lines
	 * followed by the centred name. A division line goes under them when nombreDividido is set.
	 */
	protected int dibujarTextos(GC pintor,IPizarra pizarra,boolean aColor)
	{
		int altoDelNombre=definirDimesionesConRespectoAlNombreObteniendoElAlto(pintor);
		hacerDibujo(pintor,pizarra,aColor);			
		dibujarTextos(estereotipoValorRotulado,pintor,pizarra,aColor,true);
		List<LineaDeTexto> nombreL=new ArrayList<LineaDeTexto>();
		nombreL.add(nombre);
		dibujarTextos(nombreL,pintor,pizarra,aColor,true);
		if(nombreDividido)
			dibujarDivision(pintor,aColor);				
		
		return altoDelNombre;
	}
	
	/**
	 * Places the compartment at the current running height. A division line goes above it only
	 * when it has entries and is expanded. It takes this element's outline colour and pushes the
	 * running height down by its own height.
	 */
	protected void dibujarEstructura(GC pintor,IPizarra pizarra,boolean aColor)
	{				
		if(SlotDeEstructura.isVisible())
		{					
			SlotDeEstructura.setPosicionX(this.posicionX);
			SlotDeEstructura.setPosicionY(this.posicionY + altoAcumulado);					
			if(SlotDeEstructura.tieneGrafos() && SlotDeEstructura.isDesplegado())
			{						
				dibujarDivision(pintor,aColor);						
			}
			SlotDeEstructura.setColorDeContorno(colorDeContorno);
			SlotDeEstructura.dibujar(pintor, pizarra, aColor, null);				 
			altoAcumulado += SlotDeEstructura.getAlto();			
		}
	}
	
	/**
	 * Placed below everything drawn so far. Objects get a division line above the board. The
	 * running height is not advanced because this is the last section.
	 */
	protected void dibujarContenedor(GC pintor,IPizarra pizarra,boolean aColor,Object token)
	{		
		if(contenedor.isVisible())
		{
			contenedor.setPosicionX(posicionX);
			contenedor.setPosicionY(posicionY + altoAcumulado);			
			if(isObjeto())
				dibujarDivision(pintor,aColor);
			contenedor.dibujar(pintor,pizarra,aColor,token);
		}
	}

	public void organizar()
	{
		// Hands this element to the organizer, which must have been set with setOrganizador first.
		organizador.realizarOrganizacion(this);		
	}
	
	public List getOrganizacion()
	{
		return null;
	}
	
	public void setOrganizacion(List organizacion)
	{
		
	}
	
	public void setOrganizador(IOrganizador organizador)
	{
		this.organizador=organizador;	
	}
	
	public void medir()
	{		
		// Hands this element to the measurer, which must have been set with setMedidor first.
		medidor.realizarMedicion(this);
	}
	
	public List getMedidicones()
	{		
		return mediciones;
	}
	
	public void setMediciones(List medicion)
	{
		this.mediciones=medicion;
	}
	
	public void setMedidor(IMedidor medidor)
	{
		this.medidor=medidor;
	}
	
	public IMedidor getMedidor()
	{
		return medidor;
	}

	public ITrazadorRastreador getTrazadorRastreador()
	{		
		return this.trazadorRastreador;
	}
	
	public void setTrazadorRastreador(ITrazadorRastreador trazador)
	{
		this.trazadorRastreador=trazador;
		
	}

	/**
	 * Writes the default fields, then appends the static icon flag. readObject must read them back
	 * in the same order.
	 */
	private void writeObject(ObjectOutputStream s) throws IOException {
		s.defaultWriteObject();
		
		s.writeBoolean(caracteristicaIconizable);
		}
	private void readObject(ObjectInputStream s) throws ClassNotFoundException, IOException{
		s.defaultReadObject();
		// Assigns the static flag, so loading any element changes the setting for every element.
		caracteristicaIconizable=s.readBoolean();
	}
}
