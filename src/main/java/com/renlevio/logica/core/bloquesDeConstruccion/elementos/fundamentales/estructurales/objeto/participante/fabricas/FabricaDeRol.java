/*
 * Builds Rol elements for a pizarra and fits them with the editing aids the framework shows around
 * them. crear makes a Rol with a localized label, a ReglaDeContencionDeElemento and an image path,
 * then wraps it through crearElNodo using the shared album. ponerAtadores fills the binder arrays
 * on all four sides of an element. Each binder pairs a factory for the element at the other end
 * with a relationship factory and a decorative image. ponerBarra assembles the feature bar, whose
 * buttons run commands on the given node and pizarra, and crearClase reports Rol as the produced
 * type.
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
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.participante.Rol;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.estrategia.fabricas.FabricaDeMetodologia;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.estrategia.fabricas.FabricaDeProceso;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.mecanismo.fabricas.FabricaDeActividad;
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

/**
 * Clase que crea una nueva instancia de <code>Rol</code>. Es utilizada por el
 * marco de trabajo de trabajo general para registar en el conjunto disponible
 * de instancia de elementos el elemento rol.
 * 
 * @see com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.participante.Rol
 * 
 */
public class FabricaDeRol extends FabricaDeAArtefacto {
	static final long serialVersionUID = 1705197203;

	/**
	 * Constructor que recibe como parámetro la pizarra donde se asignará el
	 * elemento que crea.
	 * 
	 * @param pizarra
	 *            es la pizarra donde se asignará el artefacto creado
	 */
	public FabricaDeRol(IPizarra pizarra) {
		super(pizarra);
	} // FabricaDeRol

