/*
 * Defines three fixed instances, each pairing an int code with an index, and resolves them from
 * either value, giving null for anything else. Equality and hashing use only the code. Each lookup
 * and instance method also reads one of the shared static ints counter and parity, adds a constant
 * to it and stores the sum modulo 128 in one or both of them, so the values seen depend on the
 * order of all earlier calls.
 */
package app.codes;

import app.codec3.Indexed;
import app.codec3.TextCodec;

/**
 * A fixed set of codes, each with an index; instances are looked up by code or by index.
 */
public final class CodeEnum implements Indexed {

    // Scratch state mixed by every method; only its parity is ever checked.
    public static int counter = 1;
    /**
     * The codes and indexes here must match the literal cases in byCode and byIndex, which test
     * these exact values.
     */
    public static final CodeEnum FIRST = new CodeEnum(-454639353, 0);
    public static final CodeEnum SECOND = new CodeEnum(634376924, 1);
    public static final CodeEnum THIRD = new CodeEnum(1097822658, 2);
    public static int parity;
    /**
     * Compared by equals, returned by hashCode and name, and passed to TextCodec in toString.
     */
    public final int code;
    public final int ordinal;

    static {
        // 1 & 0x29 is 1, i1 is 0x28 | 1 = 41, and i2 is 1 + 41 = 42, so parity starts at 42 and
        // the even branch is taken.
        int i = 1 & 0x29;
        int i1 = -(-(1 ^ 0x29 | i));
        int i2 = (i & i1) + (i | i1);
        parity = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    public CodeEnum(int code, int ordinal) {
        this.code = code;
        this.ordinal = ordinal;
    }

    public static CodeEnum byIndex(int i) {
        int current = counter;
        // ((a | b) << 1) - (a ^ b) equals a + b, so this is (counter + 109) % 128; with counter at
        // 1 it gives 110.
        int i1 = (((current | 0x6d) << 1) - (current ^ 0x6d)) % 128;
        parity = i1;
        // Only the indexes 0, 1 and 2 resolve to an instance.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    int i2 = current & 0x17;
                    int i3 = ((current | 0x17) & ~i2) + (i2 << 1);
                    parity = i3 % 128;
                    if (i3 % 2 != 0) {
                        throw null;
                    }
                    return null;
                }
                CodeEnum third = THIRD;
                // i2 is i1 XOR 0x5f and i3 is the doubled common bits, so their sum makes counter
                // (i1 + 95) % 128.
                int i2 = i1 & ~0x5f | ~i1 & 0x5f;
                int i3 = -(-((i1 & 0x5f) << 1));
                counter = ((i2 ^ i3) + ((i2 & i3) << 1)) % 128;
                return third;
            }
            CodeEnum second = SECOND;
            int i2 = i1 & 0x11;
            counter = androidx.navigation.b_2.m((i1 ^ 0x11 | i2) << 1, ~-((i1 | 0x11) & ~i2), 1, 128);
            return second;
        }
        CodeEnum first = FIRST;
        int i2 = i1 & 0x6f;
        int i3 = i1 ^ 0x6f | i2;
        // i2 + i3 reduces to i1 + 0x6f, so counter becomes (i1 + 111) % 128.
        int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return first;
    }

    public static CodeEnum byCode(int i) {
        int current = counter;
        int i1 = current ^ 0x37;
        int i2 = -(-((current & 0x37) << 1));
        // These lines add 0x37 to counter; the remainder goes to parity and the low bit of the sum
        // picks the branch below.
        int i3 = (i1 & i2) + (i1 | i2);
        int i4 = i3 % 128;
        parity = i4;
        if (i3 % 2 != 0) {
            throw null;
        }
        // Only the three codes declared above resolve; an unknown code gives null.
        if (i != -454639353) {
            if (i != 634376924) {
                if (i != 1097822658) {
                    int i5 = current & 0x17;
                    int i6 = ((current | 0x17) & ~i5) - ~(i5 << 1) - 1;
                    parity = i6 % 128;
                    if (i6 % 2 != 0) {
                        throw null;
                    }
                    return null;
                }
                CodeEnum third = THIRD;
                int i5 = i4 & 0x1d;
                int i6 = (i4 | 0x1d) & ~i5;
                int i7 = i5 << 1;
                // i6 + i7 is i4 + 0x1d, so counter ends as (i4 + 29) % 128.
                counter = ((i6 ^ i7) + ((i7 & i6) << 1)) % 128;
                return third;
            }
            CodeEnum second = SECOND;
            counter = androidx.navigation.b_2.m((i4 | 0x6c) << 1, i4 ^ 0x6c, 1, 128);
            return second;
        }
        CodeEnum first = FIRST;
        int i5 = i4 & 0x7b;
        int i6 = -(-(i4 ^ 0x7b | i5));
        // The sum of i4 & 0x7b and i4 | 0x7b is i4 + 123, reduced modulo 128 into counter.
        int i7 = (i5 ^ i6) + ((i5 & i6) << 1);
        counter = i7 % 128;
        if (i7 % 2 == 0) {
            int i8 = 87 / 0;
        }
        return first;
    }

    @Override
    public final boolean equals(Object obj) {
        int current = counter;
        int i = current & 0x47;
        int i1 = (current ^ 0x47 | i) << 1;
        int i2 = -(~i & (current | 0x47));
        // Sets parity to (counter + 71) % 128; the null path reads this value back at the end.
        parity = (((i1 | i2) << 1) - (i1 ^ i2)) % 128;
        if (this == obj) {
            int i3 = current ^ 0x69;
            int i4 = (current & 0x69 | i3) << 1;
            int i5 = -i3;
            int i6 = (i4 & i5) + (i5 | i4);
            parity = i6 % 128;
            if (i6 % 2 != 0) {
                throw null;
            }
            return true;
        }
        if (obj != null) {
            parity = (((current ^ 0x25 | current & 0x25) << 1) - (~current & 0x25 | current & ~0x25)) % 128;
            Class<?> type = obj.getClass();
            // Exact class comparison rather than instanceof; because the class is final the two
            // give the same answer.
            if (CodeEnum.class == type) {
                int otherCode = ((CodeEnum) obj).code;
                // Only the code is compared, which matches hashCode, so the ordinal plays no part
                // in equality.
                if (this.code == otherCode) {
                    int currentParity = parity;
                    int i3 = currentParity & ~0x59 | ~currentParity & 0x59;
                    int i4 = (currentParity & 0x59) << 1;
                    counter = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
                    return true;
                }
                int latest = counter;
                int i3 = (latest & 0x33) + (latest | 0x33);
                parity = i3 % 128;
                if (i3 % 2 != 0) {
                    throw null;
                }
                return false;
            }
        }
        int currentParity = parity;
        int i3 = currentParity & 7;
        int i4 = i3 + (currentParity ^ 7 | i3);
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int currentParity = parity;
        int i = currentParity & 0x6b;
        int i1 = i + (currentParity ^ 0x6b | i);
        counter = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 2 / 0;
        }
        int i2 = currentParity & 0x39;
        int i3 = -(-(currentParity ^ 0x39 | i2));
        int i4 = (i2 & i3) + (i3 | i2);
        counter = i4 % 128;
        int i5 = i4 % 2;
        // Returning the code keeps hashCode consistent with equals, which compares codes only.
        int result = this.code;
        if (i5 == 0) {
            int i6 = 32 / 0;
        }
        return result;
    }

    @Override
    public final int index() {
        int currentParity = parity;
        int i = currentParity + 112;
        int i1 = ~i + (i << 1);
        counter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        int i2 = (currentParity ^ 0x33) + ((currentParity & 0x33) << 1);
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return ordinal;
    }

    @Override
    public final int name() {
        int current = counter;
        int i = (current ^ 0x4d | current & 0x4d) << 1;
        int i1 = -(~current & 0x4d | current & ~0x4d);
        int i2 = ((i | i1) << 1) - (i1 ^ i);
        parity = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        // Returns the int code rather than text; toString supplies the string form.
        return code;
    }

    @Override
    public final String toString() {
        int current = counter;
        int i = current & 5;
        int i1 = current | 5;
        int i2 = ((i | i1) << 1) - (i1 ^ i);
        parity = i2 % 128;
        int i3 = i2 % 2;
        int value = this.code;
        String text;
        if (i3 != 0) {
            // Both branches pass the code to TextCodec.dispatch with the same two constants and
            // cast its result to String.
            text = (String) TextCodec.dispatch(new Object[]{value}, -785233089, 785233092, value);
            int i4 = 15 / 0;
        } else {
            text = (String) TextCodec.dispatch(new Object[]{value}, -785233089, 785233092, value);
        }
        int currentParity = parity;
        counter = ((currentParity & 3) + (currentParity | 3)) % 128;
        return text;
    }
}
