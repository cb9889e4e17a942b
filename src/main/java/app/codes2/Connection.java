/*
 * Moves entries between a Packet and the wrapped SortedEntryList, which holds at most two kinds of
 * entry: a payload Frame under one int key and a phase code under another. readFrom reads tagged
 * entries from the packet into the list. writeTo walks the list in order and writes payload
 * entries with tag 2 and phase entries with tag 1 followed by the phase's index. getPayload and
 * resolve read the two keys back. equals, hashCode, toString and getValue all defer to the list.
 * Every method also rewrites the two static counters, which are shared by all instances.
 */
package app.codes2;

import app.codec3.ResponseBuilder;
import app.codec3.Session;
import app.codec3.CacheKey;
import app.codec3.Frame;
import app.codec3.SortedEntryList;
import app.codec3.Packet;
import app.util2.Utils;

import java.util.Objects;
import app.codec3.CardsManagementInjector;

/**
 * Wraps one SortedEntryList. readFrom reads a packet's entries into the list, and
 * writeTo writes the list back out to a packet.
 */
public final class Connection implements Session, ResponseBuilder {
    // Scratch counters rewritten by the arithmetic in every member; odd/even results guard traps.
    public static int cursor;
    /**
     * Starts at 1 while cursor starts at 0. Both are static, so every Connection, on any thread,
     * updates the same pair.
     */
    public static int phase = 1;
    /**
     * Never null, because the constructor checks it. Everything else in the class reads or
     * forwards this list.
     */
    public final SortedEntryList source;

    public Connection(final SortedEntryList source) {
        super();
        // A null list fails here with NullPointerException, so withResponse given a null frame
        // fails the same way.
        Objects.requireNonNull(source);
        this.source = source;
    }

