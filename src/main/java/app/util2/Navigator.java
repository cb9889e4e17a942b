/*
 * Wraps one SortedEntryList and moves its children between that list and a Packet. writeTo walks
 * the list's entries and, for each entry whose key hash matches one of two keys, writes a numeric
 * tag followed by the child's own data. readFrom reads an item count, then one selector per item,
 * and lets a MessageChannel2 or StateHolder built on an indexed sub-list read that child.
 * attachChild and attachChannel store children under the same two keys, so all three paths must
 * agree on them. The two static counters are shared by every instance and are advanced inside
 * nearly every method.
 */
package app.util2;

import androidx.navigation.b_2;
import app.codec3.CacheKey;
import app.codec3.Frame;
import app.codec3.Packet;
import app.codec3.ResponseBuilder;
import app.codec3.Session;
import app.codec3.SortedEntryList;

import java.util.Objects;

/**
 * Both observer interfaces are implemented here: readFrom reads children from a Packet and
 * writeTo writes them back to one.
 */
public final class Navigator implements Session, ResponseBuilder {

    // Rolling counters updated on every call; their parity guards the control flow.
    public static int guardIndex;
    /**
     * Because these fields are static, all Navigator instances and threads update the same pair;
     * most assignments reduce a sum modulo 128, for example a guardSeed of 100 plus 97 gives a
     * guardIndex of 69.
     */
    public static int guardSeed = 1;

    /**
     * The constructor rejects null, so equals, hashCode and toString dereference this list without
     * checks.
     */
    public final SortedEntryList node;

    public Navigator(SortedEntryList node) {
        this.node = Objects.requireNonNull(node);
    }

    /**
     * Factory used by withResponse; apart from the constructor it only advances guardSeed from
     * guardIndex.
     */
    public static Navigator of(SortedEntryList node) {
        Navigator instance = new Navigator(node);
        int next = guardIndex + 35;
        guardSeed = next % 128;
        if (next % 2 == 0) {
            int trap = 42 / 0;
        }
        return instance;
    }

    @Override
    public Frame getValue() {
        int next = guardSeed + 97;
        guardIndex = next % 128;
        if (next % 2 != 0) {
            getNode();
            throw null;
        }
        SortedEntryList value = getNode();
        guardIndex = (guardSeed + 119) % 128;
        return value;
    }

    public SortedEntryList getNode() {
        int next = guardSeed + 109;
        guardIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return node;
    }

    @Override
    public void readFrom(Packet packet) {
        guardIndex = (guardSeed + 87) % 128;
        // The first packet result is the item count. In the counted branch a size of 2 reads items
        // at index 0 and 1 and stops when index reaches 2, and a size of 0 stops before any
        // selector is read.
        int size = ((Integer) Packet.dispatch(new Object[]{packet}, 977959144, -977959131,
            System.identityHashCode(packet))).intValue();
        guardIndex = (guardSeed + 115) % 128;
        int index = 0;
        while (true) {
            // A negative size leaves the loop without a fixed bound, so it ends only when the
            // boolean packet call returns true.
            if (size >= 0) {
                int current = guardIndex;
                int mixed = current | 0x49;
                guardSeed = b_2.m(mixed << 1, ~-(mixed & ~(current & 0x49)), 1, 128);
                if (index >= size) {
                    break;
                }
                guardSeed = (current + 11) % 128;
            } else if ((Boolean) Packet.dispatch(new Object[]{packet}, -860104285, 860104301,
                System.identityHashCode(packet))) {
                break;
            }
            // Selector 1 builds a MessageChannel2 child and selector 2 builds a StateHolder
            // child. These match the 1L and 2L tags that writeTo writes.
            long selector = ((Long) Packet.dispatch(new Object[]{packet}, -800126500, 800126509,
                System.identityHashCode(packet))).longValue();
            // Any selector other than 1 or 2 matches no case, builds no child and reads nothing
            // more for that item, but it still counts toward index.
            SortedEntryList sortedEntryList = node;
            switch ((int) selector) {
                case 1: {
                    // This key must equal the hash matched in writeTo and the key used by
                    // attachChannel.
                    SortedEntryList node = sortedEntryList.createIndexed(2074390905);
                    MessageChannel2 bridge = new MessageChannel2(node);
                    int next = guardSeed + 81;
                    guardIndex = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    // The child reads from the same packet, so the next selector is read only
                    // after that child's data.
                    bridge.readFrom(packet);
                    guardIndex = (guardSeed + 27) % 128;
                    break;
                }
                case 2: {
                    // This key must equal the hash matched in writeTo and the key used by
                    // attachChild.
                    SortedEntryList node2 = sortedEntryList.createIndexed(1120944743);
                    StateHolder bridge2 = new StateHolder(node2);
                    int next = guardSeed + 9;
                    guardIndex = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    bridge2.readFrom(packet);
                    guardIndex = (guardSeed + 1) % 128;
                    break;
                }
            }
            // index advances in both modes but is compared with size only in the counted branch.
            index++;
            int current = guardIndex;
            guardSeed = b_2.m((current | 0x2c) << 1, current ^ 0x2c, 1, 128);
        }
        guardIndex = (guardSeed + 79) % 128;
    }

