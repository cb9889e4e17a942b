package app.crypto;

/**
 * Byte-array cipher that also encodes and decodes arrays of blocks; SecretCipher is one.
 */
public interface ByteCodec extends ByteCipher {
    byte[][] decode(byte[][] data);

    byte[][] encode(byte[][] data);
}
