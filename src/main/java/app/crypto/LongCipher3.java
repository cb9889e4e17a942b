/*
 * Applies three 64-bit LongCipher keys in encrypt-decrypt-encrypt order and is built from an 8-,
 * 16- or 24-byte key. encryptBlock, decryptBlock and close all call process with fixed key pairs.
 * The selector picks the case, and the static counters drive parity checks that can throw after
 * the work is done. Missing keys reuse firstKey, so an 8-byte key makes all three fields the same
 * object.
 */
package app.crypto;

public final class LongCipher3 extends LongBlockCipher {
    /**
     * Up to three distinct ciphers; with a 16-byte key thirdKey is the same object as firstKey.
     */
    public final LongCipher firstKey;
    public final LongCipher secondKey;
    public final LongCipher thirdKey;
    public static int opState = 1;
    public static int opCounter;

    // Key 1 closes the three ciphers, key 2 encrypts (E-D-E), any other key decrypts (D-E-D).
    public static Long process(Object[] args, int callerHash, int methodId, int firstHash) {
        int notCallerHash = ~callerHash;
        int notMethodId = ~methodId;
        int mixed = methodId | notCallerHash;
        int selector = (~(callerHash | notMethodId) | ~mixed) * 752
                + (~(firstHash | mixed) * -1504 + ((~(notCallerHash | notMethodId) | ~(notCallerHash | firstHash)) * 1504 + (methodId * -751 + callerHash * -751)));
        Long result = null;

        switch (selector) {
            default: {
                LongCipher3 longCipher3 = (LongCipher3) args[0];
                long blockValue = ((Number) args[1]).longValue();
                int state = opState;
                int next = ((state | 'i') << 1) - (~state & 'i' | state & ~'i');
                opCounter = next % 128;
                int parity = next % 2;
                // Decryption runs the encryption steps backwards: thirdKey decrypts, secondKey
                // encrypts, firstKey decrypts.
                LongCipher first = longCipher3.firstKey;
                long decrypted;
                // On odd parity the value is computed and then 59 / 0 raises ArithmeticException.
                if (parity != 0) {
                    long inner = longCipher3.thirdKey.decryptBlock(blockValue);
                    decrypted = first.decryptBlock(longCipher3.secondKey.encryptBlock(inner));
                    int trap = 59 / 0;
                } else {
                    long inner = longCipher3.thirdKey.decryptBlock(blockValue);
                    decrypted = first.decryptBlock(longCipher3.secondKey.encryptBlock(inner));
                }
                result = Long.valueOf(decrypted);
                break;
            }
            case 2: {
                LongCipher3 longCipher32 = (LongCipher3) args[0];
                long blockValue2 = ((Number) args[1]).longValue();
                int state = opState;
                int next = (state & 3) - ~(state | 3) - 1;
                opCounter = next % 128;
                int parity = next % 2;
                LongCipher third = longCipher32.thirdKey;
                // Odd parity runs the three steps and then throws NullPointerException, discarding
                // the output.
                if (parity != 0) {
                    long encrypted = longCipher32.firstKey.encryptBlock(blockValue2);
                    third.encryptBlock(longCipher32.secondKey.decryptBlock(encrypted));
                    throw null;
                }
                // The order is firstKey encrypt, secondKey decrypt, thirdKey encrypt; if
                // decryptBlock inverts encryptBlock, an 8-byte key reduces to one encryption
                // because the first two steps cancel.
                long encrypted = longCipher32.firstKey.encryptBlock(blockValue2);
                long output = third.encryptBlock(longCipher32.secondKey.decryptBlock(encrypted));
                int after = opCounter + 111;
                opState = after % 128;
                // An even opCounter + 111 throws after the block is computed.
                if (after % 2 == 0) {
                    throw null;
                }
                result = Long.valueOf(output);
                break;
            }
            case 1: {
                LongCipher3 longCipher33 = (LongCipher3) args[0];
                int state = opState;
                int xored = state ^ '_';
                int carry = -(-((state & '_') << 1));
                int next = ((xored | carry) << 1) - (carry ^ xored);
                opCounter = next % 128;
                // Both branches send every key field to LongCipher.dispatch2, so a key object
                // shared by two fields is sent twice; the odd branch then throws
                // NullPointerException.
                if (next % 2 != 0) {
                    LongCipher.dispatch2(new Object[]{longCipher33.firstKey}, 161512572, -161512570, System.identityHashCode(longCipher33.firstKey));
                    LongCipher.dispatch2(new Object[]{longCipher33.secondKey}, 161512572, -161512570, System.identityHashCode(longCipher33.secondKey));
                    LongCipher.dispatch2(new Object[]{longCipher33.thirdKey}, 161512572, -161512570, System.identityHashCode(longCipher33.thirdKey));
                    throw null;
                }
                LongCipher.dispatch2(new Object[]{longCipher33.firstKey}, 161512572, -161512570, System.identityHashCode(longCipher33.firstKey));
                LongCipher.dispatch2(new Object[]{longCipher33.secondKey}, 161512572, -161512570, System.identityHashCode(longCipher33.secondKey));
                LongCipher.dispatch2(new Object[]{longCipher33.thirdKey}, 161512572, -161512570, System.identityHashCode(longCipher33.thirdKey));
                int after = opState;
                opCounter = (((after | ']') << 1) - (after ^ ']')) % 128;
                break;
            }
        }
        return result;
    }

    @Override
    public final long encryptBlock(long longValue) {
        // The long is boxed into args and read back through Number in process; the Long returned
        // is unboxed.
        return process(new Object[]{this, longValue}, 707776318, -707776316, System.identityHashCode(this)).longValue();
    }

    @Override
    public final void close() {
        // close discards the result, so the null left by its case is never unboxed.
        process(new Object[]{this}, 755385375, -755385374, System.identityHashCode(this));
    }

    @Override
    public final long decryptBlock(long longValue) {
        return process(new Object[]{this, longValue}, -565500544, 565500544, System.identityHashCode(this)).longValue();
    }

    public LongCipher3(byte[] key) {
        super(0);
        // Accepts only 8, 16 or 24 bytes; e.g. 16 bytes give firstKey from the long at offset 0,
        // secondKey from offset 8, and thirdKey equal to firstKey.
        if (key.length == 8 || key.length == 16 || key.length == 24) {
            this.firstKey = new LongCipher(ByteCodec2.readLongAt(0, key));
            this.secondKey = key.length >= 16 ? new LongCipher(ByteCodec2.readLongAt(8, key)) : this.firstKey;
            this.thirdKey = key.length == 24 ? new LongCipher(ByteCodec2.readLongAt(16, key)) : this.firstKey;
            return;
        }
        // Any other length, such as 12, fails with KeyLengthException before any key field is set.
        throw new KeyLengthException(0);
    }
}
