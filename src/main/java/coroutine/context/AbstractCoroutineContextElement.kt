/*
 * Base for a context that is a single element under its key. Folding applies the operation to this
 * element alone. Lookup, key removal and merging are handed to SpinnerBindingAdapter with this
 * element as the receiver.
 */
package coroutine.context

import app.db.SpinnerBindingAdapter

abstract class AbstractCoroutineContextElement(override val key: ContextKey<*>) : CoroutineContextElement {

    override fun <R> fold(initial: R, operation: (R, CoroutineContextElement) -> R): R {
        return operation(initial, this)
    }

    override fun <E : CoroutineContextElement> get(key: ContextKey<E>): E? {
        return SpinnerBindingAdapter.get(this, key)
    }

    override fun minusKey(key: ContextKey<*>): CoroutineContext {
        return SpinnerBindingAdapter.minusKey(this, key)
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return SpinnerBindingAdapter.plus(this, context)
    }
}
