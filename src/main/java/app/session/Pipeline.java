/*
 * Reads and writes a list of tagged entries, held in a SortedEntryList, to and from a Packet.
 * readFrom reads a count and then, for each element, a Long tag. Tags 1 to 3 each read one Frame
 * and store it under its own int key, and tag 4 hands the packet to a Navigator over a nested
 * list. writeTo walks the list in order and writes each entry back with the tag that matches its
 * key, recursing into nested lists. Every method also updates the static position and phase
 * counters, which all instances share.
 */
package app.session;

import app.codec3.CacheKey;
import app.codec3.Frame;
import app.codec3.Packet;
import app.codec3.ResponseBuilder;
import app.codec3.Session;
import app.codec3.SortedEntryList;
import app.util2.Navigator;
import app.util2.Utils;

import java.util.Objects;
import app.codec3.CardsManagementInjector;

/**
 * Acts as both the Session and the ResponseBuilder for one context list, and all of its state
 * beyond the two shared counters lives in that list.
 */
public final class Pipeline implements Session, ResponseBuilder {

    /**
     * The list that every read, write, append, comparison and string form goes through; it is
     * fixed at construction.
     */
    public final SortedEntryList context;

    // Shared counters; their parity decides the guarded branches below.
    public static int position = 0;
    /**
     * The counters are rewritten as small sums modulo 128, so writers on any thread or instance
     * change what the next call sees.
     */
    public static int phase = 1;

    /**
     * Starts with a fresh, empty list.
     */
    public Pipeline() {
        this.context = new SortedEntryList();
    }

    public Pipeline(final SortedEntryList context) {
        // A null list fails here, before it can be stored.
        Objects.requireNonNull(context);
        this.context = context;
    }

    public static Pipeline create(final SortedEntryList context) {

        Pipeline result = new Pipeline(context);

        int pos = Pipeline.position;
        int both = pos & 0x59;
        int diff = (pos | 0x59) & ~both;
        int carry = both << 1;
        // diff plus carry equals pos + 0x59, so phase becomes (position + 89) % 128; for example,
        // position 0 gives phase 89.
        phase = ((diff & carry) + (diff | carry)) % 128;

        return result;

    }

