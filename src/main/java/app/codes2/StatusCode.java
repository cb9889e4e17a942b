/*
 * Defines a closed set of nine StatusCode values, each pairing an int code with a position from 0
 * to 8. fromCode finds the instance whose code matches, and returns null for any other code.
 * Equality and hashing use the code alone. index() exposes the position, name() the code, and
 * toString turns the code into text through TextCodec. Every method also advances the two static
 * counters, which all instances share.
 */
package app.codes2;

import app.codec3.Indexed;
import app.codec3.TextCodec;

/**
 * Each instance holds only code and position. It implements Indexed through index() and name().
 */
public final class StatusCode implements Indexed {
    // Scratch counters rewritten by the arithmetic in every member; odd/even results guard traps.
    public static int lastIndex;
    /**
     * The nine constants take positions 0 to 8 in declaration order. fromCode's switch has a case
     * for each of their codes.
     */
    public static final StatusCode FIRST = new StatusCode(-450422450, 0);
    public static final StatusCode SECOND = new StatusCode(871085674, 1);
    public static final StatusCode THIRD = new StatusCode(-978218601, 2);
    public static final StatusCode FOURTH = new StatusCode(1894237356, 3);
    public static final StatusCode FIFTH = new StatusCode(1460287496, 4);
    public static final StatusCode SIXTH = new StatusCode(-633466521, 5);
    public static final StatusCode SEVENTH = new StatusCode(-1147502842, 6);
    public static final StatusCode EIGHTH = new StatusCode(-1244227, 7);
    public static final StatusCode NINTH = new StatusCode(-876365997, 8);
    /**
     * Set to 17 by the static block below, which runs after the nine constants are built. The
     * constructor never touches the counters.
     */
    public static int nextIndex;
    public final int code;
    public final int position;

    static {
        // -(-17) is 17. Being odd, it lets class initialisation finish.
        int value = -(-17);
        nextIndex = value % 128;
        if (value % 2 == 0) {
            throw null;
        }
    }

    /**
     * The constructor is public, so instances beyond the nine can exist. Because equals compares
     * codes, one that shares a constant's code equals that constant.
     */
    public StatusCode(final int code, final int position) {
        this.code = code;
        this.position = position;
    }

    /**
     * Maps a code to the constant with that code, or to null when none has it. Before matching,
     * lastIndex becomes nextIndex + 39; from the initial 17 this gives 56.
     */
    public static StatusCode fromCode(final int code) {
        int previous = nextIndex;
        int shared = previous & 39;
        // (~shared & (previous | 39)) is previous ^ 39, and adding twice the shared bits gives
        // previous + 39. With 17 that is 54 + 2 = 56.
        int step = (~shared & (previous | 39)) + (shared << 1);
        int current = step % 128;
        lastIndex = current;
        if (step % 2 != 0) {
            throw null;
        }
        switch (code) {
            case -1147502842: {
                StatusCode result = SEVENTH;
                int both = current & 109;
                int doubled = (current ^ 109 | both) << 1;
                int negated = -((current | 109) & ~both);
                // doubled + negated works out to current + 109.
                int next = (doubled & negated) + (doubled | negated);
                nextIndex = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }

                return result;
            }

            case -978218601: {
                StatusCode result = THIRD;
                int both = previous & 63;
                int only = (previous | 63) & ~both;
                int doubled = both << 1;
                // only plus doubled is previous + 63.
                int next = (only & doubled) + (only | doubled);
                lastIndex = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }

                return result;
            }

            case -876365997: {
                StatusCode result = NINTH;
                int only = previous & ~37 | ~previous & 37;
                int doubled = -(-((previous & 37) << 1));
                // previous + 37, written to lastIndex without a parity check.
                lastIndex = (((only | doubled) << 1) - (doubled ^ only)) % 128;
                return result;
            }

            case -633466521: {
                StatusCode result = SIXTH;
                int doubled = (previous ^ 61 | previous & 61) << 1;
                int negated = -(~previous & 61 | previous & ~61);
                // previous + 61.
                int next = (doubled & negated) + (negated | doubled);
                lastIndex = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }

