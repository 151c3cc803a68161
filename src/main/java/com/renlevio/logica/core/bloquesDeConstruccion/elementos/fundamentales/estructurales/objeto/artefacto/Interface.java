/*
 * Draws a UML interface in one of three ways, chosen by the bit flags in tipo: as a boxed class
 * shape, as a circle, or as provided and required markers that follow the connected relations. On
 * each dibujar, the node's observers are read again. Realizacion arcs go to the provided drawer
 * and Uso arcs to the required one. When an interface with no arcs left also has no observers, it
 * reverts to TIPO_INTERFACE and the board is notified. Both inner drawers and the outer shape
 * share the diametro field and the layout fields.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.artefacto;

import com.apariencia.LandF;
import com.componentes.Punto;
import com.fGrafico.logica.corazon.AElementoGirable;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.fGrafico.logica.corazon.grafo.texto.LineaDeTexto;
import com.fGrafico.logica.corazon.trazo.Arco;
import com.gui.logica.api.IReglaDeContenimiento;
import com.gui.logica.api.uml.IInterface;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.AElemento;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.relaciones.clienteProveedor.Uso;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.relaciones.generalizacionImplementacion.Realizacion;
import com.renlevio.presentacion.dialogos.elementos.DialogoDeElemento;
import com.renlevio.presentacion.menus.MenuDeElemento;
import com.patrones.gof.mediador.IColega;

import fGrafico.IDibujante;
import fGrafico.IPizarra;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Pattern;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;

/**
 * Interfaz de UML. Se dibuja como rectángulo, como círculo, o como interfaz
 * proveída y/o requerida según los arcos que le llegan.
 *
 * @see Realizacion
 * @see Uso
 */
@SuppressWarnings("serial")
public class Interface extends AArtefacto implements IInterface {
	static final long					serialVersionUID						= 1705197209L;
	/**
	 * The values are distinct bits, so PROVEIDA and REQUERIDA can be combined, for example into
	 * 12. Code tests those two bits with &, but compares RECTANGULAR and INTERFACE with ==.
	 */
	public static final int				TIPO_RECTANGULAR					= 1;
	public static final int				TIPO_INTERFACE						= 2;
	public static final int				TIPO_PROVEIDA							= 4;
	public static final int				TIPO_REQUERIDA						= 8;

	/**
	 * Each drawing path overwrites this before using it: 16 for the required half circles, 10 for
	 * the provided circle, and 65% of altoDeDibujo for the free circle. Its value therefore
	 * depends on which path drew last.
	 */
	int diametro;
	private int												tipo											= TIPO_RECTANGULAR;
	/*
	 * Dibujantes de la interfaz como proveída (círculo sobre las realizaciones) y
	 * como requerida (media circunferencia girada hacia cada arco de uso).
	 */
	
	InterfaceRequerida						interfaceRequerida						= new InterfaceRequerida(this);
	InterfaceProveida					interfaceProveida							= new InterfaceProveida(this);
	
	/**
	 * Draws one rotated half circle for each Uso arc, aimed along the last segment of that arc.
	 */
	class InterfaceRequerida extends AElementoGirable implements ProveedorDeArco, IDibujante, Serializable {
		static final long serialVersionUID=						1705197202L;
		Interface interface_;
		/**
		 * Transient, so the arcs are not serialized; conectarArcosDeInterface fills them again on
		 * every outer dibujar.
		 */
		transient Arco[] arcos;
		
		public InterfaceRequerida(Interface interfaz){
			this.interface_=interfaz;
		}

		@Override
		public Arco[] getArcos() {
			return arcos;
		}

		@Override
		public void setArcos(Arco[] arcos) {
			this.arcos = arcos;
		}

		/**
		 * Sets the rotation from the arc's pre-final point to its end point. If the pre-final
		 * point has not been computed yet, the arc's line is drawn first so that it exists.
		 */
		private void armarSistemaCorrdenado(IPizarra pizarra, Arco arco, GC pintor){
			setPosicion(new Punto(0, 0));
			Punto p2I=new Punto(), p2F=new Punto();
			if(arco.getImplementadorDeRecta().getPuntoPreFinal()==null) arco.getImplementadorDeRecta().dibujar(pizarra, pintor);
			p2I.x=arco.getImplementadorDeRecta().getPuntoPreFinal().x;
			p2I.y=arco.getImplementadorDeRecta().getPuntoPreFinal().y;
			
			p2F.x=arco.getPuntoFinal().x;
			p2F.y=arco.getPuntoFinal().y;
			
			darVectorDeGiro(p2I, p2F);
		}
		
