package app.session;

import androidx.navigation.b_2;
import app.codec3.CacheKey;
import app.codec3.Frame;
import app.codec3.Packet;
import app.codec3.ResponseBuilder;
import app.codec3.Session;
import app.codec3.SortedEntryList;
import app.util2.SecureSession;
import app.util2.Utils;

import java.util.Objects;
import app.codec3.CardsManagementInjector;

@SuppressWarnings({
        "UnnecessaryLocalVariable",
        "unchecked",
        "unused",
        "UseCompareMethod",
        "UseBulkOperation",
        "MismatchedQueryAndUpdateOfCollection",
        "CatchMayIgnoreException",
        "IfCanBeSwitch",
        "SimplifyStreamApiCallChains",
        "UnnecessaryUnboxing",
        "TryStatementWithDeclaration",
        "SuspiciousMethodCalls",
        "Convert2Diamond",
        "EqualsWhichDoesntCheckParameterClass",
        "unlikely-arg-type",
        "ManualMinMaxCalculation"
})
public final class ScriptRunner implements Session, ResponseBuilder {
    // Shared counters mixed on every call; branches on their parity end in deliberate faults.
    public static int tick;
    // Every update reduces with Java's %, so a negative intermediate leaves phase or tick in
    // -127..127 rather than 0..127.
    public static int phase = 1;
    public final SortedEntryList context;

    // Starts with an empty list of its own, so nothing is shared with other runners.
    public ScriptRunner() {
        this.context = new SortedEntryList();
    }

    // Wraps an existing list without copying it. The new phase is tick + 0x73 reduced mod 128, so
    // tick 0 gives 115.
    public static ScriptRunner create(SortedEntryList context) {
        ScriptRunner runner = new ScriptRunner(context);
        int current = ScriptRunner.tick;
        int common = current & 0x73;
        int next = common + (current ^ 0x73 | common);
        phase = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return runner;
    }

