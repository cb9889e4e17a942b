/*
 * Enum giving each event source a fixed integer value, kept private.
 */
package app.logging;

public enum EventSource {
    UNKNOWN(0),
    ANDROID_FIREBASE(23);

    private final int value;
    EventSource(int value) {
        this.value = value;
    }
}
