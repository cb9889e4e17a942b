/*
 * Frame, an EntryTable subclass, routes all of its public overrides through one static dispatcher,
 * dispatch10. dispatch10 picks a case from its integer operands and then either calls the
 * inherited EntryTable behaviour or builds and reads Tag entries through helpers in app.crypto.
 * The store cases encode a number or take raw bytes, wrap them in a Tag keyed by an index and hand
 * that Tag to EntryTable. The read cases look an entry up and decode it or fall back to a default.
 * Each case also rewrites the static counters mark or cursor, which every Frame shares. Closeable
 * is a separate abstract base that pairs a Tracker binding with a count.
 */
package app.bytes;

import app.crypto.ByteCodec2;
import app.crypto.ByteStreamReader;
import app.crypto.Closeable2;
import app.util2.Utils;

public final class ByteCodec {
    public static final int zeroValue;

    static {
        zeroValue = 0;
        if (((99 << 1) - 99) % 2 == 0) {
            throw null;
        }
    }

    /**
     * Abstract Closeable2 base whose subclasses can be bound to a Tracker and report a count.
     * Neither constructor stores anything, and the marker argument is ignored.
     */
    public abstract static class Closeable implements Closeable2 {
        public abstract void bind(Tracker tracker);

        public abstract int count();

        public Closeable() {
        }

        public Closeable(int marker) {
        }
    }

    /**
     * EntryTable subclass whose public overrides all pass their arguments to dispatch10. The
     * dispatcher reaches inherited behaviour through the private super bridges at the end of the
     * class.
     */
    public static final class Frame extends EntryTable {
        /**
         * mark and cursor are static, so every Frame and every caller share them. Each dispatch10
         * case rewrites one or both of them with % 128, which keeps them between -127 and 127.
         * They hold no table data.
         */
        public static int mark = 1;
        public static int cursor;

