// Stand-in for the host editor's ILicenciable: only the members that RENLEVIO calls or overrides.
package com.aia.logica.api;

import com.aia.logica.componentes.Licencia;

public interface ILicenciable {
	Licencia getLicencia();
}
