/*
 * Makes a structural copy of a frame tree, acting as a Listener. Selector 3 passes a frame and
 * this rebuilder to Frame.execute, then returns whatever target holds afterwards. The on*
 * callbacks route into the other selectors, and each of those stores a copy in target. Item lists
 * and entry lists rebuild every child through selector 3 and wrap the results in a new ItemList or
 * SortedEntryList over the original payload slice. Tokens, leaves and scalars become new Frame
 * objects that share the source tag and payload.
 */
package app.codec3;

import java.util.ArrayList;
import java.util.Iterator;

public final class TreeRebuilder implements Listener {
    /**
     * Static and shared by every instance; each call stores a new value reduced % 128.
     */
    public static int nextState = 1;
    public static int lastState;
    /**
     * Holds the most recent copy. Every nested rebuild overwrites it, so each branch reads or sets
     * it only after its own nested calls have finished.
     */
    public Frame target;

    public TreeRebuilder() {
    }

    /**
     * Branches on code + offset; hash cancels out. The callers use 0 for tokens, 1 for items, 2
     * for entries, 3 to rebuild a child and return it, 4 for leaves and 5 for scalars. For
     * example, onSource passes 351149562 and -351149560, giving 2. Only selector 3 returns a
     * frame.
     */
    public static Frame rebuild(Object[] args, int code, int offset, int hash) {
        int notCode = ~code;
        int notOffset = ~offset;
        // Worked example: onResult passes -2001590631 and 2001590635, which sum to 4 and pick the
        // leaf branch.
        int selector = (~(code | notOffset) | ~(offset | notCode)) * 662
                + ((~(hash | offset) | ~(code | hash)) * -1324 + ((~hash | ~(notCode | notOffset)) * 1324 + (offset * -661 + code * -661)));
        Frame result = null;
        if (selector != 1) {
            if (selector == 2) {
                // Copy every entry, rebuilding its value
                TreeRebuilder rebuilder = (TreeRebuilder) args[0];
                SortedEntryList value = (SortedEntryList) args[1];
                ArrayList entries = value.entries;
                int size = entries.size();
                // Pre-sized to the entry count. Entries are appended in source order, so the copy
                // keeps the source ordering.
                ArrayList list = new ArrayList<>(size);
                Iterator iterator = entries.iterator();
                int t6 = (TreeRebuilder.lastState + 113) % 128;
                while (true) {
                    TreeRebuilder.nextState = t6;
                    if (!iterator.hasNext()) {
                        break;
                    }
                    CacheKey entry = (CacheKey) iterator.next();
                    Object[] callArgs = new Object[2];
                    callArgs[0] = rebuilder;
                    ByteSlice key = entry.key;
                    callArgs[1] = entry.value;
                    // Selector 3 (321371120 plus -321371117) copies the value through
                    // Frame.execute and returns the copy. This nested call overwrites target,
                    // which is why target is set only after the loop.
                    Frame child = rebuild(callArgs, 321371120, -321371117, System.identityHashCode(rebuilder));
                    // The key ByteSlice is shared with the source entry; only the value frame is
                    // new.
                    list.add(new CacheKey(key, child));
                    int last = TreeRebuilder.lastState;
                    t6 = androidx.navigation.b_2.o(last & 0x70, last | 0x70, 1, 128);
                }
                // The copy is a plain SortedEntryList over the source payload slice.
                rebuilder.target = new SortedEntryList(value.payload, list);
                int last = TreeRebuilder.lastState;
                TreeRebuilder.nextState = androidx.navigation.b_2.n(last & 0x5c, last | 0x5c, -1, 128);
                return result;
            }
            if (selector != 3) {
                if (selector != 4) {
                    if (selector != 5) {
                        // Tokens (selector 0, from onNext) and any selector outside 1 to 5 land
                        // here. The result is a shallow copy: a new Frame with the same tag and
                        // the same payload reference.
                        TreeRebuilder rebuilder = (TreeRebuilder) args[0];
                        Frame frame = (Frame) args[1];
                        int tag = frame.tag;
                        ByteSlice payload = frame.payload;
                        rebuilder.target = new Frame(tag, payload);
                        int last = TreeRebuilder.lastState;
                        int t6 = (last & ~0x67 | ~last & 0x67) + ((last & 0x67) << 1);
                        TreeRebuilder.nextState = t6 % 128;
                        if (t6 % 2 == 0) {
                            throw null;
                        }
                    } else {
                        // Scalars from onValue get the same shallow copy, so source and copy share
                        // one payload ByteSlice.
                        TreeRebuilder rebuilder = (TreeRebuilder) args[0];
                        Frame frame = (Frame) args[1];
                        int tag = frame.tag;
                        ByteSlice payload = frame.payload;
                        rebuilder.target = new Frame(tag, payload);
                        int state = TreeRebuilder.nextState;
                        int t6 = state & 7;
                        int t7 = state ^ 7 | t6;
                        int t8 = ((t6 | t7) << 1) - (t7 ^ t6);
                        TreeRebuilder.lastState = t8 % 128;
                        if (t8 % 2 != 0) {
                            throw null;
                        }
                    }
                } else {
                    // Leaves from onResult are copied the same way as scalars and tokens.
                    TreeRebuilder rebuilder = (TreeRebuilder) args[0];
                    Frame frame = (Frame) args[1];
                    int tag = frame.tag;
                    ByteSlice payload = frame.payload;
                    rebuilder.target = new Frame(tag, payload);
                    int state = TreeRebuilder.nextState;
                    TreeRebuilder.lastState = androidx.navigation.b_2.n(state ^ 0x28, (state & 0x28) << 1, -1, 128);
                }
            } else {
                // Let the frame call back into this rebuilder, then take what it built
                TreeRebuilder rebuilder = (TreeRebuilder) args[0];
                Frame frame = (Frame) args[1];
                int last = TreeRebuilder.lastState;
                int t6 = last & 0x2f;
                int t7 = -(-(last | 0x2f));
                int t8 = ((t6 | t7) << 1) - (t7 ^ t6);
                TreeRebuilder.nextState = t8 % 128;
                if (t8 % 2 == 0) {
                    Frame.execute(new Object[]{frame, rebuilder}, 925143444, -925143431, System.identityHashCode(frame));
                    // Read right after the callback has written it, before any later nested call
                    // can replace it.
                    result = rebuilder.target;
                    int trap = 24 / 0;
                } else {
                    Frame.execute(new Object[]{frame, rebuilder}, 925143444, -925143431, System.identityHashCode(frame));
                    result = rebuilder.target;
                }
                int state = TreeRebuilder.nextState;
                int t9 = ((state | 0x14) << 1) - (state ^ 0x14) - 1;
                TreeRebuilder.lastState = t9 % 128;
                if (t9 % 2 != 0) {
                    throw null;
                }
            }
        } else {
            // Selector 1, from onHandle, rebuilds each item through selector 3 in order. An empty
            // ItemList therefore yields an empty copy over the same payload.
            TreeRebuilder rebuilder = (TreeRebuilder) args[0];
            ItemList itemList = (ItemList) args[1];
            ArrayList items = itemList.items;
            int size = items.size();
            ArrayList list = new ArrayList<>(size);
            Iterator iterator = items.iterator();
            TreeRebuilder.nextState = (TreeRebuilder.lastState + 91) % 128;
            while (iterator.hasNext()) {
                int state = TreeRebuilder.nextState;
                int t6 = state & 0xb;
                TreeRebuilder.lastState = (((state ^ 0xb | t6) << 1) - ((state | 0xb) & ~t6)) % 128;
                // Each element is cast to Frame, so a non-Frame item throws ClassCastException
                // here.
                list.add(rebuild(new Object[]{rebuilder, (Frame) iterator.next()}, 321371120, -321371117, System.identityHashCode(rebuilder)));
                int t7 = TreeRebuilder.nextState + 52;
                TreeRebuilder.lastState = (~t7 + (t7 << 1)) % 128;
            }
            ByteSlice payload = itemList.payload;
            // Assigned after the loop because every nested rebuild overwrote target.
            rebuilder.target = new ItemList(payload, list);
            int state = TreeRebuilder.nextState;
            TreeRebuilder.lastState = (((state | 0x2b) << 1) - (state ^ 0x2b)) % 128;
        }
        return result;
    }

    @Override
    public final void onSource(SortedEntryList value) {
        rebuild(new Object[]{this, value}, 351149562, -351149560, System.identityHashCode(this));
    }

    @Override
    public final void onHandle(ItemList itemList) {
        // -1016889739 plus 1016889740 is 1, which selects the item-list branch.
        rebuild(new Object[]{this, itemList}, -1016889739, 1016889740, System.identityHashCode(this));
    }

    @Override
    public final void onValue(Frame frame) {
        // The sum is 5, which selects the scalar branch.
        rebuild(new Object[]{this, frame}, 344745494, -344745489, System.identityHashCode(this));
    }

    @Override
    public final void onNext(Frame frame) {
        // The sum is 0, which falls through to the token branch.
        rebuild(new Object[]{this, frame}, 1287872675, -1287872675, System.identityHashCode(this));
    }

    @Override
    public final void onResult(Frame frame) {
        // The sum is 4, which selects the leaf branch.
        rebuild(new Object[]{this, frame}, -2001590631, 2001590635, System.identityHashCode(this));
    }

    /**
     * Ignores its argument; target stays null until a callback runs.
     */
    public TreeRebuilder(int unused) {
    }
}
