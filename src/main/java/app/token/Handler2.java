/*
 * Callback type receiving two string arguments in one call.
 */
package app.token;

public interface Handler2 {
    void handle(String first, String second);
}
