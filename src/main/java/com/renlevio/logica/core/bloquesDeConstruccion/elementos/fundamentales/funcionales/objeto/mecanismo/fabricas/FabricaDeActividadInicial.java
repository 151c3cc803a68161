/*
 * Builds ActividadInicial elements and fits them with a single connector and a property bar. crear
 * creates the ActividadInicial under the shared "Actividad" label with a
 * ReglaDeContencionDeElemento and its icon path, and returns the node made by crearElNodo.
 * ponerAtadores places binders only on the element's right side, offering a flow toward a fresh
 * Actividad. ponerBarra assembles the usual general, property, division, optional link and drawing
 * buttons, each running a command over the node and the pizarra passed to the constructor.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo.fabricas;

import com.conectores.IContenedorDeTrazadorRastreador;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.logica.api.FabricaDeAArtefacto;
import com.gui.logica.api.IAtador;
import com.gui.logica.api.IBarraDeCaracteristica;
import com.gui.logica.api.ICategoria;
import com.gui.logica.componentes.atador.Atador;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo.ActividadInicial;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.dinamicas.fabricas.FabricaDeFlujo;
import com.renlevio.logica.core.reglas.contenciones.ReglaDeContencionDeElemento;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDeDibujo;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDeDivisiones;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDeEnlazables;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDeGeneral;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDePropiedades;
import com.renlevio.presentacion.dialogos.elementos.DialogoDeElemento;

import fGrafico.IPizarra;

public class FabricaDeActividadInicial extends FabricaDeAArtefacto
{
	static final long serialVersionUID = 1705197203L;
	//--------------------------------------------------------------------------

	public FabricaDeActividadInicial(final IPizarra pizarra)
	{	super(pizarra);	}
	//--------------------------------------------------------------------------

	public static void cargue(final Nodo nodo, final IPizarra pizarra)
	{	nodo.presentarDialogo(pizarra, nodo, DialogoDeElemento.VER_NADA);	}
	//--------------------------------------------------------------------------

	protected void ponerAtadores(final ICategoria elemento)
	{
		// One path, used both as the binder's image key and to pull the image from
		// albumDeRENLEVIO.
		final String[] rutas = new String[]
		{
			"AIA_GaleriaGrafica_RENLEVIO/interacciones/dinamicas/flujoAActividad.png"
		};

		// This element goes in the first slot of crearAtador with the second null, the reverse of
		// FabricaDeActividadFinal. The paired factories create a plain Actividad joined by a flow.
		IAtador[] atadores = new Atador[] {
			crearAtador(elemento, null, new FabricaDeActividad(pizarra), new FabricaDeFlujo(), rutas[0], MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutas[0])) };
		// The left side is never set here, so this element offers binders only on its right.
		elemento.setAtadoresVerticalesDerecha(atadores);
	}
	//--------------------------------------------------------------------------

	protected void ponerBarra(final ICategoria elemento, final Nodo nodo)
	{
		// Icons for the general, property, division, link and drawing tabs, indexed in the order
		// the buttons are created below.
		final String[] rutas = new String[]
		{
			"AIA_GaleriaGrafica_RENLEVIO/tabs/general.png",
			"AIA_GaleriaGrafica_RENLEVIO/tabs/propiedad.png",
			"AIA_GaleriaGrafica_RENLEVIO/tabs/division.png",
			"AIA_GaleriaGrafica_RENLEVIO/tabs/enlace.png",
			"AIA_GaleriaGrafica_RENLEVIO/tabs/dibujo.png"
		};

		final IBarraDeCaracteristica barra = crearBarra(1);

		// Every button carries its own command instance over the node and pizarra, with a tooltip
		// fetched by key from MarcoDeTrabajoRENLEVIO.tooltips.
		barra.crearBotonDeCaracteristica(
			rutas[0], MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutas[0]), MarcoDeTrabajoRENLEVIO.tooltips.getString("General"),
				1, new ComandoDeGeneral(nodo, pizarra));

		barra.crearBotonDeCaracteristica(
			rutas[1], MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutas[1]), MarcoDeTrabajoRENLEVIO.tooltips.getString("NuevaPropiedad"),
				1, new ComandoDePropiedades(nodo, pizarra));

		barra.crearBotonDeCaracteristica(
			rutas[2], MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutas[2]), MarcoDeTrabajoRENLEVIO.tooltips.getString("NuevaDivision"),
				1, new ComandoDeDivisiones(nodo, pizarra));

		// The link button appears only when the element is an IContenedorDeTrazadorRastreador,
		// giving five buttons instead of four.
		if (elemento instanceof IContenedorDeTrazadorRastreador)
			barra.crearBotonDeCaracteristica(
				rutas[3], MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutas[3]), MarcoDeTrabajoRENLEVIO.tooltips.getString("NuevoEnlace"),
					1, new ComandoDeEnlazables(nodo, pizarra));

		barra.crearBotonDeCaracteristica(
			rutas[4], MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutas[4]), MarcoDeTrabajoRENLEVIO.tooltips.getString("Dibujo"),
				1, new ComandoDeDibujo(nodo, pizarra));

		// The finished bar is handed to the element after every button has been created.
		elemento.setBarra(barra);
	}
	//--------------------------------------------------------------------------

	public Object crear()
	{
		// Wrapped in an array since crearElNodo receives the path list together with the album
		// that loads it.
		final String[] rutas = new String[]
		{
			"AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/funcional/actividadInicial.png"
		};

		// Labelled with the generic "Actividad" key, so the class and icon are what distinguish an
		// initial activity.
		final ActividadInicial elemento = new ActividadInicial(
			MarcoDeTrabajoRENLEVIO.etiquetas.getString("Actividad"), new ReglaDeContencionDeElemento(), rutas[0]);

		// Returns the node produced by crearElNodo as an Object; crearClase reports
		// ActividadInicial for this factory.
		return crearElNodo(elemento, MarcoDeTrabajoRENLEVIO.etiquetas.getString("Actividad"), rutas, MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO);
	}
	//--------------------------------------------------------------------------

	public Class crearClase()
	{	return ActividadInicial.class;	}
	//--------------------------------------------------------------------------
}
