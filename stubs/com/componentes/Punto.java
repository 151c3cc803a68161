// Stand-in for the host editor's Punto: only the members that RENLEVIO calls or overrides.
package com.componentes;

import java.io.Serializable;

public class Punto implements Serializable {
	private static final long serialVersionUID = 1L;

	public int x;
	public int y;

	public Punto() {
	}

	public Punto(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
