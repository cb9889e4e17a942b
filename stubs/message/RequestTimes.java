// Stand-in for the payment SDK's core, which the first commit lacks: the message class
// RequestTimes, whose operation the Obmemex coroutines run by case number. Without the core none runs.
package message;

/**
 * Runs RequestTimes's operations by case number.
 */
public final class RequestTimes {

    private RequestTimes() {
    }

    public static Object create(Object[] args, int key, int offset, int salt) {
        throw new IllegalStateException("payment SDK core is not in this build");
    }
}
