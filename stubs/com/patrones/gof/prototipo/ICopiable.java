// Stand-in for the host editor's ICopiable: only the members that RENLEVIO calls or overrides.
package com.patrones.gof.prototipo;

public interface ICopiable {
	Object getCopia();
}
