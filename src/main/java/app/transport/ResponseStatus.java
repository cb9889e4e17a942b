/*
 * The three states a BackendResponse can carry, declared in this order.
 */
package app.transport;

public enum ResponseStatus {
    OK,
    TRANSIENT_ERROR,
    FATAL_ERROR;
}
