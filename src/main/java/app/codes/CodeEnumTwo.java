/*
 * Defines seven fixed instances, each pairing an int code with a 0-based index, read through
 * Indexed. hashCode and name both return the code, and toString renders it with
 * TextCodec.dispatch. Every method steps the shared static counter and parity fields modulo 128.
 * equals, hashCode, index and name may throw, by a thrown null or a division by zero, when a
 * stepped value has the wrong parity, so results depend on earlier calls across all instances.
 */
package app.codes;

import app.codec3.Indexed;
import app.codec3.TextCodec;

public final class CodeEnumTwo implements Indexed {
    // Counters stepped on every call; a call throws when one of their parity checks fails.
    public static int counter = 1;
    public static final CodeEnumTwo VALUE_A = new CodeEnumTwo(-1469015996, 0);
    public static final CodeEnumTwo VALUE_B = new CodeEnumTwo(-1147502842, 1);
    public static final CodeEnumTwo VALUE_C = new CodeEnumTwo(1206948873, 2);
    public static final CodeEnumTwo VALUE_D = new CodeEnumTwo(-379892667, 3);
    public static final CodeEnumTwo VALUE_E = new CodeEnumTwo(-2043783707, 4);
    public static final CodeEnumTwo VALUE_F = new CodeEnumTwo(-615517421, 5);
    public static final CodeEnumTwo VALUE_G = new CodeEnumTwo(-1678800811, 6);
    public static int parity;
    public final int code;
    public final int index;

    static {
        // seed is 8, so parity starts at 8, and because the seed is even the check passes.
        int seed = 1 + 7;
        parity = seed % 128;
        if (seed % 2 != 0) {
            throw null;
        }
    }

    public CodeEnumTwo(int code, int index) {
        this.code = code;
        this.index = index;
    }

    @Override
    public final boolean equals(Object o) {
        // Worked example from the initial counter of 1: next is 112 and parity becomes 112, which
        // is even, so nothing throws. For this == o, same is 171, counter becomes 43, and since
        // 171 is odd the call returns true.
        int start = counter;
        int next = start + 0x6f;
        int step = next % 128;
        parity = step;
        if (next % 2 != 0) {
            int trap = 36 / 0;
        }
        if (this == o) {
            int same = step + 0x3b;
            counter = same % 128;
            if (same % 2 == 0) {
                int trap = 36 / 0;
            }
            return true;
        }
        if (o != null) {
            // checked is built from the counter read at entry, not from the parity just written.
            int checked = start + 0x73;
            parity = checked % 128;
            if (checked % 2 != 0) {
                throw null;
            }
            if (CodeEnumTwo.class == o.getClass()) {
                // Equality is judged by code only; index plays no part.
                if (code == ((CodeEnumTwo) o).code) {
                    int matched = counter + 0x61;
                    parity = matched % 128;
                    return matched % 2 == 0;
                }
                counter = (parity + 15) % 128;
                return false;
            }
        }
        int other = counter + 0x65;
        parity = other % 128;
        if (other % 2 != 0) {
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int next = counter + 0x55;
        parity = next % 128;
        if (next % 2 != 0) {
            int trap = 67 / 0;
        }
        return code;
    }

    @Override
    public final int index() {
        // Worked example: with counter 1, next is 30 and parity becomes 30, which is even, so
        // index returns normally.
        int next = counter + 29;
        parity = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return index;
    }

    @Override
    public final int name() {
        // This method reads parity and writes counter, the reverse of hashCode and index, and it
        // throws on an even sum.
        int next = parity + 0x77;
        counter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return code;
    }

    @Override
    public final String toString() {
        parity = (counter + 0x61) % 128;
        Object[] args = new Object[1];
        int code = this.code;
        args[0] = code;
        // The code is the sole dispatch argument, and the result is cast to String.
        String s = (String) TextCodec.dispatch(args, -785233089, 785233092, code);
        // Both bounds work out to constants whatever the identity hash, so this check never throws.
        int hash = System.identityHashCode(this);
        int notHash = ~hash;
        int lowerBound = 0xaab45e97
                - 272 * ((hash & 0x49210000) | (notHash & 0x80dc0a38))
                - 272 * ((notHash & 0x7b23a042) | 0x3202a042)
                + 272 * ((notHash & 0x84dc5fbd) | 0x4d215585);
        int upperBound = 0xb0736e50
                - 192 * (notHash | 0x61292900)
                - 384 * ((hash & 0x9c8444bf) | 0x10804491)
                + 192 * ((hash & 0x8c04002e) | (notHash & 0x12d2d6d1));
        if (lowerBound > upperBound) {
            throw null;
        }
        return s;
    }
}
