/*
 * Keeps one byte blob per workflow in the page cache's storage. The reader dispatcher maps a
 * workflow to its current storage key, and the writer dispatcher records a new key, or null, for
 * it. Writing stages the new bytes before removing the old entry, while clearing unsets the key
 * before deleting the entry.
 */
package app.crypto2;

import app.cache.CacheHost;
import app.cache.DiskEditor;
import app.cache.Workflow;
import app.dispatch.SwitchDispatcher;

/**
 * Stores byte blobs for workflows in the {@link PageCache} storage, under keys
 * resolved through a {@link SwitchDispatcher}.
 */
public final class Vault {

    public final PageCache registry;
    public final SwitchDispatcher reader;
    public final SwitchDispatcher writer;

    public Vault(
            PageCache cache,
            SwitchDispatcher keyedRead,
            SwitchDispatcher keyedWrite) {
        registry = cache;
        reader = keyedRead;
        writer = keyedWrite;
    }

    public byte[] readUningested(Workflow slot) {
        CacheHost ctx = registry.storage;
        String k = reader.selectString(slot);
        // A null key means nothing is stored, so null is returned without touching storage.
        return k == null ? null : ctx.getBytes(k);
    }

    public void input(Workflow slot, byte[] bundle) {
        // Writing needs the storage to be a DiskEditor; otherwise this cast throws
        // ClassCastException.
        DiskEditor ctx = (DiskEditor) registry.storage;
        String primary = reader.selectString(slot);
        // A null bundle stages nothing, so the workflow's key is set to null, which leaves it
        // empty.
        String secondary = bundle == null ? null : ctx.stageBytes(bundle);
        if (primary != null) {
            ctx.remove(primary);
        }
        writer.invokeAction(slot, secondary);
    }

    public void clearUningested(Workflow slot) {
        if (slot == null) {
            return;
        }
        DiskEditor ctx = (DiskEditor) registry.storage;
        String k = reader.selectString(slot);
        if (k != null) {
            // The key is unset first, so the workflow no longer points at the entry when it is
            // removed.
            writer.invokeAction(slot, null);
            ctx.remove(k);
        }
    }

    /** Looks up the workflow registered under the given name and clears its stored data. */
    public void init(CharSequence slot) {
        // A null lookup result is ignored by clearUningested.
        Workflow resolved = (Workflow) registry.workflows.get(slot);
        clearUningested(resolved);
    }
}
