/*
 * Builds methodology nodes and gives each element connectors on its right side and a feature bar.
 * crear makes a Metodologia with a localized label, a fresh ReglaDeContencionDeElemento and its
 * icon path, then hands it to crearElNodo. ponerAtadores and ponerBarra attach actions that all
 * use the pizarra given to the constructor. Every icon comes from albumDeRENLEVIO and every text
 * from the framework's etiquetas and tooltips bundles, so the paths and keys used here must match
 * entries there.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.estrategia.fabricas;

import com.conectores.IContenedorDeTrazadorRastreador;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.logica.api.IBarraDeCaracteristica;
import com.gui.logica.api.ICategoria;
import com.gui.logica.componentes.atador.Atador;
import com.renlevio.MarcoDeTrabajoRENLEVIO;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.artefacto.fabricas.FabricaDeInsumo;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.estructurales.objeto.artefacto.fabricas.FabricaDeResultado;
import com.renlevio.logica.core.bloquesDeConstruccion.elementos.fundamentales.funcionales.objeto.estrategia.Metodologia;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.dinamicas.fabricas.FabricaDeFlujo;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.dinamicas.fabricas.FabricaDeGeneracion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.fabricas.FabricaDeTenencia;
import com.renlevio.logica.core.reglas.contenciones.ReglaDeContencionDeElemento;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDeDibujo;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDeDivisiones;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDeEnlazables;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDeGeneral;
import com.renlevio.logica.patrones.comando.sobreElemento.ComandoDePropiedades;
import com.renlevio.presentacion.dialogos.elementos.DialogoDeElemento;

import fGrafico.IPizarra;

public class FabricaDeMetodologia extends com.gui.logica.api.FabricaDeAArtefacto{
	static final long serialVersionUID=1705197203l;
	public FabricaDeMetodologia(IPizarra pizarra){
		super(pizarra);
	}	
	public static void cargue(Nodo nodo,IPizarra pizarra){
		// Opens the node's dialog with mode VER_NADA as the shared load path for this element type.
		nodo.presentarDialogo(pizarra,nodo,DialogoDeElemento.VER_NADA);
	}	
	/**
	 * Adds three connectors on the element's right side. Each pairs a target element factory with
	 * an interaction factory: a generation toward a new Resultado, a flow toward another
	 * Metodologia, and a tenencia toward an Insumo. The second argument is null for all three.
	 */
	protected void ponerAtadores(ICategoria elemento){
		String[] rutas={
				"AIA_GaleriaGrafica_RENLEVIO/interacciones/dinamicas/generacionAResultado.png",
				"AIA_GaleriaGrafica_RENLEVIO/interacciones/dinamicas/flujoAMetodologia.png",
				"AIA_GaleriaGrafica_RENLEVIO/interacciones/estaticas/tenenciaAInsumo.png"
		};
		// Each atador takes its path and its image from the same rutas index, so the two arrays
		// must stay in step when connectors are added or reordered. The target factories are new
		// instances on each call and all share this factory's pizarra.
		Atador[] atadores={
				crearAtador(elemento,null,new FabricaDeResultado(pizarra),new FabricaDeGeneracion(),rutas[0],MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutas[0])),
				crearAtador(elemento,null,new FabricaDeMetodologia(pizarra),new FabricaDeFlujo(),rutas[1],MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutas[1])),
				crearAtador(elemento,null,new FabricaDeInsumo(pizarra),new FabricaDeTenencia(),rutas[2],MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutas[2]))
		};
		elemento.setAtadoresVerticalesDerecha(atadores);
	}	
	/**
	 * Builds a feature bar with buttons for general data, properties, divisions, links and
	 * drawing, each running a command created for the given nodo and this pizarra.
	 */
	protected void ponerBarra(ICategoria elemento,Nodo nodo){
		String[] rutas={
				"AIA_GaleriaGrafica_RENLEVIO/tabs/general.png",
				"AIA_GaleriaGrafica_RENLEVIO/tabs/propiedad.png",
				"AIA_GaleriaGrafica_RENLEVIO/tabs/division.png",
				"AIA_GaleriaGrafica_RENLEVIO/tabs/enlace.png",
				"AIA_GaleriaGrafica_RENLEVIO/tabs/dibujo.png"
		};
		IBarraDeCaracteristica barra=crearBarra(1);
		barra.crearBotonDeCaracteristica(rutas[0],MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutas[0]),MarcoDeTrabajoRENLEVIO.tooltips.getString("General"),1,new ComandoDeGeneral(nodo,pizarra));
		barra.crearBotonDeCaracteristica(rutas[1],MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutas[1]),MarcoDeTrabajoRENLEVIO.tooltips.getString("NuevaPropiedad"),1,new ComandoDePropiedades(nodo,pizarra));
		barra.crearBotonDeCaracteristica(rutas[2],MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutas[2]),MarcoDeTrabajoRENLEVIO.tooltips.getString("NuevaDivision"),1,new ComandoDeDivisiones(nodo,pizarra));
		// The links button is added only when the element implements
		// IContenedorDeTrazadorRastreador; otherwise rutas[3] goes unused and the bar has four
		// buttons.
		if(elemento instanceof IContenedorDeTrazadorRastreador)
			barra.crearBotonDeCaracteristica(rutas[3],MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutas[3]),MarcoDeTrabajoRENLEVIO.tooltips.getString("NuevoEnlace"),1,new ComandoDeEnlazables(nodo,pizarra));
		barra.crearBotonDeCaracteristica(rutas[4],MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO.getImagen(rutas[4]),MarcoDeTrabajoRENLEVIO.tooltips.getString("Dibujo"),1,new ComandoDeDibujo(nodo,pizarra));
		elemento.setBarra(barra);
	}	
	public Object crear(){
		String[] rutas={
				"AIA_GaleriaGrafica_RENLEVIO/elemento/fundamental/funcional/metodologia.png"
		};
		// The same localized label becomes the element's simple name and is also passed to
		// crearElNodo below.
		Metodologia elemento=new Metodologia(MarcoDeTrabajoRENLEVIO.etiquetas.getString("Metodologia"),new ReglaDeContencionDeElemento(),rutas[0]);
		// The whole rutas array is passed on, besides rutas[0] serving as the element's own image
		// path.
		return crearElNodo(elemento,MarcoDeTrabajoRENLEVIO.etiquetas.getString("Metodologia"),rutas,MarcoDeTrabajoRENLEVIO.albumDeRENLEVIO);
	}
	public Class crearClase(){
		// Returns the element class this factory creates, which matches the type built in crear.
		return Metodologia.class;
	}
}
