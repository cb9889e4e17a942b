/*
 * Serializes and deserializes byte-keyed entry lists, lists of byte items, single frames,
 * encrypted responses, sessions and dates to and from a Packet. Most operations are reached
 * through dispatch, which picks a switch case from its two key arguments. Several cases hand off
 * to readEntries, writeItems, toEpochValue, decryptResponse or writeFrameData, and some call
 * dispatch again with another key pair, as case 16 does with case 19 and case 17 does with case 3
 * for each value. Temporary byte arrays go to ArrayWiper.wipe once the step that needs them ends.
 * The static fields branchSeed and branchState are shared by all methods and are only read to
 * choose between branches.
 */
package app.codec3;

import androidx.navigation.b_2;
import app.crypto.ArrayWiper;
import app.crypto.Base64Codec;
import app.crypto.ByteBuffer2;
import app.crypto.ByteCipher;
import app.crypto.HexCodec;

import java.io.Serializable;
import java.util.Objects;

/**
 * Reads and writes entry maps, item lists, frames and dates through a {@link Packet}.
 * The operation run by {@link #dispatch} is selected from its two key arguments.
 */
public final class CardsManagementInjector {
    /**
     * Shared, unsynchronized static that the methods below rewrite as they run, usually reduced
     * with % 128 or passed to the b_2 helpers along with 128. Its value is used only to compute
     * branchState and to choose between branches, and it is never written to a packet.
     */
    public static int branchSeed;
    /**
     * Partner of branchSeed, starting at 1. Each update adds a constant to branchSeed, or
     * branchSeed is built from this field the same way, and the sum is taken % 128. Java's % keeps
     * the sign of the dividend, so (-5 + 23) % 128 is 18 but (-150) % 128 is -22.
     */
    public static int branchState = 1;

    /**
     * Reads a count-prefixed run of entries from args[1], a Packet, into args[0], a
     * SortedEntryList that must not be null. Each entry is a raw key byte array followed by a
     * value decoded through case 15, and each pair is inserted into the list. A negative count
     * switches to reading until the packet's end check returns true, and a count of zero reads
     * nothing.
     */
    public static void readEntries(Object[] args) {
        SortedEntryList entryList = (SortedEntryList) args[0];
        Packet packet = (Packet) args[1];
        // The parity of branchSeed + 123 only decides which of two identical branches runs; both
        // check entryList and read the same count.
        int i = branchSeed + 123;
        branchState = i % 128;
        Serializable serializable;
        if (i % 2 == 0) {
            // Fails with NullPointerException before anything is read from the packet when no list
            // is given.
            Objects.requireNonNull(entryList);
            serializable = Packet.dispatch(new Object[]{packet}, 977959144, -977959131, System.identityHashCode(packet));
        } else {
            Objects.requireNonNull(entryList);
            serializable = Packet.dispatch(new Object[]{packet}, 977959144, -977959131, System.identityHashCode(packet));
        }
        // The count read first. A non-negative value bounds the loop, and a negative value leaves
        // the end of the loop to the packet's end check.
        int intValue = ((Integer) serializable).intValue();
        int i1 = branchSeed + 64;
        branchState = (~i1 + (i1 << 1)) % 128;
        // Loop index, advanced by one for each stored entry by the bit arithmetic at the end of
        // the loop.
        int i2 = 0;
        while (true) {
            // A negative count means the entries run until the packet reports its end
            if (intValue >= 0) {
                // Counted mode stops once the index reaches the count, so a count of 3 stores
                // exactly entries 0, 1 and 2.
                int seed = branchSeed;
                // Equivalent to (branchSeed + 35) % 128, because ((s | 0x23) << 1) - (s ^ 0x23)
                // equals s + 0x23.
                int i3 = (((seed | 0x23) << 1) - (seed ^ 0x23)) % 128;
                branchState = i3;
                if (i2 >= intValue) {
                    break;
                }
                branchSeed = b_2.n(i3 ^ 0xc, (i3 & 0xc) << 1, -1, 128);
            } else if ((Boolean) Packet.dispatch(new Object[]{packet}, -860104285, 860104301, System.identityHashCode(packet))) {
                // Unbounded mode ends the loop when the packet reports no more data, with no count
                // needed.
                break;
            }
            // Declared outside the try so the catch block can wipe whatever key array was read
            // before a failure. It is still null if reading the key itself failed.
            byte[] keyBytes = null;
            Object[] putArgs;
            Frame value;
            try {
                putArgs = new Object[3];
                putArgs[0] = entryList;
                // Key bytes come first in each entry and are read as one byte array; the value
                // follows.
                keyBytes = (byte[]) Packet.dispatch(new Object[]{packet}, -2026513306, 2026513309, System.identityHashCode(packet));
                // The value is read through case 15, which decodes it from a JsonScanner starting
                // at offset 0.
                value = (Frame) dispatch(new Object[]{packet}, -185516078, 185516093, (int) System.currentTimeMillis());
            } catch (Exception e) {
                // A failure while decoding the value wipes the key array that was already read,
                // then rethrows the same exception so the caller sees the original cause.
                ArrayWiper.wipe(new Object[]{keyBytes}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                throw e;
            }
            branchSeed = (branchState + 23) % 128;
            // On success the key array is not wiped here; it is handed to the ByteSlice that
            // becomes the stored key.
            putArgs[1] = new ByteSlice(keyBytes);
            putArgs[2] = value;
            // Inserts the key and value into the list. The Frame this call returns is not used
            // here.
            Frame previous = (Frame) SortedEntryList.dispatch(putArgs, -39539183, 39539194, System.identityHashCode(entryList));
            // These steps compute i2 + 1. i5 is i2 + 0x2a, and the XNOR with 0x28 plus twice (i5 &
            // ~0x28) gives i5 - 0x28 - 1. For i2 = 0: i5 = 42, then 42 - 40 - 1 = 1.
            int i3 = i2 ^ 0x2a;
            int i4 = -(-((i2 & 0x2a) << 1));
            int i5 = (i3 & i4) + (i4 | i3);
            int i6 = i5 & 0x28 | ~i5 & ~0x28;
            int i7 = -(-((i5 & ~0x28) << 1));
            i2 = ((i6 | i7) << 1) - (i6 ^ i7);
            int seed = branchSeed;
            int i8 = (seed & 0x30) + (seed | 0x30);
            branchState = (~i8 + (i8 << 1)) % 128;
        }
        int seed = branchSeed;
        // branchState ends as (branchSeed + 45) % 128; for example a seed of 100 gives 145 % 128 =
        // 17.
        int i3 = (seed & 0x2d) - ~-(-(seed | 0x2d)) - 1;
        branchState = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 69 / 0;
        }
    }

