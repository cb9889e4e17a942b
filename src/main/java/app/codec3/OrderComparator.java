/*
 * One Comparator type whose kind, fixed at construction, chooses among three orderings. Kind 0
 * orders CacheKey pairs through SortedEntryList.dispatch. Kind 1 orders StateMachine objects by
 * turning each head Frame into a ByteSlice and comparing the two through ByteSlice.dispatch. Any
 * other kind uses natural String order. Each branch casts its arguments, so elements of the wrong
 * type throw ClassCastException.
 */
package app.codec3;

import app.stream.StateMachine;

import java.util.Comparator;

public final class OrderComparator implements Comparator {
    /**
     * 0 and 1 select the CacheKey and StateMachine orderings; every other value means String
     * ordering.
     */
    public final int kind;

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0: {
                Object[] keys = { (CacheKey) a, (CacheKey) b };
                // The dispatch result is returned unchanged as the comparison result. The current
                // time, truncated to int, is only passed as the last argument.
                int r = ((Integer) SortedEntryList.dispatch(keys, 1438649147, -1438649113, (int) System.currentTimeMillis())).intValue();
                return r;
            }
            case 1: {
                StateMachine session = (StateMachine) a;
                StateMachine sessionB = (StateMachine) b;
                // StateMachine's shared phase and cursor counters decide the branch: an odd step
                // returns the comparison, and an even step throws.
                int step = StateMachine.phase + 45;
                StateMachine.cursor = step % 128;
                int parity = step % 2;
                // The head of a is fetched before the head of b. Both are converted to ByteSlice
                // through the same Frame.execute code and only then compared.
                Frame xrefs = session.getHead();
                if (parity != 0) {
                    Object[] args = new Object[2];
                    ByteSlice headKey = (ByteSlice) (args[0] = (ByteSlice) Frame.execute(new Object[] { xrefs }, -2013593147, 2013593158,
                            System.identityHashCode(xrefs)));
                    Object[] headArgs = new Object[1];
                    args[1] = (ByteSlice) Frame.execute(headArgs, -2013593147, 2013593158, System.identityHashCode(headArgs[0] = sessionB.getHead()));
                    // The result of dispatch on the two ByteSlices is returned as the comparison
                    // value, provided the following counter step is odd.
                    int indexB = ((Integer) ByteSlice.dispatch(args, -1316636382, 1316636391, System.identityHashCode(headKey))).intValue();
                    int next = StateMachine.phase + 81;
                    StateMachine.cursor = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                    return indexB;
                }
                Object[] args = new Object[2];
                ByteSlice headKey = (ByteSlice) (args[0] = (ByteSlice) Frame.execute(new Object[] { xrefs }, -2013593147, 2013593158,
                        System.identityHashCode(xrefs)));
                Object[] headArgs = new Object[1];
                args[1] = (ByteSlice) Frame.execute(headArgs, -2013593147, 2013593158, System.identityHashCode(headArgs[0] = sessionB.getHead()));
                ((Integer) ByteSlice.dispatch(args, -1316636382, 1316636391, System.identityHashCode(headKey))).intValue();
                // On this path the comparison is still computed, but NullPointerException is
                // thrown instead of a result.
                throw null;
            }
            default:
                String stringA = (String) a;
                String stringB = (String) b;
                // Lexicographic comparison by UTF-16 code units; a null first string throws
                // NullPointerException.
                int compare = stringA.compareTo(stringB);

                return compare;
        }
    }
}
