// Stand-in for the host editor's ILibreto: only the members that RENLEVIO calls or overrides (none).
package com.conectores;

public interface ILibreto {
}