    /**
     * Writes args[0], an ItemList, to args[1], a Packet, as a count followed by each item's bytes
     * as a data, offset and length slice. A null list is written as a count of zero, so a reader
     * cannot tell it apart from an empty list. The blocks at the start and the end derive values
     * from System.currentTimeMillis and compare them; they write nothing to the packet.
     */
    public static void writeItems(Object[] args) {
        int i = 0;
        ItemList itemList = (ItemList) args[0];
        Packet packet = (Packet) args[1];
        int i1 = (int) System.currentTimeMillis();
        int i2 = ~i1;
        int i3 = 0x5a865350 & i2;
        int i4 = i1 & 0xa579acaf | i3;
        int i5 = i1 & 0x5a865350;
        int i6 = ~(i5 & i4 | i4 ^ i5);
        int i7 = -(-((i6 & 0xf64cd3e9 | 0xf64cd3e9 ^ i6) * 191));
        int i8 = 0x17b935d1 & i7;
        int i9 = -(-(i7 | 0x17b935d1));
        int i10 = (i8 & i9) + (i9 | i8);
        int i11 = i2 & 0xa579acaf | ~i2 & 0x5a865350;
        int i12 = i11 & i3 | i11 ^ i3;
        int i13 = ~i12;
        int i14 = -(-(((i12 | i13) & i13 | 0xa44880a9) * 191));
        int i15 = ((i10 | i14) << 1) - (i14 ^ i10);
        int i16 = (int) System.currentTimeMillis();
        int i17 = ~i16 & 0x2c14e9a6 | 0xd3eb1659 & i16;
        int i18 = 0x2c14e9a6 & i16;
        int i19 = ~(i17 & i18 | i17 ^ i18);
        int i20 = ~i19 & 0xdb3539e2 | 0x24cac61d & i19;
        int i21 = i19 & 0xdb3539e2;
        int i22 = -(-((i21 & i20 | i20 ^ i21) * -658));
        int i23 = ((0x3c0df7ce ^ i22 | 0x3c0df7ce & i22) << 1) - ~-(i22 & 0xc3f20831 | 0x3c0df7ce & ~i22) - 1;
        int i24 = i23 & 0xaafbc480;
        int i25 = (0xaafbc480 | i23) & ~i24;
        int i26 = -(-(i24 << 1));
        int i27 = (i25 & i26) + (i25 | i26);
        int i28 = (i16 | 0x2c14e9a6) & ~i18;
        int i29 = (~(i28 & i18 | i28 ^ i18) | 0xd3211040) * 658;
        if (i15 <= (i27 ^ i29) + ((i29 & i27) << 1)) {
            throw null;
        }
        // For a non-null list the count comes from the list itself, and the same value bounds the
        // loop below, so the number of slices written matches the count written.
        if (itemList != null) {
            Object[] countArgs = new Object[2];
            countArgs[0] = packet;
            int intValue = ((Integer) ItemList.dispatch(new Object[]{itemList}, 1345221108, -1345221107, System.identityHashCode(itemList)))
                    .intValue();
            countArgs[1] = intValue;
            // Writes the count before any item.
            Packet.dispatch(countArgs, -1419143703, 1419143708, intValue);
            int i30 = branchSeed + 108;
            branchState = (~i30 + (i30 << 1)) % 128;
            while (i < intValue) {
                int state = branchState;
                int i31 = state & 0x35;
                int i32 = state ^ 0x35 | i31;
                // Equivalent to (branchState + 0x35) % 128, because (a | b) * 2 - (a ^ b) is a +
                // b, with a = state & 0x35 and b = state | 0x35 here.
                branchSeed = (((i31 | i32) << 1) - (i32 ^ i31)) % 128;
                Object[] sliceArgs = new Object[4];
                sliceArgs[0] = packet;
                Object[] frameArgs = new Object[1];
                // frameArgs[0] is assigned inside the last argument. Java evaluates all arguments
                // before Frame.execute runs, so the array already holds item i when the call reads
                // it. The call yields that item's bytes as a ByteSlice.
                ByteSlice slice = (ByteSlice) Frame.execute(frameArgs, -2013593147, 2013593158,
                        System.identityHashCode(frameArgs[0] = (Frame) ItemList.dispatch(new Object[]{itemList, i}, 233844750, -233844743, i)));
                // The slice is passed as its backing array, start offset and length rather than as
                // one object.
                sliceArgs[1] = slice.data;
                int offset = slice.offset;
                sliceArgs[2] = offset;
                sliceArgs[3] = slice.length;
                Packet.dispatch(sliceArgs, 1032248430, -1032248424, offset);
                // These steps compute i + 1, since (i ^ 1) + ((i & 1) << 1) equals i + 1. For i =
                // 1: 0 + 2 = 2. For i = 2: 3 + 0 = 3.
                int i33 = i ^ 1;
                int i34 = -(-((i & 1) << 1));
                i = (i34 | i33) + (i33 & i34);
                int i35 = branchState + 52;
                branchSeed = (~i35 + (i35 << 1)) % 128;
            }
            int state = branchState;
            branchSeed = b_2.o(state ^ 0x54, (state & 0x54) << 1, 1, 128);
            return;
        }
        // For a null list only a zero count is written, and no items follow.
        Packet.dispatch(new Object[]{packet, 0}, -1419143703, 1419143708, 0);
        int i30 = (int) System.currentTimeMillis();
        int i31 = ~i30;
        int i32 = (i31 | i30) & i31;
        int i33 = ~(i32 & ~0x200810 | 0xffdff7ef ^ i32);
        int i34 = -(-((i33 & 0xb188144 | i33 ^ 0xb188144) * -591));
        int i35 = 0xdc8c9206 & i34;
        int i36 = i35 - ~-(-(i34 ^ 0xdc8c9206 | i35)) - 1;
        int i37 = i30 & 0x1b1cc7e7 | (i31 & 0x1b1cc7e7 | 0xe4e33818 & i30);
        int i38 = 0x10244eb3 & i37 | ~i37 & 0xefdbb14c;
        int i39 = i37 & 0xefdbb14c;
        int i40 = (i39 & i38 | i38 ^ i39) * 591;
        int i41 = i36 ^ i40;
        int i42 = (i40 & i36 | i41) << 1;
        int i43 = -i41;
        int i44 = (int) System.currentTimeMillis();
        int i45 = 0xd54d02ff & i44;
        int i46 = ~i45 & (0xd54d02ff | i44);
        int i47 = ~i44;
        int i48 = ~(i45 & i46 | i46 ^ i45);
        int i49 = (i48 & 0x28b20100 | 0x28b20100 ^ i48) * 305;
        int i50 = i47 & 0xd54d02ff;
        int i51 = ~((i47 | 0xd54d02ff) & ~i50 | i50);
        if (((i42 | i43) << 1) - (i42 ^ i43)
                <= (0x327dc1d6 ^ i49) + ((i49 & 0x327dc1d6) << 1) - ~-~((i51 & 0x3db60334 | 0x3db60334 ^ i51) * 305) - 2) {
            throw null;
        }
    }

