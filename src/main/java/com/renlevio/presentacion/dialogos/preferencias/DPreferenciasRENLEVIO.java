/*
 * The constructor fetches the shared preferences panel, mounts a tab folder named after the
 * licence and fills two composites. The general page holds a checkbox bound to the icon-visibility
 * flag. The appearance page holds three colour buttons and a defaults link. Each control reads and
 * writes the same "RENLEVIO" keys that CPreferencias loads at start-up, so changes made here are
 * what the next start-up applies. The colour buttons are kept in fields because the defaults link
 * resets them after they are built.
 */
package com.renlevio.presentacion.dialogos.preferencias;

import com.aia.MarcoIngenierilArtistico;
import com.aia.logica.componentes.Licencia;
import com.aia.logica.componentes.preferencias.DPreferencias;
import com.librerias.UI;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.PaletaRENLEVIO;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.AElemento;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

/**
 * Builds the RENLEVIO preference pages, "General" and "Apariencia", inside the shared preferences
 * panel.
 */
public class DPreferenciasRENLEVIO {

	/**
	 * BLinea, BContorno and BFondo are never assigned in this class; only the three colour buttons
	 * are.
	 */
	protected Button BLinea, BColorDeLinea, BContorno, BColorDeContorno,
			BFondo, BColorDeFondo;
	CTabFolder hojasDePreferencia;

	public DPreferenciasRENLEVIO(DPreferencias preferencia, Licencia licencia) {
		// The shared preferences panel must already exist, because its client area is cast to a
		// Composite and used as the folder's parent.
		Composite contenedor = (Composite) MarcoIngenierilArtistico.preferencias.SPropiedad
				.getClient();

		hojasDePreferencia = DPreferencias.montarFolder(contenedor, licencia
				.getNombre(), MarcoDeTrabajoRENLEVIO.etiquetas
				.getString("Preferencias_de_RENLEVIO"));

		Composite CHojaGeneral = UI.ui.crearComposite(hojasDePreferencia,
				SWT.NONE);
		llenarDialogoGeneral(CHojaGeneral);
		DPreferencias.llenarItem(hojasDePreferencia, CHojaGeneral, 
				MarcoDeTrabajoRENLEVIO.etiquetas.getString("General"), MarcoIngenierilArtistico.album
						.getImagen(MarcoIngenierilArtistico.RUTA_BASE_AIA
								+ "comandos/general.png"));

		Composite CHojaDeAparencia = UI.ui.crearComposite(hojasDePreferencia,
				SWT.NONE);
		llenarDialogoLook(CHojaDeAparencia);
		DPreferencias.llenarItem(hojasDePreferencia, CHojaDeAparencia, 
				MarcoDeTrabajoRENLEVIO.etiquetas.getString("Apariencia"), MarcoIngenierilArtistico.album
						.getImagen(MarcoIngenierilArtistico.RUTA_BASE_AIA
								+ "comandos/apariencia.png"));
		// Selecting index 0 opens the folder on "General", the first tab added.
		hojasDePreferencia.setSelection(0);
	}

	private void llenarDialogoGeneral(Composite contenedorGeneral) {
		contenedorGeneral.setLayout(new GridLayout());
		contenedorGeneral.setLayoutData(new GridData(GridData.FILL_BOTH));

		Button botoConIcono =new Button(contenedorGeneral, SWT.CHECK);

		botoConIcono.setText(MarcoDeTrabajoRENLEVIO.etiquetas.getString("VisibilidadConIconos"));
		String cadCaracteristicaIconizable = DPreferencias.mngPreferencias
		.getValorActualDeLaPropiedad("RENLEVIO",
				"CaracteristicaIconizable");
		// A stored string wins over the in-memory flag; Boolean.parseBoolean gives true only for
		// "true" in any case, so a stored "yes" unchecks the box.
		botoConIcono.setSelection(cadCaracteristicaIconizable != null ? 
				Boolean.parseBoolean(cadCaracteristicaIconizable)
				: AElemento.isCaracteristicaIconizable());
		// Each toggle updates the flag in memory and stores its string form under "RENLEVIO".
		botoConIcono.addListener(SWT.Selection, e -> {
				AElemento.setCaracteristicaIconizable(botoConIcono.getSelection());
				DPreferencias.mngPreferencias.crearPropiedad("RENLEVIO",
						"CaracteristicaIconizable", String
								.valueOf(AElemento.isCaracteristicaIconizable()));
		});

		// The layout is recomputed after the checkbox is added so it is sized inside the grid.
		contenedorGeneral.layout();
	}

	private void llenarDialogoLook(Composite contenedorDeAparencia) {
		// Two columns let each colour button share a row with its label; the defaults link below
		// spans both columns.
		contenedorDeAparencia.setLayout(new GridLayout(2, false));
		contenedorDeAparencia.setLayoutData(new GridData(GridData.FILL_BOTH));

		// Botones de color de línea, contorno y fondo
		BColorDeLinea = DPreferencias.crearBotonDeColor(
				PaletaRENLEVIO.COLOR_DE_LINEA_RENLEVIO, contenedorDeAparencia, "RENLEVIO",
				"ColorDeLinea", MarcoDeTrabajoRENLEVIO.etiquetas.getString("ColorDeLinea"));
		// Color buttons sit in a two-column grid, and each one is tied to the "RENLEVIO" key that its
		// reset below also targets.
		BColorDeContorno = DPreferencias
				.crearBotonDeColor(PaletaRENLEVIO.COLOR_DE_CONTORNO_RENLEVIO,
						contenedorDeAparencia, "RENLEVIO", "ColorDeContorno",
						MarcoDeTrabajoRENLEVIO.etiquetas.getString("ColorDeContorno"));
		BColorDeFondo = DPreferencias.crearBotonDeColor(
				PaletaRENLEVIO.COLOR_DE_FONDO_RENLEVIO, contenedorDeAparencia, "RENLEVIO",
				"ColorDeFondo", MarcoDeTrabajoRENLEVIO.etiquetas.getString("ColorDeFondo"));
		// Link de valores por defecto
		DPreferencias.crearLinkDeValoresPorDefecto(
				contenedorDeAparencia, e -> {
					DPreferencias.reiniciarBotonDeColor(BColorDeLinea,
							PaletaRENLEVIO.COLOR_DE_LINEA_RENLEVIO, "RENLEVIO", "ColorDeLinea");
					DPreferencias.reiniciarBotonDeColor(BColorDeContorno,
							PaletaRENLEVIO.COLOR_DE_CONTORNO_RENLEVIO, "RENLEVIO",
							"ColorDeContorno");
					DPreferencias.reiniciarBotonDeColor(BColorDeFondo,
							PaletaRENLEVIO.COLOR_DE_FONDO_RENLEVIO, "RENLEVIO", "ColorDeFondo");
				},
				new GridData(GridData.END, GridData.END, true, true, 2, 1));
	}
}
