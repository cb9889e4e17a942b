/*
 * Produces chaining CounterCipher instances that start from a fixed seed and call target for the
 * raw block transform. Its cipher field is also the source that TransformStream closes. Both
 * overrides go through dispatchFactory, which uses the sum of two ints to choose between building
 * a fresh chaining cipher and forwarding a byte array to the inner cipher through
 * LongBlockCipher.dispatch.
 */
package app.crypto;

public final class SeededStreamFactory extends TransformStream {
    public static int pairedCounter2;
    public static int counter2 = 1;

    /**
     * Inner cipher: it is closed by TransformStream.close and receives the bytes passed to chain.
     */
    public final LongBlockCipher cipher;
    /**
     * Start chaining value given to each new CounterCipher.
     */
    public final long seed;
    /**
     * Block cipher that each created CounterCipher calls to encrypt or decrypt a single 64-bit
     * block.
     */
    public final LongBlockCipher target;

    public static Closeable2 dispatchFactory(Object[] args, int first, int second, int hash) {
        Object result;
        // first + second selects the operation
        if (first + second != 1) {
            Object[] innerArgs = new Object[2];
            SeededStreamFactory factory = (SeededStreamFactory) args[0];
            byte[] magic = (byte[]) args[1];
            int next = pairedCounter2 + 121;
            counter2 = next % 128;
            int parity = next % 2;
            LongBlockCipher inner = (LongBlockCipher) (innerArgs[0] = factory.cipher);
            innerArgs[1] = magic;
            int identityHashCode = System.identityHashCode(inner);
            if (parity == 0) {
                LongBlockCipher.dispatch(innerArgs, 2135425269, -2135425267, identityHashCode);
                throw null;
            }
            // The selector passed on is 2135425269 + -2135425267 = 2.
            result = LongBlockCipher.dispatch(innerArgs, 2135425269, -2135425267, identityHashCode);
            int after = pairedCounter2 + 109;
            counter2 = after % 128;
            if (after % 2 == 0) {
                throw null;
            }
        } else {
            SeededStreamFactory factory = (SeededStreamFactory) args[0];
            // Each call yields a new CounterCipher with its own chain state starting at seed, so
            // ciphers from one factory do not disturb each other's chaining.
            CounterCipher streamCipher = new CounterCipher();
            streamCipher.owner = factory;
            streamCipher.lastValue = factory.seed;
            int next = counter2 + 93;
            pairedCounter2 = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            result = streamCipher;
        }
        return (Closeable2) result;
    }

    @Override
    public final LongBlockCipher getInner() {
        // 2034140854 + -2034140853 = 1 selects building a new chaining cipher.
        return (LongBlockCipher) dispatchFactory(new Object[]{this}, 2034140854, -2034140853, System.identityHashCode(this));
    }

    @Override
    public final ByteCipher chain(byte[] magic) {
        // -974223847 + 974223847 = 0 forwards magic to the inner cipher.
        return (ByteCipher) dispatchFactory(new Object[]{this, magic}, -974223847, 974223847, System.identityHashCode(this));
    }

    public SeededStreamFactory(LongBlockCipher cipher, long seed, LongBlockCipher target) {
        super(cipher);
        this.cipher = cipher;
        this.seed = seed;
        this.target = target;
    }
}