        // Runs the operation selected from the three operands on the wrapped arguments.
        public static Object dispatch10(Object[] args, int op1, int op2, int op3) {
            // Stays null for the cases that only store, set a count or close. The other cases
            // overwrite it with the value they return.
            Object result = null;
            // The switch value works out to op1 + op2, and op3 never changes the case. For
            // example, findIndex passes 2072574443 and -2072574441, which gives 2 and selects case
            // 2. This is why callers can pass any int, such as an identity hash, as the third
            // operand.
            switch ((~(op1 | op3) | ~(op2 | ~op3)) * 627
                    + ((~(~op2 | op3) | op1) * -627 + ((op2 | op3 | ~op1) * -627 + (op2 * 628 + op1 * 628)))) {
                // Stores a long under an index. args holds the Frame, the index and a Number whose
                // long value is encoded.
                case 1:
                    {
                        Object[] storeArgs = new Object[3];
                        Frame frame = (Frame) (storeArgs[0] = (Frame) args[0]);
                        Object[] checkArgs = new Object[1];
                        int index = ((Number) args[1]).intValue();
                        long number = ((Number) args[2]).longValue();
                        int cur = cursor;
                        int common = cur & 0xd;
                        int either = -(-(cur ^ 0xd | common));
                        // The or/xor arithmetic reduces to cursor + 13, so a cursor of 120 gives
                        // mark = 133 % 128 = 5.
                        mark = (((common | either) << 1) - (either ^ common)) % 128;
                        frame.getClass();
                        checkArgs[0] = index;
                        EntryTable.dispatch(checkArgs, 1723902774, -1723902769, index);
                        Object[] encodeArgs = new Object[2];
                        // Asks ByteStreamReader for the byte length to use when encoding number.
                        // The next step passes that length to the encoder.
                        int size = ((Integer) ByteStreamReader.dispatch(new Object[]{number}, 697211013, -697211012,
                                (int) System.currentTimeMillis())).intValue();
                        encodeArgs[0] = number;
                        encodeArgs[1] = size;
                        // Encodes number into bytes through ByteCodec2, using the length computed
                        // just above.
                        byte[] bytes = (byte[]) ByteCodec2.dispatch(encodeArgs, 1343463021, -1343463004, size);
                        // Wraps the encoded bytes in a Tag keyed by the same index. storeArgs now
                        // holds the Frame, the index and the Tag, in that order.
                        Tag tag = new Tag(index, bytes);
                        storeArgs[1] = index;
                        storeArgs[2] = tag;
                        // Hands the Tag to EntryTable under the index. Case 5 and the default case
                        // use the same three-element argument shape for this store.
                        EntryTable.dispatch(storeArgs, 1674624356, -1674624352, index);
                        int tableCursor = EntryTable.cursor;
                        int flipped = tableCursor & ~0x25 | ~tableCursor & 0x25;
                        int carry = -(-((tableCursor & 0x25) << 1));
                        EntryTable.seed = (((flipped | carry) << 1) - (carry ^ flipped)) % 128;
                        int currentMark = mark;
                        // Reduces to mark + 55, taken modulo 128.
                        cursor = (((currentMark | 0x37) << 1) - (currentMark ^ 0x37)) % 128;
                        break;
                    }
                // Returns the inherited findIndex result for the given index. The findIndex
                // override reaches this case.
                case 2:
                    {
                        EntryTable table = (Frame) args[0];
                        int index = ((Number) args[1]).intValue();
                        int cur = cursor;
                        mark = androidx.navigation.b_2.o(cur ^ 0x46, (cur & 0x46) << 1, 1, 128);
                        int found = ((Frame) table).superFindIndex(index);
                        int latest = cursor;
                        int next = ((latest | 0x6b) << 1) - (latest ^ 0x6b);
                        mark = next % 128;
                        if (next % 2 == 0) {
                            int trap = 36 / 0;
                        }
                        result = found;
                        break;
                    }
                // Reads the int stored under an index and falls back to the caller's default when
                // no Tag is found. readBit reaches this case, so readBit(i, j) returns j when
                // nothing is stored under i.
                case 3:
                    {
                        Frame frame = (Frame) args[0];
                        int index = ((Number) args[1]).intValue();
                        int value = ((Number) args[2]).intValue();
                        int cur = cursor;
                        mark = androidx.navigation.b_2.o(cur & 0x7a, cur | 0x7a, 1, 128);
                        frame.getClass();
                        int next = -2 - ~(EntryTable.seed + 106);
                        EntryTable.cursor = next % 128;
                        if (next % 2 == 0) {
                            EntryTable.dispatch(new Object[]{index}, 1723902774, -1723902769, index);
                            Tag tag = (Tag) EntryTable.dispatch(new Object[]{frame, index}, 317615085, -317615084, index);
                            throw null;
                        }
                        EntryTable.dispatch(new Object[]{index}, 1723902774, -1723902769, index);
                        // Looks up the Tag for the index through EntryTable, passing the Frame and
                        // the index. A null result means nothing is stored there.
                        Tag tag = (Tag) EntryTable.dispatch(new Object[]{frame, index}, 317615085, -317615084, index);
                        int divisor;
                        if (tag == null) {
                            int sum = EntryTable.cursor + 53;
                            EntryTable.seed = sum % 128;
                            if (sum % 2 != 0) {
                                divisor = 50;
                                int trap = divisor / 0;
                            }
                        } else {
                            // Decodes the stored int from the Tag through Tag.dispatch, with the
                            // caller's default passed alongside it.
                            value = ((Integer) Tag.dispatch(new Object[]{tag, value}, -2076324710, 2076324714,
                                    value)).intValue();
                            int tableCursor = EntryTable.cursor;
                            int common = tableCursor & 0x6f;
                            int either = (tableCursor | 0x6f) & ~common;
                            int carry = common << 1;
                            int sum = (either & carry) + (either | carry);
                            EntryTable.seed = sum % 128;
                            if (sum % 2 != 0) {
                                divisor = 34;
                                int trap = divisor / 0;
                            }
                        }
                        int leftOr = 0xcd543eb ^ index | 0xcd543eb & index;
                        int leftNot = ~leftOr;
                        int leftTerm = -(-(((leftOr | leftNot) & leftNot) * 420));
                        int leftSum = (~leftTerm & 0x914f7f53 | 0x6eb080ac & leftTerm) - ~((leftTerm & 0x914f7f53) << 1) - 1;
                        int leftAnd = leftSum & 0xedb3b834;
                        int leftMix = 0xedb3b834 ^ leftSum | leftAnd;
                        int notIndex = ~index;
                        int indexAnd = notIndex & 0xcd543eb;
                        int indexXor = (0xcd543eb | notIndex) & ~indexAnd;
                        int indexOr = indexXor & indexAnd | indexXor ^ indexAnd;
                        int indexNot = ~indexOr;
                        int indexCleared = (indexOr | indexNot) & indexNot;
                        int left = (indexCleared & 0x4c54388 | 0x4c54388 ^ indexCleared) * 420
                                + (((leftAnd | leftMix) << 1) - (leftMix ^ leftAnd));
                        int rightOr = (notIndex | index) & notIndex | 0x64e80a79;
                        int rightNot = ~rightOr;
                        int rightCleared = (rightOr | rightNot) & rightNot;
                        int rightXor = 0x64360a25 ^ rightCleared;
                        int rightAnd = rightCleared & 0x64360a25;
                        int rightTerm = -(-((rightAnd & rightXor | rightXor ^ rightAnd) * -602));
                        int rightSum = (0x18d893b & rightTerm) + (rightTerm | 0x18d893b);
                        int highXor = 0x64e80a79 ^ index;
                        int highAnd = index & 0x64e80a79;
                        int highOr = highAnd & highXor | highXor ^ highAnd;
                        int highNot = ~highOr;
                        int highCleared = (highOr | highNot) & highNot;
                        int lowAnd = 0x160004 & highCleared;
                        int lowOr = (highCleared | 0x160004) & ~lowAnd | lowAnd;
                        int flipXor = notIndex ^ 0x9b17f586;
                        int flipAnd = 0x9b17f586 & notIndex;
                        int flipOr = flipAnd & flipXor | flipXor ^ flipAnd;
                        int flipNot = ~(flipOr & 0x64360a25 | flipOr ^ 0x64360a25);
                        int pairAnd = lowOr & flipNot;
                        int pairXor = (lowOr | flipNot) & ~pairAnd;
                        int pairTerm = -(-((pairXor & pairAnd | pairXor ^ pairAnd) * -301));
                        int partialAnd = rightSum & pairTerm;
                        int partial = partialAnd + (pairTerm ^ rightSum | partialAnd);
                        int tailXor = 0x9bc9f5da & notIndex | ~notIndex & 0x64360a25;
                        int tailAnd = notIndex & 0x64360a25;
                        int tailOr = tailXor & tailAnd | tailXor ^ tailAnd;
                        int tailNot = ~tailOr;
                        int tailTerm = ((tailOr | tailNot) & tailNot) * 301;
                        int shifted = (partial ^ tailTerm | partial & tailTerm) << 1;
                        int negated = -(tailTerm & ~partial | ~tailTerm & partial);
                        if (left <= (shifted ^ negated) + ((negated & shifted) << 1)) {
                            throw null;
                        }
                        // value is either the decoded int from the Tag or, when the lookup gave
                        // null, the default passed in args[2].
                        result = value;
                        break;
                    }
                // Returns the inherited hashCode. The hashCode override reaches this case.
                case 4:
                    {
                        EntryTable table = (Frame) args[0];
                        int currentMark = mark;
                        int common = currentMark & 0x59;
                        int either = currentMark ^ 0x59 | common;
                        // Reduces to mark + 89, so a mark of 50 gives cursor = 139 % 128 = 11.
                        int sum = (common ^ either) + ((either & common) << 1);
                        cursor = sum % 128;
                        int parity = sum % 2;
                        int hash = ((Frame) table).superHashCode();
                        if (parity != 0) {
                            int trap = 23 / 0;
                        }
                        result = hash;
                        break;
                    }
                // Stores a raw byte array under an index. A null array still performs the store,
                // but with a null Tag in place of a new one.
                case 5:
                    {
                        Frame frame = (Frame) args[0];
                        Object[] checkArgs = new Object[1];
                        int index = ((Number) args[1]).intValue();
                        byte[] bytes = (byte[]) args[2];
                        int cur = cursor;
                        int either = cur | 0x49;
                        int shifted = either << 1;
                        int negated = -(~(cur & 0x49) & either);
                        mark = ((shifted & negated) + (negated | shifted)) % 128;
                        frame.getClass();
                        int tableSeed = EntryTable.seed;
                        EntryTable.cursor = Utils.modularOffset((tableSeed | 6) << 1, tableSeed ^ 6, -1, 128);
                        checkArgs[0] = index;
                        EntryTable.dispatch(checkArgs, 1723902774, -1723902769, index);
                        Tag tag;
                        if (bytes == null) {
                            int sum = EntryTable.seed + 51;
                            int reduced = sum % 128;
                            EntryTable.cursor = reduced;
                            if (sum % 2 == 0) {
                                int trap = 71 / 0;
                            }
                            reduced += 70;
                            EntryTable.seed = (-2 - (0xffffffff ^ reduced)) % 128;
                            tag = null;
                        } else {
                            tag = new Tag(index, bytes);
                            int tableCursor = EntryTable.cursor;
                            EntryTable.seed = (((tableCursor | 0x5d) << 1) - (tableCursor ^ 0x5d)) % 128;
                        }
                        // Uses the same three-element store shape as case 1: the Frame, the index
                        // and the Tag, which may be null here.
                        EntryTable.dispatch(new Object[]{frame, index, tag}, 1674624356, -1674624352, index);
                        int latestSeed = EntryTable.seed;
                        int common = latestSeed & 0x19;
                        int total = common - ~(latestSeed ^ 0x19 | common) - 1;
                        EntryTable.cursor = total % 128;
                        if (total % 2 == 0) {
                            int trap = 82 / 0;
                        }
                        int currentMark = mark;
                        cursor = androidx.navigation.b_2.m(currentMark & ~0x57 | ~currentMark & 0x57,
                                ~((currentMark & 0x57) << 1), 1, 128);
                        break;
                    }
                // Produces a byte array for the Frame. When the flag read from the table is not 1,
                // it takes the bytes stored under index 4, or eight zero bytes if those are null.
                // Otherwise it asks EntryTable for the Frame's bytes.
                case 6:
                    {
                        Frame frame = (Frame) args[0];
                        int cur = cursor;
                        int common = cur & 0x43;
                        int shifted = (cur ^ 0x43 | common) << 1;
                        int negated = -((cur | 0x43) & ~common);
                        mark = ((shifted & negated) + (negated | shifted)) % 128;
                        frame.getClass();
                        int tableSeed = EntryTable.seed;
                        int next = -2 - (0xffffffff ^ ((tableSeed | 4) << 1) - (tableSeed ^ 4));
                        EntryTable.cursor = next % 128;
                        // The parity of next decides which flag is read. An even value reads index
                        // 15 with default 1, so a missing flag counts as 1 and leads to the
                        // EntryTable branch. An odd value reads index 14 with default 0, so a
                        // missing flag leads to the index 4 branch.
                        if (next % 2 == 0 ? frame.readBit(15, 1) != 1 : frame.readBit(14, 0) != 1) {
                            // The operands sum to 8, so this re-enters dispatch10 at case 8 and
                            // reads the bytes stored under index 4.
                            result = (byte[]) dispatch10(new Object[]{frame, 4}, -7819988, 7819996, 4);
                            if (result != null) {
                                int tableCursor = EntryTable.cursor;
                                int flipped = tableCursor ^ 0x79;
                                int sum = ((tableCursor & 0x79 | flipped) << 1) - flipped;
                                EntryTable.seed = sum % 128;
                                if (sum % 2 != 0) {
                                    throw null;
                                }
                            } else {
                                // Uses an eight-byte zero array as the fallback, so this branch
                                // does not return null.
                                result = new byte[8];
                                int tableCursor = EntryTable.cursor;
                                int overlap = tableCursor & 0x6f;
                                int sum = ((tableCursor | 0x6f) & ~overlap) + (overlap << 1);
                                EntryTable.seed = sum % 128;
                                if (sum % 2 != 0) {
                                    int trap = 85 / 0;
                                }
                            }
                        } else {
                            // Asks EntryTable for the Frame's bytes, with the Frame as the only
                            // argument.
                            result = (byte[]) EntryTable.dispatch(new Object[]{frame}, 2018331080, -2018331078,
                                    System.identityHashCode(frame));
                            int tableCursor = EntryTable.cursor;
                            EntryTable.seed = (((tableCursor | 0x33) << 1) - (tableCursor ^ 0x33)) % 128;
                        }
                        int total = cursor + 79;
                        mark = total % 128;
                        if (total % 2 == 0) {
                            throw null;
                        }
                        break;
                    }
                // Returns the inherited deepCopy cast to Frame. The cast means the inherited copy
                // must be a Frame. Cases 9 and 11 both end up here.
                case 7:
                    {
                        EntryTable table = (Frame) args[0];
                        int sum = cursor + 52;
                        // ~sum + (sum << 1) equals sum - 1, so mark becomes (cursor + 51) % 128.
                        mark = (~sum + (sum << 1)) % 128;
                        result = (Frame) ((Frame) table).superDeepCopy();
                        int cur = cursor;
                        mark = ((cur ^ 0x4d) + ((cur & 0x4d) << 1)) % 128;
                        break;
                    }
                // Returns the inherited getBytes result for the index. Case 6 uses this case to
                // read index 4.
                case 8:
                    {
                        EntryTable table = (Frame) args[0];
                        int index = ((Number) args[1]).intValue();
                        int cur = cursor;
                        int common = cur & 0x7b;
                        int either = -(-(cur ^ 0x7b | common));
                        // Reduces to cursor + 123, so a cursor of 10 gives mark = 133 % 128 = 5.
                        int sum = (common ^ either) + ((either & common) << 1);
                        mark = sum % 128;
                        if (sum % 2 == 0) {
                            ((Frame) table).superGetBytes(index);
                            throw null;
                        }
                        result = ((Frame) table).superGetBytes(index);
                        break;
                    }
                // The deepCopy override reaches this case. It forwards the Frame to case 7 and
                // returns the copy that case 7 makes.
                case 9:
                    {
                        Object[] copyArgs = new Object[1];
                        Frame frame = (Frame) (copyArgs[0] = (Frame) args[0]);
                        int cur = cursor;
                        int shifted = (cur | 0x35) << 1;
                        int negated = -(cur ^ 0x35);
                        mark = ((shifted ^ negated) + ((negated & shifted) << 1)) % 128;
                        // The operands sum to 7, which selects case 7, the inherited deepCopy.
                        result = (Frame) dispatch10(copyArgs, -301983749, 301983756, System.identityHashCode(frame));
                        int currentMark = mark;
                        int sum = (currentMark & ~0x2d | ~currentMark & 0x2d) + ((currentMark & 0x2d) << 1);
                        cursor = sum % 128;
                        if (sum % 2 != 0) {
                            int trap = 2 / 0;
                        }
                        break;
                    }
                // Runs the inherited close. The close override reaches this case, and no value is
                // returned.
                case 10:
                    {
                        EntryTable table = (Frame) args[0];
                        int cur = cursor;
                        // Reduces to cursor + 15, taken modulo 128.
                        int sum = (cur ^ 0xf) + ((cur & 0xf) << 1);
                        mark = sum % 128;
                        int parity = sum % 2;
                        ((Frame) table).superClose();
                        if (parity == 0) {
                            throw null;
                        }
                        break;
                    }
                // The clone override reaches this case. Like case 9, it returns the case 7 deep
                // copy, so clone produces a Frame made by EntryTable.deepCopy rather than
                // Object.clone.
                case 11:
                    {
                        Object[] copyArgs = new Object[1];
                        Frame frame = (Frame) (copyArgs[0] = (Frame) args[0]);
                        int cur = cursor;
                        int sum = ((cur | 0x34) << 1) - (cur ^ 0x34);
                        mark = (~sum + (sum << 1)) % 128;
                        result = (Frame) dispatch10(copyArgs, -301983749, 301983756, System.identityHashCode(frame));
                        int latest = cursor;
                        int common = latest & 0x57;
                        int total = common + (latest ^ 0x57 | common);
                        mark = total % 128;
                        if (total % 2 == 0) {
                            throw null;
                        }
                        break;
                    }
                // Stores a String under an index through the table's put and returns nothing.
                case 12:
                    {
                        EntryTable table = (Frame) args[0];
                        int index = ((Number) args[1]).intValue();
                        String text = (String) args[2];
                        int sum = mark + 124;
                        // ~sum + (sum << 1) equals sum - 1, so cursor becomes (mark + 123) % 128.
                        int next = ~sum + (sum << 1);
                        cursor = next % 128;
                        int parity = next % 2;
                        table.put(index, text);
                        if (parity != 0) {
                            throw null;
                        }
                        break;
                    }
                // Returns the inherited equals result for args[1], which may be any object. The
                // equals override reaches this case.
                case 13:
                    {
                        EntryTable table = (Frame) args[0];
                        Object other = args[1];
                        int cur = cursor;
                        int common = cur & 0x4d;
                        int sum = common - ~(cur ^ 0x4d | common) - 1;
                        mark = sum % 128;
                        if (sum % 2 == 0) {
                            ((Frame) table).superEquals(other);
                            throw null;
                        }
                        // The result is boxed as a Boolean, and the equals override unboxes it
                        // again.
                        boolean equal = ((Frame) table).superEquals(other);
                        int currentMark = mark;
                        int partial = (currentMark & 0x68) + (currentMark | 0x68);
                        int next = ~partial + (partial << 1);
                        cursor = next % 128;
                        if (next % 2 != 0) {
                            throw null;
                        }
                        result = equal;
                        break;
                    }
                // Parses a byte array into the table and returns the int that parse reports.
                case 14:
                    {
                        EntryTable table = (Frame) args[0];
                        byte[] bytes = (byte[]) args[1];
                        int currentMark = mark;
                        int flipped = currentMark ^ 0x4b;
                        int carry = -(-((currentMark & 0x4b) << 1));
                        // Reduces to mark + 75, so a mark of 60 gives cursor = 135 % 128 = 7.
                        int sum = ((flipped | carry) << 1) - (carry ^ flipped);
                        cursor = sum % 128;
                        int parity = sum % 2;
                        int parsed = table.parse(bytes);
                        if (parity != 0) {
                            int trap = 15 / 0;
                        }
                        int latestMark = mark;
                        int common = latestMark & 0x53;
                        int either = -(-(latestMark ^ 0x53 | common));
                        cursor = (((common | either) << 1) - (either ^ common)) % 128;
                        result = parsed;
                        break;
                    }
                // Applies the inherited setCount. The setCount override reaches this case, and no
                // value is returned.
                case 15:
                    {
                        EntryTable table = (Frame) args[0];
                        int count = ((Number) args[1]).intValue();
                        int cur = cursor;
                        int flipped = cur & ~0x4d | ~cur & 0x4d;
                        int carry = (cur & 0x4d) << 1;
                        mark = (((flipped | carry) << 1) - (carry ^ flipped)) % 128;
                        ((Frame) table).superSetCount(count);
                        int latest = cursor;
                        int common = latest & 0x4b;
                        int either = -(-(latest ^ 0x4b | common));
                        int sum = (common & either) + (either | common);
                        mark = sum % 128;
                        if (sum % 2 == 0) {
                            throw null;
                        }
                        break;
                    }
                // Stores an int. The seek override reaches this case because its operands sum to
                // 0, so seek(i, j) stores j as an encoded Tag under i. That is the entry
                // readBit(i, ...) looks up later.
                default:
                    {
                        Object[] storeArgs = new Object[3];
                        Frame frame = (Frame) (storeArgs[0] = (Frame) args[0]);
                        Object[] checkArgs = new Object[1];
                        int index = ((Number) args[1]).intValue();
                        int value = ((Number) args[2]).intValue();
                        int currentMark = mark;
                        // The or/xor terms reduce to mark + 23, taken modulo 128.
                        cursor = (((currentMark ^ 0x17 | currentMark & 0x17) << 1)
                                - (0x17 & ~currentMark | currentMark & ~0x17)) % 128;
                        frame.getClass();
                        checkArgs[0] = index;
                        EntryTable.dispatch(checkArgs, 1723902774, -1723902769, index);
                        Object[] encodeArgs = new Object[2];
                        // Computes the encoded length from the int value. The int is then encoded
                        // with ByteCodec2 and stored through the same Tag path that case 1 uses
                        // for a long.
                        int size = ((Integer) ByteStreamReader.dispatch(new Object[]{value}, 1363653449, -1363653446, value))
                                .intValue();
                        encodeArgs[0] = value;
                        encodeArgs[1] = size;
                        byte[] bytes = (byte[]) ByteCodec2.dispatch(encodeArgs, 910040920, -910040900, value);
                        Tag tag = new Tag(index, bytes);
                        storeArgs[1] = index;
                        storeArgs[2] = tag;
                        EntryTable.dispatch(storeArgs, 1674624356, -1674624352, index);
                        int tableCursor = EntryTable.cursor;
                        int common = tableCursor & 0x65;
                        int either = -(-(tableCursor | 0x65));
                        // Adds the common and either terms, which reduces to EntryTable.cursor +
                        // 101. For example, 30 gives 131 % 128 = 3.
                        EntryTable.seed = ((common & either) + (either | common)) % 128;
                        int latestMark = mark;
                        int low = latestMark & 0xf;
                        int high = -(-(latestMark | 0xf));
                        cursor = ((low & high) + (high | low)) % 128;
                        break;
                    }
            }
            // Every case breaks to this single return, so a case that does not set result returns
            // null.
            return result;
        }

