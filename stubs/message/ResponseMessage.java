// Stand-in for the payment SDK's core, which the first commit lacks: the message class
// ResponseMessage, whose operation the Obmemex coroutines run by case number. Without the core none runs.
package message;

/**
 * Runs ResponseMessage's operations by case number.
 */
public final class ResponseMessage {

    private ResponseMessage() {
    }

    public static Object dispatch(Object[] args, int key, int offset, int salt) {
        throw new IllegalStateException("payment SDK core is not in this build");
    }
}
