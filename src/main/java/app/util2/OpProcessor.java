package app.util2;

import androidx.navigation.b_2;
import app.codec3.Frame;
import app.codec3.CacheKey;
import app.codec3.Packet;
import app.codec3.ResponseBuilder;
import app.codec3.Session;
import app.codec3.SortedEntryList;

import java.util.Objects;
import app.codec3.CardsManagementInjector;

/**
 * Wraps one SortedEntryList and serves as both Session and ResponseBuilder. Equality, hash and
 * text all come from the wrapped list.
 */
public final class OpProcessor implements Session, ResponseBuilder {
    // Parity counters rewritten on every call; an odd or even result picks the branch taken.
    public static int cursor = 0;
    public static int sequence = 1;
    public final SortedEntryList wrapped;

    public OpProcessor(SortedEntryList wrapped) {
        // A null list fails here, so wrapped is never null in any later call.
        Objects.requireNonNull(wrapped);
        this.wrapped = wrapped;
    }

    @Override
    public final void readFrom(Packet o) {
        int step = cursor + 99;
        sequence = step % 128;
        int count;
        int index;
        if (step % 2 == 0) {
            count = ((Integer) Packet.dispatch(new Object[]{o}, 977959144, -977959131, System.identityHashCode(o)))
                    .intValue();
            index = 0;
        } else {
            count = ((Integer) Packet.dispatch(new Object[]{o}, 977959144, -977959131, System.identityHashCode(o)))
                    .intValue();
            index = 0;
        }
        // A non-negative count bounds the loop by index. A negative count instead reads entries
        // until the packet dispatch in the next branch returns true.
        while (true) {
            if (count >= 0) {
                int cur = cursor;
                int sum = (cur & 0x30) + (cur | 0x30);
                sequence = (~sum + (sum << 1)) % 128;
                if (index >= count) {
                    break;
                }
                cur += 35;
                sequence = cur % 128;
            } else if ((Boolean) Packet.dispatch(new Object[]{o}, -860104285, 860104301, System.identityHashCode(o))) {
                break;
            }
            // The kind is read as a long and narrowed to int. Only kinds 1 to 6 read a frame from
            // the packet and store it. Any other value is passed over.
            int kind = (int) ((Long) Packet.dispatch(new Object[]{o}, -800126500, 800126509, System.identityHashCode(o)))
                    .longValue();
            SortedEntryList list = this.wrapped;
            // Each kind is stored under its own key. writeTo maps each key back to the same
            // number: the kind 1 key to 1L, the kind 2 key to 2L, and so on up to 6. The two
            // methods must change together or entries come back with the wrong number.
            switch (kind) {
                case 1: {
                    Object[] args = new Object[3];
                    args[0] = list;
                    Frame frame = (Frame) CardsManagementInjector.dispatch(new Object[]{o}, -1616207291, 1616207314,
                            (int) System.currentTimeMillis());
                    args[1] = -362932159;
                    args[2] = frame;
                    Frame added = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, -362932159);
                    int cur = cursor;
                    int twice = (cur ^ 0xd | cur & 0xd) << 1;
                    int neg = -(~cur & 0xd | cur & ~0xd);
                    sequence = ((twice ^ neg) + ((neg & twice) << 1)) % 128;
                    break;
                }
                case 2: {
                    Object[] args = new Object[3];
                    args[0] = list;
                    Frame frame = (Frame) CardsManagementInjector.dispatch(new Object[]{o}, -1616207291, 1616207314,
                            (int) System.currentTimeMillis());
                    args[1] = -2142010166;
                    args[2] = frame;
                    Frame added = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, -2142010166);
                    int cur = cursor;
                    sequence = ((cur ^ 0x4b) + ((cur & 0x4b) << 1)) % 128;
                    break;
                }
                case 3: {
                    Object[] args = new Object[3];
                    args[0] = list;
                    Frame frame = (Frame) CardsManagementInjector.dispatch(new Object[]{o}, -1616207291, 1616207314,
                            (int) System.currentTimeMillis());
                    args[1] = 501894977;
                    args[2] = frame;
                    Frame added = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, 501894977);
                    int seq = sequence;
                    int xor = seq & ~0xf | ~seq & 0xf;
                    int twice = -(-((seq & 0xf) << 1));
                    cursor = ((xor ^ twice) + ((twice & xor) << 1)) % 128;
                    break;
                }
                case 4: {
                    Object[] args = new Object[3];
                    args[0] = list;
                    Frame frame = (Frame) CardsManagementInjector.dispatch(new Object[]{o}, -1616207291, 1616207314,
                            (int) System.currentTimeMillis());
                    args[1] = -270556199;
                    args[2] = frame;
                    Frame added = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, -270556199);
                    int seq = sequence;
                    cursor = (((seq | 0xf) << 1) - (seq ^ 0xf)) % 128;
                    break;
                }
                case 5: {
                    Object[] args = new Object[3];
                    args[0] = list;
                    Frame frame = (Frame) CardsManagementInjector.dispatch(new Object[]{o}, -1616207291, 1616207314,
                            (int) System.currentTimeMillis());
                    args[1] = 938330044;
                    args[2] = frame;
                    Frame added = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, 938330044);
                    cursor = (sequence + 59) % 128;
                    break;
                }
                case 6: {
                    Object[] args = new Object[3];
                    args[0] = list;
                    Frame frame = (Frame) CardsManagementInjector.dispatch(new Object[]{o}, -1616207291, 1616207314,
                            (int) System.currentTimeMillis());
                    args[1] = 2001678614;
                    args[2] = frame;
                    Frame added = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, 2001678614);
                    sequence = (cursor + 55) % 128;
                    break;
                }
                default:
                    break;
            }
            int both = index & 0x30;
            int either = (index | 0x30) & ~both;
            int carry = both << 1;
            int sum = (either ^ carry) + ((either & carry) << 1);
            int masked = sum & ~0x2e;
            int mixed = sum ^ 0xffffffd1 | masked;
            // The steps above come to index + 1. sum is index + 48, and masked plus mixed works
            // out to sum - 46 - 1, so an index of 0 becomes 1.
            index = ((masked & mixed) << 1) + (masked ^ mixed);
            int seq = sequence;
            cursor = (((seq ^ 0x59 | seq & 0x59) << 1) - (~seq & 0x59 | seq & ~0x59)) % 128;
        }
        cursor = (sequence + 29) % 128;
    }

    public final SortedEntryList getWrapped() {
        int seq = sequence;
        int step = ((seq | 0x3b) << 1) - (seq ^ 0x3b);
        cursor = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return wrapped;
    }

    public final Frame getResult() {
        int seq = sequence;
        int step = ((seq | 0x35) << 1) - (seq ^ 0x35);
        cursor = step % 128;
        int parity = step % 2;
        SortedEntryList list = this.wrapped;
        if (parity != 0) {
            Frame frame = (Frame) SortedEntryList.dispatch(new Object[]{list, -2142010166}, 1789514690, -1789514650,
                    -2142010166);
            throw null;
        }
        // Reads the entry that readFrom stores for kind 2.
        return (Frame) SortedEntryList.dispatch(new Object[]{list, -2142010166}, 1789514690, -1789514650,
                -2142010166);
    }

    @Override
    public final Frame getValue() {
        int seq = sequence;
        int low = seq & 1;
        int either = seq ^ 1 | low;
        int step = (low & either) + (either | low);
        cursor = step % 128;
        if (step % 2 != 0) {
            getWrapped();
            throw null;
        }
        // The wrapped list is itself the Frame returned, so callers get the live list and not a
        // copy made here.
        SortedEntryList list = getWrapped();
        int cur = cursor;
        int both = cur & 0x19;
        sequence = b_2.m((cur | 0x19) & ~both, ~-(-(both << 1)), 1, 128);
        return list;
    }

    @Override
    public final boolean equals(Object obj) {
        int cur = cursor;
        int step = cur + 38;
        int next = (~step + (step << 1)) % 128;
        sequence = next;
        if (this == obj) {
            int mixed = b_2.m(cur & 0x51, ~(cur | 0x51), 1, 128);
            sequence = mixed;
            cursor = (((mixed | 0x2f) << 1) - (mixed ^ 0x2f)) % 128;
            return true;
        }
        if (obj != null) {
            cursor = (-2 - ~((next & 0x72) + (next | 0x72))) % 128;
            Class<?> type = obj.getClass();
            // The class is compared exactly and then the wrapped lists are compared. This matches
            // hashCode, which also depends only on the wrapped list.
            if (OpProcessor.class == type) {
                SortedEntryList other = ((OpProcessor) obj).wrapped;
                boolean equals = this.wrapped.equals(other);
                cursor = (sequence + 89) % 128;
                return equals;
            }
        }
        int tail = sequence + 60;
        cursor = (~tail + (tail << 1)) % 128;
        return false;
    }

    @Override
    public final int hashCode() {
        int cur = cursor;
        int both = cur & 0x61;
        int either = (cur | 0x61) & ~both;
        int carry = -(-(both << 1));
        sequence = ((either ^ carry) + ((either & carry) << 1)) % 128;
        // Taken from the wrapped list so that processors equal under equals have equal hashes.
        int hashCode = wrapped.hashCode();
        int seq = sequence;
        int step = ((seq ^ 0x47 | seq & 0x47) << 1) - ~-(~seq & 0x47 | seq & ~0x47) - 1;
        cursor = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return hashCode;
    }

    public final Frame getSnapshot() {
        int cur = cursor;
        int both = cur & 0x27;
        sequence = b_2.m((cur ^ 0x27 | both) << 1, ~-((cur | 0x27) & ~both), 1, 128);
        Object[] args = new Object[2];
        Integer key = -270556199;
        args[0] = wrapped;
        args[1] = key;
        // Reads the entry that readFrom stores for kind 4.
        Frame frame = (Frame) SortedEntryList.dispatch(args, 1789514690, -1789514650, -270556199);
        int seq = sequence;
        int step = -2 - ~((seq & 0x3c) + (seq | 0x3c));
        cursor = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return frame;
    }

    @Override
    public final void writeTo(Packet packet) {
        int seq = sequence;
        int xor = seq ^ 0x3b;
        int step = ((seq & 0x3b | xor) << 1) - xor;
        cursor = step % 128;
        int parity = step % 2;
        int index = 0;
        SortedEntryList list = this.wrapped;
        int count;
        // An empty list takes this block and writes only the marker. It returns before the two
        // dispatches that bracket the loop below, so those run only when the list has at least one
        // entry.
        notEmpty: {
            if (parity != 0) {
                count = ((Integer) SortedEntryList.dispatch(new Object[]{list}, -880888187, 880888210,
                        System.identityHashCode(list))).intValue();
                int trap = 71 / 0;
                if (count != 0) {
                    break notEmpty;
                }
            } else {
                count = ((Integer) SortedEntryList.dispatch(new Object[]{list}, -880888187, 880888210,
                        System.identityHashCode(list))).intValue();
                if (count != 0) {
                    break notEmpty;
                }
            }
            // Nothing to replay: the packet is written with an empty marker.
            int cur = cursor;
            int both = cur & 0x65;
            int either = (cur | 0x65) & ~both;
            int carry = -(-(both << 1));
            sequence = (((either | carry) << 1) - (either ^ carry)) % 128;
            Packet.dispatch(new Object[]{packet, 0}, 563869920, -563869918, 0);
            int seq1 = sequence;
            int mixed = seq1 & ~0x5f | ~seq1 & 0x5f;
            int twice = (seq1 & 0x5f) << 1;
            cursor = (((mixed | twice) << 1) - (twice ^ mixed)) % 128;
            return;
        }
        // This opens the entries, and the dispatch after the loop closes them. Every entry written
        // with a number lies between the two.
        Packet.dispatch(new Object[]{packet}, -982043270, 982043270, System.identityHashCode(packet));
        int seq1 = sequence;
        int both = seq1 & 0xd;
        int either = seq1 | 0xd;
        cursor = ((both ^ either) + ((either & both) << 1)) % 128;
        while (index < count) {
            int cur = cursor;
            sequence = ((cur & 0x6f) + (cur | 0x6f)) % 128;
            CacheKey indexSlotMapper = (CacheKey) SortedEntryList.dispatch(new Object[]{list, index},
                    -1841389388, 1841389429, index);
            // The key an entry was stored under picks the number written for it. An entry whose
            // hash matches none of the six keys is skipped and still counts toward index.
            switch (indexSlotMapper.getHash()) {
                case -2142010166: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 2L}, 1642861699,
                            -1642861691, indexSlotMapper), packet}, -257906210, 257906224,
                            (int) System.currentTimeMillis());
                    int seq2 = sequence;
                    cursor = b_2.m(seq2 & ~0xb | ~seq2 & 0xb, ~((seq2 & 0xb) << 1), 1, 128);
                    break;
                }
                case -362932159: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 1L}, 1642861699,
                            -1642861691, indexSlotMapper), packet}, -257906210, 257906224,
                            (int) System.currentTimeMillis());
                    int seq2 = sequence;
                    int mixed = seq2 ^ 0x75;
                    int common = seq2 & 0x75;
                    cursor = (mixed + (common << 1)) % 128;
                    break;
                }
                case -270556199: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 4L}, 1642861699,
                            -1642861691, indexSlotMapper), packet}, -257906210, 257906224,
                            (int) System.currentTimeMillis());
                    int shifted = sequence + 88;
                    int inverted = ~shifted;
                    cursor = (inverted + (shifted << 1)) % 128;
                    break;
                }
                case 501894977: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 3L}, 1642861699,
                            -1642861691, indexSlotMapper), packet}, -257906210, 257906224,
                            (int) System.currentTimeMillis());
                    cursor = (sequence + 83) % 128;
                    break;
                }
                case 938330044: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 5L}, 1642861699,
                            -1642861691, indexSlotMapper), packet}, -257906210, 257906224,
                            (int) System.currentTimeMillis());
                    int seq2 = sequence;
                    cursor = (((seq2 | 0x5f) << 1) - (seq2 ^ 0x5f)) % 128;
                    break;
                }
                case 2001678614: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 6L}, 1642861699,
                            -1642861691, indexSlotMapper), packet}, -257906210, 257906224,
                            (int) System.currentTimeMillis());
                    sequence = (cursor + 81) % 128;
                    break;
                }
                default:
                    break;
            }
            int partial = (index ^ 0xffffff86) + ((index & ~0x79) << 1);
            // With the line above, this is also index + 1. partial is index - 122, and adding 0x7b
            // (123) turns an index of 4 into -118 + 123 = 5.
            index = ((partial | 0x7b) << 1) - (partial ^ 0x7b);
            int cur1 = cursor;
            int common = cur1 & 0x3b;
            int rest = (cur1 | 0x3b) & ~common;
            int carry = -(-(common << 1));
            sequence = (((rest | carry) << 1) - (rest ^ carry)) % 128;
        }
        Packet.dispatch(new Object[]{packet}, 381595057, -381595046, System.identityHashCode(packet));
        int cur = cursor;
        int common = cur & 0x19;
        int tail = common - ~-(-(cur ^ 0x19 | common)) - 1;
        sequence = tail % 128;
        if (tail % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final ResponseBuilder withResponse(Frame frame) {
        int cur = cursor;
        int twice = (cur ^ 0x47 | cur & 0x47) << 1;
        int neg = -(~cur & 0x47 | cur & ~0x47);
        sequence = ((twice ^ neg) + ((neg & twice) << 1)) % 128;
        // The frame must be a SortedEntryList, or the cast throws ClassCastException. A null frame
        // passes the cast and then fails the null check in the constructor.
        SortedEntryList list = (SortedEntryList) frame;
        // A new processor over the given list is returned. This instance keeps its own list.
        OpProcessor pro = new OpProcessor(list);
        int cur1 = cursor;
        int step = (cur1 & ~0x27 | ~cur1 & 0x27) + ((cur1 & 0x27) << 1);
        sequence = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        cur1 += 55;
        sequence = cur1 % 128;
        if (cur1 % 2 == 0) {
            int trap = 73 / 0;
        }
        return pro;
    }

    @Override
    public final String toString() {
        int seq = sequence;
        int either = seq | 0x31;
        int twice = either << 1;
        int neg = -(~(seq & 0x31) & either);
        cursor = (((twice | neg) << 1) - (neg ^ twice)) % 128;
        String st = wrapped.toString();
        int seq1 = sequence;
        int both = seq1 & 0x25;
        cursor = (both + (seq1 ^ 0x25 | both)) % 128;
        return st;
    }
}
