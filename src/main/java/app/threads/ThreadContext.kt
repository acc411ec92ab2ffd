/*
 * Switches every ThreadContextElement of a coroutine context in and back out. enterThreadContext
 * updates each element and returns what restoreThreadContext needs to undo it: a sentinel for
 * none, the single element's old value for one, or a ThreadState of elements and values for
 * several.
 */
package app.threads

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

public val noThreadElements: Symbol = Symbol("NO_THREAD_ELEMENTS")

public fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === noThreadElements) return
    if (oldState is ThreadState) {
        // Restores in reverse, so the element updated last is undone first.
        for (i in oldState.elements.indices.reversed()) {
            oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
        }
    } else {
        @Suppress("UNCHECKED_CAST")
        val element = context.fold(null) { acc: ThreadContextElement<*>?, elem ->
            acc ?: elem as? ThreadContextElement<*>
        } as ThreadContextElement<Any?>
        element.restoreThreadContext(context, oldState)
    }
}


internal fun CoroutineContext.countAll(): Any {
    return fold<Any?>(0) { count, element ->
        if (element !is ThreadContextElement<*>) count
        else {
            // The accumulator is an Int or, after one element, that element itself, which counts
            // as 1: for elements A and B the fold goes 0, A, 2.
            val inCount = count as? Int ?: 1
            // a single element is returned itself instead of a count
            if (inCount == 0) element else inCount + 1
        }
    }!!
}



internal fun CoroutineContext.enterThreadContext(oldState: Any?): Any? {
    // A count or element passed in skips the fold.
    val countOrElement = oldState ?: countAll()
    @Suppress("UNCHECKED_CAST")
    return when (countOrElement) {
        0 -> noThreadElements
        is Int -> fold(
            ThreadState(
                this,
                countOrElement
            )
        ) { state, element ->
            if (element is ThreadContextElement<*>) {
                val newValue = element.updateThreadContext(state.context)
                val i = state.index++
                state.values[i] = newValue
                state.elements[i] = element as ThreadContextElement<Any?>
            }
            state
        }
        else -> {
            (countOrElement as ThreadContextElement<Any?>).updateThreadContext(this)
        }
    }
}
