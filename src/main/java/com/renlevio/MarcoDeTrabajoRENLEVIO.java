/*
 * Sets up the RENLEVIO work frame on top of MarcoDeTrabajo. Class initialisation loads three
 * language bundles and resolves the RENLEVIO album, which other classes read statically for icons
 * and labels. cargarLicenciaYPreferencias builds an anonymous AComponente describing this frame,
 * stores it in componente and registers a CPreferencias built from its licence with the global
 * preferences. getLicencia delegates to that component, so cargarLicenciaYPreferencias must run
 * first, since neither constructor assigns componente.
 */
package com.renlevio;

import com.aia.MarcoIngenierilArtistico;
import com.aia.logica.api.ILicenciable;
import com.aia.logica.componentes.Licencia;
import com.aia.logica.plataforma.conectables.componente.AComponente;
import com.componentes.central.Album;
import com.gui.MarcoDeTrabajo;
import com.gui.repositorio.entidades.TMarcoGrafico;
import com.librerias.Ini;
import com.renlevio.presentacion.dialogos.preferencias.CPreferencias;

import fGT.ILogueable;
import fGrafico.IMultiIcono;

import java.util.ResourceBundle;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;

public class MarcoDeTrabajoRENLEVIO extends MarcoDeTrabajo implements ILicenciable, ILogueable {
	public static ResourceBundle tooltips;

	public static ResourceBundle etiquetas;

	public static ResourceBundle menus;

	/**
	 * Static initialisers run in textual order, so hacerProxy fills tooltips, etiquetas and menus
	 * before albumDeRENLEVIO is set; moving a bundle field below this line keeps the value assigned
	 * here, since those fields have no initialisers of their own.
	 */
	public static final Album albumDeRENLEVIO = hacerProxy();

	public static final String RUTA_BASE_RENLEVIO = "AIA_GaleriaGrafica_RENLEVIO/";

	// Carga los recursos de idioma antes de situarse en el album de RENLEVIO
	public static Album hacerProxy() {
		tooltips = Ini.getRecursoDelIdioma("com.renlevio.repositorio.tooltips", MarcoDeTrabajoRENLEVIO.class);
		etiquetas = Ini.getRecursoDelIdioma("com.renlevio.repositorio.etiquetas", MarcoDeTrabajoRENLEVIO.class);
		menus = Ini.getRecursoDelIdioma("com.renlevio.repositorio.menus", MarcoDeTrabajoRENLEVIO.class);
		return (Album) (Object) Album.situarseEnElUltimoPadre(new String[] { "AIA", "GaleriaGrafica", "RENLEVIO" });
	}

	public MarcoDeTrabajoRENLEVIO(TMarcoGrafico marco, Composite c, String diagrama, IMultiIcono iconos) {
		super(marco, c, diagrama, iconos);
	}

	protected void cargarLicenciaYPreferencias() {
		componente = crearComponenteParaDescribirlo();
		MarcoIngenierilArtistico.preferencias.adicionarPreferenciable(new CPreferencias(componente.getLicencia()));
	}

	public MarcoDeTrabajoRENLEVIO() {

	}

	/**
	 * Each getLicencia call on the returned component builds a fresh Licencia. The icon key is
	 * kept as it is and is also turned into an image through albumDeRENLEVIO. condiciones, nombre
	 * and tipo are keys looked up in etiquetas, which throws MissingResourceException if a key is
	 * absent, and proveedor is copied unchanged.
	 */
	private AComponente crearComponenteParaDescribirlo() {
		return new AComponente() {
			public Class getClase() {
				return MarcoDeTrabajoRENLEVIO.class;
			}

			public Licencia getLicencia() {
				Licencia licencia = new Licencia();
				licencia.setIcono(descripcion.icono);
				licencia.setImagen(albumDeRENLEVIO.getImagen(descripcion.icono));
				licencia.setCondiciones(etiquetas.getString(descripcion.condiciones));
				licencia.setNombre(etiquetas.getString(descripcion.nombre));
				licencia.setProveedor(descripcion.proveedor);
				licencia.setTipo(etiquetas.getString(descripcion.tipo));
				return licencia;
			}
		};
	}

	public Licencia getLicencia() {
		return componente.getLicencia();
	}

	AComponente componente;

	/**
	 * tipo is not consulted, so every call returns the same logo image from the inherited GUI
	 * album.
	 */
	public Image getLogo(int tipo) {
		return albumDeGUI.getImagen("AIA_GaleriaGrafica_GUI/comandos/logoRENLEVIO.png");
	}
}
