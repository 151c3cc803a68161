/*
 * Base for fundamental building blocks, layered on AParte. It supplies the element dialog and
 * draws a rectangular body with an optional two-tone shadow, a fill and an optional outline. It
 * underlines the name whenever the element is not in object representation, and draws its
 * compartments before the inherited drawing. Subclasses such as MCognitivo call
 * dibujarRectangularmente from their own drawing code and may override rellenar to change the fill
 * step.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales;

import com.apariencia.LandF;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.logica.api.IReglaDeContenimiento;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.AParte;
import com.renlevio.presentacion.dialogos.elementos.DialogoDeElemento;

import fGrafico.IPizarra;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Shell;

/**
 * Elemento fundamental.
 */
public abstract class AFundamental extends AParte {
	static final long serialVersionUID = 1705197206;


    //~ Constructors =============================================================================================================================================


    public AFundamental( 
        final String nombreSimple, 
        final IReglaDeContenimiento reglaDeContenimiento,
        final String rutaDeImage
    ) {
        super( 
            nombreSimple, 
            reglaDeContenimiento,
            rutaDeImage
        );
    }

    public AFundamental( 
        final String nombreSimple,
        final int posicionX, 
        final int posicionY, 
        final IReglaDeContenimiento reglaDeContenimiento,
        final String rutaDeImage
    ) {
        super( 
            nombreSimple,
            posicionX,
            posicionY,
            reglaDeContenimiento,
            rutaDeImage
        );
    }


    //~ Methods ==================================================================================================================================================


    /**
     * Mascara de bits con las opciones que muestra el dialogo.
     */
    protected int getOpcionesPresentablesDelDialogo() {
        // VER_TODO sets all six option bits, so every dialog option is shown; subclasses
        // narrow this by clearing bits.
        return DialogoDeElemento.VER_TODO;
    }


    protected DialogoDeElemento crearDialogo( 
        final IPizarra pizarra, 
        final Object nodo,
        final int dialogoStyle
    ) {
        // A fresh Shell is opened for each dialog, and the style argument is not passed on, so
        // style is always SWT.NONE. The node must be a Nodo or the cast throws.
        return
            new DialogoDeElemento( 
                new Shell(), 
                SWT.NONE,
                (Nodo) nodo,
                pizarra
            );
    }


    /**
     * _________________________________________________________________________
     * 
     * @param repre 
     */
    public void setRepresentacion( final int repre ) {
        super.setRepresentacion(repre);
        // The inherited update runs first, so isObjeto() is read after the new representation is
        // applied; any representation other than object gets an underlined name.
        nombre.setTextoSubrayado( !isObjeto() );
    }


	protected void dibujarRectangularmente( 
        final GC pintor, 
        final IPizarra pizarra, 
        final boolean aColor 
    ) {
            // Shadow passes come before rellenar, so the fill is painted after them: sombrear runs
            // with argument 1 in the dark shade and then with 2 in the light shade.
            if ( isSombreado() ) {
                pintor.setForeground( LandF.SWT_SOMBRA_OSCURA );
                sombrear( pintor, 1 );
                pintor.setForeground( LandF.SWT_SOMBRA_CLARA );
                sombrear( pintor, 2 );
            }

        rellenar( pintor, aColor );
        
        if ( isCortoneado() ) {
            
            // The outline color is rebuilt from colorDeContorno's RGB on every draw and disposed
            // right after use, since an SWT Color holds a system resource that is not released
            // otherwise.
            final Color cf = new Color( null, colorDeContorno.r, colorDeContorno.g, colorDeContorno.b );
            
            // In monochrome drawing the outline keeps whatever foreground the GC already has.
            if ( aColor ) pintor.setForeground( cf );
            // SWT's drawRectangle covers ancho + 1 by alto + 1 pixels, so an ancho of 100 gives a
            // 101-pixel-wide outline.
            pintor.drawRectangle( posicionX, posicionY, ancho, alto );
            cf.dispose( );
        }
	}


    /**
     * _________________________________________________________________________
     * @param pintor 
     * @param pizarra 
     * @param aColor 
     * @param token 
     */
    public void dibujar( 
        final GC pintor, 
        final IPizarra pizarra, 
        final boolean aColor, 
        final Object token 
    ) {
        // Compartments are drawn first with the caller's token; the inherited drawing then paints
        // over them and receives null instead of the token.
        dibujarConCompartimiento(
            pintor,
            pizarra,
            aColor,
            token
        );
        super.dibujar( 
            pintor,
            pizarra,
            aColor,
            null
        );
    }


    /**
     * _________________________________________________________________________
     * 
     * @return int
     */
    protected int getOffsetDeAltoInicialParaObjeto( final GC pintor ) {
        // A fixed 3 is returned regardless of the GC passed in.
        return 3;
    }
}