		private void dibujarMitadDeCircunferenciaGirada(GC pintor, IPizarra pizarra, boolean aColor){
			// Passes the unit point (10,0) through the rotation, and the signs of the result
			// choose the quadrant. y is negated because screen y grows downward.
			Punto cero=new Punto(10,0);
			cero=pasarPuntoPorElSistemaCoordenado(cero);
			cero.y=-cero.y;
			// asin only returns angles between -90 and 90 degrees. For example, 30 degrees with
			// cero.x>=0 and cero.y>=0 becomes 180-30=150.
			double anguloEnGrados=180D*Math.asin(matrizDeGiro[0][1])/Math.PI;

			if(cero.x>=0) {
				if(cero.y>=0)
					anguloEnGrados=180D-anguloEnGrados;
				else
					anguloEnGrados=540D-anguloEnGrados;
			}else {
				if(cero.y>=0)
					anguloEnGrados+=360D;
				else
					anguloEnGrados+=360D;
			}

			interface_.diametro=16;
			int posXDelCirculo=interface_.posicionX+(interface_.ancho-interface_.diametro>>1);
			Color cfa=pintor.getForeground();
			Color cf=new Color(null, interface_.colorDeContorno.r, interface_.colorDeContorno.g, interface_.colorDeContorno.b);
			if(aColor)
				pintor.setForeground(cf);
			// SWT angles are in degrees, counterclockwise. Sweeping -100 and then +103 from the
			// same start covers about 203 degrees of the 16-pixel circle.
			pintor.drawArc(posXDelCirculo, interface_.posicionY, interface_.diametro, interface_.diametro, 
					(int)anguloEnGrados, -100);
			pintor.drawArc(posXDelCirculo, interface_.posicionY, interface_.diametro, interface_.diametro, 
					(int)anguloEnGrados, 103);
			pintor.setForeground(cfa);
			cf.dispose();
		}

		@Override
		public void dibujar(GC pintor, IPizarra pizarra, boolean aColor, Object token) {
			// With no Uso arcs, nothing is drawn.
			if(arcos!=null){
				for(int i=0;i<arcos.length;i++){
					armarSistemaCorrdenado(pizarra, arcos[i], pintor);
					dibujarMitadDeCircunferenciaGirada(pintor, pizarra, aColor);
				}
				return;
			}
		
		}
	}

	/**
	 * Draws the provided-interface circle below the text block, sized 10 and centered
	 * horizontally.
	 */
	class InterfaceProveida implements ProveedorDeArco, IDibujante, Serializable{
		static final long serialVersionUID= 1705197201L;

		InterfaceProveida(Interface interfaz){
			interface_=interfaz;
		}
		Interface interface_;
		transient Arco[] arcos;

		@Override
		public void dibujar(GC pintor, IPizarra pizarra, boolean aColor, Object token) {
			if(arcos!=null) {
				
				interface_.diametro=10;
				// When the required bit is also set, the circle moves 3 pixels lower.
				int offset=(interface_.tipo&TIPO_REQUERIDA)==TIPO_REQUERIDA?3:0;
			
				// Centers the circle horizontally: with ancho 60 and diametro 10, posXDelCirculo is
				// posicionX + 25. The shift binds weaker than the minus, so this is
				// (ancho-diametro)/2.
				int posXDelCirculo=interface_.posicionX+(interface_.ancho-interface_.diametro>>1);
				int posYDelCirculo=interface_.posicionY+interface_.altoAcumulado+offset;
				
				if(aColor && Interface.this.isRellenado()){
					Color cb=new Color(null, interface_.colorDeRelleno.r, interface_.colorDeRelleno.g, interface_.colorDeRelleno.b);
					if(Interface.this.isDegradado()){
						Object[] GCDataAnterior=sacarGCData(pintor);
						int mitad=posXDelCirculo+interface_.diametro/2;
						// The gradient runs top to bottom along the circle's vertical center line,
						// from white to the fill color.
						Pattern patron=new Pattern(null, mitad, posYDelCirculo, mitad, posYDelCirculo+diametro, LandF.SWT_BLANCO, cb);
						pintor.setBackgroundPattern(patron);
						pintor.fillOval(posXDelCirculo, posYDelCirculo, interface_.diametro, interface_.diametro);
						patron.dispose();
						reestablecerGCData(pintor, GCDataAnterior);
					}else{
						Color cba=pintor.getBackground();
						pintor.setBackground(cb);
						pintor.fillOval( posXDelCirculo, posYDelCirculo, interface_.diametro, interface_.diametro);
						pintor.setBackground(cba);
					}
					cb.dispose();
				}
				// The outline is drawn whether or not the fill was. The contour color applies only
				// when aColor is set.
				if(Interface.this.isCortoneado()){
					Color cfa=pintor.getForeground();
					Color cf=new Color(null, interface_.colorDeContorno.r, interface_.colorDeContorno.g, interface_.colorDeContorno.b);
					if(aColor)
						pintor.setForeground(cf);
					pintor.drawOval( posXDelCirculo, posYDelCirculo, interface_.diametro, interface_.diametro);
					pintor.setForeground(cfa);
					cf.dispose();
				}
			}
		}

