/*
 * Models a generalization/realization relation with a TerminalEnEquis first terminal and a
 * no-argument TerminalEnTriangulo end, drawn in one of two ways picked by tipo. hacerDibujo sends
 * REALIZACION to a routine that draws the arc, the terminals, the central mark and, when fully
 * tied, the selection points; any other tipo drops the terminals. Both routines temporarily
 * replace the GC's foreground and line style and restore them before returning.
 */
package com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.relaciones.generalizacionImplementacion;

import com.componentes.Punto;
import com.fGrafico.logica.corazon.trazo.terminal.TerminalEnEquis;
import com.fGrafico.logica.corazon.trazo.terminal.TerminalEnTriangulo;
import com.gui.logica.api.uml.TRealizacion;
import com.renlevio.logica.core.bloquesDeConstruccion.interacciones.estaticas.relaciones.ARelacionGeneralizacionRealizacion;

import fGrafico.IMultiIcono;
import fGrafico.IPizarra;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;

public class Realizacion extends ARelacionGeneralizacionRealizacion
        implements TRealizacion {

    static final long serialVersionUID = 1705197207L;

    public static final int REALIZACION = 0;
    public static final int IMPLEMENTACION = 1;

    /**
     * Only REALIZACION (0) is compared, so IMPLEMENTACION and any other value, for example -1,
     * take the implementation path; setTipo accepts any int without checking.
     */
    private int tipo = REALIZACION;

    /**
     * Defaults the variant to REALIZACION; this class offers no constructor that takes a
     * tipoDeRecta string.
     */
    public Realizacion(String nombre, IMultiIcono iconos,
                       boolean movimientoLibre) {
        this(nombre, iconos, movimientoLibre, REALIZACION);
    }

    public Realizacion(String nombre, IMultiIcono iconos,
                       boolean movimientoLibre, int tipo) {
        // No setTrazoContinuo call here; each drawing routine sets it to true on every repaint.
        super(nombre, iconos, new TerminalEnEquis(), null,
                new TerminalEnTriangulo(), movimientoLibre);
        this.tipo = tipo;
    }

    private void dibujarTipoRealizacion(GC pintor, IPizarra pizarra,
                               boolean aColor) {
        Color cfa = pintor.getForeground();
        // The colour built from this.color becomes the foreground whatever aColor says; aColor is
        // only passed on to the terminal and centre drawing.
        Color cf = new Color(null, this.color.r, this.color.g, this.color.b);
        pintor.setForeground(cf);

        // Captured before setContinuidadDelTrazo configures the painter and restored right after
        // the arc, so terminals and centre use the caller's line style.
        int strokeAnterior = pintor.getLineStyle();        
        this.setTrazoContinuo(true);
        this.setContinuidadDelTrazo(pintor);
       
        Punto p1I = new Punto();// Punto 1 inicial
        Punto p1F = new Punto();
        Punto p2I = new Punto();// Punto 2 inicial
        Punto p2F = new Punto();
        Punto pII = new Punto();// Punto intermedio inicial
        Punto pIF = new Punto();
         
        // If the relation is neither half nor fully tied, no arc is drawn and the freshly
        // constructed points flow on to the later drawing calls.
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

        pintor.setForeground(cfa);
        cf.dispose();
    }

    private void dibujarTipoImplementacion(GC pintor, IPizarra pizarra, boolean aColor) {
        Color cfa = pintor.getForeground();
        Color cf = new Color(null, this.color.r, this.color.g, this.color.b);
        pintor.setForeground(cf);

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
        // dibujarTerminales is skipped here, so the implementation variant shows only the arc, the
        // central mark and the selection points.
        this.dibujarCentral(pintor, aColor, pII, pIF);
        if (this.estaAtado()) {
            this.implementadorDeRecta.pintarPuntosDeEscogencia(pintor);
        }

        pintor.setForeground(cfa);
        cf.dispose();
    }

    public void hacerDibujo(GC pintor, IPizarra pizarra, boolean aColor) {
        if (tipo == REALIZACION) {
            this.dibujarTipoRealizacion(pintor, pizarra, aColor);
        } else {
            this.dibujarTipoImplementacion(pintor, pizarra, aColor);
        }
    }

    public int getTipo() {
        return tipo;
    }

    public void setTipo(int tipo) {
        this.tipo = tipo;
    }
}
