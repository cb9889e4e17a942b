// Stand-in for the payment SDK's core, which the first commit lacks: the registry's counters and
// its dispatcher, which CallbackDispatcher reads and calls.
package app.crypto2;

/**
 * Runs the registry's operations by case number; without the core none runs.
 */
public final class Registry {

    public static int counter;

    public static int dispatchState;

    private Registry() {
    }

    public static Object dispatch(Object[] args, int first, int second, int salt) {
        throw new IllegalStateException("payment SDK core is not in this build");
    }
}
