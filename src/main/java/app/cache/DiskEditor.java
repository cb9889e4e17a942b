/*
 * Works as a transaction over a DiskCache: it writes new byte files under random UUID names,
 * records names to remove, and edits its own DiskCache2 built from the parent's or the cache's
 * entries. commit publishes those entries to the parent editor or, at top level, serializes them
 * into the index file and swaps the cache snapshot. close must follow. It releases the cache lock
 * and restores the parent as current editor. It then deletes the removed files after a commit or
 * the staged files without one, while a committed nested editor hands both lists up to its parent
 * instead.
 */
package app.cache;

import app.codec3.CacheRegistry;
import app.codec3.SortedEntryList;
import app.crypto.Closeable2;

import android.graphics.drawable.Drawable;
import android.view.ViewConfiguration;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;
import app.codec3.CardsManagementInjector;

public final class DiskEditor implements Closeable2, CacheHost {

    public static int seed = 1;
    public static int state;
    public final DiskCache cache;
    /**
     * Names written by stageBytes; deleted at close unless this editor or an enclosing one
     * commits.
     */
    public final ArrayList createdFiles;
    public final DiskEditor parent;
    /**
     * Names passed to remove; their files are only deleted at close after a top-level commit, and
     * getBytes hides them until then.
     */
    public final ArrayList deletedKeys;
    /**
     * Working entries; a committed nested editor replaces this with its own snapshot.
     */
    public DiskCache2 entry;
    public boolean committed;

    public DiskEditor(DiskCache cache, DiskEditor parent) {
        this.cache = cache;
        createdFiles = new ArrayList<>();
        deletedKeys = new ArrayList<>();
        this.parent = parent;
        // A nested editor starts from its parent's working entries, so it sees the parent's
        // uncommitted changes; a top-level one starts from the published snapshot.
        SortedEntryList frame = (SortedEntryList) CacheRegistry.dispatch(new Object[]{
                (parent == null ? cache.snapshot : parent.entry).getBackend()
        }, -395136506, 395136532, (int) System.currentTimeMillis());
        entry = new DiskCache2(frame);
    }

    @Override
    public final DiskCache2 getCache() {
        int s = state;
        int i = s + 123;
        seed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        DiskCache2 current = entry;
        s += 27;
        seed = s % 128;
        if (s % 2 == 0) {
            throw null;
        }
        return current;
    }

    @Override
    public final void close() {
        int i = seed + 77;
        state = i % 128;
        if (i % 2 != 0) {
            throw null;
        }

        final ArrayList deletedKeys = this.deletedKeys;
        final ArrayList createdFiles = this.createdFiles;

        final DiskEditor parentEditor = parent;

        if (parentEditor != null) {
            cache.currentEditor = parentEditor;
            // Releases the hold taken by this editor's DiskCache.edit call; since the lock is
            // reentrant, it is fully free only after the outermost editor closes.
            cache.lock.unlock();

            if (committed) {
                // Committed nested changes are handed to the enclosing editor
                state = (seed + 29) % 128;
                // Deletion is left to the parent. Example: a child stages "a", commits and closes,
                // so the parent's createdFiles gains "a"; if the parent then closes uncommitted,
                // "a" is deleted.
                parentEditor.createdFiles.addAll(createdFiles);
                parentEditor.deletedKeys.addAll(deletedKeys);
                return;
            }

        } else {
            cache.currentEditor = null;

            cache.lock.unlock();

        }

        // After a commit the removed entries go, otherwise the staged files are discarded
        final ArrayList toDelete = committed ?
                deletedKeys : createdFiles;

        for (Object name : toDelete) {
            final File file = new File(cache.directory, (String) name);

            // The boolean from File.delete is ignored, so an already missing file is simply passed
            // over.
            file.delete();
        }
    }

    @Override
    public final DiskEditor edit() {
        // Nesting goes only through DiskCache.edit, which links the new editor to this one as
        // parent.
        throw new UnsupportedOperationException();
    }

    @Override
    public final byte[] getBytes(final String name) {
        seed = (state + 51) % 128;
        // Names removed in this editor read as null even though their files stay on disk until
        // close.
        if (deletedKeys.contains(name)) {
            int i = seed + 97;
            state = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return null;
        }
        // Other names read straight from disk, so files staged by stageBytes are readable by their
        // UUID name at once.
        byte[] bytes = cache.getBytes(name);
        int i = state + 67;
        seed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return bytes;
    }

    public final void commit() {
        int i = state + 25;
        seed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }

        // Each editor commits at most once; a second call throws IllegalStateException.
        if (committed) throw new IllegalStateException();

        Object[] args = new Object[1];
        SortedEntryList backend = (SortedEntryList) (args[0] = entry.getBackend());
        // The working backend goes through one dispatch whose result is discarded, then a second
        // dispatch builds the list for the new snapshot.
        CacheRegistry.dispatch(args, -1393697031, 1393697055, (int) System.currentTimeMillis());

        final DiskCache2 snapshot = new DiskCache2((SortedEntryList) CacheRegistry.dispatch(new Object[]{
                backend
        }, -2142966815, 2142966831, (int) System.currentTimeMillis()));

        final DiskEditor p = parent;

        // Nested commit touches no files: only the parent's working entries change, and disk is
        // written when the outermost editor commits.
        if (p != null) {
            seed = (state + 13) % 128;
            committed = true;
            p.entry = snapshot;
            return;
        }
        byte[] bytes = (byte[]) CardsManagementInjector.dispatch(new Object[]{snapshot}, -1594999657, 1594999676,
                (int) System.currentTimeMillis());

        // committed is set only after writeFile returns, so a failed write leaves the old snapshot
        // in place and close then discards the staged files.
        DiskCache.writeFile(cache.indexFile, bytes);

        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getJumpTapTimeout();
        committed = true;
        cache.snapshot = snapshot;
    }

    public final void remove(final String name) {
        // Null names are ignored rather than recorded.
        if (name != null) {
            state = (seed + 27) % 128;
            deletedKeys.add(name);
        }
        int i = state + 97;
        seed = i % 128;
        if (i % 2 == 0) {
            int unused = 65 / 0;
        }
    }

    public final String stageBytes(final byte[] bytes) {
        Objects.requireNonNull(bytes);
        // A random UUID name keeps staged files apart from existing ones; the name is returned so
        // getBytes can read the data back.
        String uuid = UUID.randomUUID().toString();

        File file = new File(cache.directory, uuid);

        DiskCache.writeFile(file, bytes);
        // Tracked only after writeFile returns; if the write throws, the name is not recorded.
        createdFiles.add(uuid);
        int i = state + 13;
        seed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return uuid;
    }
}
