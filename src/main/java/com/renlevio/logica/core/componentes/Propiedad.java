/*
 * Holds one property: categoria, subcategoria, nombre and valor as strings, plus a type code,
 * together with an editable text line that shows it as "nombre = valor". The line is wrapped in a
 * Cadena and carries a VerificadorDePropiedad that points back at this object. Because of that
 * link, text typed into the line is written into valor and the line is rebuilt through firmar.
 * Mouse events received here are forwarded to that line. A static loader reads the whole property
 * list from a language-specific resource file, parsing one property per line.
 */
package com.renlevio.logica.core.componentes;

import com.fGrafico.logica.corazon.grafo.texto.Cadena;
import com.fGrafico.logica.corazon.grafo.texto.LineaDeTexto;
import com.gui.logica.api.archimate_renlevio.IPropiedad;
import com.librerias.Preferencias;
import com.patrones.gof.prototipo.ICopiable;

import fGrafico.IFirmable;
import fGrafico.ILineaDeTexto;
import fGrafico.IModificadorDeTexto;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;

public class Propiedad implements IFirmable, Serializable, MouseListener, ICopiable,IPropiedad
{
	static final long serialVersionUID=1705197201L;
	private String categoria="";
	private String subcategoria="";
	private String nombre="";
	private String valor="";
	/**
	 * Type defaults to text. The three constants below are the only codes getValorComoSuTipo tells
	 * apart; any other value is treated as text.
	 */
	private int tipo=VALOR_STRING;
	public final static int VALOR_NUMERICO=1;
	public final static int VALOR_STRING=2;
	public final static int VALOR_LOGICO=3;
	private Cadena firma;
	
	public Propiedad(String categoria, String subcategoria, String nombre, int tipo, String valor)
	{
		// Runs the line-building constructor first with a temporary VALOR_STRING type, then
		// overwrites every field. firmar has to come last so the line shows the final nombre and
		// valor.
		this(VALOR_STRING,new LineaDeTexto("",null,(byte)6,null));
		this.categoria=categoria;
		this.subcategoria=subcategoria;
		this.nombre=nombre;
		this.tipo=tipo;
		this.valor=valor;
		this.firmar();
	}

	public Propiedad(int tipo, LineaDeTexto lineaDeTexto)
	{
		super();
		// The verifier is linked before wrapping, so edits to this line go through
		// VerificadorDePropiedad, which stores the typed text as valor.
		lineaDeTexto.setVerificador(new VerificadorDePropiedad(this));
		firma=new Cadena(lineaDeTexto);
		this.tipo=tipo;
	}

	public Propiedad(int tipo)
	{
		this(tipo, new LineaDeTexto("",null,(byte)6,null));
	}

	//**** IPropiedad *********************************************************
	public String getCategoria()
	{
		return categoria;
	}
	
	public void setCategoria(String categoria)
	{
		this.categoria=categoria;
	}
	
	public String getSubcategoria()
	{
		return subcategoria;
	}

	public void setSubcategoria(String subcategoria)
	{
		this.subcategoria=subcategoria;
	}
	
	public String getNombre()
	{
		return nombre;
	}

	public void setNombre(String nombre)
	{
		this.nombre=nombre;
	}

	public String getValor()
	{
		return valor;
	}

	public Object getValorComoSuTipo()
	{
		// Converts the stored string on each call. Long.valueOf throws NumberFormatException for
		// text such as "5kg", and Boolean.valueOf gives true only for "true" in any letter case
		// and false for everything else.
		switch (tipo)
		{
		case VALOR_NUMERICO:
			return Long.valueOf(valor);
		case VALOR_LOGICO:
			return Boolean.valueOf(valor);
		default:
			return valor;
		}
	}

	public int getTipo()
	{
		return tipo;
	}
	
	public void setTipo(int tipo)
	{
		this.tipo=tipo;
	}

	public void setValor(String valor)
	{
		this.valor=valor;
	}
	
	//**** ICopiable **********************************************************
	public Object getCopia()
	{
		// The copy is built from the five values through the full constructor, so it gets its own
		// new text line and verifier.
		return new Propiedad(categoria, subcategoria, nombre, tipo, valor);
	}

	public Cadena getFirmaComoCadena()
	{
		return firma;
	}

	//**** IFirmable **********************************************************
	public ILineaDeTexto getFirma()
	{
		return (ILineaDeTexto)firma.getLineaDeTexto();
	}

	public void setFirma(LineaDeTexto firma)
	{
		this.firma.setLineaDeTexto(firma);
	}

