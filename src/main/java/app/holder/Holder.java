package app.holder;

import app.codec3.ItemList;
import app.codec3.SortedEntryList;

/**
 * Holds a node for a wrapper around it: get gives the node or null where there is none yet, obtain
 * gives it and makes an empty one where there is none. create's case is k1 + k2, salt has no effect
 * on the choice: 2 holds the list stored under a key hash in a SortedEntryList (read through its
 * case 40, stored through its case 33), 3 holds a given list.
 */
public final class Holder {
    private final SortedEntryList parent;
    private final int key;
    private ItemList node;

    private Holder(SortedEntryList parent, int key, ItemList node) {
        this.parent = parent;
        this.key = key;
        this.node = node;
    }

    public static Holder create(Object[] args, int k1, int k2, int salt) {
        switch (k1 + k2) {
            case 2:
                return new Holder((SortedEntryList) args[0], ((Number) args[1]).intValue(), null);
            case 3:
                return new Holder(null, 0, (ItemList) args[0]);
            default:
                throw new IllegalArgumentException();
        }
    }

    public Object get() {
        if (parent == null) {
            return node;
        }
        return SortedEntryList.dispatch(new Object[]{parent, key}, 40, 0, key);
    }

    public Object obtain() {
        Object current = get();
        if (current != null) {
            return current;
        }
        ItemList created = new ItemList();
        SortedEntryList.dispatch(new Object[]{parent, key, created}, 33, 0, key);
        return created;
    }
}
