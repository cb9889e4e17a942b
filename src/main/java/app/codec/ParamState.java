/*
 * Holds eight mutable fields of a parameter record and changes them through one static dispatch.
 * dispatch computes a case number from its three int arguments and runs one operation on the
 * object in objArr[0]. Most cases set a single field from objArr[1]; one case resets all eight
 * fields, and one tests code against a fixed set. Only the test returns a non-null Boolean. close
 * goes through the same dispatch. On each call the static stateA and stateB fields are rewritten
 * from each other mod 128.
 */
package app.codec;

import androidx.navigation.b_2;
import app.crypto.Closeable2;

public final class ParamState implements Closeable2 {
    /**
     * Shared counters kept as remainders mod 128; stateB starts at 1 and stateA at 0.
     */
    public static int stateA;
    public static int stateB = 1;
    /**
     * start and end take objArr[1] through longValue, while the int fields below use intValue, so
     * a Long argument wider than 32 bits is truncated for them.
     */
    public long start;
    public long end;
    public int count;
    public int index;
    public int code;
    public int flags;
    public int extra;
    public int tail;

    public ParamState() {
    }

    /**
     * Routes to one operation on the state object in {@code objArr[0]}; the operation
     * is picked from the three key arguments.
     */
    public static Boolean dispatch(Object[] objArr, int i, int i1, int i2) {
        int i3 = ~i;
        int i4 = ~i2;
        Boolean result = null;
        // The switch value is a fixed mix of bitwise and multiply terms over the three arguments.
        // Any value outside 1 to 7 falls to the default, which sets start.
        switch ((~(i | i1) | ~(i3 | i4)) * 564
                + (~(i2 | (i3 | i1)) * 1128 + ((~(~i1 | i4) | i3 | ~(i1 | i2)) * -564 + (i1 * 565 + i * -563)))) {
            // Case 1 stores objArr[1] into index.
            case 1: {
                ParamState self = (ParamState) objArr[0];
                int intValue = ((Number) objArr[1]).intValue();
                int current = stateA;
                int i5 = current ^ 0x13;
                int i6 = (0x13 & current | i5) << 1;
                int i7 = -i5;
                int i8 = (i6 & i7) + (i6 | i7);
                stateB = i8 % 128;
                if (i8 % 2 == 0) {
                    self.index = intValue;
                    int i9 = 68 / 0;
                    break;
                }
                self.index = intValue;
                break;
            }
            case 2: {
                ParamState self = (ParamState) objArr[0];
                int current = stateB;
                int i5 = (current + 47) % 128;
                stateA = i5;
                int code = self.code;
                // Case 2 returns TRUE only when code is 19, 22, 35, 38 or 54. For example, code 35
                // gives TRUE and code 36 gives FALSE. It reads nothing past objArr[0].
                if (code != 19 && code != 22 && code != 35 && code != 38 && code != 54) {
                    int i6 = current ^ 9;
                    int i7 = (current & 9 | i6) << 1;
                    int i8 = -i6;
                    int i9 = ((i7 | i8) << 1) - (i8 ^ i7);
                    stateA = i9 % 128;
                    if (i9 % 2 != 0) {
                        throw null;
                    }
                    result = Boolean.FALSE;
                    break;
                }
                int i6 = i5 ^ 0x6d;
                int i7 = (i5 & 0x6d | i6) << 1;
                int i8 = -i6;
                stateB = ((i7 ^ i8) + ((i8 & i7) << 1)) % 128;
                result = Boolean.TRUE;
                break;
            }
            // Case 3 resets the record: flags, extra, tail, end, count and index go to 0. start
            // and code become 1 when the state value computed here is even and 0 when it is odd.
            case 3: {
                ParamState self = (ParamState) objArr[0];
                int current = stateA;
                int i5 = current & 0x3f;
                int i6 = (current | 0x3f) & ~i5;
                int i7 = -(-(i5 << 1));
                int i8 = ((i6 | i7) << 1) - (i6 ^ i7);
                int i9 = i8 % 128;
                stateB = i9;
                if (i8 % 2 == 0) {
                    self.start = 1L;
                    self.end = 0L;
                    self.count = 0;
                    self.index = 0;
                    self.code = 1;
                } else {
                    self.start = 0L;
                    self.end = 0L;
                    self.count = 0;
                    self.index = 0;
                    self.code = 0;
                }
                self.flags = 0;
                self.extra = 0;
                self.tail = 0;
                int i10 = i9 & 0x1b;
                int i11 = -(-(i9 | 0x1b));
                stateA = (((i10 | i11) << 1) - (i10 ^ i11)) % 128;
                break;
            }
            // Case 4 stores a long into end.
            case 4: {
                ParamState self = (ParamState) objArr[0];
                long longValue = ((Number) objArr[1]).longValue();
                int i5 = stateA + 34;
                int i6 = ~i5 + (i5 << 1);
                stateB = i6 % 128;
                if (i6 % 2 == 0) {
                    self.end = longValue;
                    throw null;
                }
                self.end = longValue;
                break;
            }
            // Case 5 stores an int into code, the field that case 2 tests.
            case 5: {
                ParamState self = (ParamState) objArr[0];
                int intValue = ((Number) objArr[1]).intValue();
                int current = stateB;
                int i5 = current & 0x2f;
                int next = b_2.m((current ^ 0x2f | i5) << 1, ~-((current | 0x2f) & ~i5), 1, 128);
                stateA = next;
                self.code = intValue;
                int i6 = next | 0x51;
                int i7 = i6 << 1;
                int i8 = -(i6 & ~(next & 0x51));
                int i9 = ((i7 | i8) << 1) - (i8 ^ i7);
                stateB = i9 % 128;
                if (i9 % 2 == 0) {
                    int i10 = 43 / 0;
                }
                break;
            }
            // Case 6 stores an int into count.
            case 6: {
                ParamState self = (ParamState) objArr[0];
                int intValue = ((Number) objArr[1]).intValue();
                int current = stateB;
                stateA = b_2.m((current | 0x42) << 1, current ^ 0x42, 1, 128);
                self.count = intValue;
                int i5 = ((current | 0x39) << 1) - (current ^ 0x39);
                stateA = i5 % 128;
                if (i5 % 2 != 0) {
                    throw null;
                }
                break;
            }
            // Case 7 stores an int into flags.
            case 7: {
                ParamState self = (ParamState) objArr[0];
                int intValue = ((Number) objArr[1]).intValue();
                int current = stateB;
                int i5 = current & 9;
                int i6 = current ^ 9 | i5;
                stateA = ((i5 & i6) + (i5 | i6)) % 128;
                self.flags = intValue;
                int i7 = current & ~0x3f | ~current & 0x3f;
                int i8 = (current & 0x3f) << 1;
                int i9 = (i7 ^ i8) + ((i7 & i8) << 1);
                stateA = i9 % 128;
                if (i9 % 2 != 0) {
                    int i10 = 46 / 0;
                }
                break;
            }
            // The default case stores a long into start and also handles every selector outside 1
            // to 7.
            default: {
                ParamState self = (ParamState) objArr[0];
                long longValue = ((Number) objArr[1]).longValue();
                int current = stateB;
                stateA = ((current & 5) + (current | 5)) % 128;
                self.start = longValue;
                int i5 = current & 0x6f;
                int i6 = -(-(current ^ 0x6f | i5));
                stateA = ((i5 ^ i6) + ((i6 & i5) << 1)) % 128;
                break;
            }
        }
        return result;
    }

    @Override
    public final void close() {
        // close passes a one-element array; of all the cases, only 2 and 3 read no element past
        // objArr[0].
        dispatch(new Object[]{this}, -1895776084, 1895776087, System.identityHashCode(this));
    }

    public ParamState(int i) {
    }
}
