/*
 * Concrete transform that passes its settings straight to BaseTransform and handles each block by
 * running it through the given cipher's decrypt call.
 */
package app.crypto;

public final class BlockTransform extends BaseTransform {

    public BlockTransform(int chunkSize, byte[] sharedKey, byte[] initialClock, byte[] context) {
        super(chunkSize, sharedKey, initialClock, context);
    }

    public BlockTransform(int chunkSize, int counter, byte[] sharedKey, byte[] context) {
        super(chunkSize, counter, sharedKey, context);
    }

    public BlockTransform(ByteCipher cipher, byte[] sharedKey) {
        super(cipher, sharedKey);
    }

    @Override
    /**
     * Decrypts the block with the given cipher.
     */
    public final byte[] transform(ByteCipher cipher, byte[] block) {
        // The cipher's output is returned as is, so its length and any exception come from the
        // cipher.
        return cipher.decrypt(block);
    }
}
