package app.flow;

import androidx.navigation.b_2;
import app.codec3.CacheKey;
import app.codec3.Frame;
import app.codec3.Packet;
import app.codec3.ResponseBuilder;
import app.codec3.Session;
import app.codec3.SortedEntryList;
import app.util2.Utils;

import java.util.Objects;
import app.codec3.CardsManagementInjector;

@SuppressWarnings("all")
public final class Pipeline2 implements Session, ResponseBuilder {
    /**
     * The only per-instance state; equals, hashCode, toString and getValue all defer to it.
     */
    public final SortedEntryList source;

    public Pipeline2(SortedEntryList source) {
        // Null is rejected here, so every other member can use source without a check.
        this.source = Objects.requireNonNull(source);
    }

    /**
     * Always builds a new instance; the static counters it updates are shared by all instances.
     */
    public static Pipeline2 create(SortedEntryList src) {
        Pipeline2 p2 = new Pipeline2(src);
        int index = stateIndex;
        stateSeed = Utils.modularOffset((index | 68) << 1, index ^ 68, -1, 128);
        return p2;
    }

    // Counters that only drive the opaque parity checks in every member.
    public static int stateSeed = 1;
    public static int stateIndex;

    @Override
    public final void readFrom(Packet p) {
        int index = stateIndex;
        stateSeed = Utils.modularOffset((index | 12) << 1, index ^ 12, -1, 128);
        // A count of zero or more bounds the loop to exactly that many passes. A negative count
        // leaves the loop open until the boolean dispatch on the packet returns true.
        int count = ((Integer) Packet.dispatch(new Object[]{p}, 977959144, -977959131, System.identityHashCode(p)))
                .intValue();
        int seed = stateSeed;
        int mixed = (seed ^ 0x74) + ((seed & 0x74) << 1);
        stateIndex = (~mixed + (mixed << 1)) % 128;
        int i = 0;
        while (true) {
            if (count >= 0) {
                int next = (stateSeed + 17) % 128;
                stateIndex = next;
                if (i >= count) {
                    break;
                }
                stateSeed = b_2.m(next & ~0x77 | ~next & 0x77, ~((next & 0x77) << 1), 1, 128);
            } else if ((Boolean) Packet.dispatch(new Object[]{p}, -860104285, 860104301, System.identityHashCode(p))) {
                break;
            }
            // The kind picks the tag handed to the list: 1 sends 1853176582, 2 sends -970674652, 3
            // sends 3191576. Any other kind does nothing in that pass but still advances i.
            int kind = (int) ((Long) Packet.dispatch(new Object[]{p}, -800126500, 800126509, System.identityHashCode(p)))
                    .longValue();
            SortedEntryList list = this.source;
            if (kind != 1) {
                if (kind != 2) {
                    if (kind == 3) {
                        Frame payload = (Frame) CardsManagementInjector.dispatch(new Object[]{p}, -1616207291, 1616207314,
                                (int) System.currentTimeMillis());
                        Frame flow = (Frame) SortedEntryList.dispatch(new Object[]{list, 3191576, payload},
                                -1815890060, 1815890093, 3191576);
                        int current = stateSeed;
                        stateIndex = b_2.m(current & ~0x57 | ~current & 0x57, ~((current & 0x57) << 1), 1, 128);
                    }
                } else {
                    Frame payload = (Frame) CardsManagementInjector.dispatch(new Object[]{p}, -1616207291, 1616207314,
                            (int) System.currentTimeMillis());
                    Frame flow = (Frame) SortedEntryList.dispatch(new Object[]{list, -970674652, payload},
                            -1815890060, 1815890093, -970674652);
                    int current = stateIndex;
                    int low = current & 0x75;
                    int high = -(-(current ^ 0x75 | low));
                    stateSeed = ((low & high) + (high | low)) % 128;
                }
            } else {
                Frame payload = (Frame) CardsManagementInjector.dispatch(new Object[]{p}, -1616207291, 1616207314,
                        (int) System.currentTimeMillis());
                Frame flow = (Frame) SortedEntryList.dispatch(new Object[]{list, 1853176582, payload},
                        -1815890060, 1815890093, 1853176582);
                int current = stateSeed;
                int low = current & 0x37;
                int high = (current ^ 0x37 | low) << 1;
                int neg = -((current | 0x37) & ~low);
                stateIndex = ((high ^ neg) + ((neg & high) << 1)) % 128;
            }
            // These two lines add one to i. For i = 0, step is 0 + 123 - 1 = 122, then i becomes
            // 122 - 121 = 1.
            int step = -2 - ~((i ^ 0x7b) + ((i & 0x7b) << 1));
            i = (step ^ 0xffffff87) - ~((step & ~0x78) << 1) - 1;
            int tail = stateIndex;
            stateSeed = (((tail | 0x15) << 1) - (tail ^ 0x15)) % 128;
        }
        int last = stateSeed;
        stateIndex = ((last & 0x51) + (last | 0x51)) % 128;
    }