		@Override
		public Arco[] getArcos() {
			return arcos;
		}

		@Override
		public void setArcos(Arco[] arco) {
			this.arcos=arco;
		}
	}
	
	/**
	 * Lets conectarArcosDeInterface fill either drawer through the same two methods.
	 */
	interface ProveedorDeArco extends Serializable{
		public Arco[] getArcos();
		public void setArcos(Arco[] arcos);
	}

	public Interface(String nombreSimple, int tipo, IReglaDeContenimiento reglaDeContenimiento
			, String rutaDeImagen) {
		super(nombreSimple, reglaDeContenimiento, rutaDeImagen);
		/*
		 * En las interfaces lo importante es el tipo de dibujo.
		 */
		this.diametro=20;
		super.SlotDeEstructura.setContornoDibujable(false);
		super.SlotDeEstructura.setVisible(false);
		this.tipo = tipo;
		this.setSombreado((tipo==TIPO_RECTANGULAR)||(tipo==TIPO_INTERFACE));
	}

	@Override
	protected void rellenar(GC pintor, boolean aColor) {
		// The boxed types use the inherited fill. The other types fill a circle at the vertically
		// offset position, below altoAcumulado.
		if(tipo==TIPO_RECTANGULAR||tipo==TIPO_INTERFACE){
			super.rellenar(pintor, aColor);
			return;
		}
		if(aColor && isRellenado()){
			int posXDelCirculo=posicionX+(ancho-diametro>>1);
			int posYDelCirculo=getPosicionYconOffset()+altoAcumulado;
			Color cb=new Color(null, colorDeRelleno.r, colorDeRelleno.g, colorDeRelleno.b);
			if(isDegradado()){
				Object[] GCDataAnterior=sacarGCData(pintor);
				Pattern patron=new Pattern(null, posXDelCirculo, posYDelCirculo, posXDelCirculo+diametro/2, posYDelCirculo+diametro, LandF.SWT_BLANCO, cb);
				pintor.setBackgroundPattern(patron);
				pintor.fillOval( posXDelCirculo, posYDelCirculo, diametro, diametro);
				patron.dispose();
				reestablecerGCData(pintor, GCDataAnterior);
			}else{
				Color cba=pintor.getBackground();
				pintor.setBackground(cb);
				pintor.fillOval( posXDelCirculo, posYDelCirculo, diametro, diametro);
				pintor.setBackground(cba);
			}
			cb.dispose();
		}
	}

	/**
	 * Counts the Uso observers so that the array in conectarArcosDeInterface gets its exact size.
	 */
	private int cuantasDependenciasHay(Nodo nodo){
		int n=0;
		for(int i=0;i<nodo.getObservadores().size();i++){
			if(nodo.getObservadores().get(i) instanceof Uso)
				n++;
		}
		return n;
	}

	private int cuantasRealizacionesHay(Nodo nodo){
		int n=0;
		for(int i=0;i<nodo.getObservadores().size();i++){
			if(nodo.getObservadores().get(i) instanceof Realizacion)
				n++;
		}
		return n;
	}

	private void conectarArcosDeInterface(Nodo nodo, ProveedorDeArco interfaceRoP) {
		//Limpiar los arcos de la interfaz dada.
		interfaceRoP.setArcos(null);
		if(nodo!=null && nodo.getObservadores().size()>0){
			Arco[] arcos=null;
			int n=0, k=0;
			//Si la interface es requerida, Instanciar el conjunto con todas las dependencias
			if(interfaceRoP instanceof InterfaceRequerida && (n=cuantasDependenciasHay(nodo))>0){
				arcos=new Uso[n];
				for(int i=0;i<nodo.getObservadores().size();i++)
					if(nodo.getObservadores().get(i) instanceof Uso)
						//Insertarlos
						arcos[k++]=(Uso) nodo.getObservadores().get(i);
			}
			if(interfaceRoP instanceof InterfaceProveida && (n=cuantasRealizacionesHay(nodo))>0){
				arcos=new Realizacion[n];
				for(int i=0;i<nodo.getObservadores().size();i++)
					if(nodo.getObservadores().get(i) instanceof Realizacion)
						arcos[k++]=(Realizacion) nodo.getObservadores().get(i);
			}
			interfaceRoP.setArcos(arcos);
		}
	}

