// Stand-in for the payment SDK's core, which the first commit lacks: the message class
// ResponseReader, whose operation the Obmemex coroutines run by case number. Without the core none runs.
package message;

/**
 * Runs ResponseReader's operations by case number.
 */
public final class ResponseReader {

    private ResponseReader() {
    }

    public static Object dispatch(Object[] args, int key, int offset, int salt) {
        throw new IllegalStateException("payment SDK core is not in this build");
    }
}
