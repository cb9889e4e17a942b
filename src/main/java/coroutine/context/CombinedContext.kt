/*
 * Immutable chain of context nodes, each holding one element over a left tail that ends in a
 * context that is not combined. Lookup walks from the newest element leftward. Fold visits from
 * the leftmost element up to this one, and plus merges through CoroutineContextFolder.mergeOp.
 * Equality ignores order.
 */
package coroutine.context

import java.io.Serializable

/**
 * Context made of a [left] context and one [element].
 */
class CombinedContext(
    val element: CoroutineContextElement,
    val left: CoroutineContext
) : CoroutineContext, Serializable {
    override fun <E : CoroutineContextElement> get(key: ContextKey<E>): E? {
        // A loop over the left tails, so a long chain is searched without recursion.
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContextElement) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: ContextKey<*>): CoroutineContext {
        // When this node's element has the key, dropping it leaves exactly the left tail.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returns the same instance when the key was absent. When only this element remains,
            // it is returned alone.
            newLeft === left -> this
            newLeft === EmptyContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    /**
     * Each incoming element is folded in. An element whose key is already present replaces the old
     * one.
     */
    override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyContext) this else context.fold<Any>(this, CoroutineContextFolder.mergeOp) as CoroutineContext

    private fun size(): Int {
        var cur = this
        // Counts this element plus the final tail. For example, C over CombinedContext(B, A) steps
        // once to reach A and returns 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: CoroutineContextElement): Boolean =
        this[element.key] == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The chain's last tail is checked as a single element.
                return contains(next as CoroutineContextElement)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        // Same size plus every element of this one found in the other gives set-like equality, so
        // [A, B] equals [B, A].
        return this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)
    }

    override fun hashCode(): Int {
        // Adds up element hashes down the chain, so the same elements in any order hash the same.
        return left.hashCode() + element.hashCode()
    }

    override fun toString(): String =
        "[" + fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } + "]"
}
