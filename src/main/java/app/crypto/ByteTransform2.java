/*
 * Contract for a byte transform with encrypt and decrypt directions.
 */
package app.crypto;

public interface ByteTransform2 {
    byte[] encrypt(byte[] plaintext);

    byte[] decrypt(byte[] ciphertext);
}
