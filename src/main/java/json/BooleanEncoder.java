/*
 * Value encoder for Boolean that passes the value to the context's f method; in JsonValueWriter, f
 * writes it as a JSON true or false literal.
 */
package json;

import java.io.IOException;

import q6.f_2;
import q6.g_2;

public final class BooleanEncoder implements f_2<Boolean> {

    public static final BooleanEncoder INSTANCE = new BooleanEncoder();

    @Override
    public void a(Boolean aBoolean, g_2 valueEncoderContext)
            throws IOException {
        valueEncoderContext.f(aBoolean);
    }
}
