/*
 * Defines three fixed instances, each pairing an int code with a 0-based position index, readable
 * through Indexed. equals and hashCode go by code alone, and toString turns the code into text
 * through TextCodec.dispatch. Every method also steps the shared static counter and parity fields
 * modulo 128. Several branches throw when a stepped value has the wrong parity, so a call's
 * outcome depends on the order of earlier calls across all instances.
 */
package app.codes;

import androidx.navigation.b_2;

import app.codec3.Indexed;
import app.codec3.TextCodec;

public final class CodeEnumOne implements Indexed {
    // Counters stepped on every call; a call throws when one of their parity checks fails.
    public static int counter = 1;
    public static final CodeEnumOne VALUE_A = new CodeEnumOne(-2123970542, 0);
    public static final CodeEnumOne VALUE_B = new CodeEnumOne(-201942933, 1);
    public static final CodeEnumOne VALUE_C = new CodeEnumOne(1257927398, 2);
    public static int parity;
    public final int code;
    public final int index;

    static {
        // Worked example: seed is 126, so parity starts at 126, and because the seed is even the
        // check passes without throwing.
        int seed = 1 + 0x7d;
        parity = seed % 128;
        if (seed % 2 != 0) {
            throw null;
        }
    }

    public CodeEnumOne(int code, int index) {
        this.code = code;
        this.index = index;
    }

    @Override
    public final boolean equals(Object o) {
        int start = parity;
        int next = start + 0x4a - 1;
        int step = next % 128;
        counter = step;
        if (next % 2 == 0) {
            throw null;
        }
        if (this == o) {
            int same = start + 0x45;
            counter = same % 128;
            if (same % 2 == 0) {
                int trap = 61 / 0;
            }
            return true;
        }
        if (o != null) {
            parity = (step + 0x6b) % 128;
            if (CodeEnumOne.class == o.getClass()) {
                // Only code is compared and index is ignored, which keeps equals in line with
                // hashCode returning code.
                if (code == ((CodeEnumOne) o).code) {
                    int matched = parity + 0x43;
                    counter = matched % 128;
                    if (matched % 2 == 0) {
                        throw null;
                    }
                    return true;
                }
                int mismatched = counter + 0x1f;
                parity = mismatched % 128;
                if (mismatched % 2 != 0) {
                    throw null;
                }
                return false;
            }
        }
        int other = counter + 0x39;
        parity = other % 128;
        if (other % 2 != 0) {
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int next = counter + 0x71;
        parity = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return code;
    }

    @Override
    public final int index() {
        int next = counter + 0x75;
        parity = next % 128;
        if (next % 2 != 0) {
            int trap = 30 / 0;
        }
        return index;
    }

    @Override
    public final int name() {
        int next = counter + 0x2b;
        int step = next % 128;
        parity = step;
        if (next % 2 != 0) {
            int trap = 48 / 0;
        }
        // counter is reassigned from b_2.m over the stepped value. The method returns the numeric
        // code, not text.
        counter = b_2.m(step ^ 0x75, ~((step & 0x75) << 1), 1, 128);
        return code;
    }

    @Override
    public final String toString() {
        parity = (counter + 0x39) % 128;
        Object[] args = new Object[1];
        int code = this.code;
        args[0] = code;
        // The code is the only element of args handed to TextCodec.dispatch, and the result is
        // cast to String.
        String s = (String) TextCodec.dispatch(args, -785233089, 785233092, code);
        int next = parity + 0x33;
        counter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return s;
    }
}
