/*
 * Wraps a SortedEntryList of values keyed by int and moves it to and from a Packet as tagged
 * entries. readFrom reads a count, or reads until the packet reports an end when that count is
 * negative, then reads a tag per entry that picks the key its value is stored under. writeTo
 * reverses this with a header, a tag and value per known key, and a trailer. The accessors,
 * equals, hashCode and toString work on the same list. Every method steps the two static counters
 * shared by all instances, and parity checks on them can throw, so a call's outcome depends on
 * every earlier call in the process.
 */
package app.flow;

import app.codec3.CacheKey;
import app.codec3.ByteWindow;
import app.codec3.ChainNode;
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
 * getValue returns the wrapped list itself as a Frame, and withResponse builds a new FlowNode over
 * a Frame that must be a SortedEntryList.
 */
public final class FlowNode implements Session, ResponseBuilder {
    // Rolling counters stepped on every call; some parities end in a deliberate exception.
    public static int tickSeed = 1, tickCounter = 0;

    /**
     * Final and public, so callers can change the entries directly, but they can never swap in
     * another list.
     */
    public final SortedEntryList delegate;

    /**
     * Starts with a fresh empty list, so writeTo on a new node takes the size-zero path.
     */
    public FlowNode() {
        delegate = new SortedEntryList();
    }

