package app.bytes;

import app.crypto.ByteBuffer2;

/**
 * A ByteBuffer2 over sealed bytes, read from their start.
 */
public final class ByteReader extends ByteBuffer2 {
    public ByteReader(byte[] bytes) {
        super(bytes);
    }
}
