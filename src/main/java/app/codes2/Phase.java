/*
 * Maps six fixed phase constants, each pairing an int code with an ordinal, and turns a code back
 * into its constant through fromCode. apply switches on the code: three phases write a
 * CodeEnumThree marker to the listener's StateMachine, one of them only after checking a CacheHost
 * lookup, and the others throw. equals and hashCode go by code alone, toString renders the code
 * through TextCodec, and index and name expose the ordinal and the code for Indexed. Every method
 * also rewrites the static counters cursor and slot, which all Phase objects share and which are
 * reduced modulo 128 after each update.
 */
package app.codes2;

import androidx.navigation.b_2;
import app.adapter.ClickListener;
import app.codec3.Indexed;
import app.codec3.SortedEntryList;
import app.codec3.TextCodec;
import app.codes.CodeEnumThree;
import app.job.StateMachine;
import app.util2.Interpreter;

public final class Phase implements Indexed {
    /**
     * cursor and slot are class-wide, so every call on any Phase changes the values that the next
     * call, on any Phase, starts from.
     */
    public static int cursor = 1;
    public static final Phase ALPHA = new Phase(1111211758, 0);
    public static final Phase BETA = new Phase(358139063, 1);
    public static final Phase GAMMA = new Phase(-1941789910, 2);
    public static final Phase DELTA = new Phase(-968589250, 3);
    public static final Phase EPSILON = new Phase(-615517421, 4);
    public static final Phase ZETA = new Phase(-247174460, 5);
    public static int slot;
    /**
     * This is the value fromCode and apply switch on, so a Phase built with some other code
     * through the public constructor falls to their default branches.
     */
    public final int code;
    /**
     * Runs from 0 to 5 in declaration order for the six constants, and it is the value index
     * returns.
     */
    public final int ordinal;

    static {
        // (1 & 30) is 0 and (1 | 30) is 31, so i is 31. value is ~31 + 62 = -32 + 62 = 30, so slot
        // starts at 30, and because 30 is even the branch below is not taken.
        int i = (1 & 30) + (1 | 30);
        int value = ~i + (i << 1);
        slot = value % 128;
        if(value % 2 != 0) {
            throw null;
        }
    }

    /**
     * The constructor is public, so callers can create Phase objects beyond the six constants, and
     * equality between them still follows the code only.
     */
    public Phase(int code, int ordinal) {
        this.code = code;
        this.ordinal = ordinal;
    }

    // Returns the phase with the given code, or null for an unknown code.
    public static Phase fromCode(int code) {
        // cursor is seeded from the current slot before the switch. Each case then updates one
        // counter and returns the constant whose code matches, so the constant returned is chosen
        // by code.
        int s1 = slot;
        int c1 = b_2.o(s1 ^ 90, (s1 & 90) << 1, 1, 128);
        cursor = c1;
        switch(code) {
            case -1941789910: {
                Phase found = GAMMA;
                int a = c1 ^ 77;
                int b = -(-((c1 & 77) << 1));
                int t = (a ^ b) + ((a & b) << 1);
                slot = t % 128;
                if (t % 2 != 0) {
                    throw null;
                }
                return found;
            }

            case -968589250: {
                Phase found = DELTA;
                int a = s1 & 3;
                int b = -(-(s1 | 3));
                int t = (a & b) + (b | a);
                cursor = t % 128;
                if (t % 2 == 0) {
                    throw null;
                }
                return found;
            }

            case -615517421: {
                Phase found = EPSILON;
                int a = c1 & 71;
                slot = b_2.m(a, ~-(-(c1 ^ 71 | a)), 1, 128);
                return found;
            }

            case -247174460: {
                Phase found = ZETA;
                slot = ((c1 ^ 109) + ((c1 & 109) << 1)) % 128;
                return found;
            }

            case 358139063: {
                Phase found = BETA;
                int a = (s1 | 21) << 1;
                int b = -(~s1 & 21 | s1 & ~21);
                cursor = ((a & b) + (b | a)) % 128;
                return found;
            }

            case 1111211758: {
                Phase found = ALPHA;
                int a = c1 & 51;
                int b = c1 ^ 51 | a;
                slot = (((a | b) << 1) - (a ^ b)) % 128;
                return found;
            }

            // An unmatched code yields null, so callers must check the result before using it.
            default: {
                int a = s1 & 93;
                int t = a + (s1 ^ 93 | a);
                cursor = t % 128;
                if (t % 2 == 0) {
                    throw null;
                }
                return null;
            }
        }
    }

