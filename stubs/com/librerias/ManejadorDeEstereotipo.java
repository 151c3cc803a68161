// Stand-in for the host editor's ManejadorDeEstereotipo: only the members that RENLEVIO calls or overrides.
// Reads <estereotipos><clasificador nombre="X"><estereotipo nombre="y"/>...</clasificador></estereotipos>.
package com.librerias;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class ManejadorDeEstereotipo extends DefaultHandler {
	private final Map<String, List<String>> estereotipos = new HashMap<>();
	private List<String> actual;

	@Override
	public void startElement(String uri, String localName, String qName, Attributes atributos) {
		if ("clasificador".equals(qName))
			actual = estereotipos.computeIfAbsent(atributos.getValue("nombre"), k -> new ArrayList<>());
		else if ("estereotipo".equals(qName) && actual != null && atributos.getValue("nombre") != null)
			actual.add(atributos.getValue("nombre"));
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		if ("clasificador".equals(qName))
			actual = null;
	}

	/** The stereotype names listed for the classifier tipo (empty when none). */
	public List<String> getEsteoripos(String tipo) {
		return new ArrayList<>(estereotipos.getOrDefault(tipo, new ArrayList<>()));
	}
}
