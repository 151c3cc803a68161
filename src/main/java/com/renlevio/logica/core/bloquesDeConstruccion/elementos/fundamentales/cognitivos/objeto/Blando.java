/*
 * A soft knowledge element whose cloud is drawn with quadratic curves and a bump factor of 0.6.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.cognitivos.objeto;

import com.gui.logica.api.IReglaDeContenimiento;

import org.eclipse.swt.SWT;

public class Blando extends AConocimiento{

	static final long serialVersionUID = 1705197209;
	
	
	public Blando(String nombreSimple, IReglaDeContenimiento reglaDeContenimiento,	String rutaDeImagen) {
		super(nombreSimple, reglaDeContenimiento, rutaDeImagen);
		this.suavizador = 0.6f;
	}

	/**
	 * MOVE_TO plus five QUAD_TO segments consume 1 + 5*2 = 11 points, the shadow's full count.
	 */
	protected byte[] getEstiloDeRutaDeLaSombra() {
    	return new byte[] {
		        SWT.PATH_MOVE_TO,
		        SWT.PATH_QUAD_TO, SWT.PATH_QUAD_TO, SWT.PATH_QUAD_TO, SWT.PATH_QUAD_TO,
		        SWT.PATH_QUAD_TO};
	}
	
	/**
	 * Ten QUAD_TO segments consume the outline's 21 points, using each offset point as a control
	 * point, so bumps come out rounded.
	 */
	protected byte[] getEstiloDeRutaDelDibujo() {
    	return new byte[] {
		        SWT.PATH_MOVE_TO,
		        SWT.PATH_QUAD_TO, SWT.PATH_QUAD_TO, SWT.PATH_QUAD_TO, SWT.PATH_QUAD_TO,
		        SWT.PATH_QUAD_TO, SWT.PATH_QUAD_TO, SWT.PATH_QUAD_TO, SWT.PATH_QUAD_TO,
		        SWT.PATH_QUAD_TO, SWT.PATH_QUAD_TO};
	}

}
