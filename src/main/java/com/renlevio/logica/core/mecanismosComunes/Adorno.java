package com.renlevio.logica.core.mecanismosComunes;

/**
 * Un adorno es un mecanismo para agregar información complementaria a un
 * modelo; estos mecanismos pueden ser especificaciones o colores en la
 * sintaxis. responsabilidad: poder agregar mecanismos comunes en una nota no
 * anclada
 */
public class Adorno implements MecanismoComun {
}
