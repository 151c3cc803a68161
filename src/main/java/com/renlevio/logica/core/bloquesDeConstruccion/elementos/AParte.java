package com.renlevio.logica.core.bloquesDeConstruccion.elementos;

import com.componentes.Punto;
import com.fGrafico.logica.corazon.grafo.AGrafo;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.fGrafico.logica.corazon.grafo.dibujo.ADibujo;
import com.fGrafico.logica.corazon.trazo.Arco;
import com.gui.logica.api.IReglaDeContenimiento;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;

import fGrafico.IContenedorDePartesPerifericas;
import fGrafico.INodo;
import fGrafico.IPeriferico;
import fGrafico.IPizarra;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.GC;

/**
 * A part that holds peripheral nodes, such as ports, on its border; peripheral coordinates are
 * relative to the part's origin.
 */
public abstract class AParte extends AElemento implements IContenedorDePartesPerifericas
{
	static final long serialVersionUID = 1705197205L;
	/////////////////////////////
	// COLECCION DE OBJETOS
	/////////////////////////////
	List<Nodo> perifericos;


	public AParte(String nombreSimple,IReglaDeContenimiento reglaDeContenimiento,String rutaDeImagen){
		super(nombreSimple,reglaDeContenimiento,rutaDeImagen);
		perifericos = new ArrayList<Nodo>();
	}
	public AParte(String nombreSimple,
			int x,int y,
			IReglaDeContenimiento reglaDeContenimiento,String rutaDeImagen){

		super(nombreSimple,x,y,reglaDeContenimiento,rutaDeImagen);
		perifericos = new ArrayList<Nodo>();
	}
	public AParte(String nombreSimple,
			      int x,int y,int ancho, int alto,
			      IReglaDeContenimiento reglaDeContenimiento,String rutaDeDibujo){
		super(nombreSimple,x,y,ancho,alto,reglaDeContenimiento,rutaDeDibujo);
		perifericos = new ArrayList<Nodo>();
	}
	public void dibujar(GC pintor,IPizarra pizarra,
			            boolean aColor,Object token) {

		// The part is drawn first, so its peripherals are painted over its border.
		super.dibujar(pintor,pizarra,aColor,null);

		if(perifericos.isEmpty())return;
		for (int i=0;i<perifericos.size();i++) {	
			AGrafo periferico = perifericos.get(i).getGrafo();
			// Primero hay que ajustar las N coordenada relativas del puerto al periferico
			// para que este no salga del perimetro
			int offsetAncho = periferico.getAncho()>>1;
			int offsetAlto = periferico.getAlto()>>1;
			periferico.restringirMovimientoAlrededorDeUnPerimetro(
	        		  					new Punto(-offsetAncho,-offsetAlto), 
	        		  					new Dimension(ancho, alto),
	        		  					periferico.getAncho()/2 );
			periferico.dibujar(pintor,pizarra,aColor,null);
		}
	}
    /**
     * Snaps the drawing to whichever edge of the quadrant holding the click is nearest, storing
     * coordinates relative to the part. For example, in a part at (100,100) sized 80x60, a click
     * at (110,150) is 10 from the left edge and 10 from the bottom edge; since 10 is not less than
     * 10, the drawing snaps to the bottom at (10,60).
     */
    private void definirUbicacionDelDibujoEnElPerimetro(ADibujo dibujoPerimetral, MouseEvent e){
    	
    	if(e.x < posicionX + (ancho>>1))//Parte izquierda
    		if(e.y < posicionY +  (alto>>1)){//Parte superior izquierda
    			if ((e.x-posicionX) <(e.y - posicionY)){// mas cerca del borde izquierdo
    				dibujoPerimetral.setPosicionX(0);
    				dibujoPerimetral.setPosicionY(e.y - posicionY);
    			}else{ // mas cerca del borde superior
    				dibujoPerimetral.setPosicionX(e.x - posicionX);
    				dibujoPerimetral.setPosicionY(0);
    			}
    		}
    		else{ // Parte inferior izquierda
    			if ( (e.x-posicionX) < ( (posicionY + alto) - e.y) ){// mas cerca del borde izquierdo
    				dibujoPerimetral.setPosicionX(0);
    				dibujoPerimetral.setPosicionY(e.y - posicionY);
    			}else{ // mas cerca del borde inferior
    				dibujoPerimetral.setPosicionX(e.x - posicionX);
    				dibujoPerimetral.setPosicionY(alto);
    			}    			
    		}

    	else //Parte derecha
    	if(e.y < posicionY + (alto>>1)){//Parte superior derecha
    		if ((posicionX + ancho - e.x) < e.y - posicionY){// mas cerca del borde derecho
    			dibujoPerimetral.setPosicionX(ancho);
    			dibujoPerimetral.setPosicionY(e.y - posicionY);
    		}else{ // mas cerca del borde superior
    			dibujoPerimetral.setPosicionX(e.x - posicionX);
    			dibujoPerimetral.setPosicionY(0);
    		}
    	}
    	else{ // Parte inferior derecha
    		if ( ((posicionX + ancho)-e.x) < ((posicionY + alto) - e.y)  ){// mas cerca del borde derecho
    			dibujoPerimetral.setPosicionX(ancho);
    			dibujoPerimetral.setPosicionY(e.y - posicionY);
    		}else{ // mas cerca del borde inferior
    			dibujoPerimetral.setPosicionX(e.x - posicionX);
    			dibujoPerimetral.setPosicionY(alto);
    		}    			
    	}
    }
	/**
	 * Peripherals receive the event in part-relative coordinates; the event is always restored
	 * before returning. When a peripheral is picked, the part stays pressed but not selected, so
	 * it does not take the click itself.
	 */
	public boolean hayPerifericoEscogido(MouseEvent e){
        boolean hayAlgunPuertoEscogido = false;

        Punto ae = corregirCoordenadaXY(e);
        if(!perifericos.isEmpty()){
    	for(int i=0;i<perifericos.size();i++) {
    		// Every peripheral gets the event, not only the first one hit, so all of them update
    		// their own selection state.
    		perifericos.get(i).mouseDown(e);
    		if(perifericos.get(i).isEscogido()==true){
    			hayAlgunPuertoEscogido = true;
    			this.setEscogido(false);
    			this.setPresionado(true);
    			this.setSobrepasado(false);
    		}
    	}
        }
        restablecerCoordenadaXY(e,ae);

    	return hayAlgunPuertoEscogido;
	}
	/*
	 * Agrega el periferico a esta parte y lo ubica en el borde del perimetro
	 * mas cercano a la posicion del mouse.
	 * */
	public void adicionarPeriferico(INodo nodoConPeriferico, MouseEvent e) {
		IPeriferico periferico=(IPeriferico)nodoConPeriferico.getGrafo();
		periferico.setParteContenedora(this);
		definirUbicacionDelDibujoEnElPerimetro((ADibujo)periferico,e);
		perifericos.add((Nodo)nodoConPeriferico);
	}
	
