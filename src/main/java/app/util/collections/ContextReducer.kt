/*
 * Implements a fold step over coroutine context elements, where mode selects the behaviour. Mode 0
 * counts ThreadContextElement entries. Mode 1 keeps the first such element. Any other mode calls
 * updateThreadContext on each element and records the element and its result in a shared
 * ThreadContextState. Each companion instance fixes one mode, and invoke receives the running
 * accumulator and one element per call.
 */
package app.util.collections

import coroutine.context.CoroutineContextElement
import coroutines.ThreadContextElement

class ContextReducer(arity: Int, val mode: Int) : kotlin.jvm.internal.Lambda<Any?>(arity),
    Function2<Any?, CoroutineContextElement, Any?> {

    override operator fun invoke(
        acc: Any?,
        element: CoroutineContextElement
    ): Any? {
        return when (mode) {
            // Counts thread context elements; a count of zero yields the element itself
            0 -> {
                var result = acc
                if (element is ThreadContextElement<*>) {
                    // Example: acc 3 with a thread element gives 4, and acc 0 returns the element
                    // itself. Elements that are not thread elements pass acc through unchanged.
                    val count = acc as? Int ?: 1
                    result = if (count == 0) element else count + 1
                }
                result
            }
            // Keeps the first thread context element found
            1 -> {
                // The cast throws if acc is neither null nor a ThreadContextElement. Once found is
                // set, later elements leave it unchanged.
                var found = acc as ThreadContextElement<*>?
                if (found == null) {
                    found = element as? ThreadContextElement<*>
                }
                found
            }

            // Updates each thread context element and stores it with the value it returned
            else -> {
                val state = acc as ThreadContextState
                if (element is ThreadContextElement<*>) {
                    val value = element.updateThreadContext(state.context)
                    // values and elements are written at the same index, so each stored value
                    // stays paired with the element that produced it.
                    val index = state.index
                    state.values[index] = value
                    state.index = index + 1
                    state.elements[index] = element
                }
                state
            }
        }
    }

    companion object {
        @JvmField
        val countFold = ContextReducer(2, 0)
        @JvmField
        val findElement = ContextReducer(2, 1)
        @JvmField
        val restoreState = ContextReducer(2, 2)
    }
}
