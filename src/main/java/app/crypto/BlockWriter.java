/*
 * Implements a block mode whose three operations all run through one static dispatch method:
 * close, updateCounter and updateBuffered wrap their arguments in an Object array and pass a
 * selector pair that picks a branch. The writer keeps a 16-byte buffer seeded from the builder's
 * key and reaches the block engine through keySource.sink. Each branch moves data between the
 * inherited counter and keystream arrays and that buffer. The static branchState and branchSeed
 * fields are shared by every instance and rewritten on each call.
 */
package app.crypto;

import java.util.Arrays;

public final class BlockWriter extends BlockCipherMode {
    /**
     * Static, so one value is shared by every BlockWriter; each dispatch branch reads or
     * overwrites it.
     */
    public static int branchState;
    public static int branchSeed = 1;
    public final byte[] buffer;
    /**
     * Supplies the initial key bytes and, through its sink field, the engine whose encryptBlock
     * and decryptBlock every data branch calls.
     */
    public final CipherBuilder keySource;

    public BlockWriter(CipherBuilder p, BaseCodec s) {
        super(s);
        this.keySource = p;
        byte[] key = p.key;
        // Arrays.copyOf truncates or zero-pads to exactly 16 bytes: an 8-byte key becomes the key
        // followed by 8 zeros, and a 32-byte key keeps only its first 16 bytes. A null key gives
        // 16 zero bytes. Because this is a new array, wiping it in close leaves the builder's key
        // untouched.
        this.buffer = key == null ? new byte[16] : Arrays.copyOf(key, 16);
    }

