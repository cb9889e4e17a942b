/*
 * Reads values out of a byte array at a bit position that only moves forward. readBits either
 * passes data, position and a count to ByteCodec2.dispatch and advances position, or reads a run
 * of 1-bit flags to choose a width and then reads that many bits through the same method. Static
 * counters are shared across calls.
 */
package app.crypto;

public class ByteQueue {
    public static int stateA;
    /**
     * Set in the static block from an even seed, so it is always true.
     */
    private static final boolean assertionsOff;
    public static int stateB;
    /**
     * position is where the next readBits starts reading.
     */
    public byte[] data;
    public int position;

    static {
        stateB = 1;
        // 2·(1 | 0x43) − (1 ^ 0x43) is 1 + 0x43 = 68, so stateA is 68 and assertionsOff is true.
        int seed = ((1 | 0x43) << 1) - (1 ^ 0x43);
        int low = seed % 128;
        stateA = low;
        assertionsOff = seed % 2 == 0;
        int flipped = low ^ 0x63;
        int left = (low & 0x63 | flipped) << 1;
        int right = -flipped;
        int sum = (left & right) + (right | left);
        // 68 + 0x63 is 167; 167 % 128 gives stateB 39, and because 167 is odd, nothing is thrown.
        stateB = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
    }

    public ByteQueue() {
    }

    public ByteQueue(int unused) {
    }

    /**
     * With {queue, count}, it returns count bits; with {queue} only, it returns a length-prefixed
     * value.
     */
    public static Integer readBits(Object[] args, int p1, int p2, int bogus) {
        int k = ~p2;
        int l = k | p1;
        Integer zn;
        // The key pair selects between a fixed-width read and a length-prefixed read
        if ((~(p1 | bogus) | (~(k | bogus) | ~l)) * 623
                + ((~(p2 | ~p1) | ~bogus) * -623 + (~(l | bogus) * 623 + (p2 * -622 + p1 * 624))) != 1) {
            ByteQueue obj = (ByteQueue) args[0];
            int idx = stateA + 62;
            // ~idx + 2·idx is idx − 1, so step is stateA + 61; its parity sets the starting width
            // to 5 or 2.
            int step = ~idx + (idx << 1);
            int next = step % 128;
            stateB = next;
            int i1;
            if (step % 2 == 0) {
                i1 = 5;
            } else {
                i1 = 2;
            }
            int flipped = next & ~0x79 | ~next & 0x79;
            int carried = -(-((next & 0x79) << 1));
            stateA = (((flipped | carried) << 1) - (carried ^ flipped)) % 128;
            // Each leading 1 bit widens the value by two bits
            while (readBits(new Object[]{obj, Integer.valueOf(1)}, -434467075, 434467076, 1).intValue() == 1) {
                // Each loop call is a 1-bit read, so the final 0 flag is consumed too. For
                // example, starting width 2 with flags 1, 1, 0 gives width 6, and 6 bits are then
                // read.
                int current = (stateB + 49) % 128;
                stateA = current;
                // Never entered, since assertionsOff is always true.
                if (!assertionsOff) {
                    int left = (current ^ 0x6f | current & 0x6f) << 1;
                    int right = -(~current & 0x6f | current & ~0x6f);
                    int sum = (left & right) + (right | left);
                    stateB = sum % 128;
                    if (sum % 2 == 0 ? i1 >= 6 : i1 >= 32) {
                        throw new AssertionError();
                    }
                }
                i1 += 2;
                int idx2 = stateB;
                int low = idx2 & 0x45;
                int high = -(-(idx2 ^ 0x45 | low));
                stateA = (((low | high) << 1) - (high ^ low)) % 128;
            }
            Object[] widthArgs = new Object[2];
            widthArgs[0] = obj;
            // The width is capped at 32, the size of the int result.
            int width = Math.min(32, i1);
            widthArgs[1] = width;
            int n = readBits(widthArgs, -434467075, 434467076, width).intValue();
            int idx5 = stateB;
            stateA = androidx.navigation.b_2.o(idx5 ^ 0x20, (idx5 & 0x20) << 1, 1, 128);
            zn = n;
        } else {
            ByteQueue obj = (ByteQueue) args[0];
            int count = ((Number) args[1]).intValue();
            int k1 = stateA;
            int low = k1 & 0x61;
            int high = -(-(k1 ^ 0x61 | low));
            // low + high is k1 + 0x61, so stateB becomes (stateA + 97) % 128.
            int step = (low ^ high) + ((high & low) << 1);
            stateB = step % 128;
            int i;
            if (step % 2 == 0) {
                Object[] codecArgs = new Object[3];
                codecArgs[0] = obj.data;
                int n = obj.position;
                codecArgs[1] = n;
                codecArgs[2] = count;
                i = ((Integer) ByteCodec2.dispatch(codecArgs, 344147742, -344147710, n)).intValue();
                obj.position >>= count;
            } else {
                Object[] codecArgs = new Object[3];
                codecArgs[0] = obj.data;
                int n = obj.position;
                codecArgs[1] = n;
                codecArgs[2] = count;
                i = ((Integer) ByteCodec2.dispatch(codecArgs, 344147742, -344147710, n)).intValue();
                int val = obj.position;
                int added = -(-count);
                int common = val & added;
                // common + (val | added) equals val + added, so position advances by count.
                obj.position = common + (added ^ val | common);
            }
            int p3 = stateB;
            // Equal to p3 + 0x65, so stateA becomes (stateB + 101) % 128.
            int next = (p3 ^ 0x65) + ((p3 & 0x65) << 1);
            stateA = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            zn = i;
        }
        return zn;
    }
}
