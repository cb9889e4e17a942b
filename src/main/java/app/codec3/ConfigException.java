/*
 * Unchecked exception whose int constructor ignores the given code.
 */
package app.codec3;

public final class ConfigException extends RuntimeException {

    public ConfigException() {

    }

    public ConfigException(int code) {

    }
}