	/**
	 * Every binder is built with the same call: two element slots, a factory for the element at
	 * the other end, a relationship factory, the image key and the image fetched from the album
	 * under that same key. Only the left and bottom binders pass the Rol in the second slot. The
	 * right and top binders pass it in the first.
	 */
	protected void ponerAtadores(ICategoria elemento) {
		// Each path is both the key passed to crearAtador and the key looked up in the album, so
		// index i here must match the binder that uses rutasDeAdornos[i] below.
		String[] rutasDeAdornos = new String[] {
				"AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/tenenciaDeActor.png",
				"AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/realizacionAProceso.png",
				"AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/realizacionAMetodologia.png",
				"AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/realizacionAActividad.png",
				"AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/tenenciaABlando.png",
				"AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/tenenciaADuro.png",
				"AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/estructural/interfaceProveida.png",
				"AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/estructural/interfaceRequerida.png",
				"AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/generalizacionARol.png",
				"AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/generalizacionDeRol.png" };

		// The arrays are typed IAtador but created as Atador[], so if crearAtador ever returned
		// another IAtador implementation, storing it here would throw ArrayStoreException.
		IAtador[] atadoresVerticalesIzquierda = new Atador[1];

		// The left side holds one binder that pairs the Rol with an actor through a tenencia
		// relationship, using rutasDeAdornos[0].
		atadoresVerticalesIzquierda[0] = crearAtador(null, elemento,
				new FabricaDeActor(pizarra), new FabricaDeTenencia(),
				rutasDeAdornos[0], MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO
						.getImagen(rutasDeAdornos[0]));

		// The array is handed over only after its single slot is filled, so the element never
		// receives a binder array with a null entry.
		elemento
				.setAtadoresVerticalesIzquierda(atadoresVerticalesIzquierda);

		// There are seven right-side slots, indices 0 to 6, and slot i uses rutasDeAdornos[i + 1].
		// For example, slot 3 uses path 4, the soft-knowledge tenencia image. Adding a binder
		// means growing both this size and the path array together.
		IAtador[] atadoresVerticalesDerecha = new Atador[7];
		// Slots 0 to 2 all use a default FabricaDeRealizacion and differ only in the target
		// factory: proceso, metodología and actividad.
		atadoresVerticalesDerecha[0] = crearAtador(elemento, null, new FabricaDeProceso(pizarra),
				new FabricaDeRealizacion(), rutasDeAdornos[1],
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO
						.getImagen(rutasDeAdornos[1]));

		atadoresVerticalesDerecha[1] = crearAtador(elemento, null, new FabricaDeMetodologia(
				pizarra), new FabricaDeRealizacion(), rutasDeAdornos[2],
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO
						.getImagen(rutasDeAdornos[2]));

		atadoresVerticalesDerecha[2] = crearAtador(elemento, null, new FabricaDeActividad(
				pizarra), new FabricaDeRealizacion(), rutasDeAdornos[3],
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO
						.getImagen(rutasDeAdornos[3]));

		// Slots 3 and 4 use tenencia instead, toward soft and hard knowledge.
		atadoresVerticalesDerecha[3] = crearAtador(elemento, null,
				new FabricaDeConocimientoBlando(pizarra),
				new FabricaDeTenencia(), rutasDeAdornos[4],
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO
						.getImagen(rutasDeAdornos[4]));

		atadoresVerticalesDerecha[4] = crearAtador(elemento, null,
				new FabricaDeConocimientoDuro(pizarra),
				new FabricaDeTenencia(), rutasDeAdornos[5],
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO
						.getImagen(rutasDeAdornos[5]));

		// TIPO_PROVEIDA and TIPO_REQUERIDA select the provided and required interface variants,
		// paired with the provided and required interface images.
		atadoresVerticalesDerecha[5] = crearAtador(elemento, null,
				new FabricaDeInterface(pizarra, Interface.TIPO_PROVEIDA),
				new FabricaDeRealizacion(false, Realizacion.IMPLEMENTACION), rutasDeAdornos[6],
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO
						.getImagen(rutasDeAdornos[6]));

		// The required-interface slot is the only right-side binder that uses a uso relationship
		// rather than realización or tenencia.
		atadoresVerticalesDerecha[6] = crearAtador(elemento, null,
				new FabricaDeInterface(pizarra, Interface.TIPO_REQUERIDA),
				new FabricaDeUso(false, Uso.INTERFACE), rutasDeAdornos[7],
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO
						.getImagen(rutasDeAdornos[7]));
		// The right-side array is assigned only once all seven entries are set.
		elemento
				.setAtadoresVerticalesDerecha(atadoresVerticalesDerecha);

		// The top and bottom binders both link the Rol to another Rol through generalización. They
		// differ in which slot receives the current element and in which image they use (paths 8
		// and 9).
		IAtador[] atadoresHorizontalesArriba = new Atador[1];
		// A new FabricaDeRol is created for the far end. Its constructor only calls super, so
		// building it does not call ponerAtadores again.
		atadoresHorizontalesArriba[0] = crearAtador(elemento, null,
				new FabricaDeRol(pizarra), new FabricaDeGeneralizacion(),
				rutasDeAdornos[8], MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO
						.getImagen(rutasDeAdornos[8]));

		elemento.setAtadoresHorizontalesArriba(atadoresHorizontalesArriba);

		IAtador[] atadoresHorizontalesAbajo = new Atador[1];

		// Here the current element is passed second, the reverse of the top binder.
		atadoresHorizontalesAbajo[0] = crearAtador(null, elemento,
				new FabricaDeRol(pizarra), new FabricaDeGeneralizacion(),
				rutasDeAdornos[9], MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO
						.getImagen(rutasDeAdornos[9]));
		elemento.setAtadoresHorizontalesAbajo(atadoresHorizontalesAbajo);
	} // ponerAtadores

