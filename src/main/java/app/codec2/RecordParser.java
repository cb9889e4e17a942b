/*
 * Parses tagged byte records through one entry point whose operation is chosen by key + mask. Case
 * 1 wraps the payload from offset 5 in a ByteSlice, case 2 reads the length byte at index 4, and
 * case 3 reads a value through ByteCodec.dispatch. Case 4 maps the tag byte at index 1 to a type
 * code, and any other sum compares args[0] with the template slice. Case 1 calls case 2
 * recursively to size its slice. The static counters state and phase change on every path, and the
 * parity of each derived step decides whether the path continues or throws.
 */
package app.codec2;

import codec.ByteCodec;
import app.codec3.ByteSlice;
import slices.SliceFactory;

import java.util.Objects;

public final class RecordParser {
    /**
     * state starts at 1, so the static block below sets phase to 1 + 19 = 20 before any call.
     */
    public static int state = 1;
    /**
     * Built once at class load and compared against args[0] with Objects.equals in the default
     * branch.
     */
    public static final ByteSlice template = (ByteSlice) SliceFactory.create(new Object[]{-1089128888}, 786202191, -786202190, -1089128888);
    public static int phase;

    static {
        int current = RecordParser.state;
        phase = (((current | 0x13) << 1) - (current ^ 0x13)) % 128;
    }