    // The selector arguments pick which operation runs.
    public static Object dispatch(Object[] args, int selectorA, int selectorB, int salt) {
        int notA = ~selectorA;
        int maskedA = ~(notA | salt);
        int notB = ~selectorB;
        int notSalt = ~salt;
        // The selector works out to selectorA + selectorB, whatever the salt. close passes
        // 1225272263 and -1225272262, giving 1, which wipes the buffer. updateBuffered passes
        // -495881875 and 495881877, giving 2, which encrypts into the buffer. updateCounter passes
        // 949590240 and -949590240, giving 0, which falls to the final branch that decrypts and
        // copies.
        int selector = (~(selectorA | (notSalt | notB)) | (~(selectorB | (notA | notSalt)) | ~(notA | notB | salt))) * 140
                + ((maskedA | ~(notB | salt)) * 140 + ((~(notA | selectorB) | maskedA) * -280 + (selectorB * -139 + selectorA * 141)));
        if (selector != 1) {
            if (selector != 2) {
                Integer zero = 0;
                BlockWriter writer = (BlockWriter) args[0];
                // args[1] is the byte count; anything other than a Number there throws
                // ClassCastException.
                int length = ((Number) args[1]).intValue();
                int notLength = ~length;
                // notLength | length has every bit set, so lengthBits is simply ~length.
                int lengthBits = (notLength | length) & notLength;
                int overlapA = 0x93221a38 & lengthBits;
                int scaledA = (overlapA | ~overlapA & (0x93221a38 | lengthBits)) * 495;
                int xorA = 0xa9c9360b ^ scaledA;
                int carryA = -(-((scaledA & 0xa9c9360b) << 1));
                int sumA = ((xorA | carryA) << 1) - (carryA ^ xorA);
                int diffB = notLength ^ 0x93221a38;
                int commonB = 0x93221a38 & notLength;
                int outsideB = ~(commonB & diffB | diffB ^ commonB);
                int scaledB = (outsideB & 0x81001a10 | 0x81001a10 ^ outsideB) * 495;
                int xorB = sumA ^ scaledB;
                int carryB = (scaledB & sumA | xorB) << 1;
                int negB = -xorB;
                int left = (carryB ^ negB) + ((carryB & negB) << 1);
                int outsideC = ~(notLength | 0x49529776);
                int joinedC = outsideC & 0x86080009 | outsideC ^ 0x86080009;
                int joinedD = lengthBits & 0x39f56cc6 | lengthBits ^ 0x39f56cc6;
                int invertedD = ~joinedD;
                int outsideD = (joinedD | invertedD) & invertedD;
                int scaledC = -(-((joinedC & outsideD | (~outsideD & joinedC | ~joinedC & outsideD)) * 464));
                int xorC = 0xe32a83df ^ scaledC;
                int sumC = ((scaledC & 0xe32a83df | xorC) << 1) - ~-xorC - 1;
                int overlapE = length & 0xc60a9339;
                int diffE = (0xc60a9339 | length) & ~overlapE;
                int joinedE = diffE & overlapE | diffE ^ overlapE;
                int diffF = joinedE ^ 0x49529776;
                int commonF = joinedE & 0x49529776;
                int scaledF = -(-((commonF & diffF | diffF ^ commonF) * -464));
                int rightHead = (sumC ^ scaledF) + ((sumC & scaledF) << 1);
                int overlapG = 0x39f56cc6 & length;
                int outsideG = ~(overlapG | ~overlapG & (0x39f56cc6 | length));
                int commonH = 0x86080009 & outsideG;
                int diffH = (outsideG | 0x86080009) & ~commonH;
                int rightTail = -(-((diffH & commonH | diffH ^ commonH) * 464));
                // Both sides of this comparison depend only on length. The comparison decides just
                // one thing: whether the counter is copied into buffer starting at index 1 or at
                // index 0. Everything else in the two branches is the same.
                if (left <= (~rightTail & rightHead | ~rightHead & rightTail) - ~-(-((rightTail & rightHead) << 1)) - 1) {
                    CipherBase sink = writer.keySource.sink;
                    byte[] counter = writer.counter;
                    Object[] copyArgs = new Object[4];
                    byte[] keystream = writer.keystream;
                    copyArgs[0] = keystream;
                    copyArgs[1] = zero;
                    // The copy arguments are gathered first, but ByteCodec2.dispatch runs only
                    // after decryptBlock, so it sees keystream as decryptBlock leaves it.
                    sink.decryptBlock(counter, keystream);
                    copyArgs[2] = length;
                    byte[] buffer = (byte[]) (copyArgs[3] = writer.buffer);
                    ByteCodec2.dispatch(copyArgs, -1305381676, 1305381709, 0);
                    // Writing at offset 1 needs buffer to hold length + 1 bytes. With the 16-byte
                    // buffer, length may be at most 15 here; larger values make arraycopy throw
                    // ArrayIndexOutOfBoundsException.
                    System.arraycopy(counter, 0, buffer, 1, length);
                } else {
                    CipherBase sink = writer.keySource.sink;
                    byte[] counter = writer.counter;
                    Object[] copyArgs = new Object[4];
                    byte[] keystream = writer.keystream;
                    copyArgs[0] = keystream;
                    copyArgs[1] = zero;
                    sink.decryptBlock(counter, keystream);
                    copyArgs[2] = length;
                    byte[] buffer = (byte[]) (copyArgs[3] = writer.buffer);
                    ByteCodec2.dispatch(copyArgs, -1305381676, 1305381709, 0);
                    // On this path length may be at most 16, and no larger than the counter array.
                    System.arraycopy(counter, 0, buffer, 0, length);
                }
                int state = branchState;
                int low = state & 0x2d;
                int next = low + (state ^ 0x2d | low);
                branchSeed = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
            } else {
                Object[] copyArgs = new Object[4];
                BlockWriter writer = (BlockWriter) args[0];
                int length = ((Number) args[1]).intValue();
                int seed = branchSeed;
                int next = ((seed | 0x3e) << 1) - (seed ^ 0x3e);
                branchState = (~next + (next << 1)) % 128;
                copyArgs[0] = writer.counter;
                copyArgs[1] = 0;
                copyArgs[2] = length;
                byte[] buffer = writer.buffer;
                copyArgs[3] = buffer;
                // The counter goes to ByteCodec2.dispatch together with buffer before encryptBlock
                // runs on the same two arrays.
                ByteCodec2.dispatch(copyArgs, -1305381676, 1305381709, 0);
                writer.keySource.sink.encryptBlock(writer.counter, buffer);
                // Only the first length bytes of buffer after encryptBlock reach keystream, so
                // length must not exceed 16.
                System.arraycopy(buffer, 0, writer.keystream, 0, length);
                int nextSeed = branchSeed;
                branchState = (((nextSeed | 0x65) << 1) - (nextSeed ^ 0x65)) % 128;
            }
        } else {
            Object[] wipeArgs = new Object[1];
            BlockWriter writer = (BlockWriter) args[0];
            int state = branchState;
            branchSeed = androidx.navigation.b_2.m((state | 0x5c) << 1, state ^ 0x5c, -1, 128);
            wipeArgs[0] = writer.buffer;
            // Clears the writer's own key copy; the current time is passed as the last argument.
            ArrayWiper.wipe(wipeArgs, 1149907167, -1149907166, (int) System.currentTimeMillis());
            int nextState = branchState;
            int low = nextState & 0x75;
            int doubled = (nextState ^ 0x75 | low) << 1;
            int negated = -((nextState | 0x75) & ~low);
            branchSeed = ((doubled & negated) + (negated | doubled)) % 128;
        }
        return null;
    }

    @Override
    public final void close() {
        // System.identityHashCode only feeds the salt, which does not change the branch chosen.
        dispatch(new Object[]{this}, 1225272263, -1225272262, System.identityHashCode(this));
    }

    @Override
    public final void updateCounter(int n) {
        dispatch(new Object[]{this, n}, 949590240, -949590240, n);
    }

    @Override
    public final void updateBuffered(int n) {
        dispatch(new Object[]{this, n}, -495881875, 495881877, n);
    }
}
