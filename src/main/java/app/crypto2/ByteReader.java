/*
 * Reads ASCII decimal digits from data, advancing position up to the exclusive bound limit. The
 * selector sum picks the operation: 1 reads one digit, 2 reads two digits and combines them, and
 * any other sum skips ahead. The two-digit operation works by calling readInt recursively with a
 * selector pair summing to 1. The static counters are shared by all readers and calls.
 */
package app.crypto2;

import androidx.navigation.b_2;

/**
 * Cursor over a byte array of ASCII decimal digits: reads one digit, reads a two-digit number
 * or skips ahead, depending on the selector passed to {@link #readInt}.
 */
public final class ByteReader {
    // Opaque counters that only steer the control flow.
    public static int primaryCounter;
    public static int secondaryCounter = 1;
    /**
     * Digits are stored as raw ASCII bytes, so '0' is 48 and '9' is 57.
     */
    public byte[] data;
    /**
     * This is an exclusive upper bound: a read at or past it returns -1 instead of indexing data.
     */
    public int limit;
    /**
     * This index is advanced by one for each digit read, or by the skip count, and is never
     * compared with data.length.
     */
    public int position;

    /**
     * Every branch returns an Integer, except the skip branch, which returns null.
     */
    public static Integer readInt(Object[] args, int selectorLow, int selectorHigh, int salt) {
        int invertedSalt = ~salt;
        // A truth table over one bit of each input gives 0,1,1,2 whatever the salt bit is. So
        // operation is selectorLow + selectorHigh and salt has no effect; for example, -2060198996
        // + 2060198997 = 1.
        int operation = (~(~selectorLow | selectorHigh) | ~(selectorHigh | invertedSalt)) * 560
                + (~(salt | (~selectorHigh | selectorLow)) * -560 + (~(invertedSalt | selectorLow) * -560 + (selectorHigh * 561 + selectorLow * -559)));
        Integer result = null;
        if (operation == 1) {
            // Single digit; -1 at the end of the data.
            ByteReader reader = (ByteReader) args[0];
            int counter = secondaryCounter;
            int step = counter + 15;
            primaryCounter = step % 128;
            int pos;
            bounds: {
                if (step % 2 != 0) {
                    pos = reader.position;
                    int trap = 41 / 0;
                    if (pos < reader.limit) {
                        break bounds;
                    }
                } else {
                    pos = reader.position;
                    if (pos < reader.limit) {
                        break bounds;
                    }
                }
                counter += 116;
                int next = ~counter + (counter << 1);
                primaryCounter = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return -1;
            }
            // The byte is read before position moves, so an exception below leaves position on the
            // offending byte.
            byte current = reader.data[pos];
            int unsigned = current & 0xff;
            // Bytes below '0' fall through to the NumberFormatException, whose message is the
            // unchanged position.
            if (unsigned >= 48) {
                int masked = counter & 0x1b;
                int next = ((counter | 0x1b) & ~masked) - ~(masked << 1) - 1;
                primaryCounter = next % 128;
                if (next % 2 != 0 ? unsigned <= 82 : unsigned <= 57) {
                    System.identityHashCode(reader);
                    int term1 = pos * -676;
                    int term2 = 0x2a6 & term1;
                    int term3 = -(-(term1 ^ 0x2a6 | term2));
                    int term4 = (term2 & term3) + (term3 | term2);
                    int term5 = term4 & ~0x549;
                    int term6 = term5 + (term4 ^ 0xfffffab6 | term5);
                    int notPos = ~pos;
                    int term7 = notPos & 1;
                    int term8 = ~notPos & ~1 | term7;
                    int term9 = ~1 & notPos;
                    int term10 = -(-((term8 & term9 | term8 ^ term9) * -677));
                    int term11 = term6 & term10;
                    // The expression reduces to pos + 1. At pos 0 the terms reduce to 1 - (-1) - 1
                    // = 1.
                    reader.position = ((term6 ^ term10 | term11) << 1) - ~-((term6 | term10) & ~term11) - 1 - ~-(-(~(notPos ^ 1 | term7) * 677)) - 1;
                    // Adding 0xffffffd0, which is -48, makes this unsigned - 48. For '7' (0x37)
                    // that is 0x10 + (-9) = 7.
                    int digit = (current & 0xd0) + (unsigned | 0xffffffd0);
                    int after = primaryCounter;
                    int finish = (after ^ 0x69) + ((after & 0x69) << 1);
                    secondaryCounter = finish % 128;
                    if (finish % 2 == 0) {
                        int trap = 75 / 0;
                    }
                    return digit;
                }
            }
            throw new NumberFormatException("" + reader.position);
        }
        if (operation != 2) {
            // Skip: moves the position forward by args[1].
            ByteReader reader = (ByteReader) args[0];
            // The count may be any Number and is truncated to int; a negative count moves position
            // backwards.
            int count = ((Number) args[1]).intValue();
            int counter = primaryCounter;
            int step = b_2.m(counter & ~0x31 | ~counter & 0x31, ~-(-((counter & 0x31) << 1)), 1, 128);
            secondaryCounter = step;
            int pos = reader.position;
            int term1 = count * 934 - ~-(-(pos * -932)) - 1;
            int notPos = ~pos;
            int notCount = ~count;
            int term2 = ~notCount;
            int term3 = notPos ^ term2;
            int term4 = term2 & notPos;
            int term5 = -(-((term4 & term3 | term3 ^ term4) * -933));
            int term6 = term1 & term5;
            int term7 = (term1 | term5) & ~term6;
            int term8 = -(-(term6 << 1));
            int term9 = notPos & (notPos | pos);
            int term10 = (notCount | count) & notCount;
            int term11 = ~term10 & term9 | ~term9 & term10;
            int term12 = term10 & term9;
            int term13 = ~(term12 & term11 | term11 ^ term12);
            int term14 = ~(term9 & count | term9 ^ count);
            int term15 = ~term14 & term13 | ~term13 & term14;
            int term16 = term14 & term13;
            int term17 = ((term7 | term8) << 1) - (term7 ^ term8) - ~-(-((term16 & term15 | term15 ^ term16) * 933)) - 1;
            int term18 = count & pos;
            int term19 = (count | pos) & ~term18;
            int term20 = ~(term19 & term18 | term19 ^ term18) * 933;
            int term21 = term17 ^ term20;
            int term22 = (term20 & term17 | term21) << 1;
            int term23 = -term21;
            // This adds count to position without checking it against limit, so later digit reads
            // simply return -1 once the position passes limit.
            reader.position = (term22 ^ term23) + ((term22 & term23) << 1);
            int masked = step & 0x25;
            int merged = step ^ 0x25 | masked;
            int finish = (masked & merged) + (masked | merged);
            primaryCounter = finish % 128;
            if (finish % 2 != 0) {
                int trap = 80 / 0;
            }
        } else {
            // Two digits combined into one number; -1 if either is missing.
            ByteReader reader = (ByteReader) args[0];
            int counter = primaryCounter;
            int step = (counter ^ 0x61) + ((counter & 0x61) << 1);
            secondaryCounter = step % 128;
            if (step % 2 == 0) {
                readInt(new Object[]{reader}, -2060198996, 2060198997, System.identityHashCode(reader)).getClass();
                readInt(new Object[]{reader}, -2060198996, 2060198997, System.identityHashCode(reader)).getClass();
                throw null;
            }
            // Both reads use a selector pair summing to 1, so each consumes a single digit. The
            // units read happens even after tens returned -1.
            int tens = readInt(new Object[]{reader}, -2060198996, 2060198997, System.identityHashCode(reader)).intValue();
            int units = readInt(new Object[]{reader}, -2060198996, 2060198997, System.identityHashCode(reader)).intValue();
            // One missing digit makes the whole result -1. A non-digit byte throws from the inner
            // call instead.
            if (tens >= 0 && units >= 0) {
                int tensTimesTen = tens * 10;
                int identityHash = System.identityHashCode(reader);
                int term1 = units * 217;
                int term2 = tens * -2150;
                int term3 = term1 & term2;
                int term4 = -(-(term1 ^ term2 | term3));
                int term5 = (term3 & term4) + (term4 | term3);
                int notHash = ~identityHash;
                int term6 = units & notHash;
                int notUnits = ~units;
                int term7 = identityHash & notUnits | term6;
                int term8 = identityHash & units;
                int term9 = -(-(~(term8 & term7 | term7 ^ term8) * 216));
                int term10 = term5 & term9;
                int term11 = -(-(term9 ^ term5 | term10));
                int term12 = (term10 ^ term11) + ((term11 & term10) << 1);
                int notTens = ~tensTimesTen;
                int term13 = units & notTens;
                int term14 = (notTens | units) & ~term13;
                int term15 = term14 & term13 | term14 ^ term13;
                int term16 = (term15 & notHash | term15 ^ notHash) * -216;
                int term17 = (term12 & term16) + (term16 | term12);
                int term18 = notHash & notUnits | units & ~notHash;
                int term19 = ~(term18 & term6 | term18 ^ term6);
                int term20 = tensTimesTen & term19;
                int term21 = (term19 | tensTimesTen) & ~term20;
                int term22 = (term21 & term20 | term21 ^ term20) * 216;
                // This is tens * 10 + units. For the bytes '1','2' the terms meet as -2148 + 2160
                // = 12.
                int value = (~term22 & term17 | ~term17 & term22) + ((term22 & term17) << 1);
                int after = primaryCounter;
                int masked = after & 0x11;
                int finish = masked + (after ^ 0x11 | masked);
                secondaryCounter = finish % 128;
                if (finish % 2 == 0) {
                    throw null;
                }
                result = value;
            } else {
                int finish = secondaryCounter + 119;
                primaryCounter = finish % 128;
                if (finish % 2 != 0) {
                    int trap = 64 / 0;
                }
                result = -1;
            }
        }
        // The skip branch never assigns result, so that path returns null.
        return result;
    }
}
