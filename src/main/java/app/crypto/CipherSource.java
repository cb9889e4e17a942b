/*
 * Stage that pairs a source cipher with a starting offset and a key cipher. getInner creates a
 * CipherCounter whose counter starts at offset and whose owner is this object, so its keystream
 * comes from keySource. chain hands the array and source to LongBlockCipher.dispatch and returns
 * what that yields.
 */
package app.crypto;

public final class CipherSource extends TransformStream {
    public static int branchState;
    public static int branchSeed = 1;
    /**
     * Starting counter for each CipherCounter made by getInner; every call starts from here, so
     * two inner ciphers from one source produce the same keystream.
     */
    public final long offset;
    public final LongBlockCipher source;
    public final LongBlockCipher keySource;

    public CipherSource(LongBlockCipher b, long o, LongBlockCipher n) {
        super(b);
        this.source = b;
        this.offset = o;
        this.keySource = n;
    }

    // The selector arguments pick which operation runs.
    public static Closeable2 dispatch(Object[] args, int selectorA, int selectorB, int salt) {
        int notB = ~selectorB;
        Object result;
        // The selector is selectorA + selectorB: getInner passes 1 and chain passes 0.
        if ((~(selectorA | notB | salt) | ~(selectorB | ~selectorA)) * 366
                + ((~(notB | salt) | selectorA) * -366 + ((selectorA | selectorB) * -366 + (selectorB * 367 + selectorA * 367))) != 1) {
            Object[] forwardArgs = new Object[2];
            CipherSource cipherSource = (CipherSource) args[0];
            byte[] input = (byte[]) args[1];
            int state = branchState;
            int mixed = state ^ 0x1d;
            branchSeed = (((state & 0x1d | mixed) << 1) - mixed) % 128;
            LongBlockCipher inner = (LongBlockCipher) (forwardArgs[0] = cipherSource.source);
            forwardArgs[1] = input;
            // The source's identity hash is used as salt; a result that is not a Closeable2 fails
            // the cast on return with ClassCastException.
            result = LongBlockCipher.dispatch(forwardArgs, -1208344404, 1208344405, System.identityHashCode(inner));
            int nextState = branchState;
            int low = nextState & 0x4d;
            int joined = nextState ^ 0x4d | low;
            int next = (low & joined) + (joined | low);
            branchSeed = next % 128;
            if (next % 2 == 0) {
                int trap = 48 / 0;
            }
        } else {
            CipherSource cipherSource = (CipherSource) args[0];
            CipherCounter counterCipher = new CipherCounter();
            counterCipher.owner = cipherSource;
            // CipherCounter's constructor leaves counter at 0 and owner null, so both must be
            // assigned here before the counter is used.
            counterCipher.counter = cipherSource.offset;
            int seed = branchSeed;
            int low = seed & 0x45;
            int next = ((seed | 0x45) & ~low) - ~-(-(low << 1)) - 1;
            branchState = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            result = counterCipher;
        }
        return (Closeable2) result;
    }

    @Override
    public final ByteCipher chain(byte[] arr) {
        return (ByteCipher) dispatch(new Object[]{this, arr}, 1956682607, -1956682607, System.identityHashCode(this));
    }

    @Override
    public final LongBlockCipher getInner() {
        return (LongBlockCipher) dispatch(new Object[]{this}, 2125450395, -2125450394, System.identityHashCode(this));
    }
}
