/*
 * Holds a kind number and a private copy of a byte array. All behavior beyond construction goes
 * through a static dispatch whose branches compare, hash, copy, wipe, convert the bytes to an int,
 * or write kind, length and bytes to a ByteStreamReader. hashCode and equals forward to it; the
 * other branches are reached only by callers that pass the matching key pair. Each branch also
 * advances the shared static phase and cursor counters by a fixed constant, modulo 128.
 */
package app.bytes;

import app.crypto.ArrayWiper;
import app.crypto.ByteCodec2;
import app.crypto.ByteStreamReader;

import java.io.Serializable;
import java.util.Arrays;

public final class Tag {
    /**
     * cursor starts at 0 and phase at 1. Both are shared by all tags.
     */
    public static int cursor;
    public static int phase = 1;
    public final int kind;
    public final byte[] data;

    public Tag(int kind, byte[] data) {
        // Kind 4 demands exactly eight bytes, while any other kind accepts any length. A null
        // array throws NullPointerException in either case.
        if ((kind == 4) && (data.length != 8)) throw new IllegalArgumentException();
        this.kind = kind;
        // Because the array is cloned, later changes to the caller's array do not reach this tag,
        // but the stored contents remain writable through the field.
        this.data = data.clone();
    }

    @Override public final int hashCode() {
        return ((Integer) dispatch(new Object[]{this}, 1436624208, -1436624206, java.lang.System.identityHashCode(this))).intValue();
    }
    @Override public final boolean equals(Object o) {
        return (Boolean) dispatch(new Object[]{this, o}, -221527250, 221527250, java.lang.System.identityHashCode(this));
    }

