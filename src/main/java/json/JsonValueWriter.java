/*
 * Streams values into JSON through android.util.JsonWriter. encodeValue chooses a representation
 * by testing the value's kind in a fixed order, with registered encoders and the fallback
 * consulted only after the built-in kinds. Object encoders and the fallback run between
 * beginObject and endObject and write named fields back through d, a, b and c. Value encoders
 * write one bare value through e or f. Most writes first call checkActive, which throws once
 * active is false.
 */
package json;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

import q6.b_2;
import q6.c_2;
import q6.d_2;
import q6.e_2;
import q6.f_2;
import q6.g_2;

public final class JsonValueWriter implements e_2, g_2 {

    public final JsonWriter writer;
    /**
     * Both maps are looked up by exact runtime class via value.getClass(), so a subclass does not
     * pick up an encoder that is registered for its parent class.
     */
    public final java.util.Map<Class<?>, d_2<?>> objectEncoders;
    public final java.util.Map<Class<?>, f_2<?>> valueEncoders;
    public final d_2<Object> fallbackEncoder;
    /**
     * This affects only named fields written through encodeField; null elements inside arrays and
     * collections still reach encodeValue and are written as null.
     */
    public final boolean ignoreNullValues;
    public boolean active = true;

    public JsonValueWriter(
            Writer w,
            Map<Class<?>, d_2<?>> objectEncoderMap,
            Map<Class<?>, f_2<?>> valueEncoderMap,
            d_2<Object> fallbackEnc,
            boolean ignoreNulls) {
        this.writer = new JsonWriter(w);
        this.objectEncoders = objectEncoderMap;
        this.valueEncoders = valueEncoderMap;
        this.fallbackEncoder = fallbackEnc;
        this.ignoreNullValues = ignoreNulls;
    }

    @Override
    public e_2 d(c_2 field, Object obj)
            throws IOException {
        // Generic field path: the field's a is used as the name and the value goes through
        // encodeField, so nulls and nested types follow the ignoreNullValues rule.
        return encodeField(field.a, obj);
    }

    /**
     * Primitive field writers skip encodeField: a primitive can never be null, so ignoreNullValues
     * never applies and the name is always written.
     */
    @Override
    public e_2 a(c_2 field, int value) throws IOException {
        String name = field.a;
        checkActive();
        writer.name(name);
        checkActive();
        // The int goes through JsonWriter's long overload, so it appears as an integer literal,
        // for example 7 and not 7.0.
        writer.value((long) value);
        return this;
    }

    @Override
    public e_2 b(c_2 field, long value) throws IOException {
        String name = field.a;
        checkActive();
        writer.name(name);
        checkActive();
        writer.value(value);
        return this;
    }

    @Override
    public e_2 c(c_2 field, boolean value)
            throws IOException {
        String name = field.a;
        checkActive();
        writer.name(name);
        checkActive();
        writer.value(value);
        return this;
    }

    /**
     * Bare value writers with no name, as used by StringEncoder and DateEncoder; JsonWriter
     * accepts them only where a value is expected, that is after a name or inside an array.
     */
    @Override
    public g_2 e(String str) throws IOException {
        checkActive();
        writer.value(str);
        return this;
    }

    @Override
    public g_2 f(boolean value) throws IOException {
        checkActive();
        writer.value(value);
        return this;
    }

    /**
     * Guards writes so that a context marked inactive throws IllegalStateException instead of
     * adding more output to the stream.
     */
    public final void checkActive() {
        if (!active) {
            throw new IllegalStateException(
                    "Parent context used since this context was created. "
                            + "Cannot use this context anymore.");
        }
    }

    /**
     * The order depends on the flag: without ignoreNullValues the name is written first and a null
     * becomes JSON null; with it, the null test comes first. For field x with a null value this
     * gives "x":null in the first case and nothing in the second.
     */
    public final JsonValueWriter encodeField(String name, Object obj) throws IOException {
        if (!ignoreNullValues) {
            checkActive();
            writer.name(name);
            if (obj == null) {
                writer.nullValue();
                return this;
            }
            return encodeValue(obj);
        }

        // Null values are skipped entirely, including their name.
        if (obj == null) {
            return this;
        }
        checkActive();
        writer.name(name);
        return encodeValue(obj);
    }

