/*
 * Meta-cognitive element drawn as a filled, shaded rectangle with a hidden, outline-free structure
 * slot and a bottom-right corner resizer. Its drawing hooks for body, divisions and fill do work
 * only when the element is not in object representation. asegurarUnMinimoAlto adds height when
 * both the structure slot and the container are hidden.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.cognitivos.meta;

import com.apariencia.LandF;
import com.fGrafico.logica.patrones.cadenaDeResponsabilidadesCompuesta.RedimensionadorEsquineroDerechoInferiror;
import com.gui.logica.api.IReglaDeContenimiento;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.AFundamental;

import fGrafico.IPizarra;

import org.eclipse.swt.graphics.GC;

/**
 * Meta cognitivo
 *
 */
public class MCognitivo extends AFundamental {
	static final long serialVersionUID = 1705197207;

    //~ Fields ===================================================================================================================================================

    //Los tamaños para las tapitas
    protected transient int puntaMasAlta = ancho / 2, puntaMasBaja = ancho / 2;
    protected float suavizador;
    //~ Constructors =============================================================================================================================================


    public MCognitivo( 
        final String nombreSimple, 
        final IReglaDeContenimiento reglaDeContenimiento,
        final String rutaDeImage
    ) {
        super( 
            nombreSimple, 
            reglaDeContenimiento,
            rutaDeImage
        );

        // The inherited resizer is replaced by one anchored at the lower-right corner, built with
        // null and this element.
        super.redimensionador =
            new RedimensionadorEsquineroDerechoInferiror( null, this );

        // The structure slot is hidden and loses its outline, which makes the first half of the
        // check in asegurarUnMinimoAlto true until something shows the slot again.
        SlotDeEstructura.setVisible( false );
        SlotDeEstructura.setContornoDibujable( false );
        setRellenado( true );
        setSombreado( true );
    }


    public MCognitivo( 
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
        super.redimensionador =
            new RedimensionadorEsquineroDerechoInferiror( null, this );
        SlotDeEstructura.setVisible( false );
        SlotDeEstructura.setContornoDibujable( false );
        setRellenado( true );
        setSombreado( true );
        // Only this positioned constructor sets the fill to GRIS_CLARO; the three-argument one,
        // used by FabricaDeConocimiento, keeps the inherited fill color.
        colorDeRelleno = LandF.GRIS_CLARO;
    }
    //~ Methods ==================================================================================================================================================
	protected void hacerDibujo( 
        final GC pintor, 
        final IPizarra pizarra, 
        final boolean aColor 
    ) {
		//Dibujar las partes o todo rectangular segun la representacion
		if ( !isObjeto() ) {
			// In object representation nothing is drawn here, so the shadow, fill and outline from
			// dibujarRectangularmente appear only in the other representations.
			dibujarRectangularmente( pintor, pizarra, aColor );
		}
	}
	/** 
	 * _____________________________________________________________________________
	 * Dibujar las divisiones
	 */
	protected void dibujarDivision( final GC pintor, final boolean aColor ) {
        //Dibujar
		if  ( !isObjeto() ) {
			super.dibujarDivision( pintor, aColor );
		}
	}


    /** 
     * _________________________________________________________________________
     * Dibujar el relleno
     */
    protected void rellenar( final GC pintor, final boolean aColor ) {
        //Dibujar
        if  ( !isObjeto() ) {
            // The same object-representation guard used in hacerDibujo and dibujarDivision applies
            // to the fill, including when dibujarRectangularmente calls rellenar.
            super.rellenar( pintor, aColor );
        }
    }


    /**
     * Agrega alto cuando ni la estructura ni el contenedor estan visibles.
     */
    protected void asegurarUnMinimoAlto( ) {
    	final int MINIMO_ALTO = 20;
        // The increment is added, not used as a floor: an alto of 0 becomes 20 and an alto of 35
        // becomes 55, and each call with both parts hidden adds another 20.
        if ( !SlotDeEstructura.isVisible() && !contenedor.isVisible() ) {
            alto += MINIMO_ALTO;
        }
    }
}
 //FIN
