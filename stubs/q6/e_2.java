// Stand-in for an outside SDK's JSON object encoder context; only the members this project calls.
package q6;

import java.io.IOException;

public interface e_2 {

    e_2 a(c_2 field, int value) throws IOException;

    e_2 b(c_2 field, long value) throws IOException;

    e_2 c(c_2 field, boolean value) throws IOException;

    e_2 d(c_2 field, Object obj) throws IOException;
}
