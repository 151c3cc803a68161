/*
 * A text line that marks itself as presented each time it is drawn before delegating to the
 * inherited drawing, and opens a text dialog when asked.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.complementarios.informacionales.objeto;

import com.fGrafico.logica.corazon.grafo.Nodo;
import com.fGrafico.logica.corazon.grafo.texto.LineaDeTexto;
import com.fGrafico.logica.patrones.decorador.ComponenteVisual;
import com.fGrafico.presentacion.dialogos.Dialogo;
import com.renlevio.presentacion.dialogos.elementos.DialogoDeTexto;

import fGrafico.IPizarra;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Shell;

public class Texto extends LineaDeTexto 
{
	static final long serialVersionUID = 1705197208;

	public Texto(String texto,ComponenteVisual componenteDecorable) 
	{
		super(texto,componenteDecorable);
	}
	
	public void presentarDialogo(IPizarra pizarra, Object nodo,int opciones)
	{
		// The opciones argument is ignored, and nodo must be a Nodo or the cast throws.
		Dialogo dialogo = new DialogoDeTexto(new Shell(),SWT.NONE,(Nodo) nodo,pizarra);
		dialogo.mostrar();
	}
	
	@Override
	public void dibujar(GC pintor,IPizarra pizarra, boolean aColor,Object token) 
	{
		// Set before delegating, so the flag is already true during the inherited drawing.
		setPresentado(true);
		super.dibujar(pintor,pizarra,aColor,token);
	}	
}
