// Stand-in for the payment SDK's core, which the first commit lacks: SecureBuffer, whose
// operations deliverAndReplenish runs by case number. Without the core none runs.
package buffer;

/**
 * Runs SecureBuffer's operations by case number.
 */
public final class SecureBuffer {

    private SecureBuffer() {
    }

    public static Object dispatch(Object[] args, int key, int offset, int salt) {
        throw new IllegalStateException("payment SDK core is not in this build");
    }
}