	private boolean establecerAInterfaceNormal(IPizarra pizarra){
		Nodo nodo=(Nodo)pizarra.getNodoDelElementoVisualDado(this, null);
		// Reverts only when the node exists and has no observers at all. The board is cast to
		// IColega and told that it changed.
		if(nodo!=null && nodo.getObservadores().size()==0){
			tipo=TIPO_INTERFACE;
			((IColega)pizarra).cambiado();
			return true;
		}
		return false;
	}

	private boolean continuanLosArcoDeLasInterfaces(ProveedorDeArco interfaceRoP){
		boolean continuan=true;
		// With no arcs, the matching bit is cleared only if tipo is exactly that single flag. For
		// example, 8^8 gives 0, while 12 stays as it is.
		if(interfaceRoP.getArcos()==null){
			continuan=false;
			if(tipo==TIPO_REQUERIDA && interfaceRoP instanceof InterfaceRequerida)
				tipo^=TIPO_REQUERIDA;
			if(tipo==TIPO_PROVEIDA && interfaceRoP instanceof InterfaceProveida)
				tipo^=TIPO_PROVEIDA;
		}
		return continuan;
	}

	private boolean continuaVigenteElConceptoDeLaInterfaceProveidaOReuqerida(IPizarra pizarra, ProveedorDeArco interfaceRoP){
		// Arcs are reconnected first, so the check sees the current observers. The result is false
		// only when the interface was reverted to normal.
		Nodo nodo=(Nodo)pizarra.getNodoDelElementoVisualDado(this, null);
		conectarArcosDeInterface(nodo, interfaceRoP);
		if(!continuanLosArcoDeLasInterfaces(interfaceRoP)){
			if(establecerAInterfaceNormal(pizarra))
				// Sin arcos ni observadores, la interface vuelve a ser normal.
				 return false;
		}
		return true;
	}

	private void hacerDibujoDeTipoProveida(GC pintor, IPizarra pizarra, boolean aColor) {
		interfaceProveida.dibujar(pintor, pizarra, aColor, null);
	}

	private void hacerDibujoDeTipoRequerida(GC pintor, IPizarra pizarra, boolean aColor) {
		interfaceRequerida.dibujar(pintor, pizarra, aColor, null);
	}

	@Override
	public void dibujar(GC pintor, IPizarra pizarra, boolean aColor, Object token) {
		// The arcs and tipo are refreshed before the inherited drawing runs, so that drawing uses
		// the current relations.
		if(TIPO_PROVEIDA==(tipo&TIPO_PROVEIDA))
			continuaVigenteElConceptoDeLaInterfaceProveidaOReuqerida(pizarra, interfaceProveida);
		if(TIPO_REQUERIDA==(tipo&TIPO_REQUERIDA))
			continuaVigenteElConceptoDeLaInterfaceProveidaOReuqerida(pizarra, interfaceRequerida);
		super.dibujar(pintor, pizarra, aColor, null);
	}

	@Override
	protected void hacerDibujo(GC pintor, IPizarra pizarra, boolean aColor) {
		if(tipo==TIPO_INTERFACE || tipo==TIPO_RECTANGULAR){
			super.hacerDibujo(pintor, pizarra, aColor);
			return;
		}
		// With both bits set, the circle is drawn first (diametro 10) and the half circles second,
		// which leaves diametro at 16.
		if(TIPO_PROVEIDA==(tipo&TIPO_PROVEIDA))
			hacerDibujoDeTipoProveida(pintor, pizarra, aColor);
		if(TIPO_REQUERIDA==(tipo&TIPO_REQUERIDA))
			hacerDibujoDeTipoRequerida(pintor, pizarra, aColor);
	}

