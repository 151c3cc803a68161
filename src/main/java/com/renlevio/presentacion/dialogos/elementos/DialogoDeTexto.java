/*
 * Adapts the base text-node dialog to RENLEVIO. It keeps the board as a Pizarra and draws the
 * RENLEVIO logo in the banner's top-right corner. On cancel, it removes a text line that was never
 * created, using its containing Pizarrita's board if there is one and this dialog's board
 * otherwise.
 */
package com.renlevio.presentacion.dialogos.elementos;

import com.componentes.central.Album;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.gui.presentacion.marcoGrafico.partes.Pizarrita;

import fGrafico.IPizarra;

import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Shell;

public class DialogoDeTexto extends com.fGrafico.presentacion.dialogosDeNodo.DialogoDeTexto {
	/**
	 * The board must be a Pizarra, or the cast throws.
	 */
	public DialogoDeTexto(Shell parent,int style,Nodo nodo,IPizarra pizarra){
		super(parent,style,nodo);
		this.pizarra=(Pizarra)pizarra;
	}
	protected void dibujarImagenDeFondo(GC g){
		super.dibujarImagenDeFondo(g);
		Image image=Album.rastrearImagen("AIA_GaleriaGrafica_GUI/comandos/logoRENLEVIO.png");
		g.drawImage(image,publicidad.getSize().x-image.getBounds().width,0);
	}
	Pizarra pizarra;
	protected void cancelar(){
		if(!lineaDeTexto.isCreado()){
			Pizarrita pizarrita=(Pizarrita)lineaDeTexto.getElementoVisualEnElQueEstaContenido();
			if(pizarrita!=null){
				pizarrita.getPizarra().borrarNodoCancelado(nodo);
			}else{
				pizarra.borrarNodoCancelado(nodo);
			}
		}

	}
}
