package androidx.navigation;

/**
 * The arithmetic helpers that R8 outlined from the payment SDK's flow counters (not part of
 * androidx.navigation; R8 only placed them in this package). Each works out a sum or difference of
 * three values, modulo the fourth.
 */
public final class b_2 {

    private b_2() {
    }

    /** {@code (a - b - c) % d}. */
    public static int m(int a, int b, int c, int d) {
        return (a - b - c) % d;
    }

    /** {@code (a + b + c) % d}. */
    public static int n(int a, int b, int c, int d) {
        return (a + b + c) % d;
    }

    /** {@code (a + b - c) % d}. */
    public static int o(int a, int b, int c, int d) {
        return (a + b - c) % d;
    }
}
