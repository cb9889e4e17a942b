/*
 * Stand-in: the shrunk library request spec read by the second variant of
 * app/db/DestinationCardQueryCallable (an R8-merged callable); its library is not on the class
 * path. Written from that caller only.
 */
package results;

import java.util.List;

/** The names the next result holder carries. */
public class ResultSpec {
    public final List<String> names;

    public ResultSpec(List<String> names) {
        this.names = names;
    }
}
