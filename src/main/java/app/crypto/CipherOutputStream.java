/*
 * Block mode that derives keystream by encrypting a per-stream IV with the factory's nonce engine.
 * The IV starts as the first 16 bytes of the factory key, zero-padded, or as 16 zeros when the key
 * is null. updateBuffered does the work, updateCounter forwards its length to the same path, and
 * close wipes the IV.
 */
package app.crypto;

import java.util.Arrays;

public final class CipherOutputStream extends BlockCipherMode {
    public final CipherFactory factory;
    public final byte[] iv;

    public CipherOutputStream(CipherFactory p, BaseCodec s) {
        super(s);
        this.factory = p;
        byte[] k = p.key;
        // A new array, so wiping it leaves factory.key unchanged; a 10-byte key gives the key plus
        // six zero bytes.
        this.iv = k == null ? new byte[16] : Arrays.copyOf(k, 16);
    }

    // The selector arguments pick which operation runs.
    public static Object dispatch(Object[] args, int selectorA, int selectorB, int salt) {
        int notB = ~selectorB;
        int notSalt = ~salt;
        int notA = ~selectorA;
        // The selector is selectorA + selectorB: updateBuffered passes 0, updateCounter 1 and
        // close 2.
        int selector = (~(selectorA | salt) | (~(notB | salt) | ~(notA | notSalt))) * 959
                + (~(selectorB | selectorA) * -959 + ((~(notB | notSalt) | ~(notA | salt) | ~(notSalt | selectorA)) * 959 + (selectorB * -958 + selectorA * -958)));
        if (selector != 1) {
            if (selector != 2) {
                Object[] copyArgs = new Object[4];
                Object[] ivArgs = new Object[1];
                CipherOutputStream stream = (CipherOutputStream) args[0];
                int length = ((Number) args[1]).intValue();
                CipherBase nonce = stream.factory.nonce;
                byte[] iv = stream.iv;
                ivArgs[0] = iv;
                byte[] keystream = stream.keystream;
                // encryptBlock runs on the IV before ByteCodec2.dispatch receives it, so keystream
                // reflects the IV as it was on entry to this call.
                nonce.encryptBlock(iv, keystream);
                copyArgs[0] = keystream;
                ByteCodec2.dispatch(ivArgs, -1935331703, 1935331739, (int) System.currentTimeMillis());
                copyArgs[1] = 0;
                copyArgs[2] = length;
                copyArgs[3] = stream.counter;
                // keystream, 0, length and counter are passed in that order; length is the only
                // caller-supplied value.
                ByteCodec2.dispatch(copyArgs, -1305381676, 1305381709, 0);
            } else {
                ArrayWiper.wipe(new Object[]{((CipherOutputStream) args[0]).iv}, 1149907167, -1149907166, (int) System.currentTimeMillis());
            }
        } else {
            Object[] forwardArgs = new Object[2];
            forwardArgs[0] = (CipherOutputStream) args[0];
            int length = ((Number) args[1]).intValue();
            forwardArgs[1] = length;
            // Re-enters dispatch with a pair summing to 0, the same as updateBuffered, so both
            // methods do identical work for the same length.
            dispatch(forwardArgs, 961194002, -961194002, length);
        }
        return null;
    }

    @Override
    public final void close() {
        dispatch(new Object[]{this}, 1709681315, -1709681313, System.identityHashCode(this));
    }

    @Override
    public final void updateCounter(int n) {
        dispatch(new Object[]{this, n}, -88623425, 88623426, n);
    }

    @Override
    public final void updateBuffered(int n) {
        dispatch(new Object[]{this, n}, 961194002, -961194002, n);
    }
}
