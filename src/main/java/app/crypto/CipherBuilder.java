/*
 * Holds a source cipher, a key and a sink cipher, and routes both of its overrides through one
 * static dispatcher that picks an operation from the sum of two int arguments. withInput passes
 * the source cipher and the input bytes on to CipherBase.dispatch. openReader wraps this builder
 * and a codec in a new BlockWriter.
 */
package app.crypto;

public final class CipherBuilder extends CipherProvider {

    public final CipherBase source;
    public final byte[] key;
    public final CipherBase sink;

    public CipherBuilder(CipherBase source, byte[] key, CipherBase sink) {
        super(source);
        this.source = source;
        this.key = key;
        this.sink = sink;
    }

    /**
     * A sum of first + second equal to 1 builds a BlockWriter; any other sum forwards the input
     * bytes to the source cipher.
     */
    public static Closeable2 dispatchBuilder(Object[] args, int first, int second, int hash) {
        Object result;
        // first + second selects the operation
        if (first + second != 1) {
            Object[] innerArgs = new Object[2];
            CipherBuilder builder = (CipherBuilder) args[0];
            byte[] input = (byte[]) args[1];
            CipherBase base = (CipherBase) (innerArgs[0] = builder.source);
            innerArgs[1] = input;
            // The selector handed on is 291345896 + -291345894 = 2, and the source field goes
            // first in place of this builder, so the result comes from the wrapped cipher.
            result = (CipherProvider) CipherBase.dispatch(innerArgs, 291345896, -291345894, System.identityHashCode(base));
        } else {
            CipherBuilder builder = (CipherBuilder) args[0];
            BaseCodec codec = (BaseCodec) args[1];
            result = new BlockWriter(builder, codec);
        }
        return (Closeable2) result;
    }

    @Override
    public final CipherProvider withInput(byte[] input) {
        // 2136694715 + -2136694715 = 0, which is not 1, so this call takes the forwarding branch.
        return (CipherProvider) dispatchBuilder(new Object[]{this, input}, 2136694715, -2136694715, System.identityHashCode(this));
    }

    @Override
    public final BlockCipherMode openReader(BaseCodec blockCipher) {
        // -610528306 + 610528307 = 1, so this call builds a BlockWriter over this builder and the
        // given codec.
        return (BlockCipherMode) dispatchBuilder(new Object[]{this, blockCipher}, -610528306, 610528307, System.identityHashCode(this));
    }
}
