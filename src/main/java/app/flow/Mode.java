package app.flow;

import app.codec3.Indexed;
import app.codec3.TextCodec;

/**
 * Three fixed modes identified by code. hashCode and name return the code, and index returns the
 * position 0, 1 or 2.
 */
public final class Mode implements Indexed {

    // Counters advanced on every call; their parity guards the branches below.
    public static int state = 19, seed;

    public static final Mode ALPHA = new Mode(-821093299, 0);
    public static final Mode BETA = new Mode(1208617421, 1);
    public static final Mode GAMMA = new Mode(1308518649, 2);

    public final int code;

    public final int position;

    /**
     * The constructor is public, so further instances can exist. fromCode only ever hands back the
     * three constants.
     */
    public Mode(int code, int index) {
        this.code = code;
        this.position = index;
    }

    /**
     * Maps a code back to its constant and returns null for an unknown code. Depending on counter
     * parity, a path may throw instead.
     */
    public static Mode fromCode(int code) {
        int start = seed;
        int next = start + 121;
        int current = next % 128;
        state = current;
        if (next % 2 == 0) {
            throw null;
        }
        // These case labels must stay equal to the codes given to ALPHA, BETA and GAMMA above.
        switch (code) {
            case -821093299: {
                int step = start + 5;
                state = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                return ALPHA;
            }
            case 1208617421:
                state = (start + 1) % 128;
                return BETA;
            case 1308518649:
                seed = (current + 67) % 128;
                return GAMMA;
        }
        int step = current + 121;
        seed = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        int current = state;
        seed = (current + 99) % 128;
        if (this == obj) {
            seed = (current + 97) % 128;
            System.identityHashCode(this);
            System.identityHashCode(this);
            return true;
        }
        if (obj != null) {
            current += 89;
            seed = current % 128;
            // Exact class match rather than instanceof. Since Mode is final, both tests accept the
            // same objects.
            if (Mode.class == obj.getClass()) {
                var other = (Mode) obj;
                if (code == other.code) {
                    int step = seed + 27;
                    state = step % 128;
                    return step % 2 != 0;
                }
                seed = (state + 43) % 128;
                return false;
            }
        }
        int step = state + 5;
        seed = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int step = seed + 105;
        state = step % 128;
        if (step % 2 == 0) {
            int fault = 77 / 0;
        }
        return code;
    }

    @Override
    public final String toString() {
        seed = (state + 29) % 128;
        // The text is produced by TextCodec from the code; no string is stored on the instance.
        String text = (String) TextCodec.dispatch(new Object[]{code}, -785233089, 785233092, code);
        seed = (state + 23) % 128;
        return text;
    }

    @Override
    public final int index() {
        int start = seed;
        int step = start + 117;
        state = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        int next = start + 27;
        state = next % 128;
        if (next % 2 == 0) {
            int fault = 59 / 0;
        }
        return position;
    }

    @Override
    public final int name() {
        state = (seed + 43) % 128;
        seed = (state + 75) % 128;
        return code;
    }
}
