package app.codec4;

import U.RowFunction;
import U.TagValue;

import android.database.Cursor;

import app.wrapper.TaggedHolder;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Groups rows under a key. apply fills id-keyed sets of TagValue, while putNested fills
 * String-keyed maps. Which value type a key holds depends on which path wrote it.
 */
public final class EntityMapCollector implements RowFunction {

    public final HashMap<Object, Object> groups;

    public EntityMapCollector(HashMap<Object, Object> groups) {
        this.groups = groups;
    }

    public EntityMapCollector(Set<Ref> refs) {
        this.groups = new HashMap<>();
        for (Ref ref : refs) {
            groups.put(ref, ref.target);
        }
    }

    @Override
    public Object apply(Object obj) {
        var cur = (Cursor) obj;
        // Column 0 is the id, and columns 1 and 2 form the tag pair. Rows sharing an id go into
        // one set, created the first time that id appears.
        while (cur.moveToNext()) {
            long id = cur.getLong(0);
            var inner = (Set<TagValue>) groups.get(id);
            if (inner == null) {
                inner = new HashSet<>();
                groups.put(id, inner);
            }
            inner.add(new TagValue(cur.getString(1), cur.getString(2)));
        }
        return null;
    }

    /**
     * The inner map is created on first use of outerKey, so later calls add to it. A repeated
     * innerKey overwrites the earlier value.
     */
    public void putNested(String innerKey, String outerKey, String value) {
        if (!groups.containsKey(outerKey)) {
            groups.put(outerKey, new HashMap<>());
        }
        ((Map<String, String>) groups.get(outerKey)).put(innerKey, value);
    }

    /**
     * Every key must be a String and every value a Map of String to String, or the casts fail.
     * Entries written by apply do not meet this. Each inner map is copied, so later putNested
     * calls leave the snapshot unchanged.
     */
    public TaggedHolder toSnapshot() {
        Map<String, Map<String, String>> snapshot = new HashMap<>();
        for (Map.Entry<Object, Object> e : groups.entrySet()) {
            snapshot.put((String) e.getKey(),
                    Collections.unmodifiableMap(new HashMap<>((Map<String, String>) e.getValue())));
        }
        return new TaggedHolder(23, Collections.unmodifiableMap(snapshot));
    }

    public EntityMapCollector(int kind) {
        groups = new HashMap<>();
    }
}
