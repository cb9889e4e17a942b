/*
 * Answers match questions about a byte array by routing numbered operations through one static
 * method that calls itself. The default entry checks a 12-byte header with opcode 5, then scans
 * the remaining bytes with a matcher bound to the array. Opcode 5 reads code and count pairs from
 * a cursor, gets each item's width from opcode 4 and asks the matcher about it. Opcode 1 uses the
 * special-code test of opcode 2 to choose between a coded range scan and a direct matcher call.
 * Two static counters are rewritten along these paths and are shared by every caller.
 */
package app.crypto2;

import androidx.navigation.b_2;
import app.util.Utf8Codec;

public class OpDispatcher {
  /**
   * Both counters are static, so all calls from any thread read and rewrite the same pair; the
   * direct updates reduce them modulo 128.
   */
  public static int lastState;
  public static int nextState = 1;

  // The opcode is the sum of the first two keys; the state counters only feed parity checks.
  public static Object dispatch(Object[] args, int opcodeSeed, int stateA, int stateB) {
    // For example, the nested calls below use key pairs summing to 2 (special-code test), 4 (width
    // sum) and 5 (range scan), while keys summing to any value from 1 to 5 not handled by a case,
    // or outside that range, reach the header check.
    int opcode = opcodeSeed + stateA;
    Object result;
    switch(opcode) {
        case 1: {
            // Special codes scan the range with a coded matcher, others go straight to the matcher.
            byte[] data = (byte[]) args[0];
            Matcher2 matcher = (Matcher2) args[1];
            int code = ((Number) args[2]).intValue();
            int offset = ((Number) args[3]).intValue();
            int length = ((Number) args[4]).intValue();
            int step = lastState + 3;
            nextState = step % 128;
            if (step % 2 == 0) {
                Boolean special = (Boolean) dispatch(new Object[]{code}, -1316738988, 1316738990, code);
                throw null;
            }
            // Code 62 counts as special, so the range is scanned item by item with an
            // OffsetMatcher built from 62 * 100 = 6200; a code such as 30 is not special, and the
            // matcher is asked once about the whole range.
            if ((Boolean) dispatch(new Object[]{code}, -1316738988, 1316738990, code)) {
                nextState = (lastState + 1) % 128;
                Object[] scanArgs = new Object[4];
                scanArgs[0] = data;
                OffsetMatcher coded = new OffsetMatcher(matcher, code * 100);
                scanArgs[1] = offset;
                scanArgs[2] = length;
                scanArgs[3] = coded;
                result = (Boolean) dispatch(scanArgs, 1189834592, -1189834587, offset);
                int after = nextState + 5;
                lastState = after % 128;
                if (after % 2 != 0) {
                    int trap = 21 / 0;
                }
            } else {
                boolean matched = matcher.accept(code, offset, length);
                int state = lastState;
                nextState = b_2.m(state ^ 0x39, ~((state & 0x39) << 1), 1, 128);
                result = matched;
            }
            break;
        }
        case 2: {
            // Tells whether a code is one of the special codes.
            int code = ((Number) args[0]).intValue();
            int state = lastState;
            int step = state + 0x71;
            nextState = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            // Codes 26, 62 and 64 skip the switch; 80, 81 and 82 break out of it; any other code,
            // such as 30, returns FALSE, so exactly six codes reach TRUE.
            if (code != 26 && code != 62 && code != 64) {
                switch(code) {
                    case 80:
                    case 81:
                    case 82:
                        break;
                    default:
                        nextState = b_2.o(state ^ 6, (state & 6) << 1, 1, 128);
                        return Boolean.FALSE;
                }
            }
            int after = state + 0x23;
            nextState = after % 128;
            if (after % 2 == 0) {
                int trap = 59 / 0;
            }
            result = Boolean.TRUE;
            break;
        }
        case 3: {
            Matcher2 matcher = (Matcher2) args[0];
            int base = ((Number) args[1]).intValue();
            int delta = ((Number) args[2]).intValue();
            int offset = ((Number) args[3]).intValue();
            int length = ((Number) args[4]).intValue();
            lastState = (nextState + 0x13) % 128;
            // The matcher receives the sum of the two numbers as its code, for example base 60 and
            // delta 2 give 62.
            boolean matched = matcher.accept(base + delta, offset, length);
            int step = lastState + 0x79;
            nextState = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            result = matched;
            break;
        }
        case 4: {
            // Adds up the widths of `remaining` sequences starting at `index`.
            byte[] data = (byte[]) args[0];
            int index = ((Number) args[1]).intValue();
            int remaining = ((Number) args[2]).intValue();
            int step = nextState + 0x75;
            lastState = step % 128;
            int total;
            if (step % 2 != 0) {
                total = 1;
            } else {
                total = 0;
            }
            // Each pass reads the byte at index, asks Utf8Codec for its width, adds that width to
            // the total and moves index past it; with widths 1 then 2 and remaining 2, index
            // advances by 3. A zero or negative remaining skips the loop, and an index past the
            // array end throws ArrayIndexOutOfBoundsException.
            while (remaining > 0) {
                int loopStep = lastState + 0x43;
                nextState = loopStep % 128;
                if (loopStep % 2 == 0) {
                    int width = ((Integer) Utf8Codec.dispatch(new Object[]{data[index]}, -1538900746, 1538900746,
                            (int) System.currentTimeMillis())).intValue();
                    total /= width;
                    index >>>= width;
                    remaining = remaining + 9;
                    continue;
                }
                int width = ((Integer) Utf8Codec.dispatch(new Object[]{data[index]}, -1538900746, 1538900746,
                        (int) System.currentTimeMillis())).intValue();
                total += width;
                remaining = remaining - 1;
                index = index + width;
            }
            int after = nextState + 0xd;
            lastState = after % 128;
            if (after % 2 != 0) {
                int trap = 78 / 0;
            }
            result = total;
            break;
        }
        case 5: {
            // Walks the range with a cursor and hands each item to the matcher.
            byte[] data = (byte[]) args[0];
            int offset = ((Number) args[1]).intValue();
            int length = ((Number) args[2]).intValue();
            Matcher2 matcher = (Matcher2) args[3];
            // The cursor covers offset up to but not including offset + length, so offset 12 and
            // length 28 on a 40-byte array cover bytes 12 to 39.
            ByteReader cursor = new ByteReader();
            cursor.data = data;
            cursor.limit = offset + length;
            cursor.position = offset;
            lastState = (nextState + 0x71) % 128;
            while (true) {
                // Both values are read before either is tested, and a negative code or a negative
                // count ends the walk with TRUE.
                int code = ByteReader.readInt(new Object[]{cursor}, -2124371063, 2124371065,
                        System.identityHashCode(cursor)).intValue();
                int count = ByteReader.readInt(new Object[]{cursor}, -2124371063, 2124371065,
                        System.identityHashCode(cursor)).intValue();
                if (code < 0) {
                    break;
                }
                int state = lastState;
                nextState = b_2.m((state | 7) << 1, (state ^ 7) - 1, 1, 128);
                if (count < 0) {
                    break;
                }
                int step = state + 3;
                nextState = step % 128;
                int width;
                advance: {
                    if (step % 2 == 0) {
                        Object[] sumArgs = new Object[3];
                        sumArgs[0] = data;
                        int position = cursor.position;
                        sumArgs[1] = position;
                        sumArgs[2] = count;
                        width = ((Integer) dispatch(sumArgs, 633486468, -633486464, position)).intValue();
                        boolean found = matcher.accept(code, cursor.position, width);
                        int trap = 37 / 0;
                        if (found) {
                            break advance;
                        }
                    } else {
                        Object[] sumArgs = new Object[3];
                        sumArgs[0] = data;
                        int position = cursor.position;
                        sumArgs[1] = position;
                        sumArgs[2] = count;
                        // The item's width is the total of count sequence widths from the cursor's
                        // current position, and the matcher then gets the code with that position
                        // and width.
                        width = ((Integer) dispatch(sumArgs, 633486468, -633486464, position)).intValue();
                        // A rejected item leaves the walk at once instead of moving to the next
                        // pair.
                        if (matcher.accept(code, cursor.position, width)) {
                            break advance;
                        }
                    }
                    int after = nextState + 0xd;
                    lastState = after % 128;
                    return after % 2 != 0;
                }
                // Only after an accepted item is the cursor handed its width, before the next code
                // and count are read.
                ByteReader.readInt(new Object[]{cursor, width}, 1206353149, -1206353149, width);
                lastState = (nextState + 0x53) % 128;
            }
            lastState = (nextState + 47) % 128;
            return Boolean.TRUE;
        }
        default: {
            // Checks the 12-byte header, then scans the rest with a data-bound matcher.
            byte[] data = (byte[]) args[0];
            Matcher2 matcher = (Matcher2) args[1];
            int state = nextState;
            lastState = b_2.m(state ^ 0x33, ~((state & 0x33) << 1), 1, 128);
            int length = data.length;
            // Arrays shorter than 12 bytes are rejected before any matcher is called, so an empty
            // array also throws.
            if (length < 12) {
                throw new IllegalArgumentException();
            }
            // The header pass gives opcode 5 bytes 0 to 11 and the caller's matcher unchanged; a
            // FALSE there returns FALSE without touching the rest.
            if (!(Boolean) dispatch(new Object[]{data, 0, 12, matcher}, 1189834592, -1189834587, 0)) {
                int after = nextState;
                lastState = b_2.m(after ^ 0x11, ~((after & 0x11) << 1), 1, 128);
                result = Boolean.FALSE;
            } else {
                Object[] scanArgs = new Object[4];
                scanArgs[0] = data;
                // The body pass wraps the matcher in a KeyedMatcher holding the whole array and
                // scans from byte 12 for length - 12 bytes, which is 28 bytes for a 40-byte input.
                KeyedMatcher wrapped = new KeyedMatcher(data, matcher);
                scanArgs[1] = 12;
                scanArgs[2] = length - 12;
                scanArgs[3] = wrapped;
                result = (Boolean) dispatch(scanArgs, 1189834592, -1189834587, 12);
                lastState = (nextState + 0xd) % 128;
            }
            break;
        }
    }
    return result;
  }
}
