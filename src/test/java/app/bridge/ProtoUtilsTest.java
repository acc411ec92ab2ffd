package app.bridge;

import static org.junit.Assert.*;

import com.google.protobuf.ByteString;
import core.ByteText;
import core.JsonSettings;
import core.PendingWork;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import support.FlagStore;

@RunWith(RobolectricTestRunner.class)
public class ProtoUtilsTest {

    @Test
    public void retriesRefusedCallAndHandsOn() {
        int[] calls = {0};
        assertEquals("ok", ProtoUtils.callClearingIdentity(() -> {
            if (calls[0]++ == 0) throw new SecurityException();
            return "ok";
        }));
        assertEquals(2, calls[0]);
        assertThrows(SecurityException.class, () -> ProtoUtils.callClearingIdentity(() -> {
            throw new SecurityException();
        }));

        FlagStore.INSTANCE.current().setting = "s";
        assertEquals("s", ProtoUtils.INSTANCE.get());
        JSONObject json = new JSONObject();
        assertSame(json, ((JsonSettings) ProtoUtils.INSTANCE.create(json)).json);
        boolean[] done = {false};
        ProtoUtils.INSTANCE.accept((PendingWork) () -> done[0] = true);
        assertTrue(done[0]);
    }

    @Test
    public void escapesNamedAndOctal() {
        String named = "\u0007\b\f\n\r\t\u000b\\'\"a~";
        String escaped = "\\a\\b\\f\\n\\r\\t\\v\\\\\\'\\\"a~\\037\\351";
        assertEquals(escaped, ProtoUtils.escapeBytes(ByteString.copyFrom(named + "\u001f\u00e9", StandardCharsets.ISO_8859_1)));
        assertEquals(escaped, ProtoUtils.escapeText(new ByteText(named + "\u001f\u01e9")));
    }

    @Test
    public void toIntCheckedNarrowsOrThrows() {
        assertEquals(42, ProtoUtils.toIntChecked(42L));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> ProtoUtils.toIntChecked(2147483648L));
        assertEquals("Out of range: 2147483648", e.getMessage());
    }
}
