/*
 * Wraps an ArrayList of Frame items as a Frame with tag 91 and exposes list operations through
 * dispatch. The branch is picked by selector + mask, and seed does not matter: 1 is size, 2 clear,
 * 3 set, 4 get as a SortedEntryList, 5 append, 6 insert, 7 get, and any other sum is remove.
 * equals and hashCode depend only on the items, so two lists with equal contents compare equal
 * whatever slice they carry. The static stateA and stateB counters are rewritten on each call and
 * are shared by every instance and thread.
 */
package app.codec3;

import java.util.ArrayList;
import java.util.Objects;

public class ItemList extends Frame {

    /**
     * The backing list. The second constructor stores the caller's list directly, so changes made
     * through either reference are seen by both.
     */
    public final ArrayList items;
    /**
     * Static counters updated with % 128 arithmetic on each call; they hold no list data.
     */
    public static int stateA;
    public static int stateB;

    static {
        stateB = 1;
        stateA = 0;
    }

    /**
     * Starts with an empty item list and the EMPTY slice, under tag 91.
     */
    public ItemList() {
        super(91, ByteSlice.EMPTY);
        this.items = new ArrayList();
    }

    /**
     * Tag 91 marks the frame as an item list, matching the no-argument constructor.
     */
    public ItemList(ByteSlice slice, ArrayList items) {
        super(91, slice);
        this.items = items;
    }

    /**
     * Two ItemLists are equal when they have exactly the same runtime class and their item lists
     * are equal element by element, in order. The slice passed to the constructor is not compared.
     */
    @Override
    public final boolean equals(Object object) {
        int i = stateA;
        int i2 = i & 29;
        int i3 = -(-(i | 29));
        int i4 = (((i2 | i3) << 1) - (i2 ^ i3)) % 128;
        stateB = i4;
        if (this == object) {
            stateB = (((i | 95) << 1) - (i ^ 95)) % 128;
            return true;
        }
        if (object != null) {
            stateA = ((i4 ^ 69) + ((i4 & 69) << 1)) % 128;
            // Because this compares getClass rather than using instanceof, a subclass instance
            // never equals a plain ItemList, even with the same items.
            if (getClass() == object.getClass()) {
                boolean z = items.equals(((ItemList) object).items);
                int i5 = stateB;
                int i6 = i5 ^ 99;
                int i7 = (i5 & 99) << 1;
                int i8 = (i6 & i7) + (i7 | i6);
                stateA = i8 % 128;
                if (i8 % 2 != 0) {
                    throw null;
                }
                return z;
            }
        }
        int i9 = stateB + 107;
        stateA = i9 % 128;
        if (i9 % 2 != 0) {
            int i10 = 63 / 0;
        }
        return false;
    }

    /**
     * The hash comes only from the item list, which keeps it consistent with equals, since equals
     * also ignores the slice.
     */
    @Override
    public final int hashCode() {
        int i = stateB;
        int i2 = i & 1;
        int i3 = -(-(i ^ 1 | i2));
        stateA = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
        int hashCode = items.hashCode();
        int i4 = stateA;
        int i5 = ((i4 | 76) << 1) - (i4 ^ 76) - 1;
        stateB = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return hashCode;
    }

