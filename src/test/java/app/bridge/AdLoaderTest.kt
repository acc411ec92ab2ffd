/*
 * Robolectric tests of AdLoader's helpers, judged by their visible results. The first test checks
 * that createFlow runs the block with the returned job as its receiver, and that the thread-local
 * is set inside callWithThreadContext and cleared after it. It also checks that loadWithTimeout
 * keeps a given unit id but yields none for an empty id or an interrupted thread, that get reads
 * FlagStore's flag, and that convert wraps a Binder. The second test checks that the thread-local
 * is cleared even when the block throws.
 */
package app.bridge

import android.os.Binder
import android.os.IInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import support.FlagStore

@RunWith(RobolectricTestRunner::class)
class AdLoaderTest {
    private val local = ThreadLocal<String>()

    @Test
    fun startsRunsLoadsReadsAndConverts() = runBlocking<Unit> {
        var receiver: Any? = null
        val block: suspend CoroutineScope.() -> Unit = { receiver = this }
        val job = AdLoader.createFlow(this, block as Function2<*, *, *>)
        job.join()
        assertSame(job, receiver)

        val applied = { old: Any?, _: Any? -> "${local.get()} $old" }
        // applied returns the thread-local value followed by old, so the result in old proves the
        // element was active inside the call.
        assertEquals("in old", AdLoader.callWithThreadContext(local.asContextElement("in"), "old", null, applied, null))
        assertNull(local.get())

        val app = RuntimeEnvironment.getApplication()
        assertEquals("unit", AdLoader.loadWithTimeout(app, "unit", "320x50").adUnitId)
        assertNull(AdLoader.loadWithTimeout(app, "", "320x50").adUnitId)
        // Interrupting the test thread makes the next load give no unit id.
        Thread.currentThread().interrupt()
        assertNull(AdLoader.loadWithTimeout(app, "unit", "320x50").adUnitId)

        FlagStore.INSTANCE.current().flag = true
        assertEquals(true, AdLoader.INSTANCE.get())

        val remote = Binder()
        assertSame(remote, (AdLoader.INSTANCE.convert(remote) as IInterface).asBinder())
    }

    @Test
    fun restoresThreadStateWhenTheBlockThrows() {
        val thrown = { _: Any?, _: Any? -> error("${local.get()}") }
        val e = assertThrows(IllegalStateException::class.java) {
            AdLoader.callWithThreadContext(local.asContextElement("in"), null, null, thrown, null)
        }
        assertEquals("in", e.message)
        assertNull(local.get())
    }
}