    @Override
    public final void readFrom(final Packet packet) {
        int ph = Pipeline.phase;
        // This equals phase + 3 written with bit operations.
        int step = (ph ^ 4) + ((ph & 4) << 1) - 1;
        Pipeline.position = step % 128;
        int size;
        int index;
        if (step % 2 != 0) {
            // Reads the element count as an Integer. Both branches make the same call and start
            // index at 0, so the parity only chooses between identical reads.
            size = ((Integer) Packet.dispatch(new Object[]{packet}, 977959144, -977959131,
                    System.identityHashCode(packet))).intValue();
            index = 0;
        }
        else {
            size = ((Integer) Packet.dispatch(new Object[]{packet}, 977959144, -977959131,
                    System.identityHashCode(packet))).intValue();
            index = 0;
        }

        while (true) {
            readElement: {
                // A non-negative size bounds the loop by index. A negative size makes the loop
                // continue instead until the boolean call on the packet reports its end.
                if (size >= 0) {
                    int current = Pipeline.phase;
                    int both = current & 0x49;
                    int next = androidx.navigation.b_2.m(both, ~(current ^ 0x49 | both), 1, 128);
                    Pipeline.position = next;
                    if (index < size) {
                        int low = next & 0x5f;
                        int high = next | 0x5f;
                        // The expression equals next + 0x5f, so phase becomes (next + 95) % 128;
                        // next 10 gives 105.
                        Pipeline.phase = (((low | high) << 1) - (high ^ low)) % 128;
                        break readElement;
                    }
                }
                else if (!(Boolean) Packet.dispatch(new Object[]{packet}, -860104285, 860104301,
                        System.identityHashCode(packet))) {
                    break readElement;
                }
                int cur = Pipeline.phase;
                int diff = cur & ~0x35 | ~cur & 0x35;
                int carry = (cur & 0x35) << 1;
                // diff plus carry equals cur + 0x35, so position becomes (phase + 53) % 128 just
                // before the method ends.
                int sum = ((diff | carry) << 1) - (carry ^ diff);
                Pipeline.position = sum % 128;
                if (sum % 2 != 0) {
                    throw null;
                }
                return;
            }

            // The tag is read as a Long and narrowed to int. A tag outside 1 to 4 reads nothing
            // further and stores nothing, but it still counts toward index.
            final int tag = (int) ((Long) Packet.dispatch(new Object[]{packet}, -800126500, 800126509,
                    System.identityHashCode(packet))).longValue();
            final SortedEntryList context = this.context;
            if (tag != 1) {
                if (tag != 2) {
                    if (tag != 3) {
                        if (tag == 4) {
                            // Tag 4 is read by a Navigator over the nested list, and that list is
                            // filled through the same context.
                            mediator().readFrom(packet);
                            int cur = Pipeline.phase;
                            int both = cur & 0x75;
                            Pipeline.position = (((cur | 0x75) & ~both) + (both << 1)) % 128;
                        }
                    }
                    else {
                        Object[] args = new Object[3];
                        args[0] = context;
                        // Reads one Frame from the packet and stores it under key 1790522850; the
                        // key goes in both args[1] and the last argument.
                        Frame frame = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314,
                                (int) System.currentTimeMillis());
                        args[1] = 1790522850;
                        args[2] = frame;
                        Frame added = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, 1790522850);
                        int cur = Pipeline.phase;
                        // Adds 0x77, so position becomes (phase + 119) % 128.
                        Pipeline.position = (((cur | 0x77) << 1) - (cur ^ 0x77)) % 128;
                    }
                }
                else {
                    Object[] args = new Object[3];
                    args[0] = context;
                    Frame frame = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314,
                            (int) System.currentTimeMillis());
                    args[1] = -1004478178;
                    args[2] = frame;
                    Frame added = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, -1004478178);
                    int cur = Pipeline.phase;
                    int sum = (cur & 0x60) + (cur | 0x60);
                    // sum is phase + 96, and ~sum + 2·sum equals sum − 1, so position becomes
                    // (phase + 95) % 128.
                    Pipeline.position = (~sum + (sum << 1)) % 128;
                }
            }
            else {
                Object[] args = new Object[3];
                args[0] = context;
                Frame frame = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314,
                        (int) System.currentTimeMillis());
                args[1] = 1752981687;
                args[2] = frame;
                Frame added = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, 1752981687);
                int cur = Pipeline.position;
                int diff = cur ^ 0x3d;
                // Adds 0x3d, so phase becomes (position + 61) % 128.
                Pipeline.phase = (((cur & 0x3d | diff) << 1) - diff) % 128;
            }

            index += 61;
            // The two steps add 61 and then subtract 60, so index goes up by one; for example, 0
            // goes to 61 and then to 1.
            index = ((index & ~0x3b) << 1) + (index ^ 0xffffffc4);
            int pos = Pipeline.position;
            // Sets phase to (position + 107) % 128 before the next element is read.
            Pipeline.phase = ((pos & 0x6b) + (pos | 0x6b)) % 128;
        }
    }

    @Override
    public final void writeTo(final Packet packet) {

        int pos = Pipeline.position;
        int both = pos & 0x39;
        int any = pos ^ 0x39 | both;
        int step = (both & any) + (any | both);
        // The sum equals pos + 0x39, so phase is (position + 57) % 128, and its parity picks the
        // branch below.
        Pipeline.phase = step % 128;
        int parity = step % 2;
        final SortedEntryList context = this.context;
        if (parity == 0) {
            ((Integer) SortedEntryList.dispatch(new Object[]{context}, -880888187, 880888210,
                    System.identityHashCode(context))).getClass();
            throw null;
        }

        // The number of entries in the context, which bounds the write loop.
        final int length = ((Integer) SortedEntryList.dispatch(new Object[]{context}, -880888187, 880888210,
                System.identityHashCode(context))).intValue();
        int i = 0;
        // An empty context writes a count of 0 and returns without either
        // call that brackets the loop below.
        if (length == 0) {
            int ph = Pipeline.phase;
            int diff = ph ^ 0x4f;
            int carry = (ph & 0x4f) << 1;
            int next = (diff & carry) + (carry | diff);
            Pipeline.position = next % 128;
            if (next % 2 != 0) {
                // Both branches send the same packet and 0, so the parity only affects position.
                Packet.dispatch(new Object[]{packet, 0}, 563869920, -563869918, 0);
            }
            else {
                Packet.dispatch(new Object[]{packet, 0}, 563869920, -563869918, 0);
            }
            return;
        }

        // Runs once before the first entry. Its partner runs after the last entry, and neither
        // runs for an empty list.
        Packet.dispatch(new Object[]{packet}, -982043270, 982043270, System.identityHashCode(packet));
        int ph = Pipeline.phase;
        Pipeline.position = (((ph | 0xd) << 1) - (ph ^ 0xd)) % 128;

        while (i < length) {

            int current = Pipeline.position;
            Pipeline.phase = ((current & 0x59) + (current | 0x59)) % 128;

            // Fetches entry i, whose hash key chooses how the entry is written.
            CacheKey entry = (CacheKey) SortedEntryList.dispatch(new Object[]{context, i}, -1841389388, 1841389429, i);
            // Each tag here pairs with the key readFrom stores for one Long tag: -1004478178
            // with 2, 1752981687 with 1, 1790522850 with 3, and the nested list under 1815158288
            // with 4. Changing one side alone breaks that round trip.
            switch (entry.getHash()) {
                case -1004478178: {
                    // The inner call takes the packet, the tag 2L and the entry, and its result
                    // goes with the packet to the outer call. The next two cases follow the same
                    // shape with 1L and 3L.
                    CardsManagementInjector.dispatch(
                        new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 2L}, 1642861699, -1642861691, entry), packet},
                        -257906210, 257906224, (int) System.currentTimeMillis()
                    );
                    int cur = Pipeline.position;
                    Pipeline.phase = ((cur & ~0x4d | ~cur & 0x4d) + ((cur & 0x4d) << 1)) % 128;
                    break;
                }
                case 1752981687: {
                    CardsManagementInjector.dispatch(
                        new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 1L}, 1642861699, -1642861691, entry), packet},
                        -257906210, 257906224, (int) System.currentTimeMillis()
                    );
                    int cur = Pipeline.position;
                    int masked = cur & 0x55;
                    int rest = (cur | 0x55) & ~masked;
                    int doubled = -(-(masked << 1));
                    // rest plus doubled equals cur + 0x55, so phase becomes (position + 85) % 128.
                    Pipeline.phase = (((rest | doubled) << 1) - (rest ^ doubled)) % 128;
                    break;
                }
                case 1790522850: {
                    CardsManagementInjector.dispatch(
                        new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 3L}, 1642861699, -1642861691, entry), packet},
                        -257906210, 257906224, (int) System.currentTimeMillis()
                    );
                    // This case leaves both counters as they were.
                    System.identityHashCode(this);
                    System.identityHashCode(this);
                    break;
                }
                case 1815158288: {
                    Object[] args = new Object[1];
                    // Converts the entry value to a nested list. A null result writes nothing at
                    // all, not even the tag 4L.
                    SortedEntryList list = (SortedEntryList) Frame.execute(args, 69946217, -69946216,
                            System.identityHashCode(args[0] = entry.getValue()));
                    if (list != null) {
                        Packet.dispatch(new Object[]{packet, 4L}, 1642861699, -1642861691, System.identityHashCode(packet));
                        // Writes the nested list recursively, after the 4L tag, so readFrom's tag
                        // 4 branch can read it back through mediator.
                        new Navigator(list).writeTo(packet);
                        int cur = Pipeline.position;
                        int masked = cur & 1;
                        Pipeline.phase = (((cur | 1) & ~masked) + (masked << 1)) % 128;
                    }
                    break;
                }
                // An entry under any other key writes nothing, so readFrom never sees it.
                default:
                    break;
            }

            int low = i & 9;
            int spread = (i ^ 9 | low) << 1;
            int negated = -((i | 9) & ~low);
            int sum = (spread & negated) + (negated | spread);
            int cleared = sum & ~7;
            // sum is i + 9, and the masking then takes away 8, so i goes up by one; for example, i
            // = 0 gives sum 9, cleared 8 and an OR term of −7, so i becomes 1.
            i = cleared + (sum ^ 0xfffffff8 | cleared);
            int phaseNow = Pipeline.phase;
            int common = phaseNow & 0x47;
            // common plus the OR term equals phase + 0x47, so position is (phase + 71) % 128.
            Pipeline.position = (common + (phaseNow ^ 0x47 | common)) % 128;

        }

        // Closes the entries written after the call before the loop.
        Packet.dispatch(new Object[]{packet}, 381595057, -381595046, System.identityHashCode(packet));
        int posEnd = Pipeline.position;
        // Sets phase to (position + 119) % 128.
        Pipeline.phase = (((posEnd | 0x77) << 1) - (posEnd ^ 0x77)) % 128;
    }

    /**
     * Adds a character sequence to the context under key −1004478178, next to any Frames that tag
     * 2 read in.
     */
    public final void append(final CharSequence sequence) {

        int step = phase + 3;
        Pipeline.position = step % 128;
        int parity = step % 2;
        final SortedEntryList context = this.context;
        if (parity != 0) {
            // The sequence goes under the same key as tag 2 in readFrom, so writeTo
            // later writes it with 2L.
            Frame added = (Frame) SortedEntryList.dispatch(new Object[]{context, -1004478178, sequence},
                    1975870231, -1975870210, -1004478178);
            throw null;
        }

        Frame added = (Frame) SortedEntryList.dispatch(new Object[]{context, -1004478178, sequence},
                1975870231, -1975870210, -1004478178);
        int pos = Pipeline.position;
        phase = androidx.navigation.b_2.m(pos & ~0x1d | ~pos & 0x1d, ~-(-((pos & 0x1d) << 1)), 1, 128);

    }

    /**
     * Wraps in a Navigator the list that the context gives for key 1815158288, and readFrom uses
     * it for tag 4.
     */
    public final Navigator mediator() {

        // This uses the same key as the nested-list case in writeTo, so observers added
        // through tag 4 are removed by recursing into this list.
        SortedEntryList nested = context.createIndexed(1815158288);

        Navigator navigator = new Navigator(nested);

        int ph = Pipeline.phase;
        int sum = (ph & 0x37) + (ph | 0x37);
        // position becomes (phase + 55) % 128.
        position = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }

        return navigator;
    }

    @Override
    public final Frame getValue() {
        int pos = Pipeline.position;
        int diff = pos ^ 0xd;
        int carry = -(-((pos & 0xd) << 1));
        // diff plus carry equals pos + 13, so phase becomes (position + 13) % 128.
        int step = (diff ^ carry) + ((carry & diff) << 1);
        Pipeline.phase = step % 128;

        if (step % 2 == 0) {
            getContext();
            throw null;
        }

        SortedEntryList current = getContext();

        int ph = Pipeline.phase;
        int next = ((ph ^ 0xd | ph & 0xd) << 1) - (0xd & ~ph | ph & ~0xd);
        // The expression equals ph + 13, so position becomes (phase + 13) % 128.
        Pipeline.position = next % 128;
        if (next % 2 != 0) {
            throw null;
        }

        return current;

    }

    @Override
    public final ResponseBuilder withResponse(final Frame frame) {
        int step = Pipeline.position + 7;
        phase = step % 128;
        int parity = step % 2;
        // Casts the frame to a SortedEntryList, so any other Frame type throws ClassCastException.
        // create also sets phase from position before the checks below read it again.
        final Pipeline builder = create((SortedEntryList) frame);
        if (parity == 0) {
            @SuppressWarnings("unused")
            int quotient = 9 / 0;
        }
        int pos = Pipeline.position;
        int both = pos & 0x67;
        int any = pos | 0x67;
        int sum = (both ^ any) + ((any & both) << 1);
        // sum equals pos + 0x67, so phase becomes (position + 103) % 128.
        phase = sum % 128;
        if (sum % 2 == 0) {
            @SuppressWarnings("unused")
            int quotient = 71 / 0;
        }

        return builder;

    }

    /**
     * Returns the held list with no copy. It first sets position to (phase + 15) % 128 and then
     * phase to that value plus 89, modulo 128; phase 1 gives position 16 and phase 105.
     */
    public final SortedEntryList getContext() {
        int ph = Pipeline.phase;
        int diff = ph & ~0xf | ~ph & 0xf;
        int carry = (ph & 0xf) << 1;
        Pipeline.phase = ((position = ((diff & carry) + (carry | diff)) % 128) + 89) % 128;
        return context;
    }

    @Override
    public final boolean equals(Object other) {
        int ph = Pipeline.phase;
        int both = ph & 0x7b;
        int any = ph ^ 0x7b | both;
        // step equals phase + 0x7b, that is phase + 123.
        int step = (both & any) + (both | any);
        int pos = step % 128;
        Pipeline.position = pos;
        if (step % 2 != 0) {
            throw null;
        }
        if (this == other) {
            // The same instance is equal to itself without looking at its context.
            Pipeline.position = ((ph & 0x21) + (ph | 0x21)) % 128;
            return true;
        }
        if (other != null) {
            pos += 95;
            Pipeline.phase = pos % 128;
            if (pos % 2 == 0) {
                other.getClass();
                throw null;
            }
            Class<?> type = other.getClass();
            // Only an exact Pipeline class counts as a match, and two matches are equal when their
            // contexts are equal.
            if (Pipeline.class == type) {
                SortedEntryList otherContext = ((Pipeline) other).context;
                boolean equal = this.context.equals(otherContext);
                int current = Pipeline.position;
                int next = (current & 0x36) + (current | 0x36) - 1;
                Pipeline.phase = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return equal;
            }
        }
        // Null and objects of other classes end here and give false.
        int next = Pipeline.phase + 25;
        Pipeline.position = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the context alone, which keeps it in line with equals.
        int step = phase + 121;
        position = step % 128;
        int parity = step % 2;
        final SortedEntryList context = this.context;
        if (parity != 0) {
            context.hashCode();
            throw null;
        }
        return context.hashCode();
    }

    @Override
    public final String toString() {
        int step = Pipeline.phase + 99;
        position = step % 128;
        int parity = step % 2;
        final Frame context = this.context;
        String text;
        if (parity != 0) {
            // Both branches produce the context's own string form.
            text = context.toString();
            @SuppressWarnings("unused")
            int quotient = 99 / 0;
        }
        else {
            text = context.toString();
        }
        int ph = Pipeline.phase;
        int diff = ph & ~0x79 | ~ph & 0x79;
        int carry = (ph & 0x79) << 1;
        // The expression equals phase + 0x79, so position becomes (phase + 121) % 128.
        int sum = ((diff | carry) << 1) - (carry ^ diff);
        position = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return text;
    }

}
