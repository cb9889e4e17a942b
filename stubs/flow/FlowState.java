// Stand-in for the payment SDK's core, which the first commit lacks: the flow counters
// that deliverAndReplenish reads and sets.
package flow;

/**
 * Counters of the deliver-and-replenish flow.
 */
public final class FlowState {
    public static int seed;
    public static int counter;

    private FlowState() {
    }
}
