// Stand-in for the payment SDK's core, which the first commit lacks: the message class
// Message, whose operation the Obmemex coroutines run by case number. Without the core none runs.
package message;

/**
 * Runs Message's operations by case number.
 */
public final class Message {

    private Message() {
    }

    public static Object toByteArray(Object[] args, int key, int offset, int salt) {
        throw new IllegalStateException("payment SDK core is not in this build");
    }
}
