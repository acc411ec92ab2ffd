/*
 * Fallback object encoder that never writes anything: it throws b_2 naming the value's canonical
 * class, so encoding stops at the first unregistered type; for an anonymous class that name is
 * null.
 */
package json;

import q6.b_2;
import q6.d_2;
import q6.e_2;

public final class UnsupportedTypeEncoder implements d_2<Object> {

    public static final UnsupportedTypeEncoder INSTANCE = new UnsupportedTypeEncoder();

    @Override
    public void a(Object o, e_2 objectEncoderContext) {
        throw new b_2(
                "Couldn't find encoder for type " + o.getClass().getCanonicalName());
    }
}
