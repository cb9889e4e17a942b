/*
 * Tracker keeps an int state code, value, that a static dispatch sets along one of two paths
 * chosen from its operands. The first path always stores 3. The second path asks StreamCursor a
 * yes/no question and stores 1, 2 or 3. The static counters step and seed are shared by every
 * Tracker and are rewritten on each call.
 */
package app.bytes;

public final class Tracker implements Handler2 {
    /**
     * Written only by dispatch: 3 on the first path, and 1, 2 or 3 on the StreamCursor path.
     */
    public int value;
    public static int step = 1;
    public static int seed;

    public Tracker() {
    }

    public Tracker(int marker) {
    }

    // Stores a state code on the tracker; the second path derives it from the cursor check.
    public static void dispatch(Object[] args, int op1, int op2, int op3) {
        int notOp1 = ~op1;
        int notOp3 = ~op3;
        int notOp2 = ~op2;
        int neither = ~(op1 | notOp2 | op3);
        int level = 3;
        // Any operand mix whose weighted sum is not 1 takes the first path and stores 3. A sum of
        // exactly 1 takes the StreamCursor path, which reads args[1] as a StreamCursor.
        if (~(notOp2 | notOp3) * 713 + (neither * 1426 + ((~(notOp1 | op2) | ~(notOp1 | notOp3) | neither) * -713 + (op2 * -712 + op1 * 714))) != 1) {
            Tracker tracker = (Tracker) args[0];
            int currentSeed = seed;
            // Reduces to seed + 53, so a seed of 100 gives step = 153 % 128 = 25.
            int sum = (currentSeed ^ 0x35) + ((currentSeed & 0x35) << 1);
            int reduced = sum % 128;
            step = reduced;
            int parity = sum % 2;
            tracker.value = 3;
            // Reduces to step + 69, taken modulo 128 and stored back into seed.
            int next = (reduced & ~0x45 | ~reduced & 0x45) - ~-(-((reduced & 0x45) << 1)) - 1;
            seed = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
        } else {
            Tracker tracker = (Tracker) args[0];
            Object[] cursorArgs = new Object[1];
            StreamCursor cursor = (StreamCursor) (cursorArgs[0] = (StreamCursor) args[1]);
            step = (seed + 27) % 128;
            // The StreamCursor answer is unboxed from a Boolean, so a null answer throws
            // NullPointerException. A true answer keeps level 3 unless the sum below is odd, and a
            // false answer sets level 1.
            if ((Boolean) StreamCursor.dispatch(cursorArgs, -1680498256, 1680498260, System.identityHashCode(cursor))) {
                int currentSeed = seed;
                // Adds seed & 0x6f to seed | 0x6f, which equals seed + 111. For example, a seed of
                // 0 gives 111, which is odd, so level drops to 2.
                int sum = (currentSeed & 0x6f) + (currentSeed | 0x6f);
                step = sum % 128;
                if (sum % 2 != 0) {
                    level = 2;
                }
                currentSeed += 27;
                step = currentSeed % 128;
            } else {
                int currentStep = step;
                int common = currentStep & 0x15;
                int either = currentStep ^ 0x15 | common;
                // Reduces to step + 21, taken modulo 128.
                seed = (((common | either) << 1) - (either ^ common)) % 128;
                level = 1;
            }
            tracker.value = level;
            int latestSeed = seed;
            int overlap = latestSeed & 0x19;
            int merged = -(-(latestSeed ^ 0x19 | overlap));
            // Reduces to seed + 25, so a seed of 110 gives step = 135 % 128 = 7.
            step = ((overlap ^ merged) + ((merged & overlap) << 1)) % 128;
        }
    }
}
