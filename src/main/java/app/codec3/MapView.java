/*
 * Abstract set view over a StoredMap: size and clear go straight to the map, and the iterator
 * walks the map's current table, leaving subclasses to decide through valueAt what each index
 * yields.
 */
package app.codec3;

import java.util.AbstractSet;
import java.util.Iterator;

public abstract class MapView extends AbstractSet {
    public static int flagD;
    public static int flagC = 1;
    public final StoredMap map;

    public MapView(StoredMap map2) {
        this.map = map2;
    }

    @Override
    public final void clear() {
        flagC = (flagD + 39) % 128;
        this.map.clear();
        flagC = (flagD + 49) % 128;
    }

    @Override
    public final Iterator iterator() {
        // The table is captured once here, so an iterator keeps reading the table present at
        // creation; if it is null, hasNext reports false.
        SortedEntryList table = this.map.getTable();
        EntryIterator iterator = new EntryIterator();
        iterator.view = this;
        iterator.cursor = table;
        flagD = (flagC + 55) % 128;
        return iterator;
    }

    @Override
    public final int size() {
        int temp = flagC + 3;
        flagD = temp % 128;
        int size;
        if (temp % 2 != 0) {
            size = this.map.size();
            int trap = 85 / 0;
        } else {
            size = this.map.size();
        }
        flagD = (flagC + 21) % 128;
        return size;
    }

    public abstract Object valueAt(SortedEntryList table, int pos);
}