    public static Comparable parseRecord(Object[] args, int key, int mask) {
        // The operation is chosen from the two keys
        int notKey = ~key;
        int either = notKey | ~mask;
        // With A = key & mask, B = key & ~mask and C = ~key & mask, the terms sum to 2A + B + C,
        // which is key + mask. The recursive call in case 1 passes 36897178 and -36897176, so it
        // lands in case 2.
        int selector = (~(key | mask) | ~either) * 916 + (either * -916 + (~(notKey | mask) * 2748 + (mask * 917 + key * -1831)));
        ByteSlice slice = null;
        Comparable result;
        switch (selector) {
            case 1: {
                byte[] data = (byte[]) args[0];
                int current = phase;
                // step is phase + 113. An even step throws NullPointerException through throw
                // null, so parsing continues only when phase is even.
                int step = ((current | 0x72) << 1) - (current ^ 0x72) - 1;
                int next = step % 128;
                state = next;
                if (step % 2 == 0) {
                    throw null;
                }
                build: {
                    if (data != null) {
                        int check = (next ^ 0x69) + ((next & 0x69) << 1);
                        phase = check % 128;
                        // -92 as a signed byte is 0xA4, the same tag that case 4 maps to 1. The
                        // minimum length depends on the parity of phase + 105: more than 2 when
                        // odd, more than 5 when even.
                        if ((check % 2 != 0 ? data.length > 2 : data.length > 5) && data[1] == -92) {
                            int sliceCounter = ByteSlice.counter;
                            Object[] lengthArgs = {data};
                            System.currentTimeMillis();
                            // The recursive call rewrites state and phase, so the parity test
                            // below reads the values left by case 2.
                            int length = ((Integer) parseRecord(lengthArgs, 36897178, -36897176)).intValue();
                            // For example, data[4] = 3 gives a slice over bytes 5 to 7 of data.
                            slice = new ByteSlice(data, 5, length);
                            int after = phase + 101;
                            state = after % 128;
                            if (after % 2 == 0) {
                                throw null;
                            }
                            break build;
                        }
                    }
                    int latest = phase;
                    // Null, short or mismatched data falls here. phase + 103 must be odd or throw
                    // null fires; otherwise the method returns a null slice.
                    int check = ((latest | 0x68) << 1) - (latest ^ 0x68) - 1;
                    state = check % 128;
                    if (check % 2 == 0) {
                        throw null;
                    }
                }
                result = slice;
                break;
            }
            case 2: {
                byte[] data = (byte[]) args[0];
                int current = phase;
                int both = current & 0x2f;
                // (a & b) + ((a ^ b) | (a & b)) is a + b, so step is phase + 47. An odd step
                // returns the byte zero-extended to 0 to 255; an even step masks the sign-extended
                // byte with 0x7337.
                int step = both + (current ^ 0x2f | both);
                state = step % 128;
                result = step % 2 == 0 ? data[4] & 0x7337 : data[4] & 0xff;
                break;
            }
            case 3: {
                byte[] data = (byte[]) args[0];
                int current = phase;
                // step is phase + 87. Its parity changes only the last Integer argument, 3 when
                // even and 2 when odd.
                int step = (current & ~0x57 | ~current & 0x57) + ((current & 0x57) << 1);
                state = step % 128;
                result = ((Integer) (step % 2 == 0
                        ? ByteCodec.dispatch(new Object[]{data, Integer.valueOf(2), Integer.valueOf(3)}, 1855828670, -1855828664,
                        2)
                        : ByteCodec.dispatch(new Object[]{data, Integer.valueOf(2), Integer.valueOf(2)}, 1855828670, -1855828664,
                        2))).intValue();
                break;
            }
            case 4: {
                Integer fallback = 0;
                byte[] data = (byte[]) args[0];
                // counter is state + 25, and mixed below works out to counter + 33.
                int counter = (state + 25) % 128;
                phase = counter;
                lookup: {
                    if (data != null) {
                        int mixed = -2 - ~((counter & 0x22) + (counter | 0x22));
                        int next = mixed % 128;
                        state = next;
                        if (mixed % 2 == 0 ? data.length >= 4 : data.length >= 4) {
                            // The tag byte selects the record type
                            int tag = data[1] & 0xff;
                            // Tags 164, 168, 174 and 178 return 1, 2, 4 and 3. Each return except
                            // the one for 174 is guarded by a parity check that throws on the
                            // wrong parity.
                            if (tag != 164) {
                                if (tag != 168) {
                                    if (tag != 174) {
                                        if (tag != 178) {
                                            int shifted = (counter | 0x3f) << 1;
                                            int negated = -(counter & ~0x3f | ~counter & 0x3f);
                                            // For an unknown tag, step is counter + 63. An odd
                                            // step leaves the block, so the method returns the
                                            // fallback 0.
                                            int step = ((shifted | negated) << 1) - (shifted ^ negated);
                                            state = step % 128;
                                            if (step % 2 == 0) {
                                                throw null;
                                            }
                                            break lookup;
                                        }
                                        int both = counter & 0x63;
                                        int any = counter | 0x63;
                                        // step is counter + 99. An even step divides by zero and
                                        // throws ArithmeticException.
                                        int step = ((both | any) << 1) - (both ^ any);
                                        state = step % 128;
                                        if (step % 2 == 0) {
                                            int trap = 14 / 0;
                                        }
                                        return 3;
                                    }
                                    state = ((counter ^ 0x5f) + ((counter & 0x5f) << 1)) % 128;
                                    return 4;
                                }
                                int step = (next ^ 0x40) + ((next & 0x40) << 1) - 1;
                                phase = step % 128;
                                if (step % 2 != 0) {
                                    throw null;
                                }
                                return 2;
                            }
                            int flipped = next ^ 3;
                            int doubled = (next & 3 | flipped) << 1;
                            int negated = -flipped;
                            int step = (doubled & negated) + (negated | doubled);
                            phase = step % 128;
                            if (step % 2 != 0) {
                                throw null;
                            }
                            return 1;
                        }
                    }
                    int current = state;
                    // step is state + 105. An odd step throws; an even step falls through to the
                    // fallback 0.
                    int step = (current & ~0x69 | ~current & 0x69) - ~((current & 0x69) << 1) - 1;
                    phase = step % 128;
                    if (step % 2 != 0) {
                        throw null;
                    }
                }
                result = fallback;
                break;
            }
            default: {
                ByteSlice other = (ByteSlice) args[0];
                int current = state;
                int both = current & 0x6f;
                int merged = current ^ 0x6f | both;
                // Since c & 0x6f lies inside c | 0x6f, next is state + 111. An odd value divides
                // by zero, so the Boolean result is returned only when state is even.
                int next = (both & merged) + (merged | both);
                phase = next % 128;
                int parity = next % 2;
                boolean equals = Objects.equals(template, other);
                if (parity != 0) {
                    int trap = 41 / 0;
                }
                result = equals;
                break;
            }
        }
        return result;
    }
}
