/*
 * Turns an index into a sorted entry list into a map entry. valueAt hands the view, the list and
 * the index to createEntry, which re-enters itself once and then wraps the CacheKey found at that
 * index in a NodeEntry that shares this view's StoredMap. The NodeEntry keeps the mapper and the
 * key together, so its value is converted only when it is read.
 */
package app.codec3;

import java.util.Map;

public final class EntryFactory extends MapView {
    public final StoredMap mapper;

    public EntryFactory(StoredMap mapper) {
        super(mapper);
        this.mapper = mapper;
    }

    @Override
    public final Object valueAt(SortedEntryList sortedEntryList, int i) {

        // Selector plus mask is 627733466 + (-627733466) = 0, so createEntry takes its first
        // branch, which calls itself again with a sum of 1 to build the entry.
        return createEntry(new Object[]{this, sortedEntryList, i}, 627733466, -627733466, i);
    }

    // Builds a map entry for the element at the given index; the branch is chosen from the three int arguments
    public static Map.Entry createEntry(Object[] args, int selector, int mask, int seed) {
        int selectorOnly = ~(~selector | mask);
        int notMask = ~mask;
        int maskOnly = ~(selector | notMask);
        Map.Entry entry = null;
        // For any inputs this expression equals selector + mask, and seed cancels out, so only
        // that sum picks the branch: 1 builds the entry and any other value re-enters with a sum
        // of 1.
        int code = (maskOnly | (~(notMask | ~seed) | selectorOnly)) * 262 + (maskOnly * -786 + ((selectorOnly | maskOnly | ~(notMask | seed)) * 262 + (mask * 263 + selector * -523)));
        if (code != 1) {
            EntryFactory mapView = (EntryFactory) args[0];
            SortedEntryList sortedEntryList = (SortedEntryList) args[1];
            int intValue = ((Number) args[2]).intValue();
            entry = createEntry(new Object[]{mapView, sortedEntryList, intValue}, 902984219, -902984218, intValue);
        } else {
            EntryFactory mapView2 = (EntryFactory) args[0];
            SortedEntryList sortedEntryList = (SortedEntryList) args[1];
            int intValue = ((Number) args[2]).intValue();
            StoredMap stored = mapView2.mapper;
            // Fetches the element at the index as a CacheKey; the NodeEntry pairs it with the
            // mapper that later turns its raw value into a result.
            CacheKey cacheKey = (CacheKey) SortedEntryList.dispatch(new Object[]{sortedEntryList, intValue}, -1841389388, 1841389429, intValue);
            NodeEntry stored2 = new NodeEntry();
            stored2.mapper = stored;
            stored2.holder = cacheKey;
            entry = stored2;
        }
        return entry;
    }
}
