/*
 * Turns a key into a 16-byte block with the help of a hash key. A 12-byte key is padded directly;
 * a key of any other length is run through a GhashState seeded with the hash key, followed by a
 * length block, and the digest is read out. On the hashing path the GhashState is released through
 * dispatch whether hashing succeeds or fails.
 */
package app.crypto;

import java.util.Arrays;

public final class KeyExpansion implements ByteTransform {
    public static int opState = 1;
    public static int opCounter;
    /**
     * Must be set before transform is called; its length picks the path.
     */
    public byte[] key;

    @Override
    public final byte[] transform(LongDigest hashKey) {
        Object[] args = {this, hashKey};
        System.identityHashCode(this);
        KeyExpansion keyExpansion = (KeyExpansion) args[0];
        LongDigest digest = (LongDigest) args[1];
        int counter = opCounter;
        int shared = counter & 'w';
        int sum = ((counter | 'w') & ~shared) + (shared << 1);
        int state = sum % 128;
        opState = state;
        byte[] result;

        // A 12-byte key is used directly as the counter block; other lengths are hashed.
        if (sum % 2 == 0 ? keyExpansion.key.length == 95 : keyExpansion.key.length == 12) {
            int masked = state & 125;
            opCounter = (masked + (state ^ 125 | masked)) % 128;
            // copyOf pads with zeros, so a 12-byte key k0..k11 becomes k0..k11, 0, 0, 0, 1 once
            // byte 15 is set.
            result = Arrays.copyOf(keyExpansion.key, 16);
            result[15] = 1;
            opCounter = (opState + 121) % 128;
        } else {
            GhashState ghash = new GhashState(digest);

            try {
                byte[] keyData = keyExpansion.key;
                int length = keyData.length;
                GhashState.dispatch(new Object[]{ghash, keyData, Integer.valueOf(0), Integer.valueOf(length)}, 1504625966, -1504625960, 0);
                // The bit length, e.g. 256 for a 32-byte key, is paired with a zero first word.
                long bitLength = keyExpansion.key.length << 3;
                GhashState.dispatch(new Object[]{ghash, Long.valueOf((long) 0), Long.valueOf(bitLength)}, 688274821, -688274821, System.identityHashCode(ghash));
                result = (byte[]) GhashState.dispatch(new Object[]{ghash}, -903083879, 903083884, System.identityHashCode(ghash));
            } catch (Throwable th) {
                try {
                    GhashState.dispatch(new Object[]{ghash}, 1151946756, -1151946755, System.identityHashCode(ghash));
                    int current = opState;
                    int doubled = (current ^ 11 | current & 11) << 1;
                    int negated = -(~current & 11 | current & ~11);
                    opCounter = ((doubled & negated) + (negated | doubled)) % 128;
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }

            GhashState.dispatch(new Object[]{ghash}, 1151946756, -1151946755, System.identityHashCode(ghash));
            int current = opState;
            opCounter = ((current & ~69 | ~current & 69) + ((current & 69) << 1)) % 128;
        }

        int finalState = opState;
        int next = -2 - ~(((finalState | 110) << 1) - (finalState ^ 110));
        opCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }

        return result;
    }
}
