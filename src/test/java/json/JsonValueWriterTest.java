/*
 * Exercises JsonValueWriter directly through encode. encode builds the writer from a
 * JsonEncoderBuilder's registered encoders, fallback and null setting, and returns the text
 * written. The tests cover every value kind the writer handles, the null-value and map-key rules,
 * and the error for a type with no encoder.
 */
package json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.net.URI;
import java.util.*;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import q6.b_2;
import q6.c_2;
import q6.d_2;

@RunWith(RobolectricTestRunner.class)
public class JsonValueWriterTest {

    private static String encode(JsonEncoderBuilder b, Object value) throws Exception {
        StringWriter out = new StringWriter();
        JsonValueWriter w = new JsonValueWriter(out, b.objectEncoders, b.valueEncoders, b.fallbackEncoder, b.ignoreNullValues);
        w.encodeValue(value);
        // The writer's output is flushed into the StringWriter before it is read.
        w.writer.flush();
        return out.toString();
    }

    @Test
    public void encodesEveryKind() throws Exception {
        JsonEncoderBuilder b = new JsonEncoderBuilder();
        // A registered object encoder's fields come out as a nested object, in the order they are
        // added.
        b.registerObjectEncoder(Locale.class, (d_2<Locale>) (l, ctx) ->
                ctx.d(new c_2("lang"), l.getLanguage()).a(new c_2("i"), 1).b(new c_2("l"), 2L).c(new c_2("b"), true));
        // A value encoder writes one plain value in place of an object; here the URI becomes its
        // host, h.
        b.registerValueEncoder(URI.class, (uri, ctx) -> ctx.e(uri.getHost()));
        // LinkedHashMap keeps insertion order, which fixes the key order of the expected text.
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("n", 1.5); m.put("s", "x"); m.put("t", true); m.put("d", new Date(0));
        m.put("ia", new int[] {1}); m.put("la", new long[] {2}); m.put("da", new double[] {0.5});
        m.put("ba", new boolean[] {true}); m.put("na", new Integer[] {3}); m.put("oa", new Object[] {"z"});
        m.put("bytes", new byte[] {1, 2, 3}); m.put("list", Arrays.asList(3L, "y"));
        m.put("map", Collections.singletonMap("k", 4)); m.put("enum", TimeUnit.SECONDS);
        m.put("obj", Locale.FRENCH); m.put("val", URI.create("http://h/"));
        // Date(0) is written as UTC ISO-8601 with milliseconds, the bytes {1, 2, 3} as Base64
        // AQID, and an enum by its name.
        assertEquals("{\"n\":1.5,\"s\":\"x\",\"t\":true,\"d\":\"1970-01-01T00:00:00.000Z\",\"ia\":[1],\"la\":[2],"
                + "\"da\":[0.5],\"ba\":[true],\"na\":[3],\"oa\":[\"z\"],\"bytes\":\"AQID\",\"list\":[3,\"y\"],"
                + "\"map\":{\"k\":4},\"enum\":\"SECONDS\",\"obj\":{\"lang\":\"fr\",\"i\":1,\"l\":2,\"b\":true},\"val\":\"h\"}",
                encode(b, m));
    }

    @Test
    public void nullFieldsPerIgnoreNullValuesAndOnlyStringKeys() throws Exception {
        JsonEncoderBuilder b = new JsonEncoderBuilder();
        Map<Object, Object> m = new LinkedHashMap<>();
        m.put("a", null);
        m.put("b", 1);
        assertEquals("{\"a\":null,\"b\":1}", encode(b, m));
        b.ignoreNullValues = true;
        assertEquals("{\"b\":1}", encode(b, m));
        // The Integer key 7 makes encoding fail, with a ClassCastException as the cause.
        m.put(7, "x");
        b_2 e = assertThrows(b_2.class, () -> encode(b, m));
        assertEquals("Only String keys are currently supported in maps, got 7 of type class java.lang.Integer instead.",
                e.getMessage());
        assertTrue(e.getCause() instanceof ClassCastException);
    }

    @Test
    public void typeNothingEncodesFails() {
        b_2 e = assertThrows(b_2.class, () -> encode(new JsonEncoderBuilder(), new Object()));
        assertEquals("Couldn't find encoder for type java.lang.Object", e.getMessage());
    }
}
