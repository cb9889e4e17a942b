/*
 * Keeps a list of CacheKey entries ordered by an int hash and offers typed get, put and remove
 * operations on it, each a static method that takes its arguments in an Object array. Callers
 * reach these operations through dispatch, whose switch value works out to key1 + key2, so the
 * pair of keys picks the operation and the third key never changes the choice. Reads by int hash
 * go through the binary search in searchbytes and case 40, and writes by int hash go through case
 * 33. Text-keyed paths go through indexOfKey and replaceEntry, and every insert made here lands at
 * the position the search reports, which keeps the hash order the constructor checks. Typed
 * helpers wrap values into Frame objects with FrameCodec, TextCodec or Utf8Codec before storing
 * them, and decode payloads on the way back out. Two static ints, flowState and flowStateNext, are
 * rewritten modulo 128 by most methods, so they carry values from one call to the next across all
 * instances.
 */
package app.codec3;

import app.crypto.Base64Codec;
import app.crypto.ByteCodec2;
import app.crypto.HexCodec;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Objects;
import app.util.Utf8Codec;

/**
 * Frame subclass created with tag 123. asTable checks for that same tag before it casts a stored
 * value back to SortedEntryList.
 */
public class SortedEntryList extends Frame {
    /**
     * Built once in the static block. The second constructor uses it to confirm that the entries
     * it receives are in non-decreasing order.
     */
    public static final OrderComparator ENTRY_COMPARATOR;
    /**
     * A shared ChildNode with an empty payload and a zero-capacity list, created in the static
     * block.
     */
    public static final ChildNode EMPTY;
    /**
     * Shared by every instance. Most methods read one of this pair, combine it with a constant and
     * store the result, reduced modulo 128, into the other, so the value one call sees depends on
     * the calls made before it.
     */
    public static int flowState;
    public static int flowStateNext;
    /**
     * Holds CacheKey objects ordered by their hash field. The binary search in searchbytes relies
     * on that order. Because the field is public, other code can reach the list directly.
     */
    public final ArrayList entries;

