/*
 * Builds cipher objects from one block cipher, a key expander and an optional nonce. Both
 * overrides call createCipher with their own fixed pair of key arguments, and the selector
 * arithmetic picks the branch. The reader branch encrypts a zero block to get hash key material,
 * seeds a GhashState with it, expands the key, feeds in the nonce and hands all of it to
 * BlockCipher3. The other branch passes blockCipher, the new input and the nonce to
 * CipherBase.dispatch. The static opState and opCounter are shared by every call and instance and
 * feed only parity checks.
 */
package app.crypto;

import androidx.navigation.b_2;

public final class CipherFactory2 extends CipherProvider {
    /**
     * opState and opCounter are shared by all instances and threads; createCipher rewrites them
     * with mod-128 arithmetic and some branches throw on their parity.
     */
    public static int opState = 1;
    public static int opCounter;
    public final ByteTransform keyExpander;
    public final byte[] nonce;
    public final CipherBase blockCipher;

    // Key 1 builds a reader (BlockCipher3); any other key derives a provider for new input.
    public static Closeable2 createCipher(Object[] args, int methodId, int callerHash, int firstHash) {
        int notMethodId = ~methodId;
        int notCallerHash = ~callerHash;
        Object result;

        // The case comes from arithmetic over all three key arguments; withInput and openReader
        // each pass their own fixed methodId/callerHash pair plus an identity hash.
        switch (~(notCallerHash | notMethodId | firstHash) * 566 + (~(methodId | notCallerHash) * 566 + ((~(notMethodId | callerHash) | ~(notMethodId | firstHash)) * -566 + (callerHash * -565 + methodId * 567)))) {
            case 1: {
                CipherFactory2 factory3 = (CipherFactory2) args[0];
                BaseCodec handler = (BaseCodec) args[1];
                int counter = opCounter;
                opState = (counter + 125) % 128;
                // A null handler is accepted as is; a non-null one must be
                // BaseCodec.defaultHandler, or the call fails with UnsupportedOperationException.
                if (handler != null) {
                    counter += 3;
                    opState = counter % 128;
                    if (counter % 2 == 0) {
                        throw null;
                    }
                    if (handler != BaseCodec.defaultHandler) {
                        throw new UnsupportedOperationException();
                    }
                }

                CipherBase blockCipher = factory3.blockCipher;
                byte[] counterBlock = new byte[16];

                // The same array is both input and output, so the zero-filled block is encrypted
                // in place and then becomes the hash key material.
                blockCipher.encryptBlock(counterBlock, counterBlock);
                LongDigest keyMaterial = new LongDigest();
                keyMaterial.low = ((Long) ByteCodec2.dispatch(new Object[]{counterBlock, Integer.valueOf(0)}, -1979347132, 1979347159, 0)).longValue();
                keyMaterial.high = ((Long) ByteCodec2.dispatch(new Object[]{counterBlock, Integer.valueOf(8)}, -1979347132, 1979347159, 8)).longValue();
                GhashState ghash = new GhashState(keyMaterial);
                byte[] keyBytes = factory3.keyExpander.transform(keyMaterial);
                // The clone is a separate array, so whatever the dispatch below does to it leaves
                // keyBytes as it was; BlockCipher3 receives both arrays.
                byte[] otherKeyBytes = (byte[]) keyBytes.clone();
                ByteCodec2.dispatch(new Object[]{otherKeyBytes}, -2015160218, 2015160227, (int) System.currentTimeMillis());

                byte[] nonce = factory3.nonce;
                // Without a nonce nothing is absorbed into ghash before the reader is built.
                if (nonce != null) {
                    int current = opCounter;
                    int sum = (current & 27) + (current | 27);
                    opState = sum % 128;
                    if (sum % 2 == 0) {
                        GhashState.dispatch(new Object[]{ghash, nonce, Integer.valueOf(1), Integer.valueOf(nonce.length)}, 1504625966, -1504625960, 1);
                    } else {
                        GhashState.dispatch(new Object[]{ghash, nonce, Integer.valueOf(0), Integer.valueOf(nonce.length)}, 1504625966, -1504625960, 0);
                    }
                    int state = opState;
                    int xored = state & ~37 | ~state & 37;
                    int carry = -(-((state & 37) << 1));
                    opCounter = ((xored & carry) + (carry | xored)) % 128;
                }

                result = new BlockCipher3(factory3, ghash, keyMaterial, keyBytes, otherKeyBytes, blockCipher);
                int state = opState;
                int xored = state & ~119 | ~state & 119;
                int carry = -(-((state & 119) << 1));
                opCounter = ((xored ^ carry) + ((carry & xored) << 1)) % 128;
                break;
            }
            default: {
                CipherFactory2 factory2 = (CipherFactory2) args[0];
                byte[] input = (byte[]) args[1];
                int state = opState;
                opCounter = (((state | 109) << 1) - (state ^ 109)) % 128;
                result = (CipherProvider) CipherBase.dispatch(new Object[]{factory2.blockCipher, input, factory2.nonce}, -688705273, 688705279, System.identityHashCode(factory2.blockCipher));
                int counter = opCounter;
                opState = b_2.m(counter & ~55 | ~counter & 55, ~-(-((counter & 55) << 1)), 1, 128);
                break;
            }
        }
        return (Closeable2) result;
    }

    /**
     * The same cipher goes to the superclass and into blockCipher, which both createCipher
     * branches read.
     */
    public CipherFactory2(CipherBase cipherBase, ByteTransform keyExpander, byte[] nonce) {
        super(cipherBase);
        this.blockCipher = cipherBase;
        this.keyExpander = keyExpander;
        this.nonce = nonce;
    }

    @Override
    public final CipherProvider withInput(byte[] input) {
        return (CipherProvider) createCipher(new Object[]{this, input}, -1069593183, 1069593183, System.identityHashCode(this));
    }

    @Override
    public final BlockCipherMode openReader(BaseCodec handler) {
        return (BlockCipherMode) createCipher(new Object[]{this, handler}, -708642033, 708642034, System.identityHashCode(this));
    }
}
