/*
 * Removes elements from lists when a SetMarker filter matches them. Each list event walks its
 * elements from the last index down to 0. For each element it passes the frame to Frame.execute
 * with this pruner, then asks SetMarker.track whether to remove it. Routing goes through the
 * static dispatch, where op equals key + check. The frame events prune nothing; they only update
 * the shared static counters pendingIndex and stepCount, and some of them throw on one counter
 * parity, as checks inside the list branches do.
 */
package app.codec3;

import java.util.ArrayList;

public final class ListPruner implements Listener {
    public static int pendingIndex;
    public static int stepCount = 1;
    /**
     * Must be set before a list event arrives; every element test passes it, with the frame, to
     * SetMarker.track.
     */
    public SetMarker filter;

    @Override
    public final void onSource(SortedEntryList event) {
        // key + check is 3, which selects the sorted-entry branch.
        dispatch(new Object[]{this, event}, -1226651507, 1226651510, System.identityHashCode(this));
    }

    @Override
    public final void onHandle(ItemList event) {
        // key + check is 1, which selects the item-list branch.
        dispatch(new Object[]{this, event}, 1230248848, -1230248847, System.identityHashCode(this));
    }

    @Override
    public final void onValue(Frame event) {
        // key + check is 0, which selects a counter update that throws on an even sum.
        dispatch(new Object[]{this, event}, 1863973177, -1863973177, System.identityHashCode(this));
    }

    @Override
    public final void onNext(Frame event) {
        // key + check is 2, which selects a counter-only update.
        dispatch(new Object[]{this, event}, 1730286195, -1730286193, System.identityHashCode(this));
    }

    @Override
    public final void onResult(Frame event) {
        // key + check is 4, which selects another counter-only branch.
        dispatch(new Object[]{this, event}, 1150508568, -1150508564, System.identityHashCode(this));
    }

