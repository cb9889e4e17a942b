package app.session;

import app.codec3.CacheKey;
import app.codec3.Frame;
import app.codec3.Packet;
import app.codec3.ResponseBuilder;
import app.codec3.SortedEntryList;
import app.util2.SecureSession;
import app.util2.Utils;

import java.util.Objects;
import app.codec3.CardsManagementInjector;

/**
 * Wraps a store of entries and copies them from and into packets.
 */
public final class Session implements app.codec3.Session, ResponseBuilder {
    // Counters rewritten by every method; their parity guards branches that never run.
    public static int stateIndex;
    public static int stateSeed = 1;
    /**
     * Never reassigned; getStore and getValue hand out this same object, so changes made through
     * them change this session.
     */
    public final SortedEntryList store;

    public Session() {
        store = new SortedEntryList();
    }

    /**
     * A null store fails in the constructor's requireNonNull before any counter is touched.
     */
    public static Session create(SortedEntryList store) {
        Session session = new Session(store);
        int seed = Session.stateSeed;
        // This form equals seed + 9; with seed 1, (9 << 1) - (1 ^ 9) = 18 - 8 = 10, so stateIndex
        // becomes 10.
        int i = ((seed | 9) << 1) - (seed ^ 9);
        stateIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return session;
    }

    /**
     * Reads entries from the packet and stores each one under the key that its type selects.
     */
    @Override
    public final void readFrom(Packet packet) {
        stateSeed = (stateIndex + 31) % 128;
        // The entry count is read before any entry. A count of 0 stores nothing.
        int count = ((Integer) Packet.dispatch(new Object[]{packet}, 977959144, -977959131, System.identityHashCode(packet)))
                .intValue();
        int index = stateIndex;
        stateSeed = ((index & ~0xf | ~index & 0xf) + ((index & 0xf) << 1)) % 128;
        int i = 0;
        while (true) {
            // A negative count means the packet is read until it reports its end.
            if (count >= 0) {
                int seed = stateSeed;
                int i1 = seed & 1;
                int i2 = -(-(seed ^ 1 | i1));
                stateIndex = ((i1 ^ i2) + ((i1 & i2) << 1)) % 128;
                // i counts entries handled so far, so exactly count entries are read.
                if (i >= count) {
                    break;
                }
                stateIndex = ((seed & ~0x41 | ~seed & 0x41) + ((seed & 0x41) << 1)) % 128;
            } else if ((Boolean) Packet.dispatch(new Object[]{packet}, -860104285, 860104301, System.identityHashCode(packet))) {
                break;
            }
            // The type is read as a long and narrowed, so values outside int range wrap; (int)
            // 4294967297L is 1.
            int type = (int) ((Long) Packet.dispatch(new Object[]{packet}, -800126500, 800126509, System.identityHashCode(packet)))
                    .longValue();
            SortedEntryList store = this.store;
            int i2;
            int i3;
            // Each type number selects one fixed key: 1 to 1752981687, 2 to -1004478178, 3 to
            // -1842058026, 4 to 1790522850, 5 to 1048672853. writeTo writes the same
            // numbers back, so both tables must change together.
            if (type != 1) {
                if (type == 2) {
                    Object[] args = new Object[3];
                    args[0] = store;
                    Frame frame = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int) System.currentTimeMillis());
                    args[1] = -1004478178;
                    args[2] = frame;
                    Frame result = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, -1004478178);
                    int index1 = stateIndex;
                    int i4 = index1 & ~0x7d | ~index1 & 0x7d;
                    int i5 = (index1 & 0x7d) << 1;
                    stateSeed = (((i4 | i5) << 1) - (i5 ^ i4)) % 128;
                } else if (type == 3) {
                    Object[] args = new Object[3];
                    args[0] = store;
                    Frame frame = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int) System.currentTimeMillis());
                    args[1] = -1842058026;
                    args[2] = frame;
                    Frame result = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, -1842058026);
                    int seed = stateSeed;
                    stateIndex = (((seed | 0x45) << 1) - (seed ^ 0x45)) % 128;
                } else if (type == 4) {
                    Object[] args = new Object[3];
                    args[0] = store;
                    Frame frame = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int) System.currentTimeMillis());
                    args[1] = 1790522850;
                    args[2] = frame;
                    Frame result = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, 1790522850);
                    stateSeed = (stateIndex + 47) % 128;
                } else if (type == 5) {
                    // Type 5 holds a nested list. It is created under the key that bind and
                    // writeTo also use, and the nested SecureSession reads its own entries
                    // from the same packet.
                    SortedEntryList entries = store.createIndexed(1048672853);
                    SecureSession secureSession = new SecureSession(entries);
                    int index1 = stateIndex;
                    int i4 = index1 & 0x47;
                    int i5 = ((index1 | 0x47) & ~i4) - ~(i4 << 1) - 1;
                    stateSeed = i5 % 128;
                    if (i5 % 2 == 0) {
                        throw null;
                    }
                    secureSession.readFrom(packet);
                    int seed = stateSeed;
                    i2 = seed & ~0x6b | ~seed & 0x6b;
                    i3 = -(-((seed & 0x6b) << 1));
                    stateIndex = ((i2 & i3) + (i3 | i2)) % 128;
                }
            } else {
                Object[] args = new Object[3];
                args[0] = store;
                Frame frame = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int) System.currentTimeMillis());
                args[1] = 1752981687;
                args[2] = frame;
                Frame result = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, 1752981687);
                int seed = stateSeed;
                i2 = seed & ~0x51 | ~seed & 0x51;
                i3 = (seed & 0x51) << 1;
                stateIndex = ((i2 & i3) + (i3 | i2)) % 128;
            }
            // These two steps add 87 and then 0xffffffaa (-86), so i grows by exactly one; from 4
            // it goes to 91 and then 5.
            int i4 = ((i | 0x57) << 1) - (i ^ 0x57);
            i = ((i4 | 0xffffffaa) << 1) - (i4 ^ 0xffffffaa);
            int index1 = stateIndex;
            stateSeed = ((index1 & 0x27) + (index1 | 0x27)) % 128;
        }
        stateSeed = (stateIndex + 123) % 128;
    }

    /**
     * Returns the field itself rather than a copy.
     */
    public final SortedEntryList getStore() {
        int index = stateIndex;
        int i = index & 0x61;
        int i1 = index ^ 0x61 | i;
        int i2 = (((i | i1) << 1) - (i1 ^ i)) % 128;
        stateSeed = i2;
        int i3 = i2 & 0x75;
        int i4 = i2 ^ 0x75 | i3;
        int i5 = (i3 & i4) + (i3 | i4);
        stateIndex = i5 % 128;
        int i6 = i5 % 2;
        SortedEntryList store = this.store;
        if (i6 != 0) {
            int i7 = 68 / 0;
        }
        return store;
    }

    @Override
    public final Frame getValue() {
        int identityHashCode = System.identityHashCode(this);
        int i = ~identityHashCode;
        int i1 = 0x7582782 & i;
        int i2 = (i | 0x7582782) & ~i1;
        int i3 = i2 & i1 | i2 ^ i1;
        int i4 = i3 & 0x166774bf | ~i3 & 0xe9988b40;
        int i5 = i3 & 0xe9988b40;
        int i6 = -(-(~(i5 & i4 | i4 ^ i5) * -783));
        int i7 = (~i6 & 0x6b9f8d1f | 0x946072e0 & i6) + ((i6 & 0x6b9f8d1f) << 1);
        int i8 = ~identityHashCode;
        int i9 = i8 & 0x166774bf | ~i8 & 0xe9988b40;
        int i10 = i8 & 0xe9988b40;
        int i11 = ~(i10 & i9 | i9 ^ i10);
        int i12 = 0x7582782 & i11;
        int i13 = (i11 | 0x7582782) & ~i12;
        int i14 = -(-((i13 & i12 | i13 ^ i12) * 783));
        int i15 = i7 & i14;
        int i16 = ((i14 | i7) & ~i15) + (i15 << 1);
        int identityHashCode1 = System.identityHashCode(this);
        int i17 = ~identityHashCode1;
        int i18 = i17 ^ 0xbb378f47 | i17 & 0xbb378f47;
        int i19 = (i18 | ~i18) & ~i18;
        int i20 = -(-((i19 & 0x44c80028 | (~i19 & 0x44c80028 | i19 & 0xbb37ffd7)) * -1188));
        int i21 = (0xdc8e14b5 | i20) << 1;
        int i22 = -(i20 & 0x2371eb4a | 0xdc8e14b5 & ~i20);
        int i23 = (i21 ^ i22) + ((i22 & i21) << 1);
        int i24 = 0xbb378f47 & identityHashCode1 | 0x44c870b8 & i17;
        int i25 = 0x44c870b8 & identityHashCode1;
        int i26 = i24 & i25 | i24 ^ i25;
        int i27 = (i26 | ~i26) & ~i26;
        int i28 = 0xbb37ffd7 & i27 | ~i27 & 0x44c80028;
        int i29 = i27 & 0x44c80028;
        int i30 = i29 & i28 | i28 ^ i29;
        int i31 = i17 | identityHashCode1;
        int i32 = ~identityHashCode1 & i31;
        int i33 = ~(i32 & 0xf4c9002e | i32 ^ 0xf4c9002e);
        int i34 = (i30 & i33 | (~i33 & i30 | ~i30 & i33)) * 594;
        int i35 = (i23 ^ i34) + ((i34 & i23) << 1);
        int i36 = ~identityHashCode1 & i31;
        int i37 = ~(0x44c870b8 | i36);
        int i38 = i37 & 0xb368f41 | i37 ^ 0xb368f41;
        int i39 = i36 & 0xf4c9002e;
        int i40 = (i36 | 0xf4c9002e) & ~i39;
        int i41 = i40 & i39 | i40 ^ i39;
        int i42 = (i41 | ~i41) & ~i41;
        int i43 = -(-((i42 & i38 | i38 ^ i42) * 594));
        int i44 = i35 ^ i43;
        int i45 = (i43 & i35 | i44) << 1;
        int i46 = -i44;
        if (i16 <= (i45 & i46) + (i45 | i46)) {
            getStore();
            throw null;
        }
        // The value returned is the same list as getStore returns.
        SortedEntryList store = getStore();
        int seed = stateSeed;
        stateIndex = ((seed & 0x6f) + (seed | 0x6f)) % 128;
        return store;
    }

    /**
     * Only an exact Session class matches, and two sessions are equal when their stores are equal.
     */
    @Override
    public final boolean equals(Object object) {
        int seed = stateSeed;
        int i = seed & 0x53;
        int i1 = -(-(seed ^ 0x53 | i));
        int i2 = ((i ^ i1) + ((i & i1) << 1)) % 128;
        stateIndex = i2;
        if (this == object) {
            stateSeed = ((stateIndex = ((seed & ~0x11 | ~seed & 0x11) + ((seed & 0x11) << 1)) % 128) + 45) % 128;
            return true;
        }
        if (object != null) {
            int i3 = (i2 & 0x1b) + (i2 | 0x1b);
            stateSeed = i3 % 128;
            if (i3 % 2 == 0) {
                object.getClass();
                throw null;
            }
            Class<?> type = object.getClass();
            if (Session.class == type) {
                SortedEntryList otherStore = ((Session) object).store;
                boolean equals = this.store.equals(otherStore);
                int index = stateIndex;
                int i4 = ((index | 0x7d) << 1) - (index ^ 0x7d);
                stateSeed = i4 % 128;
                if (i4 % 2 == 0) {
                    throw null;
                }
                return equals;
            }
        }
        int index = stateIndex;
        int i3 = (index | 0x45) << 1;
        int i4 = -(~index & 0x45 | index & ~0x45);
        stateSeed = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
        return false;
    }

    /**
     * Uses the store's hash, so it agrees with equals.
     */
    @Override
    public final int hashCode() {
        int index = stateIndex;
        int i = (index & 0x31) + (index | 0x31);
        stateSeed = i % 128;
        int i1 = i % 2;
        int hashCode = store.hashCode();
        if (i1 == 0) {
            int i2 = 91 / 0;
        }
        return hashCode;
    }

    /**
     * Stores the secure session's list under the key that type 5 uses, so writeTo writes it
     * back as a nested block.
     */
    public final void bind(SecureSession secureSession) {
        int index = stateIndex;
        int i = index & ~0x1f | ~index & 0x1f;
        int i1 = (index & 0x1f) << 1;
        int i2 = (i ^ i1) + ((i1 & i) << 1);
        stateSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        Object[] args = new Object[3];
        SortedEntryList entries = secureSession.getSession();
        int seed = stateSeed;
        int i3 = seed ^ 0x6b;
        int i4 = (seed & 0x6b | i3) << 1;
        int i5 = -i3;
        stateIndex = ((i4 & i5) + (i4 | i5)) % 128;
        Integer key = 1048672853;
        args[0] = store;
        args[1] = key;
        args[2] = entries;
        Frame result = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, 1048672853);
        int seed1 = stateSeed;
        int i6 = seed1 & 0x73;
        int i7 = -(-(seed1 | 0x73));
        int i8 = (i6 & i7) + (i7 | i6);
        stateIndex = i8 % 128;
        if (i8 % 2 != 0) {
            int i9 = 88 / 0;
        }
    }

    /**
     * Writes the stored entries into the packet, each tagged with the type of its key.
     */
    @Override
    public final void writeTo(Packet packet) {
        // Writes entries in the store's positional order, 0 to count - 1.
        stateIndex = (stateSeed + 81) % 128;
        Object[] args = new Object[1];
        SortedEntryList store = this.store;
        args[0] = store;
        int count = ((Integer) SortedEntryList.dispatch(args, -880888187, 880888210, System.identityHashCode(store))).intValue();
        int i = 0;
        // An empty store goes out through a single call carrying 0 and returns before the opening
        // and closing calls below are made.
        if (count == 0) {
            int seed = stateSeed;
            stateIndex = androidx.navigation.b_2.n(seed ^ 0x68, (seed & 0x68) << 1, -1, 128);
            Packet.dispatch(new Object[]{packet, 0}, 563869920, -563869918, 0);
            System.identityHashCode(this);
            System.identityHashCode(this);
            return;
        }
        Packet.dispatch(new Object[]{packet}, -982043270, 982043270, System.identityHashCode(packet));
        int seed = stateSeed;
        stateIndex = androidx.navigation.b_2.m(seed ^ 7, ~((seed & 7) << 1), 1, 128);
        while (i < count) {
            int index = stateIndex;
            int i1 = index ^ 0x5b;
            stateSeed = androidx.navigation.b_2.m((index & 0x5b | i1) << 1, ~-i1, 1, 128);
            // Each key's hash picks the type number written before its value; this must mirror the
            // table in readFrom.
            CacheKey cacheKey = (CacheKey) SortedEntryList.dispatch(new Object[]{store, i}, -1841389388, 1841389429, i);
            switch (cacheKey.getHash()) {
                case -1842058026:
                    {
                        CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 3L}, 1642861699, -1642861691, cacheKey), packet},
                                -257906210, 257906224, (int) System.currentTimeMillis());
                        stateIndex = (stateSeed + 101) % 128;
                        break;
                    }
                case -1004478178:
                    {
                        CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 2L}, 1642861699, -1642861691, cacheKey), packet},
                                -257906210, 257906224, (int) System.currentTimeMillis());
                        int seed1 = stateSeed;
                        int i2 = seed1 & 0x2f;
                        int i3 = seed1 | 0x2f;
                        stateIndex = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
                        break;
                    }
                case 1048672853:
                    {
                        Object[] valueArgs = new Object[1];
                        // The value must come back as a list; if it is null, neither the tag 5 nor
                        // any nested data is written.
                        SortedEntryList entries = (SortedEntryList) Frame.execute(valueArgs, 69946217, -69946216, System.identityHashCode(valueArgs[0] = cacheKey.getValue()));
                        if (entries != null) {
                            Packet.dispatch(new Object[]{packet, 5L}, 1642861699, -1642861691, System.identityHashCode(packet));
                            new SecureSession(entries).writeTo(packet);
                            int index1 = stateIndex;
                            stateSeed = (-2 - ~((index1 ^ 0x1c) + ((index1 & 0x1c) << 1))) % 128;
                        }
                        break;
                    }
                case 1752981687:
                    {
                        CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 1L}, 1642861699, -1642861691, cacheKey), packet},
                                -257906210, 257906224, (int) System.currentTimeMillis());
                        int seed1 = stateSeed;
                        int i2 = seed1 & 0x2f;
                        stateIndex = (i2 + (seed1 ^ 0x2f | i2)) % 128;
                        break;
                    }
                case 1790522850:
                    {
                        CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 4L}, 1642861699, -1642861691, cacheKey), packet},
                                -257906210, 257906224, (int) System.currentTimeMillis());
                        int index1 = stateIndex;
                        int i2 = (index1 | 0x51) << 1;
                        int i3 = -(~index1 & 0x51 | index1 & ~0x51);
                        stateSeed = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
                        break;
                    }
                // Keys with any other hash are skipped and write nothing, even though they were
                // counted.
                default:
                    break;
            }
            // These steps subtract 70 and then add 71, so i rises by one; from 0 it goes to -70
            // and then 1.
            int i2 = i & ~0x45;
            int i3 = i | 0xffffffba;
            int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
            int i5 = (i4 ^ 0x47 | i4 & 0x47) << 1;
            int i6 = -(i4 & ~0x47 | ~i4 & 0x47);
            i = ((i5 | i6) << 1) - (i5 ^ i6);
            int index1 = stateIndex;
            stateSeed = (((index1 | 0x59) << 1) - (index1 ^ 0x59)) % 128;
        }
        // Ends the block opened before the loop; it runs only when the store was not empty.
        Packet.dispatch(new Object[]{packet}, 381595057, -381595046, System.identityHashCode(packet));
        int index = stateIndex;
        int i1 = ((index ^ 0x29 | index & 0x29) << 1) - ~-(~index & 0x29 | index & ~0x29) - 1;
        stateSeed = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Adds the text under the key that type 4 maps to.
     */
    public final void append(CharSequence charSequence) {
        int i = stateIndex + 117;
        stateSeed = i % 128;
        int i1 = i % 2;
        SortedEntryList store = this.store;
        if (i1 == 0) {
            Frame result = (Frame) SortedEntryList.dispatch(new Object[]{store, 1790522850, charSequence}, 1975870231, -1975870210, 1790522850);
            throw null;
        }
        Frame result = (Frame) SortedEntryList.dispatch(new Object[]{store, 1790522850, charSequence}, 1975870231, -1975870210, 1790522850);
        int index = stateIndex;
        int i2 = index & 0x25;
        int i3 = index | 0x25;
        stateSeed = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
    }

    @Override
    public final ResponseBuilder withResponse(Frame frame) {
        int index = stateIndex;
        int i = index & 0x27;
        int i1 = -(-(index ^ 0x27 | i));
        int i2 = (i ^ i1) + ((i1 & i) << 1);
        stateSeed = i2 % 128;
        int i3 = i2 % 2;
        // The frame must really be a SortedEntryList, or the cast throws ClassCastException.
        SortedEntryList store = (SortedEntryList) frame;
        if (i3 == 0) {
            create(store);
            throw null;
        }
        // The new session wraps the given list itself, so it shares every entry with the caller.
        Session session = create(store);
        stateIndex = (stateSeed + 35) % 128;
        return session;
    }

    /**
     * Adds the text under the key that type 1 maps to.
     */
    public final void send(CharSequence charSequence) {
        int index = stateIndex;
        int i = index & 0x3f;
        int i1 = (index | 0x3f) & ~i;
        int i2 = -(-(i << 1));
        int i3 = ((i1 | i2) << 1) - (i1 ^ i2);
        stateSeed = i3 % 128;
        int i4 = i3 % 2;
        SortedEntryList store = this.store;
        if (i4 == 0) {
            Frame result = (Frame) SortedEntryList.dispatch(new Object[]{store, 1752981687, charSequence}, 1975870231, -1975870210, 1752981687);
            throw null;
        }
        Frame result = (Frame) SortedEntryList.dispatch(new Object[]{store, 1752981687, charSequence}, 1975870231, -1975870210, 1752981687);
    }

    @Override
    public final String toString() {
        int seed = stateSeed;
        int i = seed & ~0x55 | ~seed & 0x55;
        int i1 = (seed & 0x55) << 1;
        stateIndex = ((i ^ i1) + ((i1 & i) << 1)) % 128;
        String string = store.toString();
        int index = stateIndex;
        int i2 = index & 0x4d;
        int i3 = -(-(index ^ 0x4d | i2));
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        stateSeed = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return string;
    }

    public Session(SortedEntryList store) {
        // Rejects null at construction, so store is never null in any other method.
        Objects.requireNonNull(store);
        this.store = store;
    }
}
