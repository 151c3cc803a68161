// Stand-in for the host editor's ILineaDeTexto: only the members that RENLEVIO calls or overrides.
package fGrafico;

public interface ILineaDeTexto {
	String getTexto();

	boolean isVisible();

	void setVisible(boolean visible);
}
