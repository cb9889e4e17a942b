/*
 * Holds page data as raw bytes and decodes it on demand into a SessionWrapper. The wrapper field
 * is transient, so after deserialization it is null and gets rebuilt on the next access.
 * obtainCursor caches the decoded session in the store, and loadPages, getTitle, getTimestamp and
 * getPath all read through it. loadPages builds one PageRef per query item, all sharing the
 * session's summary and label. equals, hashCode and toString use only the raw bytes. The static
 * counters sessionVersion and revision are shared by all stores.
 */
package app.crypto2;

import app.codec3.FrameCodec;
import app.codec3.ItemList2;
import app.codec3.SortedEntryList;
import app.session.SessionWrapper;
import app.util2.FlowRunner;
import app.util2.Settings2;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Objects;
import app.codec3.ByteWindow;

public final class PageStore implements Serializable {
    /**
     * Null until obtainCursor first runs, and not serialized.
     */
    public transient SessionWrapper cursor;
    /**
     * Source that FrameCodec decodes, and the sole basis of equality, hash and text form.
     */
    public byte[] data;

    // Returns the store's session, building it from the raw data on first use.
    public static SessionWrapper obtainCursor(Object[] ctx) {
        // ctx[0] must be the PageStore to read from.
        PageStore store = (PageStore) ctx[0];
        int mixed = revision + 65;
        sessionVersion = mixed % 128;
        SessionWrapper cursor = store.cursor;
        if (mixed % 2 != 0) {
            int pgid = 68 / 0;
        }
        // A cached session is returned without decoding the data again.
        if (cursor != null) {
            sessionVersion = (revision + 79) % 128;
            return cursor;
        }
        // Decodes data into a SortedEntryList and wraps it.
        cursor = new SessionWrapper((SortedEntryList)
                FrameCodec.dispatch(new Object[]{store.data}, -465052778, 465052792, (int) System.currentTimeMillis()));
        // Stored so that later calls on this store reuse the same session.
        store.cursor = cursor;
        revision = (sessionVersion + 5) % 128;
        sessionVersion = (revision + 79) % 128;
        return cursor;
    }

    // Counters stepped on each call; their parity picks the branch taken.
    public static int sessionVersion;
    public static int revision = 1;

    /**
     * Returns null, not an empty array, when the query has no items.
     */
    public final PageRef[] loadPages() {
        int mixed = sessionVersion + 109;
        revision = mixed % 128;
        if (mixed % 2 == 0) {
            Object[] ctx = {this};
            System.identityHashCode(this);
            obtainCursor(ctx).newQuery().size();
            throw null;
        }
        Object[] ctx = {this};
        System.identityHashCode(this);
        SessionWrapper session = obtainCursor(ctx);
        ItemList2 items = session.newQuery();
        int n = items.size();
        if (n == 0) {
            int check = revision + 119;
            sessionVersion = check % 128;
            if (check % 2 != 0) {
                throw null;
            }
            return null;
        }
        // Summary and label are read once and handed to every PageRef.
        String title = session.getSummary();
        String format = session.getLabel();
        PageRef[] refs = new PageRef[n];
        revision = (sessionVersion + 51) % 128;
        // Every item must be a FlowRunner, or the cast fails.
        for (int i = 0; i < n; i++) {
            refs[i] = new PageRef(title, format, (FlowRunner) items.get(i));
            sessionVersion = (revision + 3) % 128;
        }
        int check = sessionVersion + 47;
        revision = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        return refs;
    }

    public final String getTitle() {
        Object[] args = new Object[2];
        Object[] ctx = {this};
        System.identityHashCode(this);
        // The session state must be non-null; it becomes the first argument to the list lookup
        // that yields the title.
        Objects.requireNonNull(args[0] = obtainCursor(ctx).getState());
        args[1] = -232641414;
        String title = (String) SortedEntryList.dispatch(args, -991171577, 991171616, -232641414);
        if ((Settings2.counter + 9) % 2 == 0) {
            int pgid = 76 / 0;
        }
        int mixed = revision + 85;
        sessionVersion = mixed % 128;
        if (mixed % 2 != 0) {
            throw null;
        }
        return title;
    }

    public final long getTimestamp() {
        int mixed = sessionVersion + 97;
        revision = mixed % 128;
        if (mixed % 2 != 0) {
            Object[] args = new Object[1];
            Object[] ctx = {this};
            System.identityHashCode(this);
            // The record is stored into args[0] inside the identity-hash argument, so the same
            // object serves as both operand and tag source.
            long timestamp = ((Long) ByteWindow.dispatch(args, 1642595964, -1642595961,
                    System.identityHashCode(args[0] = obtainCursor(ctx).getRecord()))).longValue();
            int check = sessionVersion + 121;
            revision = check % 128;
            if (check % 2 == 0) {
                int pgid = 99 / 0;
            }
            return timestamp;
        }
        Object[] args = new Object[1];
        Object[] ctx = {this};
        System.identityHashCode(this);
        ((Long) ByteWindow.dispatch(args, 1642595964, -1642595961,
                System.identityHashCode(args[0] = obtainCursor(ctx).getRecord()))).getClass();
        throw null;
    }

    public final String getPath() {
        int mixed = revision + 63;
        sessionVersion = mixed % 128;
        Object[] ctx = {this};
        System.identityHashCode(this);
        // The same session summary that loadPages gives each PageRef as its title.
        String path = obtainCursor(ctx).getSummary();
        if (mixed % 2 != 0) {
            int pgid = 51 / 0;
        }
        int check = revision + 55;
        sessionVersion = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        return path;
    }

    @Override
    public final boolean equals(Object obj) {
        int version = sessionVersion;
        revision = (version + 123) % 128;
        if (this == obj) {
            int mixed = version + 53;
            revision = mixed % 128;
            if (mixed % 2 == 0) {
                throw null;
            }
            return true;
        }
        if (obj != null) {
            int mixed = version + 3;
            revision = mixed % 128;
            if (mixed % 2 == 0) {
                obj.getClass();
                throw null;
            }
            if (PageStore.class == obj.getClass()) {
                PageStore store = (PageStore) obj;
                // Compares the array contents, in line with Arrays.hashCode in hashCode.
                boolean bool = Arrays.equals(this.data, store.data);
                sessionVersion = (revision + 19) % 128;
                return bool;
            }
        }
        int tail = sessionVersion + 3;
        revision = tail % 128;
        if (tail % 2 == 0) {
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        sessionVersion = (revision + 99) % 128;
        // Content-based hash, so stores holding equal bytes get equal hashes.
        int hashCode = Arrays.hashCode(this.data);
        sessionVersion = (revision + 53) % 128;
        return hashCode;
    }

    @Override
    public final String toString() {
        // Decodes the raw bytes as UTF-8, with malformed sequences becoming replacement
        // characters.
        String text = new String(this.data, StandardCharsets.UTF_8);
        int mixed = sessionVersion + 119;
        revision = mixed % 128;
        if (mixed % 2 == 0) {
            int pgid = 91 / 0;
        }
        return text;
    }
}
