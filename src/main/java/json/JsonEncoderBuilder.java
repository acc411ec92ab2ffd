/*
 * Holds the class-to-encoder maps for JSON output. The constructor registers value encoders for
 * String, Boolean and Date, and unmatched types fall back to UnsupportedTypeEncoder. Each register
 * method puts a class into one map and removes it from the other, so through these methods a class
 * is registered in at most one of the two maps.
 */
package json;

public final class JsonEncoderBuilder implements r6.a_2<json.JsonEncoderBuilder> {

    public static final DateEncoder dateEncoder = new DateEncoder();
    public final java.util.HashMap objectEncoders = new java.util.HashMap();
    public final java.util.HashMap valueEncoders = new java.util.HashMap();
    public UnsupportedTypeEncoder fallbackEncoder;
    public boolean ignoreNullValues;

    public JsonEncoderBuilder() {
        this.fallbackEncoder = json.UnsupportedTypeEncoder.INSTANCE;
        this.ignoreNullValues = false;
        registerValueEncoder(java.lang.String.class, json.StringEncoder.INSTANCE);
        registerValueEncoder(java.lang.Boolean.class, json.BooleanEncoder.INSTANCE);
        registerValueEncoder(java.util.Date.class, dateEncoder);
    }

    public final r6.a_2 registerObjectEncoder(java.lang.Class cls, q6.d_2 objectEncoder) {
        this.objectEncoders.put(cls, objectEncoder);
        this.valueEncoders.remove(cls);
        return this;
    }

    public final <T> json.JsonEncoderBuilder registerValueEncoder(java.lang.Class<T> cls, q6.f_2<? super T> valueEncoder) {
        this.valueEncoders.put(cls, valueEncoder);
        // JsonValueWriter looks in the object-encoder map before the value-encoder map, so without
        // this removal an earlier object encoder for the same class would keep taking precedence.
        this.objectEncoders.remove(cls);
        return this;
    }

    public static final class DateEncoder implements q6.f_2<java.util.Date> {

        /**
         * The pattern ends in a literal Z with milliseconds, and the UTC zone set below makes that
         * suffix accurate; for example, the Date at epoch millisecond 0 encodes as
         * 1970-01-01T00:00:00.000Z.
         */
        public static final java.text.SimpleDateFormat isoFormat = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.US);

        static {
            isoFormat.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        }

        @Override
        public final void a(java.util.Date date, q6.g_2 valueEncoderContext) throws java.io.IOException {
            valueEncoderContext.e(isoFormat.format(date));
        }
    }
}