	/**
	 * @see com.gui.logica.api.FabricaDeAArtefacto#ponerBarra(com.gui.logica.api.ICategoria,
	 *      com.fGrafico.logica.corazon.grafo.Nodo)
	 */
	protected void ponerBarra(ICategoria elemento, Nodo nodo) {
		// The bar gets four or five buttons, added in this order: general, propiedades,
		// divisiones, the optional enlaces button, and dibujo.
		IBarraDeCaracteristica barraDeCaracteristica = crearBarra(1);

		String[] rutasDeIconos = new String[] {
				"AIA_GaleriaGrafica_RENLEVIO/tabs/general.png",
				"AIA_GaleriaGrafica_RENLEVIO/tabs/propiedad.png",
				"AIA_GaleriaGrafica_RENLEVIO/tabs/division.png",
				"AIA_GaleriaGrafica_RENLEVIO/tabs/enlace.png",
				"AIA_GaleriaGrafica_RENLEVIO/tabs/dibujo.png" };

		// Each button takes its icon path as a key, the image looked up under that same path, a
		// tooltip from the tooltips bundle, the value 1, and a command bound to this node and
		// pizarra.
		barraDeCaracteristica.crearBotonDeCaracteristica(rutasDeIconos[0],
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutasDeIconos[0]),
				MarcoDeTrabajoRENLEVIO.tooltips.getString("General"), 1,
				new ComandoDeGeneral(nodo, pizarra));

		barraDeCaracteristica.crearBotonDeCaracteristica(rutasDeIconos[1],
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutasDeIconos[1]),
				MarcoDeTrabajoRENLEVIO.tooltips.getString("NuevaPropiedad"), 1,
				new ComandoDePropiedades(nodo, pizarra));

		barraDeCaracteristica.crearBotonDeCaracteristica(rutasDeIconos[2],
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutasDeIconos[2]),
				MarcoDeTrabajoRENLEVIO.tooltips.getString("NuevaDivision"), 1,
				new ComandoDeDivisiones(nodo, pizarra));

		// The enlaces button is added only when the element implements
		// IContenedorDeTrazadorRastreador. Otherwise rutasDeIconos[3] goes unused and the bar ends
		// with four buttons.
		if (elemento instanceof IContenedorDeTrazadorRastreador) {
			barraDeCaracteristica.crearBotonDeCaracteristica(
					rutasDeIconos[3], MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO
							.getImagen(rutasDeIconos[3]),
					MarcoDeTrabajoRENLEVIO.tooltips.getString("NuevoEnlace"), 1,
					new ComandoDeEnlazables(nodo, pizarra));
		} // if

		barraDeCaracteristica.crearBotonDeCaracteristica(rutasDeIconos[4],
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutasDeIconos[4]),
				MarcoDeTrabajoRENLEVIO.tooltips.getString("Dibujo"), 1,
				new ComandoDeDibujo(nodo, pizarra));

		// The bar is attached only after all of its buttons are created.
		elemento.setBarra(barraDeCaracteristica);
	} // ponerBarra

	/**
	 * Retorna una instancia creada de Rol.
	 * 
	 * @return la instancia de Rol que crea
	 */
	public Object crear() {
		// The path goes in an array because crearElNodo takes a list of image paths. The same
		// single path is also given to the Rol constructor.
		String[] rutasDeImagen = new String[] { "AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/estructural/rol.png" };

		// The label under the key "Rol" is looked up twice: once as the element's name and once as
		// the node's name.
		Rol elemento = new Rol(MarcoDeTrabajoRENLEVIO.etiquetas
				.getString("Rol"), new ReglaDeContencionDeElemento(),
				rutasDeImagen[0]);
		// The value returned is whatever crearElNodo produces from the Rol, not the bare Rol
		// instance.
		return crearElNodo(elemento, MarcoDeTrabajoRENLEVIO.etiquetas
				.getString("Rol"), rutasDeImagen,
				MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO);
	} // crear

	/**
	 * @return la clase que crea un objeto de este tipo
	 */
	public Class crearClase() {
		// This is the Rol class itself, matching the type built in crear.
		return Rol.class;
	} // crearClase
} // FabricaDeRol
