/*
 * Counter-mode cipher over longs. encryptBlock XORs its input with the owner's keySource
 * encryption of the current counter, then advances the counter. decryptBlock simply calls
 * encryptBlock, because XOR with the same keystream undoes itself, and close resets the counter.
 * CipherSource.getInner creates instances and sets owner and the starting counter. Encryption and
 * decryption only line up when both sides start from the same counter and process blocks in the
 * same order.
 */
package app.crypto;

public final class CipherCounter extends LongBlockCipher {
    public static int branchState;
    public static int branchSeed = 1;
    /**
     * Next counter value to encrypt; it is incremented once per block and wraps at Long.MAX_VALUE
     * like any long.
     */
    public long counter;
    public CipherSource owner;

    public CipherCounter() {
        super(0);
    }

    // The selector arguments pick which operation runs.
    public static Long dispatch(Object[] args, int selectorA, int selectorB, int salt) {
        int notA = ~selectorA;
        int notSalt = ~salt;
        // Works out to selectorA + selectorB: encryptBlock passes 0, decryptBlock 1 and close 2.
        int selector = ~(selectorB | notSalt) * 301 + ((~(selectorA | notSalt | selectorB) | (~(salt | notA) | ~(~selectorB | notA))) * -301
                + ((~(notA | notSalt) | selectorB) * -602 + (selectorB * 603 + selectorA * 302)));
        Long result;
        if (selector != 1) {
            result = null;
            if (selector != 2) {
                CipherCounter cipher = (CipherCounter) args[0];
                long value = ((Number) args[1]).longValue();
                int state = branchState;
                int low = state & 0xb;
                int high = state | 0xb;
                branchSeed = ((low ^ high) + ((high & low) << 1)) % 128;
                // Post-increment encrypts the current counter and then advances it. With counter 5
                // and input v, the result is keySource.encryptBlock(5) ^ v and the counter becomes
                // 6. A null owner throws NullPointerException here.
                long block = cipher.owner.keySource.encryptBlock(cipher.counter++) ^ value;
                int next = -2 - ~(branchState + 52);
                branchSeed = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                result = block;
            } else {
                CipherCounter cipher = (CipherCounter) args[0];
                int seed = branchSeed;
                int next = -2 - ~(((seed | 0x78) << 1) - (seed ^ 0x78));
                branchState = next % 128;
                // close sets the counter to 1 or 0 depending on the parity of next, not back to
                // the owner's offset.
                if (next % 2 != 0) {
                    cipher.counter = 1L;
                } else {
                    cipher.counter = 0L;
                }
            }
        } else {
            CipherCounter cipher = (CipherCounter) args[0];
            long value = ((Number) args[1]).longValue();
            int state = branchState;
            int next = ((state | 0x4a) << 1) - (state ^ 0x4a) - 1;
            branchSeed = next % 128;
            int parity = next % 2;
            // Decryption goes through the virtual encryptBlock, so it consumes one counter value
            // just as encryption does.
            long block = cipher.encryptBlock(value);
            if (parity == 0) {
                int trap = 41 / 0;
            }
            int seed = branchSeed;
            int low = seed & 0x79;
            branchState = androidx.navigation.b_2.m(low, ~-(-(seed ^ 0x79 | low)), 1, 128);
            result = block;
        }
        return result;
    }

    @Override
    public final long encryptBlock(long n) {
        return dispatch(new Object[]{this, n}, -374990389, 374990389, System.identityHashCode(this)).longValue();
    }

    @Override
    public final long decryptBlock(long n) {
        return dispatch(new Object[]{this, n}, 1968351643, -1968351642, System.identityHashCode(this)).longValue();
    }

    @Override
    public final void close() {
        dispatch(new Object[]{this}, 88748948, -88748946, System.identityHashCode(this));
    }
}
