package com.renlevio.logica.core.mecanismosComunes;

/**
 * Una especificación de un elemento del modelo es una nota no anclada que
 * provee información más precisa sobre el elemento, empleando prosa o alguna
 * sintaxis textual formal. Se puede mostrar el texto de una especificación en
 * un diagrama siguiendo estos pasos:
 * Seleccionar el elemento en el modelo; En el tablero de propiedades, seleccionar 
 * la pestaña especificación; encontraremos el texto de la especificación; 
 * Tildar la caja a la izquierda de la lista desplegable; encontraremos esta en la parte inferior de la ventena Propiedades.
 */
public class Especificacion implements MecanismoComun {
}
