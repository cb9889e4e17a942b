package app.util2;

import app.codec3.CacheKey;
import app.codec3.Frame;
import app.codec3.Packet;
import app.codec3.ResponseBuilder;
import app.codec3.Session;
import app.codec3.SortedEntryList;
import androidx.navigation.b_2;

import java.util.Objects;
import app.codec3.CardsManagementInjector;

/**
 * Holds one SortedEntryList; equality, hash and text all come from that list, and a holder is
 * itself a valid response for withResponse.
 */
public final class StateHolder implements Session, ResponseBuilder {
    // Scrambled counters updated on every call; their parity decides the guard branches below.
    public static int position;
    public static int phase = 1;
    public final SortedEntryList source;

    /**
     * A null list fails here with NullPointerException, so source is never null afterwards.
     */
    public StateHolder(SortedEntryList sortedEntryList) {
        Objects.requireNonNull(sortedEntryList);
        this.source = sortedEntryList;
    }

    @Override
    public final void readFrom(Packet packet) {
        int i = phase;
        int i2 = i & 5;
        int i3 = (i ^ 5 | i2) << 1;
        int i4 = -((i | 5) & ~i2);
        // Bit form of phase + 5, kept below 128; for example, phase 1 gives position 6.
        position = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
        int intValue = ((Integer) Packet.dispatch(new Object[]{packet}, 977959144, -977959131, System.identityHashCode(packet))).intValue();
        int i5 = position;
        phase = (((i5 ^ 99 | i5 & 99) << 1) - (~i5 & 99 | i5 & ~99)) % 128;
        int i6 = 0;
        while (true) {
            // A non-negative count runs the loop exactly that many times; a negative count loops
            // until the packet reports true instead.
            if (intValue >= 0) {
                int i7 = position;
                int i8 = (i7 & 110) + (i7 | 110);
                int i9 = ~i8 + (i8 << 1);
                phase = i9 % 128;
                // position + 109 is the new phase; when it is even, the call ends in
                // NullPointerException before reading an entry.
                if (i9 % 2 == 0) {
                    throw null;
                }
                if (i6 >= intValue) {
                    break;
                }
                int i10 = i7 & 79;
                int i11 = i7 ^ 79 | i10;
                phase = (((i10 | i11) << 1) - (i11 ^ i10)) % 128;
            } else if ((Boolean) Packet.dispatch(new Object[]{packet}, -860104285, 860104301, System.identityHashCode(packet))) {
                break;
            }
            // Type 1 entries go through CardsManagementInjector and type 2 entries carry a second number;
            // any other type is read and skipped.
            int type = (int) ((Long) Packet.dispatch(new Object[]{packet}, -800126500, 800126509, System.identityHashCode(packet))).longValue();
            SortedEntryList sortedEntryList = this.source;
            if (type != 1) {
                if (type == 2) {
                    Object[] objArr = new Object[3];
                    objArr[0] = sortedEntryList;
                    long longValue = (int) ((Long) Packet.dispatch(new Object[]{packet}, -800126500, 800126509, System.identityHashCode(packet))).longValue();
                    // This key matches the hash writeTo checks to write a numeric entry
                    // back.
                    objArr[1] = -270556199;
                    objArr[2] = longValue;
                    Frame frame = (Frame) SortedEntryList.dispatch(objArr, -2040661997, 2040662010, -270556199);
                    int i12 = position + 2;
                    phase = (~i12 + (i12 << 1)) % 128;
                }
            } else {
                Object[] objArr = new Object[3];
                objArr[0] = sortedEntryList;
                Frame frame = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int) System.currentTimeMillis());
                // This key matches the hash writeTo checks to route an entry back through
                // CardsManagementInjector.
                objArr[1] = 938330044;
                objArr[2] = frame;
                Frame frame2 = (Frame) SortedEntryList.dispatch(objArr, -1815890060, 1815890093, 938330044);
                int i12 = phase;
                position = b_2.o(i12 ^ 116, (i12 & 116) << 1, 1, 128);
            }
            // These three steps add exactly one: i6 + 38, then minus 37. For example, 0 becomes 38
            // and then 1.
            int i13 = ((i6 | 39) << 1) - (i6 ^ 39) - 1;
            int i14 = i13 & 36 | ~i13 & ~36;
            int i15 = (i13 & ~36) << 1;
            i6 = ((i14 & i15) << 1) + (i14 ^ i15);
            int i16 = position;
            int i17 = i16 & 9;
            int i18 = -(-(i16 | 9));
            phase = (((i17 | i18) << 1) - (i18 ^ i17)) % 128;
        }
        int i19 = phase;
        int i20 = i19 & ~123 | ~i19 & 123;
        int i21 = (i19 & 123) << 1;
        position = ((i20 & i21) + (i21 | i20)) % 128;
    }

    public final SortedEntryList getSource() {
        int i = phase;
        int i2 = i & 123;
        int i3 = (i | 123) & ~i2;
        int i4 = -(-(i2 << 1));
        int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
        position = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        return this.source;
    }

    @Override
    public final Frame getValue() {
        int i = phase;
        int i2 = i & 97;
        int i3 = i2 + (i ^ 97 | i2);
        position = i3 % 128;
        int i4 = i3 % 2;
        // The list itself is returned as the Frame value.
        SortedEntryList sortedEntryList = getSource();
        // An odd phase + 97 ends the call in ArithmeticException.
        if (i4 != 0) {
            int i5 = 40 / 0;
        }
        int i6 = phase;
        int i7 = i6 & 3;
        int i8 = ((i6 | 3) & ~i7) + (i7 << 1);
        position = i8 % 128;
        if (i8 % 2 != 0) {
            throw null;
        }
        return sortedEntryList;
    }

    @Override
    public final boolean equals(Object obj) {
        int i = phase;
        int i2 = i & 43;
        int i3 = ~i2 & (i | 43);
        boolean z = true;
        int i4 = -(-(i2 << 1));
        int i5 = (i3 & i4) + (i4 | i3);
        int i6 = i5 % 128;
        position = i6;
        if (i5 % 2 != 0) {
            throw null;
        }
        if (this == obj) {
            int i7 = (i ^ 8) + ((i & 8) << 1) - 1;
            position = i7 % 128;
            return i7 % 2 != 0 ? false : z;
        }
        if (obj != null) {
            int i7 = i6 ^ 71;
            int i8 = -(-((i6 & 71) << 1));
            phase = ((i7 ^ i8) + ((i7 & i8) << 1)) % 128;
            // Only an exact StateHolder compares equal, not a subclass or another Session, which
            // keeps equals symmetric.
            if (StateHolder.class == obj.getClass()) {
                SortedEntryList sortedEntryList = ((StateHolder) obj).source;
                boolean equals = this.source.equals(sortedEntryList);
                int i9 = phase;
                int i10 = i9 & 15;
                int i11 = (i9 | 15) & ~i10;
                int i12 = i10 << 1;
                int i13 = (i11 & i12) + (i11 | i12);
                position = i13 % 128;
                if (i13 % 2 != 0) {
                    int i14 = 40 / 0;
                }
                return equals;
            }
        }
        int i15 = position;
        int i16 = (i15 | 91) << 1;
        int i17 = -(i15 ^ 91);
        int i18 = (i16 & i17) + (i17 | i16);
        phase = i18 % 128;
        if (i18 % 2 == 0) {
            int i19 = 70 / 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = position + 27;
        phase = i % 128;
        int i2 = i % 2;
        SortedEntryList sortedEntryList = this.source;
        // When position + 27 is even, the hash is computed but NullPointerException is thrown
        // instead of returning it.
        if (i2 == 0) {
            sortedEntryList.hashCode();
            throw null;
        }
        return sortedEntryList.hashCode();
    }

    @Override
    public final void writeTo(Packet packet) {
        int i = phase;
        position = ((i & 29) + (i | 29)) % 128;
        Object[] objArr = new Object[1];
        SortedEntryList sortedEntryList = this.source;
        objArr[0] = sortedEntryList;
        int intValue = ((Integer) SortedEntryList.dispatch(objArr, -880888187, 880888210, System.identityHashCode(sortedEntryList))).intValue();
        int i2 = 0;
        // An empty list still gets one call with 0 and then returns without the start and end
        // calls made below.
        if (intValue == 0) {
            int i3 = phase;
            position = b_2.o(i3 ^ 118, (i3 & 118) << 1, 1, 128);
            Packet.dispatch(new Object[]{packet, 0}, 563869920, -563869918, 0);
            int i4 = position;
            int i5 = i4 & 51;
            int i6 = (i4 ^ 51 | i5) << 1;
            int i7 = -((i4 | 51) & ~i5);
            int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
            phase = i8 % 128;
            if (i8 % 2 == 0) {
                int i9 = 46 / 0;
            }
            return;
        }
        Packet.dispatch(new Object[]{packet}, -982043270, 982043270, System.identityHashCode(packet));
        int i10 = position;
        int i11 = i10 & 87;
        int m = b_2.m(i11, ~-(-(i10 ^ 87 | i11)), 1, 128);
        while (true) {
            phase = m;
            if (i2 >= intValue) {
                break;
            }
            int i12 = position;
            int i13 = i12 & 17;
            int i14 = (i12 | 17) & ~i13;
            int i15 = -(-(i13 << 1));
            phase = ((i14 & i15) + (i14 | i15)) % 128;
            // Entries are read back in index order, and each key hash picks the same path
            // readFrom used to store it.
            CacheKey cacheKey = (CacheKey) SortedEntryList.dispatch(new Object[]{sortedEntryList, i2}, -1841389388, 1841389429, i2);
            int hash = cacheKey.getHash();
            if (hash != -270556199) {
                if (hash == 938330044) {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 1L}, 1642861699, -1642861691, cacheKey), packet}, -257906210,
                            257906224, (int) System.currentTimeMillis());
                    int i16 = phase;
                    position = ((i16 & 115) + (i16 | 115)) % 128;
                }
            } else {
                Object[] objArr2 = new Object[2];
                Object[] objArr3 = new Object[1];
                int intValue2 = ((Integer) Frame.execute(objArr3, -58042247, 58042256, System.identityHashCode(objArr3[0] = cacheKey.getValue()))).intValue();
                Object[] objArr4 = {packet, 2L};
                objArr2[0] = packet;
                // A tag of 2 goes first, then the entry's value as a long.
                Packet.dispatch(objArr4, 1642861699, -1642861691, System.identityHashCode(packet));
                objArr2[1] = (long) intValue2;
                Packet.dispatch(objArr2, 1642861699, -1642861691, System.identityHashCode(packet));
                System.identityHashCode(this);
                System.identityHashCode(this);
            }
            int i17 = i2 & 1;
            // Bit form of i2 + 1, so every index from 0 to intValue - 1 is visited once.
            i2 = ((i2 ^ 1 | i17) << 1) - ((i2 | 1) & ~i17);
            int i18 = position;
            int i19 = (i18 ^ 18) + ((i18 & 18) << 1);
            m = (~i19 + (i19 << 1)) % 128;
        }
        Packet.dispatch(new Object[]{packet}, 381595057, -381595046, System.identityHashCode(packet));
        int i20 = phase;
        int i21 = (i20 & 20) + (i20 | 20);
        int i22 = ~i21 + (i21 << 1);
        position = i22 % 128;
        if (i22 % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final ResponseBuilder withResponse(Frame frame) {
        int i = phase;
        position = (((i | 1) << 1) - (i ^ 1)) % 128;
        // Any frame that is not a SortedEntryList fails here with ClassCastException.
        SortedEntryList sortedEntryList = (SortedEntryList) frame;
        // Builds a new holder and leaves this one unchanged.
        StateHolder stateHolder = new StateHolder(sortedEntryList);
        int i2 = phase;
        int i3 = i2 & 93;
        int i4 = i2 ^ 93 | i3;
        int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
        int i6 = i5 % 128;
        position = i6;
        if (i5 % 2 != 0) {
            int i7 = 8 / 0;
        }
        int i8 = i6 ^ 117;
        int i9 = -(-((i6 & 117) << 1));
        int i10 = (i8 ^ i9) + ((i9 & i8) << 1);
        phase = i10 % 128;
        if (i10 % 2 == 0) {
            throw null;
        }
        return stateHolder;
    }

    @Override
    public final String toString() {
        int i = position;
        int i2 = i & ~37 | ~i & 37;
        int i3 = (i & 37) << 1;
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        phase = i4 % 128;
        int i5 = i4 % 2;
        String result = this.source.toString();
        if (i5 == 0) {
            int i6 = 24 / 0;
        }
        return result;
    }
}