    /**
     * Reads an entry count from the packet, then one tagged entry per step of the loop, storing
     * payload frames and recognised phase codes into the list. Nothing is cleared first, so
     * existing entries stay unless a dispatch under the same key replaces them.
     */
    @Override
    public final void readFrom(final Packet packet) {
        int start = phase;
        int flipped = start & ~55 | ~start & 55;
        int carried = (start & 55) << 1;
        // flipped plus carried works out to start + 55, so with phase at its initial 1 the cursor
        // becomes 56.
        cursor = (((flipped | carried) << 1) - (carried ^ flipped)) % 128;
        // The count may be negative. In that case the loop below stops on a boolean check on the
        // packet instead of on idx.
        int count = ((Integer) Packet.dispatch(new Object[]{packet}, 977959144, -977959131,
                System.identityHashCode(packet))).intValue();
        int afterCount = phase;
        cursor = ((afterCount ^ 125) + ((afterCount & 125) << 1)) % 128;
        int idx = 0;

        while (true) {
            readEntry:
            {
                // With a known count, an entry is read while idx < count. Once idx reaches count,
                // control falls through to the return below.
                if (count >= 0) {
                    int counter = cursor;
                    int flippedBits = counter ^ 121;
                    int doubled = (counter & 121 | flippedBits) << 1;
                    int negated = -flippedBits;
                    // This works out to (cursor + 121) % 128. For example, cursor 56 gives 177 %
                    // 128 = 49.
                    int next = ((doubled ^ negated) + ((doubled & negated) << 1)) % 128;
                    phase = next;
                    if (idx < count) {
                        cursor = androidx.navigation.b_2.m((next ^ 11 | next & 11) << 1,
                                ~-(next & ~11 | ~next & 11), 1, 128);
                        break readEntry;
                    }
                } else if (!((Boolean) Packet.dispatch(new Object[]{packet}, -860104285, 860104301,
                        System.identityHashCode(packet)))) {
                    break readEntry;
                }

                int counter = cursor;
                // (counter & 67) + (counter | 67) is counter + 67.
                int sum = (counter & 67) + (counter | 67);
                phase = sum % 128;
                if (sum % 2 == 0) {
                    int trap = 99 / 0;
                }

                return;
            }

            // Every entry starts with a kind, read as a long and narrowed to int. For kinds other
            // than 1 and 2, readFrom reads nothing further before moving to the next entry.
            int kind = (int) ((Long) Packet.dispatch(new Object[]{packet}, -800126500, 800126509,
                    System.identityHashCode(packet))).longValue();
            if (kind != 1) {
                if (kind == 2) {
                    Object[] args = new Object[3];
                    args[0] = source;
                    // Kind 2: a Frame is taken from the packet and stored in the list under the
                    // payload key that getPayload reads and writeTo looks for.
                    Frame payload = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, 1588649205, -1588649181,
                            (int) System.currentTimeMillis());
                    args[1] = -1737061407;
                    args[2] = payload;
                    Frame replaced = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, -1737061407);
                    int counter = cursor;
                    int doubled = (counter ^ 61 | counter & 61) << 1;
                    int negated = -(~counter & 61 | counter & ~61);
                    phase = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
                }
            } else {
                // Kind 1 is followed by a second long, the phase code. Codes 0 to 5 map in order
                // to ALPHA through ZETA.
                int code = (int) ((Long) Packet.dispatch(new Object[]{packet}, -800126500, 800126509,
                        System.identityHashCode(packet))).longValue();
                int slot = Phase.slot;
                int flippedSlot = slot & ~105 | ~slot & 105;
                int carriedSlot = -(-((slot & 105) << 1));
                // Phase's own static counters move here too. mixed is slot + 105, so slot 0 gives
                // 105.
                int mixed = ((flippedSlot & carriedSlot) + (flippedSlot | carriedSlot)) % 128;
                Phase.cursor = mixed;
                Phase matched;
                if (code == 0) {
                    matched = Phase.ALPHA;
                    int shared = slot & 15;
                    int sum = shared + (slot ^ 15 | shared);
                    Phase.cursor = sum % 128;
                    if (sum % 2 == 0) {
                        throw null;
                    }
                } else if (code == 1) {
                    matched = Phase.BETA;
                    mixed += 73;
                    Phase.slot = mixed % 128;
                } else if (code == 2) {
                    matched = Phase.GAMMA;
                    mixed += 42;
                    int sum = ~mixed + (mixed << 1);
                    Phase.slot = sum % 128;
                    if (sum % 2 != 0) {
                        int trap = 70 / 0;
                    }
                } else if (code == 3) {
                    matched = Phase.DELTA;
                    int sum = ((mixed | 106) << 1) - (mixed ^ 106) - 1;
                    Phase.slot = sum % 128;
                    if (sum % 2 != 0) {
                        throw null;
                    }
                } else if (code == 4) {
                    matched = Phase.EPSILON;
                    int shared = slot & 69;
                    int only = (slot | 69) & ~shared;
                    int doubled = -(-(shared << 1));
                    Phase.cursor = ((only & doubled) + (only | doubled)) % 128;
                } else if (code == 5) {
                    matched = Phase.ZETA;
                    slot += 7;
                    Phase.cursor = slot % 128;
                } else {
                    // Any code outside 0 to 5 leaves matched null, so nothing is stored and the
                    // entry is skipped without an error.
                    int flippedMixed = mixed ^ 49;
                    int carriedMixed = (mixed & 49) << 1;
                    Phase.slot = ((flippedMixed ^ carriedMixed) + ((flippedMixed & carriedMixed) << 1)) % 128;
                    matched = null;
                }

                if (matched != null) {
                    int counter = cursor;
                    // sum is counter + 73, for example 49 + 73 = 122.
                    int sum = (counter ^ 73) + ((counter & 73) << 1);
                    phase = sum % 128;
                    if (sum % 2 == 0) {
                        Object[] args = new Object[3];
                        args[0] = source;
                        int name = matched.name();
                        args[1] = -335348587;
                        args[2] = name;
                        Frame stored = (Frame) SortedEntryList.dispatch(args, -1660243869, 1660243900, -335348587);
                        throw null;
                    }

                    // The phase is stored by its name() under the key that resolve and
                    // writeTo look up.
                    Object[] args = new Object[3];
                    args[0] = source;
                    int name = matched.name();
                    args[1] = -335348587;
                    args[2] = name;
                    Frame stored = (Frame) SortedEntryList.dispatch(args, -1660243869, 1660243900, -335348587);
                    int after = cursor;
                    phase = androidx.navigation.b_2.m(after & ~119 | ~after & 119, ~((after & 119) << 1), 1, 128);
                }
            }

