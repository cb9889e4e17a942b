package app.error;

/**
 * A checked exception that wraps a cause together with a message.
 */
public final class RuntimeWrapperException extends Exception {
    /**
     * Message comes first, then the cause; both pass straight to Exception.
     */
    public RuntimeWrapperException( String message,Throwable cause) {
        super(message, cause);
    }
}
