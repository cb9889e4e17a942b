/*
 * Answers three calendar queries through one entry point chosen by the sum of the first two keys.
 * A selector of 1 returns the cumulative day table for a year, 2 counts leap years since 1970, and
 * anything else tests whether a year is a leap year. The table query calls back into the leap-year
 * test with keys summing to zero. The static counters are rewritten on each call and shared by all
 * callers.
 */
package app.codec3;

import java.io.Serializable;

public final class CalendarTables {
    public static int flowState = 1;
    /**
     * Days elapsed before each month in a common year; the last entry, 365, is the year length.
     */
    public static final int[] daysBeforeMonth = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334, 365};
    /**
     * Same table for leap years, where every entry from March on is one larger and ending at 366.
     */
    public static final int[] daysBeforeLeapMonth = {0, 31, 60, 91, 121, 152, 182, 213, 244, 274, 305, 335, 366};
    public static int flowCounter;

    static {
        int low = 1 & 0x3b;
        flowCounter = androidx.navigation.b_2.m(low, ~(1 ^ 0x3b | low), 1, 128);
    }

    /**
     * Dispatches on key0 + key1; args[0] must be a Number holding the year, and key2 is not read.
     */
    public static Serializable evaluate(Object[] args, int key0, int key1, int key2) {
        // The selector depends only on the first two keys.
        int selector = key0 + key1;
        Serializable result;
        if (selector != 1) {
            if (selector != 2) {
                // Leap year test.
                int year = ((Number) args[0]).intValue();
                int state = flowState;
                int next = state + 49;
                int counter = next % 128;
                flowCounter = counter;
                notLeap: {
                    // A year not divisible by 4 falls straight through to FALSE.
                    if ((year & 3) == 0) {
                        int century = year / 100;
                        if (year % 100 == 0) {
                            int shifted = state + 3;
                            int shiftedCounter = shifted % 128;
                            flowCounter = shiftedCounter;
                            // When shifted is even, a century year stays leap only if century is a
                            // multiple of 4: 1900 gives 19 and ends FALSE, 2000 gives 20 and
                            // reaches TRUE.
                            if (shifted % 2 != 0 ? (century & 2) != 0 : (century & 3) != 0) {
                                flowState = (shiftedCounter + 0x21) % 128;
                                break notLeap;
                            }
                        }
                        int leapShifted = state + 3;
                        flowCounter = leapShifted % 128;
                        if (leapShifted % 2 != 0) {
                            throw null;
                        }
                        return Boolean.TRUE;
                    }
                    counter += 55;
                    flowState = counter % 128;
                }
                result = Boolean.FALSE;
            } else {
                // Number of leap years from 1970 up to the given year.
                int year = ((Number) args[0]).intValue();
                int next = (flowCounter + 0x6b) % 128;
                flowState = next;
                int centuries = (year - 2001) / 100;
                // For 2025: (56 >> 2) - 0 + 0 = 14, the leap years 1972 through 2024, so the given
                // year itself is excluded; for 2101 the single century term removes 2100, giving
                // 32.
                int leapYears = ((year - 1969) >> 2) - centuries + (centuries >> 2);
                int after = next + 45;
                flowCounter = after % 128;
                if (after % 2 != 0) {
                    throw null;
                }
                result = leapYears;
            }
        } else {
            // Month offsets for the given year.
            int year = ((Number) args[0]).intValue();
            int next = flowCounter + 1;
            flowState = next % 128;
            if (next % 2 == 0) {
                evaluate(new Object[]{year}, -2009816941, 2009816941, year);
                throw null;
            }
            // Keys -2009816941 and 2009816941 sum to 0, which routes the nested call to the
            // leap-year branch.
            if ((Boolean) evaluate(new Object[]{year}, -2009816941, 2009816941, year)) {
                result = daysBeforeLeapMonth;
                flowState = (flowCounter + 0x3d) % 128;
            } else {
                result = daysBeforeMonth;
                flowCounter = (flowState + 0x45) % 128;
            }
        }
        return result;
    }
}