	private int darAlto(GC pintor, int offsetDelNombre){
		// Returns the name's height. alto becomes diametro plus that height, plus the slot's
		// height when the slot is visible with properties. For example, 20+15 gives 35.
		altoAcumulado = 0;
		alto = 0;
		// Altura con el Estereotipo del nombre Dibujado.
		int altoDelNombre = calcularAlturaDelVectorDeLineasDeTexto(pintor, super.estereotipoValorRotulado, offsetDelNombre);
		if(this.tipo==TIPO_INTERFACE)
			altoAcumulado=0;
		alto = diametro + altoDelNombre;
		if (super.SlotDeEstructura.isVisible()) {
			if (!super.propiedades.isEmpty())
				alto += super.SlotDeEstructura.getAlto();
		}	
		return altoDelNombre;
	}

	/**
	 * Redibuja el elemento enviándolo a la pizarra.
	 * 
	 * @param pintor - Sobre que se pintará.
	 */
	@Override
	protected void dibujarConCompartimiento(GC pintor, IPizarra pizarra, boolean aColor, Object token) {
		if(tipo==TIPO_INTERFACE || tipo==TIPO_RECTANGULAR){
			/*
			 * Rectangular es igual a las clases con estereotipo.
			 */
			super.dibujarConCompartimiento(pintor, pizarra, aColor, token);
			return;
		}
		/*
		 * Circular es igual a las clases con estereotipo, pero no en su alto y en su forma,
		 * porque tiene un diámetro.
		 */
		super.SlotDeEstructura.calcularDimensionDelRectangulo(pintor, super.posicionY, AElemento.isCaracteristicaIconizable() ? 16 : 10);
		// Ancho máximo del SelectorDeElementos
		darMaximoAncho(pintor);
		// Ancho y Alto Total.
		darAlto(pintor, 1);
		// Shapes are drawn using the sizes just computed, before any text.
		hacerDibujo(pintor, pizarra, aColor);
		/*
		 * Mientras el nodo no esté en la pizarra no se dibujan sus textos.
		 */
		if(pizarra.getNodoDelElementoVisualDado(this, null)==null) return;
		darMaximoAncho(pintor);
		// Texts begin below the circle, because altoAcumulado starts at diametro.
		altoAcumulado=diametro;
		dibujarTextos(super.estereotipoValorRotulado, pintor, pizarra,aColor,true);
		List<LineaDeTexto> nombreV=new ArrayList<LineaDeTexto>();
		// Uses the routed name when routing is enabled.
		super.nombre.setTexto((super.isEnrutadoElNombre()) ? super.getNombreEnrutado() : super.nombreSimple);
		nombreV.add(super.nombre);
		dibujarTextos(nombreV, pintor, pizarra,aColor,true);
		
		if(super.SlotDeEstructura.isVisible()){
			// The slot is placed under the texts, and altoAcumulado grows by its height.
			if(super.propiedades.isEmpty()) return;
			super.SlotDeEstructura.setPosicionX(super.posicionX);
			super.SlotDeEstructura.setPosicionY(super.posicionY+altoAcumulado);
			super.SlotDeEstructura.setColorDeContorno(super.colorDeContorno);
			super.SlotDeEstructura.dibujar(pintor, pizarra, aColor, null);
			altoAcumulado+=super.SlotDeEstructura.getAlto();
		}
	}

	public void presentarMenu(Object nodo, Menu popupmenu, MouseEvent e) {
		// The node is cast to Nodo.
		new MenuDeElemento((Nodo)nodo, popupmenu, e);
	}

	@Override
	protected int getOpcionesPresentablesDelDialogo() {
		return DialogoDeElemento.VER_GENERAL | DialogoDeElemento.VER_PROPIEDADES | DialogoDeElemento.VER_DIBUJO;
	}

	@Override
	protected DialogoDeElemento crearDialogo(IPizarra pizarra, Object nodo, int opciones) {
		return new DialogoDeElemento(new Shell(), SWT.NONE, (Nodo)nodo, pizarra);
	}

	/**
	 * The bounding box is a square whose side is diametro.
	 */
	public int getAltoNuevo(){
		return this.diametro;
	}

	public int getAnchoNuevo() {
		return this.diametro;
	}
	
	public int getPosicionXconOffset(){
		// The same horizontal centering the drawers use: posicionX plus half of (ancho -
		// diametro).
		return super.posicionX+(super.ancho-diametro>>1);
	}
	
	public int getPosicionYconOffset(){
		float porcentaje=.65f;
		// Centers a circle of 65% of altoDeDibujo vertically. For example, 100 gives an offset of
		// about 17 and a diameter of 65.
		return super.posicionY+(int)(super.altoDeDibujo*((1f-porcentaje)/2f));
	}
	
