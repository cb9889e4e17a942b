/*
 * Signals a key length that BlockKeySchedule cannot accept; the int argument is ignored.
 */
package app.crypto;

public final class KeyLengthException extends IllegalArgumentException {
    public KeyLengthException() {
        super();
    }
    public KeyLengthException(int code) {
        super();
    }
}
