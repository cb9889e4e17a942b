// Stand-in for the payment SDK's core, which the first commit lacks: the secure channel that
// CallbackDispatcher hands to the registry.
package app.crypto2;

/**
 * A secure channel of the SDK; without the core it has no operations.
 */
public class SecureChannel {
}
