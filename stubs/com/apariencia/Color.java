// Stand-in for the host editor's Color, an RGB holder (not SWT's): only the members that RENLEVIO calls or overrides.
package com.apariencia;

import java.io.Serializable;

public class Color implements Serializable {
	private static final long serialVersionUID = 1L;

	public int r;
	public int g;
	public int b;

	public Color(int r, int g, int b) {
		this.r = r;
		this.g = g;
		this.b = b;
	}
}
