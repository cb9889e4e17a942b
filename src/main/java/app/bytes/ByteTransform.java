/*
 * Implements ByteCipher by sending every instance method into one static dispatch, with the
 * instance, an optional byte array and three keys. The keys reduce to a selector that chooses one
 * of four branches. Besides returning a value, each branch advances the shared static flowCounter
 * and flowState modulo 128. No branch alters the bytes it is given; the byte-returning branches
 * hand back the input array itself.
 */
package app.bytes;

import app.crypto.ByteCipher;

public final class ByteTransform implements ByteCipher {
    /**
     * Shared by all instances and threads; each dispatch branch rewrites at least one of these
     * two.
     */
    public static int flowCounter;
    public static int flowState = 1;

    public ByteTransform() {
    }

    public ByteTransform(int variant) {
    }

    // Obfuscated dispatch: the key arguments select the operation to run.
    public static Object dispatch(Object[] objArr, int key1, int key2, int key3) {
        int bothKeys = ~(~key1 | ~key2);
        int eitherKey = key1 | key2;
        // Selectors 1, 2 and 3 pick their own branches; any other value runs the first branch
        // below.
        int selector = (eitherKey | ~key3) * 756 + ((~(eitherKey | key3) | bothKeys) * -756 + (bothKeys * 1512 + (key2 * -755 + key1 * -755)));
        Object result = null;
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    ByteTransform byteTransform = (ByteTransform) objArr[0];
                    byte[] bArr = (byte[]) objArr[1];
                    // flowState becomes (flowCounter + 27) % 128, then flowCounter becomes
                    // (flowState + 21) % 128. From a counter of 0 this gives a state of 27 and a
                    // counter of 48. The input array is returned as is.
                    int counter = flowCounter;
                    int state = (((counter | 27) << 1) - (counter ^ 27)) % 128;
                    flowState = state;
                    int sum = (state ^ 22) + ((state & 22) << 1);
                    int next = ~sum + (sum << 1);
                    flowCounter = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    result = bArr;
                } else {
                    // The only branch that returns the instance, matching chain's cast to
                    // ByteCipher. A non-empty array throws UnsupportedOperationException, while
                    // null or empty input is accepted.
                    ByteTransform byteTransform = (ByteTransform) objArr[0];
                    byte[] bArr = (byte[]) objArr[1];
                    int state = flowState;
                    // next is flowState + 9, so a state of 27 gives a counter of 36; flowState
                    // later becomes counter + 115, modulo 128.
                    int sum = (state & 10) + (state | 10);
                    int next = ~sum + (sum << 1);
                    int counter = next % 128;
                    flowCounter = counter;
                    check: {
                        if (next % 2 != 0) {
                            int trap = 0 / 0;
                            if (bArr == null) {
                                break check;
                            }
                        } else if (bArr == null) {
                            break check;
                        }
                        if (bArr.length > 0) {
                            throw new UnsupportedOperationException();
                        }
                    }
                    int masked = counter & 115;
                    int mixed = -(-(counter ^ 115 | masked));
                    int total = (masked & mixed) + (masked | mixed);
                    flowState = total % 128;
                    if (total % 2 == 0) {
                        throw null;
                    }
                    result = byteTransform;
                }
            } else {
                // Returns the input array unchanged. flowCounter becomes (flowState + 43) % 128
                // and flowState becomes (flowCounter + 79) % 128, so a state of 5 yields a counter
                // of 48 and a state of 127.
                ByteTransform byteTransform = (ByteTransform) objArr[0];
                result = (byte[]) objArr[1];
                int counter = (flowState + 43) % 128;
                flowCounter = counter;
                flowState = ((counter & 79) + (counter | 79)) % 128;
            }
        } else {
            // Reads only objArr[0], so it is the only branch that can take close's one-element
            // array; every other branch indexes objArr[1]. flowState becomes (flowCounter + 85) %
            // 128 and null is returned.
            ByteTransform byteTransform = (ByteTransform) objArr[0];
            int counter = flowCounter;
            int sum = (counter & 85) - ~-(-(counter | 85)) - 1;
            flowState = sum % 128;
            if (sum % 2 == 0) {
                throw null;
            }
        }
        return result;
    }

    @Override
    public final void close() {
        dispatch(new Object[]{this}, 780939145, -780939144, System.identityHashCode(this));
    }

    @Override // app.crypto.ByteCipher
    public final byte[] decrypt(byte[] bArr) {
        // encrypt and decrypt both cast the result to byte[], so their keys must reach a branch
        // that returns bArr.
        return (byte[]) dispatch(new Object[]{this, bArr}, -935385225, 935385225, System.identityHashCode(this));
    }

    @Override // app.crypto.ByteCipher
    public final byte[] encrypt(byte[] bArr) {
        return (byte[]) dispatch(new Object[]{this, bArr}, -2138118023, 2138118025, System.identityHashCode(this));
    }

    @Override // app.crypto.ByteCipher
    public final ByteCipher chain(byte[] bArr) {
        return (ByteCipher) dispatch(new Object[]{this, bArr}, -2039580317, 2039580320, System.identityHashCode(this));
    }
}