        @Override
        public final Object clone() {
            // The operands sum to 11, which selects case 11 and its deep copy. The identity hash
            // in the third slot does not affect the case.
            return dispatch10(new Object[]{this}, -300390815, 300390826, System.identityHashCode(this));
        }

        @Override
        public final void setCount(int i) {
            // The operands sum to 15, which selects case 15 and the inherited setCount.
            dispatch10(new Object[]{this, Integer.valueOf(i)}, -40108289, 40108304, Integer.valueOf(i));
        }

        @Override
        public final void close() {
            // The operands sum to 10, which selects case 10 and the inherited close.
            dispatch10(new Object[]{this}, -408573212, 408573222, System.identityHashCode(this));
        }

        @Override
        public final EntryTable deepCopy() {
            // The operands sum to 9, which selects case 9. That case forwards to the deepCopy in
            // case 7.
            return (EntryTable) dispatch10(new Object[]{this}, 324063537, -324063528, System.identityHashCode(this));
        }

        public final void seek(int i, int j) {
            // The operands sum to 0, which selects the default case. It stores j as an encoded int
            // under index i.
            dispatch10(new Object[]{this, i, j}, 2126543137, -2126543137, i);
        }

        public final int readBit(int i, int j) {
            // The operands sum to 3, which selects case 3. The call returns the int stored under
            // i, or j when nothing is stored there.
            return ((Integer) dispatch10(new Object[]{this, Integer.valueOf(i), Integer.valueOf(j)}, -979319627, 979319630, Integer.valueOf(i))).intValue();
        }

