/*
 * Context with no elements. Lookups give null, fold returns its initial value untouched, and
 * removing a key returns the context itself. Adding a context returns that context, so this is the
 * identity for plus.
 */
package coroutine.context

import java.io.Serializable

/**
 * Empty coroutine context.
 */
object EmptyContext : CoroutineContext, Serializable {
    override fun <E : CoroutineContextElement> get(key: ContextKey<E>): E? = null
    override fun <R> fold(initial: R, operation: (R, CoroutineContextElement) -> R): R = initial
    override fun plus(context: CoroutineContext): CoroutineContext = context
    override fun minusKey(key: ContextKey<*>): CoroutineContext = this
    override fun hashCode(): Int = 0
    override fun toString(): String = "EmptyCoroutineContext"
}
