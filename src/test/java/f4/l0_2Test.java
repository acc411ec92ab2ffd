package f4;

import static org.junit.Assert.*;

import core.PendingWork;
import java.util.*;
import org.junit.Test;
import support.FlagStore;

public class l0_2Test {

    /** A collection whose size says one count and whose iterator gives another. */
    private static Collection<Object> sized(int size, Object... items) {
        return new AbstractCollection<Object>() {
            @Override public Iterator<Object> iterator() { return Arrays.asList(items).iterator(); }
            @Override public int size() { return size; }
        };
    }

    @Test
    public void copiesPairsReadsAndFinishes() {
        assertArrayEquals(new Object[] {1, 2}, l0_2.a(Arrays.asList(1, 2)));
        String[] copy = (String[]) l0_2.b(Arrays.asList("x", "y"), new String[1]);
        assertArrayEquals(new String[] {"x", "y"}, copy);
        assertEquals(l0_2.t.length, l0_2.u.length);
        assertEquals("_fot", l0_2.u[Arrays.asList(l0_2.t).indexOf("first_open_time")]);
        FlagStore.INSTANCE.current().flag = true;
        assertEquals(true, l0_2.s.get());
        boolean[] done = {false};
        l0_2.s.accept((PendingWork) () -> done[0] = true);
        assertTrue(done[0]);
    }

    @Test
    public void growsTrimsAndMarksTheEnd() {
        assertArrayEquals(new Object[] {1, 2, 3, 4, 5, 6}, l0_2.a(sized(4, 1, 2, 3, 4, 5, 6)));
        assertArrayEquals(new Object[] {1, 2}, l0_2.a(sized(4, 1, 2)));
        Object[] own = {"o", "o", "o", "o"};
        assertSame(own, l0_2.b(Arrays.asList(1, 2), own));
        assertArrayEquals(new Object[] {1, 2, null, "o"}, own);
    }
}
