/*
 * Abstract base that holds an int code set at construction. Subclasses implement a, b, c and d,
 * which take a Status, a RuntimeException, an n_2, and an A.c with a flag. The static helper e
 * turns a RemoteException into a Status.
 */
package e0;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class A_2 {
    public final int a_2;

    public A_2(int code) {
        this.a_2 = code;
    }

    /** Builds a status with code 19 whose message names the remote exception. */
    public static Status e(RemoteException ex) {
        // Example: a DeadObjectException whose message is "x" gives code 19 and text
        // "DeadObjectException: x"; a null message puts "null" after the colon.
        return new Status(19, ex.getClass().getSimpleName() + ": " + ex.getLocalizedMessage(), null, null);
    }

    public abstract void a(Status status);

    public abstract void b(RuntimeException exception);

    /**
     * DeadObjectException is a checked RemoteException subtype, so callers of c must catch or
     * declare it.
     */
    public abstract void c(n_2 destination) throws DeadObjectException;

    public abstract void d(A.c feature, boolean complete);
}
