/*
 * Block mode in which each data operation runs one call of the factory's engine3 over the
 * inherited counter and keystream arrays. updateBuffered calls encryptBlock, updateCounter calls
 * decryptBlock, and close does no work on the arrays. The length argument is unboxed but not used,
 * so the engine call does not depend on it.
 */
package app.crypto;

public final class CipherStreamWriter extends BlockCipherMode {
    public static int branchState;
    public static int branchSeed = 1;
    /**
     * Only engine3 is read from it here; the engine given to the StreamFactory superclass is not
     * used by this class.
     */
    public final StreamFactory cipher;

    public CipherStreamWriter(StreamFactory p, BaseCodec s) {
        super(s);
        this.cipher = p;
    }

    // The selector arguments pick which operation runs.
    public static Object dispatch(Object[] args, int selectorA, int selectorB, int salt) {
        int notA = ~selectorA;
        // Equals selectorA + selectorB: updateCounter passes 0, updateBuffered 1 and close 2.
        int selector = (~(selectorA | salt) | selectorB) * 272 + ((~(notA | salt) | ~(notA | selectorB)) * -272
                + ((~(~selectorB | notA | ~salt) | ~(selectorA | selectorB | salt)) * -272 + (selectorB * -271 + selectorA * 273)));
        if (selector != 1) {
            if (selector != 2) {
                CipherStreamWriter writer = (CipherStreamWriter) args[0];
                ((Number) args[1]).intValue();
                int seed = branchSeed;
                int low = seed & 0x19;
                int joined = seed ^ 0x19 | low;
                branchState = (((low | joined) << 1) - (joined ^ low)) % 128;
                // Same arrays in the same order as the encrypt path; only the engine operation
                // differs.
                writer.cipher.engine3.decryptBlock(writer.counter, writer.keystream);
                int state = branchState;
                branchSeed = ((state & 0x2f) + (state | 0x2f)) % 128;
            } else {
                // close calls nothing on engine3 and frees no arrays; it only updates the shared
                // static state.
                CipherStreamWriter writer = (CipherStreamWriter) args[0];
                int seed = branchSeed;
                int low = seed & 0x1f;
                int joined = -(-(seed ^ 0x1f | low));
                int next = (low ^ joined) + ((joined & low) << 1);
                branchState = next % 128;
                if (next % 2 != 0) {
                    int trap = 37 / 0;
                }
            }
        } else {
            CipherStreamWriter writer = (CipherStreamWriter) args[0];
            ((Number) args[1]).intValue();
            writer.cipher.engine3.encryptBlock(writer.counter, writer.keystream);
            int seed = branchSeed;
            int next = ((seed ^ 0x37 | seed & 0x37) << 1) - ~-(~seed & 0x37 | seed & ~0x37) - 1;
            branchState = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
        }
        return null;
    }

    @Override
    public final void close() {
        dispatch(new Object[]{this}, -1236777583, 1236777585, System.identityHashCode(this));
    }

    @Override
    public final void updateCounter(int n) {
        dispatch(new Object[]{this, n}, 723468011, -723468011, n);
    }

    @Override
    public final void updateBuffered(int n) {
        dispatch(new Object[]{this, n}, -103430197, 103430198, n);
    }
}
