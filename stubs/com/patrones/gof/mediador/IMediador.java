// Stand-in for the host editor's IMediador: only the members that RENLEVIO calls or overrides (none).
package com.patrones.gof.mediador;

public interface IMediador {
}
