/*
 * Checks ArrayUtils' copiers with collections whose reported size disagrees with their iterator,
 * along with the name-code pairing, get and accept. The expected arrays follow the growth and
 * trimming rules. Six items reported as four grow the array to 6, two items reported as four trim
 * it to 2, and a longer caller array gets a null after the last item.
 */
package app.bridge;

import static org.junit.Assert.*;

import core.PendingWork;
import java.util.*;
import org.junit.Test;
import support.FlagStore;

public class ArrayUtilsTest {

    /** A collection whose size says one count and whose iterator gives another. */
    private static Collection<Object> sized(int size, Object... items) {
        // The iterator walks the given items, while size returns whatever number was passed in.
        return new AbstractCollection<Object>() {
            @Override public Iterator<Object> iterator() { return Arrays.asList(items).iterator(); }
            @Override public int size() { return size; }
        };
    }

    @Test
    public void copiesPairsReadsAndFinishes() {
        assertArrayEquals(new Object[] {1, 2}, ArrayUtils.toArray(Arrays.asList(1, 2)));
        String[] copy = (String[]) ArrayUtils.toArray(Arrays.asList("x", "y"), new String[1]);
        assertArrayEquals(new String[] {"x", "y"}, copy);
        assertEquals(ArrayUtils.userPropertyNames.length, ArrayUtils.userPropertyCodes.length);
        assertEquals("_fot", ArrayUtils.userPropertyCodes[Arrays.asList(ArrayUtils.userPropertyNames).indexOf("first_open_time")]);
        FlagStore.INSTANCE.current().flag = true;
        assertEquals(true, ArrayUtils.INSTANCE.get());
        boolean[] done = {false};
        ArrayUtils.INSTANCE.accept((PendingWork) () -> done[0] = true);
        assertTrue(done[0]);
    }

    @Test
    public void growsTrimsAndMarksTheEnd() {
        assertArrayEquals(new Object[] {1, 2, 3, 4, 5, 6}, ArrayUtils.toArray(sized(4, 1, 2, 3, 4, 5, 6)));
        assertArrayEquals(new Object[] {1, 2}, ArrayUtils.toArray(sized(4, 1, 2)));
        Object[] own = {"o", "o", "o", "o"};
        // own has room for both items, so it is reused and comes back as the same object.
        assertSame(own, ArrayUtils.toArray(Arrays.asList(1, 2), own));
        assertArrayEquals(new Object[] {1, 2, null, "o"}, own);
    }
}