    @Override
    public final Frame getValue() {
        int seed = stateSeed;
        int sum = (seed & 0x68) + (seed | 0x68);
        int mixed = ~sum + (sum << 1);
        stateIndex = mixed % 128;
        if (mixed % 2 != 0) {
            seed += 31;
            stateIndex = seed % 128;
            if (seed % 2 != 0) {
                int unused = 39 / 0;
            }
            int unused = 18 / 0;
        } else {
            seed += 31;
            stateIndex = seed % 128;
            if (seed % 2 != 0) {
                int unused = 39 / 0;
            }
        }
        // Returns the wrapped list itself as the Frame, not a new object.
        return source;
    }

    @Override
    public final boolean equals(Object o) {
        int seed = stateSeed;
        int low = seed & 0x43;
        int high = seed ^ 0x43 | low;
        int mixed = ((low | high) << 1) - (high ^ low);
        int index = mixed % 128;
        stateIndex = index;
        if (mixed % 2 != 0) {
            throw null;
        }
        // Identity shortcut, so an instance always equals itself.
        if (this == o) {
            int part = index & 0xb;
            int next = ((index | 0xb) & ~part) - ~(part << 1) - 1;
            stateSeed = next % 128;
            if (next % 2 == 0) {
                int unused = 78 / 0;
            }
            return true;
        }
        if (o != null) {
            int part = index & 0x1d;
            int next = part + (index ^ 0x1d | part);
            stateSeed = next % 128;
            if (next % 2 == 0) {
                o.getClass();
                throw null;
            }
            Class type = o.getClass();
            // Requires the exact class. Equality then rests only on the two sources being equal.
            if (Pipeline2.class == type) {
                final var that = (Pipeline2) o;
                final var result = this.source.equals(that.source);
                int current = stateIndex;
                int bits = current & 0x75;
                stateSeed = (((current ^ 0x75 | bits) << 1) - ((current | 0x75) & ~bits)) % 128;
                return result;
            }
        }
        int current = stateIndex;
        int bits = current & 0xb;
        stateSeed = b_2.m(bits, ~-(-(current ^ 0xb | bits)), 1, 128);
        return false;
    }

    @Override
    public final int hashCode() {
        int index = stateIndex;
        int low = index & 0x2f;
        int high = index ^ 0x2f | low;
        stateSeed = ((low ^ high) + ((high & low) << 1)) % 128;
        // Hashes only source, matching equals, so equal instances hash alike.
        final var result = source.hashCode();
        int seed = stateSeed;
        int both = seed & 0x4f;
        int either = (seed | 0x4f) & ~both;
        int doubled = -(-(both << 1));
        int mixed = ((either | doubled) << 1) - (either ^ doubled);
        stateIndex = mixed % 128;
        if (mixed % 2 != 0) {
            throw null;
        }
        return result;
    }

