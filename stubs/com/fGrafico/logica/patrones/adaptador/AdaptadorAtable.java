// Stand-in for the host editor's AdaptadorAtable: only the members that RENLEVIO calls or overrides.
// A tying rule made of allowed (source class, target class) pairs, kept in the XML file
// <getRuta()>/<simple class name>.xml:
//   <regla><par fuente="Actor" objetivo="Rol"/>...</regla>
// A node matches a class name when its graph's class, or one of its superclasses, has that simple name.
package com.fGrafico.logica.patrones.adaptador;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.fGrafico.logica.corazon.grafo.Nodo;

import fGrafico.IAtable;
import fGrafico.INodo;

public class AdaptadorAtable implements IAtable {
	private static final long serialVersionUID = 1L;

	/** The source accepted last, which isAtableAlNodoObjetivo pairs with the target. */
	private transient INodo nodoFuente;

	/** Folder of the rule file; rules override it. */
	public String getRuta() {
		return ".";
	}

	/** The pairs held in memory by the rule, or null to use the file. */
	public List<String[]> getFuentesContraSusObjetivos() {
		return null;
	}

	private File getArchivo() {
		return new File(getRuta(), getClass().getSimpleName() + ".xml");
	}

	/** The pairs {fuente, objetivo} of the rule file; empty when the file is missing or unreadable. */
	public List<String[]> leerElArchivoXML() {
		List<String[]> pares = new ArrayList<>();
		File archivo = getArchivo();
		if (!archivo.isFile())
			return pares;
		try {
			DocumentBuilderFactory fabrica = DocumentBuilderFactory.newInstance();
			fabrica.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			fabrica.setExpandEntityReferences(false);
			Document documento = fabrica.newDocumentBuilder().parse(archivo);
			NodeList lista = documento.getElementsByTagName("par");
			for (int i = 0; i < lista.getLength(); i++) {
				Element par = (Element) lista.item(i);
				pares.add(new String[] { par.getAttribute("fuente"), par.getAttribute("objetivo") });
			}
		} catch (Exception e) {
			System.err.println("No se pudo leer la regla " + archivo + ": " + e);
		}
		return pares;
	}

	/** Writes the pairs to the rule file (creating its folder). */
	public void crearElArchivoXML(List<String[]> pares) {
		File archivo = getArchivo();
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<regla>\n");
		if (pares != null)
			for (String[] par : pares)
				xml.append("  <par fuente=\"").append(escapar(par[0])).append("\" objetivo=\"").append(escapar(par[1]))
						.append("\"/>\n");
		xml.append("</regla>\n");
		try {
			if (archivo.getParentFile() != null)
				archivo.getParentFile().mkdirs();
			try (Writer w = Files.newBufferedWriter(archivo.toPath(), StandardCharsets.UTF_8)) {
				w.write(xml.toString());
			}
		} catch (IOException e) {
			System.err.println("No se pudo escribir la regla " + archivo + ": " + e);
		}
	}

	private static String escapar(String s) {
		if (s == null)
			return "";
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private List<String[]> getPares() {
		List<String[]> pares = getFuentesContraSusObjetivos();
		return pares != null ? pares : leerElArchivoXML();
	}

	/** True when the node's graph is of the source class of some pair; the node is kept as the source. */
	public boolean isAtableAlNodoFuente(INodo nodo) {
		for (String[] par : getPares()) {
			if (esDeLaClase(nodo, par[0])) {
				nodoFuente = nodo;
				return true;
			}
		}
		return false;
	}

	/** True when (the kept source, nodo) matches some pair. */
	public boolean isAtableAlNodoObjetivo(INodo nodo) {
		if (nodoFuente == null)
			return false;
		for (String[] par : getPares())
			if (esDeLaClase(nodoFuente, par[0]) && esDeLaClase(nodo, par[1]))
				return true;
		return false;
	}

	/** The graph of the node; for a node without one (a text node), its first component. */
	private static Object grafoDe(INodo nodo) {
		Object grafo = nodo == null ? null : nodo.getGrafo();
		if (grafo == null && nodo instanceof Nodo && !((Nodo) nodo).getComponentesAGrafo().isEmpty())
			grafo = ((Nodo) nodo).getComponentesAGrafo().iterator().next();
		return grafo;
	}

	private static boolean esDeLaClase(INodo nodo, String nombre) {
		Object grafo = grafoDe(nodo);
		if (grafo == null || nombre == null)
			return false;
		for (Class<?> c = grafo.getClass(); c != null; c = c.getSuperclass())
			if (c.getSimpleName().equals(nombre))
				return true;
		return false;
	}
}
