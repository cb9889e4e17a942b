/*
 * Builds two 256-entry tables over GF(2^8) in a static initializer and exposes transform, one
 * entry point that runs a field operation picked from three integer key arguments: single
 * doubling, general multiplication, inversion through the tables, or multiplication by a fixed
 * constant. The initializer itself calls transform to step through successive powers, so the
 * tables exist only after that loop has run. Two static counters, lastValue and position, are read
 * and rewritten by most branches with sum-and-bit arithmetic reduced modulo 128. Their parity
 * picks which of two sub-paths a case takes, so the path a call follows depends on the calls made
 * before it.
 */
package app.crypto;

import androidx.navigation.b_2;

/**
 * Holds only static members: two tables filled once by the static initializer and two counters
 * shared by every call to transform.
 */
public final class SubstitutionCodec {
    // Exponent table over GF(2^8): forwardTable[i] = 3^i
    public static final byte[] forwardTable;
    // Logarithm table over GF(2^8), the inverse mapping of forwardTable
    public static final byte[] inverseTable;
    /**
     * Each assignment reduces with % 128, and Java's % keeps the sign of the dividend, so the
     * value stays within -127..127; later branches test its parity.
     */
    public static int lastValue;
    /**
     * Seeded to 1 and updated the same way as lastValue; each new value of one counter is usually
     * computed from the other.
     */
    public static int position;

    static {
        // The seeds must be set before the loop, because its first pass reads position.
        lastValue = 58;
        position = 1;
        // src becomes forwardTable and roll becomes inverseTable; both are published only after
        // the loop has filled every index.
        byte[] src = new byte[256];
        byte[] roll = new byte[256];
        // data holds the current power as a signed byte, starting at 1, the power for exponent 0.
        byte data = 1;
        int i = 0;
        while (i < 256) {
            int pos = position;
            // (pos & ~0x63 | ~pos & 0x63) is pos ^ 0x63, and (a ^ b) + ((a & b) << 1) is a + b, so
            // mixed is (pos + 0x63) % 128; for the initial position 1 that is 100.
            int mixed = ((pos & ~0x63 | ~pos & 0x63) + ((pos & 0x63) << 1)) % 128;
            lastValue = mixed;
            // Exponent 0 keeps the seed; every later pass multiplies data by 3 through transform.
            // The key -732609930 and salt 732609933 make the switch selector 3 whatever data is,
            // and that case boxes a byte, which is why the (Byte) cast holds. Traced: i = 1 gives
            // 3, i = 2 gives 5, i = 3 gives 0x0f.
            if (i == 0) {
                lastValue = ((position = androidx.navigation.b_2.n(mixed & 0x76, mixed | 0x76, -1, 128)) + 35) % 128;
            } else {
                // multiply the previous power by the generator 3
                data = (Byte) transform(new Object[]{(int) data, 3}, -732609930, 732609933, data);
                int last = lastValue;
                int low = last & 0x39;
                int high = 0x39 ^ last | low;
                // low & high is low and high | low is high = last | 0x39, so the sum is (last &
                // 0x39) + (last | 0x39) = last + 0x39, and position becomes (lastValue + 57) %
                // 128.
                position = ((low & high) + (high | low)) % 128;
            }
            // Each power is stored at its exponent, and the exponent at the power's unsigned value
            // data & 0xff, so inverseTable[forwardTable[i] & 0xff] == i. Because 3 has order 255,
            // pass 255 reaches 1 again and sets inverseTable[1] to 255. inverseTable[0] is never
            // written and stays 0, since no power is zero.
            src[i] = data;
            roll[data & 0xff] = (byte) i;
            // advances i by one
            i = ((i | 0xb) << 1) - (i ^ 0xb) - 10;
            int last = lastValue;
            int low = last & 0x71;
            position = androidx.navigation.b_2.m(low, ~-(-(last ^ 0x71 | low)), 1, 128);
        }
        forwardTable = src;
        inverseTable = roll;
        // ~shifted + (shifted << 1) is shifted - 1, so next is lastValue + 39 and position becomes
        // that value modulo 128.
        int shifted = lastValue + 40;
        int next = ~shifted + (shifted << 1);
        position = next % 128;
        if (next % 2 == 0) {
            int trap = 57 / 0;
        }
    }

