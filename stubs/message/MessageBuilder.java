// Stand-in for the payment SDK's core, which the first commit lacks: the message class
// MessageBuilder, whose operation the Obmemex coroutines run by case number. Without the core none runs.
package message;

/**
 * Runs MessageBuilder's operations by case number.
 */
public final class MessageBuilder {

    private MessageBuilder() {
    }

    public static Object setField(Object[] args, int key, int offset, int salt) {
        throw new IllegalStateException("payment SDK core is not in this build");
    }
}
