/*
 * Serializes one SortedEntryList to and from a Packet as a count followed by tagged entries. Tag 1
 * marks a nested list, handled by recursing through createWrapper on read and through Connection
 * on write. Tags 2 to 5 each map to one fixed key whose Frame is loaded or written by a
 * CardsManagementInjector selector. equals, hashCode and toString defer to the list, and getValue
 * and withResponse expose or wrap a list for ResponseBuilder. Every method also rewrites the
 * static counters phase and stateCounter, which all Runner objects share.
 */
package app.codes2;

import androidx.navigation.b_2;
import app.codec3.CacheKey;
import app.codec3.Frame;
import app.codec3.Packet;
import app.codec3.ResponseBuilder;
import app.codec3.Session;
import app.codec3.SortedEntryList;

import java.util.Objects;
import app.util2.Utils;
import app.codec3.CardsManagementInjector;

/**
 * Session and ResponseBuilder over one SortedEntryList. readFrom fills the list from a Packet,
 * and writeTo writes it back with the same command tags.
 */
public final class Runner implements Session, ResponseBuilder {
    /**
     * Every read and write goes through this list. The first constructor rejects null with a
     * NullPointerException, and the second creates a new list, so the field is never null.
     */
    public final SortedEntryList delegate;
    /**
     * These counters are static, so calls on different Runners share them and overwrite each
     * other's values.
     */
    public static int phase = 1;
    public static int stateCounter;

    public Runner(final SortedEntryList delegate) {
        this.delegate = Objects.requireNonNull(delegate);
    }

    /**
     * Starts with a fresh empty list, so writeTo on a new Runner writes only a zero count until
     * entries are read or added.
     */
    public Runner() {
        this.delegate = new SortedEntryList();
    }

    public final SortedEntryList getDelegate() {
        // The counters are advanced, and then the live list itself is returned, so changes made
        // through the result show up in later writeTo calls.
        int s = (phase + 47) % 128;
        stateCounter = s;
        int a = (s ^ 45 | s & 45) << 1;
        int b = -(~s & 45 | s & ~45);
        phase = (((a | b) << 1) - (b ^ a)) % 128;
        return delegate;
    }

    /**
     * Key 1678673211 is the same key that writeTo turns back into a nested Connection. Each
     * call adds a new nested list.
     */
    public final Connection createWrapper() {
        final SortedEntryList a = delegate.createIndexed(1678673211);
        final Connection retVal = new Connection(a);
        // -2 - ~x equals x - 1, so phase becomes (stateCounter + 5) reduced modulo 128. For a
        // stateCounter of 10 that gives 15.
        phase = (-2 - ~(stateCounter + 6)) % 128;
        return retVal;
    }

