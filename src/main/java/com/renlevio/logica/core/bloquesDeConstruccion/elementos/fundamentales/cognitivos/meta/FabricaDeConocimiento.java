/*
 * Factory for meta-cognitive elements. crear builds an MCognitivo from the MCognitivo label, a new
 * ReglaDeContencionDeElemento and the fixed cognitive icon, and switches it to META
 * representation. It returns what the inherited crearElNodo makes of that element together with
 * the label, the icon path array and the RENLEVIO album. ponerBarra gives an element a single
 * properties button, and crearClase names MCognitivo as the product.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.cognitivos.meta;

import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.logica.api.FabricaDeAArtefacto;
import com.gui.logica.api.IBarraDeCaracteristica;
import com.gui.logica.api.ICategoria;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.AElemento;
import com.renlevio.logica.core.reglas.contenciones.ReglaDeContencionDeElemento;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDePropiedades;

import fGrafico.IPizarra;

public class FabricaDeConocimiento extends FabricaDeAArtefacto {
    static final long serialVersionUID = 1705197203;
    //~ Constructors =============================================================================================================================================

    /**
     * Crea un nuevo objeto FabricaDeConocimiento
     *
     * @param pizarra 
     */
	public FabricaDeConocimiento( final IPizarra pizarra ) {
        super( pizarra );
    }
    //~ Methods ==================================================================================================================================================

    /**
     * _________________________________________________________________________
     *
     * @param elemento 
     */
    protected void ponerAtadores( final ICategoria elemento ) { }


    /**
     * _________________________________________________________________________
     *
     * @param elemento 
     * @param nodo 
     */
    protected void ponerBarra( final ICategoria elemento, final Nodo nodo ) {
        final String rutaDeLaImagen[] = {
            "AIA_GaleriaGrafica_RENLEVIO/tabs/propiedad.png"
        };
        // crearBarra comes from FabricaDeAArtefacto; the one button added below carries a
        // ComandoDePropiedades for the node passed in, using this factory's pizarra.
        final IBarraDeCaracteristica barra = crearBarra( 1 );
        barra.crearBotonDeCaracteristica(
            rutaDeLaImagen[ 0 ],
            MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen( rutaDeLaImagen[ 0 ] ),
            MarcoDeTrabajoRENLEVIO.tooltips.getString( "NuevaPropiedad" ),
            1, 
            new ComandoDePropiedades( nodo, pizarra )
        );
        elemento.setBarra( barra );
    }


    /**
     * _________________________________________________________________________
     *
     * @return Objeto
     */
    public Object crear(  ) {
        //the images path
        final String rutaDeLaImagen[] = {
            "AIA_GaleriaGrafica_RENLEVIO/meta/cognitivo.png"
        };
        
        //Create the elements
        final MCognitivo elemento = 
            new MCognitivo( 
                MarcoDeTrabajoRENLEVIO.etiquetas.getString( "MCognitivo" ),
                new ReglaDeContencionDeElemento(),
                rutaDeLaImagen[ 0 ]
            );
        // Representation is set before crearElNodo, so the node is built from an element already
        // in META form; through AFundamental this also sets the name's underline from isObjeto().
        elemento.setRepresentacion( AElemento.META );
        // The label is fetched again with the same key, so element and node share it; unlike the
        // relational and transactional factories, the icon path here is fixed and no constructor
        // overrides it.
        return crearElNodo( 
            elemento,
            MarcoDeTrabajoRENLEVIO.etiquetas.getString( "MCognitivo" ),
            rutaDeLaImagen,
            MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO
        );
    }


    /**
     * _________________________________________________________________________
     * 
     * @return Class
     */
     public Class crearClase( ) {
         return MCognitivo.class;
     }
}
 //FIN FabricaDeConocimiento