    @Override
    public void writeTo(Packet packet) {
        guardIndex = (guardSeed + 35) % 128;
        // The entry count comes from the wrapped list and decides between the empty path and the
        // entry loop.
        int length = ((Integer) SortedEntryList.dispatch(new Object[]{node}, -880888187, 880888210,
            System.identityHashCode(node))).intValue();
        // An empty node takes a separate path: it writes only a count of 0 to the packet and
        // returns before the per-entry writes.
        if (length == 0) {
            int next = guardSeed + 125;
            guardIndex = next % 128;
            if (next % 2 != 0) {
                Packet.dispatch(new Object[]{packet, 0}, 563869920, -563869918, 0);
            } else {
                Packet.dispatch(new Object[]{packet, 0}, 563869920, -563869918, 0);
            }
            int after = guardSeed + 79;
            guardIndex = after % 128;
            if (after % 2 != 0) {
                int trap = 29 / 0;
            }
            return;
        }
        // The entry writes are bracketed by two packet calls, this one before the loop and the one
        // after it, and neither runs for an empty list.
        Packet.dispatch(new Object[]{packet}, -982043270, 982043270, System.identityHashCode(packet));
        guardSeed = (guardIndex + 71) % 128;
        for (int index = 0; index < length; index++) {
            guardSeed = (guardIndex + 121) % 128;
            // Entries are fetched by position, and entries whose key hash is neither child key are
            // skipped without writing a tag.
            CacheKey cacheKey = (CacheKey) SortedEntryList.dispatch(new Object[]{node, index},
                -1841389388, 1841389429, index);
            switch (cacheKey.getHash()) {
                case 2074390905: {
                    Object[] args = new Object[1];
                    // The entry value is converted to a SortedEntryList. A null result writes
                    // neither a tag nor child data, so readFrom never sees that entry.
                    SortedEntryList nodee = (SortedEntryList) Frame.execute(args, 69946217, -69946216,
                        System.identityHashCode(args[0] = cacheKey.getValue()));
                    if (nodee != null) {
                        // The tag must be written before the child's own data so that readFrom
                        // reads the selector first.
                        Packet.dispatch(new Object[]{packet, 1L}, 1642861699, -1642861691,
                            System.identityHashCode(packet));
                        new MessageChannel2(nodee).writeTo(packet);
                        guardSeed = (guardIndex + 105) % 128;
                    }
                    break;
                }
                case 1120944743: {
                    Object[] args = new Object[1];
                    SortedEntryList node3 = (SortedEntryList) Frame.execute(args, 69946217, -69946216,
                        System.identityHashCode(args[0] = cacheKey.getValue()));
                    if (node3 != null) {
                        // Tag 2L pairs with case 2 in readFrom, and the StateHolder writes its own
                        // data right after it.
                        Packet.dispatch(new Object[]{packet, 2L}, 1642861699, -1642861691,
                            System.identityHashCode(packet));
                        new StateHolder(node3).writeTo(packet);
                        guardSeed = (guardIndex + 111) % 128;
                    }
                    break;
                }
            }
            guardSeed = (guardIndex + 83) % 128;
        }
        // Closing call that matches the call made before the loop.
        Packet.dispatch(new Object[]{packet}, 381595057, -381595046, System.identityHashCode(packet));
        int next = guardIndex + 83;
        guardSeed = next % 128;
        if (next % 2 == 0) {
            int trap = 29 / 0;
        }
    }

