/*
 * Walks a SortedEntryList by index for a MapView and turns each index into an element through the
 * view's valueAt. hasNext, next and remove all go through dispatch, each with its own constant
 * triple. The triple reduces to a selector that picks a bound check, a read-and-advance step, or
 * removal of the last returned index. Between calls, next advances position and clears consumed,
 * while remove steps position back and sets consumed, so a second remove before another next is
 * rejected.
 */
package app.codec3;

import java.util.Iterator;

public final class EntryIterator implements Iterator {
    public static int flagB;
    public static int flagA = 1;
    /**
     * Index of the entry the next call to next will read; remove lowers it by one.
     */
    public int position;
    public boolean consumed;
    public SortedEntryList cursor;
    public MapView view;

    /**
     * Runs one of three iterator steps on args[0], the iterator itself; the integers only pick the
     * step, and the result is a Boolean for the bound check, the element for the read step, or
     * null for removal.
     */
    public static Object dispatch(Object[] args, int op, int key, int mask) {
        int notOp = ~op;
        int notKey = ~key;
        // picks the operation to run from the three arguments
        int selector = ~(op | notKey) * 69 + ((~(key | mask) | (~(notOp | mask) | ~(notOp | key))) * -69
                + ((~(notOp | notKey | mask) | ~(op | key | mask)) * 69 + (key * -68 + op * 70)));
        Object result = null;
        if (selector != 1) {
            if (selector != 2) {
                EntryIterator self = (EntryIterator) args[0];
                int temp = flagA + 29;
                flagB = temp % 128;
                if (temp % 2 != 0) {
                    boolean consumed = self.consumed;
                    throw null;
                }
                if (self.consumed) {
                    throw new UnsupportedOperationException();
                }
                // Steps back to the last returned index and removes it there; e.g. after two next
                // calls position is 2, so index 1 is removed and index 1 is what next reads again.
                int previous = self.position - 1;
                self.position = previous;
                CacheKey removed = (CacheKey) SortedEntryList.dispatch(new Object[]{self.cursor, previous},
                        -1517307075, 1517307107, previous);
                self.consumed = true;
                int temp2 = flagA + 19;
                flagB = temp2 % 128;
                if (temp2 % 2 != 0) {
                    throw null;
                }
            } else {
                EntryIterator self = (EntryIterator) args[0];
                flagA = (flagB + 67) % 128;
                MapView view = self.view;
                int position = self.position;
                self.position = position + 1;
                // The element is read at the old index before the increment, so the first next
                // returns index 0.
                result = view.valueAt(self.cursor, position);
                self.consumed = false;
                flagA = (flagB + 19) % 128;
            }
        } else {
            EntryIterator self = (EntryIterator) args[0];
            int temp = flagB + 71;
            flagA = temp % 128;
            if (temp % 2 == 0) {
                SortedEntryList cursor = self.cursor;
                throw null;
            }
            SortedEntryList cursor = self.cursor;
            // True only while a table exists and position is below its entry count, the same count
            // operation StoredMap.size uses.
            if (cursor != null && self.position < ((Integer) SortedEntryList.dispatch(new Object[]{cursor},
                    -880888187, 880888210, System.identityHashCode(cursor))).intValue()) {
                flagB = (flagA + 59) % 128;
                result = Boolean.TRUE;
            } else {
                int temp2 = flagA + 9;
                flagB = temp2 % 128;
                if (temp2 % 2 != 0) {
                    int trap = 84 / 0;
                }
                result = Boolean.FALSE;
            }
        }
        return result;
    }

    @Override
    public final boolean hasNext() {
        return ((Boolean) dispatch(new Object[]{this}, 1003159237, -1003159236, System.identityHashCode(this))).booleanValue();
    }

    @Override
    public final Object next() {
        return dispatch(new Object[]{this}, -774962440, 774962442, System.identityHashCode(this));
    }

    @Override
    public final void remove() {
        dispatch(new Object[]{this}, -1321938652, 1321938652, System.identityHashCode(this));
    }
}