	public void firmar()
	{
		// Builds the line text from nombre and valor, skipping each one when empty. For example,
		// "peso" and "5" give "peso = 5", an empty nombre with valor "5" gives " = 5", and both
		// empty give an empty line.
		String firmaDeTransicion="";
		if (nombre.length()>0)
			firmaDeTransicion=firmaDeTransicion+nombre;
		if (valor.length()>0)
			firmaDeTransicion=firmaDeTransicion+" = "+valor;
		((LineaDeTexto)firma.getLineaDeTexto()).setTexto(firmaDeTransicion);
	}
	
	public String toString()
	{
		return firma.toString();
	}

	public void setModificadorDeTexto(IModificadorDeTexto modificadorDeTexto)
	{
		((LineaDeTexto)firma.getLineaDeTexto()).setModificadorDeTexto(modificadorDeTexto);
	}
	
	//**** MouseListener ******************************************************
	public void mouseDoubleClick(MouseEvent e)
	{
		firma.getLineaDeTexto().mouseDoubleClick(e);
	}

	public void mouseDown(MouseEvent e)
	{
		firma.getLineaDeTexto().mouseDown(e);
	}

	public void mouseUp(MouseEvent e)
	{
		firma.getLineaDeTexto().mouseUp(e);
	}

	public boolean equals(Object propiedad)
	{
		// Equality uses categoria, subcategoria and nombre only. tipo and valor are ignored, so
		// two properties that differ only in value count as equal.
		if(	categoria.equals(((Propiedad)propiedad).getCategoria()) && 
			subcategoria.equals(((Propiedad)propiedad).getSubcategoria()) && 
			nombre.equals(((Propiedad)propiedad).getNombre()))
			return true;
		else
			return false;
	}
	
	private static Propiedad crearLaPropiedad(String cadenaDeLaPropiedad)
	{
		// Parses a line of the form nombre:tipo=valor|categoria|{subcategoria}, for example
		// "peso:numeric=5|General|{Fisica}" gives nombre "peso", type text "numeric", valor "5",
		// categoria "General" and subcategoria "Fisica". Fields are cut at the first matching
		// separator, so a name holding ":" or a value holding "|" shifts the fields.
		String nombre=cadenaDeLaPropiedad.substring(0,cadenaDeLaPropiedad.indexOf(":"));
		String tipoEnCad=cadenaDeLaPropiedad.substring(cadenaDeLaPropiedad.indexOf(":")+1,cadenaDeLaPropiedad.indexOf("="));
		String valor=cadenaDeLaPropiedad.substring(cadenaDeLaPropiedad.indexOf("=")+1,cadenaDeLaPropiedad.indexOf("|"));
		String categoria=cadenaDeLaPropiedad.substring(cadenaDeLaPropiedad.indexOf("|")+1,cadenaDeLaPropiedad.lastIndexOf("|"));
		String subcategoria=cadenaDeLaPropiedad.substring(cadenaDeLaPropiedad.indexOf("{")+1,cadenaDeLaPropiedad.indexOf("}"));
		int tipo=VALOR_STRING;

		// Type text is matched by substring, and logic is checked last, so text containing both
		// words ends as VALOR_LOGICO; anything else stays VALOR_STRING.
		if (tipoEnCad.contains("numeric"))
			tipo=VALOR_NUMERICO;
		if (tipoEnCad.contains("logic"))
			tipo=VALOR_LOGICO;

		return new Propiedad(categoria,subcategoria,nombre,tipo,valor);
	}
	
	public static List cargarPropiedades()
	{
		// Reads the AIA idioma preference and falls back to "ingles" when it is null.
		String idioma=Preferencias.preferencias.getValorActualDeLaPropiedad("AIA","idioma")!=null?Preferencias.preferencias.getValorActualDeLaPropiedad("AIA","idioma"):"ingles";
		List propiedades=new ArrayList();
		// Only the exact value "español" selects propiedadesEspanol.pro; every other language
		// reads propiedadesIngles.pro. The file is resolved relative to this class's package.
		BufferedReader br=new BufferedReader(new InputStreamReader(Propiedad.class.getResourceAsStream("propiedades"+(idioma.equals("espa\u00f1ol")?"Espanol.pro":"Ingles.pro"))));
		// Trying on the existing reader closes it on both exit paths. On an IOException the trace
		// is printed and the properties parsed before the failure are returned.
		try (br)
		{
			String linea=null;
			while ((linea=br.readLine())!=null)
				propiedades.add(crearLaPropiedad(linea));
			return propiedades;
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		return propiedades;
	}
	
	public boolean isVisible()
	{
		return getFirma().isVisible();
	}
}
