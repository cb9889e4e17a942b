/*
 * Implements BaseCodec as a padding codec for fixed-size blocks. transformBlock copies data into
 * dest and, when the data is shorter than dest, writes a 0x80 marker right after it and zeroes the
 * rest. decodeBlock scans back over trailing zeros and returns the marker's index as the data
 * length, or the full length when the last nonzero byte is not 0x80. maskLong does the same for a
 * 64-bit word, keeping its top bytes and setting the marker bit below them. Each public method
 * boxes its arguments for the static dispatch, where selector plus check picks the branch: 0 pads,
 * 1 finds the length and 2 masks.
 */
package app.crypto;

import java.util.Arrays;

public final class CodecImpl extends BaseCodec {
    /**
     * These static counters are shared by every instance; each step stores a sum with a constant,
     * reduced with % 128.
     */
    public static int mode;
    public static int cursor = 1;

    public CodecImpl() {
    }

    @Override
    public final int transformBlock(int offset, int dataLength, byte[] source, byte[] dest) {
        // Selector and check cancel to 0, the padding branch, and offset is passed as the salt.
        // The result is dest.length, or 0 for a negative dataLength.
        return ((Integer) dispatch(new Object[]{this, source, offset, dataLength, dest}, -1857234749, 1857234749, offset)).intValue();
    }

    @Override
    public final long maskLong(int tail, long word) {
        // The pair sums to 2.
        return ((Long) dispatch(new Object[]{this, word, tail}, 52834516, -52834514, tail)).longValue();
    }

    @Override
    public final int decodeBlock(byte[] encoded) {
        // The pair sums to 1.
        return ((Integer) dispatch(new Object[]{this, encoded}, -927737869, 927737870, System.identityHashCode(this))).intValue();
    }

