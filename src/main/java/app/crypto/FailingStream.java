/*
 * A ByteStreamReader over a buffer whose fail always throws DecodeArgumentException.
 */
package app.crypto;

public final class FailingStream extends ByteStreamReader {

    public FailingStream(byte[] buffer) {
        super(buffer);
    }

    @Override
    public final void fail() {
        throw new DecodeArgumentException(0);
    }
}
