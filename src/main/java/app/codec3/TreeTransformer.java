/*
 * Walks a frame tree as a Listener and builds a result that shares every unchanged leaf with the
 * source. Selector 2 passes a frame and this transformer to Frame.execute, then returns what
 * target holds afterwards; the on* callbacks route into the other selectors. Leaves, scalars and
 * tokens all end in selector 1, which stores the frame itself, so each comes back as the same
 * object. Item lists always get a new ItemList. Entry lists get a new ChildNode in which each
 * entry whose value came back identical is reused as is.
 */
package app.codec3;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public final class TreeTransformer implements Listener {
    /**
     * Static and shared by every instance; each call stores a new value reduced % 128.
     */
    public static int nextState = 1;
    public static int lastState;
    /**
     * Every nested transform overwrites this, so selector 2 reads it right after Frame.execute,
     * and the list branches set it only after their loops.
     */
    public Frame target;

    public TreeTransformer() {
    }

    /**
     * Branches on code + offset; hash cancels out. The callers use 0 for scalars, 1 for leaves, 2
     * to transform a child, 3 for item lists, 4 for entries and 5 for tokens. For example,
     * onHandle passes 1711090568 and -1711090565, giving 3. Only selector 2 returns a frame; the
     * others return null and leave their output in target.
     */
    public static Frame transform(Object[] args, int code, int offset, int hash) {
        int notCode = ~code;
        // Worked example: onSource passes -749808615 and 749808619, which sum to 4 and pick the
        // entry branch. onValue's 574566097 and -574566097 sum to 0, which falls to the innermost
        // else.
        int selector = ~(offset | notCode) * 381
                + ((~(code | offset) | (~(~hash | offset) | ~(~offset | notCode))) * 381 + ((offset | hash | notCode) * -381 + (offset * 382 + code * -380)));
        Frame result = null;
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 4) {
                        if (selector != 5) {
                            // Scalars land here. The nested call uses onResult's codes, so the
                            // frame itself becomes target.
                            Object[] callArgs = new Object[2];
                            TreeTransformer transformer = (TreeTransformer) args[0];
                            callArgs[0] = transformer;
                            callArgs[1] = (Frame) args[1];
                            System.identityHashCode(transformer);
                            System.identityHashCode(transformer);
                            transform(callArgs, 1805579353, -1805579352, System.identityHashCode(transformer));
                            int state = TreeTransformer.nextState;
                            int t5 = state ^ 0x17;
                            TreeTransformer.lastState = (((state & 0x17 | t5) << 1) - t5) % 128;
                        } else {
                            Object[] callArgs = new Object[2];
                            TreeTransformer transformer = (TreeTransformer) (callArgs[0] = (TreeTransformer) args[0]);
                            callArgs[1] = (Frame) args[1];
                            int last = TreeTransformer.lastState;
                            TreeTransformer.nextState = ((last & 0xb) + (last | 0xb)) % 128;
                            // Tokens from onNext take the same route as scalars and end as the
                            // identical frame in target.
                            transform(callArgs, 1805579353, -1805579352, System.identityHashCode(transformer));
                            int state = TreeTransformer.nextState;
                            int t5 = state & 0x77;
                            int t6 = -(-(state ^ 0x77 | t5));
                            int t7 = ((t5 | t6) << 1) - (t6 ^ t5);
                            TreeTransformer.lastState = t7 % 128;
                            if (t7 % 2 != 0) {
                                int trap = 48 / 0;
                            }
                        }
                    } else {
                        // Rebuild the entries, reusing each entry whose value came back unchanged
                        TreeTransformer transformer = (TreeTransformer) args[0];
                        SortedEntryList value = (SortedEntryList) args[1];
                        ArrayList entries = value.entries;
                        int size = entries.size();
                        // Pre-sized to the entry count; entries are added in source order.
                        AbstractCollection collection = new ArrayList<>(size);
                        Iterator iterator = entries.iterator();
                        int state = TreeTransformer.nextState;
                        int t5 = state & 0x21;
                        int t6 = state | 0x21;
                        TreeTransformer.lastState = (((t5 | t6) << 1) - (t6 ^ t5)) % 128;
                        while (iterator.hasNext()) {
                            int current = TreeTransformer.nextState;
                            int t7 = (current & 0x1f) + (current | 0x1f);
                            TreeTransformer.lastState = t7 % 128;
                            if (t7 % 2 != 0) {
                                transform(new Object[]{transformer, ((CacheKey) iterator.next()).value}, 1638491650, -1638491648,
                                        System.identityHashCode(transformer));
                                throw null;
                            }
                            Object[] callArgs = new Object[2];
                            callArgs[0] = transformer;
                            CacheKey entry = (CacheKey) iterator.next();
                            Frame child = (Frame) (callArgs[1] = entry.value);
                            // This nested selector 2 call overwrites target, so the transformer's
                            // own target is assigned only after the loop.
                            Frame transformed = transform(callArgs, 1638491650, -1638491648, System.identityHashCode(transformer));
                            // Compares identity. Leaves, scalars and tokens return the very frame
                            // that went in, so their entries are reused without allocating a new
                            // CacheKey. A nested item list or entry list always comes back as a
                            // new object, so its entry is always replaced.
                            if (child == transformed) {
                                int next = TreeTransformer.nextState;
                                TreeTransformer.lastState = (((next | 0x65) << 1) - (next ^ 0x65)) % 128;
                            } else {
                                ByteSlice key = entry.key;
                                // The new entry keeps the original key slice and only swaps in the
                                // transformed value.
                                entry = new CacheKey(key, transformed);
                                int next = TreeTransformer.nextState;
                                TreeTransformer.lastState = ((next ^ 0x6b) + ((next & 0x6b) << 1)) % 128;
                            }
                            collection.add(entry);
                            int next = TreeTransformer.nextState;
                            int t8 = next & 0x4d;
                            TreeTransformer.lastState = (((next | 0x4d) & ~t8) + (t8 << 1)) % 128;
                        }
                        // The entries are copied into a fresh ArrayList before wrapping. The
                        // output is a ChildNode whatever the input's runtime type was, so
                        // positional lookups on it go through ChildNode.createIndexed, which
                        // returns SortedEntryList.EMPTY instead of null.
                        ArrayList children = new ArrayList(collection);
                        ByteSlice payload = value.payload;
                        transformer.target = new ChildNode(payload, children);
                        int current = TreeTransformer.nextState;
                        int t7 = (current ^ 0x1d) + ((current & 0x1d) << 1);
                        TreeTransformer.lastState = t7 % 128;
                        if (t7 % 2 != 0) {
                            throw null;
                        }
                    }
                } else {
                    TreeTransformer transformer = (TreeTransformer) args[0];
                    ItemList itemList = (ItemList) args[1];
                    ArrayList items = itemList.items;
                    int size = items.size();
                    AbstractCollection collection = new ArrayList<>(size);
                    Iterator iterator = items.iterator();
                    int state = TreeTransformer.nextState;
                    TreeTransformer.lastState = ((state ^ 0x13) + ((state & 0x13) << 1)) % 128;
                    while (iterator.hasNext()) {
                        int current = TreeTransformer.nextState;
                        int t5 = current ^ 0x47;
                        int t6 = -(-((current & 0x47) << 1));
                        TreeTransformer.lastState = ((t5 ^ t6) + ((t6 & t5) << 1)) % 128;
                        // Each item goes through selector 2. There is no reuse check here, so the
                        // ItemList is new even when every item came back unchanged.
                        collection.add(transform(new Object[]{transformer, (Frame) iterator.next()}, 1638491650, -1638491648,
                                System.identityHashCode(transformer)));
                        int last = TreeTransformer.lastState;
                        int t7 = last & 0x5f;
                        int t8 = -(-(last ^ 0x5f | t7));
                        TreeTransformer.nextState = (((t7 | t8) << 1) - (t8 ^ t7)) % 128;
                    }
                    ArrayList children = new ArrayList(collection);
                    ByteSlice payload = itemList.payload;
                    // The new ItemList keeps the source payload slice and holds the new item list.
                    transformer.target = new ItemList(payload, children);
                    int last = TreeTransformer.lastState;
                    TreeTransformer.nextState = ((last ^ 0x4f) + ((last & 0x4f) << 1)) % 128;
                }
            } else {
                Object[] callArgs = new Object[2];
                TreeTransformer transformer = (TreeTransformer) args[0];
                Frame frame = (Frame) (callArgs[0] = (Frame) args[1]);
                callArgs[1] = transformer;
                int state = TreeTransformer.nextState;
                int t5 = state & 0x77;
                TreeTransformer.lastState = androidx.navigation.b_2.m(t5, ~-(-(state ^ 0x77 | t5)), 1, 128);
                // Let the frame call back into this transformer, then take what it built
                Frame.execute(callArgs, 925143444, -925143431, System.identityHashCode(frame));
                // Taken straight after the callback; for a leaf, scalar or token this is the same
                // frame that went in.
                result = transformer.target;
                int last = TreeTransformer.lastState;
                int t6 = last & ~0x55 | ~last & 0x55;
                int t7 = (last & 0x55) << 1;
                TreeTransformer.nextState = ((t6 & t7) + (t7 | t6)) % 128;
            }
        } else {
            TreeTransformer transformer = (TreeTransformer) args[0];
            Frame frame = (Frame) args[1];
            int last = TreeTransformer.lastState;
            int t5 = (last & ~9 | ~last & 9) + ((last & 9) << 1);
            int t6 = t5 % 128;
            TreeTransformer.nextState = t6;
            if (t5 % 2 == 0) {
                // Leaves from onResult and every forwarded scalar or token stop here. The frame is
                // stored, not copied.
                transformer.target = frame;
                int trap = 45 / 0;
            } else {
                transformer.target = frame;
            }
            int t7 = t6 & 0x13;
            TreeTransformer.lastState = androidx.navigation.b_2.m(t7, ~(t6 ^ 0x13 | t7), 1, 128);
        }
        return result;
    }

    @Override
    public final void onSource(SortedEntryList value) {
        // The sum is 4, which selects the entry branch.
        transform(new Object[]{this, value}, -749808615, 749808619, System.identityHashCode(this));
    }

    @Override
    public final void onHandle(ItemList itemList) {
        transform(new Object[]{this, itemList}, 1711090568, -1711090565, System.identityHashCode(this));
    }

    @Override
    public final void onValue(Frame frame) {
        // The sum is 0, which selects the scalar branch.
        transform(new Object[]{this, frame}, 574566097, -574566097, System.identityHashCode(this));
    }

    @Override
    public final void onNext(Frame frame) {
        // The sum is 5, which selects the token branch.
        transform(new Object[]{this, frame}, -76534976, 76534981, System.identityHashCode(this));
    }

    @Override
    public final void onResult(Frame frame) {
        // The sum is 1, which stores the frame itself in target.
        transform(new Object[]{this, frame}, 1805579353, -1805579352, System.identityHashCode(this));
    }

    /**
     * Ignores its argument; target stays null until a callback runs.
     */
    public TreeTransformer(int unused) {
    }
}
