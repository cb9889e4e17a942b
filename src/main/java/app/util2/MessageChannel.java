package app.util2;

import app.codec3.Frame;
import app.codec3.CacheKey;
import app.codec3.Packet;
import app.codec3.ResponseBuilder;
import app.codec3.Session;
import app.codec3.SortedEntryList;

import java.util.Objects;
import app.codec3.CardsManagementInjector;

/**
 * A session whose only state is one sorted entry list. Hashing, equality and text form all come
 * from that list. counter and phase are static, so every channel and every thread shares them and
 * rewrites them on each call.
 */
public final class MessageChannel implements Session, ResponseBuilder {
    // Obfuscation state, rolled forward on every call
    public static int counter;
    public static int phase = 1;

    public final SortedEntryList entries;

    public static MessageChannel create(SortedEntryList sortedEntryList) {
        MessageChannel channel = new MessageChannel(sortedEntryList);
        int i = phase;
        // (i | 43) ^ (43 & i) equals i ^ 43, and adding (i & 43) << 1 gives i + 43. From phase 1
        // this yields 44. Java's % keeps the sign of the left side, so counter stays within
        // -127..127.
        counter = ((((i | 43) ^ (43 & i)) + ((i & 43) << 1)) % 128);
        return channel;
    }

    public MessageChannel(SortedEntryList sortedEntryList) {
        // A null list is rejected here, so entries is never null, and equals, hashCode and
        // toString use it without checks.
        this.entries = (SortedEntryList) Objects.requireNonNull(sortedEntryList);
    }

    public MessageChannel() {
        // Starts with an empty list of its own.
        this.entries = new SortedEntryList();
    }

    @Override // app.codec3.ResponseBuilder
    public final ResponseBuilder withResponse(Frame frame) {
        int i = counter;
        // (i | 38) + (i & 38) equals i + 38, so phase becomes counter + 37 modulo 128. A counter
        // of 44 gives 81.
        phase = (((i | 38) + (i & 38)) - 1) % 128;
        if (phase % 2 == 0) {
            create((SortedEntryList) frame);
            throw null;
        }
        return create((SortedEntryList) frame);
    }