    /**
     * Because the branches are tested in order, an earlier branch wins: an encoder registered for
     * a Number, array, Collection or Map type is never used, while an enum that has a registered
     * encoder uses that encoder instead of its name.
     */
    public final JsonValueWriter encodeValue(Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return this;
        }

        if (value instanceof Number) {
            writer.value((Number) value);
            return this;
        }

        if (value.getClass().isArray()) {
            // byte[] is tested before the general array branch and becomes one Base64 string with
            // no line breaks; for example, the bytes 1, 2, 3 encode as "AQID".
            if (value instanceof byte[]) {
                byte[] valueArr = (byte[]) value;
                checkActive();
                writer.value(Base64.encodeToString(valueArr, Base64.NO_WRAP));
                return this;
            }

            // Other arrays become JSON arrays; primitive elements are written directly, while
            // Number[] and Object[] elements recurse through encodeValue, so nested arrays, maps
            // and null elements are handled.
            writer.beginArray();
            if (value instanceof int[]) {
                for (int i : (int[]) value) {
                    writer.value(i);
                }
            } else if (value instanceof long[]) {
                for (long i : (long[]) value) {
                    checkActive();
                    writer.value(i);
                }
            } else if (value instanceof double[]) {
                for (double i : (double[]) value) {
                    writer.value(i);
                }
            } else if (value instanceof boolean[]) {
                for (boolean i : (boolean[]) value) {
                    writer.value((boolean) i);
                }
            } else if (value instanceof Number[]) {
                for (Number number : (Number[]) value) {
                    encodeValue(number);
                }
            } else {
                // This cast covers every remaining reference array, for example String[] or
                // Integer[][], because Integer[] itself was already caught as Number[].
                for (Object i : (Object[]) value) {
                    encodeValue(i);
                }
            }
            writer.endArray();

            return this;
        }

        // Any Collection, including a Set, becomes a JSON array in its own iteration order.
        if (value instanceof Collection) {
            Collection<?> collection = (Collection<?>) value;
            writer.beginArray();
            for (Object item : collection) {
                encodeValue(item);
            }
            writer.endArray();

            return this;
        }

        // Entries are written as named fields through encodeField, so ignoreNullValues also drops
        // map entries whose value is null; the order follows the map's entrySet iteration.
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            writer.beginObject();
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                Object key = entry.getKey();
                try {
                    // Coerce to a String type;
                    encodeField((String) key, entry.getValue());
                } catch (ClassCastException ex) {
                    // A non-String key fails the cast and is rethrown as b_2, with the key and its
                    // class in the message; output already written for earlier entries stays in
                    // the stream.
                    throw new b_2(
                            String.format(
                                    "Only String keys are currently supported in maps, "
                                            + "got %s of type %s instead.",
                                    key, key.getClass()),
                            ex);
                }
            }
            writer.endObject();

            return this;
        }

        d_2<Object> objectEncoder =
                (d_2<Object>) objectEncoders.get(value.getClass());
        // The encoder writes into this same writer between the braces, so inside it JsonWriter
        // expects only named fields.
        if (objectEncoder != null) {
            writer.beginObject();
            objectEncoder.a(value, this);
            writer.endObject();

            return this;
        }

        f_2<Object> valueEncoder =
                (f_2<Object>) valueEncoders.get(value.getClass());
        if (valueEncoder != null) {
            // A value encoder writes a single bare value, without braces, through e or f.
            valueEncoder.a(value, this);

            return this;
        }

        // An enum without a registered encoder is written as the string of its constant name.
        if (value instanceof Enum<?>) {
            String name = ((Enum<?>) value).name();
            checkActive();
            writer.value(name);
            return this;
        }

        // Any other type ends here; beginObject is already written when the fallback runs, so an
        // exception thrown by it, as UnsupportedTypeEncoder throws, leaves that object open in the
        // stream.
        d_2<Object> fallback = fallbackEncoder;
        writer.beginObject();
        fallback.a(value, this);
        writer.endObject();
        return this;
    }

}