    // Single entry point for all operations: the two keys select the branch, the counters are mixed on every call.
    public static Serializable dispatch(Object[] args, int key1, int key2, int noise) {
        int selector = (~(key1 | noise) | ~(key2 | ~noise)) * 627
                + ((~(~key2 | noise) | key1) * -627 + ((key2 | noise | ~key1) * -627 + (key2 * 628 + key1 * 628)));
        boolean flag = true;
        Serializable result = null;
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 4) {
                        if (selector != 5) {
                            // equality check
                            Tag self = (Tag) args[0];
                            Object other = args[1];
                            int p = phase;
                            int x = p ^ 0x5d;
                            int both = p & 0x5d;
                            // x - ~(2·both) - 1 works out to x + 2·both, which is p + 93.
                            int step = x - ~-(-(both << 1)) - 1;
                            cursor = step % 128;
                            if (step % 2 != 0) {
                                throw null;
                            }
                            // The same instance is equal to itself without any look at the data.
                            if (self == other) {
                                int c0 = (((x | both) << 1) - (~both & (p | 0x5d))) % 128;
                                cursor = c0;
                                int next = -2 - ~(((c0 | 0x1e) << 1) - (c0 ^ 0x1e));
                                phase = next % 128;
                                if (next % 2 == 0) {
                                    throw null;
                                }
                                result = Boolean.TRUE;
                            } else {
                                int c0;
                                if (other != null) {
                                    p += 61;
                                    cursor = p % 128;
                                    // Exact class comparison; since Tag is final, only other Tag
                                    // objects get past it.
                                    if (self.getClass() == other.getClass()) {
                                        Tag that = (Tag) other;
                                        if (self.kind != that.kind) {
                                            int next = cursor + 49;
                                            phase = next % 128;
                                            result = next % 2 != 0 ? false : flag;
                                        } else {
                                            // Equal kinds compare the bytes element by element, so
                                            // two tags built from equal arrays are equal even
                                            // though each holds its own clone.
                                            boolean equals = Arrays.equals(self.data, that.data);
                                            int c1 = cursor;
                                            int twice = (c1 ^ 0x3b | c1 & 0x3b) << 1;
                                            int neg = -(~c1 & 0x3b | c1 & ~0x3b);
                                            phase = ((twice ^ neg) + ((neg & twice) << 1)) % 128;
                                            result = equals;
                                        }
                                    } else {
                                        c0 = cursor;
                                        // A null or foreign-class argument is unequal, and phase
                                        // is set to cursor + 1.
                                        phase = ((c0 ^ 1) + ((c0 & 1) << 1)) % 128;
                                        result = Boolean.FALSE;
                                    }
                                } else {
                                    c0 = cursor;
                                    phase = ((c0 ^ 1) + ((c0 & 1) << 1)) % 128;
                                    result = Boolean.FALSE;
                                }
                            }
                        } else {
                            // copy of the data
                            Tag self = (Tag) args[0];
                            int p = phase;
                            int x = p ^ 0xf;
                            int twice = (p & 0xf | x) << 1;
                            int neg = -x;
                            // twice + neg equals 2(p | 0xf) - (p ^ 0xf), which is phase + 15.
                            cursor = ((twice & neg) + (twice | neg)) % 128;
                            // Callers get a fresh clone, so modifying it never reaches the tag's
                            // stored bytes.
                            result = (byte[]) self.data.clone();
                            int next = cursor + 75;
                            phase = next % 128;
                            if (next % 2 == 0) {
                                throw null;
                            }
                        }
                    } else {
                        Tag self = (Tag) args[0];
                        // args[1] must be a Number. It is returned unchanged when the data is
                        // longer than four bytes.
                        int value = ((Number) args[1]).intValue();
                        int p = phase;
                        int both = p & 0x41;
                        int twice = (p ^ 0x41 | both) << 1;
                        int neg = -((p | 0x41) & ~both);
                        // Resolves to phase + 65.
                        int next = ((twice & neg) + (neg | twice)) % 128;
                        cursor = next;
                        byte[] data = self.data;
                        // Kind 4 data, fixed at eight bytes, always takes this pass-through path.
                        if (data.length > 4) {
                            int low = next & 0x65;
                            int step = (~low & (next | 0x65)) + (low << 1);
                            int rest = step % 128;
                            phase = rest;
                            if (step % 2 == 0) {
                                throw null;
                            }
                            rest += 19;
                            cursor = rest % 128;
                        } else {
                            Object[] codecArgs = new Object[3];
                            int length = data.length;
                            codecArgs[0] = data;
                            codecArgs[1] = 0;
                            codecArgs[2] = length;
                            // Arrays of up to four bytes go to ByteCodec2 with offset 0 and their
                            // full length, and its Integer replaces the passed-in value. An empty
                            // array is passed with length 0.
                            value = ((Integer) ByteCodec2.dispatch(codecArgs, 1855828670, -1855828664, 0)).intValue();
                            int c0 = cursor;
                            int low = c0 & 0x31;
                            int high = (c0 ^ 0x31 | low) << 1;
                            int carry = -((c0 | 0x31) & ~low);
                            // high + carry is 2(c0 | 0x31) - (c0 ^ 0x31), which is cursor + 49.
                            int sum = (high & carry) + (carry | high);
                            phase = sum % 128;
                            if (sum % 2 == 0) {
                                throw null;
                            }
                        }
                        result = value;
                    }
                } else {
                    // wipe the data
                    Tag self = (Tag) args[0];
                    int step = phase + 77;
                    cursor = step % 128;
                    if (step % 2 != 0) {
                        // The tag's own array is passed, not a copy, so any change ArrayWiper
                        // makes is seen by later hash, equality, copy and write calls.
                        ArrayWiper.wipe(new Object[]{self.data}, 1149907167, -1149907166, (int) java.lang.System.currentTimeMillis());
                        int unused = 43 / 0;
                    } else {
                        ArrayWiper.wipe(new Object[]{self.data}, 1149907167, -1149907166, (int) java.lang.System.currentTimeMillis());
                    }
                    int p = phase;
                    // cursor becomes phase + 73.
                    cursor = (((p | 0x49) << 1) - (p ^ 0x49)) % 128;
                }
            } else {
                // hash code
                Tag self = (Tag) args[0];
                int c0 = cursor;
                // (c0 ^ 0xc) plus twice their shared bits is c0 + 12; subtracting 1 gives cursor +
                // 11.
                int step = (c0 ^ 0xc) + ((c0 & 0xc) << 1) - 1;
                phase = step % 128;
                int hash;
                if (step % 2 == 0) {
                    hash = self.kind >>> 49 >>> Arrays.hashCode(self.data);
                } else {
                    // This uses the usual 31-multiplier combine. For kind 2 with data {1},
                    // Arrays.hashCode gives 32, so the hash is 2·31 + 32 = 94.
                    hash = self.kind * 31 + Arrays.hashCode(self.data);
                }
                int c1 = cursor;
                int low = c1 & 0x23;
                // Sets phase to the unchanged cursor + 35.
                int next = ((c1 ^ 0x23 | low) << 1) - ((c1 | 0x23) & ~low);
                phase = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                result = hash;
            }
        } else {
            // write kind, length and data to the sink
            Object[] kindArgs = new Object[2];
            Tag self = (Tag) args[0];
            ByteStreamReader sink = (ByteStreamReader) args[1];
            kindArgs[0] = sink;
            int p = phase;
            // (p & 0x4d) + (p | 0x4d) is phase + 77.
            cursor = ((p & 0x4d) + (p | 0x4d)) % 128;
            int kind = self.kind;
            kindArgs[1] = kind;
            // The kind is written first, with the kind itself as the noise argument.
            ByteStreamReader.dispatch(kindArgs, -76759216, 76759222, kind);
            int currentKind = self.kind;
            byte[] data = self.data;
            // Every kind except 4 writes data.length before the bytes. A kind-4 record is
            // therefore the kind followed by exactly eight bytes, as the constructor guarantees.
            if (currentKind != 4) {
                int step = cursor + 25;
                phase = step % 128;
                if (step % 2 == 0) {
                    Object[] lengthArgs = new Object[2];
                    lengthArgs[0] = sink;
                    int length = data.length;
                    lengthArgs[1] = length;
                    ByteStreamReader.dispatch(lengthArgs, -853481023, 853481023, length);
                    throw null;
                }
                Object[] lengthArgs = new Object[2];
                lengthArgs[0] = sink;
                int length = data.length;
                lengthArgs[1] = length;
                ByteStreamReader.dispatch(lengthArgs, -853481023, 853481023, length);
            }
            // The raw bytes come last and are taken from the stored array rather than a copy.
            ByteStreamReader.dispatch(new Object[]{sink, data}, 893668739, -893668727, java.lang.System.identityHashCode(sink));
            int p1 = phase;
            int both = p1 & 0x13;
            int only = (p1 | 0x13) & ~both;
            int carry = both << 1;
            // only + carry is p1 + 19.
            int sum = (only ^ carry) + ((only & carry) << 1);
            cursor = sum % 128;
            if (sum % 2 != 0) {
                int unused = 8 / 0;
            }
        }
        return result;
    }

}
