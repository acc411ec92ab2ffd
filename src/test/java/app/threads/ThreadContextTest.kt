/*
 * Checks how enterThreadContext and restoreThreadContext handle a context with no, one or several
 * ThreadContextElements, using the log each Step writes. A context without such elements enters to
 * the noThreadElements state. With elements, each is updated on entry and restored on exit, and
 * the last one updated is the first one restored.
 */
package app.threads

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.ThreadContextElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ThreadContextTest {
    private val log = mutableListOf<String>()

    /** Logs its update and restore; the value it saves is its name. */
    private inner class Step(val name: String) : ThreadContextElement<String> {
        // Each Step gets its own key object, so Steps never replace each other in a context and a
        // + b + c keeps all three.
        override val key = object : CoroutineContext.Key<Step> {}
        override fun updateThreadContext(context: CoroutineContext): String = name.also { log += "+$it" }
        override fun restoreThreadContext(context: CoroutineContext, oldState: String) { log += "-$oldState" }
    }

    @Test
    fun entersAndRestoresNoneOrOne() {
        val none = CoroutineName("n")
        val state = none.enterThreadContext(null)
        assertSame(noThreadElements, state)
        restoreThreadContext(none, state)
        val one = none + Step("a")
        restoreThreadContext(one, one.enterThreadContext(null))
        assertEquals(listOf("+a", "-a"), log)
    }

    @Test
    fun restoresSeveralLastFirst() {
        val several = Step("a") + Step("b") + Step("c")
        restoreThreadContext(several, several.enterThreadContext(null))
        assertEquals(listOf("+a", "+b", "+c", "-c", "-b", "-a"), log)
    }
}
