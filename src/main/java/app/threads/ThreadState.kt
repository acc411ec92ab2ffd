/*
 * Provides a printable sentinel type, and the record that saving and restoring coroutine
 * thread-context elements fills in one slot at a time.
 */
package app.threads

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * A named sentinel, told apart from every other value by identity.
 */
public class Symbol(public val name: String) {
    /**
     * Prints the name in angle brackets, so a Symbol named NO prints as <NO>.
     */
    override fun toString(): String = "<$name>"
}

/**
 * What enterThreadContext saved for n elements of context: element i and the value its update
 * returned, filled in at index, for restoreThreadContext to undo.
 */
internal class ThreadState(val context: CoroutineContext, n: Int) {
    val values: Array<Any?> = arrayOfNulls(n)
    val elements: Array<ThreadContextElement<Any?>?> = arrayOfNulls(n)
    /**
     * Starts at 0 and marks the next slot to fill.
     */
    var index: Int = 0
}
