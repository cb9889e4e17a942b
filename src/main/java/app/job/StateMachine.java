package app.job;

import app.buffer.ByteWindow;

import app.codec3.Frame;
import app.codec3.ItemList;
import app.codec3.ItemSource;
import app.codec3.Packet;
import app.codec3.ResponseBuilder;
import app.codec3.Session;
import app.codec3.SortedEntryList;
import app.codec3.TaggedEntry;

import app.codes2.EventKind;
import app.codes2.EventKind2;
import app.codes2.FeatureFlags;
import app.codes2.FlowRunner;

import app.util2.Bits;

import androidx.navigation.b_2;

import java.util.Objects;
import app.util2.Utils;
import app.codec3.CardsManagementInjector;

/**
 * Session backed by a {@link SortedEntryList}; values are read from and written to a {@link Packet}.
 * opSeed and opIndex are rolling counters that drive the parity checks throughout the class.
 */
public final class StateMachine implements Session, ResponseBuilder {

    /**
     * Shared by every instance. Nearly every method derives one counter from the other and some
     * throw depending on the parity of the result, so the order of calls decides which paths run.
     */
    public static int opSeed;
    public static int opIndex = 1;
    public final SortedEntryList controller;

    public StateMachine() {
        controller = new SortedEntryList();
    }

    /** Creates an instance wrapping the given list. */
    public static StateMachine create(SortedEntryList ctrl) {
        // Unlike the constructor, this also resets opIndex from opSeed before returning. A null
        // list throws NullPointerException from requireNonNull.
        StateMachine obj = new StateMachine(ctrl);
        int seed = StateMachine.opSeed;
        opIndex = b_2.o(seed ^ 8, (seed & 8) << 1, 1, 128);
        return obj;
    }

    public StateMachine(SortedEntryList ctrl) {
        this.controller = Objects.requireNonNull(ctrl);
    }