	////////////////////////////////////////////////////
	// MANEJO DE LA COORDENADA DEL MOUSE
	////////////////////////////////////////////////////
	protected Punto corregirCoordenadaXY(MouseEvent e){
		Punto ant=new Punto(e.x,e.y);
    	e.x -= this.posicionX;
    	e.y -= this.posicionY;
    	
    	return ant;
	}
	protected void restablecerCoordenadaXY(MouseEvent e,Punto ae){
    	e.x = ae.x;
    	e.y = ae.y;
	}
	////////////////////////////////////////////////////
	// EVENTOS DEL MOUSE
	////////////////////////////////////////////////////
	public void mouseDown(MouseEvent e) {
        if(!hayPerifericoEscogido(e)){        	
        	super.mouseDown(e);
        }
	}
	public void mouseUp(MouseEvent e) {
        // The part handles mouse-up in absolute coordinates before the peripherals see the shifted
        // ones.
        super.mouseUp(e);
        Punto ae = corregirCoordenadaXY(e);
    	if(!perifericos.isEmpty()){
    	for(int i =0;i<perifericos.size();i++){
    		perifericos.get(i).mouseUp(e);
    	}
    	}
    	restablecerCoordenadaXY(e,ae);
	}
	public void mouseMove(MouseEvent e) {

        boolean hayAlgunPuertoEscogido = false;
        Punto ae = corregirCoordenadaXY(e);
    	if(!perifericos.isEmpty()){
		for(int i =0;i<perifericos.size();i++){
    		perifericos.get(i).mouseMove(e);

    		hayAlgunPuertoEscogido = 
    			(perifericos.get(i).isEscogido()==true)?true:hayAlgunPuertoEscogido;
    	}
    	}
        restablecerCoordenadaXY(e,ae);
    	// While a peripheral is selected, the move drags it and not the part.
    	if(!hayAlgunPuertoEscogido)super.mouseMove(e);
	}
	
