// Stand-in for the payment SDK's core, which the first commit lacks: the delete-app
// request message that deleteApp fills in. Without the core no message is built.
package request;

/**
 * The delete-app request message.
 */
public final class DeleteAppRequest {
    public static int stepIndex;
    public static int stepValue;

    /** The message's builder, which MessageBuilder fills in. */
    public Object builder;

    public Object build() {
        throw new IllegalStateException("payment SDK core is not in this build");
    }
}
