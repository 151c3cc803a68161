/*
 * Adds an "Texto" tab to the connector dialog for interaction edges. The tab edits the text line
 * of the edge's stereotype and paints a logo over the background. cargarHojasDelDialogo calls
 * llenarDialogoDeTexto, which reads the stereotype's line into lineaDeTextoDelEstereotipo and,
 * when that line exists, builds a combo filled with the stereotype names for the connector's
 * class. Later, extraerInformacion copies the combo text back into that same line. The connector's
 * simple class name serves both as the label key for the advert text and as the key for the
 * stereotype list.
 */
package com.renlevio.presentacion.dialogos.interacciones;

import com.componentes.central.Album;
import com.fGrafico.logica.corazon.grafo.texto.LineaDeTexto;
import com.fGrafico.logica.corazon.trazo.Arco;
import com.librerias.UI;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.logica.adlGeneral.conectores.dialogos.DialogoDeEnlace;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.MInteraccion;
import com.renlevio.logica.core.mecanismosComunes.mecanismoDeExtensibilidad.Estereotipo;

import fGrafico.IPizarra;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class DialogoDeInteraccion extends DialogoDeEnlace {
	protected LineaDeTexto lineaDeTextoDelEstereotipo;
	private Combo campoDeTextoDelEstereotipo = null;

	public DialogoDeInteraccion(Shell principal, int estilos, Arco arco,
			IPizarra pizarra) {
		super(principal, estilos, arco, pizarra);
	}

	protected String getEtiqueta(String etiqueta) {
		return MarcoDeTrabajoRENLEVIO.etiquetas.getString(etiqueta);
	}

	@Override
	protected void dibujarImagenDeFondo(GC gc) {
		super.dibujarImagenDeFondo(gc);
		Image imagen = Album
				.rastrearImagen("AIA_GaleriaGrafica_GUI/comandos/logoRENLEVIO.png");
		// The logo is right-aligned in the advert area: its x is the area width minus the image
		// width, so a 400-pixel area and a 64-pixel logo put it at x = 336, y = 0.
		gc.drawImage(imagen, publicidad.getSize().x - imagen.getBounds().width,
				0);
	}

	protected String getTextoDePublicidad() {
		return getEtiqueta(sacarElNombreDeLaConexionQueDialoga());
	}

	@Override
	protected void extraerInformacion() {
		super.extraerInformacion();
		// Runs after the parent's extraction and reads the combo, which llenarDialogoDeTexto
		// leaves null when the stereotype has no text line.
		if (campoDeTextoDelEstereotipo != null)
			lineaDeTextoDelEstereotipo
					.setTexto(campoDeTextoDelEstereotipo.getText());
	}

	protected void llenarDialogoDeTexto(Composite CHojaPadre) {
		// The cast requires arco to be an MInteraccion; any other edge type throws
		// ClassCastException here.
		lineaDeTextoDelEstereotipo = (LineaDeTexto) ((MInteraccion) arco).getEstereotipo()
				.getLineaDeTexto();

		Composite CEstereotipo = UI.ui.crearSeccion(CHojaPadre,
				getEtiqueta("Estereotipo"), 2, false)[1];

		// Without a stereotype text line no combo is built, and the field stays null so
		// extraerInformacion skips the write-back.
		if (lineaDeTextoDelEstereotipo != null) {
			UI.ui.crearLabel(CEstereotipo, getEtiqueta("Nombre"));
			campoDeTextoDelEstereotipo = UI.ui.crearCombo(CEstereotipo,
					SWT.FLAT | SWT.DROP_DOWN);
			campoDeTextoDelEstereotipo
					.setText(lineaDeTextoDelEstereotipo.getTexto());
			campoDeTextoDelEstereotipo.setLayoutData(new GridData(
					GridData.FILL_HORIZONTAL));

			// A throwaway Estereotipo is built only to query the stereotype names registered for
			// this connector's class.
			Estereotipo estereotipoApp = new Estereotipo(null, (byte) 0);
			List<String> listaDeEstereotipos = estereotipoApp
					.getEstereotipos(sacarElNombreDeLaConexionQueDialoga());
			for (int i = 0; i < listaDeEstereotipos.size(); i++)
				campoDeTextoDelEstereotipo.add(listaDeEstereotipos.get(i));
		}
	}

	@Override
	protected void cargarHojasDelDialogo() {
		Composite CHojaGeneral = UI.ui.crearComposite(hojasDelDialgo,
				SWT.NONE);
		llenarDialogoDeTexto(CHojaGeneral);

		CTabItem hojaGeneral = new CTabItem(hojasDelDialgo, SWT.NONE);
		hojaGeneral.setControl(CHojaGeneral);
		hojaGeneral.setText(getEtiqueta("Texto"));

		// CTabItems are appended in creation order, so the "Texto" tab precedes every tab the
		// parent adds.
		super.cargarHojasDelDialogo();
	}

	protected String sacarElNombreDeLaConexionQueDialoga() {
		return this.arco.getClass().getSimpleName();
	}
}
