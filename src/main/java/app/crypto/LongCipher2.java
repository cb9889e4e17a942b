/*
 * Adapter that sends each long block to the second stage of its CipherChain: encryptBlock calls
 * chain.inner2.encryptBlock and decryptBlock calls chain.inner2.decryptBlock. close touches only
 * the shared static state. Instances come from CipherChain.getInner, which sets chain; until then
 * chain is null and block calls throw NullPointerException.
 */
package app.crypto;

public final class LongCipher2 extends LongBlockCipher {
    public static int branchState;
    public static int branchSeed = 1;
    /**
     * Back-reference assigned after construction. inner2 is looked up through it on each call, and
     * since inner2 is final the target cipher cannot change.
     */
    public CipherChain chain;

    public LongCipher2() {
        super(0);
    }

    // The selector arguments pick which operation runs.
    public static Long dispatch(Object[] args, int selectorA, int selectorB, int salt) {
        int notA = ~selectorA;
        int notSalt = ~salt;
        // Reduces to selectorA + selectorB: encryptBlock passes 0, decryptBlock 1 and close 2.
        int selector = (~(selectorA | selectorB) | ~(notA | notSalt)) * 564
                + (~(salt | (notA | selectorB)) * 1128 + ((~(~selectorB | notSalt) | notA | ~(selectorB | salt)) * -564 + (selectorB * 565 + selectorA * -563)));
        Long result;
        if (selector != 1) {
            if (selector != 2) {
                LongCipher2 cipher = (LongCipher2) args[0];
                long value = ((Number) args[1]).longValue();
                int state = branchState;
                branchSeed = ((state ^ 0x61) + ((state & 0x61) << 1)) % 128;
                // The value is returned as inner2 produces it; this class adds no transformation
                // of its own.
                long block = cipher.chain.inner2.encryptBlock(value);
                int nextState = branchState;
                int low = nextState & 0x1b;
                branchSeed = androidx.navigation.b_2.m((nextState ^ 0x1b | low) << 1, ~-((nextState | 0x1b) & ~low), 1, 128);
                result = block;
            } else {
                // close does not call close on inner2; only branchState changes.
                LongCipher2 cipher = (LongCipher2) args[0];
                int seed = branchSeed;
                int low = seed & 0x25;
                int joined = -(-(seed ^ 0x25 | low));
                int next = ((low | joined) << 1) - (joined ^ low);
                branchState = next % 128;
                int parity = next % 2;
                result = null;
                if (parity != 0) {
                    throw null;
                }
            }
        } else {
            LongCipher2 cipher = (LongCipher2) args[0];
            long value = ((Number) args[1]).longValue();
            int state = branchState;
            branchSeed = (((state ^ 0x5b | state & 0x5b) << 1) - (~state & 0x5b | state & ~0x5b)) % 128;
            // Decryption goes straight to inner2.decryptBlock, unlike CipherCounter, which reuses
            // its encryption.
            long block = cipher.chain.inner2.decryptBlock(value);
            int nextState = branchState;
            int low = nextState & 0x6b;
            int high = (nextState | 0x6b) & ~low;
            int doubled = -(-(low << 1));
            branchSeed = (((high | doubled) << 1) - (high ^ doubled)) % 128;
            result = block;
        }
        return result;
    }

    @Override
    public final long encryptBlock(long n) {
        return dispatch(new Object[]{this, n}, -1136187601, 1136187601, System.identityHashCode(this)).longValue();
    }

    @Override
    public final void close() {
        dispatch(new Object[]{this}, -68255910, 68255912, System.identityHashCode(this));
    }

    @Override
    public final long decryptBlock(long n) {
        return dispatch(new Object[]{this, n}, -1738296101, 1738296102, System.identityHashCode(this)).longValue();
    }
}
