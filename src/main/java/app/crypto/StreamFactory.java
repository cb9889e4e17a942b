/*
 * Provider holding a block engine, engine3, separate from the one given to its superclass.
 * openReader wraps this factory and a codec in a CipherStreamWriter that later calls engine3 for
 * every block. withInput accepts only a null array and then returns this same factory.
 */
package app.crypto;

public final class StreamFactory extends CipherProvider {
    public static int branchState;
    public static int branchSeed = 1;
    public final CipherBase engine3;

    public StreamFactory(CipherBase c, CipherBase p) {
        super(c);
        this.engine3 = p;
    }

    // The selector arguments pick which operation runs.
    public static Closeable2 dispatch(Object[] args, int selectorA, int selectorB) {
        int notA = ~selectorA;
        int notEither = notA | ~selectorB;
        Object result;
        // The value is selectorA + selectorB: withInput passes 1 and openReader passes 0, which
        // takes this branch.
        if ((~(selectorA | selectorB) | ~notEither) * 916 + (notEither * -916 + (~(notA | selectorB) * 2748 + (selectorB * 917 + selectorA * -1831))) != 1) {
            StreamFactory factory = (StreamFactory) args[0];
            BaseCodec codec = (BaseCodec) args[1];
            result = new CipherStreamWriter(factory, codec);
            int state = branchState;
            int next = ((state | 0x2b) << 1) - (state ^ 0x2b);
            branchSeed = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
        } else {
            result = (StreamFactory) args[0];
            byte[] input = (byte[]) args[1];
            int seed = branchSeed;
            int high = seed | 7;
            branchState = androidx.navigation.b_2.m(high << 1, ~-(high & ~(seed & 7)), 1, 128);
            // Any non-null array is rejected, so withInput(null) is the only call that returns,
            // and it returns this factory unchanged.
            if (input != null) {
                throw new UnsupportedOperationException();
            }
            int mixed = seed ^ 0x41;
            branchState = androidx.navigation.b_2.m((seed & 0x41 | mixed) << 1, ~-mixed, 1, 128);
        }
        return (Closeable2) result;
    }

    @Override
    public final CipherProvider withInput(byte[] arr) {
        Object[] args = {this, arr};
        // The result is discarded; this dispatch has no salt parameter, so the hash affects
        // nothing.
        System.identityHashCode(this);
        return (CipherProvider) dispatch(args, 259969757, -259969756);
    }

    @Override
    public final BlockCipherMode openReader(BaseCodec ctxt) {
        Object[] args = {this, ctxt};
        System.identityHashCode(this);
        return (BlockCipherMode) dispatch(args, -1461902344, 1461902344);
    }
}
