/*
 * An empty checked exception type with no state of its own.
 */
package app.dispatch;

public final class SecretException extends Exception {
}
