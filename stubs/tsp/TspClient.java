// Stand-in for the payment SDK's core, which the first commit lacks: the TSP client's
// shared step counters and clock that deleteApp and deliverAndReplenish read and set.
package tsp;

/**
 * Step counters of the TSP client's flows.
 */
public final class TspClient {
    public static int stepIndex;
    public static int stepValue;
    public static int flowSeed;
    public static int flowCounter;

    private TspClient() {
    }

    /** The request time of a message; none without the core. */
    public static Object timestamp() {
        throw new IllegalStateException("payment SDK core is not in this build");
    }
}
