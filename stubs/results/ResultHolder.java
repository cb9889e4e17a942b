/*
 * Stand-in: the shrunk library result holder created by the second variant of
 * app/db/DestinationCardQueryCallable (an R8-merged callable); its library is not on the class
 * path. Written from that caller only.
 */
package results;

import java.util.List;

/** One result with its id, status, error code, two counters and two name lists. */
public class ResultHolder extends ResultHolderBase {
    public final int status;
    public final int errorCode;
    public final long done;
    public final long total;
    public final List<String> names;
    public final List<String> extras;

    protected ResultHolder(int id, int status, int errorCode, long done, long total, List<String> names, List<String> extras) {
        super(id);
        this.status = status;
        this.errorCode = errorCode;
        this.done = done;
        this.total = total;
        this.names = names;
        this.extras = extras;
    }

    public static ResultHolder create(int id, int status, int errorCode, long done, long total, List<String> names, List<String> extras) {
        return new ResultHolder(id, status, errorCode, done, total, names, extras);
    }

    /** A holder counts as done once its status is no longer the starting one (1). */
    public boolean isDone() {
        return status != 1;
    }
}
