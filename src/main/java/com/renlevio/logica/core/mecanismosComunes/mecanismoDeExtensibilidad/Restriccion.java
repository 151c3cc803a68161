package com.renlevio.logica.core.mecanismosComunes.mecanismoDeExtensibilidad;

import com.renlevio.logica.core.mecanismosComunes.MecanismoDeExtensibilidad;

public class Restriccion extends MecanismoDeExtensibilidad {
    static final long serialVersionUID = 1705197206;

    public Restriccion(String texto, byte ubicacion) {
        super(texto, ubicacion);

    }

    @Override
    public String getNombreDeArchivo() {
        // getMecanismoDeExtension feeds this file to the XML parser too, so its content must be
        // XML despite the extension.
        return "restriccion.mec";
    }

    @Override
    public String getFin() {
        // Together with getInicio, this brackets a constraint as {texto}.
        return "}";
    }

    @Override
    public String getInicio() {
        return "{";
    }
}
