/*
 * Wraps a SortedEntryList and moves its entries between it and a Packet. readFrom reads an int
 * bound and then one numeric code per step; it turns codes 1 to 6 into fixed tags and hands the
 * list each tag with a Frame read from the packet. writeTo asks the list for an int, walks the
 * list's CacheKeys and writes each known tag back as its code. equals, hashCode and toString all
 * forward to the wrapped list, and withResponse builds a new Dispatcher around another list. Each
 * method except the constructor also updates the static sequence and counter fields, which the %
 * 128 steps keep within -127..127.
 */
package app.util2;

import app.codec3.CacheKey;
import app.codec3.Frame;
import app.codec3.Packet;
import app.codec3.ResponseBuilder;
import app.codec3.Session;
import app.codec3.SortedEntryList;

import java.util.Objects;
import app.codec3.CardsManagementInjector;

public final class Dispatcher implements Session, ResponseBuilder {
    // Counters mixed on every call; their parity drives the opaque branches below.
    public static int sequence;
    /**
     * Starts at 1 from the static block and, like sequence, is static, so every instance and every
     * thread calling these methods reads and writes the same value.
     */
    public static int counter;
    /**
     * Set once in the constructor and never null after it, so equals, hashCode and toString can
     * call it without a check.
     */
    public final SortedEntryList delegate;

    public Dispatcher(SortedEntryList sortedEntryList) {
        // A null list is rejected here with NullPointerException before the field is assigned.
        Objects.requireNonNull(sortedEntryList);
        this.delegate = sortedEntryList;
    }

