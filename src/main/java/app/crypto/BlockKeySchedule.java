/*
 * Derives up to three block-cipher key parts from an 8-, 16- or 24-byte key and computes a chained
 * 64-bit value over a byte array. The static process method routes each call by its two selector
 * arguments to one of three actions: build a CipherStreamImpl around a schedule and codec, run the
 * chaining over input bytes, or pass the key parts to ArrayWiper. Full 8-byte blocks are fed
 * through firstKeyPart one after another, a padded tail follows, and a final pass uses the second
 * and third parts when present. stateA and stateB are class-wide counters rewritten on every call.
 */
package app.crypto;

public final class BlockKeySchedule implements Closeable2 {
    /**
     * Shared by every instance and thread; each branch of process recomputes stateA and stateB
     * from each other, reducing the result with % 128.
     */
    public static int stateA;
    public static int stateB = 1;
    /**
     * firstKeyPart is set for every accepted key length; secondKeyPart and thirdKeyPart are null
     * only for an 8-byte key, which is how process decides whether to run the final two-part
     * transform.
     */
    public final LongCipher firstKeyPart, thirdKeyPart, secondKeyPart;

    /**
     * A null key fails with NullPointerException on the length check; any length other than 8, 16
     * or 24 is rejected with KeyLengthException before any field is assigned.
     */
    public BlockKeySchedule(byte[] key) {
        if (key.length == 8) { // single key: only the first part is used
            firstKeyPart = new LongCipher(((Long) ByteCodec2.dispatch(new Object[] { key, 0 }, -1979347132, 1979347159, 0)).longValue());
            thirdKeyPart = null;
            secondKeyPart = null;
        } else if (key.length == 16 || key.length == 24) {
                firstKeyPart = new LongCipher(((Long) ByteCodec2.dispatch(new Object[] { key, 0 }, -1979347132, 1979347159, 0)).longValue());
                secondKeyPart = new LongCipher(((Long) ByteCodec2.dispatch(new Object[] { key, 8 }, -1979347132, 1979347159, 8)).longValue());
                // With a 16-byte key the third part is built from offset 0, so it matches the
                // first part; with a 24-byte key it comes from bytes 16 to 23.
                int i = key.length == 16 ? 0 : 16;
                thirdKeyPart = new LongCipher(((Long) ByteCodec2.dispatch(new Object[] { key, i }, -1979347132, 1979347159, i)).longValue());
            } else {
                throw new KeyLengthException(0);
            }
    }

