/*
 * Serializes a tag and a byte array into one buffer: toBytes writes the tag's low byte, preceded
 * by its high byte when that high byte is 0x1f, then the data, or a single zero byte when data is
 * null. A tag of zero returns the data with no header. sizeTier sorts a length into a small tier
 * using limits at 127, 255 and 65535, and toBytes adds that tier to its output length. Both
 * methods read and rewrite the static seed and lastResult, so every instance shares that state.
 */
package chunks;

/**
 * Tag-prefixed payload. The tag is written ahead of the data as one byte,
 * or as two bytes when its high byte is {@code 0x1f}.
 */
public class Payload {

    /** Opaque state, updated on every call. */
    public static int seed = 1;
    /** Opaque state, updated on every call. */
    public static int lastResult;

    /**
     * Maps the length in args[0], which must be a Number, to a tier. Up to 127 gives 1 or 0, up to
     * 255 gives 2, up to 65535 gives 3 or 4, and anything larger gives 4. Where two values are
     * possible, the parity of a value mixed from seed picks between them. Negative lengths fall
     * into the first case.
     */
    public static Integer sizeTier(final Object[] args) {
        final int none = 0;
        final int actual = ((Number) args[0]).intValue();
        int mix = seed;
        final int low = mix & 0x1f;
        final int doubled = (mix ^ 0x1f | low) << 1;
        final int negated = -(~low & (mix | 0x1f));
        // (a & b) + (a | b) equals a + b, so raw is doubled plus negated reduced by 128. Java's %
        // keeps the sign, so a negative sum leaves raw negative.
        final int raw = ((doubled & negated) + (doubled | negated)) % 128;
        lastResult = raw;
        final Integer tier;
        if (actual <= 127) {
            final int masked = raw & 0x25;
            final int combined = raw ^ 0x25 | masked;
            final int sum = (masked & combined) + (masked | combined);
            seed = sum % 128;
            tier = sum % 2 != 0 ? 1 : none;
        } else if (actual <= 255) {
            final int masked = raw & 0x2b;
            seed = (((raw ^ 0x2b | masked) << 1) - (~masked & (raw | 0x2b))) % 128;
            tier = 2;
        } else {
            // This is the default for lengths over 255. It is lowered to 3 only within the 65535
            // limit and when mix is even.
            int wide = 4;
            if (actual <= 65535) {
                mix += 125;
                lastResult = mix % 128;
                if (mix % 2 == 0) {
                    wide = 3;
                }
            } else {
                seed = ((raw ^ 0x6b) + ((raw & 0x6b) << 1)) % 128;
            }
            tier = wide;
        }
        return tier;
    }

    public final int tag;
    public final byte[] data;

    /**
     * Keeps the array as given, so later changes to it show up in toBytes output.
     */
    public Payload(final int tag, final byte[] data) {
        this.tag = tag;
        this.data = data;
    }

