/*
 * Presents an array of enum constants as a read-only list. Membership and position are answered
 * from the element's ordinal in one array lookup, with no scan.
 */
package app.enums

import H4.a
import java.io.Serializable

/**
 * Read-only list over an array of enum entries; lookups go by ordinal.
 */
internal class EnumEntriesList<T : Enum<T>>(
    private val entries: Array<T>
) : AbstractList<T>(), a<T>, Serializable {
    override val size: Int
        get() = entries.size

    override fun contains(element: T): Boolean {
        if (element is Enum<*>) {
            val ordinal = element.ordinal
            // The ordinal is used as the array index. The identity check confirms that this exact
            // constant sits in that slot, and an ordinal past the end gives null from getOrNull,
            // so the result is false.
            return entries.getOrNull(ordinal) === element
        }
        return false
    }

    override fun get(index: Int): T {
        val entries = entries
        val size = entries.size

        // For example, index 5 on three entries throws with the message "index: 5, size: 3".
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
        return entries[index]
    }

    override fun indexOf(element: T): Int {
        if (element is Enum<*>) {
            val ordinal = element.ordinal
            return if (entries.getOrNull(ordinal) === element) ordinal else -1
        }
        return -1
    }

    /**
     * indexOf can only report the slot equal to the ordinal, so there is a single candidate and
     * the last index is the same as the first.
     */
    override fun lastIndexOf(element: T): Int = indexOf(element)
}