    @Override
    public final void readFrom(Packet packet) {
        int current = ScriptRunner.tick;
        int next = (current & 0x67) + (current | 0x67);
        ScriptRunner.phase = next % 128;
        int count;
        int index;
        if (next % 2 == 0) {
            count = ((Integer) Packet.dispatch(new Object[]{packet}, 977959144, -977959131, System.identityHashCode(packet)))
                    .intValue();
            index = 0;
        } else {
            count = ((Integer) Packet.dispatch(new Object[]{packet}, 977959144, -977959131, System.identityHashCode(packet)))
                    .intValue();
            index = 0;
        }
        // A non-negative count reads exactly that many items. A negative count has no length, so
        // reading continues until the Boolean dispatch on the packet returns true.
        while (true) {
            if (count >= 0) {
                int state = ScriptRunner.tick;
                int step = state + 61;
                ScriptRunner.phase = step % 128;
                if (step % 2 == 0) {
                    int trap = 16 / 0;
                    if (index >= count) {
                        break;
                    }
                } else if (index >= count) {
                    break;
                }
                int common = state & 0x6f;
                int doubled = (state ^ 0x6f | common) << 1;
                int negated = -((state | 0x6f) & ~common);
                ScriptRunner.phase = ((doubled & negated) + (negated | doubled)) % 128;
            } else if ((Boolean) Packet.dispatch(new Object[]{packet}, -860104285, 860104301, System.identityHashCode(packet))) {
                break;
            }
            // The kind arrives as a long and is narrowed to int. Values other than 1 to 4 add no
            // entry, but the item still counts toward the index.
            int kind = (int) ((Long) Packet.dispatch(new Object[]{packet}, -800126500, 800126509, System.identityHashCode(packet)))
                    .longValue();
            SortedEntryList context = this.context;
            // Each kind is stored under its own tag: 1 under 1752981687, 2 under 1790522850, 3
            // under -1004478178, 4 as a nested list under 823578326. writeTo writes these
            // same tags back with the same kind numbers, so the two must change together.
            if (kind != 1) {
                if (kind != 2) {
                    int mixed;
                    if (kind != 3) {
                        if (kind == 4) {
                            // Kind 4 is a nested list. It is created inside this context under tag
                            // 823578326 and filled by a SecureSession that reads from the same
                            // packet, so the nested items are consumed before the outer loop goes
                            // on.
                            SortedEntryList entries = context.createIndexed(823578326);
                            SecureSession session = new SecureSession(entries);
                            int step = ScriptRunner.phase + 121;
                            ScriptRunner.tick = step % 128;
                            if (step % 2 != 0) {
                                throw null;
                            }
                            session.readFrom(packet);
                            int state = ScriptRunner.tick;
                            int doubled = (state ^ 0x47 | state & 0x47) << 1;
                            int negated = -(~state & 0x47 | state & ~0x47);
                            mixed = ((doubled | negated) << 1) - (negated ^ doubled);
                            ScriptRunner.phase = mixed % 128;
                        }
                    } else {
                        Object[] args = new Object[3];
                        args[0] = context;
                        Frame frame = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314,
                                (int) System.currentTimeMillis());
                        args[1] = -1004478178;
                        args[2] = frame;
                        Frame result = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, -1004478178);
                        int state = ScriptRunner.tick;
                        int flipped = state ^ 0x6d;
                        int carried = -(-((state & 0x6d) << 1));
                        mixed = (flipped ^ carried) + ((carried & flipped) << 1);
                        ScriptRunner.phase = mixed % 128;
                    }
                } else {
                    Object[] args = new Object[3];
                    args[0] = context;
                    Frame frame = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int) System.currentTimeMillis());
                    args[1] = 1790522850;
                    args[2] = frame;
                    Frame result = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, 1790522850);
                    ScriptRunner.phase = (-2 - ~(ScriptRunner.tick + 66)) % 128;
                }
            } else {
                Object[] args = new Object[3];
                args[0] = context;
                Frame frame = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int) System.currentTimeMillis());
                args[1] = 1752981687;
                args[2] = frame;
                Frame result = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, 1752981687);
                int state = ScriptRunner.tick;
                ScriptRunner.phase = (((state | 0x1f) << 1) - (state ^ 0x1f)) % 128;
            }
            // The index step reduces to index + 1. Since ~0x65 is 0xffffff9a, the first line is
            // index - 103, and the next lines add 0x68 back. Index 0 gives -103, then 1.
            int lowered = (index & ~0x65) + (index | 0xffffff9a) - 1;
            int common = lowered & 0x68;
            int doubled = (lowered ^ 0x68 | common) << 1;
            int negated = -((lowered | 0x68) & ~common);
            index = ((doubled & negated) << 1) + (doubled ^ negated);
            int state = ScriptRunner.phase;
            int shared = state & 0x59;
            // The tick update is done only after the item is stored, so a failing read leaves tick
            // unchanged for that item.
            ScriptRunner.tick = b_2.m(shared, ~-(-(state ^ 0x59 | shared)), 1, 128);
        }
        int state = ScriptRunner.phase;
        int doubled = (state ^ 0x1d | state & 0x1d) << 1;
        int negated = -(~state & 0x1d | state & ~0x1d);
        int last = ((doubled | negated) << 1) - (negated ^ doubled);
        ScriptRunner.tick = last % 128;
        if (last % 2 != 0) {
            int trap = 55 / 0;
        }
    }

    public final SortedEntryList getContext() {
        int state = ScriptRunner.phase;
        int next = ((state ^ 9) + ((state & 9) << 1)) % 128;
        tick = next;
        int common = next & 0x37;
        int spread = -(-(next ^ 0x37 | common));
        ScriptRunner.phase = ((common ^ spread) + ((common & spread) << 1)) % 128;
        return context;
    }

    @Override
    public final Frame getValue() {
        int state = ScriptRunner.tick;
        ScriptRunner.phase = ((state & ~0x67 | ~state & 0x67) + ((state & 0x67) << 1)) % 128;
        SortedEntryList entries = getContext();
        int after = ScriptRunner.phase;
        ScriptRunner.tick = (((after | 0x4b) << 1) - (~after & 0x4b | after & ~0x4b)) % 128;
        // The list itself is returned as the Frame, so callers see live contents rather than a
        // copy.
        return entries;
    }

    @Override
    public final boolean equals(Object object) {
        int step = -2 - ~(ScriptRunner.phase + 82);
        int next = step % 128;
        ScriptRunner.tick = next;
        if (step % 2 != 0) {
            throw null;
        }
        if (this == object) {
            ScriptRunner.phase = ((next ^ 0x4b) + ((next & 0x4b) << 1)) % 128;
            return true;
        }
        if (object != null) {
            int hash = System.identityHashCode(this);
            int notHash = ~hash;
            int flipped = ~notHash & 0x4fe8afb3 | notHash & 0xb017504c;
            int overlap = 0x4fe8afb3 & notHash;
            int clearedBits = ~(flipped & overlap | flipped ^ overlap);
            int outsideMask = ~(0x67ddd1c7 & hash | 0x67ddd1c7 ^ hash);
            int weighted = (clearedBits & outsideMask | clearedBits ^ outsideMask) * 1900;
            int offset = ((0x42de00ac | weighted) << 1) - (weighted ^ 0x42de00ac);
            int invertedHash = ~hash;
            int shared = invertedHash & 0x98222e38;
            int difference = (invertedHash | 0x98222e38) & ~shared;
            int merged = difference & shared | difference ^ shared;
            int complement = (merged | ~merged) & ~merged;
            int selected = 0x4fe8afb3 & hash | 0xb017504c & notHash;
            int upper = 0xb017504c & hash;
            int combined = selected & upper | selected ^ upper;
            int combinedComplement = (combined | ~combined) & ~combined;
            int both = complement & combinedComplement;
            int either = (complement | combinedComplement) & ~both;
            int penalty = -~-(-((either & both | either ^ both) * -950));
            int partial = (offset ^ penalty) + ((penalty & offset) << 1) - 1;
            int bonus = (~(hash & 0x98222e38 | 0x98222e38 ^ hash)
                    | ~(notHash & 0xb017504c | notHash ^ 0xb017504c)) * 950;
            int carry = partial & bonus;
            int sumBits = (bonus | partial) & ~carry;
            int shiftedCarry = carry << 1;
            int left = ((sumBits | shiftedCarry) << 1) - (sumBits ^ shiftedCarry);
            int hashAgain = System.identityHashCode(this);
            int xored = 0xcd6225ea ^ hashAgain;
            int notHashAgain = ~hashAgain;
            int masked = hashAgain & 0xcd6225ea;
            int noneSet = ~(masked & xored | xored ^ masked);
            int product = -(-((noneSet & 0xd395341b | 0xd395341b ^ noneSet) * 56));
            int productMask = 0x6adba8ed & product;
            int shifted = productMask - ~-(-(product ^ 0x6adba8ed | productMask)) - 1;
            int biased = (shifted ^ 0xfe13cf20) + ((0xfe13cf20 & shifted) << 1);
            int diffMask = notHashAgain ^ 0xd395341b;
            int sharedMask = 0xd395341b & notHashAgain;
            int inverse = ~(diffMask & sharedMask | diffMask ^ sharedMask);
            int toggled = 0xcd6225ea ^ inverse;
            int kept = inverse & 0xcd6225ea;
            int factor = (kept & toggled | toggled ^ kept) * 56;
            if (left <= (biased & factor) - ~-(-(factor | biased)) - 1) {
                object.getClass();
                throw null;
            }
            // The class must be exactly ScriptRunner, and the class is final, so only two runners
            // with equal lists compare equal.
            Class<?> type = object.getClass();
            if (ScriptRunner.class == type) {
                SortedEntryList otherContext = ((ScriptRunner) object).context;
                boolean equal = this.context.equals(otherContext);
                int state = ScriptRunner.tick;
                int common = state & 0x29;
                int rest = (state | 0x29) & ~common;
                int shiftedCommon = common << 1;
                ScriptRunner.phase = ((rest & shiftedCommon) + (shiftedCommon | rest)) % 128;
                return equal;
            }
        }
        int state = ScriptRunner.phase;
        int flip = state ^ 0x5b;
        int carried = -(-((state & 0x5b) << 1));
        ScriptRunner.tick = ((flip ^ carried) + ((carried & flip) << 1)) % 128;
        return false;
    }

    @Override
    public final int hashCode() {
        int state = ScriptRunner.tick;
        int doubled = ((state | 0x70) << 1) - (state ^ 0x70);
        int next = ~doubled + (doubled << 1);
        ScriptRunner.phase = next % 128;
        int parity = next % 2;
        SortedEntryList context = this.context;
        if (parity == 0) {
            context.hashCode();
            throw null;
        }
        // The hash comes only from the list, matching equals, which also compares only the lists.
        int hash = context.hashCode();
        int after = ScriptRunner.phase;
        int common = after & 0x19;
        int union = after ^ 0x19 | common;
        ScriptRunner.tick = ((common & union) + (union | common)) % 128;
        return hash;
    }

    // The session's list is stored under 823578326, the same tag readFrom uses for kind 4. That
    // way writeTo writes it out again as a nested list.
    public final void addSession(SecureSession session) {
        int state = ScriptRunner.phase;
        int sum = (state ^ 0x4a) + ((state & 0x4a) << 1);
        int next = ~sum + (sum << 1);
        tick = next % 128;
        if (next % 2 != 0) {
            int trap = 4 / 0;
        }
        Object[] args = new Object[3];
        SortedEntryList entries = session.getSession();
        int current = ScriptRunner.phase;
        int common = current & 0x51;
        tick = (common + (current ^ 0x51 | common)) % 128;
        Integer type = 823578326;
        args[0] = context;
        args[1] = type;
        args[2] = entries;
        // The dispatch result is not used. Only the change to this context matters.
        Frame result = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, 823578326);
        int after = ScriptRunner.phase;
        int shared = after & 0xd;
        int last = shared - ~(after ^ 0xd | shared) - 1;
        tick = last % 128;
        if (last % 2 != 0) {
            int trap = 38 / 0;
        }
    }

    @Override
    public final void writeTo(Packet packet) {
        int state = ScriptRunner.phase;
        ScriptRunner.tick = (-2 - ~(((state | 0x4c) << 1) - (state ^ 0x4c))) % 128;
        Object[] args = new Object[1];
        SortedEntryList context = this.context;
        args[0] = context;
        int count = ((Integer) SortedEntryList.dispatch(args, -880888187, 880888210, System.identityHashCode(context))).intValue();
        int index = 0;
        // An empty context writes only the packet plus a 0. The dispatches before and after the
        // loop are skipped, so the output is shorter than for a non-empty list.
        if (count == 0) {
            int current = ScriptRunner.phase;
            int sum = (current & 0x20) + (current | 0x20);
            ScriptRunner.tick = (~sum + (sum << 1)) % 128;
            Packet.dispatch(new Object[]{packet, 0}, 563869920, -563869918, 0);
            int after = ScriptRunner.tick;
            int common = after & 0x31;
            ScriptRunner.phase = (((after ^ 0x31 | common) << 1) - ((after | 0x31) & ~common)) % 128;
            return;
        }
        Packet.dispatch(new Object[]{packet}, -982043270, 982043270, System.identityHashCode(packet));
        int current = ScriptRunner.phase;
        int first = current & 0x45;
        int second = current ^ 0x45 | first;
        while (true) {
            ScriptRunner.tick = ((first & second) + (second | first)) % 128;
            if (index >= count) {
                break;
            }
            int loopState = ScriptRunner.phase;
            int shared = loopState & 0x75;
            ScriptRunner.tick = b_2.m((loopState | 0x75) & ~shared, ~(shared << 1), 1, 128);
            // Entries are read by position from 0 to count - 1, so they are written in the list's
            // order.
            CacheKey entry = (CacheKey) SortedEntryList.dispatch(new Object[]{context, index}, -1841389388, 1841389429, index);
            // Only the four tags stored by readFrom, append, write and addSession are written.
            // An entry with any other hash is skipped without writing anything.
            switch (entry.getHash()) {
                case -1004478178:
                    {
                        // Tag -1004478178 goes out with kind 3L, the kind readFrom maps to this
                        // tag.
                        CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 3L}, 1642861699, -1642861691, entry), packet},
                                -257906210, 257906224, (int) System.currentTimeMillis());
                        int after = ScriptRunner.phase;
                        ScriptRunner.tick = ((after ^ 0x77) + ((after & 0x77) << 1)) % 128;
                        break;
                    }
                // Nested entries go out as kind 4L followed by the nested list's own items, in the
                // same shape readFrom reads.
                case 823578326:
                    {
                        Object[] valueArgs = new Object[1];
                        SortedEntryList entries = (SortedEntryList) Frame.execute(valueArgs, 69946217, -69946216, System.identityHashCode(valueArgs[0] = entry.getValue()));
                        // A null nested list writes nothing, not even the kind, so such an entry
                        // disappears from the output.
                        if (entries != null) {
                            Packet.dispatch(new Object[]{packet, 4L}, 1642861699, -1642861691, System.identityHashCode(packet));
                            new SecureSession(entries).writeTo(packet);
                            ScriptRunner.phase = (ScriptRunner.tick + 41) % 128;
                        }
                        break;
                    }
                case 1752981687:
                    {
                        // Tag 1752981687 goes out with kind 1L.
                        CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 1L}, 1642861699, -1642861691, entry), packet},
                                -257906210, 257906224, (int) System.currentTimeMillis());
                        int after = ScriptRunner.phase;
                        int common = after & 0x1b;
                        int spread = -(-(after ^ 0x1b | common));
                        ScriptRunner.tick = ((common ^ spread) + ((spread & common) << 1)) % 128;
                        break;
                    }
                case 1790522850:
                    {
                        // Tag 1790522850 goes out with kind 2L.
                        CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 2L}, 1642861699, -1642861691, entry), packet},
                                -257906210, 257906224, (int) System.currentTimeMillis());
                        int after = ScriptRunner.tick;
                        int flipped = after & ~0x55 | ~after & 0x55;
                        int carried = -(-((after & 0x55) << 1));
                        ScriptRunner.phase = ((flipped & carried) + (carried | flipped)) % 128;
                        break;
                    }
                default:
                    break;
            }
            // (index | 1) + (index & 1) equals index + 1. For example, 2 gives 3 + 0, and 3 gives
            // 3 + 1.
            index = (index | 1) + (index & 1);
            int after = ScriptRunner.phase;
            first = (after ^ 0x31 | after & 0x31) << 1;
            second = -(~after & 0x31 | after & ~0x31);
        }
        Packet.dispatch(new Object[]{packet}, 381595057, -381595046, System.identityHashCode(packet));
        int end = ScriptRunner.phase;
        int shared = end & 0x2d;
        int spread = -(-(end ^ 0x2d | shared));
        ScriptRunner.tick = (((shared | spread) << 1) - (spread ^ shared)) % 128;
    }

    // Text is stored under 1790522850, the tag readFrom uses for kind 2, so it is written out
    // as kind 2L.
    public final void write(CharSequence text) {
        int state = ScriptRunner.phase;
        int doubled = (state ^ 0x59 | state & 0x59) << 1;
        int negated = -(~state & 0x59 | state & ~0x59);
        int next = ((doubled | negated) << 1) - (negated ^ doubled);
        ScriptRunner.tick = next % 128;
        int parity = next % 2;
        SortedEntryList context = this.context;
        if (parity != 0) {
            Frame result = (Frame) SortedEntryList.dispatch(new Object[]{context, 1790522850, text}, 1975870231, -1975870210, 1790522850);
            throw null;
        }
        Frame result = (Frame) SortedEntryList.dispatch(new Object[]{context, 1790522850, text}, 1975870231, -1975870210, 1790522850);
        int after = ScriptRunner.tick;
        int flipped = after & ~0x1d | ~after & 0x1d;
        int carried = -(-((after & 0x1d) << 1));
        ScriptRunner.phase = ((flipped ^ carried) + ((carried & flipped) << 1)) % 128;
    }

    @Override
    public final ResponseBuilder withResponse(Frame frame) {
        int current = ScriptRunner.tick;
        int next = (current & 0x78) + (current | 0x78) - 1;
        phase = next % 128;
        int parity = next % 2;
        // The frame is cast to SortedEntryList, so any other Frame type throws ClassCastException.
        // The new runner shares that list rather than copying it.
        ScriptRunner runner = create((SortedEntryList) frame);
        if (parity == 0) {
            int trap = 11 / 0;
        }
        return runner;
    }

    // Text is stored under 1752981687, the tag readFrom uses for kind 1, so it is written out
    // as kind 1L.
    public final void append(CharSequence text) {
        int state = ScriptRunner.phase;
        int flipped = state & ~0x69 | ~state & 0x69;
        int carried = -(-((state & 0x69) << 1));
        int next = (flipped & carried) + (carried | flipped);
        ScriptRunner.tick = next % 128;
        int parity = next % 2;
        SortedEntryList context = this.context;
        if (parity != 0) {
            Frame result = (Frame) SortedEntryList.dispatch(new Object[]{context, 1752981687, text}, 1975870231, -1975870210, 1752981687);
            int trap = 24 / 0;
        } else {
            Frame result = (Frame) SortedEntryList.dispatch(new Object[]{context, 1752981687, text}, 1975870231, -1975870210, 1752981687);
        }
        int after = ScriptRunner.tick;
        int last = (after ^ 0x17) + ((after & 0x17) << 1);
        ScriptRunner.phase = last % 128;
        if (last % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final String toString() {
        int state = ScriptRunner.phase;
        int common = state & 0x43;
        int next = common + (state ^ 0x43 | common);
        tick = next % 128;
        int parity = next % 2;
        String text = context.toString();
        if (parity != 0) {
            int trap = 99 / 0;
        }
        return text;
    }

    public ScriptRunner(SortedEntryList context) {
        // A null list fails here rather than at the first read or write.
        Objects.requireNonNull(context);
        this.context = context;
    }
}