    /**
     * Stores the holder's source list in the wrapped list under the StateHolder key, the same key
     * writeTo matches and readFrom indexes.
     */
    public void attachChild(StateHolder bridge) {
        int next = guardIndex + 73;
        guardSeed = next % 128;
        // A null bridge still stores an entry under the StateHolder key, with a null value.
        SortedEntryList childGraph = null;
        if (next % 2 == 0) {
            throw null;
        }
        if (bridge == null) {
            guardIndex = (guardSeed + 55) % 128;
        } else {
            childGraph = bridge.getSource();
            guardIndex = (guardSeed + 125) % 128;
        }
        // The returned Frame is not used; the call is made only for its effect on the list.
        Frame nested = (Frame) SortedEntryList.dispatch(new Object[]{node, 1120944743, childGraph},
            -1815890060, 1815890093, 1120944743);
        guardSeed = (guardIndex + 33) % 128;
    }

    /**
     * Same as attachChild but for the MessageChannel2 key, reading the channel's bridge field
     * directly instead of calling a getter.
     */
    public void attachChannel(MessageChannel2 channel) {
        int next = (guardSeed + 29) % 128;
        guardIndex = next;
        SortedEntryList childGraph;
        if (channel == null) {
            guardSeed = (next + 29) % 128;
            childGraph = null;
        } else {
            childGraph = channel.bridge;
            guardIndex = (guardSeed + 111) % 128;
        }
        // A null channel stores an entry with a null value under the key.
        Frame nested = (Frame) SortedEntryList.dispatch(new Object[]{node, 2074390905, childGraph},
            -1815890060, 1815890093, 2074390905);
        int after = guardSeed + 65;
        guardIndex = after % 128;
        if (after % 2 != 0) {
            int trap = 2 / 0;
        }
    }

    @Override
    public ResponseBuilder withResponse(Frame child) {
        int next = guardSeed + 67;
        guardIndex = next % 128;
        SortedEntryList childNode = (SortedEntryList) child;
        if (next % 2 != 0) {
            of(childNode);
            throw null;
        }
        ResponseBuilder navigator = of(childNode);
        return navigator;
    }

    @Override
    public boolean equals(Object obj) {
        int next = guardIndex + 19;
        int seed = next % 128;
        guardSeed = seed;
        if (next % 2 == 0) {
            throw null;
        }
        if (this == obj) {
            int after = seed + 21;
            guardIndex = after % 128;
            if (after % 2 != 0) {
                int trap = 26 / 0;
            }
            return true;
        }
        if (obj != null) {
            guardIndex = (seed + 3) % 128;
            if (Navigator.class == obj.getClass()) {
                Navigator other = (Navigator) obj;
                boolean equal = node.equals(other.node);
                int after = guardSeed + 89;
                guardIndex = after % 128;
                if (after % 2 != 0) {
                    int trap = 36 / 0;
                }
                return equal;
            }
        }
        int after = guardIndex + 99;
        guardSeed = after % 128;
        if (after % 2 == 0) {
            int trap = 89 / 0;
        }
        return false;
    }

    @Override
    public String toString() {
        int next = guardIndex + 103;
        guardSeed = next % 128;
        Frame nodee = node;
        if (next % 2 == 0) {
            nodee.toString();
            throw null;
        }
        String str = nodee.toString();
        guardIndex = (guardSeed + 27) % 128;
        return str;
    }

    @Override
    public int hashCode() {
        int next = guardSeed + 117;
        guardIndex = next % 128;
        SortedEntryList nodee = node;
        if (next % 2 != 0) {
            nodee.hashCode();
            throw null;
        }
        return nodee.hashCode();
    }
}
