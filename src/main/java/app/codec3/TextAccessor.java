/*
 * Maps an index into a sorted entry list to the key text of the CacheKey stored there. valueAt
 * calls textOf with selector + mask = 0, whose first branch drops the accessor argument and
 * re-enters with a sum of 1. That branch fetches the CacheKey through SortedEntryList.dispatch and
 * returns its key.
 */
package app.codec3;

public final class TextAccessor extends MapView {
    public static int stateA;
    public static int stateB = 1;

    public TextAccessor(StoredMap mapper) {
        super(mapper);
    }

    // Returns the key text of the element at the given index; the branch is chosen from the three int arguments
    public static CharSequence textOf(Object[] args, int selector, int mask, int seed) {
        CharSequence sequence;
        // Reduces to selector + mask, and seed has no effect. A sum of 1 means args holds the list
        // and index; any other sum means args holds the accessor, list and index.
        if ((~(selector | ~seed) | ~mask) * 305 + ((~(selector | mask) | ~(selector | seed)) * 305 + (mask * 306 + (selector * 306 + 610))) != 1) {
            TextAccessor accessor = (TextAccessor) args[0];
            Object[] innerArgs = new Object[2];
            innerArgs[0] = (SortedEntryList) args[1];
            int index = ((Number) args[2]).intValue();
            stateA = (stateB + 15) % 128;
            innerArgs[1] = index;
            sequence = textOf(innerArgs, 56646822, -56646821, index);
            int i = stateB;
            stateA = androidx.navigation.b_2.m((i ^ 113 | i & 113) << 1, ~-(~i & 113 | i & ~113), 1, 128);
        } else {
            Object[] innerArgs = new Object[2];
            innerArgs[0] = (SortedEntryList) args[0];
            int index2 = ((Number) args[1]).intValue();
            int i2 = stateB;
            int i3 = i2 & 75;
            int i4 = -(-(i2 ^ 75 | i3));
            stateA = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
            innerArgs[1] = index2;
            CacheKey value = (CacheKey) SortedEntryList.dispatch(innerArgs, -1841389388, 1841389429, index2);
            // The key itself is returned, so a null key gives a null result.
            sequence = value.key;
            int i5 = stateA;
            int i6 = i5 & 77;
            int i7 = (i5 ^ 77 | i6) << 1;
            int i8 = -((i5 | 77) & ~i6);
            stateB = ((i7 & i8) + (i8 | i7)) % 128;
        }
        return sequence;
    }

    @Override // app.codec3.MapView
    public final Object valueAt(SortedEntryList sortedEntryList, int i) {
        Object[] args = {this, sortedEntryList, i};
        return textOf(args, -648496069, 648496069, i);
    }
}
