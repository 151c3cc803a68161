/*
 * A hard knowledge element whose cloud is drawn with straight lines and a smaller bump factor of
 * 0.3, giving shallower, pointed bumps.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.cognitivos.objeto;

import com.gui.logica.api.IReglaDeContenimiento;

import org.eclipse.swt.SWT;

public class Duro extends AConocimiento{

	static final long serialVersionUID = 1705197209;

	public Duro(String nombreSimple, IReglaDeContenimiento reglaDeContenimiento,	String rutaDeImagen) {
		super(nombreSimple, reglaDeContenimiento, rutaDeImagen);
		this.suavizador = 0.3f;
	}

	/**
	 * MOVE_TO plus ten LINE_TO segments, one segment per point, for the shadow's 11 points.
	 */
	protected byte[] getEstiloDeRutaDeLaSombra() {
    	return new byte[] {
		        SWT.PATH_MOVE_TO,
		        SWT.PATH_LINE_TO, SWT.PATH_LINE_TO, SWT.PATH_LINE_TO, SWT.PATH_LINE_TO,
		        SWT.PATH_LINE_TO, SWT.PATH_LINE_TO, SWT.PATH_LINE_TO, SWT.PATH_LINE_TO,
		        SWT.PATH_LINE_TO, SWT.PATH_LINE_TO};
	}
	
	/**
	 * MOVE_TO plus twenty LINE_TO segments for the outline's 21 points; each bump point becomes a
	 * sharp corner rather than a curve's control point.
	 */
	protected byte[] getEstiloDeRutaDelDibujo() {
    	return new byte[] {
		        SWT.PATH_MOVE_TO,
		        SWT.PATH_LINE_TO, SWT.PATH_LINE_TO, SWT.PATH_LINE_TO, SWT.PATH_LINE_TO,
		        SWT.PATH_LINE_TO, SWT.PATH_LINE_TO, SWT.PATH_LINE_TO, SWT.PATH_LINE_TO,
		        SWT.PATH_LINE_TO, SWT.PATH_LINE_TO, SWT.PATH_LINE_TO, SWT.PATH_LINE_TO,
		        SWT.PATH_LINE_TO, SWT.PATH_LINE_TO, SWT.PATH_LINE_TO, SWT.PATH_LINE_TO,
		        SWT.PATH_LINE_TO, SWT.PATH_LINE_TO, SWT.PATH_LINE_TO, SWT.PATH_LINE_TO};
	}
}