    // Writes this phase's marker to the listener's state machine; unsupported phases throw.
    public final void apply(ClickListener listener) {
        // slot is advanced from cursor before the switch, so it changes even in the cases that
        // throw.
        slot = (cursor + 85) % 128;
        int code = this.code;
        // target stays null unless the EPSILON lookup below finds a host.
        CacheHost target = null;
        switch (code) {
            // GAMMA writes VALUE_C. The cast requires listener.stateMachine to be a StateMachine,
            // or a ClassCastException is thrown before any marker is written.
            case -1941789910: {
                int last = ClickListener.lastFlag;
                int a = last & 41;
                int b = -(-(last ^ 41 | a));
                ClickListener.flag = ((a & b) + (b | a)) % 128;
                CodeEnumThree marker = CodeEnumThree.VALUE_C;
                ((StateMachine) listener.stateMachine).writeMarker(marker);
                int f = ClickListener.flag;
                ClickListener.lastFlag = ((f ^ 59) + ((f & 59) << 1)) % 128;
                int c1 = cursor;
                int x = c1 & ~41 | ~c1 & 41;
                int y = -(-((c1 & 41) << 1));
                int t = (x & y) + (y | x);
                slot = t % 128;
                if (t % 2 != 0) {
                    throw null;
                }
                return;
            }
            // DELTA here, and ZETA and ALPHA further down, have no marker and throw
            // UnsupportedOperationException.
            case -968589250:
                throw new UnsupportedOperationException();
            // EPSILON reads an int from the interpreter's entries through SortedEntryList.dispatch
            // and maps it with CacheHost.fromCode. Marker VALUE_B is written only if that result
            // is the same object as CacheHost.EMPTY_HOST.
            case -615517421: {
                int last = ClickListener.lastFlag;
                ClickListener.flag = b_2.o(last ^ 20, (last & 20) << 1, 1, 128);
                Interpreter interpreter = (Interpreter) listener.interpreter;
                int offset = Interpreter.offset;
                int a = offset & 93;
                int b = -(-(offset ^ 93 | a));
                int t = (a ^ b) + ((b & a) << 1);
                Interpreter.counter = t % 128;
                int parity = t % 2;
                SortedEntryList entries = interpreter.entries;
                lookup: {
                    CacheHost host;
                    if (parity != 0) {
                        host = CacheHost.fromCode(((Integer) SortedEntryList.dispatch(new Object[]{entries, -1939564904}, -326771230, 326771254, -1939564904))
                                .intValue());
                        int unused = 10 / 0;
                        // A null host leaves target null and skips the counter update at the end
                        // of the block. The identity check after the block then decides what
                        // happens.
                        if (host == null) {
                            Interpreter.counter = (-2 - ~(Interpreter.offset + 100)) % 128;
                            break lookup;
                        }
                    } else {
                        host = CacheHost.fromCode(((Integer) SortedEntryList.dispatch(new Object[]{entries, -1939564904}, -326771230, 326771254, -1939564904))
                                .intValue());
                        if (host == null) {
                            Interpreter.counter = (-2 - ~(Interpreter.offset + 100)) % 128;
                            break lookup;
                        }
                    }
                    target = host;
                    int off = Interpreter.offset;
                    int x = off & 19;
                    int y = (off | 19) & ~x;
                    int z = -(-(x << 1));
                    Interpreter.counter = ((y ^ z) + ((y & z) << 1)) % 128;
                }
                // The comparison is by reference, not equals. Any other host, or a null target
                // when EMPTY_HOST is not null, throws before a marker is written.
                if (target != CacheHost.EMPTY_HOST) {
                    throw new UnsupportedOperationException();
                }
                int last1 = ClickListener.lastFlag;
                int m = last1 & 67;
                int u = m + (last1 ^ 67 | m);
                ClickListener.flag = u % 128;
                int parity1 = u % 2;
                StateMachine machine = (StateMachine) listener.stateMachine;
                if (parity1 == 0) {
                    machine.writeMarker(CodeEnumThree.VALUE_B);
                    int unused = 51 / 0;
                } else {
                    machine.writeMarker(CodeEnumThree.VALUE_B);
                }
                cursor = (slot + 37) % 128;
                return;
            }
            case -247174460:
                throw new UnsupportedOperationException();
            // BETA writes VALUE_A to the listener's StateMachine.
            case 358139063: {
                int f = ClickListener.flag;
                int a = f & 89;
                int b = (f | 89) & ~a;
                int c = -(-(a << 1));
                int t = (b & c) + (b | c);
                ClickListener.lastFlag = t % 128;
                int parity = t % 2;
                ((StateMachine) listener.stateMachine).writeMarker(CodeEnumThree.VALUE_A);
                if (parity != 0) {
                    throw null;
                }
                int u = slot + 69;
                cursor = u % 128;
                if (u % 2 == 0) {
                    throw null;
                }
                return;
            }
            case 1111211758:
                throw new UnsupportedOperationException();
            // This branch is reached only by a Phase whose code matches none of the six constants.
            default:
                throw new AssertionError();
        }
    }