    @Override // app.codec3.Session
    public final void readFrom(Packet packet) {
        int i3 = counter + 1;
        phase = i3 % 128;
        int count;
        int index;
        // Both branches read the count the same way and start at index 0.
        if (i3 % 2 == 0) {
            count = ((Integer) Packet.dispatch(new Object[]{packet}, 977959144, -977959131, System.identityHashCode(packet))).intValue();
            index = 0;
        } else {
            count = ((Integer) Packet.dispatch(new Object[]{packet}, 977959144, -977959131, System.identityHashCode(packet))).intValue();
            index = 0;
        }
        int i4 = phase;
        counter = (((i4 ^ 35) + ((35 & i4) << 1)) % 128);
        // With a negative count the packet itself signals the last entry
        while (true) {
            if (count >= 0) {
                int i5 = counter;
                int i6 = ((i5 ^ 51) | (i5 & 51)) << 1;
                int i7 = -((i5 & ~51) | (~i5 & 51));
                int i8 = ((i6 | i7) << 1) - (i6 ^ i7);
                phase = i8 % 128;
                if (i8 % 2 == 0) {
                    throw null;
                }
                // When the count is not negative, index reaching count ends the loop, so a count
                // of 0 stores nothing.
                if (index >= count) {
                    break;
                }
                int i9 = i5 & 77;
                phase = androidx.navigation.b_2.m((i5 | 77) & ~i9, ~(i9 << 1), 1, 128);
            } else if ((Boolean) Packet.dispatch(new Object[]{packet}, -860104285, 860104301, System.identityHashCode(packet))) {
                break;
            }
            int type = (int) ((Long) Packet.dispatch(new Object[]{packet}, -800126500, 800126509, System.identityHashCode(packet))).longValue();
            SortedEntryList sortedEntryList = this.entries;
            // Packet types 1, 2 and 3 are stored under their list tags
            if (type == 1) {
                Frame frame = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int) System.currentTimeMillis());
                // Type 1 is kept under tag -450685269. addString uses the same tag, and
                // writeTo writes it back as 1L.
                Frame stored = (Frame) SortedEntryList.dispatch(new Object[]{sortedEntryList, -450685269, frame}, -1815890060, 1815890093, -450685269);
                int i10 = counter;
                phase = (((i10 | 73) << 1) - (i10 ^ 73)) % 128;
            } else if (type == 2) {
                Frame frame2 = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int) System.currentTimeMillis());
                // Type 2 maps to tag -2142010166 and type 3 below maps to 1269976903. Any other
                // type has no payload loaded and nothing stored.
                Frame stored2 = (Frame) SortedEntryList.dispatch(new Object[]{sortedEntryList, -2142010166, frame2}, -1815890060, 1815890093, -2142010166);
                int i11 = phase;
                counter = androidx.navigation.b_2.o(i11 & 122, i11 | 122, 1, 128);
            } else if (type == 3) {
                Frame frame3 = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int) System.currentTimeMillis());
                Frame stored3 = (Frame) SortedEntryList.dispatch(new Object[]{sortedEntryList, 1269976903, frame3}, -1815890060, 1815890093, 1269976903);
                int i12 = phase;
                int i13 = i12 ^ 61;
                int i14 = ((i12 & 61) | i13) << 1;
                int i15 = -i13;
                counter = ((i14 & i15) + (i14 | i15)) % 128;
            }
            // This sequence computes index + 1. For index 2, i16 is 0 and i17 is 3, and (3 << 1) -
            // 3 gives 3.
            int i16 = index & 1;
            int i17 = -(-((index ^ 1) | i16));
            index = ((i16 | i17) << 1) - (i17 ^ i16);
            int i18 = counter;
            int i19 = i18 & 101;
            int i20 = (i18 ^ 101) | i19;
            phase = ((i19 ^ i20) + ((i20 & i19) << 1)) % 128;
        }
        int i21 = counter;
        phase = ((i21 & 63) + (i21 | 63)) % 128;
    }

    @Override // app.codec3.Session
    public final void writeTo(Packet packet) {
        int i = phase;
        int i2 = i & 117;
        int i3 = (i | 117) & ~i2;
        int i4 = -(-(i2 << 1));
        int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
        counter = i5 % 128;
        SortedEntryList sortedEntryList = this.entries;
        if (i5 % 2 != 0) {
            ((Integer) SortedEntryList.dispatch(new Object[]{sortedEntryList}, -880888187, 880888210, System.identityHashCode(sortedEntryList))).getClass();
            throw null;
        }
        int size = ((Integer) SortedEntryList.dispatch(new Object[]{sortedEntryList}, -880888187, 880888210, System.identityHashCode(sortedEntryList))).intValue();
        // An empty list is written as a single call carrying 0. It gets none of the calls that
        // bracket the entries below.
        if (size == 0) {
            Packet.dispatch(new Object[]{packet, 0}, 563869920, -563869918, 0);
            int i6 = phase;
            int i7 = (i6 ^ 19) + ((i6 & 19) << 1);
            counter = i7 % 128;
            if (i7 % 2 != 0) {
                throw null;
            }
            return;
        }
        // A non-empty list gets this call before its first entry, and the call after the loop once
        // every entry is written.
        Packet.dispatch(new Object[]{packet}, -982043270, 982043270, System.identityHashCode(packet));
        int i8 = counter;
        int i9 = i8 & 49;
        int i10 = ((i8 ^ 49) | i9) << 1;
        int i11 = -((i8 | 49) & ~i9);
        phase = (((i10 | i11) << 1) - (i11 ^ i10)) % 128;
        int index = 0;
        while (index < size) {
            int i12 = counter + 35;
            phase = i12 % 128;
            if (i12 % 2 == 0) {
                ((CacheKey) SortedEntryList.dispatch(new Object[]{sortedEntryList, index}, -1841389388, 1841389429, index)).getHash();
                throw null;
            }
            CacheKey handler = (CacheKey) SortedEntryList.dispatch(new Object[]{sortedEntryList, index}, -1841389388, 1841389429, index);
            int type = handler.getHash();
            // List tags are written back as packet types 1, 2 and 3
            if (type != -2142010166) {
                if (type == -450685269) {
                    // Tag -450685269 goes out as type 1L, matching what readFrom stores for
                    // type 1. All three pairs must stay in step, or a written packet will not read
                    // back into the same tags.
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 1L}, 1642861699, -1642861691, handler), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                    counter = (phase + 105) % 128;
                } else if (type == 1269976903) {
                    // Tag 1269976903 goes out as type 3L, the reverse of the type 3 case in
                    // readFrom. Entries with any other tag are passed over and nothing is
                    // written for them.
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 3L}, 1642861699, -1642861691, handler), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                    int i13 = counter;
                    phase = androidx.navigation.b_2.m((i13 & ~23) | (~i13 & 23), ~-(-((i13 & 23) << 1)), 1, 128);
                }
            } else {
                // Tag -2142010166 goes out as type 2L, the reverse of the type 2 case in
                // readFrom.
                CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 2L}, 1642861699, -1642861691, handler), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                int i14 = counter;
                int i15 = i14 & 87;
                phase = androidx.navigation.b_2.m((i14 | 87) & ~i15, ~(i15 << 1), 1, 128);
            }
            // These steps add -50 and then 51, so index grows by exactly one per pass. For index
            // 0, i19 is -50 and the result is 1.
            int i16 = index & ~49;
            int i17 = (index | 0xffffffce) & ~i16;
            int i18 = -(-(i16 << 1));
            int i19 = (i17 & i18) + (i17 | i18);
            int i20 = i19 & 51;
            int i21 = -(-((i19 ^ 51) | i20));
            index = (i20 | i21) + (i20 & i21);
            counter = (phase + 53) % 128;
        }
        Packet.dispatch(new Object[]{packet}, 381595057, -381595046, System.identityHashCode(packet));
        int i22 = phase;
        int i23 = (i22 & ~121) | (~i22 & 121);
        int i24 = (i22 & 121) << 1;
        int i25 = (i23 ^ i24) + ((i24 & i23) << 1);
        counter = i25 % 128;
        if (i25 % 2 != 0) {
            int i26 = 89 / 0;
        }
    }

    public final void addString(String str) {
        int i = counter;
        int i2 = (i & ~103) | (~i & 103);
        int i3 = (i & 103) << 1;
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        phase = i4 % 128;
        SortedEntryList sortedEntryList = this.entries;
        if (i4 % 2 == 0) {
            Frame frame = (Frame) SortedEntryList.dispatch(new Object[]{sortedEntryList, -450685269, str}, 1975870231, -1975870210, -450685269);
            throw null;
        }
        // Stores str under tag -450685269, the tag packet type 1 uses, so writeTo writes it
        // back as type 1.
        Frame frame = (Frame) SortedEntryList.dispatch(new Object[]{sortedEntryList, -450685269, str}, 1975870231, -1975870210, -450685269);
        int i5 = counter;
        int i6 = ((i5 ^ 61) | (i5 & 61)) << 1;
        int i7 = -((~i5 & 61) | (i5 & ~61));
        int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
        phase = i8 % 128;
        if (i8 % 2 == 0) {
            throw null;
        }
    }

    public final SortedEntryList getEntries() {
        int i = phase;
        int i2 = ((i | 111) << 1) - (i ^ 111);
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        counter = (((i & ~49) | (~i & 49)) + ((i & 49) << 1)) % 128;
        return this.entries;
    }

    @Override
    public final int hashCode() {
        int i = phase;
        int i2 = i & 109;
        int i3 = ((i ^ 109) | i2) << 1;
        int i4 = -((i | 109) & ~i2);
        int i5 = (i3 & i4) + (i4 | i3);
        counter = i5 % 128;
        int parity = i5 % 2;
        // The hash comes only from the list, so channels with equal lists hash alike.
        int hashCode = this.entries.hashCode();
        if (parity != 0) {
            int i6 = 27 / 0;
        }
        int i7 = counter;
        int i8 = i7 & 13;
        int i9 = (i7 ^ 13) | i8;
        int i10 = (i8 ^ i9) + ((i9 & i8) << 1);
        phase = i10 % 128;
        if (i10 % 2 == 0) {
            int i11 = 84 / 0;
        }
        return hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        int i = phase;
        int i2 = (-2 - ~(i + 94)) % 128;
        counter = i2;
        if (this == obj) {
            i2 += 95;
            int i3 = (phase = i2 % 128) + 77;
            counter = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return true;
        }
        if (obj != null) {
            counter = ((i ^ 107) + ((i & 107) << 1)) % 128;
            // An exact class match keeps equals symmetric and consistent with hashCode, which also
            // reads only entries.
            if (MessageChannel.class == obj.getClass()) {
                SortedEntryList other = ((MessageChannel) obj).entries;
                boolean equals = this.entries.equals(other);
                int i4 = counter;
                int i5 = ((i4 | 55) << 1) - (i4 ^ 55);
                phase = i5 % 128;
                if (i5 % 2 == 0) {
                    int i6 = 37 / 0;
                }
                return equals;
            }
        }
        int i7 = phase + 99;
        counter = i7 % 128;
        if (i7 % 2 != 0) {
            throw null;
        }
        return false;
    }

    @Override
    public final String toString() {
        int identityHashCode = System.identityHashCode(this);
        int i = 0xbfe96f2f & identityHashCode;
        int i1 = ~((0xbfe96f2f | identityHashCode) & ~i | i);
        int i2 = ~identityHashCode;
        int i3 = i2 & 0x6097d0d2;
        int i4 = (i2 | 0x6097d0d2) & ~i3;
        int i5 = ~(i4 & i3 | i4 ^ i3 | 0x5816bdf4);
        int i6 = i1 & i5;
        int i7 = (i1 | i5) & ~i6;
        int i8 = (i7 & i6 | i7 ^ i6) * -318;
        int i9 = (0x28591f02 & i8) + (i8 | 0x28591f02);
        int i10 = ~(0x6097d0d2 & ~identityHashCode | identityHashCode & 0x9f682f2d | 0x6097d0d2 & identityHashCode);
        int i11 = (i10 & 0x18002d24 | 0x18002d24 ^ i10) * -318;
        int i12 = (i9 & i11) + (i11 | i9);
        int i13 = 0x9f682f2d & identityHashCode;
        int i14 = (identityHashCode | 0x9f682f2d) & ~i13;
        int i15 = i14 & i13 | i14 ^ i13;
        int i16 = (i15 | ~i15) & ~i15;
        int i17 = -~((i16 & 0xa7e9420b | 0xa7e9420b ^ i16) * 318);
        int i18 = ((i12 | i17) << 1) - (i17 ^ i12);
        int i19 = ~i18 + (i18 << 1);
        int identityHashCode1 = System.identityHashCode(this);
        int i20 = ~identityHashCode1;
        int i21 = 0xbeecbe27 & i20 | 0x411341d8 & identityHashCode1;
        int i22 = 0xbeecbe27 & identityHashCode1;
        int i23 = ~(i22 & i21 | i21 ^ i22);
        int i24 = 0x859affa1 & i23;
        int i25 = -(-(((i23 | 0x859affa1) & ~i24 | i24) * -948));
        int i26 = 0x78c2b9fe & i25;
        int i27 = i26 - ~(i25 ^ 0x78c2b9fe | i26) - 1;
        int i28 = (identityHashCode1 | i20) & ~identityHashCode1;
        int i29 = ~i28 & 0xbffeffa7 | 0x40010058 & i28;
        int i30 = i28 & 0xbffeffa7;
        int i31 = -(-(~(i30 & i29 | i29 ^ i30) * -948));
        int i32 = ~i31 & i27 | ~i27 & i31;
        int i33 = -(-((i31 & i27) << 1));
        Frame frame = this.entries;
        if (i19 > (i32 ^ i33) + ((i33 & i32) << 1) - -140865100) {
            frame.toString();
            throw null;
        }
        String obj = frame.toString();
        int i34 = phase;
        int i35 = i34 & 3;
        int i36 = -(-((i34 ^ 3) | i35));
        int i37 = (i35 ^ i36) + ((i36 & i35) << 1);
        counter = i37 % 128;
        if (i37 % 2 != 0) {
            throw null;
        }
        return obj;
    }

    /**
     * Returns the channel's own list rather than a copy, so changes made through the result show
     * up in this channel.
     */
    @Override // app.codec3.Session
    public final Frame getValue() {
        int identityHashCode = System.identityHashCode(this);
        int i = 0x2dfea7ea & identityHashCode;
        int i1 = -~-(-((i | ~i & (0x2dfea7ea | identityHashCode) | 0xfad77bc5) * -627));
        int i2 = -2 - ~((0x7c184850 & i1) + (i1 | 0x7c184850));
        int i3 = ~(0xd2015815 | identityHashCode);
        int i4 = 0xfad77bc5 & i3 | ~i3 & 0x528843a;
        int i5 = i3 & 0x528843a;
        int i6 = -(-((i4 & i5 | i4 ^ i5) * -627));
        int i7 = ~identityHashCode & (~identityHashCode | identityHashCode);
        int i8 = i7 & 0x2dfea7ea;
        int i9 = (0x2dfea7ea | i7) & ~i8;
        int i10 = i9 & i8 | i9 ^ i8;
        int i11 = (i10 | ~i10) & ~i10;
        int i12 = 0x528843a & identityHashCode;
        int i13 = (identityHashCode | 0x528843a) & ~i12;
        int i14 = ~(i13 & i12 | i13 ^ i12);
        int i15 = (i14 & i11 | (~i14 & i11 | ~i11 & i14)) * 627
                + (((i2 ^ i6 | i2 & i6) << 1) - ~-(~i2 & i6 | ~i6 & i2) - 1);
        int identityHashCode1 = System.identityHashCode(this);
        int i16 = 0xcea25572 | identityHashCode1;
        int i17 = (i16 | ~i16) & ~i16;
        int i18 = ~i17 & 0x50081 | ~0x50081 & i17;
        int i19 = i17 & 0x50081;
        int i20 = -(-((i19 & i18 | i18 ^ i19) * 305));
        int i21 = 0xfa520d3e & i20;
        int i22 = i20 ^ 0xfa520d3e | i21;
        int i23 = ~identityHashCode1;
        int i24 = i23 & 0xcea25572;
        int i25 = (i23 | 0xcea25572) & ~i24;
        int i26 = ~(i25 & i24 | i25 ^ i24);
        if (i15 > (i26 & 0x4ea715d3 | (~i26 & 0x4ea715d3 | 0xb158ea2c & i26)) * 305 + ((i21 ^ i22) + ((i22 & i21) << 1))) {
            getEntries();
            throw null;
        }
        SortedEntryList sortedEntryList = getEntries();
        int i27 = phase;
        int i28 = (i27 & ~17) | (~i27 & 17);
        int i29 = -(-((i27 & 17) << 1));
        counter = (((i28 | i29) << 1) - (i29 ^ i28)) % 128;
        return sortedEntryList;
    }
}
