/*
 * Holds a fixed, non-null byte array that copyFrom overwrites from index 0 with the bytes of a
 * Channel's buffer.
 */
package app.crypto;

import java.util.Objects;

public final class ByteSink extends CacheBlob.EntryLoader {

    public final byte[] data;

    public ByteSink(byte[] data) {
        super(0);
        this.data = Objects.requireNonNull(data);
    }

    @Override
    public final void copyFrom(Channel source) {
        Object[] args = { this, source };
        // Only the shorter length is copied, so a 10-byte buffer fills just the four slots of a
        // 4-byte data array.
        System.arraycopy(
            ((Channel) (args[1])).buffer,
            0,
            ((ByteSink) (args[0])).data,
            0,
            Math.min(((Channel) (args[1])).buffer.length, ((ByteSink) (args[0])).data.length));
    }
}