    @Override
    public final void writeTo(Packet p) {
        int seed = stateSeed;
        stateIndex = b_2.n(seed & 0x46, seed | 0x46, -1, 128);
        SortedEntryList list = this.source;
        // The entry count of the list decides the path. An empty list sends one dispatch with (p,
        // 0) and returns without the opening and closing dispatches used for a non-empty list.
        int count = ((Integer) SortedEntryList.dispatch(new Object[]{list}, -880888187, 880888210,
                System.identityHashCode(list))).intValue();
        int i = 0;
        if (count == 0) {
            int index = stateIndex;
            stateSeed = (-2 - ~((index & 0x14) + (index | 0x14))) % 128;
            Packet.dispatch(new Object[]{p, 0}, 563869920, -563869918, 0);
            int after = stateIndex;
            stateSeed = ((after ^ 1) + ((after & 1) << 1)) % 128;
            return;
        }
        Packet.dispatch(new Object[]{p}, -982043270, 982043270, System.identityHashCode(p));
        int index = stateIndex;
        stateSeed = (((index ^ 0x7b | index & 0x7b) << 1) - (~index & 0x7b | index & ~0x7b)) % 128;
        while (i < count) {
            int current = stateIndex;
            int mixed = ((current | 0x29) << 1) - (current ^ 0x29);
            stateSeed = mixed % 128;
            if (mixed % 2 == 0) {
                ((CacheKey) SortedEntryList.dispatch(new Object[]{list, i}, -1841389388, 1841389429, i)).getHash();
                throw null;
            }
            final var s = (CacheKey) SortedEntryList.dispatch(new Object[]{list, i}, -1841389388, 1841389429, i);
            int hash = s.getHash();
            // Each entry hash maps to a code passed with the packet: -970674652 gives 2, 3191576
            // gives 3, 1853176582 gives 1. These are the same tag-to-kind pairs readFrom uses.
            // An entry with any other hash is skipped.
            if (hash != -970674652) {
                if (hash != 3191576) {
                    if (hash == 1853176582) {
                        CardsManagementInjector.dispatch(
                                new Object[]{Utils.invokeHashed(p, new Object[]{p, 1L}, 1642861699, -1642861691, s), p},
                                -257906210, 257906224, (int) System.currentTimeMillis());
                        int state = stateSeed;
                        int low = state & 0x47;
                        int high = state ^ 0x47 | low;
                        stateIndex = (((low | high) << 1) - (high ^ low)) % 128;
                    }
                } else {
                    CardsManagementInjector.dispatch(
                            new Object[]{Utils.invokeHashed(p, new Object[]{p, 3L}, 1642861699, -1642861691, s), p},
                            -257906210, 257906224, (int) System.currentTimeMillis());
                    stateIndex = (-2 - ~(stateSeed + 8)) % 128;
                }
            } else {
                CardsManagementInjector.dispatch(
                        new Object[]{Utils.invokeHashed(p, new Object[]{p, 2L}, 1642861699, -1642861691, s), p},
                        -257906210, 257906224, (int) System.currentTimeMillis());
                int state = stateIndex;
                stateSeed = ((state & 0xf) + (state | 0xf)) % 128;
            }
            i++;
            int tail = stateSeed;
            int bits = tail & 5;
            stateIndex = (bits + (tail ^ 5 | bits)) % 128;
        }
        Packet.dispatch(new Object[]{p}, 381595057, -381595046, System.identityHashCode(p));
        int last = stateIndex;
        int xor = last ^ 0x49;
        int carry = (last & 0x49) << 1;
        int sum = (xor & carry) + (carry | xor);
        stateSeed = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final ResponseBuilder withResponse(Frame flow) {
        int index = stateIndex;
        int mixed = ((index | 0x3b) << 1) - ~-(index ^ 0x3b) - 1;
        stateSeed = mixed % 128;
        int parity = mixed % 2;
        // The cast throws ClassCastException when flow is not a SortedEntryList. A null flow
        // passes the cast but is rejected by the constructor through create.
        SortedEntryList list = (SortedEntryList) flow;
        if (parity == 0) {
            create(list);
            throw null;
        }
        // Returns a new instance built on flow; this instance and its source are left unchanged.
        return create(list);
    }

    @Override
    public final String toString() {
        int index = stateIndex;
        int doubled = (index ^ 0x15 | index & 0x15) << 1;
        int neg = -(~index & 0x15 | index & ~0x15);
        int mixed = (doubled & neg) + (neg | doubled);
        stateSeed = mixed % 128;
        int parity = mixed % 2;
        Frame frame = this.source;
        if (parity == 0) {
            frame.toString();
            throw null;
        }
        // The text is exactly the source list's own toString.
        return frame.toString();
    }
}
