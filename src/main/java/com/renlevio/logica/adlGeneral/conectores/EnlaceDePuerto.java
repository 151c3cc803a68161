/*
 * Defines the port link edge, which shares Enlace's dialog and empty name but is built with
 * movimientoLibre fixed to false and without the setTrazoContinuo(false) call that Enlace makes.
 */
package com.renlevio.logica.adlGeneral.conectores;

import com.fGrafico.logica.corazon.trazo.Arco;
import com.fGrafico.presentacion.dialogosDeArco.DialogoDeArco;
import com.renlevio.logica.adlGeneral.conectores.dialogos.DialogoDeEnlace;

import fGrafico.IMultiIcono;
import fGrafico.IPizarra;

import org.eclipse.swt.widgets.Shell;

public class EnlaceDePuerto extends Arco{


    
    
    static final long serialVersionUID = 1705197204;
    

    public EnlaceDePuerto(
            String nombre, IMultiIcono iconos){
        super(nombre, iconos,null, null, null,false);
        
    }
    
/**
 * Uses the same dialog as Enlace; fuente and opciones are ignored.
 */
public void presentarDialogo(IPizarra pizarra,Object fuente,int opciones){
	DialogoDeArco dialogo = new DialogoDeEnlace(new Shell(), 0, this, pizarra);
	dialogo.setArco(this);
	dialogo.mostrar();
	pizarra.presentar();
}
	
	
	
	
	
	
	/**
	 * Always returns the empty string, and setNombre ignores its argument, so the name passed to
	 * the constructor is never reported here.
	 */
	public String getNombre() {
		return "";
	}
	public void setNombre(String nombre) {
		
	}
	
}
