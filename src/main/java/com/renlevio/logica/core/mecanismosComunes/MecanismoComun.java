package com.renlevio.logica.core.mecanismosComunes;

/*jobjetos*************************************************************************
 * <nombre>
 * MecanismosComunes
 * </nombre>
 * <proposito>
 * Son artefactos cuya responsabilidad esta en aportar syntaxis del mensaje
 * </proposito>
 * ********************************************************************************
 */
public interface MecanismoComun {
}