    /**
     * Performs one GF(2^8) operation on the values in {@code args}; the operation is
     * selected from the three key arguments.
     */
    public static Number transform(Object[] args, int key, int salt, int extra) {
        // firstReduction, secondReduction and thirdReduction hold the constant XORed in after each
        // left shift. Paths set them to 27 when the bit shifted out of position 7 was set, and to
        // 0 otherwise, which keeps each doubled value equal to 2·x in GF(2^8).
        int notKey = ~key;
        int firstReduction = 63;
        int secondReduction = 27;
        int thirdReduction = 0;
        // The boxed type varies by case: case 2 stores an int in 0..255, and every other case
        // stores a signed byte.
        Number number;
        // The selector is a linear mix of key, salt, extra and their bitwise combinations. For the
        // pair the initializer uses, notKey differs from salt only in bit 2, the terms in extra
        // cancel, and the sum reduces to 1143 - 380·(key + salt) = 1143 - 1140 = 3.
        switch (~(salt | notKey) * 381
                + ((~(key | salt) | (~(~extra | salt) | ~(~salt | notKey))) * 381 + ((salt | extra | notKey) * -381 + (salt * 382 + key * -380)))) {
            case 1:
                {
                    // Case 1 returns v ^ 4v ^ 8v, that is v times 13 in GF(2^8), on the path where
                    // step is odd: original keeps v, value becomes v << 1, and the reduction
                    // follows bit 7 of v. Example v = 1: 4v = 4, 8v = 8, result 1 ^ 4 ^ 8 = 13.
                    int value = ((Number) args[0]).intValue();
                    int step = lastValue + 75;
                    int pos = step % 128;
                    position = pos;
                    int original;
                    reduced: {
                        clear: {
                            if (step % 2 == 0) {
                                int lowBit = value & 1;
                                original = (lowBit | value ^ 1) & ~lowBit;
                                if ((value & 0x988) == 0) {
                                    break clear;
                                }
                            } else {
                                int highBit = value & 0x80;
                                original = value;
                                value <<= 1;
                                if (highBit == 0) {
                                    break clear;
                                }
                            }
                            // sum is pos + 0x41. When step is odd and non-negative, pos is odd, so
                            // sum is even and firstReduction becomes 27.
                            int sum = (pos ^ 0x41) + ((pos & 0x41) << 1);
                            lastValue = sum % 128;
                            if (sum % 2 != 0) {
                                break reduced;
                            }
                            firstReduction = 27;
                            break reduced;
                        }
                        int doubled = (pos ^ 0x55 | pos & 0x55) << 1;
                        int negated = -(pos & ~0x55 | ~pos & 0x55);
                        lastValue = ((doubled ^ negated) + ((doubled & negated) << 1)) % 128;
                        firstReduction = 0;
                    }
                    // (a | b) & ~(a & b) is a ^ b, so masked is the doubled value with its
                    // reduction applied, 2v.
                    int masked = (value | firstReduction) & ~(value & firstReduction);
                    int shiftedMasked = masked << 1;
                    int reduction;
                    // Bit 7 of 2v decides whether the next doubling needs 27. Bits above 7 left
                    // from earlier shifts are never masked off, but values only shift left and
                    // XOR, so they cannot reach the low byte, and the final (byte) cast drops
                    // them.
                    if ((masked & 0x80) != 0) {
                        int sum = ((pos | 0x44) << 1) - (pos ^ 0x44);
                        lastValue = (~sum + (sum << 1)) % 128;
                        reduction = 27;
                    } else {
                        int last = lastValue;
                        position = ((last & 0x53) + (last | 0x53)) % 128;
                        reduction = 0;
                    }
                    int onlyShifted = ~reduction & shiftedMasked;
                    int onlyReduction = reduction & ~shiftedMasked;
                    int combined = onlyReduction & onlyShifted | onlyShifted ^ onlyReduction;
                    // combined is 4v, since onlyShifted and onlyReduction are disjoint and their
                    // OR is an XOR; partial collects original ^ 4v.
                    int partial = original ^ combined;
                    int shiftedCombined = combined << 1;
                    if ((combined & 0x80) != 0) {
                        position = (lastValue + 51) % 128;
                    } else {
                        int currentPos = position;
                        int sum = (currentPos ^ 0x6e) + ((currentPos & 0x6e) << 1);
                        lastValue = (~sum + (sum << 1)) % 128;
                        secondReduction = 0;
                    }
                    // term is 8v. With c = x & y, (x ^ y | c) & ~c is x ^ y, so result is partial
                    // ^ term.
                    int term = ~secondReduction & shiftedCombined | ~shiftedCombined & secondReduction;
                    int common = partial & term;
                    byte result = (byte) ((term ^ partial | common) & ~common);
                    int last = lastValue;
                    int low = last & 0x4b;
                    int high = -(-(last ^ 0x4b | low));
                    int check = ((low | high) << 1) - (high ^ low);
                    position = check % 128;
                    if (check % 2 == 0) {
                        throw null;
                    }
                    number = result;
                    break;
                }
            case 2:
                {
                    // multiplicative inverse through the log/exp tables
                    int value = ((Number) args[0]).intValue();
                    int last = lastValue;
                    int low = last & 0x2f;
                    int high = last ^ 0x2f | low;
                    position = ((low & high) + (low | high)) % 128;
                    // Zero has no inverse and no logarithm, so it returns 0 rather than reading
                    // inverseTable[0].
                    if (value == 0) {
                        int check = -2 - ~((last ^ 0x6a) + ((last & 0x6a) << 1));
                        position = check % 128;
                        if (check % 2 == 0) {
                            throw null;
                        }
                        number = 0;
                        break;
                    }
                    // ~log & 0xff is 255 - log, and 3^(255 - log v) times v is 3^255 = 1, so the
                    // lookup yields the inverse of v. Example v = 1: inverseTable[1] is 255, ~255
                    // & 0xff = 0, forwardTable[0] = 1. Both lookups mask with & 0xff so that
                    // signed bytes index 0..255.
                    int index = ~inverseTable[value & 0xff] & 0xff;
                    int inverse = forwardTable[index] & 0xff;
                    int lowB = last & 0xb;
                    int doubled = (last ^ 0xb | lowB) << 1;
                    int negated = -((last | 0xb) & ~lowB);
                    position = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
                    number = inverse;
                    break;
                }
            case 3:
                {
                    // multiplication in GF(2^8) with the reduction constant 0x1b
                    int left = ((Number) args[0]).intValue();
                    int right = ((Number) args[1]).intValue();
                    int last = lastValue;
                    int doubled = (last | 0x7b) << 1;
                    int negated = -(~last & 0x7b | last & ~0x7b);
                    int step = ((doubled | negated) << 1) - (negated ^ doubled);
                    int pos = step % 128;
                    position = pos;
                    int multiplier;
                    int multiplicand;
                    nonZero: {
                        if (step % 2 == 0) {
                            multiplier = left & 0xb4f;
                            multiplicand = right & 0x3bb5;
                            if (multiplier != 0) {
                                break nonZero;
                            }
                        } else {
                            // The operands are cut to their low 8 bits, so a sign-extended byte
                            // such as -128 acts as 0x80 again.
                            multiplier = left & 0xff;
                            multiplicand = right & 0xff;
                            if (multiplier != 0) {
                                break nonZero;
                            }
                        }
                        // A zero multiplier gives the product 0 without entering the loop. A zero
                        // multiplicand is not checked here, but it makes every XOR add nothing.
                        int flipped = pos ^ 0x3d;
                        int twice = (pos & 0x3d | flipped) << 1;
                        int minus = -flipped;
                        int next = ((twice ^ minus) + ((minus & twice) << 1)) % 128;
                        lastValue = next;
                        position = ((next ^ 0xd) + ((next & 0xd) << 1)) % 128;
                        number = (byte) 0;
                        break;
                    }
                    int flipped = pos ^ 3;
                    int twice = (pos & 3 | flipped) << 1;
                    int minus = -flipped;
                    lastValue = (((twice | minus) << 1) - (twice ^ minus)) % 128;
                    // Shift-and-add multiplication: for each set bit of multiplier, lowest first,
                    // the current multiplicand is XORed into product and then doubled, with 27
                    // XORed in when its bit 7 was set. Example 3 · 0x80: product = 0x80,
                    // multiplicand becomes 0x100 ^ 0x1b = 0x11b, product = 0x19b, and the (byte)
                    // cast returns 0x9b.
                    int product = 0;
                    while (true) {
                        if ((multiplier & 1) != 0) {
                            int next = (lastValue + 113) % 128;
                            position = next;
                            product = ~product & multiplicand | ~multiplicand & product;
                            int low = next & 0x69;
                            int doubledLow = (next ^ 0x69 | low) << 1;
                            int negatedHigh = -((next | 0x69) & ~low);
                            lastValue = ((doubledLow & negatedHigh) + (negatedHigh | doubledLow)) % 128;
                        }
                        // Because multiplier is non-negative, the shift empties it after as many
                        // rounds as the position of its highest set bit, at most 8 for a masked
                        // byte.
                        multiplier >>= 1;
                        if (multiplier == 0) {
                            int current = lastValue;
                            int flippedLast = current ^ 0x27;
                            int check = ((current & 0x27 | flippedLast) << 1) - flippedLast;
                            position = check % 128;
                            if (check % 2 == 0) {
                                throw null;
                            }
                            number = (byte) product;
                            return number;
                        }
                        int shiftedMultiplicand = multiplicand << 1;
                        int reduction;
                        if ((multiplicand & 0x80) != 0) {
                            int current = lastValue;
                            int lowBit = current & 1;
                            int rest = (current | 1) & ~lowBit;
                            int twiceLow = -(-(lowBit << 1));
                            lastValue = (-2 - ~((position = ((rest ^ twiceLow) + ((rest & twiceLow) << 1)) % 128) + 126)) % 128;
                            reduction = 27;
                        } else {
                            int current = lastValue;
                            int flippedLast = current ^ 0x41;
                            int twiceLow = (current & 0x41) << 1;
                            position = ((flippedLast ^ twiceLow) + ((twiceLow & flippedLast) << 1)) % 128;
                            reduction = 0;
                        }
                        // multiplicand is not reduced back to 8 bits. Bit 8 and above linger but
                        // never feed back, because only bit 7 is tested and the product is cast to
                        // byte.
                        multiplicand = reduction & ~shiftedMultiplicand | ~reduction & shiftedMultiplicand;
                        int current = lastValue;
                        int lowBits = current & 3;
                        position = (((current | 3) & ~lowBits) + (lowBits << 1)) % 128;
                    }
                }
            // Case 3 leaves only through the return inside its loop, so control never falls into
            // this case.
            case 4:
                {
                    // Case 4 returns 2v ^ 4v ^ 8v, that is v times 14, and v itself is not XORed
                    // in; the doubling path runs when step is even. Example v = 1: 2 ^ 4 ^ 8 = 14.
                    int value = ((Number) args[0]).intValue();
                    int pos = position;
                    int flipped = pos & ~0x3d | ~pos & 0x3d;
                    int twiceLow = -(-((pos & 0x3d) << 1));
                    // (a & b) + (a | b) is a + b, so step is flipped + twiceLow = pos + 0x3d.
                    int step = (flipped & twiceLow) + (twiceLow | flipped);
                    int last = step % 128;
                    lastValue = last;
                    int reduction;
                    reduced: {
                        clear: {
                            if (step % 2 != 0) {
                                if ((value & 0x4ae8) == 0) {
                                    break clear;
                                }
                            } else {
                                int shifted = value << 1;
                                if ((value & 0x80) == 0) {
                                    value = shifted;
                                    break clear;
                                }
                                value = shifted;
                            }
                            position = androidx.navigation.b_2.m((last | 0x4b) << 1, ~-(last & ~0x4b | 0x4b & ~last), 1, 128);
                            reduction = 27;
                            break reduced;
                        }
                        int low = last & 0x71;
                        int rest = ~low & (last | 0x71);
                        int doubledLow = low << 1;
                        position = (((rest | doubledLow) << 1) - (doubledLow ^ rest)) % 128;
                        reduction = 0;
                    }
                    int onlyValue = ~reduction & value;
                    int onlyReduction = ~value & reduction;
                    // reducedValue is value ^ reduction, here 2v.
                    int reducedValue = onlyReduction & onlyValue | onlyValue ^ onlyReduction;
                    int shiftedReduced = reducedValue << 1;
                    if ((reducedValue & 0x80) != 0) {
                        // sum is last + 0x49; with last even it is odd, so firstReduction becomes
                        // 27 whenever bit 7 of 2v is set.
                        int sum = ((last | 0x49) << 1) - (last ^ 0x49);
                        int next = sum % 128;
                        position = next;
                        if (sum % 2 != 0) {
                            firstReduction = 27;
                        }
                        next += 22;
                        lastValue = (~next + (next << 1)) % 128;
                    } else {
                        position = androidx.navigation.b_2.m((last ^ 0x21 | last & 0x21) << 1,
                                ~-(~last & 0x21 | last & ~0x21), 1, 128);
                        firstReduction = 0;
                    }
                    int onlyShifted = ~firstReduction & shiftedReduced;
                    int onlyFirst = firstReduction & ~shiftedReduced;
                    // term is 4v, partial is 2v ^ 4v, and the final XOR adds 8v reduced by
                    // secondReduction.
                    int term = onlyFirst & onlyShifted | onlyShifted ^ onlyFirst;
                    int termOnly = ~term & reducedValue;
                    int reducedOnly = ~reducedValue & term;
                    int partial = reducedOnly & termOnly | termOnly ^ reducedOnly;
                    int shiftedTerm = term << 1;
                    if ((term & 0x80) != 0) {
                        int current = lastValue;
                        int low = current & 0x3b;
                        position = (((current | 0x3b) & ~low) + (low << 1)) % 128;
                    } else {
                        int current = lastValue;
                        position = (((current | 0x7d) << 1) - (current ^ 0x7d)) % 128;
                        secondReduction = 0;
                    }
                    int common = shiftedTerm & secondReduction;
                    byte result = (byte) (partial ^ (common | shiftedTerm ^ secondReduction) & ~common);
                    int shiftedLast = lastValue + 24;
                    int check = ~shiftedLast + (shiftedLast << 1);
                    position = check % 128;
                    if (check % 2 == 0) {
                        int trap = 39 / 0;
                    }
                    number = result;
                    break;
                }
            case 5:
                {
                    int value = ((Number) args[0]).intValue();
                    int last = lastValue;
                    int pos = (((last | 0x13) << 1) - (last ^ 0x13)) % 128;
                    position = pos;
                    // Case 5 is one doubling: v << 1, XORed with 27 when bit 7 of v was set.
                    // Example v = 0x80: 0x100 ^ 0x1b, cast to the byte 0x1b.
                    int shifted = value << 1;
                    if ((value & 0x80) != 0) {
                        int low = pos & 0xb;
                        lastValue = (low + (pos ^ 0xb | low)) % 128;
                    } else {
                        secondReduction = 0;
                    }
                    int onlyShifted = ~secondReduction & shifted;
                    int onlyReduction = ~shifted & secondReduction;
                    byte result = (byte) (onlyShifted & onlyReduction | onlyShifted ^ onlyReduction);
                    int lowB = pos & 0xb;
                    int high = -(-(pos ^ 0xb | lowB));
                    int check = (lowB ^ high) + ((lowB & high) << 1);
                    lastValue = check % 128;
                    if (check % 2 != 0) {
                        throw null;
                    }
                    number = result;
                    break;
                }
            case 6:
                {
                    // Case 6 returns v ^ 2v ^ 8v, that is v times 11, on the path where step is
                    // even, with original = v and value = v << 1. Example v = 1: 1 ^ 2 ^ 8 = 11.
                    int value = ((Number) args[0]).intValue();
                    int pos = position;
                    // -2 - ~x is x - 1, so step is position + 57.
                    int step = -2 - ~(pos + 58);
                    int last = step % 128;
                    lastValue = last;
                    int original;
                    int reduction;
                    if (step % 2 != 0) {
                        original = ~value & 1 | value & ~1;
                        if ((value & 0x7a6f) == 0) {
                            last += 71;
                            position = last % 128;
                            reduction = 0;
                        } else {
                            lastValue = androidx.navigation.b_2.n(pos ^ 0x56, (pos & 0x56) << 1, -1, 128);
                            reduction = 27;
                        }
                    } else {
                        int highBit = value & 0x80;
                        original = value;
                        value <<= 1;
                        if (highBit == 0) {
                            last += 71;
                            position = last % 128;
                            reduction = 0;
                        } else {
                            lastValue = androidx.navigation.b_2.n(pos ^ 0x56, (pos & 0x56) << 1, -1, 128);
                            reduction = 27;
                        }
                    }
                    int common = value & reduction;
                    int reducedValue = (value ^ reduction | common) & ~common;
                    // partial is original ^ 2v; term then holds 4v and finalTerm 8v, each doubling
                    // reduced by 27 when the value before it had bit 7 set.
                    int partial = ~reducedValue & original | ~original & reducedValue;
                    int shiftedReduced = reducedValue << 1;
                    int secondTerm;
                    if ((reducedValue & 0x80) != 0) {
                        int current = lastValue;
                        int flipped = current & ~0x4b | ~current & 0x4b;
                        int twiceLow = (current & 0x4b) << 1;
                        position = ((flipped ^ twiceLow) + ((twiceLow & flipped) << 1)) % 128;
                        secondTerm = 27;
                    } else {
                        position = (lastValue + 29) % 128;
                        secondTerm = 0;
                    }
                    int term = (secondTerm | shiftedReduced) & ~(shiftedReduced & secondTerm);
                    int shiftedTerm = term << 1;
                    if ((term & 0x80) != 0) {
                        int currentPos = position;
                        int next = ((currentPos & ~0x71 | ~currentPos & 0x71) + ((currentPos & 0x71) << 1)) % 128;
                        lastValue = next;
                        position = androidx.navigation.b_2.o(next ^ 0x6c, (next & 0x6c) << 1, 1, 128);
                    } else {
                        int currentPos = position;
                        lastValue = androidx.navigation.b_2.o(currentPos & 2, currentPos | 2, 1, 128);
                        secondReduction = 0;
                    }
                    int finalTerm = ~secondReduction & shiftedTerm | ~shiftedTerm & secondReduction;
                    int partialOnly = ~finalTerm & partial;
                    int termOnly = finalTerm & ~partial;
                    byte result = (byte) (termOnly & partialOnly | partialOnly ^ termOnly);
                    int current = lastValue;
                    int low = current & 0x4f;
                    int rest = (current | 0x4f) & ~low;
                    int twiceLow = -(-(low << 1));
                    position = ((rest ^ twiceLow) + ((rest & twiceLow) << 1)) % 128;
                    number = result;
                    break;
                }
            default:
                {
                    // The default case returns v ^ 8v, that is v times 9, on the odd-step path,
                    // doubling three times. Example v = 0x80: 2v gives 0x1b, 4v gives 0x36, 8v
                    // gives 0x6c, and the result is 0x80 ^ 0x6c = 0xec.
                    int value = ((Number) args[0]).intValue();
                    int last = lastValue;
                    int notLast = ~last;
                    int flipped = last & ~0x3b | notLast & 0x3b;
                    int twiceLow = (last & 0x3b) << 1;
                    // ((a | b) << 1) - (a ^ b) is a + b, so step is last + 0x3b.
                    int step = ((flipped | twiceLow) << 1) - (flipped ^ twiceLow);
                    int pos = step % 128;
                    position = pos;
                    int original;
                    int reduction;
                    reduced: {
                        if (step % 2 == 0) {
                            original = ~(value & 1) & (value | 1);
                            if ((value & 0x1fbe) == 0) {
                                pos += 103;
                                lastValue = pos % 128;
                                reduction = 0;
                                break reduced;
                            }
                        } else {
                            int highBit = value & 0x80;
                            original = value;
                            value <<= 1;
                            if (highBit == 0) {
                                pos += 103;
                                lastValue = pos % 128;
                                reduction = 0;
                                break reduced;
                            }
                        }
                        lastValue = ((position = androidx.navigation.b_2.m((last | 7) << 1, ~-(last & ~7 | notLast & 7), 1, 128)) + 37)
                                % 128;
                        reduction = 27;
                    }
                    int common = value & reduction;
                    int reducedValue = (value ^ reduction | common) & ~common;
                    int shiftedReduced = reducedValue << 1;
                    int secondTerm;
                    if ((reducedValue & 0x80) != 0) {
                        int current = lastValue;
                        position = androidx.navigation.b_2.m((current ^ 0x63 | current & 0x63) << 1, ~-(~current & 0x63 | current & ~0x63), 1,
                                128);
                        secondTerm = 27;
                    } else {
                        int currentPos = position;
                        int low = currentPos & 0x5b;
                        int high = currentPos ^ 0x5b | low;
                        lastValue = (((low | high) << 1) - (high ^ low)) % 128;
                        secondTerm = 0;
                    }
                    int overlap = shiftedReduced & secondTerm;
                    int term = (secondTerm ^ shiftedReduced | overlap) & ~overlap;
                    int shiftedTerm = term << 1;
                    if ((term & 0x80) != 0) {
                        int currentPos = position;
                        int low = currentPos & 0x63;
                        int high = -(-(currentPos | 0x63));
                        int check = ((low | high) << 1) - (low ^ high);
                        lastValue = check % 128;
                        // thirdReduction starts at 0, so it stays 0 when bit 7 of term is clear;
                        // otherwise it takes secondReduction, 27, when check is even.
                        thirdReduction = check % 2 != 0 ? 120 : secondReduction;
                        lastValue = ((currentPos ^ 0x3f) + ((currentPos & 0x3f) << 1)) % 128;
                    } else {
                        int current = lastValue;
                        position = b_2.m((current | 0x3c) << 1, current ^ 0x3c, -1, 128);
                    }
                    int finalCommon = shiftedTerm & thirdReduction;
                    int finalTerm = (finalCommon | shiftedTerm ^ thirdReduction) & ~finalCommon;
                    // finalTerm & ~original | ~finalTerm & original is finalTerm ^ original.
                    byte result = (byte) (finalTerm & ~original | ~finalTerm & original);
                    // Leaves lastValue 79 past position, which the next call reads.
                    lastValue = (position + 79) % 128;
                    number = result;
                    break;
                }
        }
        return number;
    }
}
