// Stand-in for an outside SDK's JSON object encoder interface; only the members this project calls.
package q6;

import java.io.IOException;

public interface d_2<T> {

    /** Writes the fields of obj into ctx. */
    void a(T obj, e_2 ctx) throws IOException;
}
