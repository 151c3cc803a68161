/*
 * Builds the link properties dialog with a single tab that holds the inherited line-type controls.
 */
package com.renlevio.logica.adlGeneral.conectores.dialogos;

import com.fGrafico.logica.corazon.trazo.Arco;
import com.fGrafico.presentacion.dialogosDeArco.DialogoDeArco;
import com.librerias.UI;
import com.renlevio.MarcoDeTrabajoRENLEVIO;

import fGrafico.IPizarra;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class DialogoDeEnlace extends DialogoDeArco{
    

    public DialogoDeEnlace(
            Shell s, int estilo, Arco arco,
            IPizarra pizarra ){
        super(s,estilo,arco,pizarra);
    }
    
    public void setArco(Arco argumentoDelArco) {
        this.arco= argumentoDelArco;
    }
    
    

    /**
     * The composite must be created as a child of hojasDelDialgo before the tab, because
     * CTabItem.setControl rejects a control whose parent is not the tab folder. Reading
     * MarcoDeTrabajoRENLEVIO.etiquetas initialises that class if needed, which loads the bundle; a
     * missing Recta key throws MissingResourceException.
     */
    protected void cargarHojasDelDialogo() {
        CTabItem hojaDeLaRecta;
        
        Composite composicionDeTipoDeRecta=UI.ui.crearComposite(hojasDelDialgo,SWT.NULL);
        llenarDialogoDeRecta(composicionDeTipoDeRecta);
        
        hojaDeLaRecta =  new CTabItem(hojasDelDialgo, SWT.NULL);
		hojaDeLaRecta.setControl(composicionDeTipoDeRecta);
		hojaDeLaRecta.setText(MarcoDeTrabajoRENLEVIO.etiquetas.getString("Recta"));
                
    }
    
 
    
    
}
