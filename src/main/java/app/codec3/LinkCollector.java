/*
 * Collects byte data into the links set by walking list and frame events. A sorted-entry list adds
 * each entry key's data and passes each entry value to Frame.execute with this collector. An item
 * list passes each item the same way. The frame handler adds the frame's payload data. Every on*
 * method enters the static dispatch, whose op works out to key + check, so the hash argument never
 * changes the branch. The static counters pendingIndex and stepCount are shared by all instances
 * and rewritten on each call, and two branches end in throw null (a NullPointerException) on one
 * counter parity.
 */
package app.codec3;

import java.util.Set;

public final class LinkCollector implements Listener {
    public static int pendingIndex;
    public static int stepCount = 1;
    /**
     * Must be set before any event arrives, because it is dereferenced without a null check; it
     * receives both entry key data and frame payload data, and as a Set it keeps one copy of
     * repeated values.
     */
    public Set links;

    @Override
    public final void onSource(SortedEntryList event) {
        // key + check is 0 here, which fails the tests for 1 through 4 and lands in the
        // sorted-entry branch.
        dispatch(new Object[]{this, event}, -842498077, 842498077, System.identityHashCode(this));
    }

    @Override
    public final void onHandle(ItemList event) {
        // key + check is 3, which selects the item-list branch.
        dispatch(new Object[]{this, event}, 1794623680, -1794623677, System.identityHashCode(this));
    }

    @Override
    public final void onValue(Frame event) {
        // key + check is 4, which selects the branch that forwards the frame to op 2 and then
        // tests counter parity.
        dispatch(new Object[]{this, event}, -599409089, 599409093, System.identityHashCode(this));
    }

    @Override
    public final void onNext(Frame event) {
        // key + check is 1, which selects a second route that forwards the frame to op 2.
        dispatch(new Object[]{this, event}, 1604327526, -1604327525, System.identityHashCode(this));
    }

    @Override
    public final void onResult(Frame event) {
        // key + check is 2, which selects the branch that adds the frame's payload data to links.
        dispatch(new Object[]{this, event}, -293977447, 293977449, System.identityHashCode(this));
    }

