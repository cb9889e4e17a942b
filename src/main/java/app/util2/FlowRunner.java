package app.util2;

import app.codec3.CacheKey;
import app.codec3.Frame;
import app.codec3.Packet;
import app.codec3.ResponseBuilder;
import app.codec3.Session;
import app.codec3.SortedEntryList;
import app.codes.CodeEnumOne;

import java.util.Objects;
import app.codec3.CardsManagementInjector;

/**
 * Wraps one SortedEntryList, and equality, hash and text all come from it. The two static counters
 * are shared by every instance, so calls on any instance change which parity branch the next call
 * takes.
 */
public final class FlowRunner implements Session, ResponseBuilder {
    // Scrambled counters: every method rewrites them and traps on some parities.
    public static int sequenceSalt = 1;

    public static int cacheLimit;

    public final SortedEntryList source;


    public FlowRunner(SortedEntryList source) {
        // A null list fails here with NullPointerException, not on first use.
        this.source = Objects.requireNonNull(source);
    }


    @Override
    public final void readFrom(Packet aStatic) {
        int salt = sequenceSalt;
        // Equals salt + 0x3b, because (a | b) * 2 - (a ^ b) is a + b. From the start value 1 this
        // gives 60.
        cacheLimit = (((salt | 0x3b) << 1) - (salt ^ 0x3b)) % 128;

        // A nonnegative count caps the number of items read. A negative count means reading goes
        // on until the Boolean dispatch in the loop returns true.
        var count = ((Integer) Packet.dispatch(
            new Object[] { aStatic },
            977959144,
            -977959131,
            System.identityHashCode(aStatic)
        )).intValue();

        int limit = cacheLimit;
        int t0 = limit & 0x2b;
        // Reduces to limit + 0x2b modulo 128. With limit 60 the salt becomes 103.
        sequenceSalt = (((limit ^ 0x2b | t0) << 1) - ((limit | 0x2b) & ~t0)) % 128;

        var counter = 0;
        while (true) {
            CodeEnumOne code = null;
            if (count >= 0) {
                int limitNow = cacheLimit;
                // Reduces to limitNow + 0x4b, since 0x4c - 1 is 0x4b. An even result throws before
                // the bound is checked.
                int t2 = ((limitNow | 0x4c) << 1) - (limitNow ^ 0x4c) - 1;
                sequenceSalt = t2 % 128;
                if (t2 % 2 == 0) {
                    throw null;
                }
                // Checked only on the nonnegative-count path. counter starts at 0, so a count of 0
                // reads no items.
                if (counter >= count) {
                    break;
                }
                int t3 = limitNow | 0x43;
                int t4 = t3 << 1;
                int t5 = -(~(limitNow & 0x43) & t3);
                // t5 is -(limitNow ^ 0x43), so t4 + t5 is limitNow + 0x43.
                sequenceSalt = ((t4 & t5) + (t5 | t4)) % 128;
            } else if (
                (Boolean) Packet.dispatch(
                    new Object[] { aStatic },
                    -860104285,
                    860104301,
                    System.identityHashCode(aStatic)
                )
            ) {
                break;
            }
            // Each item starts with a kind read from the packet. Kinds other than 1 and 2 are read
            // and then ignored.
            var temp = (int) ((Long) Packet.dispatch(
                new Object[] { aStatic },
                -800126500,
                800126509,
                System.identityHashCode(aStatic)
            )).longValue();
            SortedEntryList list = this.source;

            // Kind 2 adds a loaded payload, kind 1 adds a code read by index.
            if (temp != 1) {
                if (temp == 2) {
                    Object[] args = new Object[3];
                    args[0] = list;
                    Frame payload = (Frame) CardsManagementInjector.dispatch(
                        new Object[] { aStatic },
                        -1616207291,
                        1616207314,
                        (int) System.currentTimeMillis()
                    );
                    args[1] = -653705362;
                    args[2] = payload;
                    Frame added = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, -653705362);
                    int limitNow = cacheLimit;
                    int t3 = limitNow & 0x3b;
                    sequenceSalt = (((limitNow | 0x3b) & ~t3) + (t3 << 1)) % 128;
                }
            } else {
                // The index is a second long read from the same packet, so a kind 1 item costs two
                // reads.
                int index = (int) ((Long) Packet.dispatch(
                    new Object[] { aStatic },
                    -800126500,
                    800126509,
                    System.identityHashCode(aStatic)
                )).longValue();
                int cycle = CodeEnumOne.counter;
                // t4 + t5 is cycle + 0x21, reduced modulo 128 into t6.
                int t4 = (cycle ^ 0x21 | cycle & 0x21) << 1;
                int t5 = -(cycle & ~0x21 | ~cycle & 0x21);
                int t6 = ((t4 & t5) + (t4 | t5)) % 128;
                CodeEnumOne.parity = t6;
                // Index 0, 1 and 2 select VALUE_A, VALUE_B and VALUE_C. Any other index leaves
                // code null, so nothing is added.
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            int t7 = t6 & 0x39;
                            int t8 = t6 ^ 0x39 | t7;
                            // t9 is t6 + 0x39.
                            int t9 = (t7 ^ t8) + ((t7 & t8) << 1);
                            CodeEnumOne.counter = t9 % 128;
                            if (t9 % 2 != 0) {
                                int trap = 86 / 0;
                            }
                        } else {
                            code = CodeEnumOne.VALUE_C;
                            int t7 = ~index;
                            int t8 = ~t7;
                            int t9 = ~(0x3f2ce2ff & t7 | 0x3f2ce2ff ^ t7);
                            int t10 = ~(0xc4d39f00 & index | 0xc4d39f00 ^ index);
                            int t11 = t9 & t10;
                            int t12 = -(-(((t9 | t10) & ~t11 | t11) * 520));
                            int t13 = (0x6f465c2 & t12) + (t12 | 0x6f465c2);
                            int t14 = ~(0x3b2c60ff & t7 | 0x3b2c60ff ^ t7);
                            int t15 = 0xf9db5d52 & t7;
                            int t16 = t15 | index & 0x624a2ad;
                            int t17 = 0xf9db5d52 & index;
                            int t18 = ~(t16 ^ t17 | t16 & t17);
                            int t19 = ~t14 & t18 | ~t18 & t14;
                            int t20 = t18 & t14;
                            int t21 = -(-((t20 & t19 | t19 ^ t20) * -1040));
                            int t22 = t13 & t21;
                            int t23 = (t21 | t13) & ~t22;
                            int t24 = t22 << 1;
                            int t25 = ((t23 | t24) << 1) - (t23 ^ t24);
                            int t26 = 0x624a2ad & t8 | t15;
                            int t27 = 0x624a2ad & t7;
                            int t28 = ~(t26 & t27 | t26 ^ t27);
                            int t29 = t28 & 0x4008200;
                            int t30 = (t28 | 0x4008200) & ~t29;
                            int t31 = t30 & t29 | t30 ^ t29;
                            int t32 = 0xf9db5d52 ^ index | t17;
                            int t33 = ~t32;
                            int t34 = (t32 | t33) & t33;
                            int t35 = t31 & t34;
                            int t36 = -(-(((t31 | t34) & ~t35 | t35) * 520));
                            int t37 = t25 ^ t36;
                            int t38 = (t36 & t25) << 1;
                            int t39 = (t37 & t38) + (t38 | t37);
                            int t40 = (t7 | index) & t7;
                            int t41 = 0xec83c88c & t40 | 0xec83c88c ^ t40;
                            int t42 = ~t41;
                            int t43 = (t41 | t42) & t42;
                            int t44 = ~t43 & 0xb84f14f8 | 0x47b0eb07 & t43;
                            int t45 = t43 & 0xb84f14f8;
                            int t46 = -(-((t45 & t44 | t44 ^ t45) * -865));
                            int t47 = ((0xf51a5b66 ^ t46 | 0xf51a5b66 & t46) << 1)
                                    - ~-(t46 & 0xae5a499 | 0xf51a5b66 & ~t46) - 1;
                            int t48 = 0x137c3773 & index;
                            int t49 = (index | 0x137c3773) & ~t48;
                            int t50 = ~(t49 & t48 | t49 ^ t48) * 865;
                            int t51 = t47 ^ t50;
                            int t52 = ((t50 & t47 | t51) << 1) - t51;
                            int t53 = 0xb84f14f8 & t7;
                            int t54 = (t7 | 0xb84f14f8) & ~t53;
                            int t55 = ~(t54 & t53 | t54 ^ t53);
                            int t56 = ~(t40 | 0x137c3773);
                            int t57 = t55 ^ t56;
                            int t58 = t56 & t55;
                            int t59 = (t58 & t57 | t57 ^ t58) * 865;
                            int t60 = t52 & t59;
                            if (t39 > ((t59 | t52) & ~t60) + (t60 << 1)) {
                                throw null;
                            }
                        }
                    } else {
                        code = CodeEnumOne.VALUE_B;
                        // 107 is odd, so this passes only for an even cycle. For example, 4 gives
                        // 111.
                        cycle += 107;
                        CodeEnumOne.parity = cycle % 128;
                        if (cycle % 2 == 0) {
                            throw null;
                        }
                    }
                } else {
                    code = CodeEnumOne.VALUE_A;
                    int t7 = cycle & 0x11;
                    int t8 = ~t7 & (cycle | 0x11);
                    int t9 = t7 << 1;
                    // Reduces to cycle + 0x11.
                    CodeEnumOne.parity = (((t8 | t9) << 1) - (t9 ^ t8)) % 128;
                }
                if (code != null) {
                    int limitNow = cacheLimit;
                    int t7 = limitNow & 0x6f;
                    // ~x is -x - 1, so the terms reduce to limitNow + 0x6f. An even result adds
                    // the code and then throws.
                    int t8 = ((limitNow | 0x6f) & ~t7) - ~-(-(t7 << 1)) - 1;
                    sequenceSalt = t8 % 128;
                    if (t8 % 2 == 0) {
                        Object[] args = new Object[3];
                        args[0] = list;
                        int codeName = code.name();
                        args[1] = 2045916435;
                        args[2] = codeName;
                        Frame added = (Frame) SortedEntryList.dispatch(args, -1660243869, 1660243900, 2045916435);
                        throw null;
                    }
                    Object[] args = new Object[3];
                    args[0] = list;
                    int codeName = code.name();
                    args[1] = 2045916435;
                    args[2] = codeName;
                    Frame added = (Frame) SortedEntryList.dispatch(args, -1660243869, 1660243900, 2045916435);
                    int saltNow = sequenceSalt;
                    int t9 = saltNow ^ 0x27;
                    int t10 = (saltNow & 0x27) << 1;
                    // Reduces to saltNow + 0x27.
                    cacheLimit = ((t9 ^ t10) + ((t10 & t9) << 1)) % 128;
                }
            }
            // Carry-split form of counter + 1. For example, 3 gives (1 << 1) + 2 = 4.
            counter = ((counter & 1) << 1) + (counter ^ 1);
            int saltNow = sequenceSalt;
            // Equals saltNow + 5, since (a & b) + (a | b) is a + b.
            cacheLimit = ((saltNow & 5) + (saltNow | 5)) % 128;
        }

        int limitNow = cacheLimit;
        // Equals limitNow + 0x4b.
        sequenceSalt = ((limitNow & 0x4b) + (limitNow | 0x4b)) % 128;
    }

    public final SortedEntryList getSource() {
        int limit = cacheLimit;
        int t0 = (limit ^ 0x27 | limit & 0x27) << 1;
        int t1 = -(~limit & 0x27 | limit & ~0x27);
        // Reduces to limit + 0x27. Because 0x27 is odd, only an even cacheLimit gets past the
        // check below.
        int t2 = (t0 ^ t1) + ((t1 & t0) << 1);
        sequenceSalt = t2 % 128;
        if (t2 % 2 == 0) throw null;
        return source;
    }

    @Override
    public final Frame getValue() {
        int limit = cacheLimit;
        int t0 = limit & 0x45;
        int t1 = limit | 0x45;
        // Reduces to limit + 0x45. getSource then tests the same cacheLimit with another odd
        // constant, so both checks agree.
        int t2 = ((t0 | t1) << 1) - (t1 ^ t0);
        sequenceSalt = t2 % 128;
        if (t2 % 2 == 0) {
            getSource();
            throw null;
        }
        return getSource();
    }

    @Override
    public final boolean equals(Object aStatic) {
        int salt = sequenceSalt;
        // Equals salt + 0x79. The check passes only for an odd salt, which leaves t1 even.
        int t0 = (salt ^ 0x79) + ((salt & 0x79) << 1);
        int t1 = t0 % 128;
        cacheLimit = t1;
        if (t0 % 2 != 0) throw null;
        var flag = false;
        if (this == aStatic) {
            int t2 = t1 & 0x17;
            // t1 is even here, so t3 = t1 + 0x17 is odd and flag is always set. t4 = t1 + 0x6d is
            // also odd, so comparing with itself returns true.
            int t3 = ((t1 ^ 0x17 | t2) << 1) - (~t2 & (t1 | 0x17));
            sequenceSalt = t3 % 128;
            if (t3 % 2 != 0) {
                flag = true;
            }
            int t4 = (t1 ^ 0x6e) + ((t1 & 0x6e) << 1) - 1;
            sequenceSalt = t4 % 128;
            if (t4 % 2 == 0) throw null;
            return flag;
        }

        if (aStatic != null) {
            // salt was odd to pass the check above, so t2 = salt + 1 is even and the second branch
            // is the one that runs.
            int t2 = (salt & 1) + (salt | 1);
            cacheLimit = t2 % 128;
            if (t2 % 2 != 0) {
                Class<?> type = aStatic.getClass();
                int trap = 51 / 0;
                if (FlowRunner.class != type) {
                    int saltNow = sequenceSalt;
                    cacheLimit = (((saltNow | 0x23) << 1) - (saltNow ^ 0x23)) % 128;
                    return false;
                }
            } else {
                Class<?> type = aStatic.getClass();
                if (FlowRunner.class != type) {
                    int saltNow = sequenceSalt;
                    cacheLimit = (((saltNow | 0x23) << 1) - (saltNow ^ 0x23)) % 128;
                    return false;
                }
            }
            SortedEntryList other = ((FlowRunner) aStatic).source;
            // The result rests on SortedEntryList.equals. hashCode uses only source.hashCode, so
            // equal runners hash alike.
            boolean same = this.source.equals(other);
            int limit = cacheLimit;
            int t3 = limit ^ 0xf;
            int t4 = (limit & 0xf | t3) << 1;
            int t5 = -t3;
            // Equals limit + 0xf.
            sequenceSalt = ((t4 ^ t5) + ((t4 & t5) << 1)) % 128;
            return same;
        }
        int saltNow = sequenceSalt;
        cacheLimit = (((saltNow | 0x23) << 1) - (saltNow ^ 0x23)) % 128;
        return false;
    }

    @Override
    public final int hashCode() {
        sequenceSalt = (cacheLimit + 81) % 128;
        // The returned hash depends only on source. The counter updates around it do not change
        // the value.
        var result = source.hashCode();
        int salt = sequenceSalt;
        // Reduces to salt + 0x4b.
        int t0 = (salt & ~0x4b | ~salt & 0x4b) - ~-(-((salt & 0x4b) << 1)) - 1;
        cacheLimit = t0 % 128;
        if (t0 % 2 != 0) {
            int trap = 84 / 0;
        }
        return result;
    }

    @Override
    public final void writeTo(Packet aStatic) {
        // Writes the list into the packet. An empty list sends a single 0 and returns. Otherwise
        // one dispatch runs before the per-entry loop and one runs after it.
        int limit = cacheLimit;
        int t0 = limit & 0x47;
        int t1 = limit | 0x47;
        // Reduces to limit + 0x47.
        sequenceSalt = (((t0 | t1) << 1) - (t1 ^ t0)) % 128;

        Object[] args = new Object[1];
        SortedEntryList list = this.source;
        args[0] = list;
        var size = ((Integer) SortedEntryList.dispatch(
            args,
            -880888187,
            880888210,
            System.identityHashCode(list)
        )).intValue();

        // Returning early here skips both bracketing dispatches and the loop.
        if (size == 0) {
            int limitNow = cacheLimit;
            int t2 = limitNow & 5;
            int t3 = limitNow ^ 5 | t2;
            sequenceSalt = ((t2 ^ t3) + ((t3 & t2) << 1)) % 128;
            Packet.dispatch(new Object[] { aStatic, 0 }, 563869920, -563869918, 0);
            int limitLater = cacheLimit;
            int t4 = limitLater & 0x73;
            int t5 = limitLater ^ 0x73 | t4;
            int t6 = (t4 & t5) + (t5 | t4);
            sequenceSalt = t6 % 128;
            if (t6 % 2 == 0) throw null;
            return;
        }

        Packet.dispatch(new Object[] { aStatic }, -982043270, 982043270, System.identityHashCode(aStatic));
        cacheLimit = (sequenceSalt + 17) % 128;
        int position = 0;
        while (position < size) {
            int limitNow = cacheLimit;
            int t3 = limitNow & ~0x7b | ~limitNow & 0x7b;
            int t4 = -(-((limitNow & 0x7b) << 1));
            // Reduces to limitNow + 0x7b. Both branches fetch the entry at position and test the
            // same two hashes.
            int t5 = ((t3 | t4) << 1) - (t4 ^ t3);
            sequenceSalt = t5 % 128;
            handled: {
                CacheKey entry;
                int limitLater;
                if (t5 % 2 == 0) {
                    entry = (CacheKey) SortedEntryList.dispatch(
                        new Object[] { list, position },
                        -1841389388,
                        1841389429,
                        position
                    );
                    int hash = entry.getHash();
                    int trap = 16 / 0;
                    if (hash == -653705362) {
                        CardsManagementInjector.dispatch(
                            new Object[] {
                                Utils.invokeHashed(aStatic, new Object[] { aStatic, 2L }, 1642861699, -1642861691, entry),
                                aStatic
                            },
                            -257906210,
                            257906224,
                            (int) System.currentTimeMillis()
                        );
                        limitLater = cacheLimit;
                        sequenceSalt = ((limitLater & 0x17) + (limitLater | 0x17)) % 128;
                        break handled;
                    }
                    if (hash != 2045916435) {
                        break handled;
                    }
                } else {
                    entry = (CacheKey) SortedEntryList.dispatch(
                        new Object[] { list, position },
                        -1841389388,
                        1841389429,
                        position
                    );
                    int hash = entry.getHash();
                    // The first hash passes the entry through CardsManagementInjector. The second decodes a
                    // code from the value. Any other hash is skipped.
                    if (hash == -653705362) {
                        CardsManagementInjector.dispatch(
                            new Object[] {
                                Utils.invokeHashed(aStatic, new Object[] { aStatic, 2L }, 1642861699, -1642861691, entry),
                                aStatic
                            },
                            -257906210,
                            257906224,
                            (int) System.currentTimeMillis()
                        );
                        limitLater = cacheLimit;
                        sequenceSalt = ((limitLater & 0x17) + (limitLater | 0x17)) % 128;
                        break handled;
                    }
                    if (hash != 2045916435) {
                        break handled;
                    }
                }

                // The entry's value is stored into valueArgs while the call's arguments are
                // evaluated, so it is in place before Frame.execute reads the array.
                Object[] valueArgs = new Object[1];
                int kind = ((Integer) Frame.execute(
                    valueArgs,
                    -1367929130,
                    1367929140,
                    System.identityHashCode(valueArgs[0] = entry.getValue())
                )).intValue();
                int cycle = CodeEnumOne.counter;
                int t6 = cycle & 0x4f;
                // t7 is cycle + 0x4f.
                int t7 = t6 + (cycle ^ 0x4f | t6);
                int t8 = t7 % 128;
                CodeEnumOne.parity = t8;
                if (t7 % 2 == 0) throw null;

                CodeEnumOne next;
                // Three known kinds map to VALUE_A, VALUE_B and VALUE_C. Any other kind leaves
                // next null, and nothing is written for it.
                if (kind != -2123970542) {
                    if (kind != -201942933) {
                        if (kind != 1257927398) {
                            int t9 = 0x3d & ~cycle | cycle & ~0x3d;
                            int t10 = (cycle & 0x3d) << 1;
                            int t11 = ((t9 | t10) << 1) - (t9 ^ t10);
                            CodeEnumOne.parity = t11 % 128;
                            if (t11 % 2 == 0) throw null;
                            next = null;
                        } else {
                            next = CodeEnumOne.VALUE_C;
                            // Reduces to t8 + 0x11.
                            int t9 = (t8 ^ 0x12) + ((t8 & 0x12) << 1) - 1;
                            CodeEnumOne.counter = t9 % 128;
                            if (t9 % 2 != 0) throw null;
                        }
                    } else {
                        next = CodeEnumOne.VALUE_B;
                        int t9 = (t8 ^ 9 | t8 & 9) << 1;
                        int t10 = -(t8 & ~9 | ~t8 & 9);
                        // Reduces to t8 + 9.
                        int t11 = ((t9 | t10) << 1) - (t9 ^ t10);
                        CodeEnumOne.counter = t11 % 128;
                        if (t11 % 2 != 0) throw null;
                    }
                } else {
                    next = CodeEnumOne.VALUE_A;
                    // VALUE_A has no parity check of its own.
                    t8 += 85;
                    CodeEnumOne.counter = t8 % 128;
                }

                if (next != null) {
                    int salt = sequenceSalt;
                    int t9 = salt & 0x69;
                    // Reduces to salt + 0x69. An odd sum writes 0 first and an even sum writes 1
                    // first. Both then write next.index().
                    int t10 = t9 + (salt ^ 0x69 | t9);
                    cacheLimit = t10 % 128;
                    if (t10 % 2 != 0) {
                        Packet.dispatch(
                            new Object[] { aStatic, 0L },
                            1642861699,
                            -1642861691,
                            System.identityHashCode(aStatic)
                        );
                        Packet.dispatch(
                            new Object[] { aStatic, (long) next.index() },
                            1642861699,
                            -1642861691,
                            System.identityHashCode(aStatic)
                        );
                    } else {
                        Packet.dispatch(
                            new Object[] { aStatic, 1L },
                            1642861699,
                            -1642861691,
                            System.identityHashCode(aStatic)
                        );
                        Packet.dispatch(
                            new Object[] { aStatic, (long) next.index() },
                            1642861699,
                            -1642861691,
                            System.identityHashCode(aStatic)
                        );
                    }
                }
            }
            // Scrambled form of position + 1.
            int t6 = position & 0x74;
            int t7 = -(-(position ^ 0x74 | t6));
            int t8 = (t6 ^ t7) + ((t7 & t6) << 1);
            int t9 = t8 ^ 0xffffff8d;
            int t10 = -(-((t8 & ~0x72) << 1));
            position = ((t9 | t10) << 1) - (t9 ^ t10);
            int saltNow = sequenceSalt;
            int t11 = saltNow & 0x2b;
            int t12 = -(-(saltNow ^ 0x2b | t11));
            // Reduces to saltNow + 0x2b.
            cacheLimit = ((t11 & t12) + (t12 | t11)) % 128;
        }
        Packet.dispatch(new Object[] { aStatic }, 381595057, -381595046, System.identityHashCode(aStatic));
        int limitNow = cacheLimit;
        int t2 = limitNow & 0x3d;
        // Equals limitNow + 0x3d.
        sequenceSalt = (t2 + (limitNow ^ 0x3d | t2)) % 128;
    }

    @Override
    public final ResponseBuilder withResponse(Frame aStatic) {
        // cacheLimit + 69. The parity of this sum picks the branch below.
        int t0 = cacheLimit + 69;
        sequenceSalt = t0 % 128;
        int parity = t0 % 2;
        SortedEntryList list = (SortedEntryList) aStatic;
        FlowRunner container;
        if (parity == 0) {
            container = new FlowRunner(list);
            sequenceSalt = (cacheLimit + 125) % 128;
            int trap = 57 / 0;
        } else {
            container = new FlowRunner(list);
            sequenceSalt = (cacheLimit + 125) % 128;
        }
        return container;
    }

    @Override
    public final String toString() {
        int limit = cacheLimit;
        int flag = limit & 0x7b;
        // Equals limit + 0x7b. The text returned is the source's own toString.
        int t1 = ((limit | 0x7b) & ~flag) + (flag << 1);
        sequenceSalt = t1 % 128;
        int parity = t1 % 2;
        Frame frame = this.source;
        String str;
        if (parity == 0) {
            str = frame.toString();
            int trap = 43 / 0;
        } else {
            str = frame.toString();
        }
        int limitNow = cacheLimit;
        sequenceSalt = androidx.navigation.b_2.m((limitNow | 0x40) << 1, limitNow ^ 0x40, 1, 128);
        return str;
    }
}
