/*
 * An IllegalArgumentException subtype that only carries a message, so existing
 * IllegalArgumentException handlers also catch it.
 */
package app.navigation.route;

public final class InvalidRouteException extends IllegalArgumentException {
    public InvalidRouteException(String message) {
        super(message);
    }
}