    public FlowNode(SortedEntryList delegate) {
        // Rejects null at construction with NullPointerException, so later calls always get a real
        // list.
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public void readFrom(Packet packet) {
        int counter = tickCounter;
        int next = counter + 5;
        tickSeed = next % 128;
        // A non-negative count fixes how many entries are read. A negative count switches the loop
        // to the packet's own end check further down.
        int count = ((Integer) Packet.dispatch(new Object[]{packet}, 977959144, -977959131, System.identityHashCode(packet))).intValue();
        int index = 0;
        while (true) {
            if (count >= 0) {
                int current = tickCounter;
                tickSeed = (current + 47) % 128;
                // With count 0 the loop breaks on its first pass and nothing is read.
                if (index >= count) {
                    break;
                }
                tickSeed = (current + 15) % 128;
            } else if ((Boolean) Packet.dispatch(new Object[]{packet}, -860104285, 860104301, System.identityHashCode(packet))) {
                break;
            }
            // The tag is read as a long and narrowed to int. A tag outside 1..5 matches no branch,
            // reads no value and only advances the index.
            int tag = (int) ((Long) Packet.dispatch(new Object[]{packet}, -800126500, 800126509, System.identityHashCode(packet))).longValue();
            // A local copy of the field. It shadows the field for the rest of the loop body.
            SortedEntryList delegate = this.delegate;
            if (tag == 1) {
                Object[] args = new Object[3];
                args[0] = delegate;
                // The stored key must match a case label in writeTo: tag 1 uses
                // -1561499504, tag 2 uses 107748601, tag 3 uses -900543307, tag 4 uses 1319100357
                // and tag 5 uses 641418911.
                Frame frame = (Frame) CardsManagementInjector.dispatch(new Object[]{packet, 7}, 6845704, -6845694, 7);
                args[1] = -1561499504;
                args[2] = frame;
                // Tags 1, 3 and 4 carry Frame values and share this store call. Tag 2's long value
                // goes through a separate store call, the same one pushLong uses.
                SortedEntryList.dispatch(args, -1815890060, 1815890093, -1561499504);
                tickCounter = (tickSeed + 1) % 128;
            } else if (tag == 2) {
                Object[] args = new Object[3];
                args[0] = delegate;
                // A tag-2 entry is two longs in a row, the tag and then its value.
                long value = ((Long) Packet.dispatch(new Object[]{packet}, -800126500, 800126509, System.identityHashCode(packet))).longValue();
                args[1] = 107748601;
                args[2] = value;
                SortedEntryList.dispatch(args, -2040661997, 2040662010, 107748601);
                tickSeed = (tickCounter + 3) % 128;
            } else if (tag == 3) {
                Object[] args = new Object[3];
                args[0] = delegate;
                Frame frame = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int) System.currentTimeMillis());
                args[1] = -900543307;
                args[2] = frame;
                SortedEntryList.dispatch(args, -1815890060, 1815890093, -900543307);
                int seed = tickSeed;
                int flipped = seed ^ 0x79;
                tickCounter = androidx.navigation.b_2.m((seed & 0x79 | flipped) << 1, ~-flipped, 1, 128);
            } else if (tag == 4) {
                Object[] args = new Object[3];
                args[0] = delegate;
                Frame frame = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -762334598, 762334602, (int) System.currentTimeMillis());
                args[1] = 1319100357;
                args[2] = frame;
                SortedEntryList.dispatch(args, -1815890060, 1815890093, 1319100357);
                tickCounter = (tickSeed + 43) % 128;
            } else if (tag == 5) {
                // Tag 5 nests a ChainNode under key 641418911 over this same delegate;
                // writeTo's case 641418911 rebuilds a ChainNode from the stored ItemList,
                // so both sides must use the same key.
                ChainNode chainNode = new ChainNode<>(delegate, 641418911, new ChainAdapter(SortedEntryList.EMPTY));
                // Opaque identity-hash check; divides by zero when it holds.
                int hash = System.identityHashCode(this);
                int inverted = ~hash;
                int mix4 = 0x1b1c031c ^ inverted;
                int mix5 = 0x1b1c031c & inverted;
                int mix6 = mix4 & mix5 | mix4 ^ mix5;
                int mix7 = ~mix6;
                int mix8 = (mix6 | mix7) & mix7;
                int mix9 = mix8 & 0xe4c03860 | mix8 ^ 0xe4c03860;
                int mix10 = (inverted | hash) & inverted;
                int mix11 = mix10 & 0x102fc68f;
                int mix12 = ~mix11 & (mix10 | 0x102fc68f);
                int mix13 = ~(mix11 & mix12 | mix12 ^ mix11);
                int mix14 = -(-((mix13 & mix9 | mix9 ^ mix13) * 464));
                int mix15 = (0x6e714b32 ^ mix14 | 0x6e714b32 & mix14) << 1;
                int mix16 = -(mix14 & 0x918eb4cd | 0x6e714b32 & ~mix14);
                int mix17 = (mix15 ^ mix16) + ((mix16 & mix15) << 1);
                int mix18 = hash & 0x102fc68f;
                int mix19 = 0xefd03970 & inverted | mix18;
                int mix20 = hash & 0xefd03970;
                int mix21 = mix19 ^ mix20 | mix19 & mix20;
                int mix22 = ~mix21 & 0x1b1c031c | 0xe4e3fce3 & mix21;
                int mix23 = 0x1b1c031c & mix21;
                int mix24 = -(-((mix22 & mix23 | mix22 ^ mix23) * -464));
                int mix25 = ~(mix18 | (0x102fc68f & inverted | mix20));
                int mix26 = 0xe4c03860 ^ mix25;
                int mix27 = mix25 & 0xe4c03860;
                int hashAgain = System.identityHashCode(this);
                int mix28 = ~(0x50391125 & hashAgain | 0x50391125 ^ hashAgain);
                int mix29 = (mix28 & 0x3c4c842 | 0x3c4c842 ^ mix28) * -283 - 598290202;
                int mix30 = mix29 & 0xba04b587;
                int mix31 = mix30 - ~(mix29 ^ 0xba04b587 | mix30) - 1;
                int mix32 = 0x53fdd967 & hashAgain;
                int mix33 = (hashAgain | 0x53fdd967) & ~mix32;
                int mix34 = -(-(~(mix33 & mix32 | mix33 ^ mix32) * 283));
                int mix35 = mix31 ^ mix34;
                int mix36 = -(-((mix34 & mix31) << 1));
                if ((mix17 & mix24) + (mix17 | mix24) - ~((mix27 & mix26 | mix26 ^ mix27) * 464) - 1
                        > (mix35 ^ mix36) + ((mix36 & mix35) << 1)) {
                    int crash = 6 / 0;
                }
                // The nested ChainNode reads its own entries straight from the same packet. When
                // it returns, the outer loop goes on with the next tag.
                chainNode.readFrom(packet);
                tickCounter = (tickSeed + 9) % 128;
            }
            // Counts every entry, whatever its tag, so a non-negative count bounds the total
            // number of entries read.
            index++;
            tickCounter = (tickSeed + 83) % 128;
        }
        tickCounter = (tickSeed + 5) % 128;
    }

    @Override
    public void writeTo(Packet packet) {
        tickSeed = (tickCounter + 51) % 128;
        Object[] sizeArgs = new Object[1];
        SortedEntryList delegate = this.delegate;
        sizeArgs[0] = delegate;
        // The entry count drives both the empty check and the write loop.
        int size = ((Integer) SortedEntryList.dispatch(sizeArgs, -880888187, 880888210, System.identityHashCode(delegate))).intValue();
        // An empty list writes only the single call with 0 and returns. It skips the header, the
        // entries and the trailer.
        if (size == 0) {
            tickCounter = (tickSeed + 27) % 128;
            Packet.dispatch(new Object[]{packet, 0}, 563869920, -563869918, 0);
            return;
        }
        // The header goes out before the entries and the trailer at the end after them.
        // readFrom reads entries in between, so the order must not change.
        Packet.dispatch(new Object[]{packet}, -982043270, 982043270, System.identityHashCode(packet));
        tickSeed = (tickCounter + 113) % 128;
        // Entries go out in the list's own index order.
        for (int i = 0; i < size; i++) {
            int tick = tickSeed + 15;
            tickCounter = tick % 128;
            // tickSeed was set to tickCounter + 113 just above, so tick has the parity tickCounter
            // had then. For example, tickCounter 2 gives tickSeed 115 and tick 130, which is even,
            // so the entry is written.
            if (tick % 2 != 0) {
                ((CacheKey) SortedEntryList.dispatch(new Object[]{delegate, i}, -1841389388, 1841389429, i)).getHash();
                throw null;
            }
            // getHash gives the entry's key, and the switch picks the tag and value format from
            // it.
            CacheKey request = (CacheKey) SortedEntryList.dispatch(new Object[]{delegate, i}, -1841389388, 1841389429, i);
            // Each case writes a tag long before its value. These mirror the read tags: 2 for
            // 107748601, 3 for -900543307, 4 for 1319100357 and 5 for 641418911. Key -1561499504
            // writes 1 whatever the counter parity.
            switch (request.getHash()) {
                case -1561499504: {
                    Object[] valueArgs = new Object[1];
                    // The stored value is turned into a ByteWindow. If that yields null, the entry
                    // is left out entirely, tag included.
                    ByteWindow date = (ByteWindow) Frame.execute(valueArgs, 705415816, -705415811, System.identityHashCode(valueArgs[0] = request.getValue()));
                    if (date != null) {
                        int branch = tickCounter + 5;
                        tickSeed = branch % 128;
                        if (branch % 2 == 0) {
                            Packet.dispatch(new Object[]{packet, 1L}, 1642861699, -1642861691, System.identityHashCode(packet));
                        } else {
                            Packet.dispatch(new Object[]{packet, 1L}, 1642861699, -1642861691, System.identityHashCode(packet));
                        }
                        // Writes the ByteWindow payload right after tag 1, the order readFrom's
                        // tag-1 branch expects.
                        CardsManagementInjector.dispatch(new Object[]{packet, date}, -681352847, 681352852, (int) System.currentTimeMillis());
                        tickCounter = (tickSeed + 5) % 128;
                    }
                    break;
                }
                case -900543307: {
                    // The tag is passed in the same packet-and-3L form as the other tag writes.
                    // The call's result and the packet then go to the value writer.
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 3L}, 1642861699, -1642861691, request), packet},
                            -257906210, 257906224, (int) System.currentTimeMillis());
                    tickSeed = (tickCounter + 27) % 128;
                    break;
                }
                case 107748601: {
                    Object[] writeArgs = new Object[2];
                    Object[] valueArgs = new Object[1];
                    // The value is turned back into a long before any write, so the tag and value
                    // go out together.
                    long value = ((Long) Frame.execute(valueArgs, -509844132, 509844140,
                            System.identityHashCode(valueArgs[0] = request.getValue()))).longValue();
                    // The tag must go out before the value so that readFrom's tag-2 branch
                    // reads them back in the same order.
                    Object[] tagArgs = {packet, 2L};
                    writeArgs[0] = packet;
                    Packet.dispatch(tagArgs, 1642861699, -1642861691, System.identityHashCode(packet));
                    writeArgs[1] = value;
                    Packet.dispatch(writeArgs, 1642861699, -1642861691, System.identityHashCode(packet));
                    tickSeed = (tickCounter + 13) % 128;
                    break;
                }
                case 641418911: {
                    Object[] valueArgs = new Object[1];
                    // The stored value is turned into an ItemList to be written as a nested list.
                    ItemList items = (ItemList) Frame.execute(valueArgs, 1193489201, -1193489198, System.identityHashCode(valueArgs[0] = request.getValue()));
                    // A missing ItemList writes nothing for this entry. Otherwise the nested list
                    // is written through its own writeTo after tag 5.
                    if (items != null) {
                        Packet.dispatch(new Object[]{packet, 5L}, 1642861699, -1642861691, System.identityHashCode(packet));
                        // Wraps the ItemList in a fresh ChainNode with its own adapter. Its
                        // writeTo emits the nested entries that readFrom's tag 5 hands to
                        // ChainNode.readFrom.
                        new ChainNode<>(items, new ChainAdapter(SortedEntryList.EMPTY)).writeTo(packet);
                        tickCounter = (tickSeed + 31) % 128;
                    }
                    break;
                }
                case 1319100357: {
                    // Tag 4 uses the same wrapped write form as tag 3, with a different value
                    // writer.
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 4L}, 1642861699, -1642861691, request), packet},
                            -565727152, 565727165, (int) System.currentTimeMillis());
                    tickCounter = (tickSeed + 51) % 128;
                    break;
                }
                // Keys without a case are dropped from the output. They are read back only if
                // something else stores them again.
                default:
                    break;
            }
            tickCounter = (tickSeed + 89) % 128;
        }
        // The trailer is written only on the non-empty path, after all entries.
        Packet.dispatch(new Object[]{packet}, 381595057, -381595046, System.identityHashCode(packet));
        int tail = tickCounter + 31;
        tickSeed = tail % 128;
        if (tail % 2 == 0) {
            int crash = 65 / 0;
        }
    }

    /**
     * This reads the same key that readFrom's tag-1 branch stores.
     */
    public ByteWindow resolve() {
        // For example, with the initial tickSeed of 1 this gives 66, which is even, so the stored
        // ByteWindow is returned. An odd result looks up the key and then throws
        // NullPointerException.
        tickCounter = (tickSeed + 65) % 128;
        if (tickCounter % 2 != 0) {
            SortedEntryList.dispatch(new Object[]{delegate, -1561499504}, -648389414, 648389420, -1561499504);
            throw null;
        }
        // The result is cast straight to ByteWindow. A key that was never set gives whatever the
        // list's lookup returns for a missing key.
        return (ByteWindow) SortedEntryList.dispatch(new Object[]{delegate, -1561499504}, -648389414, 648389420, -1561499504);
    }

    /**
     * The value is stored under 107748601, the same key as tag 2 in readFrom, so writeTo
     * writes it back as tag 2.
     */
    public void pushLong(long v) {
        // (a ^ b) + ((a & b) << 1) equals a + b, so this is tickCounter + 43 mod 128. For example,
        // tickCounter 0 gives tickSeed 43.
        tickSeed = ((tickCounter ^ 43) + ((tickCounter & 43) << 1)) % 128;
        Object[] args = new Object[3];
        args[0] = delegate;
        args[1] = 107748601;
        args[2] = v;
        // The value is stored before the parity check. Even when the method then throws, the list
        // already holds it.
        SortedEntryList.dispatch(args, -2040661997, 2040662010, 107748601);
        // This works out to the old tickCounter + 80 mod 128, which has the same parity. An odd
        // counter on entry therefore ends in NullPointerException after the store.
        tickCounter = (tickSeed + 37) % 128;
        if (tickCounter % 2 != 0) {
            throw null;
        }
    }

    /**
     * The bytes are stored under 1319100357, the key that writeTo writes out with tag 4.
     */
    public void setBytes(byte[] data) {
        // Both branches store the bytes. The odd branch then throws, so the list changes whether
        // or not the call returns.
        tickCounter = (tickSeed + 107) % 128;
        if (tickCounter % 2 != 0) {
            SortedEntryList.dispatch(new Object[]{delegate, 1319100357, data}, 1366004374, -1366004346, 1319100357);
            throw null;
        }
        // Stores through a different call from the Frame and long keys, under the key writeTo
        // sends as tag 4.
        SortedEntryList.dispatch(new Object[]{delegate, 1319100357, data}, 1366004374, -1366004346, 1319100357);
        tickSeed = (tickCounter + 71) % 128;
        if (tickSeed % 2 == 0) {
            int crash = 89 / 0;
        }
    }

    public SortedEntryList getDelegate() {
        // The two steps add 132, which is 4 mod 128, so the check below sees the parity
        // tickCounter had on entry. For example, 0 gives 105, then 4, and the list is returned.
        tickSeed = (tickCounter + 105) % 128;
        tickCounter = (tickSeed + 27) % 128;
        if (tickCounter % 2 != 0) {
            throw null;
        }
        return delegate;
    }

    @Override
    public String toString() {
        tickSeed = (tickCounter + 47) % 128;
        // Takes its text wholly from the wrapped list, so two nodes over equal lists print the
        // same.
        String copy = delegate.toString();
        tickCounter = (tickSeed + 125) % 128;
        return copy;
    }

    @Override
    public Frame getValue() {
        tickCounter = (tickSeed + 1) % 128;
        // The parity is taken before getDelegate, which moves the counters again and can throw on
        // its own. The division only runs after that call returns.
        int parity = tickCounter % 2;
        SortedEntryList temp = getDelegate();
        if (parity != 0) {
            int crash = 29 / 0;
        }
        // Returns the list itself as the Frame, not a copy, so changes through it show up in this
        // node.
        return temp;
    }

    @Override
    public boolean equals(Object asObj) {
        int counter = tickCounter;
        tickSeed = (counter + 41) % 128;
        // The same instance is equal to itself, but the parity check can still throw before true
        // is returned.
        if (this == asObj) {
            tickSeed = (counter + 125) % 128;
            int next = tickSeed + 125;
            tickCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return true;
        }
        if (asObj != null) {
            int next = counter + 91;
            tickSeed = next % 128;
            // An even sum throws before the class is even compared, so a non-null argument does
            // not always reach the list comparison.
            if (next % 2 == 0) {
                asObj.getClass();
                throw null;
            }
            // Requires the exact class. Equality then rests only on the two wrapped lists, never
            // on the counters.
            if(asObj.getClass() == FlowNode.class) {
                SortedEntryList localDelegate = ((FlowNode) asObj).delegate;
                boolean eq = delegate.equals(localDelegate);
                // Opaque identity-hash check; divides by zero when it holds.
                int hash = System.identityHashCode(this);
                int mix1 = ~hash;
                int mix2 = 0x1877a808 & mix1 | hash & 0xe78857f7;
                int mix3 = 0x1877a808 & hash;
                int mix4 = ~(mix2 & mix3 | mix2 ^ mix3) | ~(0x48547cf0 & mix1 | mix1 ^ 0x48547cf0);
                int mix5 = ~hash;
                int mix6 = mix1 | hash;
                int mix7 = mix5 & mix6;
                int mix8 = mix7 & 0x1877a808 | ~mix7 & 0xe78857f7;
                int mix9 = mix7 & 0xe78857f7;
                int mix10 = mix9 & mix8 | mix8 ^ mix9;
                int mix11 = (mix10 | ~mix10) & ~mix10;
                int mix12 = mix4 & mix11;
                int mix13 = (mix4 | mix11) & ~mix12;
                int mix14 = (mix13 & mix12 | mix13 ^ mix12) * -516;
                int mix15 = 0x14624f03 & mix14;
                int mix16 = -(-(mix14 ^ 0x14624f03 | mix15));
                int mix17 = (mix15 & mix16) + (mix16 | mix15);
                int mix18 = ~(0xbfffab0f & hash | 0xbfffab0f ^ hash);
                int mix19 = mix5 & 0xb7ab830f | 0xb7ab830f ^ mix5;
                int mix20 = 0x1877a808 & mix19 | ~mix19 & 0xe78857f7;
                int mix21 = mix19 & 0xe78857f7;
                int mix22 = mix20 & mix21 | mix20 ^ mix21;
                int mix23 = (mix22 | ~mix22) & ~mix22;
                int mix24 = mix18 ^ mix23;
                int mix25 = mix23 & mix18;
                int mix26 = -(-((mix25 & mix24 | mix24 ^ mix25) * 516));
                int mix27 = mix17 & mix26;
                int mix28 = mix27 + (mix26 ^ mix17 | mix27);
                int mix29 = ~hash & mix6;
                int mix30 = mix29 ^ 0xe78857f7;
                int mix31 = mix29 & 0xe78857f7;
                int mix32 = ~(mix31 & mix30 | mix30 ^ mix31);
                int mix33 = -(-((mix32 & 0x8542800 | 0x8542800 ^ mix32) * 516));
                int mix34 = (mix28 | mix33) << 1;
                int mix35 = -(mix33 & ~mix28 | ~mix33 & mix28);
                int mix36 = ((mix34 | mix35) << 1) - (mix35 ^ mix34);
                int hashAgain = System.identityHashCode(this);
                int mix37 = ~hashAgain;
                int mix38 = ~mix37 & 0x65504803 | mix37 & 0x9aafb7fc;
                int mix39 = mix37 & 0x65504803;
                int mix40 = mix39 & mix38 | mix38 ^ mix39;
                int mix41 = (mix40 | ~mix40) & ~mix40;
                int mix42 = (mix41 & 0x44e0e466 | 0x44e0e466 ^ mix41) * -865;
                int mix43 = 0xbd6f3e18 & mix42;
                int mix44 = (mix42 | 0xbd6f3e18) & ~mix43;
                int mix45 = mix43 << 1;
                int mix46 = ((mix44 | mix45) << 1) - (mix44 ^ mix45);
                int mix47 = 0x9aafb7fc ^ hashAgain | 0x9aafb7fc & hashAgain;
                int mix48 = -(-(((mix47 | ~mix47) & ~mix47) * 865));
                int mix49 = mix46 & mix48;
                int mix50 = mix48 ^ mix46 | mix49;
                int mix51 = ~hashAgain;
                int mix52 = (hashAgain | mix51) & ~hashAgain;
                int mix53 = mix52 & 0x44e0e466 | 0x44e0e466 ^ mix52;
                int mix54 = (mix53 | ~mix53) & ~mix53;
                int mix55 = ~(mix51 ^ 0x9aafb7fc | mix51 & 0x9aafb7fc);
                if (mix36 > ((mix49 | mix50) << 1) - (mix50 ^ mix49) - ~((mix54 & mix55 | mix54 ^ mix55) * 865) - 1) {
                    int crash = 36 / 0;
                }
                // The answer was computed before the identity-hash check, which can only throw and
                // never changes it.
                return eq;
            }
        }
        // Null and objects of other classes fall through to false.
        tickCounter = (tickSeed + 87) % 128;
        return false;
    }

    @Override
    public int hashCode() {
        tickSeed = (tickCounter + 123) % 128;
        // Uses the list's hash, matching equals, which also compares only the lists.
        int hash = delegate.hashCode();
        // The two steps add 244, which is 116 mod 128, so the division below runs when tickCounter
        // was odd on entry.
        tickCounter = (tickSeed + 121) % 128;
        if (tickCounter % 2 != 0) {
            int crash = 59 / 0;
        }
        return hash;
    }

    @Override
    public ResponseBuilder withResponse(Frame responseLock) {
        // The same add-by-bits form as in pushLong, equal to tickCounter + 123 mod 128.
        tickSeed = ((tickCounter ^ 123) + ((tickCounter & 123) << 1)) % 128;
        // The cast throws ClassCastException if responseLock is not a SortedEntryList. A null goes
        // to the constructor's requireNonNull and throws there.
        FlowNode result = new FlowNode((SortedEntryList) responseLock);
        tickSeed = (tickCounter + 85) % 128;
        tickCounter = (tickSeed + 69) % 128;
        if (tickCounter % 2 != 0) {
            throw null;
        }
        // The new node shares the given list object, so changes through either node show up in
        // both.
        return result;
    }

}
