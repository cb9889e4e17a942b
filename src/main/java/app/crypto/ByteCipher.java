package app.crypto;

/**
 * Byte-array cipher that is closed after use. ByteTransformer accepts only a null argument to
 * chain.
 */
public interface ByteCipher extends Closeable2 {
    byte[] decrypt(byte[] input);

    byte[] encrypt(byte[] input);

    ByteCipher chain(byte[] modulus);
}
