/*
 * Provider that holds a primary engine, a key and a nonce engine. openReader builds a
 * CipherOutputStream over this factory and the given codec; that stream later reads key and nonce
 * from the factory. withInput forwards the array together with engine2 to CipherBase.invoke and
 * returns the result.
 */
package app.crypto;

public final class CipherFactory extends CipherProvider {
    public final CipherBase engine2;
    public final byte[] key;
    public final CipherBase nonce;

    public CipherFactory(CipherBase c, byte[] k, CipherBase n) {
        super(c);
        // The same object that is passed to the superclass constructor.
        this.engine2 = c;
        this.key = k;
        this.nonce = n;
    }

    // The selector arguments pick which operation runs.
    public static Closeable2 dispatch(Object[] args, int selectorA, int selectorB, int salt) {
        int notSalt = ~salt;
        int notB = ~selectorB;
        Object result;
        // The selector is selectorA + selectorB: withInput passes 1 and openReader passes 0.
        if ((~(selectorA | selectorB | salt) | (~(notSalt | notB) | ~(~selectorA | notB))) * 757
                + (~(notB | selectorA | salt) * 1514 + ((selectorA | notSalt) * -757 + (selectorB * -756 + selectorA * 758))) != 1) {
            CipherFactory factory = (CipherFactory) args[0];
            BaseCodec codec = (BaseCodec) args[1];
            result = new CipherOutputStream(factory, codec);
        } else {
            Object[] forwardArgs = new Object[2];
            CipherFactory factory = (CipherFactory) args[0];
            byte[] input = (byte[]) args[1];
            CipherBase engine = (CipherBase) (forwardArgs[0] = factory.engine2);
            forwardArgs[1] = input;
            // The engine's identity hash is passed as the final argument; the result must be a
            // CipherProvider or the cast throws.
            result = (CipherProvider) CipherBase.invoke(forwardArgs, -453312564, 453312569, System.identityHashCode(engine));
        }
        return (Closeable2) result;
    }

    @Override
    public final CipherProvider withInput(byte[] arr) {
        return (CipherProvider) dispatch(new Object[]{this, arr}, -2111460403, 2111460404, System.identityHashCode(this));
    }

    @Override
    public final BlockCipherMode openReader(BaseCodec ctxt) {
        return (BlockCipherMode) dispatch(new Object[]{this, ctxt}, -1696391820, 1696391820, System.identityHashCode(this));
    }
}
