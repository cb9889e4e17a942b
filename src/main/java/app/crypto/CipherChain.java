/*
 * Chains two LongBlockCipher stages: the first goes to the superclass and the second is kept in
 * inner2. getInner builds a LongCipher2 bound to this chain, which routes its own block calls to
 * inner2. chain accepts only a null array and then returns this object.
 */
package app.crypto;

public final class CipherChain extends TransformStream {
    public static int branchState;
    public static int branchSeed = 1;
    public final LongBlockCipher inner2;

    public CipherChain(LongBlockCipher b, LongBlockCipher d) {
        super(b);
        this.inner2 = d;
    }

    // The selector arguments pick which operation runs.
    public static Closeable2 dispatch(Object[] args, int selectorA, int selectorB, int salt) {
        // The selector is selectorA + selectorB. getInner passes 1 and builds a LongCipher2; chain
        // passes 0 and takes the first branch.
        int notA = ~selectorA;
        int notB = ~selectorB;
        int both = ~(notA | notB);
        Object result;
        if (both * 576 + ((~(selectorA | (~salt | notB)) | ~(selectorB | notA)) * 576 + ((~(notB | salt) | both) * 576 + (selectorB * -575 + selectorA * -575)))
                != 1) {
            result = (CipherChain) args[0];
            byte[] input = (byte[]) args[1];
            int seed = branchSeed;
            int low = seed & 7;
            int high = ~low & (seed | 7);
            int doubled = -(-(low << 1));
            int next = (high ^ doubled) + ((doubled & high) << 1);
            branchState = next % 128;
            if (next % 2 != 0) {
                int trap = 27 / 0;
                if (input == null) {
                    branchState = androidx.navigation.b_2.o(seed ^ 0x38, (seed & 0x38) << 1, 1, 128);
                    return (Closeable2) result;
                }
            } else if (input == null) {
                branchState = androidx.navigation.b_2.o(seed ^ 0x38, (seed & 0x38) << 1, 1, 128);
                return (Closeable2) result;
            }
            // Reached with any non-null input; chain returns normally only for null, and then it
            // returns this CipherChain.
            throw new UnsupportedOperationException();
        }
        CipherChain cipherChain = (CipherChain) args[0];
        LongCipher2 cipher = new LongCipher2();
        result = cipher;
        // The new cipher holds this chain rather than inner2 itself, so LongCipher2 looks up
        // chain.inner2 on every block call.
        cipher.chain = cipherChain;
        int state = branchState;
        int next = ((state | 1) << 1) - ~-(state ^ 1) - 1;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return (Closeable2) result;
    }

    @Override
    public final LongBlockCipher getInner() {
        return (LongBlockCipher) dispatch(new Object[]{this}, 643030695, -643030694, System.identityHashCode(this));
    }

    @Override
    public final ByteCipher chain(byte[] arr) {
        return (ByteCipher) dispatch(new Object[]{this, arr}, 1392765863, -1392765863, System.identityHashCode(this));
    }
}
