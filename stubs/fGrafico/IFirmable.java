// Stand-in for the host editor's IFirmable: only the members that RENLEVIO calls or overrides.
// Something shown by a signature text line.
package fGrafico;

public interface IFirmable {
	ILineaDeTexto getFirma();
}
