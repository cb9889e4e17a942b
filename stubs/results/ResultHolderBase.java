/*
 * Stand-in: the base of the shrunk library result holder that the second variant of
 * app/db/DestinationCardQueryCallable reads; its library is not on the class path. Written from
 * that caller only.
 */
package results;

/** The holder's sequence id, which the callable reads to number the next holder. */
public abstract class ResultHolderBase {
    public final int id;

    protected ResultHolderBase(int id) {
        this.id = id;
    }
}
