/*
 * Keeps a directory of byte files plus one index file whose decoded contents form the current
 * snapshot, a DiskCache2. The constructor creates the directory if needed and loads the index
 * through a dispatch call, or starts with an empty snapshot when no index exists. Reads go
 * straight to files by name. Writes go through a DiskEditor from edit(), which keeps the reentrant
 * lock held until that editor is closed, so editors nest on one thread while other threads wait.
 * Static readFile and writeFile wrap streams in Sentry file instrumentation and rethrow any
 * failure unchecked.
 */
package app.cache;

import app.codec3.CacheRegistry;
import app.codec3.SortedEntryList;
import app.codec3.TextCodec;

import android.view.ViewConfiguration;

import io.sentry.instrumentation.file.SentryFileInputStream;
import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.KotlinNothingValueException;
import app.codec3.CardsManagementInjector;

public final class DiskCache implements CacheHost {
    /**
     * Replaced as a whole by a top-level DiskEditor.commit; volatile so readers that never take
     * the lock still see the newest reference.
     */
    public volatile DiskCache2 snapshot;
    public static int state;
    public static int seed = 1;

    public final File directory;
    public final File indexFile;
    /**
     * Innermost open editor; edit() makes it the parent of the next editor, and DiskEditor.close
     * restores that parent, or null after the outermost closes.
     */
    public DiskEditor currentEditor;

    public final ReentrantLock lock = new ReentrantLock();

    public DiskCache(File directory) {
        this.directory = directory;

        // Throws only when the directory is absent and mkdirs fails; the FileLabel error carries
        // the directory.
        if (!directory.exists() && !directory.mkdirs()) {
            FileLabel error = new FileLabel();
            error.directory = directory;
            throw error;
        }

        this.indexFile = new File(directory, (String)
                TextCodec.dispatch(new Object[]{Integer.valueOf(1634820420)}, -785233089, 785233092, 1634820420));

        // With no index yet, an empty snapshot makes a fresh directory behave as an empty cache.
        if (!indexFile.exists()) {
            snapshot = new DiskCache2();
            return;
        }

        final Object[] arguments = new Object[2];
        arguments[0] = readFile(indexFile);
        ViewConfiguration.getDoubleTapTimeout();
        arguments[1] = new DiskCache2();

        // The raw index bytes and an empty DiskCache2 go to CardsManagementInjector.dispatch
        // together, and its result becomes the loaded snapshot.
        snapshot = (DiskCache2) CardsManagementInjector.dispatch(arguments, -1439478336, 1439478347, (int) System.currentTimeMillis());
    }

    public static void writeFile(File f, byte[] bytes) {
        // FileOutputStream truncates an existing file, so the bytes replace any old content;
        // try-with-resources closes the stream even when the write fails.
        try (OutputStream os = SentryFileOutputStream.Factory.create(new FileOutputStream(f), f)) {
            os.write(bytes);
        } catch (Exception e) {
            // Any I/O failure is rethrown unchecked as KotlinNothingValueException.
            throw new KotlinNothingValueException(e);
        }
        seed = (state + 7) % 128;
    }

    public static byte[] readFile(File file) {
        final byte[] data;
        try (InputStream inputStream = SentryFileInputStream.Factory.create(new FileInputStream(file), file)) {
            // available() sizes the buffer; readFully then fills exactly that many bytes or throws
            // EOFException, which is rethrown unchecked like other failures.
            final int available = inputStream.available();

            data = new byte[available];

            new DataInputStream(inputStream).readFully(data);
        } catch (final Exception e) {
            throw new KotlinNothingValueException(e);
        }
        state = (seed + 45) % 128;
        return data;
    }

    @Override
    public final DiskCache2 getCache() {
        // Wraps the list that CacheRegistry.dispatch returns for the snapshot's backend in a new
        // DiskCache2 for the caller.
        DiskCache2 copy = new DiskCache2((SortedEntryList) CacheRegistry.dispatch(new Object[]{
                this.snapshot.getBackend()
        }, 116972716, -116972716, (int) System.currentTimeMillis()));
        int i = state + 83;
        seed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return copy;
    }

    @Override
    public final byte[] getBytes(final String name) {
        final File file = new File(directory, name);
        // A missing file gives null instead of the exception that readFile would throw.
        if (!file.exists()) {
            int i = seed + 17;
            state = i % 128;
            if (i % 2 != 0) {
                int unused = 88 / 0;
            }
            return null;
        }
        byte[] bytes = readFile(new File(directory, name));
        int i = state + 119;
        seed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return bytes;
    }

    @Override
    public final DiskEditor edit() {
        final ReentrantLock lock = this.lock;
        // The lock stays held after a successful return and is released in DiskEditor.close, so
        // every edit() must be paired with closing its editor.
        lock.lock();
        final DiskEditor editor;
        try {
            editor = currentEditor = new DiskEditor(this, currentEditor);
        } catch (final Exception e) {
            lock.unlock();
            throw e;
        }
        seed = (state + 77) % 128;
        return editor;
    }
}