	public int getTipo() {
		return tipo;
	}

	public void setTipo(int tipo) {
		// Stored as given; drawing reads it against the flags with == and &.
		this.tipo = tipo;
	}
	
	private void sombrearElCirculo(GC pintor){
		int
			centroX=super.posicionX+super.ancho/2,
			posY;
		float factorTamanoOK=0.65f;
		// The light oval is 3 pixels larger and the dark one 2 pixels larger, and both start at
		// the circle's top-left. The fill drawn afterwards leaves only a rim showing at the
		// bottom-right.
		diametro=(int) (super.altoDeDibujo*factorTamanoOK);
		posY=super.posicionY+(int)(super.altoDeDibujo*((1f-factorTamanoOK)/2f));
		int cx_tamano_5=centroX-(int)(diametro*0.5);
		Color cba=pintor.getBackground();
		pintor.setBackground(LandF.SWT_SOMBRA_CLARA);
		pintor.fillOval(cx_tamano_5, posY, 
				diametro+3, diametro+3);
		pintor.setBackground(LandF.SWT_SOMBRA_OSCURA);
		pintor.fillOval(cx_tamano_5, posY, 
				diametro+2, diametro+2);
		pintor.setBackground(cba);
	}
	
	/*
	 * Dibuja el círculo de la interfaz, con su sombra, relleno y contorno.
	 */
	private void dibujarElAro(GC pintor, boolean aColor){
		int
			centroX=super.posicionX+super.ancho/2,
			posY;
		float factorTamanoOK=0.65f;
		// Recomputes the shared diametro from altoDeDibujo, overwriting the values set by the
		// inner drawers.
		diametro=(int) (super.altoDeDibujo*factorTamanoOK);
		posY=getPosicionYconOffset();
		if(aColor && isRellenado()){
			// The shadow is drawn only when the circle is filled, and it is drawn before the fill.
			if(isSombreado()) sombrearElCirculo(pintor);
			Color cb=new Color(null, colorDeRelleno.r, colorDeRelleno.g, colorDeRelleno.b);
			if(isDegradado()){
				Object[] GCDataAnterior=sacarGCData(pintor);
				// This gradient spans the whole alto, not just the circle.
				Pattern patron=new Pattern(null, centroX, posicionY, centroX, posicionY+alto, LandF.SWT_BLANCO, cb);
				pintor.setBackgroundPattern(patron);
				pintor.fillOval(centroX-(int)(diametro*0.5), posY, diametro, diametro);
				patron.dispose();
				reestablecerGCData(pintor, GCDataAnterior);
			}else{
				Color cba=pintor.getBackground();
				pintor.setBackground(cb);
				pintor.fillOval(centroX-(int)(diametro*0.5), posY, diametro, diametro);
				pintor.setBackground(cba);
			}
			cb.dispose();
		}
		if(isCortoneado()){
			Color cfa=pintor.getForeground();
			Color cf=new Color(null, colorDeContorno.r, colorDeContorno.g, colorDeContorno.b);
			// The contour color is set regardless of aColor.
			pintor.setForeground(cf);
			pintor.drawOval(centroX-(int)(diametro*0.5), posY, diametro, diametro);
			pintor.setForeground(cfa);
			cf.dispose();
		}
	}

	@Override
	protected int getOffsetDeAltoInicialParaObjeto(GC pintor) {
		int
			//Si existe la imagen, el alto es el de su redimensión.
			altoDelDibujo=obtenerDimensionDeLaImagenComoDibujo(pintor).height;
		// Uses the scaled image height when it is positive, otherwise ALTO_DEL_DIBUJO. The
		// non-object variant below falls back to 3.
		return altoDelDibujo>0 ? altoDelDibujo : ALTO_DEL_DIBUJO;
	}
	
	@Override
	protected int getOffsetDeAltoInicialParaNoObjeto(GC pintor) {
		int
			//Si existe la imagen, el alto es el de su redimensión.
			altoDelDibujo=obtenerDimensionDeLaImagenComoDibujo(pintor).height;
		return altoDelDibujo>0 ? altoDelDibujo : 3;
	}
	
	@Override
	protected void hacerDibujoLibre(GC pintor, IPizarra pizarra, boolean aColor) {
		// The free drawing path draws only the circle.
		dibujarElAro(pintor, aColor);
	}
	
	@Override
	protected boolean sePuedeDibujarLaImagen(){
		// Returns false, so the image is never drawn.
		return false;
	}
}