    static {
        // flowStateNext is set before the other statics, and flowState still holds its default of
        // 0 when the block reads it below.
        flowStateNext = 1;
        // The zero-capacity ArrayList gives EMPTY an empty child list without reserving space.
        EMPTY = new ChildNode(ByteSlice.EMPTY, new ArrayList(0));
        ENTRY_COMPARATOR = new OrderComparator(0);
        int state = flowState;
        // t1 is state XOR 0x73, written with AND and OR. t2 is twice the bits the two values
        // share.
        int t1 = state & ~0x73 | ~state & 0x73;
        int t2 = (state & 0x73) << 1;
        // (a ^ b) + ((a & b) << 1) equals a + b, and (s ^ c) + 2(s & c) equals s + c, so step is
        // state + 0x73. With flowState at 0, step is 115 and flowStateNext becomes 115 % 128 =
        // 115. Because 115 is odd, the block completes normally.
        int step = (t1 ^ t2) + ((t2 & t1) << 1);
        flowStateNext = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Equality depends on the runtime class and on the entries lists. An argument of another
     * class, or null, yields false.
     */
    @Override
    public final boolean equals(final Object other) {
        int state = flowState;
        int both = state & 0x73;
        // both + (state ^ 0x73 | both) is (s & c) + (s | c), which equals state + 0x73 before the
        // modulo.
        flowStateNext = (both + (state ^ 0x73 | both)) % 128;
        boolean no = false;
        if (this == other) {
            state += 21;
            int next = state % 128;
            flowStateNext = next;
            boolean same = state % 2 != 0 ? true : no;
            int t1 = next ^ 3;
            int t2 = (next & 3) << 1;
            flowState = ((t1 ^ t2) + ((t2 & t1) << 1)) % 128;
            return same;
        }
        if (other != null) {
            int step = ((state ^ 0x4b | state & 0x4b) << 1) - (~state & 0x4b | state & ~0x4b);
            flowStateNext = step % 128;
            if (step % 2 == 0) {
                other.getClass();
                throw null;
            }
            // Comparing getClass rather than using instanceof means an instance of a subclass
            // never equals a plain SortedEntryList, and the reverse also holds, so the comparison
            // stays symmetric.
            if (getClass() == other.getClass()) {
                SortedEntryList that = (SortedEntryList) other;
                // ArrayList.equals compares sizes and then each element in order with equals.
                // Because both lists are kept in hash order, two lists holding equal entries
                // compare equal.
                boolean equals = entries.equals(that.entries);
                int state2 = flowState;
                int t1 = state2 & 0x63;
                int t2 = -(-(state2 | 0x63));
                int step2 = (t1 ^ t2) + ((t2 & t1) << 1);
                flowStateNext = step2 % 128;
                if (step2 % 2 == 0) {
                    throw null;
                }
                return equals;
            }
        }
        int next = flowStateNext;
        int t3 = (next & 0x50) + (next | 0x50);
        flowState = (~t3 + (t3 << 1)) % 128;
        return false;
    }

    /**
     * Returns the entries list's own hash, or 0 when entries is null. It therefore agrees with
     * equals, which compares the same lists.
     */
    @Override
    public final int hashCode() {
        int state = flowStateNext;
        // t1 is 2(state | 0x5f) and t2 is -(state ^ 0x5f). Their sum, computed on the next line as
        // (t1 & t2) + (t1 | t2), is state + 0x5f.
        int t1 = (state ^ 0x5f | state & 0x5f) << 1;
        int t2 = -(~state & 0x5f | state & ~0x5f);
        int step = (t1 & t2) + (t2 | t1);
        int next = step % 128;
        flowState = next;
        if (step % 2 != 0) {
            throw null;
        }
        ArrayList arrayList = this.entries;
        if (arrayList != null) {
            // ArrayList.hashCode combines every element's hash in order, so changing any stored
            // value changes the result.
            int hashCode = arrayList.hashCode();
            int t3 = flowState + 54;
            int step2 = ~t3 + (t3 << 1);
            flowStateNext = step2 % 128;
            if (step2 % 2 == 0) {
                int trap = 26 / 0;
            }
            return hashCode;
        }
        // (next & 0x13) + (next | 0x13) is next + 0x13. This path runs only when entries is null.
        int step3 = (next & 0x13) + (next | 0x13);
        flowStateNext = step3 % 128;
        if (step3 % 2 == 0) {
            int trap = 54 / 0;
        }
        return 0;
    }

    /**
     * Starts an empty list with tag 123 and an empty payload. Later puts add entries at the
     * positions searchbytes reports, so the list stays in hash order.
     */
    public SortedEntryList() {
        super(123, ByteSlice.EMPTY);
        this.entries = new ArrayList();
    }

    /**
     * Stores the given list by reference, so changes made through this object are visible to
     * whoever passed the list in. Each neighbouring pair is checked with ENTRY_COMPARATOR, and the
     * first pair that compares above zero throws AssertionError. Equal neighbours pass. A list of
     * size 0 or 1 is not checked.
     */
    public SortedEntryList(ByteSlice payload, ArrayList entries) {
        super(123, payload);
        this.entries = entries;
        int size = entries.size();
        if (size > 1) {
            CacheKey previous = (CacheKey) entries.get(0);
            int i = 1;
            while (true) {
                if (i >= size) {
                    break;
                }
                CacheKey current = (CacheKey) entries.get(i);
                // Only a strictly greater predecessor fails the check, so entries with equal order
                // may sit side by side.
                if (ENTRY_COMPARATOR.compare(previous, current) > 0) {
                    throw new AssertionError();
                }
                previous = current;
                i++;
            }
        }
    }

    /**
     * Get-or-create for a nested list under the int hash tableIndex. The keys 1285623957 and
     * -1285623930 sum to 27, so the first dispatch runs asTable. asTable returns the stored value
     * only when its tag is 123.
     */
    public SortedEntryList createIndexed(int tableIndex) {
        int state = flowState;
        int both = state & 0x11;
        int t1 = (state ^ 0x11 | both) << 1;
        int t2 = -((state | 0x11) & ~both);
        flowStateNext = ((t1 & t2) + (t2 | t1)) % 128;
        SortedEntryList table = (SortedEntryList) dispatch(new Object[]{this, tableIndex}, 1285623957, -1285623930, tableIndex);
        if (table != null) {
            int step = flowStateNext + 81;
            flowState = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return table;
        }
        // On a miss, meaning the hash is absent or holds a value with another tag, a fresh empty
        // list is stored through case 33. The keys -1815890060 and 1815890093 sum to 33. The new
        // list replaces whatever sat under that hash and is returned to the caller.
        Object[] forward = new Object[3];
        forward[0] = this;
        SortedEntryList list = new SortedEntryList();
        forward[1] = tableIndex;
        forward[2] = list;
        Frame previous = (Frame) dispatch(forward, -1815890060, 1815890093, tableIndex);
        int state2 = flowState;
        int step2 = ((state2 | 0x5d) << 1) - (state2 ^ 0x5d);
        flowStateNext = step2 % 128;
        if (step2 % 2 == 0) {
            throw null;
        }
        return list;
    }

    /**
     * Runs the same asTable lookup as createIndexed, using the fixed hash 442064690 and creating
     * nothing. If the value is missing or is not a list, Objects.requireNonNull throws
     * NullPointerException.
     */
    public static SortedEntryList requireList(Object[] args) {
        SortedEntryList context = (SortedEntryList) args[0];
        int state = flowState;
        int t1 = state & 0x7d;
        int t2 = state ^ 0x7d | t1;
        int step = ((t1 | t2) << 1) - (t2 ^ t1);
        flowStateNext = step % 128;
        if (step % 2 == 0) {
            Objects.requireNonNull((SortedEntryList) dispatch(new Object[]{context, Integer.valueOf(442064690)}, 1285623957, -1285623930,
                    442064690));
            throw null;
        }
        SortedEntryList table = (SortedEntryList) dispatch(new Object[]{context, 442064690}, 1285623957, -1285623930, 442064690);
        Objects.requireNonNull(table);
        return table;
    }

    /**
     * Reads an int stored under the hash index through case 30 (the keys sum to 30). Case 30
     * decodes the stored frame's payload with TextCodec.
     */
    public static Integer lookupIndex(Object[] env) {
        Object[] forward = new Object[2];
        forward[0] = (SortedEntryList) env[0];
        // args[1] may be any Number. intValue narrows wider types to their low 32 bits.
        int index = ((Number) env[1]).intValue();
        int state = flowState;
        flowStateNext = androidx.navigation.b_2.o(state & 0x16, state | 0x16, 1, 128);
        forward[1] = index;
        int found = ((Integer) dispatch(forward, -652249413, 652249443, index)).intValue();
        int next = flowStateNext;
        int t1 = next & 0xf;
        int t2 = next ^ 0xf | t1;
        int step = (t1 & t2) + (t2 | t1);
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return found;
    }

    /**
     * Stores bytes under a text key. FrameCodec turns non-null bytes into a Frame. Null bytes give
     * a null frame, which replaceEntry treats as removing the entry. The call returns the value
     * previously held under that key, or null.
     */
    public static Frame wrapEntry(Object[] args) {
        SortedEntryList x = (SortedEntryList) args[0];
        CharSequence key = (CharSequence) args[1];
        byte[] bytes = (byte[]) args[2];
        int state = flowState;
        int step = (state ^ 0x5a) + ((state & 0x5a) << 1) - 1;
        int next = step % 128;
        flowStateNext = next;
        if (step % 2 == 0) {
            throw null;
        }
        Frame frame;
        if (bytes == null) {
            int t1 = next & 0x31;
            int t2 = -(-(next ^ 0x31 | t1));
            int state2 = ((t1 & t2) + (t1 | t2)) % 128;
            flowState = state2;
            int t3 = state2 & 0x5d;
            flowStateNext = (t3 + (state2 ^ 0x5d | t3)) % 128;
            frame = null;
        } else {
            frame = (Frame) FrameCodec.dispatch(new Object[]{bytes}, 704886623, -704886619, (int) System.currentTimeMillis());
            int next2 = flowStateNext;
            int t1 = next2 & 0x17;
            int t2 = next2 ^ 0x17 | t1;
            flowState = ((t1 & t2) + (t2 | t1)) % 128;
        }
        // The keys sum to 11, so this runs replaceEntry. identityHashCode(x) only fills the third
        // key, which this class's dispatch ignores when it picks a case.
        Frame list = (Frame) dispatch(new Object[]{x, key, frame}, -39539183, 39539194, System.identityHashCode(x));
        int step2 = -2 - ~(flowState + 16);
        flowStateNext = step2 % 128;
        if (step2 % 2 == 0) {
            throw null;
        }
        return list;
    }

    /**
     * Returns the Boolean that FrameCodec decodes from the frame under hash i. It returns fallback
     * when no frame exists or when decoding gives null.
     */
    public static Boolean resolveFlag(Object[] args) {
        SortedEntryList context = (SortedEntryList) args[0];
        int i = ((Number) args[1]).intValue();
        Boolean fallback = (Boolean) args[2];
        // fallback is checked before any lookup, so a null default throws NullPointerException
        // even when a stored value exists.
        Objects.requireNonNull(fallback);
        int state = flowState;
        int t1 = (state ^ 0x41 | state & 0x41) << 1;
        int t2 = -(~state & 0x41 | state & ~0x41);
        int step = ((t1 | t2) << 1) - (t2 ^ t1);
        flowStateNext = step % 128;
        Frame entry;
        if (step % 2 == 0) {
            // The keys sum to 40, the basic read by int hash, which returns the stored frame or
            // null.
            entry = (Frame) dispatch(new Object[]{context, i}, 1789514690, -1789514650, i);
            int trap = 30 / 0;
            if (entry == null) {
                int t3 = flowState + 126;
                flowStateNext = (~t3 + (t3 << 1)) % 128;
                return fallback;
            }
        } else {
            entry = (Frame) dispatch(new Object[]{context, i}, 1789514690, -1789514650, i);
            if (entry == null) {
                int t3 = flowState + 126;
                flowStateNext = (~t3 + (t3 << 1)) % 128;
                return fallback;
            }
        }
        // The frame is passed whole, not just its payload, so FrameCodec can use both its tag and
        // its bytes.
        Boolean flag = (Boolean) FrameCodec.dispatch(new Object[]{entry}, -1453631344, 1453631355, (int) System.currentTimeMillis());
        if (flag != null) {
            int state2 = flowState;
            int t3 = state2 & 0x15;
            int t4 = state2 ^ 0x15 | t3;
            int step2 = (t3 & t4) + (t4 | t3);
            flowStateNext = step2 % 128;
            if (step2 % 2 == 0) {
                throw null;
            }
            return flag;
        }
        int t5 = flowState + 126;
        flowStateNext = (~t5 + (t5 << 1)) % 128;
        return fallback;
    }

    /**
     * FrameCodec encodes flag into a ByteSlice, which is wrapped in a tag-116 frame and stored
     * under hash i through case 33. The call returns the value it replaced, or null.
     */
    public static Frame wrapFlag(Object[] args) {
        Object[] forward = new Object[3];
        forward[0] = (SortedEntryList) args[0];
        int i = ((Number) args[1]).intValue();
        Boolean flag = (Boolean) args[2];
        // A null flag throws NullPointerException here, before the list is touched.
        Objects.requireNonNull(flag);
        Object[] encodeArgs = {flag};
        byte[] table = FrameCodec.TABLE;
        Frame frame = new Frame(116, (ByteSlice) FrameCodec.dispatch(encodeArgs, 1412842110, -1412842090, (int) System.currentTimeMillis()));
        forward[1] = i;
        forward[2] = frame;
        // Case 33 replaces the value of an existing entry with this hash while keeping its key, or
        // inserts a new entry at the insertion point.
        Frame list = (Frame) dispatch(forward, -1815890060, 1815890093, i);
        int next = flowStateNext;
        int step = (next ^ 0x1a) + ((next & 0x1a) << 1) - 1;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return list;
    }

    /**
     * Stores bytes under hash i after FrameCodec turns them, together with HexCodec.EMPTY_BYTES,
     * into a Frame. Null bytes store null, which case 33 treats as removing the entry.
     */
    public static Frame createEntryNode(Object[] args) {
        SortedEntryList x = (SortedEntryList) args[0];
        int i = ((Number) args[1]).intValue();
        byte[] bytes = (byte[]) args[2];
        int state = flowState;
        int step = state + 37;
        flowStateNext = step % 128;
        int parity = step % 2;
        Frame frame = null;
        if (parity == 0) {
            throw null;
        }
        // When bytes is null, frame stays at the null it was given above, so the put below becomes
        // a removal.
        if (bytes == null) {
            int t1 = state & ~0x15 | ~state & 0x15;
            int t2 = -(-((state & 0x15) << 1));
            int step2 = ((t1 | t2) << 1) - (t1 ^ t2);
            flowStateNext = step2 % 128;
            if (step2 % 2 == 0) {
                throw null;
            }
        } else {
            frame = (Frame) FrameCodec.dispatch(new Object[]{bytes, HexCodec.EMPTY_BYTES}, -434187948, 434187970, (int) System.currentTimeMillis());
            int next = flowStateNext;
            flowState = androidx.navigation.b_2.m(next & 0x1f, ~-(-(next | 0x1f)), 1, 128);
        }
        Frame list = (Frame) dispatch(new Object[]{x, i, frame}, -1815890060, 1815890093, i);
        int state2 = flowState;
        int t3 = state2 ^ 9;
        int t4 = (state2 & 9 | t3) << 1;
        int t5 = -t3;
        int step3 = ((t4 | t5) << 1) - (t4 ^ t5);
        flowStateNext = step3 % 128;
        if (step3 % 2 == 0) {
            int trap = 77 / 0;
        }
        return list;
    }

    /**
     * Stores a long under hash i as a tag-48 frame whose payload FrameCodec encodes from h. The
     * call returns the previous value, or null.
     */
    public static Frame makeNode(Object[] args) {
        Object[] forward = new Object[3];
        forward[0] = (SortedEntryList) args[0];
        int i = ((Number) args[1]).intValue();
        // args[2] may be any Number. longValue widens an Integer without changing its value.
        long h = ((Number) args[2]).longValue();
        Object[] encodeArgs = new Object[1];
        byte[] table = FrameCodec.TABLE;
        encodeArgs[0] = h;
        Frame frame = new Frame(48, (ByteSlice) FrameCodec.dispatch(encodeArgs, 1942845649, -1942845626, (int) System.currentTimeMillis()));
        forward[1] = i;
        forward[2] = frame;
        Frame list = (Frame) dispatch(forward, -1815890060, 1815890093, i);
        int t = flowState + 80;
        int step = ~t + (t << 1);
        flowStateNext = step % 128;
        if (step % 2 == 0) {
            int trap = 81 / 0;
        }
        return list;
    }

    /**
     * Returns the value under hash i as a nested list when its tag is 123, and null otherwise.
     */
    public static SortedEntryList asTable(Object[] args) {
        SortedEntryList x = (SortedEntryList) args[0];
        int i = ((Number) args[1]).intValue();
        int next = flowStateNext;
        int step = -2 - ~((next & 0x14) + (next | 0x14));
        flowState = step % 128;
        if (step % 2 != 0) {
            Frame y = (Frame) dispatch(new Object[]{x, i}, 1789514690, -1789514650, i);
            throw null;
        }
        Frame y = (Frame) dispatch(new Object[]{x, i}, 1789514690, -1789514650, i);
        // The cast relies on tag 123 marking a SortedEntryList, as both constructors of this class
        // set it. Checking y for null first keeps the tag test away from a missing entry.
        if (y != null && y.tag == 123) {
            SortedEntryList cast = (SortedEntryList) y;
            int next2 = flowStateNext;
            int t1 = (next2 ^ 6) + ((next2 & 6) << 1);
            flowState = (~t1 + (t1 << 1)) % 128;
            return cast;
        }
        int state = flowState;
        int t2 = state & ~0x4b | ~state & 0x4b;
        int t3 = (state & 0x4b) << 1;
        flowStateNext = (((t2 | t3) << 1) - (t3 ^ t2)) % 128;
        return null;
    }

    /**
     * Returns the long decoded from the payload under hash i, or h itself when the hash is absent.
     * h is also passed to FrameCodec together with the payload.
     */
    public static Long getLongValue(Object[] args) {
        SortedEntryList x = (SortedEntryList) args[0];
        int i = ((Number) args[1]).intValue();
        long h = ((Number) args[2]).longValue();
        int state = flowState;
        int t1 = state & 3;
        int t2 = state ^ 3 | t1;
        int step = (t1 ^ t2) + ((t2 & t1) << 1);
        flowStateNext = step % 128;
        if (step % 2 == 0) {
            Frame y = (Frame) dispatch(new Object[]{x, i}, 1789514690, -1789514650, i);
            throw null;
        }
        Frame y = (Frame) dispatch(new Object[]{x, i}, 1789514690, -1789514650, i);
        if (y == null) {
            int next = flowStateNext;
            int t3 = next & 0xd;
            int t4 = -(-(next | 0xd));
            int step2 = (t3 ^ t4) + ((t4 & t3) << 1);
            flowState = step2 % 128;
            if (step2 % 2 != 0) {
                int trap = 43 / 0;
                return h;
            }
            return h;
        }
        Object[] decodeArgs = new Object[2];
        Long boxed = h;
        decodeArgs[0] = y.payload;
        decodeArgs[1] = boxed;
        // This decode receives both the payload and the default, unlike case 8, which passes only
        // the payload.
        long h2 = ((Long) FrameCodec.dispatch(decodeArgs, 199169411, -199169409, (int) System.currentTimeMillis())).longValue();
        int next2 = flowStateNext;
        int t5 = next2 & 0x4b;
        int t6 = next2 ^ 0x4b | t5;
        flowState = ((t5 & t6) + (t6 | t5)) % 128;
        return h2;
    }

    /**
     * Widens fallback to long, reads through getLongValue (the keys sum to 19) and narrows the
     * result with an int cast. The cast keeps only the low 32 bits, so a stored 4294967297 (2^32 +
     * 1) comes back as 1.
     */
    public static Integer toIntValue(Object[] args) {
        SortedEntryList s = (SortedEntryList) args[0];
        int i2 = ((Number) args[1]).intValue();
        int fallback = ((Number) args[2]).intValue();
        int state = flowState;
        int t1 = state ^ 0x37;
        int t2 = (state & 0x37 | t1) << 1;
        int t3 = -t1;
        int step = (t2 & t3) + (t2 | t3);
        flowStateNext = step % 128;
        int data;
        if (step % 2 == 0) {
            data = (int) ((Long) dispatch(new Object[]{s, i2, (long) fallback}, -1735064970, 1735064989, i2)).longValue();
            int trap = 58 / 0;
        } else {
            data = (int) ((Long) dispatch(new Object[]{s, i2, (long) fallback}, -1735064970, 1735064989, i2)).longValue();
        }
        flowState = (flowStateNext + 95) % 128;
        return data;
    }

    /**
     * Returns the bytes that Base64Codec.process builds from the payload under hash i, or null
     * when the hash is absent.
     */
    public static Object getBytesOf(Object[] args) {
        SortedEntryList s = (SortedEntryList) args[0];
        int i2 = ((Number) args[1]).intValue();
        int step = flowState + 11;
        flowStateNext = step % 128;
        Frame frame;
        found: {
            if (step % 2 == 0) {
                frame = (Frame) dispatch(new Object[]{s, i2}, 1789514690, -1789514650, i2);
                int trap = 82 / 0;
                if (frame != null) {
                    break found;
                }
            } else {
                frame = (Frame) dispatch(new Object[]{s, i2}, 1789514690, -1789514650, i2);
                if (frame != null) {
                    break found;
                }
            }
            int state = flowState;
            int t1 = state & 0x1d;
            int t2 = state | 0x1d;
            int step2 = ((t1 | t2) << 1) - (t2 ^ t1);
            flowStateNext = step2 % 128;
            if (step2 % 2 == 0) {
                throw null;
            }
            return null;
        }
        Object[] encodeArgs = new Object[3];
        ByteSlice payload = frame.payload;
        // The payload is passed as its backing array, offset and length rather than as the
        // ByteSlice object. The offset also fills the third key.
        encodeArgs[0] = payload.data;
        int offset = payload.offset;
        encodeArgs[1] = offset;
        encodeArgs[2] = payload.length;
        byte[] byteValue = (byte[]) Base64Codec.process(encodeArgs, 1306299010, -1306299008, offset);
        int state3 = flowState;
        int t3 = state3 & ~0x33 | ~state3 & 0x33;
        int t4 = -(-((state3 & 0x33) << 1));
        flowStateNext = ((t3 ^ t4) + ((t4 & t3) << 1)) % 128;
        return byteValue;
    }

    /**
     * Works like getBytesOf but converts the payload with HexCodec.hexToBytes. An absent hash
     * gives null.
     */
    public static Object getBytes(Object[] args) {
        Object[] forward = new Object[2];
        forward[0] = (SortedEntryList) args[0];
        int i2 = ((Number) args[1]).intValue();
        int t = flowState + 126;
        flowStateNext = (~t + (t << 1)) % 128;
        forward[1] = i2;
        // The keys sum to 40, the plain read by int hash.
        Frame frame = (Frame) dispatch(forward, 1789514690, -1789514650, i2);
        if (frame == null) {
            int state = flowState;
            int t1 = state & 0x1d;
            int t2 = (state | 0x1d) & ~t1;
            int t3 = -(-(t1 << 1));
            int step = ((t2 | t3) << 1) - (t2 ^ t3);
            int next = step % 128;
            flowStateNext = next;
            if (step % 2 == 0) {
                throw null;
            }
            int step2 = ((next ^ 3 | next & 3) << 1) - (~next & 3 | next & ~3);
            flowState = step2 % 128;
            if (step2 % 2 != 0) {
                int trap = 90 / 0;
            }
            return null;
        }
        byte[] bytes = HexCodec.hexToBytes(frame.payload);
        int next3 = flowStateNext;
        int t4 = next3 & 0x41;
        int step3 = t4 - ~-(-(next3 ^ 0x41 | t4)) - 1;
        flowState = step3 % 128;
        if (step3 % 2 != 0) {
            throw null;
        }
        return bytes;
    }

    /**
     * A null text removes the entry. Otherwise a tag-34 frame holding the Utf8Codec bytes is
     * stored.
     */
    public static Frame createNamedNode(Object[] args) {
        // The key/value shape matches the other setters: x is the list, i is the int hash and j is
        // the text to store.
        SortedEntryList x = (SortedEntryList) args[0];
        int i = ((Number) args[1]).intValue();
        CharSequence j = (CharSequence) args[2];
        int next = flowStateNext;
        int t1 = next & 5;
        int step = t1 + (next ^ 5 | t1);
        int state = step % 128;
        flowState = state;
        Frame k;
        built: {
            present: {
                if (step % 2 != 0) {
                    int trap = 91 / 0;
                    if (j != null) {
                        break present;
                    }
                } else if (j != null) {
                    break present;
                }
                int mixed = androidx.navigation.b_2.m((state | 0x79) << 1, ~-(state ^ 0x79), 1, 128);
                flowStateNext = mixed;
                int t2 = mixed | 0x2f;
                flowState = ((t2 << 1) - (~(mixed & 0x2f) & t2)) % 128;
                k = null;
                break built;
            }
            // Utf8Codec turns the CharSequence into a byte array, which is wrapped in a ByteSlice.
            // Tag 34 is the same tag cases 31 and 35 give their frames.
            k = new Frame(34,
                    new ByteSlice((byte[]) Utf8Codec.dispatch(new Object[]{j}, 1099649371, -1099649369,
                    (int) System.currentTimeMillis())));
            int state2 = flowState;
            flowStateNext = androidx.navigation.b_2.o(state2 ^ 0x42, (state2 & 0x42) << 1, 1, 128);
        }
        // The keys sum to 33. A null k removes the entry under hash i, and any other k replaces or
        // inserts a value. The old value, or null, is returned.
        Frame list = (Frame) dispatch(new Object[]{x, i, k}, -1815890060, 1815890093, i);
        int state3 = flowState;
        int t3 = state3 & 0x33;
        flowStateNext = (t3 + (state3 ^ 0x33 | t3)) % 128;
        return list;
    }

    /**
     * Puts, replaces or removes an entry by text key. indexOfKey (the keys sum to 25) returns the
     * position of an entry whose hash and key both match, or a negative ~position. A null j
     * removes a found entry. A non-null j replaces the value of a found entry while keeping its
     * key, or inserts a new CacheKey. The return value is the value that was removed or replaced,
     * or null when nothing was there.
     */
    public static Frame replaceEntry(Object[] args) {
        Object[] searchArgs = new Object[2];
        SortedEntryList x = (SortedEntryList) args[0];
        CharSequence i = (CharSequence) args[1];
        Frame j = (Frame) args[2];
        int state = flowState;
        int t1 = state & 0xd;
        int t2 = (state | 0xd) & ~t1;
        int t3 = -(-(t1 << 1));
        flowStateNext = (((t2 | t3) << 1) - (t2 ^ t3)) % 128;
        AbstractList list = x.entries;
        searchArgs[0] = x;
        searchArgs[1] = i;
        // The search runs once, before any change, so the index below refers to the list as it
        // stood at the start.
        int i2 = ((Integer) dispatch(searchArgs, 1170440820, -1170440795, System.identityHashCode(x))).intValue();
        CacheKey oldEntry;
        if (j == null) {
            int state2 = flowState;
            int step = state2 + 45;
            flowStateNext = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            // A negative i2 means no match, so a removal of a missing key leaves the list
            // unchanged and returns null.
            if (i2 >= 0) {
                int step2 = (state2 & 0x43) - ~(state2 | 0x43) - 1;
                flowStateNext = step2 % 128;
                if (step2 % 2 == 0) {
                    oldEntry = (CacheKey) list.remove(i2);
                    int trap = 79 / 0;
                } else {
                    oldEntry = (CacheKey) list.remove(i2);
                }
                System.identityHashCode(x);
                System.identityHashCode(x);
            } else {
                oldEntry = null;
            }
        } else {
            oldEntry = null;
        }
        if (j != null) {
            int step3;
            if (i2 < 0) {
                // ~i2 turns the negative search result back into the insertion point: i2 = -3
                // gives position 2, which keeps the list in hash order. The key bytes of the new
                // entry come from ByteCodec2.
                list.add(~i2,
                        new CacheKey(new ByteSlice((byte[]) ByteCodec2.dispatch(new Object[]{i}, 1772049836, -1772049801,
                        (int) System.currentTimeMillis())), j));
                step3 = flowState + 111;
            } else {
                // Only the value changes. Reusing oldEntry.key keeps the stored key of the
                // existing entry, and oldEntry keeps the replaced value so it can be returned.
                oldEntry = (CacheKey) list.get(i2);
                list.set(i2, new CacheKey(oldEntry.key, j));
                step3 = flowState + 17;
            }
            flowStateNext = step3 % 128;
        }
        // This path covers three cases: an insert, a removal that found nothing, and a null j with
        // no match.
        if (oldEntry == null) {
            int state3 = flowState;
            int next = ((state3 & 0x6f) + (state3 | 0x6f)) % 128;
            flowStateNext = next;
            int t4 = next & 0x19;
            int t5 = (next ^ 0x19 | t4) << 1;
            int t6 = -((next | 0x19) & ~t4);
            flowState = ((t5 & t6) + (t5 | t6)) % 128;
            return null;
        }
        int next2 = flowStateNext;
        int t7 = next2 & 1;
        flowState = androidx.navigation.b_2.m(t7, ~-(-(next2 ^ 1 | t7)), 1, 128);
        return oldEntry.value;
    }

    /**
     * Stores bytes under hash i as the Frame that FrameCodec builds from them, using the same
     * FrameCodec keys as wrapEntry. Null bytes remove the entry.
     */
    public static Frame makeNodeWithBytes(Object[] args) {
        SortedEntryList x = (SortedEntryList) args[0];
        int i = ((Number) args[1]).intValue();
        byte[] j = (byte[]) args[2];
        int state = flowState;
        int t1 = state & 0x7d;
        int t2 = (state | 0x7d) & ~t1;
        int t3 = t1 << 1;
        int next = (((t2 | t3) << 1) - (t2 ^ t3)) % 128;
        flowStateNext = next;
        Frame k;
        if (j == null) {
            int step = (next & 0x25) + (next | 0x25);
            flowState = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            k = null;
        } else {
            k = (Frame) FrameCodec.dispatch(new Object[]{j}, 704886623, -704886619, (int) System.currentTimeMillis());
            flowState = (flowStateNext + 5) % 128;
        }
        Frame list = (Frame) dispatch(new Object[]{x, i, k}, -1815890060, 1815890093, i);
        int step2 = -2 - ~(flowStateNext + 36);
        flowState = step2 % 128;
        if (step2 % 2 != 0) {
            throw null;
        }
        return list;
    }

    /**
     * Same shape as makeNodeWithBytes, but the bytes go to a different FrameCodec operation (keys
     * -1347175002 and 1347175027).
     */
    public static Frame makeNodeFromBytes(Object[] args) {
        SortedEntryList x = (SortedEntryList) args[0];
        int i = ((Number) args[1]).intValue();
        byte[] j = (byte[]) args[2];
        int next = flowStateNext;
        flowState = (next + 113) % 128;
        Frame k;
        if (j == null) {
            int state = (((next | 0x2b) << 1) - (next ^ 0x2b)) % 128;
            flowState = state;
            int t1 = state & 0x2b;
            flowStateNext = (((state | 0x2b) & ~t1) + (t1 << 1)) % 128;
            k = null;
        } else {
            k = (Frame) FrameCodec.dispatch(new Object[]{j}, -1347175002, 1347175027, (int) System.currentTimeMillis());
            flowStateNext = (flowState + 117) % 128;
        }
        Frame list = (Frame) dispatch(new Object[]{x, i, k}, -1815890060, 1815890093, i);
        int state2 = flowState;
        int step = (state2 & 0x15) + (state2 | 0x15);
        flowStateNext = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return list;
    }

    /**
     * Looks up a text key through indexOfKey and returns the stored frame. It returns null when no
     * entry has both the key's hash and matching key bytes.
     */
    public static Frame getNodeAt(Object[] args) {
        SortedEntryList x = (SortedEntryList) args[0];
        CharSequence i = (CharSequence) args[1];
        int state = flowState;
        int t1 = state & 0x37;
        int t2 = state ^ 0x37 | t1;
        int step = (t1 & t2) + (t2 | t1);
        flowStateNext = step % 128;
        if (step % 2 == 0) {
            ((Integer) dispatch(new Object[]{x, i}, 1170440820, -1170440795, System.identityHashCode(x))).intValue();
            throw null;
        }
        int i2 = ((Integer) dispatch(new Object[]{x, i}, 1170440820, -1170440795, System.identityHashCode(x)))
                .intValue();
        if (i2 < 0) {
            int next = flowStateNext;
            int t3 = next & 0x49;
            int t4 = next ^ 0x49 | t3;
            int step2 = (t3 ^ t4) + ((t4 & t3) << 1);
            flowState = step2 % 128;
            if (step2 % 2 != 0) {
                int trap = 48 / 0;
            }
            return null;
        }
        // i2 is known to be non-negative here, so the get stays inside the list.
        Frame frame = ((CacheKey) x.entries.get(i2)).value;
        int next2 = flowStateNext;
        int t5 = next2 & 0x55;
        int t6 = (next2 ^ 0x55 | t5) << 1;
        int t7 = -((next2 | 0x55) & ~t5);
        int step3 = (t6 & t7) + (t7 | t6);
        flowState = step3 % 128;
        if (step3 % 2 != 0) {
            throw null;
        }
        return frame;
    }

    // Binary search of the entries by hash; returns the index found or ~insertion point.
    public static Integer searchbytes(Object[] args) {
        // x holds the list and i the hash to find. Neither is changed.
        SortedEntryList x = (SortedEntryList) args[0];
        int i = ((Number) args[1]).intValue();
        flowState = (-2 - ~(flowStateNext + 72)) % 128;
        ArrayList arrayList = x.entries;
        int size = arrayList.size();
        // The lines up to hi compute only size - 1. t4 is 503·size + 501, t10 subtracts 502·(size
        // & ~i), and t22 adds 502·~(size & i) + 1. Every other term cancels. With size 4, hi
        // starts at 3. An empty list gives hi = -1, so the loop is skipped and ~0 = -1 is
        // returned.
        int t1 = size * 503;
        int t2 = (0x1f5 ^ t1 | 0x1f5 & t1) << 1;
        int t3 = -(t1 & ~0x1f5 | 0x1f5 & ~t1);
        int t4 = (t2 & t3) + (t3 | t2);
        int notSize = ~size;
        int t5 = ~(notSize ^ i | notSize & i);
        int t6 = ~(notSize ^ size | notSize & size);
        int t7 = -(-((t5 & t6 | t5 ^ t6) * -502));
        int t8 = t4 & t7;
        int t9 = -(-(t4 ^ t7 | t8));
        int t10 = (t8 ^ t9) + ((t9 & t8) << 1);
        int t11 = (size | notSize) & notSize;
        int notHash = ~i;
        int t13 = t11 & notHash;
        int t14 = (t11 | notHash) & ~t13;
        int hashCopy = ~notHash;
        int t16 = t14 & t13 | t14 ^ t13;
        int t17 = ~t16;
        int t18 = -(-(~(t16 & t17 | t17 ^ t16) * -502));
        int t19 = t10 & t18;
        int t20 = t18 | t10;
        int t21 = (t19 ^ t20) + ((t20 & t19) << 1);
        int t22 = -~((notSize ^ notHash | notSize & notHash) * 502);
        int hi = (t21 & t22) + (t22 | t21) - 1;
        int state = flowState;
        flowStateNext = androidx.navigation.b_2.m(state & 3, ~-(-(state | 3)), 1, 128);
        int low = 0;
        // Standard closed-interval search: low and hi bound the part still unsearched, and the
        // loop ends when they cross.
        while (low <= hi) {
            int next = flowStateNext;
            flowState = ((next ^ 0x1b) + ((next & 0x1b) << 1)) % 128;
            Object[] compareArgs = new Object[2];
            int t23 = low | hi;
            int t24 = t23 << 1;
            int t25 = -(t23 & ~(low & hi));
            // mid is (low + hi) >>> 1. t24 + t25 is 2(low | hi) - (low ^ hi), which equals low +
            // hi, and the unsigned shift halves that sum as a non-negative value.
            int mid = (t24 & t25) + (t25 | t24) >>> 1;
            int entryHash = ((CacheKey) arrayList.get(mid)).hash;
            compareArgs[0] = i;
            compareArgs[1] = entryHash;
            // The keys sum to 36, the int comparison case, which returns -1, 0 or 1 for i against
            // the entry's hash.
            int order = ((Integer) dispatch(compareArgs, -749510550, 749510586, i)).intValue();
            if (order > 0) {
                int next2 = flowStateNext;
                int mixed = androidx.navigation.b_2.m(next2 & ~0x7d | ~next2 & 0x7d, ~-(-((next2 & 0x7d) << 1)), 1, 128);
                flowState = mixed;
                // This block reduces to low = mid + 1. The 433-weighted bit terms add up to
                // -433·mid for each combination of the low bits of mid and i, which leaves 434·mid
                // + 1 - 433·mid.
                int t31 = -~(mid * 434);
                int t32 = ~1 & hashCopy | notHash & 1;
                int t33 = ~1 & notHash;
                int t34 = t32 & t33 | t32 ^ t33;
                int notMid = ~mid;
                int t36 = t34 & notMid | ~t34 & mid;
                int t37 = t34 & mid;
                int t38 = ~(t37 & t36 | t36 ^ t37) * 433 + ((~0x1af & t31) + (t31 | 0xfffffe50) - 1);
                int t39 = ~(notMid & i | notMid ^ i);
                int t40 = 0xfffffffe ^ t39;
                int t41 = t39 & ~1;
                int t42 = -(-((t41 & t40 | t40 ^ t41) * -433));
                int t43 = t38 & t42;
                int t44 = t43 - ~-(-(t38 ^ t42 | t43)) - 1;
                int t45 = ~(0xfffffffe ^ i | ~1 & i);
                int t46 = mid & 1 | mid ^ 1;
                int t47 = ~t46;
                int t48 = (t46 | t47) & t47;
                int t49 = ~t48 & t45 | ~t45 & t48;
                int t50 = t48 & t45;
                int t51 = -(-((t50 & t49 | t49 ^ t50) * 433));
                int t52 = t44 ^ t51;
                int t53 = (t51 & t44) << 1;
                flowStateNext = (((mixed ^ 0x77 | mixed & 0x77) << 1) - (~mixed & 0x77 | mixed & ~0x77)) % 128;
                low = (t53 | t52) + (t52 & t53);
                continue;
            }
            if (order < 0) {
                int state2 = flowState;
                // This block reduces to hi = mid - 1, because t41 + t45 is -68·mid - 1 + 69·mid.
                int t30 = mid * -68;
                int t31 = ~0x45 & t30;
                int t32 = t30 ^ 0xffffffba | t31;
                int notMid = ~mid;
                int t34 = notMid & i;
                int t35 = ~t34 & (notMid | i);
                int t36 = ~(t34 & t35 | t35 ^ t34);
                int t37 = notMid | mid;
                int t38 = ~(t37 & i | t37 ^ i);
                int t39 = t36 & t38;
                int t40 = ~t39 & (t36 | t38);
                int t41 = -2 - ~(((t31 | t32) << 1) - (t32 ^ t31) - ~-(-((t40 & t39 | t40 ^ t39) * 69)));
                int t42 = notMid & notHash | notMid ^ notHash;
                int t43 = mid & i;
                int t44 = ~((mid | i) & ~t43 | t43);
                int t45 = (t44 & t42 | t42 ^ t44) * -69;
                int t46 = t41 & t45;
                int t47 = ((t41 ^ t45 | t46) << 1) - ~-((t41 | t45) & ~t46) - 1;
                int t48 = state2 | 7;
                flowStateNext = androidx.navigation.b_2.m(t48 << 1, ~-(~(state2 & 7) & t48), 1, 128);
                hi = (t47 << 1) - t47;
                continue;
            }
            // An equal hash ends the search at once. With several entries sharing a hash, any one
            // of them may be the index returned.
            int next3 = flowStateNext;
            int t31 = (next3 ^ 0x1b | next3 & 0x1b) << 1;
            int t32 = -(~next3 & 0x1b | next3 & ~0x1b);
            int step = ((t31 | t32) << 1) - (t32 ^ t31);
            flowState = step % 128;
            if (step % 2 != 0) {
                int trap = 70 / 0;
                return mid;
            }
            return mid;
        }
        // No hash matched, so ~low is returned: a negative number that encodes the insertion
        // point. With hashes [10, 20, 30] and i = 25, the loop ends with low = 2, so -3 is
        // returned and callers insert at ~(-3) = 2.
        int insertion = ~low;
        int state3 = flowState;
        int t26 = state3 & 5;
        int step2 = t26 - ~(state3 ^ 5 | t26) - 1;
        flowStateNext = step2 % 128;
        if (step2 % 2 == 0) {
            throw null;
        }
        return insertion;
    }

    /**
     * Returns the String that Frame.execute produces for the frame under hash i, or null when the
     * hash is absent.
     */
    public static String describeEntry(Object[] args) {
        SortedEntryList x = (SortedEntryList) args[0];
        int i = ((Number) args[1]).intValue();
        int next = flowStateNext;
        int t1 = next & 0x35;
        int step = ((next ^ 0x35 | t1) << 1) - ~-((next | 0x35) & ~t1) - 1;
        flowState = step % 128;
        Frame frame;
        if (step % 2 != 0) {
            frame = (Frame) dispatch(new Object[]{x, i}, 1789514690, -1789514650, i);
            int trap = 37 / 0;
            if (frame == null) {
                flowState = (flowStateNext + 105) % 128;
                return null;
            }
        } else {
            frame = (Frame) dispatch(new Object[]{x, i}, 1789514690, -1789514650, i);
            if (frame == null) {
                flowState = (flowStateNext + 105) % 128;
                return null;
            }
        }
        // Frame.execute receives the frame itself, and identityHashCode(frame) fills the third key
        // of that call.
        String text = (String) Frame.execute(new Object[]{frame}, -363062059, 363062059, System.identityHashCode(frame));
        int next2 = flowStateNext;
        int t2 = next2 & 0x6f;
        flowState = androidx.navigation.b_2.m(t2, ~-(-(next2 ^ 0x6f | t2)), 1, 128);
        return text;
    }

    /**
     * This is the same get-or-create pattern for arrays. A value whose tag is not 91 is replaced
     * by a new empty ItemList.
     */
    public static ItemList obtainArray(Object[] args) {
        SortedEntryList x = (SortedEntryList) args[0];
        int i = ((Number) args[1]).intValue();
        int state = flowState;
        int step = ((state | 0x30) << 1) - (state ^ 0x30) - 1;
        flowStateNext = step % 128;
        if (step % 2 == 0) {
            ItemList array = (ItemList) dispatch(new Object[]{x, i}, 159396884, -159396841, i);
            throw null;
        }
        // The keys sum to 43, which returns the value under hash i only when its tag is 91.
        ItemList array = (ItemList) dispatch(new Object[]{x, i}, 159396884, -159396841, i);
        if (array != null) {
            int state2 = flowState;
            flowStateNext = androidx.navigation.b_2.n(state2 & 0x4a, state2 | 0x4a, -1, 128);
            return array;
        }
        Object[] forward = new Object[3];
        forward[0] = x;
        ItemList created = new ItemList();
        forward[1] = i;
        forward[2] = created;
        // The new ItemList goes in through case 33, replacing any value of another tag under the
        // same hash.
        Frame previous = (Frame) dispatch(forward, -1815890060, 1815890093, i);
        int step2 = flowStateNext + 67;
        flowState = step2 % 128;
        if (step2 % 2 != 0) {
            int trap = 95 / 0;
        }
        return created;
    }

    /**
     * Decodes a ByteWindow from the payload under hash i through case 9 (the keys sum to 9). A
     * null result throws NullPointerException.
     */
    public static ByteWindow requireDecoded(Object[] args) {
        SortedEntryList x = (SortedEntryList) args[0];
        int i = ((Number) args[1]).intValue();
        int state = flowState;
        int t1 = state & 0x5b;
        int step = ((state | 0x5b) & ~t1) + (t1 << 1);
        flowStateNext = step % 128;
        if (step % 2 == 0) {
            Objects.requireNonNull((ByteWindow) dispatch(new Object[]{x, Integer.valueOf(i)}, 342440517, -342440508, i));
            throw null;
        }
        ByteWindow value = (ByteWindow) dispatch(new Object[]{x, i}, 342440517, -342440508, i);
        Objects.requireNonNull(value);
        return value;
    }

    /**
     * Finds the position of a text key. TextCodec hashes the key, searchbytes (the keys sum to 4)
     * finds that hash, and ByteSlice.dispatch confirms that the stored key matches the text. A
     * null key returns -1, the same value a miss with insertion point 0 would give.
     */
    public static Integer indexOfKey(Object[] args) {
        SortedEntryList x = (SortedEntryList) args[0];
        CharSequence key = (CharSequence) args[1];
        int state = flowState;
        int t1 = ((state | 0xa) << 1) - (state ^ 0xa);
        int step = ~t1 + (t1 << 1);
        int next = step % 128;
        flowStateNext = next;
        if (step % 2 == 0) {
            throw null;
        }
        if (key == null) {
            next += 53;
            flowState = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return -1;
        }
        byte[] table = TextCodec.TABLE;
        Object[] searchArgs = new Object[2];
        searchArgs[0] = x;
        // The hash passed to searchbytes is the one TextCodec computes from the key, and the
        // search compares it with each entry's hash field.
        int hash = ((Integer) TextCodec.dispatch(new Object[]{key}, 288705726, -288705722, (int) System.currentTimeMillis()))
                .intValue();
        searchArgs[1] = hash;
        int index = ((Integer) dispatch(searchArgs, 1220642792, -1220642788, hash)).intValue();
        if (index < 0) {
            int next2 = flowStateNext;
            int t2 = next2 ^ 0x4b;
            int t3 = (next2 & 0x4b | t2) << 1;
            int t4 = -t2;
            int step2 = (t3 & t4) + (t3 | t4);
            flowState = step2 % 128;
            if (step2 % 2 != 0) {
                throw null;
            }
            return index;
        }
        Object[] compareArgs = new Object[2];
        ByteSlice storedKey = ((CacheKey) x.entries.get(index)).key;
        compareArgs[0] = storedKey;
        compareArgs[1] = key;
        // A hash match whose key differs returns ~index, so a later insert goes in at index, ahead
        // of the entry that shares the hash. For example, index 2 gives -3.
        if (!(Boolean) ByteSlice.dispatch(compareArgs, 278729841, -278729841, System.identityHashCode(storedKey))) {
            int t5 = ~index;
            // t5 & (index | t5) is t5, so missing is ~index, negative for any index of 0 or more.
            int missing = t5 & (index | t5);
            int step3 = flowState + 59;
            flowStateNext = step3 % 128;
            if (step3 % 2 == 0) {
                int trap = 41 / 0;
                return missing;
            }
            return missing;
        }
        // Both the hash and the key match, so the found position is returned unchanged.
        flowStateNext = (flowState + 67) % 128;
        return index;
    }

    /**
     * Returns the number of entries in the list.
     */
    public static Integer size(Object[] args) {
        SortedEntryList x = (SortedEntryList) args[0];
        int state = flowState;
        int t1 = state & 0x45;
        flowStateNext = (t1 + (state ^ 0x45 | t1)) % 128;
        int size = x.entries.size();
        int next = flowStateNext;
        int t2 = next ^ 0x79;
        int t3 = (next & 0x79 | t2) << 1;
        int t4 = -t2;
        int step = ((t3 | t4) << 1) - (t3 ^ t4);
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return size;
    }

    /**
     * Stores under hash i the Frame that FrameCodec builds from value and mode. A null value
     * stores null, which case 33 treats as removing the entry. mode also fills the third key of
     * the FrameCodec call.
     */
    public static Frame makeDecodedNode(Object[] args) {
        SortedEntryList x = (SortedEntryList) args[0];
        int i = ((Number) args[1]).intValue();
        int mode = ((Number) args[2]).intValue();
        ByteWindow value = (ByteWindow) args[3];
        int state = flowState;
        int step = (state & 0x23) + (state | 0x23);
        int next = step % 128;
        flowStateNext = next;
        if (step % 2 == 0) {
            throw null;
        }
        Frame frame;
        if (value == null) {
            int step2 = ((next ^ 0x75 | next & 0x75) << 1) - (next & ~0x75 | ~next & 0x75);
            int state2 = step2 % 128;
            flowState = state2;
            if (step2 % 2 != 0) {
                throw null;
            }
            flowStateNext = ((state2 & ~0x67 | ~state2 & 0x67) + ((state2 & 0x67) << 1)) % 128;
            frame = null;
        } else {
            frame = (Frame) FrameCodec.dispatch(new Object[]{value, mode}, -1661526683, 1661526700, mode);
            int state3 = flowState;
            flowStateNext = androidx.navigation.b_2.m(state3 & ~0x2f | ~state3 & 0x2f, ~-(-((state3 & 0x2f) << 1)), 1, 128);
        }
        Frame list = (Frame) dispatch(new Object[]{x, i, frame}, -1815890060, 1815890093, i);
        int next2 = flowStateNext;
        int step3 = (next2 & 0x4d) + (next2 | 0x4d);
        flowState = step3 % 128;
        if (step3 % 2 != 0) {
            throw null;
        }
        return list;
    }

    // Routes a call to the operation selected by the three keys.
    public static Object dispatch(Object[] args, int key1, int key2, int key3) {
        // The switch value reduces to key1 + key2, with int overflow. Checked bit by bit over all
        // eight combinations of the three keys, the three 370-weighted terms add up to -370·(key1
        // + key2), which cancels all but one copy of the 371-weighted sum. key3 therefore never
        // affects the case. Example: keys 1789514690 and -1789514650 give 40.
        int notKey2 = ~key2;
        int notKey3 = ~key3;
        int notKey1 = ~key1;
        int neither = ~(key1 | key2);
        Object result = null;
        int zero = 0;
        // none is what a case returns when it breaks out of the switch, so those cases yield
        // Integer 0.
        Integer none = 0;
        switch (neither * 370
                + ((~(key3 | notKey2) | ~(notKey1 | notKey3) | neither) * -370
                + ((~(notKey2 | notKey3) | ~(notKey1 | key3)) * -370 + (key2 * 371 + key1 * 371)))) {
            case 1:
                return wrapFlag(args);
            case 2:
                return getBytesOf(args);
            case 3:
                return describeEntry(args);
            case 4:
                return searchbytes(args);
            case 5:
                return getNodeAt(args);
            case 6:
                return requireDecoded(args);
            case 7:
                return resolveFlag(args);
            // Reads the frame under hash args[1] through case 40 and has FrameCodec decode a long
            // from its payload. Unlike getLongValue, it has no default to fall back on.
            case 8:
                {
                    Object[] decodeArgs = new Object[1];
                    Object[] lookupArgs = new Object[2];
                    lookupArgs[0] = (SortedEntryList) args[0];
                    int index = ((Number) args[1]).intValue();
                    int next = flowStateNext;
                    flowState = (((next | 0x25) << 1) - (next ^ 0x25)) % 128;
                    lookupArgs[1] = index;
                    decodeArgs[0] = ((Frame) dispatch(lookupArgs, 1789514690, -1789514650, index)).payload;
                    long value = ((Long) FrameCodec.dispatch(decodeArgs, -1957293804, 1957293813, (int) System.currentTimeMillis()))
                            .longValue();
                    int state = flowState;
                    int t9 = state & 0x5b;
                    flowStateNext = (t9 + (state ^ 0x5b | t9)) % 128;
                    return value;
                }
            // Runs the same lookup as case 8 but decodes a ByteWindow from the payload.
            // requireDecoded reaches this case.
            case 9:
                {
                    Object[] decodeArgs = new Object[1];
                    Object[] lookupArgs = new Object[2];
                    lookupArgs[0] = (SortedEntryList) args[0];
                    int index = ((Number) args[1]).intValue();
                    int state = flowState;
                    int t8 = state & 0x31;
                    flowStateNext = androidx.navigation.b_2.m(t8, ~(state ^ 0x31 | t8), 1, 128);
                    lookupArgs[1] = index;
                    decodeArgs[0] = ((Frame) dispatch(lookupArgs, 1789514690, -1789514650, index)).payload;
                    result = (ByteWindow) FrameCodec.dispatch(decodeArgs, 890073487, -890073487, (int) System.currentTimeMillis());
                    int state2 = flowState;
                    flowStateNext = ((state2 ^ 0x49) + ((state2 & 0x49) << 1)) % 128;
                    return result;
                }
            case 10:
                return createEntryNode(args);
            case 11:
                return replaceEntry(args);
            case 12:
                return makeDecodedNode(args);
            case 13:
                return makeNode(args);
            case 14:
                return toIntValue(args);
            case 15:
                return obtainArray(args);
            case 16:
                return getBytes(args);
            // Forwards to case 3, describeEntry, so the result is the frame's String form or null.
            case 17:
                {
                    Object[] forward = new Object[2];
                    forward[0] = (SortedEntryList) args[0];
                    int index = ((Number) args[1]).intValue();
                    int next = flowStateNext;
                    flowState = androidx.navigation.b_2.n(next ^ 0x26, (next & 0x26) << 1, -1, 128);
                    forward[1] = index;
                    return (String) dispatch(forward, 592729548, -592729545, index);
                }
            case 18:
                return wrapEntry(args);
            case 19:
                return getLongValue(args);
            case 20:
                return requireList(args);
            case 21:
                return createNamedNode(args);
            case 22:
                return makeNodeFromBytes(args);
            case 23:
                return size(args);
            case 24:
                return lookupIndex(args);
            case 25:
                return indexOfKey(args);
            // Forwards to case 16, getBytes, and turns a missing entry into NullPointerException.
            case 26:
                {
                    Object[] forward = new Object[2];
                    forward[0] = (SortedEntryList) args[0];
                    int index = ((Number) args[1]).intValue();
                    int next = flowStateNext;
                    int t9 = next & 0x23;
                    int t10 = next ^ 0x23 | t9;
                    flowState = ((t9 ^ t10) + ((t10 & t9) << 1)) % 128;
                    forward[1] = index;
                    result = (byte[]) dispatch(forward, 1291854291, -1291854275, index);
                    Objects.requireNonNull(result);
                    int state = flowState;
                    flowStateNext = ((state ^ 0x35) + ((state & 0x35) << 1)) % 128;
                    return result;
                }
            case 27:
                return asTable(args);
            case 28:
                return makeNodeWithBytes(args);
            // Removes by int hash. searchbytes finds the position: a miss returns null, and a hit
            // removes the CacheKey and returns its value.
            case 29:
                {
                    SortedEntryList list = (SortedEntryList) args[0];
                    int hash = ((Number) args[1]).intValue();
                    int next = flowStateNext;
                    int step = (next & ~0x31 | ~next & 0x31) + ((next & 0x31) << 1);
                    flowState = step % 128;
                    if (step % 2 != 0) {
                        ((Integer) dispatch(new Object[]{list, hash}, 1220642792, -1220642788, hash)).intValue();
                        throw null;
                    }
                    int index = ((Integer) dispatch(new Object[]{list, hash}, 1220642792, -1220642788, hash))
                            .intValue();
                    if (index < 0) {
                        int next2 = flowStateNext;
                        int t11 = next2 & ~0x55 | ~next2 & 0x55;
                        int t12 = -(-((next2 & 0x55) << 1));
                        flowState = (((t11 | t12) << 1) - (t12 ^ t11)) % 128;
                        return null;
                    }
                    Frame removed = ((CacheKey) list.entries.remove(index)).value;
                    int state = flowState;
                    int t10 = state & ~0x3d | ~state & 0x3d;
                    int t11 = -(-((state & 0x3d) << 1));
                    int step2 = (t10 ^ t11) + ((t11 & t10) << 1);
                    flowStateNext = step2 % 128;
                    if (step2 % 2 == 0) {
                        int trap = 31 / 0;
                    }
                    return removed;
                }
            // Reads an int under hash index, which TextCodec decodes from the frame payload.
            case 30:
                {
                    SortedEntryList list = (SortedEntryList) args[0];
                    int index = ((Number) args[1]).intValue();
                    int state = flowState;
                    int t8 = state & 0x55;
                    int t9 = state ^ 0x55 | t8;
                    int step = (t8 ^ t9) + ((t9 & t8) << 1);
                    flowStateNext = step % 128;
                    if (step % 2 == 0) {
                        Frame frame = (Frame) dispatch(new Object[]{list, index}, 1789514690, -1789514650, index);
                        throw null;
                    }
                    Frame frame = (Frame) dispatch(new Object[]{list, index}, 1789514690, -1789514650, index);
                    if (frame == null) {
                        int next = flowStateNext;
                        int t11 = next & 0x3d;
                        int t12 = (next ^ 0x3d | t11) << 1;
                        int t13 = -((next | 0x3d) & ~t11);
                        int step2 = (t12 & t13) + (t13 | t12);
                        flowState = step2 % 128;
                        return step2 % 2 != 0 ? 1 : zero;
                    }
                    byte[] table = TextCodec.TABLE;
                    int value = ((Integer) TextCodec.dispatch(new Object[]{frame.payload}, -544240479, 544240481,
                            (int) System.currentTimeMillis())).intValue();
                    // A decoded 0 breaks out of the switch and returns none, which is also 0.
                    if (value == 0) {
                        int state2 = flowState;
                        flowStateNext = androidx.navigation.b_2.m((state2 | 0x74) << 1, state2 ^ 0x74, 1, 128);
                        break;
                    }
                    int next3 = flowStateNext;
                    int t11 = next3 & 0x23;
                    int step3 = t11 + (next3 ^ 0x23 | t11);
                    flowState = step3 % 128;
                    if (step3 % 2 != 0) {
                        throw null;
                    }
                    return value;
                }
            // Stores an int under hash index as a tag-34 frame holding TextCodec.fromInt(value). A
            // value of 0 stores null instead, which removes the entry rather than writing a frame.
            case 31:
                {
                    SortedEntryList list = (SortedEntryList) args[0];
                    int index = ((Number) args[1]).intValue();
                    int value = ((Number) args[2]).intValue();
                    int state = flowState;
                    int t8 = state & 0x47;
                    int t9 = ~t8 & (state | 0x47);
                    int t10 = -(-(t8 << 1));
                    int step = ((t9 | t10) << 1) - (t10 ^ t9);
                    flowStateNext = step % 128;
                    if (step % 2 == 0) {
                        throw null;
                    }
                    Frame frame;
                    if (value == 0) {
                        int t12 = (state | 0x43) << 1;
                        int t13 = -(~state & 0x43 | state & ~0x43);
                        flowStateNext = (((t12 | t13) << 1) - (t12 ^ t13)) % 128;
                        frame = null;
                    } else {
                        frame = new Frame(34, TextCodec.fromInt(value));
                        int state2 = flowState;
                        flowStateNext = ((state2 ^ 0x4b) + ((state2 & 0x4b) << 1)) % 128;
                    }
                    result = (Frame) dispatch(new Object[]{list, index, frame}, -1815890060, 1815890093, index);
                    int next = flowStateNext;
                    int t12 = next & 0x69;
                    int step2 = t12 - ~(next ^ 0x69 | t12) - 1;
                    flowState = step2 % 128;
                    if (step2 % 2 != 0) {
                        int trap = 1 / 0;
                    }
                    return result;
                }
            // Removes by list position rather than by hash, and returns the removed CacheKey
            // itself. An index outside 0 to size - 1 makes ArrayList.remove throw
            // IndexOutOfBoundsException.
            case 32:
                {
                    SortedEntryList list = (SortedEntryList) args[0];
                    int index = ((Number) args[1]).intValue();
                    int state = flowState;
                    flowStateNext = androidx.navigation.b_2.m((state ^ 0x19 | state & 0x19) << 1, ~-(0x19 & ~state | state & ~0x19), 1, 128);
                    result = (CacheKey) list.entries.remove(index);
                    int state2 = flowState;
                    int t8 = state2 ^ 0x3d;
                    int step = ((state2 & 0x3d | t8) << 1) - t8;
                    flowStateNext = step % 128;
                    if (step % 2 == 0) {
                        int trap = 26 / 0;
                    }
                    return result;
                }
            // The put-by-int-hash that most setters use. searchbytes gives the position. A null
            // value removes a found entry. A non-null value either replaces the value of a found
            // entry while keeping its key, or inserts a new CacheKey whose key is
            // TextCodec.fromInt(key) at the insertion point. The call returns the replaced or
            // removed value, or null.
            case 33:
                {
                    SortedEntryList list = (SortedEntryList) args[0];
                    int key = ((Number) args[1]).intValue();
                    Frame value = (Frame) args[2];
                    int next = flowStateNext;
                    int t9 = next & ~0x49 | ~next & 0x49;
                    int t10 = -(-((next & 0x49) << 1));
                    int step = (t9 ^ t10) + ((t10 & t9) << 1);
                    flowState = step % 128;
                    if (step % 2 != 0) {
                        ArrayList entries = list.entries;
                        ((Integer) dispatch(new Object[]{list, key}, 1220642792, -1220642788, key)).intValue();
                        throw null;
                    }
                    AbstractList entries = list.entries;
                    int index = ((Integer) dispatch(new Object[]{list, key}, 1220642792, -1220642788, key))
                            .intValue();
                    CacheKey entry;
                    if (value == null) {
                        int next2 = flowStateNext;
                        int t13 = next2 & 0x19;
                        int state2 = (((0x19 | next2) & ~t13) + (t13 << 1)) % 128;
                        flowState = state2;
                        if (index >= 0) {
                            flowStateNext = (((state2 | 0x49) << 1) - (state2 ^ 0x49)) % 128;
                            entry = (CacheKey) entries.remove(index);
                            flowState = (flowStateNext + 27) % 128;
                        } else {
                            entry = null;
                        }
                    } else if (index >= 0) {
                        entry = (CacheKey) entries.get(index);
                        // Replacement keeps entry.key, so only the value changes, and entry still
                        // holds the old value to return.
                        entries.set(index, new CacheKey(entry.key, value));
                        int next3 = flowStateNext;
                        int t13 = next3 | 0x4d;
                        int t14 = t13 << 1;
                        int t15 = -(~(next3 & 0x4d) & t13);
                        flowState = ((t14 ^ t15) + ((t15 & t14) << 1)) % 128;
                    } else {
                        int t12 = ~index;
                        // (index | ~index) is all ones, so the position is ~index: an index of -1
                        // inserts at 0, and -4 inserts at 3.
                        entries.add((index | t12) & t12, new CacheKey(TextCodec.fromInt(key), value));
                        int next4 = flowStateNext;
                        flowState = (((next4 | 0x5b) << 1) - (next4 ^ 0x5b)) % 128;
                        entry = null;
                    }
                    if (entry == null) {
                        int state3 = flowState;
                        int mixed = androidx.navigation.b_2.m((state3 | 0x58) << 1, state3 ^ 0x58, 1, 128);
                        flowStateNext = mixed;
                        int t12 = mixed ^ 0x2d;
                        flowState = (((mixed & 0x2d | t12) << 1) - t12) % 128;
                        return null;
                    }
                    int next5 = flowStateNext;
                    flowState = androidx.navigation.b_2.o(next5 ^ 0x36, (next5 & 0x36) << 1, 1, 128);
                    return entry.value;
                }
            // Compares two CacheKey objects by their hash fields through case 36, giving -1, 0 or
            // 1.
            case 34:
                {
                    CacheKey first = (CacheKey) args[0];
                    CacheKey second = (CacheKey) args[1];
                    int state = flowState;
                    int step = (state & ~0x2d | ~state & 0x2d) + ((state & 0x2d) << 1);
                    flowStateNext = step % 128;
                    int parity = step % 2;
                    int firstHash = first.hash;
                    int secondHash = second.hash;
                    int order;
                    if (parity == 0) {
                        order = ((Integer) dispatch(new Object[]{firstHash, secondHash}, -749510550, 749510586, firstHash)).intValue();
                        int trap = 4 / 0;
                    } else {
                        order = ((Integer) dispatch(new Object[]{firstHash, secondHash}, -749510550, 749510586, firstHash)).intValue();
                    }
                    return order;
                }
            // Stores a ByteSlice under hash index as a tag-34 frame, the same tag case 31 uses, or
            // removes the entry when text is null.
            case 35:
                {
                    SortedEntryList list = (SortedEntryList) args[0];
                    int index = ((Number) args[1]).intValue();
                    ByteSlice text = (ByteSlice) args[2];
                    int next = flowStateNext;
                    int step = ((next | 0x6e) << 1) - (next ^ 0x6e) - 1;
                    int state = step % 128;
                    flowState = state;
                    if (step % 2 != 0) {
                        throw null;
                    }
                    Frame frame;
                    if (text == null) {
                        int t11 = state & 0x65;
                        flowStateNext = androidx.navigation.b_2.m(~t11 & (state | 0x65), ~-(-(t11 << 1)), 1, 128);
                        frame = null;
                    } else {
                        frame = new Frame(34, text);
                        int state2 = flowState;
                        int t11 = (state2 & 0x52) + (state2 | 0x52);
                        flowStateNext = ((0xffffffff ^ t11) + (t11 << 1)) % 128;
                    }
                    result = (Frame) dispatch(new Object[]{list, index, frame}, -1815890060, 1815890093, index);
                    int next2 = flowStateNext;
                    flowState = ((next2 ^ 0x1f) + ((next2 & 0x1f) << 1)) % 128;
                    return result;
                }
            // Compares two ints. The result is -1 when left is less than right, 1 when left is
            // greater, and 0 on equality, where the break returns none. Comparing directly rather
            // than subtracting avoids overflow: left = Integer.MIN_VALUE with right = 1 still
            // gives -1.
            case 36:
                {
                    int left = ((Number) args[0]).intValue();
                    int right = ((Number) args[1]).intValue();
                    int t8 = ~left;
                    int t9 = (t8 | left) & t8;
                    int t10 = 0x369e26d4 & t9;
                    int t11 = ~t10 & (0x369e26d4 | t9);
                    int t12 = ~(t11 & t10 | t11 ^ t10);
                    int t13 = 0xedf7fdbb & t12 | 0x12080244 & ~t12;
                    int t14 = t12 & 0x12080244;
                    int t15 = t14 & t13 | t13 ^ t14;
                    int t16 = 0xc961d92b & t8 | left & 0x369e26d4;
                    int t17 = 0xc961d92b & left;
                    int t18 = ~(t16 ^ t17 | t17 & t16);
                    int t19 = ~t15 & t18 | ~t18 & t15;
                    int t20 = t15 & t18;
                    int t21 = 1631401217 - ~-(-((t19 & t20 | t19 ^ t20) * -338));
                    int t22 = ((t21 ^ 0x50c17c40 | t21 & 0x50c17c40) << 1) - (0x50c17c40 & ~t21 | 0xaf3e83bf & t21);
                    int t23 = -(-((~(t9 ^ 0x369e26d4 | t10) | ~(0xdb69db6f & left | 0xdb69db6f ^ left)) * 338));
                    int t24 = t22 ^ t23;
                    int t25 = -(-((t23 & t22) << 1));
                    int t26 = (t24 ^ t25) + ((t25 & t24) << 1);
                    int t27 = ~t8 & 0x85ae4adb | 0x7a51b524 & t8;
                    int t28 = 0x85ae4adb & t8;
                    int t29 = ~(t27 & t28 | t27 ^ t28);
                    int t30 = 0x43944e5a ^ t29;
                    int t31 = t29 & 0x43944e5a;
                    int t32 = -346130209 - ~-(-((t31 & t30 | t30 ^ t31) * 226));
                    int t33 = 0xbc6bb1a5 & left | 0xbc6bb1a5 ^ left;
                    int t34 = ~t33;
                    int t35 = (t33 | t34) & t34;
                    int t36 = 0x1844a5a & ~t35 | t35 & 0xfe7bb5a5;
                    int t37 = 0x1844a5a & t35;
                    int t38 = t36 ^ t37 | t37 & t36;
                    int t39 = t8 ^ 0x85ae4adb | t28;
                    int t40 = t39 ^ 0x43944e5a;
                    int t41 = t39 & 0x43944e5a;
                    int t42 = ~(t41 & t40 | t40 ^ t41);
                    int t43 = t38 ^ t42;
                    int t44 = t42 & t38;
                    int t45 = t32 - ~-(-((t44 & t43 | t43 ^ t44) * -113)) - 1;
                    int t46 = 0x85ae4adb & left;
                    int t47 = ~t46 & (0x85ae4adb | left);
                    int t48 = ~(t46 & t47 | t47 ^ t46) * 113;
                    int t49 = t45 & t48;
                    int t50 = -(-(t48 | t45));
                    lessThan: {
                        if (t26 <= (t49 & t50) + (t50 | t49)) {
                            int trap = 28 / 0;
                            if (left >= right) {
                                break lessThan;
                            }
                        } else if (left >= right) {
                            break lessThan;
                        }
                        int state = flowState;
                        int step = -2 - ~((state ^ 0x32) + ((state & 0x32) << 1));
                        flowStateNext = step % 128;
                        if (step % 2 == 0) {
                            throw null;
                        }
                        return -1;
                    }
                    if (left == right) {
                        break;
                    }
                    int next = flowStateNext;
                    int t52 = next & 7;
                    int step = t52 - ~-(-(next ^ 7 | t52)) - 1;
                    flowState = step % 128;
                    if (step % 2 != 0) {
                        throw null;
                    }
                    return 1;
                }
            // Forwards to case 8 and narrows the long to int, keeping its low 32 bits.
            case 37:
                {
                    Object[] forward = new Object[2];
                    forward[0] = (SortedEntryList) args[0];
                    int index = ((Number) args[1]).intValue();
                    int state = flowState;
                    int t8 = state & 0x31;
                    int t9 = (state | 0x31) & ~t8;
                    int t10 = -(-(t8 << 1));
                    flowStateNext = (((t9 | t10) << 1) - (t9 ^ t10)) % 128;
                    forward[1] = index;
                    int value = (int) ((Long) dispatch(forward, 2108348158, -2108348150, index)).longValue();
                    int step = flowStateNext + 115;
                    flowState = step % 128;
                    if (step % 2 != 0) {
                        int trap = 18 / 0;
                    }
                    return value;
                }
            // Removes by text key. indexOfKey finds the entry: a miss returns result, still null
            // at this point, and a hit removes the entry and returns its value.
            case 38:
                {
                    Object[] searchArgs = new Object[2];
                    SortedEntryList list = (SortedEntryList) args[0];
                    searchArgs[0] = list;
                    searchArgs[1] = (CharSequence) args[1];
                    int state = flowState;
                    int t8 = state & 0x7d;
                    flowStateNext = androidx.navigation.b_2.m(t8, ~(state ^ 0x7d | t8), 1, 128);
                    int index = ((Integer) dispatch(searchArgs, 1170440820, -1170440795, System.identityHashCode(list))).intValue();
                    if (index < 0) {
                        int next = flowStateNext;
                        int t10 = next & 0x79;
                        int t11 = next ^ 0x79 | t10;
                        int step = ((t10 | t11) << 1) - (t10 ^ t11);
                        flowState = step % 128;
                        if (step % 2 != 0) {
                            throw null;
                        }
                        int t13 = (next | 0x25) << 1;
                        int t14 = -(next ^ 0x25);
                        flowState = (((t13 | t14) << 1) - (t14 ^ t13)) % 128;
                        return result;
                    }
                    result = ((CacheKey) list.entries.remove(index)).value;
                    int state2 = flowState;
                    int t9 = (state2 & 0x74) + (state2 | 0x74);
                    flowStateNext = (~t9 + (t9 << 1)) % 128;
                    return result;
                }
            // Forwards to case 17, which reaches describeEntry, and throws NullPointerException
            // when that returns null.
            case 39:
                {
                    Object[] forward = new Object[2];
                    forward[0] = (SortedEntryList) args[0];
                    int index = ((Number) args[1]).intValue();
                    int state = flowState;
                    int t8 = state & 0x75;
                    flowStateNext = (t8 + (state ^ 0x75 | t8)) % 128;
                    forward[1] = index;
                    result = (String) dispatch(forward, -374079276, 374079293, index);
                    Objects.requireNonNull(result);
                    int state2 = flowState;
                    int t9 = state2 & 0x2d;
                    int t10 = (state2 | 0x2d) & ~t9;
                    int t11 = -(-(t9 << 1));
                    flowStateNext = ((t10 & t11) + (t10 | t11)) % 128;
                    return result;
                }
            // The basic read by int hash that most getters use. searchbytes finds the position and
            // the stored frame is returned, or null on a miss.
            case 40:
                {
                    Object[] forward = new Object[2];
                    SortedEntryList list = (SortedEntryList) args[0];
                    forward[0] = list;
                    int hash = ((Number) args[1]).intValue();
                    int next = flowStateNext;
                    int t9 = next & 0x15;
                    int t10 = next | 0x15;
                    flowState = (((t9 | t10) << 1) - (t10 ^ t9)) % 128;
                    forward[1] = hash;
                    int index = ((Integer) dispatch(forward, 1220642792, -1220642788, hash)).intValue();
                    if (index < 0) {
                        int next2 = flowStateNext;
                        int step = (next2 & 0x7d) + (next2 | 0x7d);
                        flowState = step % 128;
                        if (step % 2 != 0) {
                            throw null;
                        }
                        return result;
                    }
                    result = ((CacheKey) list.entries.get(index)).value;
                    int state = flowState;
                    int step = ((state ^ 0xf | state & 0xf) << 1) - (~state & 0xf | state & ~0xf);
                    flowStateNext = step % 128;
                    if (step % 2 == 0) {
                        throw null;
                    }
                    return result;
                }
            // Returns the CacheKey at list position index. This looks up by position, not by hash.
            case 41:
                {
                    SortedEntryList list = (SortedEntryList) args[0];
                    int index = ((Number) args[1]).intValue();
                    int state = flowState;
                    int t8 = state & 0x29;
                    int t9 = -(-(state | 0x29));
                    int step = (t8 ^ t9) + ((t9 & t8) << 1);
                    flowStateNext = step % 128;
                    int parity = step % 2;
                    result = (CacheKey) list.entries.get(index);
                    if (parity == 0) {
                        int trap = 61 / 0;
                    }
                    return result;
                }
            // Empties the list and returns result, which is still null.
            case 42:
                {
                    SortedEntryList list = (SortedEntryList) args[0];
                    int next = flowStateNext;
                    int t9 = next & 0x41;
                    int t10 = next | 0x41;
                    flowState = (((t9 | t10) << 1) - (t10 ^ t9)) % 128;
                    list.entries.clear();
                    int state = flowState;
                    int t11 = state & 0x31;
                    flowStateNext = (t11 + (state ^ 0x31 | t11)) % 128;
                    return result;
                }
            // Returns the value under hash index as an ItemList when its tag is 91, and null
            // otherwise. obtainArray builds on this case.
            case 43:
                {
                    Object[] forward = new Object[2];
                    forward[0] = (SortedEntryList) args[0];
                    int index = ((Number) args[1]).intValue();
                    int state = flowState;
                    flowStateNext = ((state ^ 0x69) + ((state & 0x69) << 1)) % 128;
                    forward[1] = index;
                    Frame frame = (Frame) dispatch(forward, 1789514690, -1789514650, index);
                    int nextState;
                    if (frame != null) {
                        int state2 = flowState;
                        int mixed = androidx.navigation.b_2.o(state2 & 0x46, state2 | 0x46, 1, 128);
                        flowStateNext = mixed;
                        // The tag test comes before the cast, so a frame of another kind gives
                        // null rather than a failed cast.
                        if (frame.tag == 91) {
                            result = (ItemList) frame;
                            int t8 = mixed & 0x53;
                            nextState = androidx.navigation.b_2.m(t8, ~-(-(mixed ^ 0x53 | t8)), 1, 128);
                        } else {
                            nextState = (flowStateNext + 125) % 128;
                        }
                    } else {
                        nextState = (flowStateNext + 125) % 128;
                    }
                    flowState = nextState;
                    return result;
                }
            // Any key sum not matched above lands here. It forwards to case 2, getBytesOf, and
            // throws NullPointerException when no bytes come back.
            default:
                {
                    SortedEntryList list = (SortedEntryList) args[0];
                    int index = ((Number) args[1]).intValue();
                    int t8 = ~(0x666d67e | index);
                    int t9 = 0xf9982881 & t8;
                    int t10 = (t8 | 0xf9982881) & ~t9;
                    int t11 = t10 & t9 | t10 ^ t9;
                    int t12 = ~index;
                    int t13 = 0x454530 & t12 | index & ~0x454530 | 0x454530 & index;
                    int t14 = ~t13;
                    int t15 = (t13 | t14) & t14;
                    int t16 = t11 ^ t15;
                    int t17 = t11 & t15;
                    int t18 = 162838351 - ~-(-((t17 & t16 | t16 ^ t17) * -880));
                    int t19 = 0x666d67e ^ t12 | 0x666d67e & t12;
                    int t20 = ~t19;
                    int t21 = (t19 | t20) & t20;
                    int t22 = 0x454530 & t21 | ~t21 & ~0x454530;
                    int t23 = t21 & ~0x454530;
                    int t24 = t23 & t22 | t22 ^ t23;
                    int t25 = 0xf9992981 & index;
                    int t26 = ~t25 & (0xf9992981 | index);
                    int t27 = t26 & t25 | t26 ^ t25;
                    int t28 = ~t27;
                    int t29 = (t27 | t28) & t28;
                    int t30 = t24 ^ t29;
                    int t31 = t24 & t29;
                    int t32 = -2 - ~(t18 - ~-(-((t31 & t30 | t30 ^ t31) * -880)));
                    int t33 = 0x666d67e & index | 0xf9992981 & t12;
                    int t34 = -~(~(t33 & t25 | t33 ^ t25) * 880);
                    int t35 = (t32 ^ t34) + ((t34 & t32) << 1) - 1;
                    int t36 = ~(0x8590ec5a ^ t12 | 0x8590ec5a & t12);
                    int t37 = 0xac1d02e2 & t36;
                    int t38 = (t36 | 0xac1d02e2) & ~t37;
                    int t39 = 0x8590ec5a & index | 0x7a6f13a5 & t12;
                    int t40 = 0x7a6f13a5 & index;
                    int t41 = t39 & t40 | t39 ^ t40;
                    int t42 = ~t41;
                    int t43 = -~-(-(((t41 | t42) & t42 | (t38 & t37 | t38 ^ t37)) * -564));
                    int t44 = ((0xbaf3b462 | t43) << 1) - (t43 ^ 0xbaf3b462) - 1;
                    int t45 = 0xfe7f13e7 & index;
                    int t46 = (0xfe7f13e7 | index) & ~t45;
                    int t47 = ~(t46 & t45 | t46 ^ t45) * 1128;
                    int t48 = t44 & t47;
                    int t49 = -(-(t47 ^ t44 | t48));
                    int t50 = ((t48 | t49) << 1) - (t49 ^ t48);
                    int t51 = ~(0xac1d02e2 ^ t12 | 0xac1d02e2 & t12);
                    int t52 = t51 & 0x84100042;
                    int t53 = (t51 | 0x84100042) & ~t52;
                    int t54 = -(-((t53 & t52 | t53 ^ t52) * 564));
                    int t55 = t50 & t54;
                    int t56 = (t54 | t50) & ~t55;
                    int t57 = t55 << 1;
                    if (t35 <= ((t56 | t57) << 1) - (t56 ^ t57)) {
                        result = (byte[]) dispatch(new Object[]{list, index}, -1062779544, 1062779546, index);
                        Objects.requireNonNull(result);
                        int trap = 13 / 0;
                    } else {
                        result = (byte[]) dispatch(new Object[]{list, index}, -1062779544, 1062779546, index);
                        Objects.requireNonNull(result);
                    }
                    int state = flowState;
                    int t58 = state & 0x11;
                    int t59 = (state | 0x11) & ~t58;
                    int t60 = -(-(t58 << 1));
                    int step = (t59 ^ t60) + ((t59 & t60) << 1);
                    flowStateNext = step % 128;
                    if (step % 2 == 0) {
                        throw null;
                    }
                    return result;
                }
        }
        // Reached only when case 30 or case 36 breaks out of the switch.
        return none;
    }
}
