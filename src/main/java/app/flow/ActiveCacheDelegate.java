package app.flow;

import androidx.navigation.b_2;
import app.codec3.Indexed;
import app.codec3.TextCodec;

public final class ActiveCacheDelegate implements Indexed {

    // Opaque-predicate counters; every method updates them, and some parities throw.
    public static int flagState = 1;

    public static final ActiveCacheDelegate FIRST = new ActiveCacheDelegate(67370663, 0);
    public static final ActiveCacheDelegate SECOND = new ActiveCacheDelegate(605771508, 1);

    /**
     * Evaluates to 46, since -2 - ~x equals x - 1 and x is 47. FIRST and SECOND are built while it
     * is still 0, so the constructor must not read it.
     */
    public static int flagSeed = (-2 - ~(1 - -47 - 1)) % 128;

    public final int code;

    public final int position;

    public ActiveCacheDelegate(int code, int position) {
        this.code = code;
        this.position = position;
    }

    @Override
    public final boolean equals(Object o) {
        int seed = flagSeed;
        int both = seed & 9;
        int either = -(-(seed | 9));
        flagState = ((both & either) + (both | either)) % 128;
        boolean result = true;
        if (this == o) {
            // Adds 15 to flagSeed, so comparing an instance with itself throws
            // NullPointerException whenever flagSeed is odd.
            int step = (seed ^ 0xf) + ((seed & 0xf) << 1);
            flagState = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return true;
        }
        if (o != null) {
            int step = (seed ^ 0x54) + ((seed & 0x54) << 1) - 1;
            flagState = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            Class<?> type = o.getClass();
            // Only an exact class match counts, and only code is compared. position is ignored,
            // which keeps equals consistent with hashCode returning code.
            if (ActiveCacheDelegate.class == type) {
                int otherCode = ((ActiveCacheDelegate) o).code;
                if (this.code == otherCode) {
                    // Adds 53 to flagSeed. An even flagSeed gives an odd sum, so equal codes
                    // return true, and the 75 added next restores flagSeed, since 53 + 75 = 128.
                    int current = flagSeed;
                    int ored = current | 0x35;
                    int shifted = ored << 1;
                    int negated = -(~(current & 0x35) & ored);
                    int mixed = ((shifted | negated) << 1) - (negated ^ shifted);
                    int next = mixed % 128;
                    flagState = next;
                    if (mixed % 2 == 0) {
                        result = false;
                    }
                    int masked = next & 0x4b;
                    int last = masked + (next ^ 0x4b | masked);
                    flagSeed = last % 128;
                    if (last % 2 != 0) {
                        throw null;
                    }
                    return result;
                }
                int current = flagSeed;
                flagState = b_2.m(current ^ 0x11, ~-(-((current & 0x11) << 1)), 1, 128);
                return false;
            }
        }
        int state = flagState;
        int step = ((state | 0xe) << 1) - (state ^ 0xe) - 1;
        flagSeed = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // -2 - ~x equals x - 1, so this adds 51. From the initial 46 that gives 97, which is odd,
        // so it does not throw.
        int step = -2 - ~(flagSeed + 52);
        flagState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return code;
    }

    @Override
    public final int index() {
        int state = flagState;
        flagSeed = ((state & 0x4b) + (state | 0x4b)) % 128;
        return position;
    }

    @Override
    public final int name() {
        int seed = flagSeed;
        int sum = (seed & 0x7c) + (seed | 0x7c) - 1;
        int next = sum % 128;
        flagState = next;
        if (sum % 2 == 0) {
            throw null;
        }
        int last = -2 - ~(((next | 0x48) << 1) - (next ^ 0x48));
        flagSeed = last % 128;
        if (last % 2 != 0) {
            throw null;
        }
        return code;
    }

    @Override
    public final String toString() {
        int state = flagState;
        int sum = (state ^ 0x3e) + ((state & 0x3e) << 1);
        int mixed = ~sum + (sum << 1);
        flagSeed = mixed % 128;
        int parity = mixed % 2;
        int code = this.code;
        // The text is decoded before the parity check, so the dispatch call runs even on the path
        // that throws.
        if (parity != 0) {
            String text = (String) TextCodec.dispatch(new Object[]{code}, -785233089, 785233092, code);
            throw null;
        }
        String text = (String) TextCodec.dispatch(new Object[]{code}, -785233089, 785233092, code);
        int seed = flagSeed;
        int both = seed & 0x17;
        int either = -(-(seed ^ 0x17 | both));
        flagState = ((both ^ either) + ((either & both) << 1)) % 128;
        return text;
    }
}
