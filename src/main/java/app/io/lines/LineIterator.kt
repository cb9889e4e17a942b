/*
 * Turns the reader held by a ReaderHolder into a String iterator. hasNext reads one line ahead and
 * caches it until next hands it out, so the held reader must be a BufferedReader.
 */
package app.io.lines

import app.evdaza.callbacks.ReaderHolder
import java.io.BufferedReader
import java.util.NoSuchElementException

class LineIterator(private val source: ReaderHolder) : Iterator<String> {
    private var nextLine: String? = null
    /**
     * Set once readLine returns null, so later hasNext calls stop reading.
     */
    private var endReached = false
    override fun hasNext(): Boolean {
        if (nextLine == null && !endReached) {
            nextLine = (source.reader as BufferedReader).readLine()
            if (nextLine == null) endReached = true
        }
        return nextLine != null
    }
    override fun next(): String {
        if (!hasNext()) throw NoSuchElementException()
        val result = nextLine
        // Clearing the cache makes the next hasNext read a fresh line.
        nextLine = null
        return result!!
    }
}
