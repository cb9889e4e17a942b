/*
 * Chains 64-bit blocks: each instance keeps the previous cipher block and mixes it into the next
 * one, while the raw block transform comes from owner.target. Encryption, decryption and reset all
 * go through dispatchBlock, which picks the operation from the sum of two ints. owner must be set
 * before encrypting or decrypting, as SeededStreamFactory does when it creates an instance.
 */
package app.crypto;

/**
 * Chains each 64-bit block with the previous cipher block before passing it to the owner's target cipher.
 */
public final class CounterCipher extends LongBlockCipher {
    /**
     * These static counters are shared by every instance. Each update reduces them modulo 128, so
     * they stay in the range 0..127.
     */
    public static int pairedCounter;
    public static int counter = 1;

    /**
     * Chaining value: the previous cipher block, or before the first block the start value set by
     * the factory (zero after close).
     */
    public long lastValue;
    public SeededStreamFactory owner;

    public static Long dispatchBlock(Object[] args, int first, int second, int hash) {
        // first + second selects the operation
        int operation = first + second;
        Long result = null;
        if (operation != 1) {
            if (operation != 2) {
                CounterCipher cipher = (CounterCipher) args[0];
                long plainBlock = ((Number) args[1]).longValue();
                counter = (pairedCounter + 27) % 128;
                // The plain block is XORed with the previous cipher block, then encrypted, and the
                // output becomes the new chaining value. With seed s: c1 = E(p1 ^ s), then c2 =
                // E(p2 ^ c1).
                long encrypted = cipher.lastValue = cipher.owner.target.encryptBlock(plainBlock ^ cipher.lastValue);
                int next = pairedCounter + 77;
                counter = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                result = encrypted;
            } else {
                CounterCipher cipher = (CounterCipher) args[0];
                long cipherBlock = ((Number) args[1]).longValue();
                pairedCounter = (counter + 29) % 128;
                // D(c) ^ lastValue recovers the plaintext. lastValue must then become the received
                // cipher block, not the plaintext, so the next block unchains correctly.
                // Decryption must start from the same seed that encryption used.
                long decrypted = cipher.owner.target.decryptBlock(cipherBlock) ^ cipher.lastValue;
                cipher.lastValue = cipherBlock;
                int next = pairedCounter + 15;
                counter = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                result = decrypted;
            }
        } else {
            CounterCipher cipher = (CounterCipher) args[0];
            int next = counter + 5;
            pairedCounter = next % 128;
            int parity = next % 2;
            // Reset sets the chaining value to 0 rather than back to the factory seed.
            cipher.lastValue = 0L;
        }
        return result;
    }

    @Override
    public final long encryptBlock(long plainBlock) {
        // 1671972970 + -1671972970 = 0 selects encryption.
        return dispatchBlock(new Object[]{this, plainBlock}, 1671972970, -1671972970, System.identityHashCode(this)).longValue();
    }

    @Override
    public final void close() {
        // 215026549 + -215026548 = 1 selects the reset.
        dispatchBlock(new Object[]{this}, 215026549, -215026548, System.identityHashCode(this));
    }

    @Override
    public final long decryptBlock(long cipherBlock) {
        // -1814915655 + 1814915657 = 2 selects decryption.
        return dispatchBlock(new Object[]{this, cipherBlock}, -1814915655, 1814915657, System.identityHashCode(this)).longValue();
    }

    public CounterCipher() {
        super(0);
    }
}
