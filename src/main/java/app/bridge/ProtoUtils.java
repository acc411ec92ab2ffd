/*
 * Gathers small helpers: a setting supplier, a checked long-to-int narrowing, a binder call that
 * is retried without the caller's identity, and two escapers that render byte values as quoted
 * text with octal escapes. The JSON factory method wraps a JSONObject in JsonSettings, and the
 * callback method finishes PendingWork items.
 */
package app.bridge;

import android.os.Binder;

import com.google.protobuf.ByteString;
import support.FlagStore;
import support.IdentityCall;

import analytics.SupplierHandle;
import analytics.Suppliers;
import analytics.ValueSupplier;

import org.json.JSONObject;

import core.ByteText;
import com.google.common.base.Strings;
import core.IntHandler;
import core.JsonFactory;
import core.JsonSettings;
import core.LongHandler;
import core.ObjectCallback;
import core.PendingWork;

public final class ProtoUtils implements ValueSupplier, JsonFactory, ObjectCallback {

    @Override
    public Object get() {
        SupplierHandle handle = Suppliers.current;
        return FlagStore.INSTANCE.current().readSetting();
    }

    /**
     * Narrows by casting and then comparing back: 42L passes, while 2147483648L casts to
     * -2147483648, fails the comparison and throws IllegalArgumentException.
     */
    public static int toIntChecked(long value) {
        int result = (int) value;
        if (result == value)
            return result;
        else
            throw new IllegalArgumentException(Strings.lenientFormat("Out of range: %s", value));
    }

    // Retries the call with the caller's binder identity cleared if it was refused
    public static Object callClearingIdentity(IdentityCall action) {
        try {
            return action.call();
        } catch (SecurityException ex) {
            long token = Binder.clearCallingIdentity();
            try {
                // A second SecurityException from this retry is not caught and reaches the caller.
                return action.call();
            } finally {
                // Restoring in finally puts the caller's identity back even if the retry throws.
                Binder.restoreCallingIdentity(token);
            }
        }
    }
    public static String escapeBytes(ByteString input) {
        StringBuilder builder = new StringBuilder(input.size());
        for (int i = 0; i < input.size(); i++) {
            // byteAt yields a signed byte, so b ranges over -128..127 and bytes above 0x7F arrive
            // here as negative numbers.
            int b = input.byteAt(i);
            switch (b) {
                // Java does not recognize \a or \v, apparently.
                case 0x07: builder.append("\\a"); break;
                case '\b': builder.append("\\b"); break;
                case '\f': builder.append("\\f"); break;
                case '\n': builder.append("\\n"); break;
                case '\r': builder.append("\\r"); break;
                case '\t': builder.append("\\t"); break;
                case 0x0b: builder.append("\\v"); break;
                case '\\': builder.append("\\\\"); break;
                case '\'': builder.append("\\\'"); break;
                case '"' : builder.append("\\\""); break;
                default:
                    // Printable ASCII is copied as it is; every other byte becomes a backslash
                    // followed by three octal digits.
                    if (b >= 0x20 && b <= 0x7e) {
                        builder.append((char) b);
                    } else {
                        builder.append('\\');
                        // The masks take bits 7-6, 5-3 and 2-0, which also covers negative b. Byte
                        // 0xFF arrives as -1 and gives the digits 3, 7, 7, so the text \377; byte
                        // 0x01 gives \001.
                        builder.append((char) ((b >>> 6 & 3) + '0'));
                        builder.append((char) ((b >>> 3 & 7) + '0'));
                        builder.append((char) ((b & 7) + '0'));
                    }
                break;
            }
        }
        return builder.toString();
    }

    public static String escapeText(ByteText input) {
        StringBuilder builder = new StringBuilder(input.length());
        for (int i = 0; i < input.length(); i++) {
            // Uses the same mapping as escapeBytes, applied to the values of a ByteText.
            int c = input.valueAt(i);
            switch (c) {
                case 0x07: builder.append("\\a"); break;
                case '\b': builder.append("\\b"); break;
                case '\f': builder.append("\\f"); break;
                case '\n': builder.append("\\n"); break;
                case '\r': builder.append("\\r"); break;
                case '\t': builder.append("\\t"); break;
                case 0x0b: builder.append("\\v"); break;
                case '\\': builder.append("\\\\"); break;
                case '\'': builder.append("\\\'"); break;
                case '"' : builder.append("\\\""); break;
                default:
                if (c >= 0x20 && c <= 0x7e) {
                    builder.append((char) c);
                } else {
                    // Only the low eight bits of c reach the three octal digits.
                    builder.append('\\');
                    builder.append((char) ((c >>> 6 & 3) + '0'));
                    builder.append((char) ((c >>> 3 & 7) + '0'));
                    builder.append((char) ((c & 7) + '0'));
                }
                break;
            }
        }
        return builder.toString();
    }

    /**
     * Each call wraps the given JSONObject in a new JsonSettings.
     */
    @Override
    public Object create(JSONObject object) {
        return new JsonSettings(object);
    }

    /**
     * Any argument that is not a PendingWork fails with ClassCastException.
     */
    @Override
    public void accept(Object o) {
        ((PendingWork) o).finish();
    }

    /**
     * These are three separate instances, but they hold no state because the class declares no
     * instance fields.
     */
    public static final ProtoUtils VALUE_INSTANCE = new ProtoUtils();
    public static final LongHandler longHelper = new LongHandler(1);
    public static final IntHandler intHelper = new IntHandler(1);
    public static final ProtoUtils ALT_INSTANCE = new ProtoUtils();
    public static final ProtoUtils INSTANCE = new ProtoUtils();
}
