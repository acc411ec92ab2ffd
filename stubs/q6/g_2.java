// Stand-in for an outside SDK's JSON value encoder context; only the members this project calls.
package q6;

import java.io.IOException;

public interface g_2 {

    g_2 e(String value) throws IOException;

    g_2 f(boolean value) throws IOException;
}
