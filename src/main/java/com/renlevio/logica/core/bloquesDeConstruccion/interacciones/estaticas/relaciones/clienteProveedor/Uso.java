/*
 * Models a client–supplier relation with a TerminalEnEquis first terminal and a
 * TerminalEnTriangulo(true) end, drawn by one of two routines chosen by the tipo field.
 * hacerDibujo dispatches each repaint: NORMAL draws the arc, the terminals, the central mark and,
 * when fully tied, the selection points, while every other tipo does the same without the
 * terminals. Both routines borrow the GC's foreground and line style and put them back before
 * returning.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.relaciones.clienteProveedor;

import com.componentes.Punto;
import com.fGrafico.logica.corazon.trazo.terminal.TerminalEnEquis;
import com.fGrafico.logica.corazon.trazo.terminal.TerminalEnTriangulo;
import com.gui.logica.api.uml.TDependencia;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.relaciones.ARelacionClienteProveedor;

import fGrafico.IMultiIcono;
import fGrafico.IPizarra;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;

public class Uso extends ARelacionClienteProveedor implements TDependencia {

    static final long serialVersionUID = 1705197207L;

    public static final int NORMAL = 0;
    public static final int INTERFACE = 1;

    /**
     * Drawing variant; only NORMAL (0) is tested, so INTERFACE and any other integer, say 5,
     * select the interface routine.
     */
    private int tipo = NORMAL;

    public Uso(String nombre, IMultiIcono iconos, boolean movimientoLibre) {
        this(nombre, iconos, movimientoLibre, NORMAL);
    }

    /**
     * No setTrazoContinuo call here; both drawing routines set it to true on every repaint
     * instead.
     */
    public Uso(String nombre, IMultiIcono iconos, boolean movimientoLibre,
               int tipo) {
        super(nombre, iconos, new TerminalEnEquis(), null,
                new TerminalEnTriangulo(true), movimientoLibre);
        this.tipo = tipo;
    }
    
    public Uso(String nombre, IMultiIcono iconos, String tipoDeRecta,
               boolean movimientoLibre, int tipo) {
			super(nombre, iconos, new TerminalEnEquis(), null,
			new TerminalEnTriangulo(true), tipoDeRecta, movimientoLibre);
			this.tipo=tipo;
    }

    private void dibujarTipoNormal(GC pintor, IPizarra pizarra, boolean aColor) {
        Color cfa = pintor.getForeground();
        // A new SWT colour is built from this.color's components on each repaint and disposed at
        // the end, so it lives for one call only; it becomes the foreground only when aColor is
        // true.
        Color cf = new Color(null, this.color.r, this.color.g, this.color.b);
        if (aColor) {
            pintor.setForeground(cf);
        }

        // Saved before setContinuidadDelTrazo configures the painter and restored right after the
        // arc, so terminals and centre are drawn with the caller's line style.
        int strokeAnterior = pintor.getLineStyle();
        
        this.setTrazoContinuo(true);
        this.setContinuidadDelTrazo(pintor);
       
        Punto p1I = new Punto();// Punto 1 inicial
        Punto p1F = new Punto();
        Punto p2I = new Punto();// Punto 2 inicial
        Punto p2F = new Punto();
        Punto pII = new Punto();// Punto intermedio inicial
        Punto pIF = new Punto();

        // Half-tied relations take the pending-connection arc and fully tied ones the connected
        // arc; if neither holds, no arc is drawn and the six points reach the later drawing calls
        // as freshly constructed.
        if (this.estaMedioAtado()) {// Si esta hace un medio atado
        	dibujarArcoPorConectar(pizarra, pintor, p1I, p1F, p2I, p2F, pII, pIF );
        } else if (this.estaAtado()) { // Estoy atado en todos los extremos
        	dibujarArcoConectado(pizarra, pintor, p1I, p1F, p2I, p2F, pII, pIF );
        }
        pintor.setLineStyle(strokeAnterior);
        this.dibujarTerminales(pintor, aColor, p1I, p1F, p2I, p2F);
        this.dibujarCentral(pintor, aColor, pII, pIF);
        if (this.estaAtado()) {
            this.implementadorDeRecta.pintarPuntosDeEscogencia(pintor);
        }

        // The original foreground goes back on the GC before cf is disposed, so the GC is not left
        // holding a disposed colour.
        pintor.setForeground(cfa);
        cf.dispose();

    }

    private void dibujarTipoInterface(GC pintor, IPizarra pizarra,
                                      boolean aColor) {
        Color cfa = pintor.getForeground();
        Color cf = new Color(null, this.color.r, this.color.g, this.color.b);
        if (aColor) {
            pintor.setForeground(cf);
        }

        int strokeAnterior = pintor.getLineStyle();
        
        this.setTrazoContinuo(true);
        this.setContinuidadDelTrazo(pintor);
       
        Punto p1I = new Punto();// Punto 1 inicial
        Punto p1F = new Punto();
        Punto p2I = new Punto();// Punto 2 inicial
        Punto p2F = new Punto();
        Punto pII = new Punto();// Punto intermedio inicial
        Punto pIF = new Punto();
         
        if (this.estaMedioAtado()) {// Si esta hace un medio atado
        	dibujarArcoPorConectar(pizarra, pintor, p1I, p1F, p2I, p2F, pII, pIF );
        } else if (this.estaAtado()) { // Estoy atado en todos los extremos
        	dibujarArcoConectado(pizarra, pintor, p1I, p1F, p2I, p2F, pII, pIF );
        }
        pintor.setLineStyle(strokeAnterior);
        // Same steps as dibujarTipoNormal, except dibujarTerminales is never called, so only the
        // arc, the central mark and the selection points appear.
        this.dibujarCentral(pintor, aColor, pII, pIF);
        if (this.estaAtado()) {
            this.implementadorDeRecta.pintarPuntosDeEscogencia(pintor);
        }

        pintor.setForeground(cfa);
        cf.dispose();
    }

    protected void hacerDibujo(GC pintor, IPizarra pizarra, boolean aColor) {

        if (tipo == NORMAL) {
            this.dibujarTipoNormal(pintor, pizarra, aColor);
        } else {
            this.dibujarTipoInterface(pintor, pizarra, aColor);
        }
    }

    public int getTipo() {
        return tipo;
    }

    public void setTipo(int tipo) {
        this.tipo = tipo;
    }
}
