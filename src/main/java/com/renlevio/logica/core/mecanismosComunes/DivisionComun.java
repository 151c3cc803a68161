package com.renlevio.logica.core.mecanismosComunes;

/**
 * La propiedad: Factor.DivisionComun es una linea que se dibuja de forma
 * vertical comunmente en el encabezado; ya que en colores Amarillo y Azul dicha
 * linea divide el encabezado en dos un area superior en amarillo y un area
 * inferior en azul.
 */
public class DivisionComun implements MecanismoComun {

}
