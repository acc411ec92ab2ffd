/*
 * Value encoder for String that passes the text to the context's e method, which JsonValueWriter
 * writes as a quoted JSON string.
 */
package json;

import java.io.IOException;

import q6.f_2;
import q6.g_2;

public final class StringEncoder implements f_2<String> {

    public static final StringEncoder INSTANCE = new StringEncoder();

    @Override
    public void a(String string, g_2 valueEncoderContext)
            throws IOException {
        valueEncoderContext.e(string);
    }
}