    // Runs the list operation selected by the three int arguments on the values in args
    public static Object dispatch(Object[] args, int selector, int mask, int seed) {
        int notSelector = ~selector;
        int notMask = ~mask;
        Object obj = null;
        Frame result;
        // Like the other dispatchers here, this sum reduces to selector + mask. For example,
        // 233844750 + (-233844743) = 7 selects case 7.
        switch (notSelector * 490 + ((~(selector | notMask) | ~(notMask | seed)) * 490 + ((notSelector | notMask | ~seed) * -490 + (mask * -489 + selector * 491)))) {
            case 1: {
                // Returns the item count, boxed as an Integer.
                ItemList entryList = (ItemList) args[0];
                int i = stateB;
                stateA = ((i & 107) + (i | 107)) % 128;
                int size = entryList.items.size();
                int i2 = stateB;
                stateA = (((i2 | 85) << 1) - (i2 ^ 85)) % 128;
                return Integer.valueOf(size);
            }
            case 2: {
                ItemList entryList = (ItemList) args[0];
                int i = stateA;
                int i2 = (i ^ 25 | i & 25) << 1;
                int i3 = -(25 & ~i | i & ~25);
                stateB = ((i2 & i3) + (i3 | i2)) % 128;
                // Removes every item and returns null.
                entryList.items.clear();
                int i4 = stateA;
                int i5 = i4 & 77;
                int i6 = -(-(i4 | 77));
                int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
                stateB = i7 % 128;
                if (i7 % 2 == 0) {
                    throw null;
                }
                return obj;
            }
            case 3: {
                // Takes the list, an index and a replacement frame. The replacement must be
                // non-null, and an index outside 0..size-1 makes ArrayList.set throw
                // IndexOutOfBoundsException.
                ItemList entryList = (ItemList) args[0];
                int intValue = ((Number) args[1]).intValue();
                Frame resultItem = (Frame) args[2];
                int i = stateA;
                int i2 = i & 3;
                int i3 = -(-(i ^ 3 | i2));
                int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
                stateB = i4 % 128;
                if (i4 % 2 == 0) {
                    throw null;
                }
                Objects.requireNonNull(resultItem);
                // set returns the item that was replaced, and that item becomes the result.
                result = (Frame) entryList.items.set(intValue, resultItem);
                int i5 = stateB;
                int i6 = i5 & 13;
                int i7 = i6 + (i5 ^ 13 | i6);
                stateA = i7 % 128;
                if (i7 % 2 != 0) {
                    throw null;
                }
                break;
            }
            case 4: {
                // Fetches the item through case 7 and returns it as a SortedEntryList only when
                // its tag is 123; any other tag yields null.
                ItemList entryList = (ItemList) args[0];
                int intValue2 = ((Number) args[1]).intValue();
                int i = stateB;
                int i2 = i & 23;
                int i3 = (i ^ 23 | i2) << 1;
                int i4 = -((i | 23) & ~i2);
                int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
                stateA = i5 % 128;
                Frame result1;
                found: {
                    if (i5 % 2 != 0) {
                        // Recursive call with selector + mask = 7, which is a plain get at the
                        // same index.
                        result1 = (Frame) dispatch(new Object[]{entryList, Integer.valueOf(intValue2)}, 233844750, -233844743, intValue2);
                        if (result1.tag == 123) {
                            break found;
                        }
                    } else {
                        result1 = (Frame) dispatch(new Object[]{entryList, Integer.valueOf(intValue2)}, 233844750, -233844743, intValue2);
                        if (result1.tag == 123) {
                            break found;
                        }
                    }
                    int i6 = stateB;
                    int i7 = (i6 & ~27 | ~i6 & 27) - ~-(-((i6 & 27) << 1)) - 1;
                    stateA = i7 % 128;
                    if (i7 % 2 != 0) {
                        int i8 = 45 / 0;
                        return obj;
                    }
                    return obj;
                }
                obj = (SortedEntryList) result1;
                int i9 = stateA;
                int i10 = (i9 ^ 73 | i9 & 73) << 1;
                int i11 = -(~i9 & 73 | i9 & ~73);
                int i12 = (i10 & i11) + (i11 | i10);
                stateB = i12 % 128;
                if (i12 % 2 != 0) {
                    return obj;
                }
                int i13 = 62 / 0;
                return obj;
            }
            case 5: {
                // Appends the frame at the end and returns null. A null frame is rejected before
                // the list is touched.
                ItemList entryList = (ItemList) args[0];
                Frame other = (Frame) args[1];
                int i8 = stateB;
                int i9 = i8 | 109;
                stateA = ((i9 << 1) - (~(i8 & 109) & i9)) % 128;
                ArrayList list = entryList.items;
                Objects.requireNonNull(other);
                list.add(other);
                int i10 = stateA;
                stateB = androidx.navigation.b_2.m(i10 & ~11 | ~i10 & 11, ~((i10 & 11) << 1), 1, 128);
                return obj;
            }
            case 6: {
                // Inserts at the index and shifts later items right, then returns null. An index
                // equal to size appends, and an index outside 0..size throws.
                ItemList entryList = (ItemList) args[0];
                int intValue3 = ((Number) args[1]).intValue();
                Frame other2 = (Frame) args[2];
                int i10 = stateA + 25;
                stateB = i10 % 128;
                if (i10 % 2 == 0) {
                    ArrayList list = entryList.items;
                    Objects.requireNonNull(other2);
                    list.add(intValue3, other2);
                    int i11 = 28 / 0;
                } else {
                    ArrayList entryList2 = entryList.items;
                    Objects.requireNonNull(other2);
                    entryList2.add(intValue3, other2);
                }
                int i12 = stateA;
                int i13 = i12 & 51;
                stateB = androidx.navigation.b_2.m(i13, ~-(-(i12 ^ 51 | i13)), 1, 128);
                return obj;
            }
            case 7: {
                // Plain positional read; an index outside 0..size-1 throws
                // IndexOutOfBoundsException.
                ItemList entryList = (ItemList) args[0];
                int intValue4 = ((Number) args[1]).intValue();
                int i12 = stateA;
                int i13 = i12 ^ 25;
                int i14 = (25 & i12 | i13) << 1;
                int i15 = -i13;
                stateB = ((i14 ^ i15) + ((i14 & i15) << 1)) % 128;
                result = (Frame) entryList.items.get(intValue4);
                int i16 = stateB;
                int i17 = i16 & 105;
                int i18 = (i16 ^ 105 | i17) << 1;
                int i19 = -((i16 | 105) & ~i17);
                int i20 = (i18 ^ i19) + ((i19 & i18) << 1);
                stateA = i20 % 128;
                if (i20 % 2 != 0) {
                    throw null;
                }
                break;
            }
            default: {
                // Any other sum removes the item at the index and returns it, shifting later items
                // left.
                ItemList entryList = (ItemList) args[0];
                int intValue5 = ((Number) args[1]).intValue();
                int i14 = stateA;
                int i15 = (i14 & 59) + (i14 | 59);
                stateB = i15 % 128;
                int i16 = i15 % 2;
                result = (Frame) entryList.items.remove(intValue5);
                if (i16 == 0) {
                    int i17 = 44 / 0;
                }
                int i18 = stateB;
                int i19 = i18 & 119;
                int i20 = i18 ^ 119 | i19;
                int i21 = (i19 ^ i20) + ((i20 & i19) << 1);
                stateA = i21 % 128;
                if (i21 % 2 != 0) {
                    throw null;
                }
                break;
            }
        }
        // Only the set, get and remove branches reach this point; every other branch returns
        // directly.
        obj = result;
        return obj;
    }
}
