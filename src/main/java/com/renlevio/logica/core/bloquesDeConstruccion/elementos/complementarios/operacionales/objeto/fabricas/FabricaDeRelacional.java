/*
 * Builds relational elements for the drawing board. crear makes a Relacional with the Relacional
 * label from the etiquetas bundle, a new ReglaDeContencionDeElemento and the image path held in
 * ruta. It then returns the result of the inherited crearElNodo, called with that element, the
 * same label, the path array and the RENLEVIO image album. ponerBarra equips an element with a
 * one-button feature bar that opens properties for a given node, and crearClase reports Relacional
 * as the produced type.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.complementarios.operacionales.objeto.fabricas;

import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.logica.api.FabricaDeAArtefacto;
import com.gui.logica.api.IBarraDeCaracteristica;
import com.gui.logica.api.ICategoria;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.complementarios.operacionales.objeto.Relacional;
import com.renlevio.logica.core.reglas.contenciones.ReglaDeContencionDeElemento;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDePropiedades;

import fGrafico.IPizarra;

public class FabricaDeRelacional extends FabricaDeAArtefacto {
    static final long serialVersionUID = 1705197203;
 //~ Fields ===================================================================================================================================================
	String ruta;
    //~ Constructors =============================================================================================================================================

    /**
     * Crea un nuevo objeto FabricaDeRelacional
     *
     * @param pizarra 
     */
	public FabricaDeRelacional( final IPizarra pizarra ) {
       // Without an explicit path, the factory uses the bundled relational icon, so every element
       // it builds shares that image.
       this( pizarra, "AIA_GaleriaGrafica_RENLEVIO/meta/relacional.png" );
    }
    /**
     * Crea un nuevo objeto FabricaDeRelacional
     *
     * @param pizarra 
     */
	public FabricaDeRelacional( final IPizarra pizarra,  final String rutaDeImagen ) {
        super( pizarra );
        // ruta is read again on each crear call, so changing it afterwards only affects elements
        // created later.
        ruta = rutaDeImagen;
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
        // The same property-tab path serves as the button's first argument and as the key for
        // fetching its image from the album.
        final String rutaDeLaImagen[] = {
            "AIA_GaleriaGrafica_RENLEVIO/tabs/propiedad.png"
        };
        final IBarraDeCaracteristica barra = crearBarra( 1 );
        // The button's command is a ComandoDePropiedades bound to the given node and this
        // factory's pizarra, and its tooltip comes from the tooltips bundle under NuevaPropiedad.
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
    * @return Objeto
    */
    public Object crear(  ) {
        //the images path
        final String rutaDeLaImagen[] = {
            ruta
        };
        
        //Create the elements
        final Relacional elemento = 
            new Relacional( 
                MarcoDeTrabajoRENLEVIO.etiquetas.getString( "Relacional" ),
                new ReglaDeContencionDeElemento(),
                rutaDeLaImagen[ 0 ]
            );

        // The label is looked up again with the same key, so element and node carry the same text;
        // crearElNodo receives the whole one-entry array, while the element received only its
        // first entry.
        return crearElNodo( 
            elemento,
            MarcoDeTrabajoRENLEVIO.etiquetas.getString( "Relacional" ),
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
         return Relacional.class;
     }
}  
 //FIN FabricaDeRelacional