    /**
     * Two Phases are equal when the other object's class is exactly Phase and the codes match. The
     * ordinal is not compared, so new Phase(7, 0) equals new Phase(7, 3). A null argument returns
     * false.
     */
    @Override
    public final boolean equals(Object o) {
        int c1 = cursor;
        int a = c1 | 109;
        int s1 = ((a << 1) - (a & ~(c1 & 109))) % 128;
        slot = s1;
        if (this == o) {
            int b = ((s1 | 52) << 1) - (s1 ^ 52);
            int t = ~b + (b << 1);
            cursor = t % 128;
            if (t % 2 == 0) {
                int unused = 74 / 0;
            }
            return true;
        }
        other: {
            if (o != null) {
                int b = c1 ^ 9;
                int c = (c1 & 9 | b) << 1;
                int d = -b;
                int t = (c & d) + (c | d);
                slot = t % 128;
                if (t % 2 != 0) {
                    Class<?> aClass = o.getClass();
                    int unused = 80 / 0;
                    if (Phase.class != aClass) {
                        break other;
                    }
                } else {
                    Class<?> aClass = o.getClass();
                    if (Phase.class != aClass) {
                        break other;
                    }
                }
                int otherCode = ((Phase) o).code;
                if (this.code == otherCode) {
                    int s2 = slot;
                    cursor = ((s2 ^ 79) + ((s2 & 79) << 1)) % 128;
                    return true;
                }
                int s2 = slot;
                int e = s2 & ~65 | ~s2 & 65;
                int f = (s2 & 65) << 1;
                int g = ((e | f) << 1) - (f ^ e);
                cursor = g % 128;
                if (g % 2 == 0) {
                    int unused = 5 / 0;
                }
                return false;
            }
        }
        int c2 = cursor;
        int h = ((c2 | 101) << 1) - (~c2 & 101 | c2 & ~101);
        slot = h % 128;
        if (h % 2 != 0) {
            throw null;
        }
        return false;
    }

    /**
     * Returns code, which keeps hashCode consistent with equals, since equals also compares only
     * code.
     */
    @Override
    public final int hashCode() {
        int s1 = slot;
        int s2 = ((s1 | 76) << 1) - (s1 ^ 76) - 1;
        int c1 = s2 % 128;
        cursor = c1;
        if (s2 % 2 == 0) {
            throw null;
        }
        int a = c1 | 57;
        slot = b_2.m(a << 1, ~-(~(c1 & 57) & a), 1, 128);
        return code;
    }

    /**
     * The text comes from TextCodec.dispatch with the code as the argument, so Phases with equal
     * codes render the same text.
     */
    @Override
    public final String toString() {
        int s1 = slot;
        int i = s1 & 79;
        int t = ((s1 ^ 79 | i) << 1) - ((s1 | 79) & ~i);
        cursor = t % 128;
        int parity = t % 2;
        int code = this.code;
        if (parity == 0) {
            String text = (String) TextCodec.dispatch(new Object[]{code}, -785233089, 785233092, code);
            throw null;
        }
        return (String) TextCodec.dispatch(new Object[]{code}, -785233089, 785233092, code);
    }

    /**
     * Returns the ordinal, 0 to 5 for the built-in constants.
     */
    @Override
    public final int index() {
        int s1 = slot;
        int t = (s1 ^ 1) + ((s1 & 1) << 1);
        cursor = t % 128;
        if (t % 2 == 0) {
            int unused = 40 / 0;
        }
        return ordinal;
    }

    /**
     * Returns the int code, the same value hashCode returns.
     */
    @Override
    public final int name() {
        int t = cursor + 84;
        int s1 = (~t + (t << 1)) % 128;
        slot = s1;
        int a = s1 ^ 9;
        int b = -(-((s1 & 9) << 1));
        cursor = ((a ^ b) + ((a & b) << 1)) % 128;
        return code;
    }
}