    // The operation is chosen from the selector and check arguments; the salt does not change it.
    public static Number dispatch(Object[] args, int selector, int check, int salt) {
        int notCheck = ~check;
        int notSalt = ~salt;
        // The weighted terms cancel to selector + check for every salt. With salt 0 they reduce to
        // 865(~selector - ~check) - 864 * check + 866 * selector, which is selector + check.
        int kind = (~(selector | notSalt) | ~(notCheck | notSalt)) * 865 + (~(salt | selector) * 865 + ((~(~selector | notSalt) | notCheck) * -865 + (check * -864 + selector * 866)));
        Number number;
        if (kind != 1) {
            if (kind != 2) {
                // Copies a block and pads the rest of the destination with a 0x80 marker and zeros.
                CodecImpl codec = (CodecImpl) args[0];
                byte[] source = (byte[]) args[1];
                int offset = ((Number) args[2]).intValue();
                int dataLength = ((Number) args[3]).intValue();
                byte[] dest = (byte[]) args[4];
                int state = CodecImpl.mode;
                int both = state & 0x2d;
                int next = androidx.navigation.b_2.m((state | 0x2d) & ~both, ~(both << 1), 1, 128);
                CodecImpl.cursor = next;
                // A negative dataLength returns 0 and leaves dest untouched.
                if (dataLength < 0) {
                    int doubled = (next | 0x31) << 1;
                    int negated = -(next & ~0x31 | ~next & 0x31);
                    int step = (((doubled | negated) << 1) - (doubled ^ negated)) % 128;
                    CodecImpl.mode = step;
                    int low = step & 0x4f;
                    int sum = (~low & (step | 0x4f)) + (low << 1);
                    CodecImpl.cursor = sum % 128;
                    if (sum % 2 == 0) {
                        throw null;
                    }
                    number = 0;
                } else {
                    // The check keeps dest[dataLength] inside dest. For a 16-byte dest and
                    // dataLength 5, bytes 0 to 4 are copied, dest[5] becomes 0x80 (-128 as a byte)
                    // and bytes 6 to 15 are zeroed.
                    if (dataLength < dest.length) {
                        next += 99;
                        CodecImpl.mode = next % 128;
                        System.arraycopy(source, offset, dest, 0, dataLength);
                        dest[dataLength] = -128;
                        int scaled = -(-(dataLength * -494));
                        int base = (0xfffffe12 ^ scaled) + ((scaled & ~0x1ed) << 1);
                        int notLength = ~dataLength;
                        int lengthMix = notLength & 1 | dataLength & ~1;
                        int lengthLow = dataLength & 1;
                        int lengthTerm = -(-(~(lengthMix & lengthLow | lengthMix ^ lengthLow) * -495));
                        int overlap = base & lengthTerm;
                        int partial = ((lengthTerm | base) & ~overlap) - ~-(-(overlap << 1)) - 1;
                        int notOffset = ~offset;
                        int offsetLow = notOffset & 1;
                        int offsetTerm = (notOffset ^ 1 | offsetLow) * 495;
                        int common = partial & offsetTerm;
                        int any = partial | offsetTerm;
                        int total = (common ^ any) + ((any & common) << 1);
                        int lengthMask = notLength & (notLength | dataLength);
                        int lengthBit = ~(lengthMask & ~1 | 0xfffffffe ^ lengthMask);
                        int offsetMix = notOffset & ~1 | ~notOffset & 1;
                        int offsetBit = ~(offsetMix & offsetLow | offsetMix ^ offsetLow);
                        int bits = lengthBit & offsetBit;
                        int correction = -~-(-(((lengthBit | offsetBit) & ~bits | bits) * 495));
                        // The terms cancel so that the fill always starts at dataLength + 1,
                        // whatever the offset. For dataLength 5, base is -2964 and the fill starts
                        // at 6.
                        Arrays.fill(dest, (total ^ correction) + ((correction & total) << 1) - 1, dest.length, (byte) 0);
                        int current = CodecImpl.mode;
                        CodecImpl.cursor = ((current ^ 0x55) + ((current & 0x55) << 1)) % 128;
                    } else {
                        // Data at least as long as dest fills it completely with no marker, and
                        // bytes of source beyond dest.length are not read.
                        System.arraycopy(source, offset, dest, 0, dest.length);
                        int current = CodecImpl.cursor;
                        CodecImpl.mode = (-2 - ~(((current | 0x12) << 1) - (current ^ 0x12))) % 128;
                    }
                    int length = dest.length;
                    int current = CodecImpl.mode;
                    int sum = (current ^ 0x46) + ((current & 0x46) << 1);
                    CodecImpl.cursor = (~sum + (sum << 1)) % 128;
                    // Both copying branches return dest.length, the block size, not dataLength.
                    number = length;
                }
            } else {
                // Keeps the bytes of the word above the tail and sets the marker bit below them.
                CodecImpl codec = (CodecImpl) args[0];
                long word = ((Number) args[1]).longValue();
                int tail = ((Number) args[2]).intValue();
                int state = CodecImpl.mode;
                int diff = state ^ 0x6d;
                // ~-diff is diff - 1, so step unwinds to 2(state | 0x6d) - (state ^ 0x6d), which
                // is mode + 0x6d.
                int step = ((state & 0x6d | diff) << 1) - ~-diff - 1;
                int next = step % 128;
                CodecImpl.cursor = next;
                if (step % 2 == 0) {
                    throw null;
                }
                long result;
                // A negative tail gives 0, and a tail of 8 or more returns word unchanged.
                if (tail < 0) {
                    int both = next & 5;
                    int mixed = both - ~(next ^ 5 | both) - 1;
                    CodecImpl.mode = mixed % 128;
                    if (mixed % 2 != 0) {
                        throw null;
                    }
                    result = 0L;
                } else {
                    if (tail >= 8) {
                        int sum = (next ^ 0x49) + ((next & 0x49) << 1);
                        CodecImpl.mode = sum % 128;
                        if (sum % 2 != 0) {
                            throw null;
                        }
                        return word;
                    }
                    int negTail = -tail;
                    // (a & 8) + (8 | a) is a + 8, so shift is (8 - tail) * 8 bits. For tail 3 it
                    // is 40, and the mask keeps the top three bytes of word.
                    int shift = (negTail & 8) + (8 | negTail) << 3;
                    long kept = word & -1L << shift;
                    int scaled = -~(shift * -167);
                    int base = (0xa7 ^ scaled) + ((scaled & 0xa7) << 1) - 1;
                    int notShift = ~shift;
                    int shiftBits = ~notShift;
                    int shiftMask = (shift | notShift) & notShift;
                    int notTail = ~tail;
                    int both = shiftMask & notTail;
                    int mixed = (shiftMask | notTail) & ~both;
                    int none = ~(mixed & both | mixed ^ both);
                    int shiftDiff = shiftBits ^ none;
                    int common = none & shiftBits;
                    int termA = -(-((common & shiftDiff | shiftDiff ^ common) * 168));
                    int overlap = base & termA;
                    int union = -(-(termA ^ base | overlap));
                    int partial = (overlap ^ union) + ((union & overlap) << 1);
                    int termB = -(-(~(notShift ^ tail | notShift & tail) * 168));
                    int total = ((partial | termB) << 1) - (termB ^ partial);
                    int tailBits = ~notTail;
                    int tailMix = tailBits & notShift | tailBits ^ notShift;
                    int allOnes = notShift | ~notShift;
                    int tailInAll = allOnes & tail;
                    int tailRest = (tail | allOnes) & ~tailInAll;
                    int tailNone = ~(tailRest & tailInAll | tailRest ^ tailInAll);
                    int tailDiff = ~tailNone & tailMix | ~tailMix & tailNone;
                    int tailCommon = tailNone & tailMix;
                    int termC = (tailCommon & tailDiff | tailDiff ^ tailCommon) * 168;
                    // The chain from scaled down reduces to shift - 1. base is 167 - 167 * shift,
                    // termA adds 168 * shift, and termB and termC together add -168. For tail 3
                    // the bit set is 39, the top bit of the byte just below the kept ones, so that
                    // byte reads 0x80.
                    result = kept | 1L << (~termC & total | ~total & termC) - ~((termC & total) << 1) - 1;
                    // mode becomes cursor + 0x45.
                    CodecImpl.mode = (((next ^ 0x45 | next & 0x45) << 1) - (next & ~0x45 | 0x45 & ~next)) % 128;
                }
                number = result;
            }
        } else {
            // Finds the end of the data before the trailing zeros and the 0x80 marker.
            CodecImpl codec = (CodecImpl) args[0];
            byte[] encoded = (byte[]) args[1];
            int state = CodecImpl.mode;
            int both = state & 0x65;
            int either = state | 0x65;
            // (a & b) + (a | b) is a + b, so sum is mode + 0x65.
            int sum = (both & either) + (both | either);
            int next = sum % 128;
            CodecImpl.cursor = next;
            if (sum % 2 == 0) {
                int length = encoded.length;
                throw null;
            }
            int length = encoded.length;
            // An empty array returns 0 without scanning.
            if (encoded.length != 0) {
                // ~length | length is -1, so the unary chain is 0 and the scan starts at length -
                // 1.
                int index = length - ~-(-(~length | length)) - 1;
                int low = next & 0x7b;
                int union = -(-(next ^ 0x7b | low));
                CodecImpl.mode = ((low & union) + (union | low)) % 128;
                byte value;
                while (true) {
                    value = encoded[index];
                    if (value != 0) {
                        break;
                    }
                    int current = CodecImpl.mode;
                    int step = (-2 - ~((current & 0x26) + (current | 0x26))) % 128;
                    CodecImpl.cursor = step;
                    // moved is index + 0x31, and the final expression adds ~0x31, so each pass
                    // lowers index by exactly one. An all-zero array has no stopping byte, so the
                    // scan passes index 0 and encoded[-1] throws ArrayIndexOutOfBoundsException.
                    int moved = -2 - ~((index ^ 0x32) + ((index & 0x32) << 1));
                    int flipped = moved ^ 0xffffffce;
                    index = ((moved & ~0x31 | flipped) << 1) - ~-flipped - 1;
                    CodecImpl.mode = androidx.navigation.b_2.n(step ^ 0x7c, (step & 0x7c) << 1, -1, 128);
                }
                // A 0x80 stop byte is the marker, so its index is the data length: a 16-byte block
                // holding 5 data bytes stops at index 5 and returns 5.
                if (value == -128) {
                    int current = CodecImpl.mode;
                    int doubled = (current | 0x45) << 1;
                    int negated = -(~current & 0x45 | current & ~0x45);
                    int total = ((doubled | negated) << 1) - (negated ^ doubled);
                    CodecImpl.cursor = total % 128;
                    if (total % 2 == 0) {
                        int fault = 15 / 0;
                    }
                    System.identityHashCode(codec);
                    System.identityHashCode(codec);
                    return index;
                }
                // Any other nonzero stop byte means the block carries no marker, and the whole
                // length is returned.
                int current = CodecImpl.mode;
                int common = current & 0x1b;
                int doubled = (current ^ 0x1b | common) << 1;
                int negated = -((current | 0x1b) & ~common);
                int total = ((doubled | negated) << 1) - (negated ^ doubled);
                CodecImpl.cursor = total % 128;
                if (total % 2 == 0) {
                    throw null;
                }
                return length;
            }
            int low = state & 0x23;
            CodecImpl.cursor = androidx.navigation.b_2.m(~low & (state | 0x23), ~-(-(low << 1)), 1, 128);
            number = 0;
        }
        return number;
    }

    /**
     * Used by BaseCodec.thirdHandler; the argument is not read.
     */
    public CodecImpl(int ignored) {
    }
}
