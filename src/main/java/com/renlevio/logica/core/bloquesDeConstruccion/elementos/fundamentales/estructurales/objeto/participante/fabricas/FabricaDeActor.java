/*
 * Builds Actor elements and equips them with connection handles and a characteristics bar. crear
 * makes an Actor named from the etiquetas bundle and wraps it in a node through the inherited
 * crearElNodo. ponerAtadores and ponerBarra fill in the element's handles and bar buttons through
 * inherited helpers, and crearClase reports Actor as the type produced. Each icon is fetched from
 * albumDeRENLEVIO by the same path string that is then passed along beside it.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.participante.fabricas;

import com.conectores.IContenedorDeTrazadorRastreador;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.logica.api.FabricaDeAArtefacto;
import com.gui.logica.api.IAtador;
import com.gui.logica.api.IBarraDeCaracteristica;
import com.gui.logica.api.ICategoria;
import com.gui.logica.componentes.atador.Atador;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.cognitivos.objeto.fabricas.FabricaDeConocimientoBlando;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.cognitivos.objeto.fabricas.FabricaDeConocimientoDuro;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.artefacto.Interface;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.artefacto.fabricas.FabricaDeInterface;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.participante.Actor;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas.FabricaDeGeneralizacion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas.FabricaDeRealizacion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas.FabricaDeTenencia;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas.FabricaDeUso;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.relaciones.clienteProveedor.Uso;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.relaciones.generalizacionImplementacion.Realizacion;
import com.renlevio.logica.core.reglas.contenciones.ReglaDeContencionDeElemento;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDeDibujo;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDeDivisiones;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDeEnlazables;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDeGeneral;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDePropiedades;

import fGrafico.IPizarra;

public class FabricaDeActor extends FabricaDeAArtefacto
{
	static final long	serialVersionUID	= 1705197203;

	public FabricaDeActor(IPizarra pizarra)
	{
		super(pizarra);
	}

	@Override
	protected void ponerAtadores(ICategoria elemento)
	{
		// Paths are indexed to match the handles below: 0 to 4 for the right column, 5 for the top
		// handle and 6 for the bottom handle.
		String[] rutas = 
		{
		        "AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/tenenciaARol.png",
		        "AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/tenenciaABlando.png",
		        "AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/tenenciaADuro.png",
		        "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/estructural/interfaceProveida.png",
		        "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/estructural/interfaceRequerida.png",
		        "AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/generalizacionAActor.png",
		        "AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/generalizacionDeActor.png" };
		// Right column: each handle gets an element factory and a relation factory. These pair
		// Rol, soft knowledge and hard knowledge with tenencia, a provided interface with
		// implementation realization, and a required interface with interface use.
		IAtador[] atadores = new Atador[5];
		// The element goes in the first of the two element slots and the second is left null.
		atadores[0] = crearAtador(elemento, null, new FabricaDeRol(pizarra), new FabricaDeTenencia(), rutas[0],
		        MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutas[0]));
		atadores[1] = crearAtador(elemento, null, new FabricaDeConocimientoBlando(pizarra), new FabricaDeTenencia(),
		        rutas[1], MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutas[1]));
		atadores[2] = crearAtador(elemento, null, new FabricaDeConocimientoDuro(pizarra), new FabricaDeTenencia(),
		        rutas[2], MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutas[2]));
		atadores[3] = crearAtador(elemento, null, new FabricaDeInterface(pizarra, Interface.TIPO_PROVEIDA), new FabricaDeRealizacion(false, Realizacion.IMPLEMENTACION),
		        rutas[3], MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutas[3]));
		atadores[4] = crearAtador(elemento, null, new FabricaDeInterface(pizarra, Interface.TIPO_REQUERIDA), new FabricaDeUso(false, Uso.INTERFACE),
		        rutas[4], MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutas[4]));
		elemento.setAtadoresVerticalesDerecha(atadores);
		// A new array is made for each side, so the array already given to the element is not
		// overwritten.
		atadores = new Atador[1];
		// Top handle: another Actor linked by generalization, with the element in the first slot.
		atadores[0] = crearAtador(elemento, null, new FabricaDeActor(pizarra), new FabricaDeGeneralizacion(), rutas[5],
		        MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutas[5]));
		elemento.setAtadoresHorizontalesArriba(atadores);
		atadores = new Atador[1];
		// Bottom handle: the same factories as the top handle, but the element sits in the second
		// slot and the first is null, which swaps its place in the generalization.
		atadores[0] = crearAtador(null, elemento, new FabricaDeActor(pizarra), new FabricaDeGeneralizacion(), rutas[6],
		        MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutas[6]));
		elemento.setAtadoresHorizontalesAbajo(atadores);
	}

	/**
	 * Adds buttons for general, properties, divisions, links and drawing. Each button gets its
	 * icon, a tooltip from the tooltips bundle and a command bound to the node and pizarra.
	 */
	@Override
	protected void ponerBarra(ICategoria elemento, Nodo nodo)
	{
		String[] rutas = 
		{ "AIA_GaleriaGrafica_RENLEVIO/tabs/general.png", "AIA_GaleriaGrafica_RENLEVIO/tabs/propiedad.png",
		        "AIA_GaleriaGrafica_RENLEVIO/tabs/division.png", "AIA_GaleriaGrafica_RENLEVIO/tabs/enlace.png",
		        "AIA_GaleriaGrafica_RENLEVIO/tabs/dibujo.png" };
		IBarraDeCaracteristica barra = crearBarra(1);
		barra.crearBotonDeCaracteristica(rutas[0], MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutas[0]),
		        MarcoDeTrabajoRENLEVIO.tooltips.getString("General"), 1, new ComandoDeGeneral(nodo, pizarra));
		barra.crearBotonDeCaracteristica(rutas[1], MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutas[1]),
		        MarcoDeTrabajoRENLEVIO.tooltips.getString("NuevaPropiedad"), 1, new ComandoDePropiedades(nodo, pizarra));
		barra.crearBotonDeCaracteristica(rutas[2], MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutas[2]),
		        MarcoDeTrabajoRENLEVIO.tooltips.getString("NuevaDivision"), 1, new ComandoDeDivisiones(nodo, pizarra));
		// The link button is added only for elements that implement
		// IContenedorDeTrazadorRastreador; otherwise rutas[3] goes unused.
		if (elemento instanceof IContenedorDeTrazadorRastreador)
		{
			barra.crearBotonDeCaracteristica(rutas[3], MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutas[3]),
			        MarcoDeTrabajoRENLEVIO.tooltips.getString("NuevoEnlace"), 1,
			        new ComandoDeEnlazables(nodo, pizarra));
		}
		barra.crearBotonDeCaracteristica(rutas[4], MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutas[4]),
		        MarcoDeTrabajoRENLEVIO.tooltips.getString("Dibujo"), 1, new ComandoDeDibujo(nodo, pizarra));
		elemento.setBarra(barra);
	}

	/**
	 * The same bundle label names both the Actor and its node, and the one-entry path array is
	 * passed both to the Actor and to crearElNodo.
	 */
	@Override
	public Object crear()
	{
		String[] rutas = 
		{ "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/estructural/actor.png" };
		Actor elemento = new Actor(MarcoDeTrabajoRENLEVIO.etiquetas.getString("Actor"), new ReglaDeContencionDeElemento(),
		        rutas[0]);
		return crearElNodo(elemento, MarcoDeTrabajoRENLEVIO.etiquetas.getString("Actor"), rutas,
		        MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO);
	}

	/**
	 * Reports Actor as the class this factory produces, the same type built in crear.
	 */
	@Override
	public Class crearClase()
	{
		return Actor.class;
	}
}
