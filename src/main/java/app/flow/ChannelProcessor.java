package app.flow;

import androidx.navigation.b_2;
import app.codec3.CacheKey;
import app.codec3.ChainNode;
import app.codec3.ChildNode;
import app.codec3.Frame;
import app.codec3.ItemList;
import app.codec3.Packet;
import app.codec3.ResponseBuilder;
import app.codec3.Session;
import app.codec3.SortedEntryList;

import java.util.Objects;
import app.util2.Utils;
import app.codec3.CardsManagementInjector;

/**
 * Holds one SortedEntryList and moves its entries to and from a Packet. Each entry's key hash
 * decides how readFrom reads it and how writeTo writes it. Both static counters are
 * shared by every instance, so whether a call throws depends on earlier calls on any instance.
 */
public final class ChannelProcessor implements Session, ResponseBuilder {

    // Opaque-predicate counters; every method updates them, and some parities throw.
    public static int flowCounter;
    public static int flowSeed = 1;
    public final SortedEntryList store;

    public ChannelProcessor() {
        this.store = new SortedEntryList();
    }

    @Override
    public final void readFrom(Packet eventManager) {
        int counter = flowCounter;
        int both = counter & 0x27;
        int either = (counter | 0x27) & ~both;
        int doubled = -(-(both << 1));
        int mixed = (either & doubled) + (either | doubled);
        flowSeed = mixed % 128;
        // A negative size means no count is given. The loop then runs until the boolean dispatch
        // below returns true.
        int size = ((Integer) Packet.dispatch(new Object[]{eventManager}, 977959144, -977959131,
                System.identityHashCode(eventManager))).intValue();
        int i = 0;
        while (true) {
            if (size >= 0) {
                int current = flowCounter;
                int next = (((current ^ 0x43 | current & 0x43) << 1) - (~current & 0x43 | current & ~0x43)) % 128;
                flowSeed = next;
                if (i >= size) {
                    break;
                }
                flowCounter = ((next ^ 0x71) + ((next & 0x71) << 1)) % 128;
            } else if ((Boolean) Packet.dispatch(new Object[]{eventManager}, -860104285, 860104301,
                    System.identityHashCode(eventManager))) {
                break;
            }
            // Ids 1 to 4 match the tags writeTo writes: 1 for key 1770865346, 2 for
            // 442064690, 3 for 1752981687 and 4 for the chain key -544304585. Any other id is read
            // and skipped.
            int iid = (int) ((Long) Packet.dispatch(new Object[]{eventManager}, -800126500, 800126509,
                    System.identityHashCode(eventManager))).longValue();
            SortedEntryList cacheList = store;
            if (iid != 1) {
                if (iid != 2) {
                    if (iid != 3) {
                        if (iid == 4) {
                            newChain().readFrom(eventManager);
                            int seed = flowSeed;
                            int ored = (seed ^ 0x7d | seed & 0x7d) << 1;
                            int negated = -(~seed & 0x7d | seed & ~0x7d);
                            int step = ((ored | negated) << 1) - (negated ^ ored);
                            flowCounter = step % 128;
                        }
                    } else {
                        Object[] args = new Object[3];
                        args[0] = cacheList;
                        Frame payload = (Frame) CardsManagementInjector.dispatch(new Object[]{eventManager}, -1616207291,
                                1616207314, (int) System.currentTimeMillis());
                        args[1] = 1752981687;
                        args[2] = payload;
                        Frame delegate1 = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, 1752981687);
                        int seed = flowSeed;
                        int masked = seed & 0xd;
                        int ored = -(-(seed ^ 0xd | masked));
                        int step = (masked ^ ored) + ((ored & masked) << 1);
                        flowCounter = step % 128;
                    }
                } else {
                    Object[] args = new Object[3];
                    args[0] = cacheList;
                    Frame payload = (Frame) CardsManagementInjector.dispatch(new Object[]{eventManager}, -1616207291,
                            1616207314, (int) System.currentTimeMillis());
                    args[1] = 442064690;
                    args[2] = payload;
                    Frame delegate0 = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, 442064690);
                    int current = flowCounter;
                    flowSeed = ((current & 0x33) + (current | 0x33)) % 128;
                }
            } else {
                Object[] args = new Object[3];
                args[0] = cacheList;
                // This is a second read after the id. It is cut to int, matching the int count
                // that writeTo writes as a long.
                long value = (int) ((Long) Packet.dispatch(new Object[]{eventManager}, -800126500, 800126509,
                        System.identityHashCode(eventManager))).longValue();
                args[1] = 1770865346;
                args[2] = value;
                Frame delegate = (Frame) SortedEntryList.dispatch(args, -2040661997, 2040662010, 1770865346);
                int current = flowCounter;
                int diff = current & ~0x6f | ~current & 0x6f;
                int carry = -(-((current & 0x6f) << 1));
                flowSeed = ((diff ^ carry) + ((carry & diff) << 1)) % 128;
            }
            i++;
            int seed = flowSeed;
            int shifted = (seed | 0x11) << 1;
            int negated = -(seed ^ 0x11);
            flowCounter = (((shifted | negated) << 1) - (negated ^ shifted)) % 128;
        }
        int current = flowCounter;
        int masked = current & 0x55;
        int ored = -(-(current ^ 0x55 | masked));
        flowSeed = ((masked & ored) + (ored | masked)) % 128;
    }

    public final ChainNode newChain() {
        ChildNode context = SortedEntryList.EMPTY;
        Hasher hasher = new Hasher(context);
        SortedEntryList cacheList = this.store;
        // The key -544304585 is the case writeTo uses to write this chain back with tag 4.
        ChainNode chain = new ChainNode<>(cacheList, -544304585, hasher);
        int counter = flowCounter;
        int step = -2 - ~(((counter | 0x6c) << 1) - (counter ^ 0x6c));
        flowSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return chain;
    }

    public final SortedEntryList getStore() {
        // Adds 89, so an even flowSeed throws. The initial 1 gives 90 and returns.
        int seed = flowSeed;
        int diff = seed ^ 0x59;
        int doubled = (seed & 0x59 | diff) << 1;
        int negated = -diff;
        int mixed = (doubled ^ negated) + ((doubled & negated) << 1);
        flowCounter = mixed % 128;
        if (mixed % 2 != 0) {
            throw null;
        }
        return store;
    }

    @Override
    public final Frame getValue() {
        int counter = flowCounter;
        int both = counter & 0x17;
        int mixed = ((counter | 0x17) & ~both) + (both << 1);
        flowSeed = mixed % 128;
        // An even counter + 23 throws after getStore has already run. The second check divides by
        // zero, which throws ArithmeticException.
        if (mixed % 2 == 0) {
            getStore();
            throw null;
        }
        SortedEntryList value = getStore();
        int current = flowCounter;
        int diff = current & ~0x33 | ~current & 0x33;
        int carry = -(-((current & 0x33) << 1));
        int next = (diff & carry) + (carry | diff);
        flowSeed = next % 128;
        if (next % 2 == 0) {
            int trap = 10 / 0;
        }
        return value;
    }

    @Override
    public final boolean equals(Object o) {
        int step = flowCounter + 89;
        int seed = step % 128;
        flowSeed = seed;
        int parity = step % 2;
        boolean result = false;
        check: {
            // While flowCounter is non-negative, an even step throws here. Any seed past this
            // point is therefore odd, so seed + 89 and seed + 103 below are even. The reflexive
            // branch then returns true and the non-null check does not throw.
            if (parity == 0) {
                int trap = 53 / 0;
                if (this != o) {
                    break check;
                }
            } else if (this != o) {
                break check;
            }
            int masked = seed & 0x59;
            int mixed = masked + (seed ^ 0x59 | masked);
            flowCounter = mixed % 128;
            boolean same = mixed % 2 == 0 ? true : result;
            flowCounter = (((seed | 0x7b) << 1) - (seed ^ 0x7b)) % 128;
            return same;
        }
        if (o != null) {
            int ored = seed | 0x67;
            int shifted = ored << 1;
            int negated = -(ored & ~(seed & 0x67));
            int mixed = (shifted ^ negated) + ((negated & shifted) << 1);
            flowCounter = mixed % 128;
            if (mixed % 2 != 0) {
                o.getClass();
                throw null;
            }
            Class<?> type = o.getClass();
            if (ChannelProcessor.class == type) {
                SortedEntryList other = ((ChannelProcessor) o).store;
                // Equality and hashCode both depend only on the store.
                boolean b = this.store.equals(other);
                flowCounter = (-2 - ~(flowSeed + 100)) % 128;
                return b;
            }
        }
        int current = flowSeed;
        int masked = current & 0x73;
        flowCounter = (((current | 0x73) & ~masked) + (masked << 1)) % 128;
        return false;
    }

    @Override
    public final int hashCode() {
        int counter = flowCounter;
        flowSeed = (-2 - ~((counter ^ 0x54) + ((counter & 0x54) << 1))) % 128;
        int n = this.store.hashCode();
        int current = flowCounter;
        int masked = current & 0x67;
        // Adds 103 to the unchanged flowCounter, so hashCode throws whenever flowCounter is odd,
        // after the store hash has already been computed.
        int mixed = masked + (current ^ 0x67 | masked);
        flowSeed = mixed % 128;
        if (mixed % 2 == 0) {
            throw null;
        }
        return n;
    }

    public final String describe() {
        int seed = flowSeed;
        int masked = seed & 0x5d;
        int mixed = masked - ~(seed ^ 0x5d | masked) - 1;
        flowCounter = mixed % 128;
        int parity = mixed % 2;
        SortedEntryList cacheList = this.store;
        // The text is built before the parity check, so the dispatch runs even when an even
        // flowSeed makes this throw.
        if (parity != 0) {
            String text = (String) SortedEntryList.dispatch(new Object[]{cacheList, 1752981687}, -374079276,
                    374079293, 1752981687);
            throw null;
        }
        return (String) SortedEntryList.dispatch(new Object[]{cacheList, 1752981687}, -374079276, 374079293,
                1752981687);
    }

    @Override
    public final void writeTo(Packet eventManager) {
        // Adds 7, so an even flowSeed throws before anything is written.
        int step = flowSeed + 7;
        flowCounter = step % 128;
        int parity = step % 2;
        SortedEntryList cacheList = store;
        if (parity != 0) {
            ((Integer) SortedEntryList.dispatch(new Object[]{cacheList}, -880888187, 880888210,
                    System.identityHashCode(cacheList))).getClass();
            throw null;
        }
        int size = ((Integer) SortedEntryList.dispatch(new Object[]{cacheList}, -880888187, 880888210,
                System.identityHashCode(cacheList))).intValue();
        int i = 0;
        // An empty store writes a single 0 through a different call and returns without the calls
        // made before and after the loop.
        if (size == 0) {
            int seed = flowSeed;
            flowCounter = ((seed ^ 0x27) + ((seed & 0x27) << 1)) % 128;
            Packet.dispatch(new Object[]{eventManager, 0}, 563869920, -563869918, 0);
            System.identityHashCode(this);
            System.identityHashCode(this);
            return;
        }
        Packet.dispatch(new Object[]{eventManager}, -982043270, 982043270, System.identityHashCode(eventManager));
        int seed = flowSeed;
        flowCounter = ((seed ^ 0x3b) + ((seed & 0x3b) << 1)) % 128;
        while (i < size) {
            int current = flowSeed;
            int masked = current & 0x37;
            flowCounter = b_2.m((current | 0x37) & ~masked, ~(masked << 1), 1, 128);
            CacheKey cacheKey = (CacheKey) SortedEntryList.dispatch(new Object[]{cacheList, i}, -1841389388,
                    1841389429, i);
            switch (cacheKey.getHash()) {
                case -544304585: {
                    Object[] args = new Object[1];
                    ItemList items = (ItemList) Frame.execute(args, 1193489201, -1193489198,
                            System.identityHashCode(args[0] = cacheKey.getValue()));
                    // A null list writes nothing for this entry, not even its tag.
                    if (items != null) {
                        Packet.dispatch(new Object[]{eventManager, 4L}, 1642861699, -1642861691,
                                System.identityHashCode(eventManager));
                        new ChainNode<>(items, new Hasher(SortedEntryList.EMPTY)).writeTo(eventManager);
                        int seedNow = flowSeed;
                        flowCounter = ((seedNow ^ 0x5b) + ((seedNow & 0x5b) << 1)) % 128;
                    }
                    break;
                }
                case 442064690: {
                    CardsManagementInjector.dispatch(new Object[]{
                            Utils.invokeHashed(eventManager, new Object[]{eventManager, 2L}, 1642861699, -1642861691, cacheKey),
                            eventManager
                    }, -257906210, 257906224, (int) System.currentTimeMillis());
                    System.identityHashCode(this);
                    System.identityHashCode(this);
                    break;
                }
                case 1752981687: {
                    CardsManagementInjector.dispatch(new Object[]{
                            Utils.invokeHashed(eventManager, new Object[]{eventManager, 3L}, 1642861699, -1642861691, cacheKey),
                            eventManager
                    }, -257906210, 257906224, (int) System.currentTimeMillis());
                    int counter = flowCounter;
                    int diff = counter ^ 0x59;
                    int carry = -(-((counter & 0x59) << 1));
                    flowSeed = ((diff ^ carry) + ((carry & diff) << 1)) % 128;
                    break;
                }
                case 1770865346: {
                    Object[] args = new Object[2];
                    Object[] valueArgs = new Object[1];
                    int count = ((Integer) Frame.execute(valueArgs, -58042247, 58042256,
                            System.identityHashCode(valueArgs[0] = cacheKey.getValue()))).intValue();
                    // Tag 1 goes out first, then the count widened to long.
                    Object[] tagArgs = {eventManager, 1L};
                    args[0] = eventManager;
                    Packet.dispatch(tagArgs, 1642861699, -1642861691, System.identityHashCode(eventManager));
                    args[1] = (long) count;
                    Packet.dispatch(args, 1642861699, -1642861691, System.identityHashCode(eventManager));
                    int counter = flowCounter;
                    int both = counter & 0x27;
                    int ored = -(-(counter ^ 0x27 | both));
                    flowSeed = ((both & ored) + (ored | both)) % 128;
                    break;
                }
                // Keys with any other hash are skipped without writing anything.
                default:
                    break;
            }
            i++;
            int seedNow = flowSeed;
            int both = seedNow & 0x67;
            int ored = -(-(seedNow | 0x67));
            flowCounter = ((both & ored) + (ored | both)) % 128;
        }
        Packet.dispatch(new Object[]{eventManager}, 381595057, -381595046, System.identityHashCode(eventManager));
        int tail = flowSeed + 15;
        flowCounter = tail % 128;
        if (tail % 2 != 0) {
            throw null;
        }
    }

    public final Frame takeNext() {
        int seed = flowSeed;
        // This sets only flowCounter, so the check below reads the flowSeed left by the caller. An
        // even flowSeed plus 43 is odd and throws.
        flowCounter = ((seed ^ 0x1d) + ((seed & 0x1d) << 1)) % 128;
        Object[] args = new Object[2];
        Integer key = 442064690;
        args[0] = store;
        args[1] = key;
        Frame frame = (Frame) SortedEntryList.dispatch(args, 1789514690, -1789514650, 442064690);
        int step = flowSeed + 43;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return frame;
    }

    @Override
    public final ResponseBuilder withResponse(Frame response) {
        int counter = flowCounter;
        flowSeed = ((counter & 0x3d) + (counter | 0x3d)) % 128;
        // Throws ClassCastException unless the response is a SortedEntryList. The new processor
        // holds that same list, not a copy.
        SortedEntryList list = (SortedEntryList) response;
        ChannelProcessor ch = new ChannelProcessor(list);
        int seed = flowSeed;
        int sum = (seed & 0xe) + (seed | 0xe);
        int mixed = ~sum + (sum << 1);
        int next = mixed % 128;
        flowCounter = next;
        if (mixed % 2 != 0) {
            throw null;
        }
        int last = (next ^ 0x71) + ((next & 0x71) << 1);
        flowSeed = last % 128;
        if (last % 2 == 0) {
            int trap = 62 / 0;
        }
        return ch;
    }

    @Override
    public final String toString() {
        int seed = flowSeed;
        flowCounter = (((seed | 0x77) << 1) - (seed ^ 0x77)) % 128;
        String s = this.store.toString();
        int seedNow = flowSeed;
        flowCounter = ((seedNow ^ 0x2b) + ((seedNow & 0x2b) << 1)) % 128;
        return s;
    }

    public ChannelProcessor(SortedEntryList store) {
        // null is rejected here, while the no-argument constructor creates a fresh list.
        Objects.requireNonNull(store);
        this.store = store;
    }
}
