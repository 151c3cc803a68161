// Stand-in for the host editor's ILogueable: only the members that RENLEVIO calls or overrides.
package fGT;

import org.eclipse.swt.graphics.Image;

public interface ILogueable {
	Image getLogo(int tipo);
}