	/**
	 * Marks the node as deleted and notifies the board; afterwards every arc left without end
	 * nodes is dropped from the board, not only arcs attached to this node.
	 */
	private void borrarNodoContenido(List nodosContenidos, Nodo nodo,Pizarra pizarra) {

		nodo.setBorrado(true);
		nodo.notificar(pizarra);

		// se borran los arcos que no tienen nodos en sus extremos
		 List<Arco> arcos=pizarra.getArcos();
		 // The index advances only when nothing is removed, so the element that shifts into slot j
		 // is checked next.
		 for(int j=0;j<arcos.size();){
			 if(arcos.get(j).isLiberado()){
				nodo.desatar(arcos.get(j));
				arcos.remove(j);
			 }
			 else j++;
		 }		 
		nodosContenidos.remove(nodo);    	
		nodo.getComponentesAGrafo().removeAll(nodo.getComponentesAGrafo());  	
		
	}
	

	public void borrarNodosContenidos(IPizarra pizarra) {
		if(perifericos.isEmpty())return;
		// se recorre al reves porque cada borrado quita el nodo de la lista
		for(int i=perifericos.size()-1;i>=0;i--){
			borrarNodoContenido(perifericos,perifericos.get(i),(Pizarra)pizarra);
		}			
		return;
	}
	/**
	 * Comprueba si alguno de los puertos pertenecientes a esta parte, es el puerto escogido
	 * por el usuario, y si es asi, lo borra.
	 * */
	public void borrar(IPizarra pizarra) {
		if(perifericos.isEmpty())return;
		// se recorre al reves porque cada borrado quita el nodo de la lista
		for(int i=perifericos.size()-1;i>=0;i--){
			ADibujo puerto=(ADibujo)perifericos.get(i).getGrafo();
			if(puerto.isEscogido()==true){
				borrarNodoContenido(perifericos,perifericos.get(i),(Pizarra)pizarra);
			}
		}			
		return;
	}

	
	public boolean tieneNodoEscogido(){
        INodo nodoEscogido =  getNodoEscogido();
        if(nodoEscogido !=null){ 
        	return true;
        }else{
        	return false;
        }	
	}
	/**
	 * Returns the first selected peripheral, or null when none is selected or the list is empty.
	 */
	public INodo getNodoEscogido(){
		for(Nodo nodo:perifericos){
			if (nodo.isEscogido()){
				return nodo;
			}
		}
		return null;
	}
	public INodo getNodoDelElementoVisualDado(Object elemento){
		for(INodo nodo:perifericos){
			// Matching is by reference identity, not by equals.
			if (nodo.getGrafo()==elemento){
				return nodo;
			}
		}
		return null;
	}
	/**
	 * A part counts as busy while one of its peripherals is selected.
	 */
	public boolean isTrabajando(){
		if(
		   super.isTrabajando()
		   ||
		   tieneNodoEscogido()
		   )return true;
		else
			return false;
		}
	////////////////////////////////////////////////////
	// RETORNOS
	////////////////////////////////////////////////////
    public List getPerifericos() {
    	// This is the live list, so changes made by callers affect the part directly.
    	return perifericos;
    }

}
