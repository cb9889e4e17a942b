/*
 * Closable transform over a byte range, with a block-size query.
 */
package app.crypto;

public interface StreamTransform extends Closeable2 {
    int blockSize();

    byte[] transform(int offset, int length, byte[] data, byte[] out);
}