    public byte[] toBytes() {
        int mix = seed;
        final int entryMask = mix & 0x21;
        final int entry = entryMask + (mix ^ 0x21 | entryMask);
        lastResult = entry % 128;
        int tagLength = 2;
        if (entry % 2 != 0) {
            throw null;
        }
        final int tag = this.tag;
        final byte[] data = this.data;
        // Tag zero means no header: the stored array itself is returned, or null if data is null.
        if (tag == 0) {
            final int masked = mix & 0x45;
            final int combined = mix ^ 0x45 | masked;
            lastResult = ((masked ^ combined) + ((combined & masked) << 1)) % 128;
            return data;
        }
        // Without data, the output holds only the tag bytes and one trailing zero byte.
        if (data == null) {
            final int masked = mix & 0x31;
            final int exclusive = ~masked & (mix | 0x31);
            final int shifted = masked << 1;
            final int state = ((exclusive | shifted) << 1) - (shifted ^ exclusive);
            final int stateMod = state % 128;
            lastResult = stateMod;
            final int headerLength;
            if (state % 2 != 0 ? (tag & 0x17f) == 9483 : (tag & 0x1f00) == 7936) {
                mix += 97;
                final int next = mix % 128;
                lastResult = next;
                seed = (((next | 0x5b) << 1) - (next ^ 0x5b)) % 128;
                headerLength = 2;
            } else {
                final int low = stateMod & 3;
                seed = (((stateMod ^ 3 | low) << 1) - ((stateMod | 3) & ~low)) % 128;
                headerLength = 1;
            }
            // Tag bytes plus one trailing zero byte.
            final byte[] result = new byte[(headerLength & 2) + (headerLength | 2) - 1];
            // p is where the tag's low byte goes: 1 when a high byte sits ahead of it, else 0.
            int p;
            // 7936 is 0x1f00, the two-byte tag case described in the class comment.
            if ((tag & 0x1f00) == 7936) {
                final int step = lastResult + 21;
                seed = step % 128;
                if (step % 2 == 0) {
                    result[1] = (byte) (tag >>> 75);
                } else {
                    result[0] = (byte) (tag >> 8);
                }
                p = 1;
            } else {
                p = 0;
            }
            // idx = p + 1
            final int kt1 = (p ^ 1 | p) << 1;
            final int kt2 = -(~p & 1);
            final int idx = ((kt1 | kt2) << 1) - (kt1 ^ kt2);
            // For the one-byte tag 0x05, headerLength is 1, the array has length 2, p is 0, and
            // the result is {0x05, 0x00}.
            result[p] = (byte) tag;
            result[idx] = 0;
            final int last = lastResult;
            seed = androidx.navigation.b_2.m(last ^ 0x49, ~((last & 0x49) << 1), 1, 128);
            return result;
        }
        // sizeTier runs here and rewrites seed and lastResult, which the header steps below then
        // read.
        final int tier = sizeTier(new Object[]{data.length}).intValue();
        final int length = data.length;
        final int highByte = tag & 0x1f00;
        if (highByte == 7936) {
            final int last = lastResult;
            final int masked = last & 0x73;
            final int doubled = (last ^ 0x73 | masked) << 1;
            final int negated = -((last | 0x73) & ~masked);
            final int next = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
            seed = next;
            final int low = next & 0xd;
            lastResult = androidx.navigation.b_2.m((next ^ 0xd | low) << 1, ~-(~low & (next | 0xd)), 1, 128);
        } else {
            seed = (lastResult + 21) % 128;
            // Only a one-byte tag changes tagLength from its starting value of 2.
            tagLength = 1;
        }
        // Array length is derived from tag length, data length and tier,
        // mixed with the identity hash in terms that cancel out.
        final int identityHashCode = System.identityHashCode(this);
        final int tagTerm = tagLength * 221;
        final int lengthTerm = length * -219;
        // ((a | b) << 1) - (a ^ b) equals a + b, so sum is 221 * tagLength - 219 * length. The
        // same identity recurs in the steps below.
        final int sum = ((tagTerm | lengthTerm) << 1) - (tagTerm ^ lengthTerm);
        final int notTagLength = ~tagLength;
        final int notLength = ~length;
        final int notXor = notTagLength ^ notLength;
        final int notAnd = notLength & notTagLength;
        final int bothMask = ~(notXor ^ notAnd | notAnd & notXor);
        final int notHash = ~identityHashCode;
        final int hashMix = ~notHash & tagLength | notTagLength & notHash;
        final int tagNoHash = notHash & tagLength;
        final int hashUnion = hashMix ^ tagNoHash | hashMix & tagNoHash;
        final int unionAndLength = hashUnion & length;
        final int unionXorLength = ~unionAndLength & (hashUnion | length);
        final int notUnionOrLength = ~(unionXorLength & unionAndLength | unionXorLength ^ unionAndLength);
        final int crossTerm = (notUnionOrLength & bothMask
                | (~notUnionOrLength & bothMask | ~bothMask & notUnionOrLength)) * 220;
        final int partial = ((sum | crossTerm) << 1) - (crossTerm ^ sum);
        final int neither = ~(notHash ^ length | notHash & length);
        final int tagXorNeither = tagLength ^ neither;
        final int tagAndNeither = neither & tagLength;
        final int negTerm = -(-((tagAndNeither & tagXorNeither | tagXorNeither ^ tagAndNeither) * -440));
        final int overlap = partial & negTerm;
        final int accumulated = overlap + (negTerm ^ partial | overlap);
        final int hashTerm = (tagLength & length | tagLength ^ length | identityHashCode) * 220;
        final int doubledSum = (accumulated ^ hashTerm | accumulated & hashTerm) << 1;
        final int negDiff = -(hashTerm & ~accumulated | ~hashTerm & accumulated);
        // -~tier - 1 equals tier, so the tier is added onto the length built above.
        final byte[] result = new byte[((doubledSum | negDiff) << 1) - (negDiff ^ doubledSum) - ~tier - 1];
        final int p;
        if (highByte == 7936) {
            final int current = seed;
            final int masked = current & 0x23;
            lastResult = (((current ^ 0x23 | masked) << 1) - (~masked & (current | 0x23))) % 128;
            // The high byte is written first, so a two-byte tag is stored big-endian ahead of its
            // low byte.
            result[0] = (byte) (tag >> 8);
            lastResult = (current + 109) % 128;
            p = 1;
        } else {
            p = 0;
        }
        final Object[] args = new Object[4];
        final int flipped = p ^ 1;
        final int kt1 = (flipped | p) << 1;
        final int kt2 = -flipped;
        result[p] = (byte) tag;
        args[0] = data.length;
        args[1] = tier;
        args[2] = result;
        // This is kt1 + kt2, which equals p + 1, the first index after the tag. For p = 0 it is 2
        // + (-1) = 1, and for p = 1 it is 2 + 0 = 2.
        args[3] = ((kt1 | kt2) << 1) - (kt2 ^ kt1);
        // Destination offset of the data is supplied by the chunk list.
        System.arraycopy(data, 0, result, ((Integer) ChunkList.dispatch(args, -50681717, 50681717)).intValue(), data.length);
        // -2 - ~x equals x - 1, so this stores (seed + 99) % 128.
        lastResult = (-2 - ~(seed + 100)) % 128;
        return result;
    }
}
