// Stand-in for the payment SDK's core, which the first commit lacks: ArgumentCodec, whose
// operations deliverAndReplenish runs by case number. Without the core none runs.
package codec;

/**
 * Runs ArgumentCodec's operations by case number.
 */
public final class ArgumentCodec {

    private ArgumentCodec() {
    }

    public static Object dispatch(Object[] args, int key, int offset, int salt) {
        throw new IllegalStateException("payment SDK core is not in this build");
    }
}
