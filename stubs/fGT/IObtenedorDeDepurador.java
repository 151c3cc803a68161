// Stand-in for the host editor's IObtenedorDeDepurador: only the members that RENLEVIO calls or overrides.
package fGT;

import com.hd.logica.controladores.depuracion.Depuracion;

public interface IObtenedorDeDepurador {
	Depuracion getDepurador();
}