    // The handler is chosen from key, check and hash; args holds the collector and the event.
    public static void dispatch(Object[] args, int key, int check, int hash) {
        int notKey = ~key;
        int notHash = ~hash;
        int mixed = ~(~check | key);
        // Checked bit by bit, this mix equals key + check, and the hash terms cancel; for example,
        // key -842498077 with check 842498077 gives op 0 whatever hash is.
        int op = (mixed | hash) * 54
                + ((~(key | notHash) | (~(notKey | hash) | mixed)) * 54 + ((~(notKey | check) | ~(notHash | check)) * -108 + (check * -107 + key * 55)));
        int index = 0;
        if (op != 1) {
            if (op != 2) {
                if (op != 3) {
                    if (op != 4) {
                        Object[] callArgs = new Object[2];
                        LinkCollector linkCollector = (LinkCollector) args[0];
                        callArgs[0] = linkCollector;
                        SortedEntryList sortedEntryList = (SortedEntryList) args[1];
                        callArgs[1] = sortedEntryList;
                        int state = pendingIndex;
                        stepCount = androidx.navigation.b_2.o(state ^ 0x18, (state & 0x18) << 1, 1, 128);
                        // The list itself goes through op 2, which casts it to Frame and adds its
                        // payload data before any entry is visited.
                        dispatch(callArgs, -293977447, 293977449, System.identityHashCode(linkCollector));
                        // The list's own dispatch returns the entry count as an Integer; a count
                        // of 0 skips the loop entirely.
                        int count = ((Integer) SortedEntryList.dispatch(new Object[]{sortedEntryList}, -880888187, 880888210,
                                System.identityHashCode(sortedEntryList))).intValue();
                        int step = stepCount;
                        int doubled = (step ^ 0x49 | step & 0x49) << 1;
                        int negated = -(~step & 0x49 | step & ~0x49);
                        // doubled plus negated works out to stepCount + 73, then reduced modulo
                        // 128.
                        pendingIndex = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
                        while (index < count) {
                            stepCount = (pendingIndex + 73) % 128;
                            Object[] frameArgs = new Object[2];
                            // Fetches the CacheKey at index. Its key data is added to links, and
                            // its value frame goes to Frame.execute with this collector as the
                            // second argument.
                            CacheKey cacheKey = (CacheKey) SortedEntryList.dispatch(new Object[]{sortedEntryList, index}, -1841389388, 1841389429, index);
                            linkCollector.links.add(cacheKey.key.data);
                            Frame frame = (Frame) (frameArgs[0] = cacheKey.value);
                            frameArgs[1] = linkCollector;
                            Frame.execute(frameArgs, 925143444, -925143431, System.identityHashCode(frame));
                            int low = index & 0x15;
                            // This works out to index + 21.
                            int next = ((index ^ 0x15 | low) << 1) - ~-((index | 0x15) & ~low) - 1;
                            // This takes 20 back off, so index advances by one; for example, index
                            // 0 gives next 21 and then index 1.
                            index = (next & 0x13 | ~next & ~0x13) - ~-(-((next & ~0x13) << 1)) - 1;
                            pendingIndex = (stepCount + 41) % 128;
                        }
                        // A final call on the list, made once after every entry has been handled.
                        SortedEntryList.dispatch(new Object[]{sortedEntryList}, 806251892, -806251850, System.identityHashCode(sortedEntryList));
                        pendingIndex = (stepCount + 51) % 128;
                    } else {
                        Object[] callArgs = new Object[2];
                        LinkCollector linkCollector = (LinkCollector) (callArgs[0] = (LinkCollector) args[0]);
                        callArgs[1] = (Frame) args[1];
                        stepCount = (pendingIndex + 35) % 128;
                        dispatch(callArgs, -293977447, 293977449, System.identityHashCode(linkCollector));
                        int state = pendingIndex;
                        int flipped = state & ~0x59 | ~state & 0x59;
                        int carry = -(-((state & 0x59) << 1));
                        int sum = ((flipped | carry) << 1) - (carry ^ flipped);
                        stepCount = sum % 128;
                        // sum is pendingIndex + 89. An even sum throws NullPointerException after
                        // op 2 has already run; with pendingIndex 0 the sum is 89 and the call
                        // returns normally.
                        if (sum % 2 == 0) {
                            throw null;
                        }
                    }
                } else {
                    LinkCollector linkCollector = (LinkCollector) args[0];
                    ItemList itemList = (ItemList) args[1];
                    int state = pendingIndex;
                    // sum is pendingIndex + 81. Both arms below make the same two calls, so the
                    // parity only affects stepCount, not what is done.
                    int sum = (state ^ 0x51) - ~((state & 0x51) << 1) - 1;
                    stepCount = sum % 128;
                    Object result;
                    if (sum % 2 == 0) {
                        // As in the sorted-entry branch, the list itself passes through op 2
                        // first.
                        dispatch(new Object[]{linkCollector, itemList}, -293977447, 293977449, System.identityHashCode(linkCollector));
                        result = ItemList.dispatch(new Object[]{itemList}, 1345221108, -1345221107, System.identityHashCode(itemList));
                    } else {
                        dispatch(new Object[]{linkCollector, itemList}, -293977447, 293977449, System.identityHashCode(linkCollector));
                        result = ItemList.dispatch(new Object[]{itemList}, 1345221108, -1345221107, System.identityHashCode(itemList));
                    }
                    // Item count from the list's dispatch; a count of 0 leaves the loop body
                    // unrun.
                    int count = ((Integer) result).intValue();
                    while (index < count) {
                        int step = stepCount;
                        pendingIndex = androidx.navigation.b_2.m((step | 0x28) << 1, step ^ 0x28, 1, 128);
                        Object[] frameArgs = new Object[2];
                        Frame frame = (Frame) (frameArgs[0] = (Frame) ItemList.dispatch(new Object[]{itemList, index}, 233844750, -233844743, index));
                        frameArgs[1] = linkCollector;
                        // Each item frame is passed to Frame.execute with this collector.
                        Frame.execute(frameArgs, 925143444, -925143431, System.identityHashCode(frame));
                        // This equals index + 1, because (a & 2) + (a | 2) equals a + 2.
                        index = (index & 2) + (index | 2) - 1;
                        int current = stepCount;
                        int low = current & 0x1f;
                        int doubled = (current ^ 0x1f | low) << 1;
                        int negated = -((current | 0x1f) & ~low);
                        pendingIndex = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
                    }
                    ItemList.dispatch(new Object[]{itemList}, 48060103, -48060101, System.identityHashCode(itemList));
                    int last = pendingIndex;
                    int low = last & 0x4d;
                    int high = -(-(last ^ 0x4d | low));
                    // total is pendingIndex + 77, and an even total throws once every item has
                    // been handed on.
                    int total = (low ^ high) + ((high & low) << 1);
                    stepCount = total % 128;
                    if (total % 2 == 0) {
                        throw null;
                    }
                }
            } else {
                LinkCollector linkCollector = (LinkCollector) args[0];
                Frame frame = (Frame) args[1];
                int step = stepCount;
                pendingIndex = ((step & 0x4b) + (step | 0x4b)) % 128;
                // This is the one place frame payloads are collected; the onNext and onValue paths
                // and both list branches reach it through op 2.
                linkCollector.links.add(frame.payload.data);
                int current = stepCount;
                pendingIndex = ((current & ~0x71 | ~current & 0x71) + ((current & 0x71) << 1)) % 128;
            }
        } else {
            Object[] callArgs = new Object[2];
            LinkCollector linkCollector = (LinkCollector) (callArgs[0] = (LinkCollector) args[0]);
            callArgs[1] = (Frame) args[1];
            int step = stepCount;
            // pendingIndex becomes stepCount + 91 modulo 128; for example, stepCount 1 gives 92.
            pendingIndex = ((step & ~0x5b | ~step & 0x5b) + ((step & 0x5b) << 1)) % 128;
            // Hands the same collector and frame to op 2.
            dispatch(callArgs, -293977447, 293977449, System.identityHashCode(linkCollector));
            pendingIndex = (stepCount + 3) % 128;
        }
    }
}
