/*
 * Defines four fixed instances, each pairing an int code with a 0-based index, exposed through
 * Indexed. equals and hashCode go by code only, and toString renders the code through
 * TextCodec.dispatch. Each call advances the shared static counter and parity fields modulo 128.
 * equals and index can throw when a stepped value has the wrong parity, while hashCode, name and
 * toString only update the fields.
 */
package app.codes;

import androidx.navigation.b_2;

import app.codec3.Indexed;
import app.codec3.TextCodec;

public final class CodeEnumThree implements Indexed {
    // Counters stepped on every call; a call throws when one of their parity checks fails.
    public static int counter = 1;
    public static final CodeEnumThree VALUE_A = new CodeEnumThree(358139063, 0);
    public static final CodeEnumThree VALUE_B = new CodeEnumThree(545502758, 1);
    public static final CodeEnumThree VALUE_C = new CodeEnumThree(-1941789910, 2);
    public static final CodeEnumThree VALUE_D = new CodeEnumThree(229534020, 3);
    public static int parity = 16;
    public final int code;
    public final int index;

    public CodeEnumThree(int code, int index) {
        this.code = code;
        this.index = index;
    }

    @Override
    public final boolean equals(Object o) {
        // Worked example from the initial fields: counter 1 gives next 82, so parity becomes 82,
        // which is even and passes.
        int next = counter + 0x51;
        int step = next % 128;
        parity = step;
        if (next % 2 != 0) {
            throw null;
        }
        if (this == o) {
            step += 51;
            counter = step % 128;
            return true;
        }
        if (o != null) {
            counter = (step + 7) % 128;
            if (CodeEnumThree.class == o.getClass()) {
                // Only code decides equality, consistent with hashCode returning code.
                if (code == ((CodeEnumThree) o).code) {
                    parity = (counter + 0x2b) % 128;
                    return true;
                }
                parity = (counter + 0x29) % 128;
                return false;
            }
        }
        int other = parity + 0x57;
        counter = other % 128;
        if (other % 2 == 0) {
            int trap = 59 / 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int step = (parity + 7) % 128;
        counter = step;
        // parity is replaced by b_2.m's result over the stepped value. The returned hash is just
        // code.
        parity = b_2.m((step | 0x65) << 1, (step ^ 0x65) - 1, 1, 128);
        return code;
    }

    @Override
    public final int index() {
        int next = parity + 3;
        counter = next % 128;
        if (next % 2 == 0) {
            int trap = 30 / 0;
        }
        return index;
    }

    @Override
    public final int name() {
        int step = (parity + 71) % 128;
        counter = step;
        parity = (step + 0x55) % 128;
        return code;
    }

    @Override
    public final String toString() {
        counter = (parity + 123) % 128;
        Object[] args = new Object[1];
        int code = this.code;
        args[0] = code;
        // The code is passed as the single argument to TextCodec.dispatch, and the result is cast
        // to String.
        String s = (String) TextCodec.dispatch(args, -785233089, 785233092, code);
        counter = (parity + 7) % 128;
        return s;
    }
}