    // The handler is chosen from key, check and hash; args holds the pruner and the event.
    public static void dispatch(Object[] args, int key, int check, int hash) {
        int notKey = ~key;
        int notHash = ~hash;
        // Checked bit by bit, this equals key + check, and hash cancels; for example, key
        // 1230248848 with check -1230248847 gives 1.
        int op = (notKey | ~(check | notHash)) * 783 + (~(notKey | notHash | check) * -783 + (~check * -783 + (check * -782 + key * 784)));
        if (op == 1) {
            // Walks the items backwards and removes those the filter matches.
            ListPruner listPruner = (ListPruner) args[0];
            ItemList itemList = (ItemList) args[1];
            int state = pendingIndex;
            int flipped = state & ~9 | ~state & 9;
            int carry = -(-((state & 9) << 1));
            // stepCount becomes pendingIndex + 9 modulo 128.
            stepCount = (((flipped | carry) << 1) - (carry ^ flipped)) % 128;
            ArrayList items = itemList.items;
            // Walking backwards keeps the indices still to be visited valid after items.remove
            // shifts later elements down. An empty list starts at -1 and leaves the loop at once.
            int index = items.size() - 1;
            int next = (pendingIndex + 49) % 128;
            while (true) {
                stepCount = next;
                if (index < 0) {
                    break;
                }
                int current = pendingIndex;
                stepCount = androidx.navigation.b_2.o(current & 0x62, current | 0x62, 1, 128);
                Object[] filterArgs = new Object[2];
                Object[] frameArgs = new Object[2];
                Frame frame = (Frame) items.get(index);
                frameArgs[0] = frame;
                frameArgs[1] = listPruner;
                // The frame goes to Frame.execute before the filter test, so that call runs even
                // for frames that are then removed.
                Frame.execute(frameArgs, 925143444, -925143431, System.identityHashCode(frame));
                SetMarker setMarker = (SetMarker) (filterArgs[0] = listPruner.filter);
                filterArgs[1] = frame;
                if (SetMarker.track(filterArgs, 1312772381, -1312772380, System.identityHashCode(setMarker))) {
                    // sum is stepCount + 31. The item is removed on either parity, but an odd sum
                    // then throws NullPointerException.
                    int sum = -2 - ~(stepCount + 32);
                    pendingIndex = sum % 128;
                    if (sum % 2 != 0) {
                        items.remove(index);
                        throw null;
                    }
                    items.remove(index);
                }
                // (index & 0x6f) + (index | 0x6f) is index + 111, so this steps index down by one;
                // for example, 3 becomes 2.
                index = (index & 0x6f) + (index | 0x6f) - 112;
                int mark = pendingIndex;
                int low = mark & 0x43;
                next = androidx.navigation.b_2.m(low, ~-(-(mark ^ 0x43 | low)), 1, 128);
            }
            int last = pendingIndex;
            // Reached once index is negative; stepCount becomes pendingIndex + 39 modulo 128.
            stepCount = ((last & 0x27) + (last | 0x27)) % 128;
            return;
        }
        if (op != 2) {
            if (op != 3) {
                if (op != 4) {
                    ListPruner listPruner = (ListPruner) args[0];
                    Frame frame = (Frame) args[1];
                    int state = pendingIndex;
                    // sum is pendingIndex + 63, and an even sum throws.
                    int sum = (state & 0x40) + (state | 0x40) - 1;
                    stepCount = sum % 128;
                    if (sum % 2 == 0) {
                        throw null;
                    }
                } else {
                    ListPruner listPruner = (ListPruner) args[0];
                    Frame frame = (Frame) args[1];
                    int state = pendingIndex;
                    int sum = (state & 0x57) + (state | 0x57);
                    stepCount = sum % 128;
                    if (sum % 2 == 0) {
                        int fault = 11 / 0;
                    }
                }
            } else {
                // Walks the entries backwards and removes those whose value the filter matches.
                ListPruner listPruner = (ListPruner) args[0];
                SortedEntryList sortedEntryList = (SortedEntryList) args[1];
                int state = pendingIndex;
                stepCount = ((state ^ 0x13) + ((state & 0x13) << 1)) % 128;
                ArrayList entries = sortedEntryList.entries;
                int size = entries.size();
                // (~size | size) is -1, so this is -2 - ~size = size - 1; for example, size 4
                // gives 3, and size 0 gives -1, which skips the loop.
                int index = ((~size | size) << 1) - ~size;
                int step = stepCount;
                // pendingIndex becomes stepCount + 89 modulo 128.
                pendingIndex = (((step | 0x59) << 1) - (step ^ 0x59)) % 128;
                while (index >= 0) {
                    int current = pendingIndex;
                    // sum is pendingIndex + 79. Only an odd sum takes the pruning path; an even
                    // one still makes the execute and track calls and then throws.
                    int sum = ((current | 0x4f) << 1) - ~-(current ^ 0x4f) - 1;
                    stepCount = sum % 128;
                    if (sum % 2 != 0) {
                        Object[] filterArgs = new Object[2];
                        Object[] frameArgs = new Object[2];
                        // The filter judges the entry's value frame, but a match removes the whole
                        // CacheKey entry, key included.
                        Frame frame = ((CacheKey) entries.get(index)).value;
                        frameArgs[0] = frame;
                        frameArgs[1] = listPruner;
                        Frame.execute(frameArgs, 925143444, -925143431, System.identityHashCode(frame));
                        SetMarker setMarker = (SetMarker) (filterArgs[0] = listPruner.filter);
                        filterArgs[1] = frame;
                        if (SetMarker.track(filterArgs, 1312772381, -1312772380, System.identityHashCode(setMarker))) {
                            entries.remove(index);
                            stepCount = (pendingIndex + 43) % 128;
                        }
                        int low = index & 0x16;
                        int doubled = (index ^ 0x16 | low) << 1;
                        int negated = -((index | 0x16) & ~low);
                        // sumNext is index + 22.
                        int sumNext = (doubled & negated) + (doubled | negated);
                        int cleared = sumNext & ~0x16;
                        // This takes 23 back off, so index falls by one; for example, 3 becomes 25
                        // and then 2.
                        index = (sumNext ^ 0xffffffe9 | cleared) + cleared;
                        int mark = pendingIndex;
                        stepCount = ((mark & 5) + (mark | 5)) % 128;
                        continue;
                    }
                    Object[] filterArgs = new Object[2];
                    Object[] frameArgs = new Object[2];
                    Frame frame = ((CacheKey) entries.get(index)).value;
                    frameArgs[0] = frame;
                    frameArgs[1] = listPruner;
                    Frame.execute(frameArgs, 925143444, -925143431, System.identityHashCode(frame));
                    SetMarker setMarker = (SetMarker) (filterArgs[0] = listPruner.filter);
                    filterArgs[1] = frame;
                    SetMarker.track(filterArgs, 1312772381, -1312772380, System.identityHashCode(setMarker));
                    throw null;
                }
                int last = stepCount;
                int low = last & 0x4f;
                int high = -(-(last ^ 0x4f | low));
                // total is stepCount + 79, and an odd total throws once the walk is done.
                int total = (low ^ high) + ((high & low) << 1);
                pendingIndex = total % 128;
                if (total % 2 != 0) {
                    throw null;
                }
            }
        } else {
            ListPruner listPruner = (ListPruner) args[0];
            Frame frame = (Frame) args[1];
            int step = stepCount;
            int doubled = (step ^ 0x13 | step & 0x13) << 1;
            int negated = -(~step & 0x13 | step & ~0x13);
            // pendingIndex becomes stepCount + 19 modulo 128.
            pendingIndex = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
        }
    }
}