    // Picks the operation from the two selector arguments; the third argument does not change the choice.
    public static Object process(Object[] args, int code, int codeOffset, int noise) {
        int notCode = ~code;
        int notOffset = ~codeOffset;
        int notNoise = ~noise;
        // The selector combines code and codeOffset through bit masks into a small case number;
        // noise is mixed in on both sides so that its effect cancels.
        int selector = (~(code | notOffset | noise) | ~(codeOffset | (notCode | notNoise))) * 210
                + ((~(notOffset | notNoise) | ~(notCode | noise)) * 210
                + (~(notCode | notOffset) * 210 + (codeOffset * -209 + code * -209)));
        Object result = null;
                switch (selector) {
                    // Takes args[0] as the schedule and args[1] as the codec and returns a new
                    // CipherStreamImpl holding both; no copy is made, so the stream shares this
                    // schedule.
                    case 1: {
                        BlockKeySchedule key = (BlockKeySchedule) args[0];
                        BaseCodec cipher = (BaseCodec) args[1];
                        CipherStreamImpl stream = new CipherStreamImpl();
                        result = stream;
                        stream.key = key;
                        stream.cipher = cipher;
                        int b = stateB;
                        int x = (b | 0x2b) << 1;
                        int y = -(~b & 0x2b | b & ~0x2b);
                        int z = (x ^ y) + ((y & x) << 1);
                        stateA = z % 128;
                        if (z % 2 != 0) {
                            int trap = 44 / 0;
                        }
                        break;
                    }
                    case 2: {
                        // Falls back to BaseCodec.defaultHandler when args[2] is null; otherwise
                        // the supplied codec handles the tail padding.
                        BaseCodec cipher2 = BaseCodec.defaultHandler;
                        BlockKeySchedule key = (BlockKeySchedule) args[0];
                        byte[] input = (byte[]) args[1];
                        BaseCodec cipher = (BaseCodec) args[2];
                        int b = stateB;
                        int a = ((b & 0x5b) + (b | 0x5b)) % 128;
                        stateA = a;
                        if (cipher == null) {
                            int x = a & ~0x3b | ~a & 0x3b;
                            int y = -(-((a & 0x3b) << 1));
                            int z = ((x | y) << 1) - (x ^ y);
                            stateB = z % 128;
                            if (z % 2 == 0) {
                                throw null;
                            }
                            int p = a & 0x47;
                            int q = (a ^ 0x47 | p) << 1;
                            int r = -(~p & (a | 0x47));
                            stateB = ((q ^ r) + ((q & r) << 1)) % 128;
                        } else {
                            cipher2 = cipher;
                        }
                        int length = input.length;
                        // Rounds the length down to a multiple of 8: for a 20-byte input blockEnd
                        // is 16, so offsets 0 and 8 go through the loop and the remaining 4 bytes
                        // reach the tail step.
                        int blockEnd = input.length & ~7;
                        int b1 = stateB;
                        int and1 = b1 & 0x51;
                        int or1 = b1 | 0x51;
                        stateA = ((and1 & or1) + (or1 | and1)) % 128;
                        // The chaining value starts at zero, so the first block is encrypted as
                        // read.
                        long v = 0L;
                        int offset = 0;
                        // full 8-byte blocks
                        while (offset < blockEnd) {
                            int a1 = stateA;
                            int p = a1 & 0x31;
                            int q = -(-(a1 ^ 0x31 | p));
                            int r = (p & q) + (q | p);
                            stateB = r % 128;
                            if (r % 2 == 0) {
                                v = key.firstKeyPart.encryptBlock(v | ((Long) ByteCodec2.dispatch(new Object[] { input, offset }, -1979347132, 1979347159, offset)).longValue());
                                offset += 15;
                            } else {
                                // Each full block is XORed with the previous result and encrypted
                                // under firstKeyPart, making the final value depend on every block
                                // in order.
                                v = key.firstKeyPart.encryptBlock(v ^ ((Long) ByteCodec2.dispatch(new Object[] { input, offset }, -1979347132, 1979347159, offset)).longValue());
                                // These steps reduce to offset + 8: s is offset - 70, t is s - 1,
                                // and adding 0x4f (79) gives offset - 71 + 79.
                                int s = (offset ^ 0xffffffba) + ((offset & ~0x45) << 1);
                                int t = ~s + (s << 1);
                                int u = t & 0x4f;
                                int w = -(-(t ^ 0x4f | u));
                                offset = ((u | w) << 1) - (u ^ w);
                            }
                            int b2 = stateB;
                            int g = b2 ^ 3;
                            int h = -(-((b2 & 3) << 1));
                            stateA = (((g | h) << 1) - (h ^ g)) % 128;
                        }
                        // trailing partial block, padded by the codec
                        int remainder = length & 7;
                        // The codec reports how many pad bytes it adds for the given remainder; 0
                        // to 7 bytes can be left over.
                        int padLength = cipher2.lengthOf(remainder);
                        int m = (remainder | padLength) << 1;
                        int n = -(padLength ^ remainder);
                        // The left side equals remainder + padLength, so the tail block is
                        // processed whenever there are leftover bytes or the codec asks for
                        // padding even on an exact multiple of 8.
                        if ((m ^ n) + ((n & m) << 1) > 0) {
                            int a2 = stateA;
                            int p2 = a2 & 5;
                            int q2 = (a2 | 5) & ~p2;
                            int r2 = p2 << 1;
                            int s2 = (q2 & r2) + (q2 | r2);
                            stateB = s2 % 128;
                            LongCipher first;
                            long block;
                            if (s2 % 2 == 0) {
                                first = key.firstKeyPart;
                                // The remaining bytes are read with a different ByteCodec2
                                // selector than full blocks, and maskLong then combines them with
                                // the remainder count before chaining.
                                block = cipher2.maskLong(remainder, ((Long) ByteCodec2.dispatch(new Object[] { input, offset }, -2011886014, 2011886040, offset)).longValue())
                                        * v;
                            } else {
                                first = key.firstKeyPart;
                                block = cipher2.maskLong(remainder, ((Long) ByteCodec2.dispatch(new Object[] { input, offset }, -2011886014, 2011886040, offset)).longValue())
                                        ^ v;
                            }
                            v = first.encryptBlock(block);
                        }
                        LongCipher second = key.secondKeyPart;
                        // For an 8-byte key the chained value from firstKeyPart is returned
                        // directly as a Long.
                        if (second == null) {
                            int b3 = stateB;
                            int k1 = b3 ^ 0x71;
                            int k2 = ((b3 & 0x71 | k1) << 1) - ~-k1 - 1;
                            stateA = k2 % 128;
                            if (k2 % 2 != 0) {
                                throw null;
                            }
                            b3 += 120;
                            int k3 = ~b3 + (b3 << 1);
                            stateA = k3 % 128;
                            if (k3 % 2 != 0) {
                                int trap = 83 / 0;
                                result = v;
                            } else {
                                result = v;
                            }
                        } else {
                            // With two or three parts the final value is decrypted under the
                            // second part and re-encrypted under the third, so a 16-byte key uses
                            // the first part again at this step.
                            long mac = key.thirdKeyPart.encryptBlock(second.decryptBlock(v));
                            int b3 = stateB;
                            int k1 = b3 & 0x3b;
                            stateA = androidx.navigation.b_2.m(k1, ~-(-(b3 ^ 0x3b | k1)), 1, 128);
                            result = mac;
                        }
                        break;
                    }
                    default: {
                        // Hands each of the three key parts to ArrayWiper.wipe in turn; for an
                        // 8-byte key the second and third parts passed here are null.
                        BlockKeySchedule key = (BlockKeySchedule) args[0];
                        int a = stateA;
                        int x = a & 0x3b;
                        int y = (a | 0x3b) & ~x;
                        int z = -(-(x << 1));
                        stateB = ((y ^ z) + ((y & z) << 1)) % 128;
                        ArrayWiper.wipe(new Object[] { key.firstKeyPart }, 1458695237, -1458695232, (int) System.currentTimeMillis());
                        ArrayWiper.wipe(new Object[] { key.secondKeyPart }, 1458695237, -1458695232, (int) System.currentTimeMillis());
                        ArrayWiper.wipe(new Object[] { key.thirdKeyPart }, 1458695237, -1458695232, (int) System.currentTimeMillis());
                        int b = stateB;
                        int p = (b ^ 0x17 | b & 0x17) << 1;
                        int q = -(~b & 0x17 | b & ~0x17);
                        stateA = (((p | q) << 1) - (q ^ p)) % 128;
                        break;
                    }
                }
        // Null for the wiping branch; a CipherStreamImpl or a boxed Long otherwise.
        return result;
    }

    @Override
    public final void close() {
        // Identity hash is only the ignored noise argument; the selector pair decides the branch.
        process(new Object[] { this }, 2033047676, -2033047676, System.identityHashCode(this));
    }
}
