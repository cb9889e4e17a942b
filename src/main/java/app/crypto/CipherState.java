/*
 * Abstract cipher holding a ByteTransform3 delegate and key bytes; cipherType goes to CipherBase2.
 */
package app.crypto;

public abstract class CipherState extends CipherBase2 {
    public ByteTransform3 delegate;
    public byte[] key;

    public CipherState(int cipherType) {
        super(cipherType);
    }
}
