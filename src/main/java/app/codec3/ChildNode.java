package app.codec3;

import java.util.ArrayList;

public final class ChildNode extends SortedEntryList {
    public static int lastState;
    public static int nextState = 1;

    /**
     * Positional lookup that never hands back null. Lookup goes through SortedEntryList.dispatch with
     * this node and the index. A null result becomes SortedEntryList.EMPTY, so every missing index
     * yields the same shared instance.
     */
    @Override
    public final SortedEntryList createIndexed(int index) {
        Object[] args = new Object[2];
        args[0] = this;
        int state = ChildNode.nextState;
        ChildNode.lastState = ((state & 0x2d) + (state | 0x2d)) % 128;
        args[1] = index;
        SortedEntryList value = (SortedEntryList) SortedEntryList.dispatch(args, 1285623957, -1285623930, index);
        if (value != null) {
            int last = ChildNode.lastState;
            int t1 = last ^ 0x4b;
            int t2 = -(-((last & 0x4b) << 1));
            int t3 = (t1 ^ t2) + ((t2 & t1) << 1);
            ChildNode.nextState = t3 % 128;
            if (t3 % 2 == 0) {
                int trap = 41 / 0;
            }
        } else {
            // Fall back to the shared empty value
            value = SortedEntryList.EMPTY;
            int t1 = ChildNode.nextState + 87;
            ChildNode.lastState = t1 % 128;
            if (t1 % 2 != 0) {
                throw null;
            }
        }
        return value;
    }

    public ChildNode(ByteSlice byteSlice, ArrayList<CacheKey> arrayList) {
        super(byteSlice, arrayList);
    }
}
