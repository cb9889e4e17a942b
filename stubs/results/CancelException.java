/*
 * Stand-in: a shrunk library exception thrown by the second variant of
 * app/db/DestinationCardQueryCallable (an R8-merged callable); its library is not on the class path.
 * Written from that caller only.
 */
package results;

/** Carries the error code the callable gives it (-1 while a holder is still in progress). */
public class CancelException extends Exception {
    public final int errorCode;

    public CancelException(int errorCode) {
        super("error " + errorCode);
        this.errorCode = errorCode;
    }
}
