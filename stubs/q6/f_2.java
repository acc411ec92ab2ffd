// Stand-in for an outside SDK's JSON value encoder interface; only the members this project calls.
package q6;

import java.io.IOException;

public interface f_2<T> {

    /** Writes value as one bare value into ctx. */
    void a(T value, g_2 ctx) throws IOException;
}
