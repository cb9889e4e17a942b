/*
 * Hands a Channel's buffer to an encoder and stores it as the current buffer, while advancing the
 * two static counters kept in CacheBlob.CountingWriter. writeChunk is final, so every subclass
 * keeps the same order: counters first, encoding only for a non-null buffer, then the counter
 * update and the store into current.
 */
package app.crypto;

public abstract class ChunkWriter2 extends CacheBlob.EntryLoader {

    public ChunkWriter2(int value) {
        super(value);
    }

    @Override
    public final void writeChunk(Channel chunk) {
        byte[] cur = chunk.buffer;
        CacheBlob.CountingWriter counting = (CacheBlob.CountingWriter) (CacheBlob.EntryLoader) this;

        // branch counters shared through CountingWriter; an odd step throws
        int count = CacheBlob.CountingWriter.outerCount;
        int step = count + 9;
        CacheBlob.CountingWriter.innerCount = step % 128;
        if (step % 2 != 0) {
            int unused = 32 / 0;
        }

        // A null buffer skips the encoder lookup and write, but current is still set, to null, at
        // the end.
        if (cur != null) {
            count += 105;
            CacheBlob.CountingWriter.innerCount = count % 128;
            ResourceLoader chunkEncoder = (ResourceLoader) Channel.dispatch(
                    new Object[]{chunk},
                    1655766441,
                    -1655766439,
                    System.identityHashCode(chunk)
            );

            chunkEncoder.codec.write(cur);
            int next = CacheBlob.CountingWriter.outerCount;
            CacheBlob.CountingWriter.innerCount = (next + 125) % 128;
        }

        // outerCount is derived from the latest innerCount, reduced modulo 128; for example an
        // innerCount of 10 gives an outerCount of 27.
        int last = CacheBlob.CountingWriter.innerCount;
        CacheBlob.CountingWriter.outerCount = (last + 17) % 128;

        this.current = cur;
    }
}
