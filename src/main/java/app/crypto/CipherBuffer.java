/*
 * Holds key material produced by AesCipher from a raw key and runs single-block transforms over
 * it. Each public method packs its arguments into an array and calls update, which uses two
 * selector values to choose between wiping the key material and one of two in-place AesCipher
 * transforms. In both transform branches input is first copied into result so that the caller's
 * input is left unchanged.
 */
package app.crypto;

public final class CipherBuffer extends CipherBase {
    /**
     * Class-wide counters rewritten on each update call and shared across instances.
     */
    public static int cursor;
    public static int cursorNext = 1;
    /**
     * Filled once in the constructor and later overwritten by the wipe branch, after which the
     * transforms run on the wiped bytes.
     */
    public final byte[] keyMaterial;

    public CipherBuffer(byte[] key) {
        super(0);
        keyMaterial = (byte[]) AesCipher.dispatch(new Object[] { key }, 410551167, -410551162, (int) System.currentTimeMillis());
    }

    // Picks the operation from the two selector arguments; the third argument does not change the choice.
    public static void update(Object[] args, int code, int codeOffset, int noise) {
        // Same pattern as the other dispatchers: code and codeOffset pick the case, and noise
        // terms cancel out.
        int selector = (~(code | ~noise) | ~codeOffset) * 305
                + ((~(code | codeOffset) | ~(code | noise)) * 305 + (codeOffset * 306 + (code * 306 + 610)));
        switch (selector) {
            case 1: {
                CipherBuffer blockCipher = (CipherBuffer) args[0];
                int a = cursor + 43;
                cursorNext = a % 128;
                if (a % 2 == 0) {
                    // Passes keyMaterial to ArrayWiper.wipe, which clears a byte array in place.
                    ArrayWiper.wipe(new Object[] { blockCipher.keyMaterial }, 1149907167, -1149907166, (int) System.currentTimeMillis());
                    int trap = 34 / 0;
                } else {
                    ArrayWiper.wipe(new Object[] { blockCipher.keyMaterial }, 1149907167, -1149907166, (int) System.currentTimeMillis());
                }
                int b = cursorNext;
                int x = ((b | 0x18) << 1) - (b ^ 0x18);
                int y = ~x + (x << 1);
                cursor = y % 128;
                if (y % 2 != 0) {
                    throw null;
                }
                break;
            }
            case 2: {
                CipherBuffer blockCipher = (CipherBuffer) args[0];
                byte[] input = (byte[]) args[1];
                byte[] result = (byte[]) args[2];
                int b = cursorNext;
                int x = b & 0x6b;
                int y = b ^ 0x6b | x;
                cursor = ((x & y) + (y | x)) % 128;
                // result must be at least input.length long or System.arraycopy throws before any
                // transform runs.
                System.arraycopy(input, 0, result, 0, input.length);
                // AesCipher works on result in place using keyMaterial; the two transform branches
                // differ only in the selector passed here.
                AesCipher.dispatch(new Object[] { blockCipher.keyMaterial, result }, 1402771950, -1402771948, (int) System.currentTimeMillis());
                int a = cursor;
                cursorNext = androidx.navigation.b_2.m(a & 0x4d, ~-(-(a | 0x4d)), 1, 128);
                break;
            }
            default: {
                CipherBuffer blockCipher = (CipherBuffer) args[0];
                byte[] input = (byte[]) args[1];
                byte[] result = (byte[]) args[2];
                cursorNext = (cursor + 7) % 128;
                System.arraycopy(input, 0, result, 0, input.length);
                AesCipher.dispatch(new Object[] { blockCipher.keyMaterial, result }, -64848286, 64848289, (int) System.currentTimeMillis());
                int b = cursorNext;
                int x = b & 0x79;
                int y = ((b ^ 0x79 | x) << 1) - ((b | 0x79) & ~x);
                cursor = y % 128;
                if (y % 2 != 0) {
                    throw null;
                }
            }
        }
    }

    @Override
    public final void close() {
        // The identity hash serves only as the noise argument; the constant pair routes to the
        // wiping branch.
        update(new Object[] { this }, -1743221790, 1743221791, System.identityHashCode(this));
    }
    @Override
    public final void encryptBlock(byte[] input, byte[] result) {
        update(new Object[] { this, input, result }, 617878219, -617878217, System.identityHashCode(this));
    }
    @Override
    public final void decryptBlock(byte[] input, byte[] result) {
        update(new Object[] { this, input, result }, -1112769919, 1112769919, System.identityHashCode(this));
    }
}
