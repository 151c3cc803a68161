// Stand-in for the host editor's IMultiIcono: only the members that RENLEVIO calls or overrides.
// The set of icons of a graph or arc kind.
package fGrafico;

import java.io.Serializable;

public interface IMultiIcono extends Serializable {
}
