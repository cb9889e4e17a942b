/*
 * Node of a lock-free doubly linked list whose next and prev fields change only through atomic
 * field updaters. getNext treats ClosedMarker as the end of the list. remove splices the nearest
 * live neighbours together and retries when they get removed meanwhile.
 */
package app.util.collections

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

public abstract class LinkedListNode(prevRef: ListHead?) {
    @Volatile
    private var _next: Any? = null
    @Volatile
    private var _prev: Any? = prevRef

    public fun getNext(): LinkedListNode? {
        val next = NEXT_UPDATER[this]
        if (next === ClosedMarker) return null
        return next as LinkedListNode?
    }

    /**
     * lazySet makes an ordered write without a full fence, so other threads may see the old prev
     * briefly.
     */
    public fun clearPrev() {
        PREV_UPDATER.lazySet(this, null)
    }

    public abstract fun isRemoved(): Boolean

    // Links the closest live previous node with the closest live next node.
    public fun remove() {
        // A node without a next link is left alone.
        if (getNext() == null) return
        outer@ while (true) {
            var prev = PREV_UPDATER[this] as LinkedListNode?
            while (prev != null && prev.isRemoved()) prev = PREV_UPDATER[prev] as LinkedListNode?
            var next = getNext()!!
            while (next.isRemoved()) {
                next = next.getNext() ?: break // repeat while next is removed
            }
            while (true) {
                val current = PREV_UPDATER[next]
                // A next whose prev was cleared stays cleared rather than gaining a link.
                val newPrev = if ((current as LinkedListNode?) == null) null else prev
                do {
                    if (PREV_UPDATER.compareAndSet(next, current, newPrev)) {
                        if (prev != null) {
                            NEXT_UPDATER[prev] = next
                        }

                        // If either neighbour got removed during the splice, the walk restarts
                        // from this node's prev.
                        if (next.isRemoved() && next.getNext() != null || prev != null && prev.isRemoved()) continue@outer
                        return
                    }
                } while (PREV_UPDATER[next] === current)
            }
        }
    }

    public companion object {
        @JvmField
        public val NEXT_UPDATER
                : AtomicReferenceFieldUpdater<LinkedListNode, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(LinkedListNode::class.java, Any::class.java, "_next")
        @JvmField
        public val PREV_UPDATER
                : AtomicReferenceFieldUpdater<LinkedListNode, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(LinkedListNode::class.java, Any::class.java, "_prev")
    }
}