        public Frame() {
        }

        /**
         * The marker is ignored. Envelope uses this constructor for its default Frame.
         */
        public Frame(int marker) {
        }

        @Override
        public final boolean equals(Object obj) {
            // The operands sum to 13, which selects case 13 and the inherited equals.
            return ((Boolean) dispatch10(new Object[]{this, obj}, 1984961596, -1984961583, System.identityHashCode(this))).booleanValue();
        }

        @Override
        public final int findIndex(int i) {
            // The operands sum to 2, which selects case 2 and the inherited findIndex.
            return ((Integer) dispatch10(new Object[]{this, Integer.valueOf(i)}, 2072574443, -2072574441, Integer.valueOf(i))).intValue();
        }

        @Override
        public final int hashCode() {
            // The operands sum to 4, which selects case 4 and the inherited hashCode.
            return ((Integer) dispatch10(new Object[]{this}, -584078746, 584078750, System.identityHashCode(this))).intValue();
        }

        // Give the static dispatcher access to the inherited implementations.
        private int superFindIndex(int index) {
            // These bridges must call super. The public overrides route back into dispatch10, so
            // calling them here would select the same case again and recurse without end.
            return super.findIndex(index);
        }

        private int superHashCode() {
            return super.hashCode();
        }

        private EntryTable superDeepCopy() {
            return super.deepCopy();
        }

        private byte[] superGetBytes(int index) {
            return super.getBytes(index);
        }

        private void superClose() {
            super.close();
        }

        private boolean superEquals(Object other) {
            return super.equals(other);
        }

        private void superSetCount(int count) {
            super.setCount(count);
        }
    }
}