    @Override
    public final void readFrom(Packet packet) {
        int p1 = phase;
        stateCounter = ((p1 & 7) + (p1 | 7)) % 128;
        // The entry count is read first. A negative count switches the loop to reading until the
        // Packet dispatch in the else branch returns true.
        int count = ((Integer) Packet.dispatch(new Object[]{packet}, 977959144, -977959131, System.identityHashCode(packet)))
                .intValue();
        int s1 = stateCounter;
        int x = (s1 ^ 107 | s1 & 107) << 1;
        int y = -(~s1 & 107 | s1 & ~107);
        phase = ((x ^ y) + ((y & x) << 1)) % 128;
        int i = 0;
        while (true) {
            // With a non-negative count, the loop stops once i reaches count, so a count of 0
            // reads no tags. With a negative count, i is never compared.
            if (count >= 0) {
                int p2 = phase;
                int a = p2 & 123;
                int b = p2 | 123;
                int s2 = ((a ^ b) + ((b & a) << 1)) % 128;
                stateCounter = s2;
                if (i >= count) {
                    break;
                }
                phase = (((s2 | 27) << 1) - (s2 ^ 27)) % 128;
            } else if ((Boolean) Packet.dispatch(new Object[]{packet}, -860104285, 860104301, System.identityHashCode(packet))) {
                break;
            }
            // The tag is read as a long and narrowed to int, so only its low 32 bits take part in
            // the tag comparisons below.
            int cmd = (int) ((Long) Packet.dispatch(new Object[]{packet}, -800126500, 800126509, System.identityHashCode(packet)))
                    .longValue();
            // Tags pair with keys, and writeTo must use the same pairing: 1 nested list, 2
            // key 1282088511, 3 key -979784159, 4 key -1261995068, 5 key 1491835735. Any other tag
            // reads no payload and only counts toward i.
            if (cmd != 1) {
                SortedEntryList entries = delegate;
                if (cmd != 2) {
                    if (cmd != 3) {
                        // Tags 2 and 4 load their frame with one loader selector, and 3 and 5 with
                        // the other. writeTo's writers follow the same split.
                        if (cmd == 4) {
                            Object[] args = new Object[3];
                            args[0] = entries;
                            // The loader takes its frame from packet. The last argument is the
                            // current time in milliseconds, cast to int.
                            Frame frame = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314,
                                    (int) System.currentTimeMillis());
                            args[1] = -1261995068;
                            args[2] = frame;
                            // args holds the list, the key and the loaded Frame for the add call,
                            // and the key is passed again as the final argument.
                            Frame added = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, -1261995068);
                            int p3 = phase;
                            int a = p3 & 105;
                            int b = -(-(p3 ^ 105 | a));
                            int t = ((a | b) << 1) - (b ^ a);
                            stateCounter = t % 128;
                        } else if (cmd == 5) {
                            Object[] args = new Object[3];
                            args[0] = entries;
                            Frame frame = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, 1588649205, -1588649181,
                                    (int) System.currentTimeMillis());
                            args[1] = 1491835735;
                            args[2] = frame;
                            Frame added = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, 1491835735);
                            stateCounter = (phase + 49) % 128;
                        }
                    } else {
                        Object[] args = new Object[3];
                        args[0] = entries;
                        Frame frame = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, 1588649205, -1588649181,
                                (int) System.currentTimeMillis());
                        args[1] = -979784159;
                        args[2] = frame;
                        Frame added = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, -979784159);
                        int p3 = phase;
                        int a = p3 & 97;
                        stateCounter = b_2.m((p3 ^ 97 | a) << 1, ~-((p3 | 97) & ~a), 1, 128);
                    }
                } else {
                    Object[] args = new Object[3];
                    args[0] = entries;
                    Frame frame = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314,
                            (int) System.currentTimeMillis());
                    args[1] = 1282088511;
                    args[2] = frame;
                    Frame added = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, 1282088511);
                    int p3 = phase;
                    int a = p3 ^ 25;
                    int b = (p3 & 25 | a) << 1;
                    int c = -a;
                    stateCounter = ((b ^ c) + ((b & c) << 1)) % 128;
                }
            } else {
                // Tag 1 appends a new nested list through createWrapper and fills it from the same
                // packet, so nested lists are read recursively to whatever depth the data holds.
                createWrapper().readFrom(packet);
                int p3 = phase;
                int a = p3 & ~75 | ~p3 & 75;
                int b = -(-((p3 & 75) << 1));
                stateCounter = ((a ^ b) + ((b & a) << 1)) % 128;
            }
            // (i & 2) + (i | 2) equals i + 2, so this step sets i to i + 1. For i = 0 it gives 0 +
            // 2 - 1 = 1, and for i = 1 it gives 0 + 3 - 1 = 2.
            i = (i & 2) + (i | 2) - 1;
            int p4 = phase;
            int t = ((p4 | 46) << 1) - (p4 ^ 46);
            stateCounter = (~t + (t << 1)) % 128;
        }
        int p5 = phase;
        stateCounter = ((p5 & 61) + (p5 | 61)) % 128;
    }

    @Override
    public final void writeTo(final Packet packet) {
        // -2 - ~x equals x - 1, so phase becomes stateCounter + 9, reduced modulo 128.
        phase = (-2 - ~(stateCounter + 10)) % 128;
        Object[] args = new Object[1];
        SortedEntryList entries = delegate;
        args[0] = entries;
        // size is the list's entry count, fetched through SortedEntryList.dispatch. Entries are
        // then read by index from 0 to size - 1.
        int size = ((Integer) SortedEntryList.dispatch(args, -880888187, 880888210, System.identityHashCode(entries))).intValue();
        int i = 0;
        // An empty list writes a count of 0 and returns. The opening and closing
        // calls below are then never made.
        if (size == 0) {
            int p = phase + 11;
            stateCounter = p % 128;
            if (p % 2 != 0) {
                Packet.dispatch(new Object[]{packet, 0}, 563869920, -563869918, 0);
            } else {
                Packet.dispatch(new Object[]{packet, 0}, 563869920, -563869918, 0);
            }
            return;
        }
        // This call opens the entry sequence on packet, and the dispatch after the loop closes it.
        // Both happen only when the list is not empty.
        Packet.dispatch(new Object[]{packet}, -982043270, 982043270, System.identityHashCode(packet));
        int p1 = phase + 78;
        stateCounter = (~p1 + (p1 << 1)) % 128;
        while (i < size) {
            int p2 = phase;
            stateCounter = b_2.m((p2 | 34) << 1, p2 ^ 34, 1, 128);
            // Each entry is fetched by index as a CacheKey. Its getHash picks the tag, and the
            // whole key is passed to the writer.
            CacheKey cacheKey = (CacheKey) SortedEntryList.dispatch(new Object[]{entries, i}, -1841389388, 1841389429, i);
            // Each case writes the tag readFrom expects for that key. Keys outside these five
            // are skipped and write nothing.
            switch (cacheKey.getHash()) {
                case -1261995068: {
                    // Utils.invokeHashed receives packet, the tag as the long 4L, and cacheKey.
                    // Its result goes with packet to the writer selector shared with tag 2.
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 4L}, 1642861699, -1642861691, cacheKey), packet},
                            -257906210, 257906224, (int) System.currentTimeMillis());
                    int s1 = stateCounter;
                    int a = s1 & 55;
                    int b = (s1 ^ 55 | a) << 1;
                    int c = -((s1 | 55) & ~a);
                    phase = ((b & c) + (c | b)) % 128;
                    break;
                }
                case -979784159: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 3L}, 1642861699, -1642861691, cacheKey), packet},
                            1777367049, -1777367037, (int) System.currentTimeMillis());
                    int p3 = phase;
                    stateCounter = (((p3 ^ 99 | p3 & 99) << 1) - (~p3 & 99 | p3 & ~99)) % 128;
                    break;
                }
                case 1282088511: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 2L}, 1642861699, -1642861691, cacheKey), packet},
                            -257906210, 257906224, (int) System.currentTimeMillis());
                    // Tag 2's case leaves both counters unchanged.
                    System.identityHashCode(this);
                    System.identityHashCode(this);
                    break;
                }
                case 1491835735: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 5L}, 1642861699, -1642861691, cacheKey), packet},
                            1777367049, -1777367037, (int) System.currentTimeMillis());
                    stateCounter = (phase + 97) % 128;
                    break;
                }
                case 1678673211: {
                    Object[] holder = new Object[1];
                    // Frame.execute receives a holder whose only element is cacheKey.getValue(),
                    // and its result is taken as the nested list.
                    SortedEntryList value = (SortedEntryList) Frame.execute(holder, 69946217, -69946216,
                            System.identityHashCode(holder[0] = cacheKey.getValue()));
                    // When the result is null, neither tag 1 nor a nested list is written for this
                    // entry.
                    if (value != null) {
                        // Tag 1 is written straight to packet, and Connection then writes the
                        // nested list right after it, which mirrors how readFrom recurses on tag
                        // 1.
                        Packet.dispatch(new Object[]{packet, 1L}, 1642861699, -1642861691, System.identityHashCode(packet));
                        new Connection(value).writeTo(packet);
                        int p3 = phase;
                        int a = p3 & 39;
                        stateCounter = b_2.m(a, ~-(-(p3 ^ 39 | a)), 1, 128);
                    }
                    break;
                }
                default:
                    break;
            }
            i++;
            int s2 = stateCounter;
            int a = s2 & ~11 | ~s2 & 11;
            int b = -(-((s2 & 11) << 1));
            phase = (((a | b) << 1) - (b ^ a)) % 128;
        }
        Packet.dispatch(new Object[]{packet}, 381595057, -381595046, System.identityHashCode(packet));
        int s3 = stateCounter;
        int c = (s3 ^ 125 | s3 & 125) << 1;
        int d = -(~s3 & 125 | s3 & ~125);
        int t = (c ^ d) + ((d & c) << 1);
        phase = t % 128;
    }

    /**
     * Runners are equal when the other object's class is exactly Runner and both delegates are
     * equal by SortedEntryList.equals. A null argument returns false.
     */
    @Override
    public final boolean equals(final Object o) {
        int s1 = stateCounter;
        int a = (s1 ^ 7 | s1 & 7) << 1;
        int b = -(~s1 & 7 | s1 & ~7);
        int p = ((a ^ b) + ((b & a) << 1)) % 128;
        phase = p;
        if (this == o) {
            int c = p & 9;
            int d = (p ^ 9 | c) << 1;
            int e = -(~c & (p | 9));
            int s2 = ((d ^ e) + ((d & e) << 1)) % 128;
            stateCounter = s2;
            int t = (s2 ^ 38) + ((s2 & 38) << 1) - 1;
            phase = t % 128;
            return true;
        }
        other: {
            if (null != o) {
                int c = ((p | 49) << 1) - (p ^ 49);
                stateCounter = c % 128;
                if (c % 2 != 0) {
                    Class<?> type = o.getClass();
                    if (Runner.class != type) {
                        break other;
                    }
                } else {
                    Class<?> type = o.getClass();
                    if (Runner.class != type) {
                        break other;
                    }
                }
                SortedEntryList otherDelegate = ((Runner) o).delegate;
                boolean equal = delegate.equals(otherDelegate);
                int p2 = phase;
                stateCounter = b_2.m(p2 & 45, ~(p2 | 45), 1, 128);
                return equal;
            }
        }
        int p3 = phase;
        int c = p3 ^ 79;
        int d = -(-((p3 & 79) << 1));
        stateCounter = (((c | d) << 1) - (d ^ c)) % 128;
        return false;
    }

    /**
     * The hash is the delegate's hashCode, which keeps it consistent with equals.
     */
    @Override
    public final int hashCode() {
        int p1 = phase;
        int i = p1 ^ 105;
        int b = (p1 & 105 | i) << 1;
        int c = -i;
        stateCounter = ((b ^ c) + ((b & c) << 1)) % 128;
        final int a = delegate.hashCode();
        int p2 = phase;
        int d = p2 & 53;
        int e = (p2 ^ 53 | d) << 1;
        int f = -((p2 | 53) & ~d);
        stateCounter = (((e | f) << 1) - (f ^ e)) % 128;
        return a;
    }

    /**
     * The text is the delegate's own toString.
     */
    @Override
    public final String toString() {
        int s1 = stateCounter;
        int f = s1 & 7;
        phase = (f + (s1 ^ 7 | f)) % 128;
        String asString = delegate.toString();
        stateCounter = (phase + 57) % 128;
        return asString;
    }

    /**
     * Returns the delegate as the Frame by calling getDelegate, so that method's counter updates
     * also take place.
     */
    @Override
    public final Frame getValue() {
        int s1 = stateCounter;
        int a = s1 & 123;
        int b = -(-(s1 ^ 123 | a));
        phase = (((a | b) << 1) - (b ^ a)) % 128;
        SortedEntryList retVal = getDelegate();
        int s2 = stateCounter;
        int c = (s2 ^ 113 | s2 & 113) << 1;
        int d = -(~s2 & 113 | s2 & ~113);
        phase = ((c & d) + (d | c)) % 128;
        return retVal;
    }

    /**
     * reqMessage must be a SortedEntryList, or the cast throws ClassCastException, and a null
     * argument fails in the Runner constructor. Both branches wrap the same list and differ only
     * in the counter update.
     */
    @Override
    public final ResponseBuilder withResponse(final Frame reqMessage) {
        int s1 = stateCounter;
        int i = (s1 & ~101 | ~s1 & 101) + ((s1 & 101) << 1);
        phase = i % 128;
        int parity = i % 2;
        SortedEntryList entries = (SortedEntryList) reqMessage;
        if (parity == 0) {
            final Runner created = new Runner(entries);
            int s2 = stateCounter;
            phase = ((s2 ^ 37) + ((s2 & 37) << 1)) % 128;
            return created;
        }
        final Runner wrapping = new Runner(entries);
        int s2 = stateCounter;
        int a = s2 & 13;
        int t = a + (s2 ^ 13 | a);
        phase = t % 128;
        return wrapping;
    }
}
