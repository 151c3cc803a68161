/*
 * A port whose behavior comes entirely from APartePeriferica, exposed as TPuerto.
 */
package com.renlevio.logica.adlGeneral.estructura;

import com.gui.logica.api.uml.TPuerto;

public class Puerto extends APartePeriferica implements TPuerto
{
	static final long serialVersionUID = 1705197205L;
}