    @Override
    public final void readFrom(Packet packet) {
        int startIndex = StateMachine.opIndex;
        // This equals startIndex + 0x65. With the initial opIndex of 1 it gives 102, so opSeed
        // becomes 102 and position starts at 0.
        int mixed = (startIndex ^ 0x65) + ((startIndex & 0x65) << 1);
        StateMachine.opSeed = mixed % 128;
        int count;
        int position;
        // Both branches read the count the same way and differ only in the starting position. An
        // odd mixed value starts at 1, which gives one fewer iteration against a non-negative
        // count.
        if (mixed % 2 != 0) {
            count = ((Integer) Packet.dispatch(new Object[]{packet}, 977959144, -977959131,
                    System.identityHashCode(packet))).intValue();
            position = 1;
        } else {
            count = ((Integer) Packet.dispatch(new Object[]{packet}, 977959144, -977959131,
                    System.identityHashCode(packet))).intValue();
            position = 0;
        }
        // With a non-negative count the loop stops once position reaches count. With a negative
        // count it stops only when the boolean dispatch on the packet returns true, so position
        // has no bound there.
        while (true) {
            int current;
            if (count >= 0) {
                int step = (StateMachine.opSeed + 63) % 128;
                StateMachine.opIndex = step;
                if (position >= count) {
                    current = StateMachine.opIndex;
                    // -2 - ~x is x - 1, and (current & 8) + (current | 8) is current + 8, so
                    // opSeed becomes (current + 7) % 128.
                    StateMachine.opSeed = (-2 - ~((current & 8) + (current | 8))) % 128;
                    return;
                }
                step += 35;
                StateMachine.opSeed = step % 128;
            } else if ((Boolean) Packet.dispatch(new Object[]{packet}, -860104285, 860104301,
                    System.identityHashCode(packet))) {
                current = StateMachine.opIndex;
                StateMachine.opSeed = (-2 - ~((current & 8) + (current | 8))) % 128;
                return;
            }
            // The tag is read as a long and narrowed to int, so only its low 32 bits select the
            // case.
            int tag = (int) ((Long) Packet.dispatch(new Object[]{packet}, -800126500, 800126509,
                    System.identityHashCode(packet))).longValue();
            SortedEntryList store = this.controller;
            // Each tag from 1 to 12 is stored under a key that writeTo turns back into the
            // same number (1 and 2045916435, 3 and -1939564904, 8 and -1063055913, 10 and
            // -1937911219, and so on), so a key changed on one side only breaks the round trip.
            // Any other tag is skipped, but position still advances.
            switch (tag) {
                case 1: {
                    int kindIndex = (int) ((Long) Packet.dispatch(new Object[]{packet}, -800126500, 800126509,
                            System.identityHashCode(packet))).longValue();
                    int kindCounter = EventKind.opIndex;
                    int low = kindCounter & 0x6b;
                    int high = -(-(kindCounter | 0x6b));
                    // low + high with these masks adds up to kindCounter + 0x6b. An even result
                    // throws NullPointerException before the kind index is used.
                    int sum = (low ^ high) + ((low & high) << 1);
                    int kindSeed = sum % 128;
                    EventKind.opSeed = kindSeed;
                    if (sum % 2 == 0) {
                        throw null;
                    }
                    EventKind kind;
                    // Indexes 0 to 5 select FIRST to SIXTH. Any other value leaves kind null, and
                    // nothing is stored for this tag.
                    if (kindIndex != 0) {
                        if (kindIndex != 1) {
                            if (kindIndex != 2) {
                                if (kindIndex != 3) {
                                    int divisor;
                                    if (kindIndex != 4) {
                                        if (kindIndex != 5) {
                                            EventKind.opIndex = ((kindSeed & 0x59) + (kindSeed | 0x59)) % 128;
                                            kind = null;
                                        } else {
                                            kind = EventKind.SIXTH;
                                            kindCounter++;
                                            EventKind.opSeed = kindCounter % 128;
                                            // On an even counter the division throws
                                            // ArithmeticException after SIXTH has been chosen and
                                            // before it is stored.
                                            if (kindCounter % 2 == 0) {
                                                divisor = 97;
                                                int trap = divisor / 0;
                                            }
                                        }
                                    } else {
                                        kind = EventKind.FIFTH;
                                        kindSeed += 41;
                                        EventKind.opIndex = kindSeed % 128;
                                        // On an odd seed the division throws ArithmeticException
                                        // after FIFTH has been chosen and before it is stored.
                                        if (kindSeed % 2 != 0) {
                                            divisor = 20;
                                            int trap = divisor / 0;
                                        }
                                    }
                                } else {
                                    kind = EventKind.FOURTH;
                                    kindSeed += 75;
                                    EventKind.opIndex = kindSeed % 128;
                                }
                            } else {
                                kind = EventKind.THIRD;
                                int flipped = kindCounter & ~0x2f | ~kindCounter & 0x2f;
                                int carry = (kindCounter & 0x2f) << 1;
                                EventKind.opSeed = (((flipped | carry) << 1) - (flipped ^ carry)) % 128;
                            }
                        } else {
                            kind = EventKind.SECOND;
                            int common = kindSeed & 0x63;
                            EventKind.opIndex = ((~common & (kindSeed | 0x63)) + (common << 1)) % 128;
                        }
                    } else {
                        kind = EventKind.FIRST;
                        kindCounter += 116;
                        int shifted = ~kindCounter + (kindCounter << 1);
                        EventKind.opSeed = shifted % 128;
                        if (shifted % 2 == 0) {
                            throw null;
                        }
                    }
                    // Only a resolved kind is written. Key 2045916435 is the same key that
                    // getEventKind reads and notifyState writes.
                    if (kind != null) {
                        int counter = StateMachine.opIndex;
                        int flipped = counter ^ 1;
                        StateMachine.opSeed = b_2.m((counter & 1 | flipped) << 1, ~-flipped, 1, 128);
                        Object[] args = new Object[3];
                        args[0] = store;
                        int name = kind.name();
                        args[1] = 2045916435;
                        args[2] = name;
                        Frame frame = (Frame) SortedEntryList.dispatch(args, -1660243869, 1660243900, 2045916435);
                        int after = StateMachine.opIndex;
                        int next = (after ^ 0x79) + ((after & 0x79) << 1);
                        StateMachine.opSeed = next % 128;
                    }
                    break;
                }
                case 2: {
                    Object[] args = new Object[3];
                    args[0] = store;
                    Frame value = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314,
                            (int) System.currentTimeMillis());
                    args[1] = 1172383616;
                    args[2] = value;
                    Frame result = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, 1172383616);
                    int counter = StateMachine.opIndex;
                    StateMachine.opSeed = b_2.m((counter | 0x41) << 1,
                            ~-(~counter & 0x41 | counter & ~0x41), 1, 128);
                    break;
                }
                case 3: {
                    int kindIndex = (int) ((Long) Packet.dispatch(new Object[]{packet}, -800126500, 800126509,
                            System.identityHashCode(packet))).longValue();
                    int kindCounter = EventKind2.opIndex;
                    int sum = kindCounter + 61;
                    int kindSeed = sum % 128;
                    EventKind2.opSeed = kindSeed;
                    EventKind2 kind;
                    // Each labeled break lands on the matching assignment below. break isFirst
                    // reaches FIRST, break isSecond reaches SECOND and break isThird reaches
                    // THIRD. Index 3 falls through to FOURTH, and any other index leaves kind
                    // null.
                    resolved: {
                        isFirst: {
                            isSecond: {
                                isThird: {
                                    int common;
                                    // sum is kindCounter + 61. When it is even, 3 / 0 throws
                                    // ArithmeticException before the index is checked, so the two
                                    // branches differ only in that throw.
                                    if (sum % 2 == 0) {
                                        int trap = 3 / 0;
                                        if (kindIndex == 0) {
                                            break isFirst;
                                        }
                                        if (kindIndex == 1) {
                                            break isSecond;
                                        }
                                        if (kindIndex == 2) {
                                            break isThird;
                                        }
                                        if (kindIndex != 3) {
                                            common = kindSeed & 0x31;
                                            EventKind2.opIndex = b_2.m(common, ~(kindSeed ^ 0x31 | common), 1, 128);
                                            kind = null;
                                            break resolved;
                                        }
                                    } else {
                                        if (kindIndex == 0) {
                                            break isFirst;
                                        }
                                        if (kindIndex == 1) {
                                            break isSecond;
                                        }
                                        if (kindIndex == 2) {
                                            break isThird;
                                        }
                                        if (kindIndex != 3) {
                                            common = kindSeed & 0x31;
                                            EventKind2.opIndex = b_2.m(common, ~(kindSeed ^ 0x31 | common), 1, 128);
                                            kind = null;
                                            break resolved;
                                        }
                                    }
                                    kind = EventKind2.FOURTH;
                                    int flipped = kindCounter & ~0x5f | ~kindCounter & 0x5f;
                                    int carry = (kindCounter & 0x5f) << 1;
                                    EventKind2.opSeed = ((flipped & carry) + (flipped | carry)) % 128;
                                    break resolved;
                                }
                                kind = EventKind2.THIRD;
                                EventKind2.opIndex = b_2.m((kindSeed ^ 0x2d | kindSeed & 0x2d) << 1,
                                        ~-(kindSeed & ~0x2d | ~kindSeed & 0x2d), 1, 128);
                                break resolved;
                            }
                            kind = EventKind2.SECOND;
                            int common = kindCounter & 0x55;
                            int high = (kindCounter ^ 0x55 | common) << 1;
                            int low = -((kindCounter | 0x55) & ~common);
                            EventKind2.opSeed = ((high & low) + (high | low)) % 128;
                            break resolved;
                        }
                        kind = EventKind2.FIRST;
                        int shifted = (kindCounter ^ 0x2c) + ((kindCounter & 0x2c) << 1) - 1;
                        EventKind2.opSeed = shifted % 128;
                        // On an even value the FIRST kind already chosen is dropped by a
                        // NullPointerException.
                        if (shifted % 2 == 0) {
                            throw null;
                        }
                    }
                    if (kind != null) {
                        int counter = StateMachine.opSeed;
                        // This equals counter + 5.
                        StateMachine.opIndex = ((counter ^ 5) + ((counter & 5) << 1)) % 128;
                        Object[] args = new Object[3];
                        args[0] = store;
                        int name = kind.name();
                        args[1] = -1939564904;
                        args[2] = name;
                        Frame frame = (Frame) SortedEntryList.dispatch(args, -1660243869, 1660243900, -1939564904);
                        int after = StateMachine.opIndex;
                        int next = ((after | 0x65) << 1) - (0x65 & ~after | after & ~0x65);
                        StateMachine.opSeed = next % 128;
                    }
                    break;
                }
                case 4: {
                    Object[] args = new Object[3];
                    args[0] = store;
                    Frame value = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314,
                            (int) System.currentTimeMillis());
                    args[1] = 1412240707;
                    args[2] = value;
                    Frame result = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, 1412240707);
                    StateMachine.opSeed = (StateMachine.opIndex + 85) % 128;
                    break;
                }
                case 5: {
                    Object[] args = new Object[3];
                    args[0] = store;
                    Frame value = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314,
                            (int) System.currentTimeMillis());
                    args[1] = 1827309016;
                    args[2] = value;
                    Frame result = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, 1827309016);
                    int counter = StateMachine.opSeed;
                    int common = counter & 7;
                    StateMachine.opIndex = (((counter | 7) & ~common) + (common << 1)) % 128;
                    break;
                }
                case 6: {
                    Object[] args = new Object[3];
                    args[0] = store;
                    Frame value = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314,
                            (int) System.currentTimeMillis());
                    args[1] = 245590360;
                    args[2] = value;
                    Frame result = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, 245590360);
                    int counter = StateMachine.opSeed;
                    int common = counter & 0x53;
                    StateMachine.opIndex = b_2.m((counter | 0x53) & ~common, ~(common << 1), 1, 128);
                    break;
                }
                case 7: {
                    Object[] args = new Object[3];
                    args[0] = store;
                    Frame value = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314,
                            (int) System.currentTimeMillis());
                    args[1] = 288761777;
                    args[2] = value;
                    Frame result = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, 288761777);
                    int counter = StateMachine.opIndex;
                    int common = counter & 0x57;
                    int inverse = ~(counter ^ 0x57 | common);
                    StateMachine.opSeed = b_2.m(common, inverse, 1, 128);
                    break;
                }
                case 8: {
                    // newItemList gives the nested list key -1063055913, which writeTo
                    // reads back as an ItemSource under tag 8.
                    newItemList().readFrom(packet);
                    int counter = StateMachine.opIndex;
                    int doubled = (counter | 0x4e) << 1;
                    int flipped = counter ^ 0x4e;
                    StateMachine.opSeed = b_2.m(doubled, flipped, 1, 128);
                    break;
                }
                case 9: {
                    Object[] args = new Object[3];
                    args[0] = store;
                    Frame value = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314,
                            (int) System.currentTimeMillis());
                    args[1] = 2093768974;
                    args[2] = value;
                    Frame result = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, 2093768974);
                    int counter = StateMachine.opIndex;
                    StateMachine.opSeed = ((counter ^ 0x69) + ((counter & 0x69) << 1)) % 128;
                    break;
                }
                case 10: {
                    Object[] args = new Object[3];
                    args[0] = store;
                    Frame value = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314,
                            (int) System.currentTimeMillis());
                    args[1] = -1937911219;
                    args[2] = value;
                    Frame result = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, -1937911219);
                    StateMachine.opSeed = (StateMachine.opIndex + 85) % 128;
                    break;
                }
                case 11: {
                    // nestedFlow wraps the child at key 434100374. writeTo rebuilds a
                    // FeatureFlags from the same key under tag 11.
                    nestedFlow().readFrom(packet);
                    int counter = StateMachine.opSeed;
                    StateMachine.opIndex = b_2.m(counter ^ 0x2f, ~((counter & 0x2f) << 1), 1, 128);
                    break;
                }
                case 12: {
                    // Key 1311607424 pairs with tag 12 in writeTo, which wraps the same
                    // child in a FlowRunner.
                    SortedEntryList child = store.createIndexed(1311607424);
                    FlowRunner runner = new FlowRunner(child);
                    // The counter is set before runner.readFrom runs because that run reads and
                    // rewrites the same static counters.
                    StateMachine.opSeed = (StateMachine.opIndex + 31) % 128;
                    runner.readFrom(packet);
                    int counter = StateMachine.opIndex;
                    int flipped = counter ^ 0x33;
                    int carry = (counter & 0x33) << 1;
                    StateMachine.opSeed = ((flipped & carry) + (carry | flipped)) % 128;
                    break;
                }
                default:
                    break;
            }
            // Advances position by one
            int inverted = position ^ 0xffffffe2;
            // For position 0, inverted is -30 and partial is -30. The final sum is then 4 + (-3) =
            // 1.
            int partial = ((position & ~0x1d | inverted) << 1) - ~-inverted - 1;
            position = ((partial & 0x1f) << 1) + (partial & ~0x1f | ~partial & 0x1f);
            int seed = StateMachine.opSeed;
            int merged = seed | 0x69;
            // Seeds opIndex for the next iteration from whatever opSeed the handled case left.
            StateMachine.opIndex = b_2.m(merged << 1, ~-(~(seed & 0x69) & merged), 1, 128);
        }
    }

    /**
     * Wraps the child list at key 434100374 in FeatureFlags. opSeed becomes (opIndex + 0x6f) %
     * 128, and an odd result throws NullPointerException after the child has been looked up.
     */
    public final FeatureFlags nestedFlow() {
        SortedEntryList child = controller.createIndexed(434100374);
        FeatureFlags flags = new FeatureFlags(child);
        int index = StateMachine.opIndex;
        int common = index & 0x6f;
        int next = common - ~(index ^ 0x6f | common) - 1;
        opSeed = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return flags;
    }

    @Override
    public final Frame getValue() {
        // Returns the backing list itself as the Frame value, through getStore.
        int seed = StateMachine.opSeed;
        int doubled = (seed | 0x3f) << 1;
        int negated = -(seed ^ 0x3f);
        // (d & n) + (d | n) equals d + n, which here is seed + 0x3f.
        opIndex = ((doubled & negated) + (negated | doubled)) % 128;
        SortedEntryList controller = getStore();
        // This is read after getStore has rewritten opSeed. next below is seedAfter + 0x31, and an
        // even value throws NullPointerException.
        int seedAfter = StateMachine.opSeed;
        int flipped = seedAfter ^ 0x31;
        int carry = (seedAfter & 0x31) << 1;
        int next = (flipped ^ carry) + ((carry & flipped) << 1);
        opIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return controller;
    }

    @Override
    public final boolean equals(Object obj) {
        int index = StateMachine.opIndex;
        int merged = index | 0x2f;
        int seed = b_2.m(merged << 1, ~-(merged & ~(index & 0x2f)), 1, 128);
        StateMachine.opSeed = seed;
        if (this == obj) {
            int common = index & 0x79;
            int high = -(-(index ^ 0x79 | common));
            StateMachine.opSeed = ((common ^ high) + ((common & high) << 1)) % 128;
            int next = (index ^ 0x7b) + ((index & 0x7b) << 1);
            StateMachine.opSeed = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return true;
        }
        if (obj != null) {
            int next = (seed ^ 0x32) + ((seed & 0x32) << 1) - 1;
            StateMachine.opIndex = next % 128;
            if (next % 2 == 0) {
                obj.getClass();
                throw null;
            }
            Class<?> type = obj.getClass();
            if (StateMachine.class == type) {
                SortedEntryList other = ((StateMachine) obj).controller;
                boolean equals = this.controller.equals(other);
                int seedAfter = StateMachine.opSeed;
                int common = seedAfter & 0x25;
                int combined = seedAfter ^ 0x25 | common;
                int sum = (common & combined) + (combined | common);
                StateMachine.opIndex = sum % 128;
                if (sum % 2 == 0) {
                    int trap = 6 / 0;
                }
                return equals;
            }
        }
        int seedEnd = StateMachine.opSeed;
        int combined = seedEnd | 9;
        int doubled = combined << 1;
        int negated = -(~(seedEnd & 9) & combined);
        StateMachine.opIndex = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
        return false;
    }

    @Override
    public final int hashCode() {
        // -2 - ~x is x - 1, so opIndex becomes (opSeed + 99) % 128.
        opIndex = (-2 - ~(StateMachine.opSeed + 100)) % 128;
        int baseHash = controller.hashCode();
        int seed = StateMachine.opSeed;
        int common = seed & 0x3f;
        int next = common - ~(seed ^ 0x3f | common) - 1;
        opIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return baseHash;
    }

    /**
     * Builds an ItemList over this store with a ByteWindow of size 6 and key -1063055913, the key
     * writeTo reads back under tag 8. opIndex becomes (opSeed + 0x19) % 128, and an even
     * result throws.
     */
    public final ItemList newItemList() {
        ByteWindow window = new ByteWindow(6);
        SortedEntryList store = this.controller;
        ItemList list = new ItemList<>(store, -1063055913);
        list.window = window;
        int seed = StateMachine.opSeed;
        int doubled = (seed | 0x19) << 1;
        int negated = -(seed ^ 0x19);
        int next = (doubled & negated) + (negated | doubled);
        opIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return list;
    }

    @Override
    public final void writeTo(Packet packet) {
        int seed = StateMachine.opSeed;
        StateMachine.opIndex = b_2.o(seed ^ 0x76, (seed & 0x76) << 1, 1, 128);
        Object[] args = new Object[1];
        SortedEntryList store = this.controller;
        args[0] = store;
        // The entry count is read once. Entries are then fetched by position from 0 to size - 1.
        int size = ((Integer) SortedEntryList.dispatch(args, -880888187, 880888210,
                System.identityHashCode(store))).intValue();
        // An empty store is written as a single 0, and the method returns. The opening and closing
        // writes around the entry loop happen only for a non-empty store.
        if (size == 0) {
            int seedNow = StateMachine.opSeed;
            StateMachine.opIndex = b_2.m((seedNow ^ 5 | seedNow & 5) << 1, ~-(~seedNow & 5 | seedNow & ~5), 1, 128);
            Packet.dispatch(new Object[]{packet, 0}, 563869920, -563869918, 0);
            int index = StateMachine.opIndex;
            int next = (index & ~0x19 | ~index & 0x19) + ((index & 0x19) << 1);
            StateMachine.opSeed = next % 128;
            if (next % 2 != 0) {
                int trap = 40 / 0;
            }
            return;
        }
        Packet.dispatch(new Object[]{packet}, -982043270, 982043270, System.identityHashCode(packet));
        int index = StateMachine.opIndex;
        int flipped = index & ~3 | ~index & 3;
        int carry = -(-((index & 3) << 1));
        StateMachine.opSeed = ((flipped & carry) + (carry | flipped)) % 128;
        int position = 0;
        while (position < size) {
            int indexNow = StateMachine.opIndex;
            StateMachine.opSeed = (((indexNow | 0x7d) << 1) - (indexNow ^ 0x7d)) % 128;
            TaggedEntry entry = (TaggedEntry) SortedEntryList.dispatch(new Object[]{store, position},
                    -1841389388, 1841389429, position);
            // Mirrors the switch in readFrom. Each key writes its tag number first (1L for
            // 2045916435, 3L for -1939564904, 8L, 11L and 12L for the nested lists), then its
            // payload. An entry with any other key writes nothing.
            switch (entry.tag()) {
                case -1939564904: {
                    Object[] valueArgs = new Object[1];
                    EventKind2 kind = EventKind2.fromName(((Integer) Frame.execute(valueArgs, -1367929130, 1367929140,
                            System.identityHashCode(valueArgs[0] = entry.value()))).intValue());
                    // A name that matches no kind writes nothing for this entry, not even its tag.
                    if (kind != null) {
                        int current = StateMachine.opSeed;
                        int common = current & 0x23;
                        int next = ((current ^ 0x23 | common) << 1) - ~-((current | 0x23) & ~common) - 1;
                        StateMachine.opIndex = next % 128;
                        // Both branches write tag 3 and the kind index. The even branch then
                        // throws ArithmeticException after those writes.
                        if (next % 2 == 0) {
                            Packet.dispatch(new Object[]{packet, 3L}, 1642861699, -1642861691,
                                    System.identityHashCode(packet));
                            Packet.dispatch(new Object[]{packet, (long) kind.index()}, 1642861699, -1642861691,
                                    System.identityHashCode(packet));
                            int trap = 14 / 0;
                        } else {
                            Packet.dispatch(new Object[]{packet, 3L}, 1642861699, -1642861691,
                                    System.identityHashCode(packet));
                            Packet.dispatch(new Object[]{packet, (long) kind.index()}, 1642861699, -1642861691,
                                    System.identityHashCode(packet));
                        }
                        int after = StateMachine.opSeed;
                        StateMachine.opIndex = b_2.m(after ^ 0x3d, ~-(-((after & 0x3d) << 1)), 1, 128);
                    }
                    break;
                }
                case -1937911219: {
                    // Utils.invokeHashed gets the same write selector as the Packet writes, the number
                    // 10 that matches case 10 in readFrom, and the entry itself.
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 10L}, 1642861699,
                            -1642861691, entry), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                    int current = StateMachine.opIndex;
                    int flippedBits = current ^ 0x29;
                    int carryBits = (current & 0x29) << 1;
                    int shared = flippedBits & carryBits;
                    int combined = carryBits | flippedBits;
                    StateMachine.opSeed = (shared + combined) % 128;
                    break;
                }
                case -1063055913: {
                    Object[] valueArgs = new Object[1];
                    ItemSource source = (ItemSource) Frame.execute(valueArgs, 1193489201, -1193489198,
                            System.identityHashCode(valueArgs[0] = entry.value()));
                    // A null source skips the whole entry, including its tag 8.
                    if (source != null) {
                        Packet.dispatch(new Object[]{packet, 8L}, 1642861699, -1642861691,
                                System.identityHashCode(packet));
                        // The window size 6 is the same one newItemList uses.
                        new ItemList<>(source, new ByteWindow(6)).writeTo(packet);
                        int current = StateMachine.opIndex;
                        int common = current & 0x43;
                        int rest = (current | 0x43) & ~common;
                        int doubled = common << 1;
                        int shared = rest & doubled;
                        int combined = rest | doubled;
                        StateMachine.opSeed = (shared + combined) % 128;
                    }
                    break;
                }
                case 245590360: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 6L}, 1642861699,
                            -1642861691, entry), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                    int current = StateMachine.opSeed;
                    int common = current & 0x29;
                    int combined = -(-(current ^ 0x29 | common));
                    StateMachine.opIndex = ((common & combined) + (combined | common)) % 128;
                    break;
                }
                case 288761777: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 7L}, 1642861699,
                            -1642861691, entry), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                    StateMachine.opIndex = (StateMachine.opSeed + 125) % 128;
                    break;
                }
                case 434100374: {
                    Object[] valueArgs = new Object[1];
                    SortedEntryList child = (SortedEntryList) Frame.execute(valueArgs, 69946217, -69946216,
                            System.identityHashCode(valueArgs[0] = entry.value()));
                    // A null child skips the whole entry, including its tag 11.
                    if (child != null) {
                        Packet.dispatch(new Object[]{packet, 11L}, 1642861699, -1642861691,
                                System.identityHashCode(packet));
                        new FeatureFlags(child).writeTo(packet);
                        int current = StateMachine.opIndex;
                        int sum = (current ^ 0xa) + ((current & 0xa) << 1);
                        StateMachine.opSeed = (~sum + (sum << 1)) % 128;
                    }
                    break;
                }
                case 1172383616: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 2L}, 1642861699,
                            -1642861691, entry), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                    int current = StateMachine.opIndex;
                    int common = current & 0x1b;
                    int combined = current | 0x1b;
                    int shared = common & combined;
                    int all = combined | common;
                    StateMachine.opSeed = (shared + all) % 128;
                    break;
                }
                case 1311607424: {
                    Object[] valueArgs = new Object[1];
                    SortedEntryList child = (SortedEntryList) Frame.execute(valueArgs, 69946217, -69946216,
                            System.identityHashCode(valueArgs[0] = entry.value()));
                    if (child != null) {
                        Packet.dispatch(new Object[]{packet, 12L}, 1642861699, -1642861691,
                                System.identityHashCode(packet));
                        new FlowRunner(child).writeTo(packet);
                        int current = StateMachine.opSeed;
                        StateMachine.opIndex = b_2.m((current | 0x27) << 1,
                                ~-(~current & 0x27 | current & ~0x27), 1, 128);
                    }
                    break;
                }
                case 1412240707: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 4L}, 1642861699,
                            -1642861691, entry), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                    int current = StateMachine.opSeed;
                    int common = current & 0x51;
                    int combined = current ^ 0x51 | common;
                    StateMachine.opIndex = (((common | combined) << 1) - (combined ^ common)) % 128;
                    break;
                }
                case 1827309016: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 5L}, 1642861699,
                            -1642861691, entry), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                    int current = StateMachine.opIndex;
                    StateMachine.opSeed = b_2.m((current | 0x30) << 1, current ^ 0x30, 1, 128);
                    break;
                }
                case 2045916435: {
                    Object[] valueArgs = new Object[1];
                    EventKind kind = EventKind.fromName(((Integer) Frame.execute(valueArgs, -1367929130, 1367929140,
                            System.identityHashCode(valueArgs[0] = entry.value()))).intValue());
                    if (kind != null) {
                        StateMachine.opIndex = (StateMachine.opSeed + 93) % 128;
                        Packet.dispatch(new Object[]{packet, 1L}, 1642861699, -1642861691,
                                System.identityHashCode(packet));
                        Packet.dispatch(new Object[]{packet, (long) kind.index()}, 1642861699, -1642861691,
                                System.identityHashCode(packet));
                        int current = StateMachine.opIndex;
                        int flippedBits = current ^ 0x73;
                        int doubled = (current & 0x73 | flippedBits) << 1;
                        int negated = -flippedBits;
                        int sum = doubled ^ negated;
                        int carryBits = (doubled & negated) << 1;
                        StateMachine.opSeed = (sum + carryBits) % 128;
                    }
                    break;
                }
                case 2093768974: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 9L}, 1642861699,
                            -1642861691, entry), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                    int current = StateMachine.opIndex;
                    int common = current & 0x73;
                    int doubled = (current ^ 0x73 | common) << 1;
                    int negated = -((current | 0x73) & ~common);
                    int shared = doubled & negated;
                    int combined = negated | doubled;
                    StateMachine.opSeed = (shared + combined) % 128;
                    break;
                }
                default:
                    break;
            }
            // Advances position by one
            position += 2;
            // Together these add one: position + 2, then -2 - ~position, which is position - 1.
            // From 0 this gives 2 and then 1.
            position = -2 - ~position;
            int seedAfter = StateMachine.opSeed;
            StateMachine.opIndex = (((seedAfter | 0x79) << 1) - (seedAfter ^ 0x79)) % 128;
        }
        // Closing write after the last entry. It is never reached for an empty store.
        Packet.dispatch(new Object[]{packet}, 381595057, -381595046, System.identityHashCode(packet));
        int indexEnd = StateMachine.opIndex;
        int common = indexEnd & 0x79;
        int next = common - ~(indexEnd ^ 0x79 | common) - 1;
        StateMachine.opSeed = next % 128;
        // An odd next throws NullPointerException after the closing write has already gone out.
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * opSeed becomes (opIndex + 0x3c - 1) % 128, and an odd result throws ArithmeticException. For
     * example, opIndex 4 gives 63, which throws.
     */
    public final SortedEntryList getStore() {
        int index = StateMachine.opIndex;
        int next = (index ^ 0x3c) + ((index & 0x3c) << 1) - 1;
        opSeed = next % 128;
        if (next % 2 != 0) {
            int trap = 56 / 0;
        }
        return controller;
    }

    @Override
    public final ResponseBuilder withResponse(Frame frame) {
        int index = StateMachine.opIndex;
        int flipped = index & ~0x5d | ~index & 0x5d;
        int carry = -(-((index & 0x5d) << 1));
        int sum = (flipped ^ carry) + ((carry & flipped) << 1);
        StateMachine.opSeed = sum % 128;
        // Parity is taken here because create rewrites opIndex. The new instance is built before
        // either check can throw.
        int parity = sum % 2;
        SortedEntryList entries = (SortedEntryList) frame;
        StateMachine obj = create(entries);
        if (parity != 0) {
            int trap = 92 / 0;
        }
        int seed = StateMachine.opSeed;
        int common = seed & 0x1d;
        int rest = (seed | 0x1d) & ~common;
        int doubled = -(-(common << 1));
        int next = (rest & doubled) + (rest | doubled);
        StateMachine.opIndex = next % 128;
        if (next % 2 == 0) {
            int trap = 9 / 0;
        }
        return obj;
    }

    /**
     * Reads the name stored under key 2045916435, the key written by notifyState and by tag 1 in
     * readFrom. Returns null when no kind matches the stored name.
     */
    public final EventKind getEventKind() {
        int seed = StateMachine.opSeed;
        int flipped = seed ^ 0xb;
        int doubled = (seed & 0xb | flipped) << 1;
        int negated = -flipped;
        // This equals seed + 0xb. When it is even, the name is still read before
        // NullPointerException is thrown.
        int sum = ((doubled | negated) << 1) - (doubled ^ negated);
        StateMachine.opIndex = sum % 128;
        int parity = sum % 2;
        SortedEntryList store = this.controller;
        if (parity == 0) {
            EventKind.fromName(((Integer) SortedEntryList.dispatch(new Object[]{store, 2045916435}, -326771230,
                    326771254, 2045916435)).intValue());
            throw null;
        }
        EventKind kind = EventKind.fromName(((Integer) SortedEntryList.dispatch(new Object[]{store, 2045916435},
                -326771230, 326771254, 2045916435)).intValue());
        if (kind != null) {
            // Opaque check derived from the identity hash
            int hash = System.identityHashCode(this);
            int norA = ~(0x5f355017 ^ hash | 0x5f355017 & hash);
            int notHash = ~hash;
            int xorB = notHash ^ 0x59b223d1;
            int andB = notHash & 0x59b223d1;
            int orB = xorB & andB | xorB ^ andB;
            int norC = ~(orB & 0xa0caafe8 | orB ^ 0xa0caafe8);
            int xorAC = ~norC & norA | ~norA & norC;
            int andAC = norA & norC;
            int firstTerm = -1150615502 - ~((andAC & xorAC | xorAC ^ andAC) * -406);
            int maskedNot = (notHash | hash) & notHash;
            int orA = 0x5f355017 & maskedNot | 0x5f355017 ^ maskedNot;
            int secondTerm = ~(orA & 0x59b223d1 | (orA & 0xa64ddc2e | ~orA & 0x59b223d1)) * -406;
            int selectB = 0xa64ddc2e & notHash | 0x59b223d1 & hash;
            int andNotB = hash & 0xa64ddc2e;
            int norB = ~(andNotB & selectB | selectB ^ andNotB);
            int orC = notHash ^ 0xa0caafe8 | notHash & 0xa0caafe8;
            int notOrC = ~orC;
            int maskedC = (orC | notOrC) & notOrC;
            int xorBC = ~maskedC & norB | ~norB & maskedC;
            int andBC = norB & maskedC;
            int partialLeft = (firstTerm & secondTerm) + (secondTerm | firstTerm)
                    - ~-(-((andBC & xorBC | xorBC ^ andBC) * 406));
            int left = ~partialLeft + (partialLeft << 1);
            int hashAgain = System.identityHashCode(this);
            int notHashAgain = ~hashAgain;
            int maskedNotAgain = (notHashAgain | hashAgain) & notHashAgain;
            int selectD = 0xde180ebf & maskedNotAgain | ~maskedNotAgain & 0x21e7f140;
            int andD = maskedNotAgain & 0x21e7f140;
            int orD = andD & selectD | selectD ^ andD;
            int notOrD = ~orD;
            int thirdTerm = -1417821238 - ~(((orD | notOrD) & notOrD) * -560);
            int andE = 0x33efffc4 & hashAgain;
            int xorE = (hashAgain | 0x33efffc4) & ~andE;
            int fourthTerm = -(-(~(xorE & andE | xorE ^ andE) * -560));
            int partialRight = (thirdTerm ^ fourthTerm) + ((fourthTerm & thirdTerm) << 1);
            int xorF = notHashAgain ^ 0xecb3517b;
            int andF = 0xecb3517b & notHashAgain;
            int norF = ~(andF & xorF | xorF ^ andF);
            int xorG = 0x144a000 ^ norF;
            int andG = norF & 0x144a000;
            int fifthTerm = (andG & xorG | xorG ^ andG) * 560;
            int sharedBits = partialRight & fifthTerm;
            int distinctBits = (fifthTerm | partialRight) & ~sharedBits;
            int carryBits = sharedBits << 1;
            // Only this comparison uses the hash arithmetic above. When it holds,
            // ArithmeticException is thrown, and the kind is never returned. The kind itself does
            // not depend on the hash.
            if (left > ((distinctBits | carryBits) << 1) - (distinctBits ^ carryBits)) {
                int trap = 39 / 0;
            }
            return kind;
        }
        // Reached only when no kind matched. The counter is updated and null is returned.
        int index = StateMachine.opIndex;
        int common = index & 0x19;
        int rest = (index | 0x19) & ~common;
        int carry = common << 1;
        StateMachine.opSeed = ((rest ^ carry) + ((rest & carry) << 1)) % 128;
        return null;
    }

    @Override
    public final String toString() {
        int sum = opIndex + 11;
        StateMachine.opSeed = sum % 128;
        int parity = sum % 2;
        Frame store = this.controller;
        if (parity != 0) {
            store.toString();
            throw null;
        }
        String storeString = store.toString();
        int seed = StateMachine.opSeed;
        int common = seed & 0x3b;
        int combined = seed | 0x3b;
        // common + combined is seed + 0x3b. An even result throws after the string has been built.
        int next = (common ^ combined) + ((combined & common) << 1);
        opIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return storeString;
    }

    /**
     * Stores the kind's name under key 2045916435, the key that getEventKind reads and
     * writeTo turns into tag 1. A null kind throws NullPointerException at kind.name().
     */
    public final void notifyState(EventKind kind) {
        int index = StateMachine.opIndex;
        int common = index & 7;
        int rest = (index | 7) & ~common;
        int doubled = -(-(common << 1));
        // This equals index + 7. An odd value throws before anything is stored.
        int sum = ((rest | doubled) << 1) - (rest ^ doubled);
        StateMachine.opSeed = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        Object[] args = new Object[3];
        int name = kind.name();
        int seed = StateMachine.opSeed;
        // -2 - ~x is x - 1, so opIndex becomes (opSeed + 0x5a - 1) % 128.
        StateMachine.opIndex = (-2 - ~((seed & 0x5a) + (seed | 0x5a))) % 128;
        Integer tag = 2045916435;
        Integer value = name;
        args[0] = controller;
        args[1] = tag;
        args[2] = value;
        Frame frame = (Frame) SortedEntryList.dispatch(args, -1660243869, 1660243900, 2045916435);
        int seedAfter = StateMachine.opSeed;
        int high = (seedAfter | 0x5b) << 1;
        int negated = -(seedAfter ^ 0x5b);
        // next is seedAfter + 0x5b. An even value throws NullPointerException after the name has
        // already been stored.
        int next = (high ^ negated) + ((negated & high) << 1);
        StateMachine.opIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }
}
