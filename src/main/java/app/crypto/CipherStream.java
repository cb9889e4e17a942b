package app.crypto;

/**
 * A digest or block transform over byte arrays, as HmacDigest, CryptoUtil and LongDigest give it:
 * blockSize is the size of its input block, and transform takes length bytes of input from offset
 * and finishes into output.
 */
public interface CipherStream extends Closeable2 {
    int blockSize();

    byte[] transform(int offset, int length, byte[] input, byte[] output);
}
