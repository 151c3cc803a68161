/*
 * Builds transactional elements for the drawing board. crear creates a Transaccional with the
 * Transaccional label from the etiquetas bundle, a new ReglaDeContencionDeElemento and the image
 * path stored in ruta. It then returns the inherited crearElNodo result for that element, the same
 * label, the path array and the RENLEVIO album. ponerBarra gives an element a feature bar with one
 * properties button tied to a node, and crearClase names Transaccional as the produced type.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.complementarios.operacionales.objeto.fabricas;

import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.logica.api.FabricaDeAArtefacto;
import com.gui.logica.api.IBarraDeCaracteristica;
import com.gui.logica.api.ICategoria;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.complementarios.operacionales.objeto.Transaccional;
import com.renlevio.logica.core.reglas.contenciones.ReglaDeContencionDeElemento;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDePropiedades;

import fGrafico.IPizarra;

public class FabricaDeTransaccional extends FabricaDeAArtefacto {
    static final long serialVersionUID = 1705197203;
 //~ Fields ===================================================================================================================================================
    String ruta;
    //~ Constructors =============================================================================================================================================

    /**
     * Crea un nuevo objeto FabricaDeTransaccional
     *
     * @param pizarra 
     */
	public FabricaDeTransaccional( final IPizarra pizarra ) {
       // The one-argument form falls back to the bundled transactional icon, so all elements built
       // by this factory share that image.
       this( pizarra, "AIA_GaleriaGrafica_RENLEVIO/meta/transaccional.png" );
    }
    /**
     * Crea un nuevo objeto FabricaDeTransaccional
     *
     * @param pizarra 
     */
	public FabricaDeTransaccional( 
        final IPizarra pizarra,
        final String ruta
    ) {
        super( pizarra );
        // The parameter shadows the field, hence the explicit this; ruta is read again on every
        // crear call, so later changes reach only elements created afterwards.
        this.ruta = ruta;
    }
    //~ Methods ==================================================================================================================================================

    /**
    * _____________________________________________________________________________
    *
    * @param elemento 
    */
    protected void ponerAtadores( final ICategoria elemento ) { }
    /**
    * _____________________________________________________________________________
    *
    * @param elemento 
    * @param nodo 
    */
    protected void ponerBarra( final ICategoria elemento, final Nodo nodo ) {
        // One property-tab path is both the button's first argument and the key used to fetch its
        // image from the album.
        final String rutaDeLaImagen[] = {
            "AIA_GaleriaGrafica_RENLEVIO/tabs/propiedad.png"
        };
        final IBarraDeCaracteristica barra = crearBarra( 1 );
        // The button's tooltip is the NuevaPropiedad entry of the tooltips bundle, and its command
        // is a ComandoDePropiedades built for this node and the factory's pizarra.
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
    * _____________________________________________________________________________
    *
    * @return Object
    */
    public Object crear(  ) {
        //the images path
        final String rutaDeLaImagen[] = {
            ruta
        };
        
        //Create the elements
        final Transaccional elemento = 
            new Transaccional( 
                MarcoDeTrabajoRENLEVIO.etiquetas.getString( "Transaccional" ),
                new ReglaDeContencionDeElemento(),
                rutaDeLaImagen[ 0 ]
            );

        // The label is fetched again with the same key, so element and node show the same text;
        // crearElNodo gets the whole one-entry array, while the element got only its first entry.
        return crearElNodo( 
            elemento,
            MarcoDeTrabajoRENLEVIO.etiquetas.getString( "Transaccional" ),
            rutaDeLaImagen,
            MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO
        );
    }
    /**
     * _____________________________________________________________________________
     * 
     * @return Class
     */
     public Class crearClase( ) {
         return Transaccional.class;
     }
}  
 //FIN FabricaDeTransaccional