    /**
     * Runs one of the numbered operations below on the values in args and returns its result, or
     * null for operations that produce none. The case is the sum of i and i1; i2 enters only terms
     * that cancel out, so callers fill it with an identity hash or the clock. For example
     * -185516078 + 185516093 selects case 15, and 1595797847 + -1595797847 selects 0, which falls
     * to the default case. Any throwable raised by a case reaches the caller unchanged.
     */
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        try {
            int i3 = ~i2;
            int i4 = i | i1;
            // i5 starts at 0 and serves as the loop index of case 22.
            int i5 = 0;
            // A boxed zero, used as the count written for a null entry list and as the start
            // offset for case 15.
            Integer zero = 0;
            // Cases that return directly hand back result; cases that leave the switch with a
            // plain break return null instead.
            Object result = null;
            // Set by the cases that leave through break body; whatever it holds is then returned.
            Object pending;
            // Leaving this block through break body skips the final return null and returns
            // pending instead.
            body: {
                Object decoded;
                // The selector reduces to the sum of the two key arguments
                switch (~i4 * 828 + ((i4 | i3) * -828 + ((~(~i | ~i1) | ~(i3 | i | i1)) * -828 + (i1 * 829 + i * 829)))) {
                    case 1:
                        // Case 1 decrypts a frame into a response with decryptResponse.
                        return decryptResponse(args);
                    // Case 2 reads a count and then that many items into args[0], an ItemList,
                    // each item a raw byte array wrapped as Frame(34, slice). As in readEntries, a
                    // negative count reads until the packet's end check is true. pending stays
                    // null, so this case returns null.
                    case 2:
                        {
                            pending = null;
                            ItemList itemList = (ItemList) args[0];
                            Packet packet = (Packet) args[1];
                            int i6 = branchState + 71;
                            branchSeed = i6 % 128;
                            Serializable serializable;
                            if (i6 % 2 != 0) {
                                // Both branches check the list and read the same count; the parity
                                // only changes branchSeed.
                                Objects.requireNonNull(itemList);
                                serializable = Packet.dispatch(new Object[]{packet}, 532314117, -532314095,
                                        System.identityHashCode(packet));
                            } else {
                                Objects.requireNonNull(itemList);
                                serializable = Packet.dispatch(new Object[]{packet}, 532314117, -532314095,
                                        System.identityHashCode(packet));
                            }
                            int intValue = ((Integer) serializable).intValue();
                            int state = branchState;
                            int i7 = state & ~0x71 | ~state & 0x71;
                            int i8 = (state & 0x71) << 1;
                            branchSeed = (((i7 | i8) << 1) - (i8 ^ i7)) % 128;
                            int i9 = 0;
                            while (true) {
                                if (intValue >= 0) {
                                    int loopState = branchState;
                                    int i10 = loopState & 0x45;
                                    branchSeed = b_2.m((loopState ^ 0x45 | i10) << 1, ~-(~i10 & (loopState | 0x45)),
                                            1, 128);
                                    // Counted mode stops at the count, so a count of 0 adds
                                    // nothing.
                                    if (i9 >= intValue) {
                                        break;
                                    }
                                    int i11 = loopState & 9;
                                    int i12 = (loopState | 9) & ~i11;
                                    int i13 = -(-(i11 << 1));
                                    branchSeed = ((i12 & i13) + (i12 | i13)) % 128;
                                } else if ((Boolean) Packet.dispatch(new Object[]{packet}, -860104285, 860104301,
                                        System.identityHashCode(packet))) {
                                    // Unbounded mode ends when the packet reports its end.
                                    break;
                                }
                                Object[] addArgs = new Object[2];
                                addArgs[0] = itemList;
                                byte[] bytes = (byte[]) Packet.dispatch(new Object[]{packet}, -2026513306, 2026513309,
                                        System.identityHashCode(packet));
                                // The byte array is not wiped here; it becomes the backing array
                                // of the item's slice.
                                ByteSlice slice = new ByteSlice(bytes);
                                // Frame(34, slice) is the same construction that cases 21, 23 and
                                // 24 use for raw byte values.
                                addArgs[1] = new Frame(34, slice);
                                // Adds the new frame to the list; the return value is ignored.
                                ItemList.dispatch(addArgs, 1886135193, -1886135188, System.identityHashCode(itemList));
                                // The net step is one: the code adds 2, then computes -2 - ~i9,
                                // which is i9 - 1. Starting from 0 it gives 2, then 1.
                                i9 += 2;
                                i9 = -2 - ~i9;
                                branchState = (branchSeed + 37) % 128;
                            }
                            branchState = (-2 - ~(branchSeed + 122)) % 128;
                            break body;
                        }
                    // Case 3 writes a frame's bytes with writeFrameData and returns null.
                    case 3:
                        writeFrameData(args);
                        return result;
                    // Case 4 reads a frame through case 9, with HexCodec.HEX_DIGITS passed on to
                    // FrameCodec as the second argument.
                    case 4:
                        {
                            Object[] readArgs = new Object[2];
                            readArgs[0] = (Packet) args[0];
                            int seed = branchSeed;
                            int i6 = seed & 0x49;
                            branchState = (i6 + (seed ^ 0x49 | i6)) % 128;
                            readArgs[1] = HexCodec.HEX_DIGITS;
                            // 486366889 + -486366880 selects case 9.
                            result = (Frame) dispatch(readArgs, 486366889, -486366880, (int) System.currentTimeMillis());
                            int state = branchState;
                            int i7 = (state ^ 0x6c) + ((state & 0x6c) << 1) - 1;
                            branchSeed = i7 % 128;
                            if (i7 % 2 != 0) {
                                int i8 = 0 / 0;
                            }
                            return result;
                        }
                    // Case 5 converts the ByteWindow in args[1] to a long through case 7
                    // (toEpochValue) and writes that long to the packet in args[0]. It returns
                    // null through pending.
                    case 5:
                        {
                            pending = null;
                            Packet packet = (Packet) args[0];
                            ByteWindow date = (ByteWindow) args[1];
                            int i6 = branchSeed + 45;
                            branchState = i6 % 128;
                            if (i6 % 2 == 0) {
                                // The conversion runs while the argument array is being built, so
                                // a failed conversion leaves the packet untouched.
                                Packet.dispatch(new Object[]{packet,
                                        ((Long) dispatch(new Object[]{date}, 1949036319, -1949036312,
                                        (int) System.currentTimeMillis())).longValue()}, 1629570525, -1629570521,
                                        System.identityHashCode(packet));
                                throw null;
                            }
                            Packet.dispatch(new Object[]{packet,
                                    ((Long) dispatch(new Object[]{date}, 1949036319, -1949036312,
                                    (int) System.currentTimeMillis())).longValue()}, 1629570525, -1629570521,
                                    System.identityHashCode(packet));
                            break body;
                        }
                    // Case 6 writes an ItemList with writeItems.
                    case 6:
                        writeItems(args);
                        return result;
                    // Case 7 converts a ByteWindow to a Long with toEpochValue.
                    case 7:
                        return toEpochValue(args);
                    // Case 8 reads entries with readEntries.
                    case 8:
                        readEntries(args);
                        return result;
                    // Case 9 reads a byte array from the packet in args[0] and passes it, together
                    // with the byte array in args[1], to FrameCodec, which returns the Frame. The
                    // array that was read is wiped in finally, whether decoding succeeds or
                    // throws.
                    case 9:
                        {
                            Object[] packetArgs = new Object[1];
                            Packet packet = (Packet) (packetArgs[0] = (Packet) args[0]);
                            byte[] bytes = (byte[]) args[1];
                            branchSeed = (branchState + 77) % 128;
                            // This read uses a different packet selector than the one case 15 and
                            // readEntries use for raw byte arrays; case 24 uses the same one as
                            // here.
                            byte[] readBytes = (byte[]) Packet.dispatch(packetArgs, 487654460, -487654446, System.identityHashCode(packet));
                            try {
                                result = (Frame) FrameCodec.dispatch(new Object[]{readBytes, bytes}, -434187948, 434187970,
                                        (int) System.currentTimeMillis());
                            } finally {
                                ArrayWiper.wipe(new Object[]{readBytes}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                            }
                            int state = branchState;
                            int i6 = (state & 0x58) + (state | 0x58);
                            branchSeed = (~i6 + (i6 << 1)) % 128;
                            return result;
                        }
                    // Reads a long and turns it into a ByteWindow through case 18. Then builds a
                    // Frame from that date and the number in args[1].
                    case 10:
                        {
                            Object[] frameArgs = new Object[2];
                            Object[] dateArgs = new Object[1];
                            Object[] packetArgs = new Object[1];
                            Packet packet = (Packet) (packetArgs[0] = (Packet) args[0]);
                            // The int is taken before the packet is touched, so a non-Number
                            // args[1] fails with ClassCastException first.
                            int intValue = ((Number) args[1]).intValue();
                            branchSeed = (branchState + 79) % 128;
                            // Reads the long first, then converts it through case 18 (883399470 +
                            // -883399452).
                            dateArgs[0] = ((Long) Packet.dispatch(packetArgs, 1463030711, -1463030691, System.identityHashCode(packet)))
                                    .longValue();
                            frameArgs[0] = (ByteWindow) dispatch(dateArgs, 883399470, -883399452, (int) System.currentTimeMillis());
                            frameArgs[1] = intValue;
                            // The int is also passed as the last key of this FrameCodec call.
                            result = (Frame) FrameCodec.dispatch(frameArgs, -1661526683, 1661526700, intValue);
                            int seed = branchSeed;
                            int i6 = seed & 0x5d;
                            branchState = b_2.m((seed ^ 0x5d | i6) << 1, ~-((seed | 0x5d) & ~i6), 1, 128);
                            return result;
                        }
                    // Case 11 parses the byte array in args[0] into the ResponseBuilder in args[1]
                    // through the default case. A null array skips parsing, and the builder itself
                    // is returned through pending.
                    case 11:
                        {
                            byte[] bytes = (byte[]) args[0];
                            pending = (ResponseBuilder) args[1];
                            int state = branchState;
                            int i6 = (state ^ 0x67 | state & 0x67) << 1;
                            int i7 = -(state & ~0x67 | ~state & 0x67);
                            int i8 = (i6 & i7) + (i6 | i7);
                            branchSeed = i8 % 128;
                            if (i8 % 2 != 0) {
                                throw null;
                            }
                            if (bytes != null) {
                                Object[] parseArgs = new Object[2];
                                int length = bytes.length;
                                // Wraps the whole array, and the limit field is set to the array's
                                // length before the default case reads from it.
                                ByteBuffer2 input = new ByteBuffer2(bytes);
                                input.limit = length;
                                parseArgs[0] = input;
                                parseArgs[1] = pending;
                                // 1595797847 + -1595797847 is 0, which no case label matches, so
                                // the default case does the parsing.
                                decoded = (ResponseBuilder) dispatch(parseArgs, 1595797847, -1595797847, (int) System.currentTimeMillis());
                                int seed = branchSeed;
                                branchState = b_2.n(seed & 0x22, seed | 0x22, -1, 128);
                                return decoded;
                            }
                            int i9 = state & 0x37;
                            int i10 = -(-(state | 0x37));
                            branchSeed = (((i9 | i10) << 1) - (i9 ^ i10)) % 128;
                            break body;
                        }
                    // Case 12 gets a byte array from the frame in args[0] and writes it to the
                    // packet in args[1]. The array is wiped in finally after the write, on success
                    // and on failure alike, and the case returns null.
                    case 12:
                        {
                            Object[] frameArgs = new Object[1];
                            Frame frame = (Frame) (frameArgs[0] = (Frame) args[0]);
                            Packet packet = (Packet) args[1];
                            branchState = (branchSeed + 51) % 128;
                            byte[] bytes = (byte[]) Frame.execute(frameArgs, -384970317, 384970319, System.identityHashCode(frame));
                            try {
                                Packet.dispatch(new Object[]{packet, bytes}, -137529495, 137529505, System.identityHashCode(packet));
                            } finally {
                                ArrayWiper.wipe(new Object[]{bytes}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                            }
                            int seed = branchSeed;
                            int i6 = seed & 0x17;
                            int i7 = seed | 0x17;
                            int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
                            branchState = i8 % 128;
                            if (i8 % 2 == 0) {
                                throw null;
                            }
                            break;
                        }
                    // Case 13 works like case 12 but with another Frame selector, the same one
                    // decryptResponse uses to get a frame's bytes. The labeled block sends a
                    // failed write to a shared exit that wipes the array before rethrowing.
                    case 13:
                        {
                            Frame frame = (Frame) args[0];
                            Packet packet = (Packet) args[1];
                            int seed = branchSeed;
                            int i6 = ((seed | 0x49) << 1) - (seed ^ 0x49);
                            branchState = i6 % 128;
                            byte[] bytes;
                            Throwable e;
                            writeFailed: {
                                if (i6 % 2 != 0) {
                                    bytes = (byte[]) Frame.execute(new Object[]{frame}, 399849808, -399849801,
                                            System.identityHashCode(frame));
                                    try {
                                        Packet.dispatch(new Object[]{packet, bytes}, -137529495, 137529505, System.identityHashCode(packet));
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break writeFailed;
                                    }
                                    // On success the array is wiped after the write, and the case
                                    // then leaves the switch and returns null.
                                    ArrayWiper.wipe(new Object[]{bytes}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                                    int seed2 = branchSeed;
                                    int i7 = seed2 & 0x2d;
                                    branchState = b_2.m((seed2 | 0x2d) & ~i7, ~-(-(i7 << 1)), 1, 128);
                                    break;
                                }
                                bytes = (byte[]) Frame.execute(new Object[]{frame}, 399849808, -399849801,
                                        System.identityHashCode(frame));
                                try {
                                    Packet.dispatch(new Object[]{packet, bytes}, -137529495, 137529505, System.identityHashCode(packet));
                                } catch (Throwable e1) {
                                    e = e1;
                                    break writeFailed;
                                }
                                ArrayWiper.wipe(new Object[]{bytes}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                                throw null;
                            }
                            // Reached only from a failed write: the array is wiped before the
                            // original throwable is rethrown.
                            ArrayWiper.wipe(new Object[]{bytes}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                            throw e;
                        }
                    // Case 14 writes the frame's ByteSlice as backing array, offset and length,
                    // the same way writeItems writes each item, and returns null.
                    case 14:
                        {
                            Frame frame = (Frame) args[0];
                            Packet packet = (Packet) args[1];
                            int state = branchState;
                            int i6 = (state & ~0x11 | ~state & 0x11) + ((state & 0x11) << 1);
                            branchSeed = i6 % 128;
                            if (i6 % 2 == 0) {
                                Object[] sliceArgs = new Object[4];
                                sliceArgs[0] = packet;
                                ByteSlice slice = (ByteSlice) Frame.execute(new Object[]{frame}, -2013593147, 2013593158,
                                        System.identityHashCode(frame));
                                sliceArgs[1] = slice.data;
                                int offset = slice.offset;
                                sliceArgs[2] = offset;
                                sliceArgs[3] = slice.length;
                                Packet.dispatch(sliceArgs, 1032248430, -1032248424, offset);
                                int seed = branchSeed;
                                int i7 = seed | 0x71;
                                int i8 = i7 << 1;
                                int i9 = -(~(seed & 0x71) & i7);
                                branchState = (((i8 | i9) << 1) - (i9 ^ i8)) % 128;
                                break;
                            }
                            Object[] sliceArgs = new Object[4];
                            sliceArgs[0] = packet;
                            ByteSlice slice = (ByteSlice) Frame.execute(new Object[]{frame}, -2013593147, 2013593158, System.identityHashCode(frame));
                            sliceArgs[1] = slice.data;
                            int offset = slice.offset;
                            sliceArgs[2] = offset;
                            sliceArgs[3] = slice.length;
                            Packet.dispatch(sliceArgs, 1032248430, -1032248424, offset);
                            throw null;
                        }
                    // Reads a byte array and decodes a Frame from a JsonScanner over it, starting
                    // at 0. The array is wiped only if building the reader or decoding fails.
                    case 15:
                        {
                            Object[] frameArgs = new Object[2];
                            Object[] packetArgs = new Object[1];
                            // The packet is stored into packetArgs inside the last argument, which
                            // Java evaluates before the call reads packetArgs.
                            byte[] bytes = (byte[]) Packet.dispatch(packetArgs, -2026513306, 2026513309,
                                    System.identityHashCode(packetArgs[0] = (Packet) args[0]));
                            try {
                                frameArgs[0] = new JsonScanner(new ByteSlice(bytes));
                                frameArgs[1] = zero;
                                // Decoding starts at offset zero of the scanner. On success the
                                // array is left as it is, wrapped by the scanner's slice.
                                decoded = (Frame) FrameCodec.dispatch(frameArgs, 256383991, -256383983, 0);
                            } catch (Exception e) {
                                ArrayWiper.wipe(new Object[]{bytes}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                                throw e;
                            }
                            int state = branchState;
                            int i6 = state & 0x6d;
                            int i7 = i6 + (state ^ 0x6d | i6);
                            branchSeed = i7 % 128;
                            if (i7 % 2 != 0) {
                                throw null;
                            }
                            return decoded;
                        }
                    // Case 16 serializes the response through case 19, encrypts the bytes with the
                    // cipher in args[1], and decodes the encrypted bytes into a Frame. Both the
                    // plain array and the encrypted array are passed to the wiper on every exit.
                    case 16:
                        {
                            ResponseBuilder response = (ResponseBuilder) args[0];
                            ByteCipher cipher = (ByteCipher) args[1];
                            int seed = branchSeed;
                            int i6 = seed & 0x65;
                            int i7 = -(-(seed ^ 0x65 | i6));
                            branchState = (((i6 | i7) << 1) - (i7 ^ i6)) % 128;
                            byte[] plain;
                            byte[] sealed;
                            Throwable e;
                            decodeFailed: {
                                encryptFailed: {
                                    try {
                                        // -1594999657 + 1594999676 selects case 19.
                                        plain = (byte[]) dispatch(new Object[]{response}, -1594999657, 1594999676,
                                                (int) System.currentTimeMillis());
                                    } catch (Throwable e1) {
                                        e = e1;
                                        plain = null;
                                        // A failure before encryption completes leaves sealed set
                                        // to null just after this block, so only plain can hold
                                        // data at the shared exit.
                                        break encryptFailed;
                                    }
                                    try {
                                        sealed = cipher.encrypt(plain);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break encryptFailed;
                                    }
                                    try {
                                        decoded = (Frame) FrameCodec.dispatch(new Object[]{sealed}, 704886623, -704886619,
                                                (int) System.currentTimeMillis());
                                    } catch (Throwable e1) {
                                        e = e1;
                                        // A failure while decoding keeps sealed, so the shared
                                        // exit wipes it along with plain.
                                        break decodeFailed;
                                    }
                                    // The success path wipes the encrypted array and then the
                                    // plain one before returning the decoded frame.
                                    ArrayWiper.wipe(new Object[]{sealed}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                                    ArrayWiper.wipe(new Object[]{plain}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                                    int i8 = branchState + 24;
                                    int i9 = ~i8 + (i8 << 1);
                                    branchSeed = i9 % 128;
                                    if (i9 % 2 != 0) {
                                        int i10 = 36 / 0;
                                    }
                                    return decoded;
                                }
                                sealed = null;
                            }
                            ArrayWiper.wipe(new Object[]{sealed}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                            ArrayWiper.wipe(new Object[]{plain}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                            throw e;
                        }
                    // Case 17 writes the SortedEntryList in args[0] to the packet in args[1] as a
                    // count and then, for each entry, the key as a slice and the value through
                    // case 3 (1267109329 + -1267109326). A null list is written as a count of
                    // zero. The case returns null.
                    case 17:
                        {
                            SortedEntryList entryList = (SortedEntryList) args[0];
                            Packet packet = (Packet) args[1];
                            int seed = branchSeed;
                            branchState = (-2 - ~(seed + 102)) % 128;
                            if (entryList != null) {
                                int i6 = seed & 0x51;
                                branchState = (((seed | 0x51) & ~i6) + (i6 << 1)) % 128;
                                Object[] countArgs = new Object[2];
                                countArgs[0] = packet;
                                int intValue = ((Integer) SortedEntryList.dispatch(new Object[]{entryList}, -880888187, 880888210,
                                        System.identityHashCode(entryList))).intValue();
                                // The count comes from the list, and the same value bounds the
                                // loop.
                                countArgs[1] = intValue;
                                Packet.dispatch(countArgs, 563869920, -563869918, intValue);
                                // Two clock reads whose results are discarded; they do not affect
                                // what is written.
                                System.currentTimeMillis();
                                System.currentTimeMillis();
                                int i7 = 0;
                                while (i7 < intValue) {
                                    branchSeed = (branchState + 115) % 128;
                                    Object[] valueArgs = new Object[2];
                                    Object[] keyArgs = new Object[4];
                                    keyArgs[0] = packet;
                                    // Fetches the entry at index i7. entry.key is written as a raw
                                    // slice, and entry.value is written as a frame.
                                    CacheKey entry = (CacheKey) SortedEntryList.dispatch(new Object[]{entryList, i7}, -1841389388, 1841389429, i7);
                                    ByteSlice key = entry.key;
                                    keyArgs[1] = key.data;
                                    int offset = key.offset;
                                    keyArgs[2] = offset;
                                    keyArgs[3] = key.length;
                                    Packet.dispatch(keyArgs, 1032248430, -1032248424, offset);
                                    valueArgs[0] = entry.value;
                                    valueArgs[1] = packet;
                                    dispatch(valueArgs, 1267109329, -1267109326, (int) System.currentTimeMillis());
                                    // The index step is one, because (i7 & 1) + ((i7 ^ 1) | (i7 &
                                    // 1)) equals i7 + 1. For 0: 0 + 1 = 1. For 1: 1 + (0 | 1) = 2.
                                    int i8 = i7 & 1;
                                    i7 = i8 - ~(i7 ^ 1 | i8) - 1;
                                    int seed2 = branchSeed;
                                    int i9 = (seed2 | 0x51) << 1;
                                    int i10 = -(~seed2 & 0x51 | seed2 & ~0x51);
                                    branchState = ((i9 & i10) + (i10 | i9)) % 128;
                                }
                                branchSeed = (branchState + 51) % 128;
                                break;
                            }
                            // For a null list only a zero count is written.
                            Packet.dispatch(new Object[]{packet, zero}, 563869920, -563869918, 0);
                            int seed2 = branchSeed;
                            int i6 = seed2 & 0x59;
                            int i7 = seed2 | 0x59;
                            branchState = ((i6 ^ i7) + ((i7 & i6) << 1)) % 128;
                            break;
                        }
                    // Turns the long in args[0] into a ByteWindow. A date whose zoneOffset is
                    // zero is returned as converted. Otherwise the offset is cleared to 0, and the
                    // old value is passed to setFromMillis together with the date's long value.
                    case 18:
                        {
                            long longValue = ((Number) args[0]).longValue();
                            int seed = branchSeed;
                            int i6 = seed & 0x69;
                            int i7 = ((seed | 0x69) & ~i6) - ~(i6 << 1) - 1;
                            branchState = i7 % 128;
                            ByteWindow date;
                            noOffset: {
                                int j;
                                // Both branches convert the long the same way and read the zone
                                // offset.
                                if (i7 % 2 == 0) {
                                    date = (ByteWindow) CalendarConverter.dispatch(new Object[]{longValue}, 1979035046, -1979035046,
                                            (int) System.currentTimeMillis());
                                    j = date.zoneOffset;
                                    int i8 = 0 / 0;
                                    if (j == 0) {
                                        break noOffset;
                                    }
                                } else {
                                    date = (ByteWindow) CalendarConverter.dispatch(new Object[]{longValue}, 1979035046, -1979035046,
                                            (int) System.currentTimeMillis());
                                    j = date.zoneOffset;
                                    if (j == 0) {
                                        break noOffset;
                                    }
                                }
                                // The offset is cleared before ByteWindow.dispatch reads the
                                // date's long, so that read sees zoneOffset 0. The saved offset j
                                // is then passed to setFromMillis.
                                date.zoneOffset = 0;
                                date.setFromMillis(j, ((Long) ByteWindow.dispatch(new Object[]{date}, 1642595964, -1642595961,
                                        System.identityHashCode(date))).longValue());
                                int seed2 = branchSeed;
                                branchState = b_2.m(seed2 & 0x6d, ~(seed2 | 0x6d), 1, 128);
                            }
                            result = date;
                            int seed2 = branchSeed;
                            int i8 = seed2 ^ 0x19;
                            branchState = b_2.m((seed2 & 0x19 | i8) << 1, ~-i8, 1, 128);
                            return result;
                        }
                    // Case 19 serializes the Session in args[0] into a fresh SafeByteBuffer
                    // through case 20 and returns the buffer's bytes. The buffer gets a second
                    // call on every exit, as a try-with-resources close would. A failure in that
                    // call is added as suppressed to the original throwable, which is then
                    // rethrown. A null session returns null.
                    case 19:
                        {
                            Session session = (Session) args[0];
                            int state = branchState;
                            int i6 = state & 0x4d;
                            int i7 = state ^ 0x4d | i6;
                            int i8 = ((i6 ^ i7) + ((i7 & i6) << 1)) % 128;
                            branchSeed = i8;
                            if (session == null) {
                                int i9 = i8 & 0x19;
                                int i10 = ((i8 ^ 0x19 | i9) << 1) - (~i9 & (i8 | 0x19));
                                branchState = i10 % 128;
                                if (i10 % 2 == 0) {
                                    int i11 = 41 / 0;
                                }
                                break;
                            }
                            // Created here so that the release call below covers it on every path.
                            ByteBuffer2.SafeByteBuffer buffer = new ByteBuffer2.SafeByteBuffer(0, 0);
                            try {
                                // -1851998477 + 1851998497 selects case 20.
                                dispatch(new Object[]{session, buffer}, -1851998477, 1851998497, (int) System.currentTimeMillis());
                                result = (byte[]) ByteBuffer2.SafeByteBuffer.dispatch(new Object[]{buffer}, -198894882, 198894884,
                                        System.identityHashCode(buffer));
                            } catch (Throwable e) {
                                Throwable e1 = e;
                                try {
                                    throw e1;
                                } catch (Throwable e2) {
                                    Throwable e3 = e2;
                                    closeFailed: {
                                        try {
                                            ByteBuffer2.SafeByteBuffer.dispatch(new Object[]{buffer}, 1926565083, -1926565082,
                                                    System.identityHashCode(buffer));
                                        } catch (Throwable e4) {
                                            // A failure in the release call does not replace the
                                            // original error; it is attached to it instead.
                                            e1.addSuppressed(e4);
                                            break closeFailed;
                                        }
                                        int state2 = branchState;
                                        branchSeed = ((state2 ^ 5) + ((state2 & 5) << 1)) % 128;
                                    }
                                    throw e3;
                                }
                            }
                            // On the success path the buffer is released after its bytes were
                            // taken.
                            ByteBuffer2.SafeByteBuffer.dispatch(new Object[]{buffer}, 1926565083, -1926565082, System.identityHashCode(buffer));
                            int state2 = branchState;
                            int i9 = state2 & 0x29;
                            int i10 = (state2 | 0x29) & ~i9;
                            int i11 = -(-(i9 << 1));
                            int i12 = (i10 ^ i11) + ((i10 & i11) << 1);
                            branchSeed = i12 % 128;
                            if (i12 % 2 != 0) {
                                int i13 = 87 / 0;
                            }
                            return result;
                        }
                    // Case 20 writes the session through a Packet over the buffer in args[1] and
                    // returns null.
                    case 20:
                        {
                            Session session = (Session) args[0];
                            ByteBuffer2 buffer = (ByteBuffer2) args[1];
                            // A new Packet is built for each call and wraps the caller's buffer.
                            session.writeTo(new Packet(buffer));
                            int seed = branchSeed;
                            int i6 = seed & 0x33;
                            branchState = (((seed ^ 0x33 | i6) << 1) - ((seed | 0x33) & ~i6)) % 128;
                            break;
                        }
                    // Case 21 reads entries like readEntries, but each value is a raw byte array
                    // wrapped as Frame(34, slice) rather than being decoded through case 15. On a
                    // read failure the key array, if already read, is wiped before the error is
                    // rethrown. The case returns null.
                    case 21:
                        {
                            SortedEntryList entryList = (SortedEntryList) args[0];
                            Object[] packetArgs = new Object[1];
                            Packet packet = (Packet) args[1];
                            packetArgs[0] = packet;
                            branchState = (branchSeed + 79) % 128;
                            // Fails before reading anything when the list is null.
                            Objects.requireNonNull(entryList);
                            int intValue = ((Integer) Packet.dispatch(packetArgs, 977959144, -977959131, System.identityHashCode(packet)))
                                    .intValue();
                            branchState = (branchSeed + 67) % 128;
                            int i6 = 0;
                            while (true) {
                                if (intValue >= 0) {
                                    int seed = branchSeed;
                                    branchState = (seed + 101) % 128;
                                    if (i6 >= intValue) {
                                        break;
                                    }
                                    int i7 = (seed ^ 0x51 | seed & 0x51) << 1;
                                    int i8 = -(seed & ~0x51 | ~seed & 0x51);
                                    branchState = ((i7 & i8) + (i8 | i7)) % 128;
                                } else if ((Boolean) Packet.dispatch(new Object[]{packet}, -860104285, 860104301,
                                        System.identityHashCode(packet))) {
                                    break;
                                }
                                Exception e;
                                byte[] bytes;
                                readFailed: {
                                    Object[] putArgs;
                                    byte[] keyBytes;
                                    try {
                                        putArgs = new Object[3];
                                        putArgs[0] = entryList;
                                        keyBytes = (byte[]) Packet.dispatch(new Object[]{packet}, -2026513306, 2026513309,
                                                System.identityHashCode(packet));
                                    } catch (Exception e1) {
                                        // The key read failed, so there is nothing to wipe and
                                        // bytes is null.
                                        e = e1;
                                        bytes = null;
                                        break readFailed;
                                    }
                                    byte[] valueBytes;
                                    try {
                                        valueBytes = (byte[]) Packet.dispatch(new Object[]{packet}, -2026513306, 2026513309,
                                                System.identityHashCode(packet));
                                    } catch (Exception e1) {
                                        e = e1;
                                        // The value read failed, so the key array read just before
                                        // is wiped at the shared exit.
                                        bytes = keyBytes;
                                        break readFailed;
                                    }
                                    branchSeed = (branchState + 41) % 128;
                                    putArgs[1] = new ByteSlice(keyBytes);
                                    ByteSlice valueSlice = new ByteSlice(valueBytes);
                                    putArgs[2] = new Frame(34, valueSlice);
                                    // The previous value returned by the insert is not used.
                                    Frame previous = (Frame) SortedEntryList.dispatch(putArgs, -39539183, 39539194, System.identityHashCode(entryList));
                                    // The index step is one. i7 is i6 - 83, and adding 0x54 (84)
                                    // through the masks gives i6 + 1. For i6 = 0: i7 = -83, then
                                    // -83 + 84 = 1.
                                    int i7 = (i6 ^ 0xffffffae) + ((i6 & ~0x51) << 1) - 1;
                                    int i8 = i7 & 0x54;
                                    i6 = i8 - ~(i7 ^ 0x54 | i8) - 1;
                                    int seed = branchSeed;
                                    branchState = (-2 - ~((seed ^ 0x72) + ((seed & 0x72) << 1))) % 128;
                                    // continue skips the failure exit, which is reached only
                                    // through break readFailed.
                                    continue;
                                }
                                ArrayWiper.wipe(new Object[]{bytes}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                                throw e;
                            }
                            int state = branchState;
                            int i7 = state & ~3 | ~state & 3;
                            int i8 = (state & 3) << 1;
                            int i9 = ((i7 | i8) << 1) - (i8 ^ i7);
                            branchSeed = i9 % 128;
                            if (i9 % 2 != 0) {
                                throw null;
                            }
                            break;
                        }
                    // Case 22 writes the entry list as a count and then each key and each value as
                    // a data, offset and length slice, taking the value's slice from its Frame. A
                    // null list writes only a zero count. The case returns null.
                    case 22:
                        {
                            SortedEntryList entryList = (SortedEntryList) args[0];
                            Packet packet = (Packet) args[1];
                            int seed = branchSeed;
                            int i6 = seed ^ 0x73;
                            int i7 = (seed & 0x73) << 1;
                            int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
                            branchState = i8 % 128;
                            if (i8 % 2 == 0) {
                                throw null;
                            }
                            if (entryList != null) {
                                Object[] countArgs = new Object[2];
                                countArgs[0] = packet;
                                int intValue = ((Integer) SortedEntryList.dispatch(new Object[]{entryList}, -880888187, 880888210,
                                        System.identityHashCode(entryList))).intValue();
                                countArgs[1] = intValue;
                                Packet.dispatch(countArgs, 563869920, -563869918, intValue);
                                int seed2 = branchSeed;
                                int i9 = seed2 & 0x69;
                                int nextState = b_2.m((seed2 | 0x69) & ~i9, ~-(-(i9 << 1)), 1, 128);
                                while (true) {
                                    branchState = nextState;
                                    // i5, declared before the switch and still 0 here, is the loop
                                    // index.
                                    if (i5 >= intValue) {
                                        break;
                                    }
                                    int state = branchState;
                                    int i10 = state & ~0x3b | ~state & 0x3b;
                                    int i11 = (state & 0x3b) << 1;
                                    branchSeed = (((i10 | i11) << 1) - (i11 ^ i10)) % 128;
                                    Object[] valueArgs = new Object[4];
                                    Object[] keyArgs = new Object[4];
                                    keyArgs[0] = packet;
                                    Object[] frameArgs = new Object[1];
                                    // Fetches entry i5. Its value frame is turned into a ByteSlice
                                    // inside the argument list, where frameArgs[0] is assigned
                                    // before Frame.execute runs.
                                    CacheKey entry = (CacheKey) SortedEntryList.dispatch(new Object[]{entryList, i5}, -1841389388, 1841389429, i5);
                                    ByteSlice key = entry.key;
                                    ByteSlice valueSlice = (ByteSlice) Frame.execute(frameArgs, -2013593147, 2013593158,
                                            System.identityHashCode(frameArgs[0] = entry.value));
                                    keyArgs[1] = key.data;
                                    int offset = key.offset;
                                    keyArgs[2] = offset;
                                    keyArgs[3] = key.length;
                                    valueArgs[0] = packet;
                                    // Writes the key slice before the value slice, so each entry
                                    // appears key first.
                                    Packet.dispatch(keyArgs, 1032248430, -1032248424, offset);
                                    valueArgs[1] = valueSlice.data;
                                    int valueOffset = valueSlice.offset;
                                    valueArgs[2] = valueOffset;
                                    valueArgs[3] = valueSlice.length;
                                    Packet.dispatch(valueArgs, 1032248430, -1032248424, valueOffset);
                                    // The index step is one: the code adds 14, then adds
                                    // 0xfffffff3, which is -13. Starting from 0 it gives 14, then
                                    // 1.
                                    i5 += 14;
                                    i5 = ((i5 | 0xfffffff3) << 1) - (i5 ^ 0xfffffff3);
                                    int seed3 = branchSeed;
                                    nextState = b_2.o(seed3 & 0x32, seed3 | 0x32, 1, 128);
                                }
                                int seed3 = branchSeed;
                                branchState = ((seed3 & 0x29) + (seed3 | 0x29)) % 128;
                                return result;
                            }
                            Packet.dispatch(new Object[]{packet, zero}, 563869920, -563869918, 0);
                            int state = branchState;
                            int i9 = (state ^ 0xd) + ((state & 0xd) << 1);
                            branchSeed = i9 % 128;
                            if (i9 % 2 != 0) {
                                throw null;
                            }
                            return result;
                        }
                    // Case 23 reads a raw byte array and returns it as Frame(34, slice) through
                    // pending. The array is not wiped, because the frame's slice wraps it.
                    case 23:
                        {
                            Object[] packetArgs = new Object[1];
                            byte[] bytes = (byte[]) Packet.dispatch(packetArgs, -2026513306, 2026513309,
                                    System.identityHashCode(packetArgs[0] = (Packet) args[0]));
                            ByteSlice slice = new ByteSlice(bytes);
                            pending = new Frame(34, slice);
                            int state = branchState;
                            int i6 = state & 0x4d;
                            int i7 = (state | 0x4d) & ~i6;
                            int i8 = -(-(i6 << 1));
                            int i9 = (i7 ^ i8) + ((i7 & i8) << 1);
                            branchSeed = i9 % 128;
                            if (i9 % 2 != 0) {
                                throw null;
                            }
                            break body;
                        }
                    // Case 24 reads a byte array with the same selector as case 9, passes it
                    // through Base64Codec.process, and wraps the result as Frame(34, slice). The
                    // array that was read is wiped in finally; the processed array is kept by the
                    // frame.
                    case 24:
                        {
                            Object[] packetArgs = new Object[1];
                            byte[] bytes = (byte[]) Packet.dispatch(packetArgs, 487654460, -487654446,
                                    System.identityHashCode(packetArgs[0] = (Packet) args[0]));
                            try {
                                ByteSlice slice = new ByteSlice((byte[]) Base64Codec.process(new Object[]{bytes}, -215996433, 215996434,
                                        (int) System.currentTimeMillis()));
                                decoded = new Frame(34, slice);
                            } finally {
                                ArrayWiper.wipe(new Object[]{bytes}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                            }
                            int seed = branchSeed;
                            int i6 = ((seed | 0x4c) << 1) - (seed ^ 0x4c) - 1;
                            branchState = i6 % 128;
                            if (i6 % 2 == 0) {
                                throw null;
                            }
                            return decoded;
                        }
                    // The default case, reached with key sum 0 from case 11, reads the
                    // ResponseBuilder in args[1] from a Packet over the buffer in args[0]. It
                    // returns the builder from withResponse, built from a Frame that FrameCodec
                    // derives from the current value.
                    default:
                        {
                            ByteBuffer2 buffer = (ByteBuffer2) args[0];
                            ResponseBuilder response = (ResponseBuilder) args[1];
                            Packet packet = new Packet(buffer);
                            try {
                                // readFrom fills the builder from the packet before its value is
                                // read back with getValue.
                                response.readFrom(packet);
                                // The returned object is the builder from withResponse, carrying
                                // the Frame that FrameCodec derived from the value readFrom
                                // stored.
                                result = response.withResponse((Frame) FrameCodec.dispatch(new Object[]{response.getValue()}, -2142966815, 2142966831,
                                        (int) System.currentTimeMillis()));
                            } finally {
                                // Runs whether or not the first FrameCodec call succeeded, and
                                // receives whatever getValue() returns at that point.
                                FrameCodec.dispatch(new Object[]{response.getValue()}, 809134156, -809134143, (int) System.currentTimeMillis());
                            }
                            int state = branchState;
                            int i6 = state & ~0x65 | ~state & 0x65;
                            int i7 = -(-((state & 0x65) << 1));
                            int i8 = (i6 & i7) + (i7 | i6);
                            branchSeed = i8 % 128;
                            if (i8 % 2 != 0) {
                                int i9 = 19 / 0;
                            }
                            return result;
                        }
                }
                // Cases that leave the switch with a plain break end here and return null. These
                // include cases 12, 13, 14, 17, 20 and 21 on success, and case 19 for a null
                // session.
                return null;
            }
            // Reached only through break body. Cases 2 and 5 return null, case 11 with a null
            // array returns its builder, and case 23 returns the frame it read.
            result = pending;
            return result;
        } catch (Throwable thrown) {
            // Any throwable, checked or unchecked, leaves unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Converts the ByteWindow in args[0] to a long. A date with a zero zoneOffset is converted
     * directly. Any other date is converted through a copy, and that copy is released afterwards
     * on both the success and the failure path.
     */
    public static Long toEpochValue(Object[] args) {
        // A null date fails with NullPointerException at the first zoneOffset read.
        ByteWindow date = (ByteWindow) args[0];
        int i = branchState + 95;
        int i1 = i % 128;
        branchSeed = i1;
        int j;
        hasOffset: {
            // Both branches read the same offset; a non-zero offset leaves the labeled block and
            // takes the copy path.
            if (i % 2 != 0) {
                j = date.zoneOffset;
                int i2 = 73 / 0;
                if (j != 0) {
                    break hasOffset;
                }
            } else {
                j = date.zoneOffset;
                if (j != 0) {
                    break hasOffset;
                }
            }
            i1 += 8;
            int i2 = ~i1 + (i1 << 1);
            branchState = i2 % 128;
            long longValue;
            if (i2 % 2 == 0) {
                // With a zero offset the date is converted as it is, and there is no copy to
                // release.
                longValue = ((Long) CalendarConverter.dispatch(new Object[]{date}, 675919114, -675919113, (int) System.currentTimeMillis()))
                        .longValue();
                int i3 = 92 / 0;
            } else {
                longValue = ((Long) CalendarConverter.dispatch(new Object[]{date}, 675919114, -675919113, (int) System.currentTimeMillis()))
                        .longValue();
            }
            return longValue;
        }
        // Convert through a temporary copy that carries the offset
        ByteWindow copy = new ByteWindow(((Long) ByteWindow.dispatch(new Object[]{date}, 1642595964, -1642595961, System.identityHashCode(date)))
                .longValue(), 0);
        // The copy is built from the date's long with offset 0 and gets the saved offset only
        // inside the try, so the release below also covers that assignment.
        long longValue;
        try {
            copy.zoneOffset = j;
            longValue = ((Long) CalendarConverter.dispatch(new Object[]{copy}, 675919114, -675919113, (int) System.currentTimeMillis()))
                    .longValue();
        } catch (Throwable e) {
            // On failure the copy is released in finally. Any release error is attached to the
            // conversion error as suppressed, and the conversion error then propagates.
            try {
                throw e;
            } finally {
                closeFailed: {
                    try {
                        ByteWindow.dispatch(new Object[]{copy}, -1633181900, 1633181900, System.identityHashCode(copy));
                    } catch (Throwable e1) {
                        e.addSuppressed(e1);
                        break closeFailed;
                    }
                    int seed = branchSeed;
                    int i2 = seed & 0x2d;
                    int i3 = (seed | 0x2d) & ~i2;
                    int i4 = i2 << 1;
                    branchState = ((i3 ^ i4) + ((i3 & i4) << 1)) % 128;
                }
            }
        }
        // On the success path the copy is released once the long has been taken from it.
        ByteWindow.dispatch(new Object[]{copy}, -1633181900, 1633181900, System.identityHashCode(copy));
        int seed = branchSeed;
        int i2 = seed & 0xb;
        int i3 = ((seed | 0xb) & ~i2) - ~(i2 << 1) - 1;
        branchState = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return longValue;
    }

    /**
     * Decrypts the bytes of the Frame in args[0] with the ByteCipher in args[2], then parses the
     * plain bytes through case 11 into the builder that withResponse returns for the
     * ResponseBuilder in args[1] and a new, empty SortedEntryList. If the cipher returns null,
     * case 11 skips parsing and that builder comes back unfilled. Both the frame bytes and the
     * plain bytes are passed to the wiper in finally.
     */
    public static ResponseBuilder decryptResponse(Object[] args) {
        Frame frame = (Frame) args[0];
        ResponseBuilder response = (ResponseBuilder) args[1];
        ByteCipher cipher = (ByteCipher) args[2];
        // Both start as null so the finally block can run after a failure at any step; an array
        // not yet produced is still null there.
        byte[] plain = null;
        byte[] frameBytes = null;
        ResponseBuilder parsed;
        try {
            frameBytes = (byte[]) Frame.execute(new Object[]{frame}, 399849808, -399849801, System.identityHashCode(frame));
            plain = cipher.decrypt(frameBytes);
            // -1439478336 + 1439478347 selects case 11.
            parsed = (ResponseBuilder) dispatch(new Object[]{plain, response.withResponse(new SortedEntryList())}, -1439478336, 1439478347, (int) System.currentTimeMillis());
        } finally {
            ArrayWiper.wipe(new Object[]{plain}, 1149907167, -1149907166, (int) System.currentTimeMillis());
            ArrayWiper.wipe(new Object[]{frameBytes}, 1149907167, -1149907166, (int) System.currentTimeMillis());
        }
        int seed = branchSeed;
        int i = ((seed | 0x19) << 1) - (seed ^ 0x19);
        branchState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return parsed;
    }

    /**
     * Gets a byte array from the Frame in args[0] with its own Frame selector and writes it to the
     * Packet in args[1]. The array is wiped after the write on success, and before the rethrow on
     * failure. The clock arithmetic at the top only picks between two branches that make the same
     * Frame and Packet calls.
     */
    public static void writeFrameData(Object[] args) {
        try {
            Frame frame = (Frame) args[0];
            Packet packet = (Packet) args[1];
            int i = (int) System.currentTimeMillis();
            int i1 = -(-((0xf8a0324f ^ i | 0xf8a0324f & i) * -50));
            int i2 = 0xe3daeaef & i1;
            int i3 = (0xe3daeaef ^ i1 | i2) << 1;
            int i4 = -((i1 | 0xe3daeaef) & ~i2);
            int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
            int i6 = ~i;
            int i7 = 0xb7dfcdf1 & i6 | 0x4820320e & i;
            int i8 = i & 0xb7dfcdf1;
            int i9 = i8 & i7 | i7 ^ i8;
            int i10 = ~i9;
            int i11 = (i9 | i10) & i10;
            int i12 = 0xb3824dd1 & i6;
            int i13 = 0xb3824dd1 ^ i6 | i12;
            int i14 = i13 & 0xf8a0324f;
            int i15 = (i13 | 0xf8a0324f) & ~i14;
            int i16 = ~(i15 & i14 | i15 ^ i14);
            int i17 = i11 ^ i16;
            int i18 = i11 & i16;
            int i19 = -(-((i18 & i17 | i17 ^ i18) * 50));
            int i20 = (~i19 & i5 | ~i5 & i19) - ~-(-((i19 & i5) << 1)) - 1;
            int i21 = ~i12 & (0xb3824dd1 | i6);
            int i22 = ~(i21 & i12 | i21 ^ i12) | 0x45d8020;
            int i23 = i6 & 0xf8a0324f;
            int i24 = (0xf8a0324f | i6) & ~i23;
            int i25 = i24 & i23 | i24 ^ i23;
            int i26 = ~i25;
            int i27 = (i25 | i26) & i26;
            int i28 = i22 & i27;
            int i29 = -~(((i22 | i27) & ~i28 | i28) * 50);
            int i30 = (i20 & i29) + (i29 | i20);
            int i31 = ~i30 + (i30 << 1);
            int i32 = (int) System.currentTimeMillis();
            int i33 = 0x10c101a3 & i32 | i32 ^ 0x10c101a3;
            int i34 = i33 ^ 0x8a120814;
            int i35 = i33 & 0x8a120814;
            int i36 = (i35 & i34 | i34 ^ i35) * 376;
            int i37 = ((0xb5b070fe | i36) << 1) - (i36 ^ 0xb5b070fe);
            int i38 = ~i32 | 0x14c113e3;
            int i39 = ~i38;
            int i40 = (i38 | i39) & i39;
            int i41 = -~((i40 & 0x8a120814 | i40 ^ 0x8a120814) * -376);
            int i42 = ~(i32 | 0xeb3eec1c);
            int i43 = ~i42 & 0x71ede5ab | 0x8e121a54 & i42;
            int i44 = i42 & 0x71ede5ab;
            byte[] bytes;
            Throwable e;
            if (i31 <= -2 - ~(-2 - ~((i37 ^ i41) + ((i41 & i37) << 1)) - ~((i44 & i43 | i43 ^ i44) * 376))) {
                bytes = (byte[]) Frame.execute(new Object[]{frame}, -1852318684, 1852318698, System.identityHashCode(frame));
                try {
                    Packet.dispatch(new Object[]{packet, bytes}, 331485983, -331485965, System.identityHashCode(packet));
                } catch (Throwable e1) {
                    e = e1;
                    ArrayWiper.wipe(new Object[]{bytes}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                    throw e;
                }
                ArrayWiper.wipe(new Object[]{bytes}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                int i45 = 44 / 0;
                return;
            }
            // The main path fetches the bytes, writes them, then wipes them.
            bytes = (byte[]) Frame.execute(new Object[]{frame}, -1852318684, 1852318698, System.identityHashCode(frame));
            try {
                Packet.dispatch(new Object[]{packet, bytes}, 331485983, -331485965, System.identityHashCode(packet));
            } catch (Throwable e1) {
                e = e1;
                // A failed write still wipes the array before the original throwable is rethrown.
                ArrayWiper.wipe(new Object[]{bytes}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                throw e;
            }
            ArrayWiper.wipe(new Object[]{bytes}, 1149907167, -1149907166, (int) System.currentTimeMillis());
        } catch (Throwable thrown) {
            // Checked exceptions from the calls inside leave without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable itself is thrown. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
