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
        // Passes false for free movement, so a port link never moves freely.
        super(nombre, iconos,null, null, null,false);
        
    }
    
/**
 * Uses the same dialog as Enlace; obj and x are ignored.
 */
public void presentarDialogo(IPizarra p,Object obj,int x){
	DialogoDeArco d = new DialogoDeEnlace(new Shell(), 0, this, p);
	d.setArco(this);
	d.mostrar();
	p.presentar();
}
	
	
	
	
	
	
	/**
	 * Always unnamed; setNombre discards its value.
	 */
	public String getNombre() {
		return "";
	}
	public void setNombre(String nombre) {
		
	}
	
}