            // These lines add one to idx. For idx 0, low is 0 and rest is 1, giving 1. For idx 1,
            // both are 1, giving 2 + 0 = 2.
            int low = idx & 1;
            int rest = idx ^ 1 | low;
            idx = ((rest & low) << 1) + (low ^ rest);
            int counter = cursor;
            // Adds 23 to the counter once per entry, whatever its kind.
            phase = ((counter ^ 23) + ((counter & 23) << 1)) % 128;
        }
    }

    /**
     * Returns whatever the list's dispatch yields for the payload key, cast to byte[]. Before the
     * lookup, phase moves to cursor + 85.
     */
    public final byte[] getPayload() {
        int start = cursor;
        int flipped = start ^ 85;
        int carried = (start & 85) << 1;
        int sum = ((flipped | carried) << 1) - (carried ^ flipped);
        phase = sum % 128;
        int parity = sum % 2;
        if (parity == 0) {
            byte[] payload = (byte[]) SortedEntryList
                    .dispatch(new Object[]{source, -1737061407}, -1704617556, 1704617556, -1737061407);
            throw null;
        }

        // Reads the entry under the payload key that readFrom fills from kind-2 entries.
        return (byte[]) SortedEntryList
                .dispatch(new Object[]{source, -1737061407}, -1704617556, 1704617556, -1737061407);
    }

    /**
     * Reads the stored phase code from the list under the key readFrom writes and maps it through
     * Phase.fromCode. A null mapping is never returned: it reaches requireNonNull below and raises
     * NullPointerException.
     */
    public final Phase resolve() {
        int start = cursor;
        // This is start + 63 modulo 128; the next three lines add a further 75.
        int mixed = ((start & ~63 | ~start & 63) + ((start & 63) << 1)) % 128;
        phase = mixed;
        int doubled = (mixed | 75) << 1;
        int negated = -(mixed ^ 75);
        int sum = (doubled & negated) + (negated | doubled);
        cursor = sum % 128;

        // The stored value is cast to Integer, so the entry must hold an int, such as the name()
        // value readFrom stores.
        Object code = SortedEntryList.dispatch(new Object[]{source, -335348587}, -326771230, 326771254, -335348587);
        Phase resolved = Phase.fromCode(((Integer) code).intValue());
        if (sum % 2 != 0) {
            int trap = 10 / 0;
        }

        if (resolved == null) {
            int next = phase + 81;
            cursor = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            resolved = null;
        } else {
            int counter = cursor;
            int next = (counter & 100) + (counter | 100) - 1;
            phase = next % 128;
            if (next % 2 == 0) {
                int trap = 97 / 0;
            }
        }

        // Ends the method with NullPointerException when the stored code matched no Phase.
        Objects.requireNonNull(resolved);
        int after = phase;
        cursor = androidx.navigation.b_2.n(after & 56, after | 56, -1, 128);
        return resolved;
    }

    /**
     * Returns the wrapped list object itself, so changes made through it are visible to this
     * Connection.
     */
    @Override
    public final Frame getValue() {
        int start = phase;
        int doubled = (start ^ 109 | start & 109) << 1;
        int negated = -(~start & 109 | start & ~109);
        cursor = ((doubled & negated) + (negated | doubled)) % 128;
        phase = (cursor + 95) % 128;
        return source;
    }

    /**
     * Compares by exact class and then by list equality, which fits hashCode returning the list's
     * hash.
     */
    @Override
    public final boolean equals(final Object other) {
        int start = phase;
        int shared = start & 33;
        int merged = start ^ 33 | shared;
        int sum = (shared & merged) + (shared | merged);
        cursor = sum % 128;
        boolean match = false;
        if (sum % 2 != 0) {
            int trap = 40 / 0;
        }

        if (this == other) {
            start += 68;
            int next = -2 - ~start;
            cursor = next % 128;
            return next % 2 == 0 ? true : match;
        }

        if (other != null) {
            int low = start & 7;
            int next = low + (start ^ 7 | low);
            cursor = next % 128;
            if (next % 2 != 0) {
                other.getClass();
                throw null;
            }

            // Uses class identity rather than instanceof. Because Connection is final, the two
            // give the same answer.
            Class<?> cls = other.getClass();
            if (Connection.class == cls) {
                SortedEntryList otherSource = ((Connection) other).source;
                boolean equals = this.source.equals(otherSource);
                int counter = phase;
                int both = counter & 75;
                int doubled = (counter ^ 75 | both) << 1;
                int negated = -((counter | 75) & ~both);
                cursor = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
                return equals;
            }
        }

        int counter = cursor;
        int both = counter & 57;
        // Adds 57 to the counter: ~-x is x - 1, so the two -1 terms cancel.
        int next = ((counter ^ 57 | both) << 1) - ~-((counter | 57) & ~both) - 1;
        phase = next % 128;
        if (next % 2 == 0) {
            throw null;
        }

        return false;
    }

    /**
     * Returns the list's hash unchanged, so two Connections over equal lists hash alike.
     */
    @Override
    public final int hashCode() {
        int start = cursor;
        int both = start & 41;
        phase = (((start ^ 41 | both) << 1) - ((start | 41) & ~both)) % 128;
        int hashCode = source.hashCode();
        int counter = phase;
        // -2 - ~x is x - 1, so cursor becomes counter + 93.
        cursor = (-2 - ~((counter ^ 94) + ((counter & 94) << 1))) % 128;
        return hashCode;
    }

    /**
     * Writes the list's entries to the packet in list order. Only the payload key and the phase
     * key produce output.
     */
    @Override
    public final void writeTo(final Packet packet) {
        int start = cursor + 89;
        phase = start % 128;
        int parity = start % 2;
        if (parity == 0) {
            ((Integer) SortedEntryList.dispatch(new Object[]{source}, -880888187, 880888210,
                    System.identityHashCode(source))).getClass();
            throw null;
        }

        // The entry count comes from the list through its dispatch, not from a field here.
        int count = ((Integer) SortedEntryList.dispatch(new Object[]{source}, -880888187, 880888210,
                System.identityHashCode(source))).intValue();
        int idx = 0;
        // An empty list passes 0 along with the packet and returns without the calls that surround
        // the loop.
        if (count == 0) {
            Packet.dispatch(new Object[]{packet, 0}, 563869920, -563869918, 0);
            int counter = phase;
            int flipped = counter ^ 57;
            int next = ((counter & 57 | flipped) << 1) - flipped;
            cursor = next % 128;
            if (next % 2 != 0) {
                throw null;
            }

            return;
        }

        // For a non-empty list, this single-argument packet call runs before the entries and a
        // different one runs after them. No count is passed.
        Packet.dispatch(new Object[]{packet}, -982043270, 982043270, System.identityHashCode(packet));
        phase = (cursor + 51) % 128;

        while (idx < count) {
            int counter = cursor;
            int sum = (counter ^ 55) + ((counter & 55) << 1);
            phase = sum % 128;
            if (sum % 2 == 0) {
                ((CacheKey) SortedEntryList.dispatch(new Object[]{source, idx}, -1841389388, 1841389429, idx))
                        .getHash();
                throw null;
            }

            // Entries are fetched by position, so the output follows the list's order.
            CacheKey cacheKey = (CacheKey) SortedEntryList.dispatch(new Object[]{source, idx}, -1841389388,
                    1841389429, idx);
            int hash = cacheKey.getHash();
            // Payload entries go to CardsManagementInjector, and phase entries are sent as 1 and then the
            // phase index. Entries under any other key are skipped.
            if (hash != -1737061407) {
                // For a phase entry, the stored value goes through Frame.execute to an int code
                // and then Phase.fromCode. A code with no Phase writes nothing for that entry.
                if (hash == -335348587) {
                    Object[] args = new Object[1];
                    args[0] = cacheKey.getValue();
                    Object code = Frame.execute(args, -1367929130, 1367929140,
                            System.identityHashCode(args[0]));
                    Phase matched = Phase.fromCode(((Integer) code).intValue());
                    if (matched != null) {
                        int current = phase;
                        int flipped = current ^ 29;
                        int doubled = (current & 29 | flipped) << 1;
                        int negated = -flipped;
                        int next = (doubled ^ negated) + ((doubled & negated) << 1);
                        cursor = next % 128;
                        // Both branches write the same two longs, 1 and then matched.index(). The
                        // parity only decides which path runs.
                        if (next % 2 != 0) {
                            Packet.dispatch(new Object[]{packet, 1L}, 1642861699, -1642861691,
                                    System.identityHashCode(packet));
                            Packet.dispatch(new Object[]{packet, (long) matched.index()}, 1642861699, -1642861691,
                                    System.identityHashCode(packet));
                        } else {
                            Packet.dispatch(new Object[]{packet, 1L}, 1642861699, -1642861691,
                                    System.identityHashCode(packet));
                            Packet.dispatch(new Object[]{packet, (long) matched.index()}, 1642861699, -1642861691,
                                    System.identityHashCode(packet));
                        }

                        int after = cursor;
                        int total = (after & 109) + (after | 109);
                        phase = total % 128;
                    }
                }
            } else {
                // For a payload entry, Utils.invokeHashed is given the packet with 2L, the same
                // identifier pair as the long writes above, and the cache key. Its result and the
                // packet then go to CardsManagementInjector.
                CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 2L}, 1642861699,
                        -1642861691, cacheKey), packet}, 1777367049, -1777367037,
                        (int) System.currentTimeMillis());
                int after = cursor;
                int total = ((after | 69) << 1) - (after ^ 69);
                phase = total % 128;
            }

            // raised is idx + 21. Then (x & ~19) + (x | ~19), with ~19 = -20, equals x - 20. The
            // net effect is idx + 1, so 0 gives 21 and then 1.
            int raised = ((idx | 21) << 1) - (idx ^ 21);
            idx = (raised & ~19) + (raised | -20);
            System.identityHashCode(this);
            System.identityHashCode(this);
        }

        // Runs once after all entries, paired with the single-argument call before the loop.
        Packet.dispatch(new Object[]{packet}, 381595057, -381595046, System.identityHashCode(packet));
        int counter = cursor;
        int both = counter & 73;
        int doubled = (counter ^ 73 | both) << 1;
        int negated = -((counter | 73) & ~both);
        phase = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
    }

    /**
     * Builds a new Connection over the given frame and leaves this one unchanged. The frame must
     * be a SortedEntryList or the cast throws ClassCastException.
     */
    @Override
    public final ResponseBuilder withResponse(final Frame frame) {
        int start = cursor;
        int both = start & 97;
        phase = androidx.navigation.b_2.m(both, ~(start ^ 97 | both), 1, 128);
        Connection created = new Connection((SortedEntryList) frame);
        int sum = cursor + 39;
        int current = sum % 128;
        phase = current;
        if (sum % 2 == 0) {
            int trap = 76 / 0;
        }

        int low = current & 39;
        int high = current | 39;
        // low + high is current + 39.
        int next = ((low | high) << 1) - (low ^ high);
        cursor = next % 128;
        if (next % 2 != 0) {
            throw null;
        }

        return created;
    }

    /**
     * Returns the list's own text. The static counters move by 71 before and by phase + 107 after.
     */
    @Override
    public final String toString() {
        int start = phase + 71;
        cursor = start % 128;
        int parity = start % 2;
        Frame value = source;
        if (parity != 0) {
            value.toString();
            throw null;
        }

        String text = value.toString();
        cursor = (phase + 107) % 128;
        return text;
    }
}
