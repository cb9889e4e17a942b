/*
 * Gives full read-only list behaviour to a subclass that supplies only an element count and
 * indexed access. Size and emptiness come straight from count, while iteration, list iterators and
 * sub-lists come from a library list view that reads back through get. Search, equality, hashing
 * and text output are all built on that iteration, so they stay consistent with whatever the
 * subclass reports.
 */
package app.evdaza.callbacks

/**
 * Base for read-only lists: subclasses supply [count] and [get]; the mutating
 * methods of the Java list interface are rejected.
 */
abstract class ReadOnlyList<T> : List<T> {
    /** The library's list over [get] and [size]; its iterators and sub-lists are handed out. */
    private val view = object : AbstractList<T>() {
        // The view reads size and each element back through this list on every call, so its
        // iterators and sub-lists follow the subclass's current count.
        override val size: Int get() = this@ReadOnlyList.size
        override fun get(index: Int): T = this@ReadOnlyList[index]
    }

    override fun contains(element: T): Boolean {
        // An empty list answers false without creating an iterator; otherwise elements are
        // compared with ==, so a null element matches a null argument.
        return !isEmpty() && any { it == element }
    }

    final override fun containsAll(elements: Collection<T>): Boolean {
        // An empty argument counts as contained in every list, including an empty one; otherwise
        // each element is looked up with a separate scan.
        return elements.isEmpty() || elements.all { contains(it) }
    }

    override fun indexOf(element: T): Int {
        var index = 0
        for (item in this) {
            if (item == element) return index
            index++
        }
        return -1
    }

    override fun isEmpty(): Boolean {
        return count() == 0
    }

    override fun iterator(): Iterator<T> {
        return view.iterator()
    }

    override fun lastIndexOf(element: T): Int {
        // The cursor starts past the last element, and after previous() returns the element at
        // index i, nextIndex() is i; for [a, b, a], searching for a returns 2.
        val iterator = listIterator(size)
        while (iterator.hasPrevious()) {
            if (iterator.previous() == element) {
                return iterator.nextIndex()
            }
        }
        return -1
    }

    final override val size: Int
        get() = count()

    override fun listIterator(): ListIterator<T> {
        return view.listIterator()
    }

    override fun listIterator(index: Int): ListIterator<T> {
        return view.listIterator(index)
    }

    final override fun subList(fromIndex: Int, toIndex: Int): List<T> {
        return view.subList(fromIndex, toIndex)
    }

    /**
     * Equality follows the list contract: any List with the same size and pairwise equal elements
     * in order is equal, whatever its class.
     */
    final override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is List<*>) return false
        if (size != other.size) return false
        val otherIterator = other.iterator()
        for (element in this) {
            if (element != otherIterator.next()) return false
        }
        return true
    }

    final override fun hashCode(): Int {
        // Uses the standard list hash so equal lists hash alike; for [1, 2] the hash goes 1, then
        // 32, then 32 * 31 + 2 = 994.
        var hash = 1
        for (element in this) {
            hash = hash * 31 + (element?.hashCode() ?: 0)
        }
        return hash
    }

    /**
     * Case 0 of SwitchCallback prints an element that is this list itself as "(this Collection)",
     * so a list containing itself does not recurse forever while being printed.
     */
    @Suppress("UNCHECKED_CAST")
    final override fun toString(): String = joinToString(", ", "[", "]", transform = SwitchCallback(0, this) as (T) -> CharSequence)

    /** Number of elements; backs [size]. */
    abstract fun count(): Int
}
