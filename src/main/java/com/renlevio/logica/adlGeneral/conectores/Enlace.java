/*
 * Implements a link edge that is attached in two steps: the first accepted node becomes the source
 * and the second the target, each checked against the edge's rule. Once both ends are bound, the
 * edge's container is chosen from the containers that enclose the two nodes' graphs, and its
 * dialog opens. The edge reports an empty name whatever name is given at construction.
 */
package com.renlevio.logica.adlGeneral.conectores;

import com.fGrafico.logica.corazon.grafo.Nodo;
import com.fGrafico.logica.corazon.trazo.Arco;
import com.fGrafico.presentacion.dialogosDeArco.DialogoDeArco;
import com.renlevio.logica.adlGeneral.conectores.dialogos.DialogoDeEnlace;

import fGrafico.IContenedorDeGrafos;
import fGrafico.IMultiIcono;
import fGrafico.INodo;
import fGrafico.IPizarra;

import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.widgets.Shell;

public class Enlace extends Arco{


    
    
    static final long serialVersionUID = 1705197204;
    

    
    public Enlace(
            String nombre, IMultiIcono iconos, 
            boolean movimientoLibre){
        super(nombre, iconos,null, null, null,movimientoLibre);
        setTrazoContinuo(false);
    }

    public Enlace(
            String nombre, IMultiIcono iconos, 
            String tipoDeRecta,
            boolean movimientoLibre){
        super(nombre, iconos,null, null, null,tipoDeRecta,movimientoLibre);
        setTrazoContinuo(false);
        
    }
    /**
     * Returns false, leaving the edge unchanged, when the rule rejects the node or both ends are
     * already bound. The casts to Nodo and IContenedorDeGrafos throw ClassCastException for other
     * implementations.
     */
    public  boolean atarElNodo(INodo nodo, MouseEvent e,IPizarra pizarra,Arco arcoEscogido) {
        if 
        (   nodoFuente==null &&
            regla.isAtableAlNodoFuente(nodo) 
        ){
            nodoFuente=(Nodo)nodo;
            nodoFuente.atar(this);
            implementadorDeRecta.setNodoFuente(nodoFuente);
            implementadorDeRecta.mouseUp(e);
            return true;
        }
        if  (   
                nodoFuente!=null && 
                nodoObjetivo==null  &&
                regla.isAtableAlNodoObjetivo(nodo)
            ){
            nodoObjetivo=(Nodo)nodo;
            nodoObjetivo.atar(this);
            implementadorDeRecta.setNodoObjetivo(nodoObjetivo);
            implementadorDeRecta.mouseUp(e);
            IContenedorDeGrafos contenedorDelFuente=(IContenedorDeGrafos)
                    nodoFuente.getGrafo().getElementoVisualEnElQueEstaContenido();
            IContenedorDeGrafos contenedorDelObjetivo=(IContenedorDeGrafos)
                    nodoObjetivo.getGrafo().getElementoVisualEnElQueEstaContenido();
            determinarContenedorDelArco(pizarra,contenedorDelFuente,contenedorDelObjetivo);
        	presentarDialogo(pizarra,this,0);
            pizarra.presentar();
            return true;
        }
        return false;
    }
/**
 * fuente and opciones are ignored; the dialog is parented to a new top-level Shell and the board
 * is redrawn after mostrar.
 */
public void presentarDialogo(IPizarra pizarra,Object fuente,int opciones){
	DialogoDeArco dialogo = new DialogoDeEnlace(new Shell(), 0, this, pizarra);
	dialogo.setArco(this);
	dialogo.mostrar();
	pizarra.presentar();
}
	
	
	
	
	
	
	public String getNombre() {
		return "";
	}
	public void setNombre(String nombre) {
		
	}
	
}