    @Override
    public final void readFrom(Packet packet) {
        // With the starting counter of 1, i is 48, so sequence becomes 48 and the even branch
        // below is taken, starting the index i1 at 0.
        int i = counter + 47;
        sequence = i % 128;
        int intValue;
        int i1;
        if (i % 2 != 0) {
            // Both branches read the same int from the packet; only the starting index i1 differs.
            intValue = ((Integer) Packet.dispatch(new Object[]{packet}, 977959144, -977959131, System.identityHashCode(packet)))
                    .intValue();
            i1 = 1;
        } else {
            intValue = ((Integer) Packet.dispatch(new Object[]{packet}, 977959144, -977959131, System.identityHashCode(packet)))
                    .intValue();
            i1 = 0;
        }
        int state = counter;
        int i2 = state ^ 0x3b;
        int i3 = -(-((state & 0x3b) << 1));
        // Equals (state + 59) % 128: (a | b) * 2 - (a ^ b) is a + b, and (state ^ 0x3b) + 2 *
        // (state & 0x3b) is state + 0x3b.
        sequence = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
        while (true) {
            int state1;
            int i4;
            // A non-negative int is an upper bound for the index i1; a negative one means the loop
            // keeps reading until the packet check in the else-if returns true.
            if (intValue >= 0) {
                int state2 = counter;
                sequence = androidx.navigation.b_2.m((state2 | 0x28) << 1, state2 ^ 0x28, 1, 128);
                // The method returns once i1 reaches the bound, so a bound of 0 with i1 starting
                // at 0 reads no codes at all.
                if (i1 >= intValue) {
                    state1 = counter;
                    i4 = (state1 ^ 0x14) + ((state1 & 0x14) << 1);
                    // ~i4 + 2 * i4 is i4 - 1, so this stores (state1 + 19) % 128.
                    sequence = (~i4 + (i4 << 1)) % 128;
                    return;
                }
                int i5 = state2 & ~0x23 | ~state2 & 0x23;
                int i6 = (state2 & 0x23) << 1;
                // Same sum pattern, giving (state2 + 35) % 128 before the next code is read.
                sequence = (((i5 | i6) << 1) - (i6 ^ i5)) % 128;
            } else if ((Boolean) Packet.dispatch(new Object[]{packet}, -860104285, 860104301, System.identityHashCode(packet))) {
                state1 = counter;
                i4 = (state1 ^ 0x14) + ((state1 & 0x14) << 1);
                sequence = (~i4 + (i4 << 1)) % 128;
                return;
            }
            // The long read from the packet is narrowed to int before the switch; any value
            // outside 1..6 falls to default and no frame is read for it.
            int i5 = (int) ((Long) Packet.dispatch(new Object[]{packet}, -800126500, 800126509, System.identityHashCode(packet)))
                    .longValue();
            SortedEntryList delegate = this.delegate;
            switch (i5) {
                case 1:
                    {
                        Object[] args = new Object[3];
                        args[0] = delegate;
                        // Each case reads its frame only after its code matched, so frames are
                        // taken from the packet only for known codes.
                        Frame frame = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -762334598, 762334602, (int) System.currentTimeMillis());
                        // Each code from 1 to 6 has its own tag. writeTo maps the same tag
                        // back to the same number (1L to 6L), so the two switches must change
                        // together.
                        args[1] = -1507981412;
                        args[2] = frame;
                        SortedEntryList.dispatch(args, -1815890060, 1815890093, -1507981412);
                        System.identityHashCode(this);
                        System.identityHashCode(this);
                        break;
                    }
                case 2:
                    {
                        Object[] args = new Object[3];
                        args[0] = delegate;
                        Frame frame = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -762334598, 762334602, (int) System.currentTimeMillis());
                        args[1] = -620188187;
                        args[2] = frame;
                        SortedEntryList.dispatch(args, -1815890060, 1815890093, -620188187);
                        int state2 = counter;
                        sequence = ((state2 ^ 0x53) + ((state2 & 0x53) << 1)) % 128;
                        break;
                    }
                case 3:
                    {
                        Object[] args = new Object[3];
                        args[0] = delegate;
                        Frame frame = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -762334598, 762334602, (int) System.currentTimeMillis());
                        args[1] = -2002770656;
                        args[2] = frame;
                        SortedEntryList.dispatch(args, -1815890060, 1815890093, -2002770656);
                        // With counter 1 this stores 24.
                        sequence = (counter + 23) % 128;
                        break;
                    }
                case 4:
                    {
                        Object[] args = new Object[3];
                        args[0] = delegate;
                        Frame frame = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -762334598, 762334602, (int) System.currentTimeMillis());
                        args[1] = -77165717;
                        args[2] = frame;
                        SortedEntryList.dispatch(args, -1815890060, 1815890093, -77165717);
                        int seq = sequence;
                        int i6 = seq & 0xb;
                        // (seq & 0xb) + (seq | 0xb) equals seq + 11, so a sequence of 24 gives a
                        // counter of 35.
                        counter = (i6 + (seq ^ 0xb | i6)) % 128;
                        break;
                    }
                case 5:
                    {
                        Object[] args = new Object[3];
                        args[0] = delegate;
                        Frame frame = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -762334598, 762334602, (int) System.currentTimeMillis());
                        args[1] = -1126564168;
                        args[2] = frame;
                        SortedEntryList.dispatch(args, -1815890060, 1815890093, -1126564168);
                        int state2 = counter;
                        int i6 = (state2 ^ 0x51 | state2 & 0x51) << 1;
                        int i7 = -(~state2 & 0x51 | state2 & ~0x51);
                        // i6 + i7 works out to state2 + 81, so this stores (state2 + 81) % 128.
                        sequence = ((i6 ^ i7) + ((i7 & i6) << 1)) % 128;
                        break;
                    }
                case 6:
                    {
                        Object[] args = new Object[3];
                        args[0] = delegate;
                        Frame frame = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -762334598, 762334602, (int) System.currentTimeMillis());
                        args[1] = 1195240648;
                        args[2] = frame;
                        SortedEntryList.dispatch(args, -1815890060, 1815890093, 1195240648);
                        int seq = sequence;
                        // Equals (seq + 73) % 128.
                        counter = (((seq | 0x49) << 1) - (seq ^ 0x49)) % 128;
                        break;
                    }
                default:
                    break;
            }
            // The index advances after every code, known or not, so unknown codes still count
            // toward the bound.
            i1++;
            int seq = sequence;
            int i6 = seq & 0x3f;
            int i7 = (seq ^ 0x3f | i6) << 1;
            int i8 = -((seq | 0x3f) & ~i6);
            // Works out to (seq + 63) % 128; with sequence 0 the counter becomes 63.
            counter = (((i7 | i8) << 1) - (i8 ^ i7)) % 128;
        }
    }

    /**
     * Returns the wrapped list; getValue gets the list through this method rather than reading the
     * field.
     */
    public final SortedEntryList getDelegate() {
        int state = counter;
        int i = state & 0x67;
        int i1 = i + (state ^ 0x67 | i);
        sequence = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return delegate;
    }

    /**
     * Passes the wrapped list and the code-1 tag to a list dispatch and returns the result cast to
     * byte[]; the packet is not involved.
     */
    public final byte[] readBytes() {
        int seq = sequence;
        // Equals (seq + 15) % 128, so a sequence of 0 gives a counter of 15.
        counter = (((seq | 0xf) << 1) - (seq ^ 0xf)) % 128;
        Object[] args = new Object[2];
        Integer integer = -1507981412;
        args[0] = delegate;
        args[1] = integer;
        // This passes the same tag that readFrom uses for code 1.
        byte[] bArr = (byte[]) SortedEntryList.dispatch(args, 1291854291, -1291854275, -1507981412);
        int state = counter;
        int i = (state ^ 0x37 | state & 0x37) << 1;
        int i1 = -(~state & 0x37 | state & ~0x37);
        sequence = (((i | i1) << 1) - (i1 ^ i)) % 128;
        return bArr;
    }

    @Override
    public final Frame getValue() {
        int state = counter;
        // Equals (state + 51) % 128.
        sequence = (((state | 0x33) << 1) - (state ^ 0x33)) % 128;
        SortedEntryList delegate = getDelegate();
        int identityHashCode = System.identityHashCode(this);
        int i = ~identityHashCode;
        int i1 = i & 0x2e23a57d;
        int i2 = (i | 0x2e23a57d) & ~i1;
        int i3 = ~(i2 & i1 | i2 ^ i1);
        int i4 = -(-((i3 & 0x81004002 | (0x7effbffd & i3 | ~i3 & 0x81004002)) * 529));
        int i5 = 0x2e23a57d & identityHashCode;
        int i6 = (identityHashCode | 0x2e23a57d) & ~i5;
        int i7 = ~(i6 & i5 | i6 ^ i5);
        int i8 = 0x8703e153 & i7;
        int i9 = (i7 | 0x8703e153) & ~i8;
        int i10 = (~0x3bdefb & i4) + (i4 | 0xffc42104) - ~-(-((i9 & i8 | i9 ^ i8) * 529)) - 1;
        int identityHashCode2 = System.identityHashCode(this);
        int i11 = ~identityHashCode2;
        int i12 = i11 & 0x758bb58f;
        int i13 = ~i12 & (i11 | 0x758bb58f);
        int i14 = i12 & i13 | i13 ^ i12;
        int i15 = i14 ^ 0xd79efb7d;
        int i16 = i14 & 0xd79efb7d;
        int i17 = (~(i16 & i15 | i15 ^ i16) | 0x558ab10d) * 220;
        int i18 = 0x49a9884 & i17;
        int i19 = (i17 | 0x49a9884) & ~i18;
        int i20 = -(-(i18 << 1));
        int i21 = ~(i11 | 0xd79efb7d);
        int i22 = 0x758bb58f & i21;
        int i23 = (i21 | 0x758bb58f) & ~i22;
        int i24 = (i23 & i22 | i23 ^ i22) * -440 + (((i19 | i20) << 1) - (i19 ^ i20));
        int i25 = 0xf79fffff & identityHashCode2;
        int i26 = (identityHashCode2 | 0xf79fffff) & ~i25;
        int i27 = (i26 & i25 | i26 ^ i25) * 220;
        if (i10 > ((i24 ^ i27 | i24 & i27) << 1) - (i27 & ~i24 | ~i27 & i24)) {
            int i28 = 83 / 0;
        }
        return delegate;
    }

    @Override
    public final boolean equals(Object obj) {
        int state = counter;
        int i = state & 0x21;
        int i1 = -(-(state ^ 0x21 | i));
        sequence = ((i ^ i1) + ((i & i1) << 1)) % 128;
        boolean z = false;
        // Checked first, before any class comparison.
        if (this == obj) {
            int i2 = state & ~0x1f | ~state & 0x1f;
            int i3 = -(-((state & 0x1f) << 1));
            int i4 = (i2 & i3) + (i2 | i3);
            sequence = i4 % 128;
            return !(i4 % 2 != 0 ? true : z);
        }
        if (obj != null) {
            int i2 = state & 0x79;
            int i3 = state ^ 0x79 | i2;
            int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
            sequence = i4 % 128;
            if (i4 % 2 != 0) {
                obj.getClass();
                throw null;
            }
            Class<?> cls = obj.getClass();
            // Only an exact Dispatcher class matches, and two Dispatchers compare by their lists,
            // which keeps equals in line with hashCode below.
            if (Dispatcher.class == cls) {
                SortedEntryList otherDelegate = ((Dispatcher) obj).delegate;
                boolean equals = this.delegate.equals(otherDelegate);
                int seq = sequence;
                int i5 = ((seq | 4) << 1) - (seq ^ 4);
                counter = (~i5 + (i5 << 1)) % 128;
                return equals;
            }
        }
        int state1 = counter;
        // Reached for null and for any object of another class, both of which give false.
        sequence = androidx.navigation.b_2.o(state1 ^ 0x4e, (state1 & 0x4e) << 1, 1, 128);
        return false;
    }

    @Override
    public final int hashCode() {
        int seq = sequence;
        counter = androidx.navigation.b_2.m((seq | 0x2f) << 1, ~-(~seq & 0x2f | seq & ~0x2f), 1, 128);
        // Uses only the list's hash, so Dispatchers whose lists are equal hash alike.
        int hashCode = this.delegate.hashCode();
        int seq1 = sequence;
        int i = seq1 & ~0x6d | ~seq1 & 0x6d;
        int i1 = (seq1 & 0x6d) << 1;
        counter = (((i | i1) << 1) - (i1 ^ i)) % 128;
        return hashCode;
    }

    @Override
    public final void writeTo(Packet packet) {
        int seq = sequence;
        counter = (((seq | 0x5d) << 1) - (seq ^ 0x5d)) % 128;
        Object[] args = new Object[1];
        SortedEntryList delegate = this.delegate;
        args[0] = delegate;
        // The int fetched from the list bounds the loop over indexes 0 to intValue - 1.
        int intValue = ((Integer) SortedEntryList.dispatch(args, -880888187, 880888210, System.identityHashCode(delegate))).intValue();
        int i = 0;
        // With a value of 0, only a 0 is passed to the packet and the method returns, skipping the
        // opening and closing packet calls used around the loop.
        if (intValue == 0) {
            int seq1 = sequence;
            int i1 = (seq1 ^ 0x14) + ((seq1 & 0x14) << 1);
            counter = (~i1 + (i1 << 1)) % 128;
            Packet.dispatch(new Object[]{packet, 0}, 563869920, -563869918, 0);
            sequence = (counter + 79) % 128;
            return;
        }
        // Runs once before the loop; the call after the loop closes the same sequence, and neither
        // runs in the empty case.
        Packet.dispatch(new Object[]{packet}, -982043270, 982043270, System.identityHashCode(packet));
        System.identityHashCode(this);
        System.identityHashCode(this);
        while (i < intValue) {
            int seq1 = sequence;
            counter = androidx.navigation.b_2.m(seq1 ^ 0x15, ~-(-((seq1 & 0x15) << 1)), 1, 128);
            // Fetches the CacheKey at index i; its hash chooses the code written for that entry.
            CacheKey cacheKey = (CacheKey) SortedEntryList.dispatch(new Object[]{delegate, i}, -1841389388, 1841389429, i);
            int m;
            int m1;
            int i1;
            int i2;
            // Each tag maps back to the code readFrom turns into it; a hash that is none of the
            // six is skipped and nothing is written for that entry.
            switch (cacheKey.getHash()) {
                case -2002770656:
                    {
                        CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 3L}, 1642861699, -1642861691, cacheKey), packet}, -565727152,
                                565727165, (int) System.currentTimeMillis());
                        int state = counter;
                        m1 = androidx.navigation.b_2.m(state & ~0x35 | ~state & 0x35, ~((state & 0x35) << 1), 1, 128);
                        sequence = m1;
                        break;
                    }
                case -1507981412:
                    {
                        CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 1L}, 1642861699, -1642861691, cacheKey), packet}, -565727152,
                                565727165, (int) System.currentTimeMillis());
                        int seq2 = sequence;
                        int i3 = seq2 & 0x31;
                        int i4 = seq2 ^ 0x31 | i3;
                        i1 = i3 & i4;
                        i2 = i4 | i3;
                        // i1 is seq & 0x31 and i2 is seq | 0x31, so this stores (seq + 49) % 128.
                        counter = (i1 + i2) % 128;
                        break;
                    }
                case -1126564168:
                    {
                        CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 5L}, 1642861699, -1642861691, cacheKey), packet}, -565727152,
                                565727165, (int) System.currentTimeMillis());
                        int seq2 = sequence;
                        m = androidx.navigation.b_2.m((seq2 | 0x41) << 1, ~-(seq2 ^ 0x41), 1, 128);
                        counter = m;
                        break;
                    }
                case -620188187:
                    {
                        CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 2L}, 1642861699, -1642861691, cacheKey), packet}, -565727152,
                                565727165, (int) System.currentTimeMillis());
                        int seq2 = sequence;
                        int i3 = seq2 & 0x5f;
                        int i4 = seq2 ^ 0x5f | i3;
                        i1 = i3 ^ i4;
                        i2 = (i4 & i3) << 1;
                        counter = (i1 + i2) % 128;
                        break;
                    }
                case -77165717:
                    {
                        CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 4L}, 1642861699, -1642861691, cacheKey), packet}, -565727152,
                                565727165, (int) System.currentTimeMillis());
                        // With counter 1 this stores 86.
                        m1 = (counter + 85) % 128;
                        sequence = m1;
                        break;
                    }
                case 1195240648:
                    {
                        CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 6L}, 1642861699, -1642861691, cacheKey), packet}, -565727152,
                                565727165, (int) System.currentTimeMillis());
                        m = (sequence + 3) % 128;
                        counter = m;
                        break;
                    }
                default:
                    break;
            }
            // i + 1, written in the obfuscated form
            int i3 = i | 1;
            i = (i3 << 1) - (~(i & 1) & i3);
            int seq2 = sequence;
            int i4 = seq2 & 0x7d;
            counter = (i4 + (seq2 ^ 0x7d | i4)) % 128;
        }
        // Runs once after every entry is written.
        Packet.dispatch(new Object[]{packet}, 381595057, -381595046, System.identityHashCode(packet));
        int state = counter;
        int i1 = state & 0x23;
        int i2 = i1 - ~-(-(state ^ 0x23 | i1)) - 1;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final ResponseBuilder withResponse(Frame frame) {
        int seq = sequence;
        counter = androidx.navigation.b_2.o(seq & 0x54, seq | 0x54, 1, 128);
        SortedEntryList sortedEntryList = (SortedEntryList) frame;
        // Goes through the same constructor, so a null frame is rejected there with
        // NullPointerException.
        Dispatcher dispatcher = new Dispatcher(sortedEntryList);
        int seq1 = sequence;
        int i = (seq1 ^ 9 | seq1 & 9) << 1;
        int i1 = -(seq1 & ~9 | ~seq1 & 9);
        int i2 = ((i | i1) << 1) - (i ^ i1);
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 80 / 0;
        }
        int i3 = seq1 & ~0x79 | ~seq1 & 0x79;
        int i4 = -(-((seq1 & 0x79) << 1));
        counter = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
        return dispatcher;
    }

    @Override
    public final String toString() {
        int state = counter;
        int i = state & 5;
        int i1 = state | 5;
        sequence = (((i | i1) << 1) - (i1 ^ i)) % 128;
        String sortedEntryList = this.delegate.toString();
        int state1 = counter;
        sequence = ((state1 ^ 0x3f) + ((state1 & 0x3f) << 1)) % 128;
        return sortedEntryList;
    }

    static {
        // These run before any instance exists; the sample numbers traced above start from
        // sequence 0 and counter 1.
        sequence = 0;
        counter = 1;
    }
}
