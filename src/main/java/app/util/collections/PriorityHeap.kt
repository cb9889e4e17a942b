/*
 * Keeps L_2 nodes in a growable array ordered by compareTo, with the smallest at index 0. add
 * places a node at the end and sifts it up. removeAt fills the hole with the last node and sifts
 * that node up or down. swap writes each node's new slot into d, so d follows the node through
 * every move.
 */
package app.util.collections

import Z4.L_2
import Z4.M_2
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * Array-based binary min-heap whose nodes keep track of their own index.
 */
public open class PriorityHeap {
    @Volatile
    private var _size = 0
    @JvmField
    public var heap: Array<L_2?>? = null

    public fun add(node: L_2) {
        node.c(this as M_2)
        var a = heap
        if (a == null) {
            a = arrayOfNulls<L_2>(4).also { heap = it }
        } else if (SIZE_UPDATER[this] >= a.size) {
            a = a.copyOf(SIZE_UPDATER[this] * 2).also { heap = it }
        }
        val index = SIZE_UPDATER[this]
        SIZE_UPDATER[this] = index + 1
        a[index] = node
        node.d = index
        siftUp(index)
    }

    /**
     * Requires index below the current size. Example: with 5 nodes, removing index 1 swaps it with
     * slot 4, restores order at 1, then detaches and returns the node at 4.
     */
    public fun removeAt(index: Int): L_2 {
        var a = heap!!
        SIZE_UPDATER[this] = SIZE_UPDATER[this] - 1
        if (index < SIZE_UPDATER[this]) {
            swap(index, SIZE_UPDATER[this])
            var i = index
            var j = (i - 1) / 2
            // The moved node goes up only if it is smaller than its parent; otherwise it can only
            // need to go down.
            if (i > 0 && a[i]!!.compareTo(a[j]!!) < 0) {
                swap(i, j)
                siftUp(j)
            } else {
                // sift down towards the smaller child
                while (true) {
                    j = 2 * i + 1
                    if (j >= SIZE_UPDATER[this]) break
                    if (j + 1 < SIZE_UPDATER[this] && a[j + 1]!!.compareTo(a[j]!!) < 0) j++
                    if (a[i]!!.compareTo(a[j]!!) <= 0) break
                    swap(i, j)
                    i = j
                }
            }
        }
        val last = SIZE_UPDATER[this]
        val node = a[last]!!
        node.c(null)
        node.d = -1
        a[last] = null
        return node
    }

    public fun siftUp(index: Int) {
        var k = index
        while (k > 0) {
            var a = heap!!
            val j = (k - 1) / 2

            if (a[j]!!.compareTo(a[k]!!) <= 0) break
            swap(k, j)
            k = j
        }
    }

    public fun swap(i: Int, j: Int) {
        var a = heap!!
        val tmp = a[i]!!
        a[i] = a[j]!!
        a[j] = tmp
        a[i]!!.d = i
        a[j]!!.d = j
    }

    public companion object {
        @JvmField
        public val SIZE_UPDATER
                : AtomicIntegerFieldUpdater<PriorityHeap> =
            AtomicIntegerFieldUpdater.newUpdater(
                PriorityHeap::class.java,
                "_size"
            )
    }
}