                return result;
            }

            case -450422450: {
                StatusCode result = FIRST;
                int only = previous & ~57 | ~previous & 57;
                int doubled = (previous & 57) << 1;
                // previous + 57.
                int next = (only & doubled) + (doubled | only);
                lastIndex = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }

                return result;
            }

            case -1244227: {
                StatusCode result = EIGHTH;
                int both = current & 97;
                int doubled = (current ^ 97 | both) << 1;
                int negated = -((current | 97) & ~both);
                // current + 97.
                nextIndex = ((doubled & negated) + (doubled | negated)) % 128;
                return result;
            }

            case 871085674: {
                StatusCode result = SECOND;
                // current + 103. For 56 that is 159, stored as 31.
                current += 103;
                nextIndex = current % 128;
                return result;
            }

            case 1460287496: {
                StatusCode result = FIFTH;
                // current + 49. For 56 that is 105.
                current += 49;
                nextIndex = current % 128;
                return result;
            }

            case 1894237356: {
                StatusCode result = FOURTH;
                int only = previous ^ 83;
                lastIndex = androidx.navigation.b_2.m((previous & 83 | only) << 1, ~-only, 1, 128);
                return result;
            }

            // Unknown codes return null instead of throwing, so callers must check the result.
            default: {
                int doubled = (previous | 23) << 1;
                int negated = -(previous ^ 23);
                // doubled + negated is previous + 23.
                int next = ((doubled | negated) << 1) - (doubled ^ negated);
                lastIndex = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }

                return null;
            }
        }
    }

    /**
     * Equal when other is the same object, or is exactly a StatusCode with the same code. Position
     * is never compared.
     */
    @Override
    public final boolean equals(final Object other) {
        int seed = lastIndex;
        boolean match = true;
        // seed + 63. From lastIndex 56 this gives 119.
        int step = ((seed | 63) << 1) - (seed ^ 63);
        int current = step % 128;
        nextIndex = current;
        identity:
        {
            if (step % 2 == 0) {
                int trap = 86 / 0;
                if (this != other) {
                    break identity;
                }
            } else if (this != other) {
                break identity;
            }
            // ~-x is x - 1, so the expression reduces to current + 59.
            int same = ((current ^ 59 | current & 59) << 1) - ~-(~current & 59 | current & ~59) - 1;
            lastIndex = same % 128;
            if (same % 2 != 0) {
                throw null;
            }

            return true;
        }

        if (other != null) {
            // Runs for any non-null other before the class is checked.
            lastIndex = androidx.navigation.b_2.m((current | 108) << 1, current ^ 108, 1, 128);
            Class<?> otherClass = other.getClass();
            if (StatusCode.class == otherClass) {
                int otherCode = ((StatusCode) other).code;
                if (this.code == otherCode) {
                    int counter = nextIndex;
                    int shared = counter & 103;
                    // (c & 103) - ~(c | 103) - 1 is c + 103.
                    int next = shared - ~(counter ^ 103 | shared) - 1;
                    lastIndex = next % 128;
                    return next % 2 != 0 ? false : match;
                }
                int counter = nextIndex;
                int shared = counter & 63;
                int doubled = (counter ^ 63 | shared) << 1;
                int negated = -((counter | 63) & ~shared);
                // doubled + negated is counter + 63.
                lastIndex = ((doubled & negated) + (negated | doubled)) % 128;
                return false;
            }
        }

        int counter = lastIndex;
        int shared = counter & 67;
        int merged = -(-(counter ^ 67 | shared));
        // shared plus merged is counter + 67.
        nextIndex = ((shared ^ merged) + ((merged & shared) << 1)) % 128;
        return false;
    }

    /**
     * Returns code, which fits equals comparing by code only.
     */
    @Override
    public final int hashCode() {
        int seed = nextIndex;
        // seed + 5.
        int step = ((seed | 5) << 1) - (seed ^ 5);
        lastIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }

        return code;
    }

    /**
     * Returns position, the value from 0 to 8 given at construction.
     */
    @Override
    public final int index() {
        int seed = lastIndex;
        // seed + 23.
        int step = ((seed | 23) << 1) - (seed ^ 23);
        nextIndex = step % 128;
        if (step % 2 == 0) {
            int trap = 25 / 0;
        }

        return position;
    }

    /**
     * Returns the int code, the same value hashCode returns. The counters move by 7 and then by
     * 99.
     */
    @Override
    public final int name() {
        int seed = lastIndex;
        int step = (seed & 7) + (seed | 7);
        int current = step % 128;
        nextIndex = current;
        if (step % 2 == 0) {
            int trap = 37 / 0;
        }

        // (current ^ 100) + 2(current & 100) - 1 is current + 99.
        int next = (current ^ 100) + ((current & 100) << 1) - 1;
        lastIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }

        return code;
    }

    /**
     * The text comes from TextCodec given only the code, passed both in the argument array and as
     * the last int. Position plays no part.
     */
    @Override
    public final String toString() {
        int seed = lastIndex;
        int flipped = seed & ~53 | ~seed & 53;
        int carried = -(-((seed & 53) << 1));
        // flipped plus carried is seed + 53.
        nextIndex = (((flipped | carried) << 1) - (carried ^ flipped)) % 128;
        Object[] args = new Object[1];
        int value = this.code;
        args[0] = value;
        String text = (String) TextCodec.dispatch(args, -785233089, 785233092, value);
        System.identityHashCode(this);
        System.identityHashCode(this);
        return text;
    }
}
