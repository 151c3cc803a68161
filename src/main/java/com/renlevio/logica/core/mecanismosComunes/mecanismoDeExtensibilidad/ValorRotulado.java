package com.renlevio.logica.core.mecanismosComunes.mecanismoDeExtensibilidad;

import com.renlevio.logica.core.mecanismosComunes.MecanismoDeExtensibilidad;

public class ValorRotulado extends MecanismoDeExtensibilidad {
    static final long serialVersionUID = 1705197206;

    public ValorRotulado(String texto, byte ubicacion) {
        super(texto, ubicacion);
    }

    @Override
    public String getNombreDeArchivo() {
        // getMecanismoDeExtension feeds this file to the XML parser too, so its content must be
        // XML despite the extension.
        return "valorRotulado.mec";
    }

    @Override
    public String getFin() {
        // Shares the {texto} delimiters with Restriccion, so the delimiters alone don't tell the
        // two apart.
        return "}";
    }

    @Override
    public String getInicio() {
        return "{";
    }
}
