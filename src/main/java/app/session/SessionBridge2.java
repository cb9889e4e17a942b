/*
 * Adapts a SortedEntryList of keyed entries to the Session and ResponseBuilder interfaces, so that
 * the list can be filled from a Packet, written back to one, and edited through setters. readFrom
 * reads a field count and then pairs of field number and payload. It stores plain payloads under
 * fixed integer keys and hands fields 4 and 7 to a SecureSession built on a nested list. writeTo
 * walks the list by index and emits each known key under its matching field number, recursing
 * through SecureSession for nested entries. setText, setLabel and merge write the same keys that
 * readFrom fills, and equality, hashing and text form all delegate to the wrapped list.
 */
package app.session;

import app.codec3.CacheKey;
import app.codec3.Frame;
import app.codec3.ResponseBuilder;
import app.codec3.Session;
import app.codec3.Packet;
import app.codec3.SortedEntryList;
import app.util2.SecureSession;
import app.util2.Utils;

import java.util.Objects;
import app.codec3.CardsManagementInjector;

/**
 * The wrapped list is the only per-instance state; every other field is static and shared by all
 * instances.
 */
public final class SessionBridge2 implements Session, ResponseBuilder {
    // Opaque control-flow state, stirred by every method.
    public static int opaqueState;
    /**
     * Starting value of the step counter; with it, the first wrap call computes 1 + 99 = 100.
     */
    public static int opaqueStep = 1;
    /**
     * Never null, because both constructors pass through requireNonNull; the bridge reads and
     * writes this list in place rather than copying it.
     */
    public final SortedEntryList handle;

    /**
     * Builds a bridge over a newly created SortedEntryList, so no other object shares its entries.
     */
    public SessionBridge2() {
        this(new SortedEntryList());
    }

    public SessionBridge2(SortedEntryList handle) {
        // A null handle throws NullPointerException here, so later methods can dereference handle
        // without checks.
        this.handle = Objects.requireNonNull(handle);
    }

    /**
     * Static factory used by withResponse; each call creates a new bridge rather than reusing one.
     */
    public static SessionBridge2 wrap(SortedEntryList handle) {
        SessionBridge2 bridge = new SessionBridge2(handle);
        // Since ~y equals -y - 1, the expression -2 - ~(opaqueStep + 100) reduces to opaqueStep +
        // 99; with opaqueStep at 1, next is 100 and opaqueState becomes 100.
        int next = -2 - ~(opaqueStep + 100);
        opaqueState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return bridge;
    }

    /**
     * Returns the same list object held in handle, after advancing both static counters from the
     * current step.
     */
    public final SortedEntryList getHandle() {
        int step = SessionBridge2.opaqueStep;
        int toggled = step ^ 0xd;
        int carry = -(-((step & 0xd) << 1));
        // toggled plus carry equals step + 13 (xor plus doubled and), and the shift-and-subtract
        // form also yields that sum; for step 1, state is 14.
        int state = (((toggled | carry) << 1) - (carry ^ toggled)) % 128;
        opaqueState = state;
        // (a & b) + (a | b) equals a + b, so sum is state + 5; continuing the example, 14 gives 19
        // and opaqueStep becomes 19.
        int sum = (state & 5) + (state | 5);
        SessionBridge2.opaqueStep = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return handle;
    }

    /**
     * Returns the wrapped list itself as this session's Frame value, fetched through getHandle so
     * the counters advance exactly as a getHandle call does.
     */
    @Override // app.codec3.Session
    public final Frame getValue() {
        // Both sides of the comparison below are built only from this object's identity hash and
        // fixed constants; neither the list nor the static counters feed into them.
        int hash = System.identityHashCode(this);
        int notHash = ~hash;
        int mixedKey = ~notHash & 0xc84ea914 | 0x37b156eb & notHash;
        int keyedNot = 0xc84ea914 & notHash;
        int keyedUnion = mixedKey & keyedNot | mixedKey ^ keyedNot;
        int invertedUnion = (keyedUnion | ~keyedUnion) & ~keyedUnion;
        int xorSecond = 0xac6f1697 ^ invertedUnion;
        int andSecond = invertedUnion & 0xac6f1697;
        int scaledFirst = -(-((andSecond & xorSecond | xorSecond ^ andSecond) * 226));
        int doubledFirst = (0x31d01720 | scaledFirst) << 1;
        int negatedFirst = -(scaledFirst & 0xce2fe8df | 0x31d01720 & ~scaledFirst);
        int leftSum = (doubledFirst ^ negatedFirst) + ((negatedFirst & doubledFirst) << 1);
        int hashThird = 0x5390e968 & hash;
        int xorThird = ~hashThird & (0x5390e968 | hash);
        int notThird = ~(hashThird & xorThird | xorThird ^ hashThird);
        int orFourth = notThird & 0x884e0014 | 0x884e0014 ^ notThird;
        int keyedNotAgain = 0xc84ea914 & notHash;
        int orKeyed = (notHash | 0xc84ea914) & ~keyedNotAgain | keyedNotAgain;
        int selected = 0x5390e968 & orKeyed | ~orKeyed & 0xac6f1697;
        int selectedMask = orKeyed & 0xac6f1697;
        int notSelected = ~(selectedMask & selected | selected ^ selectedMask);
        int xorFourth = ~notSelected & orFourth | ~orFourth & notSelected;
        int andFourth = notSelected & orFourth;
        int scaledFourth = (andFourth & xorFourth | xorFourth ^ andFourth) * -113;
        int partialSum = (~scaledFourth & leftSum | ~leftSum & scaledFourth) + ((scaledFourth & leftSum) << 1);
        int hashKeyed = 0xc84ea914 & hash;
        int hashKeyedXor = (hash | 0xc84ea914) & ~hashKeyed;
        int scaledFifth = -(-(~(hashKeyedXor & hashKeyed | hashKeyedXor ^ hashKeyed) * 113));
        int doubledTotal = (partialSum ^ scaledFifth | partialSum & scaledFifth) << 1;
        int negatedTotal = -(scaledFifth & ~partialSum | ~scaledFifth & partialSum);
        int left = (doubledTotal ^ negatedTotal) + ((negatedTotal & doubledTotal) << 1);
        int secondHash = System.identityHashCode(this);
        int secondOr = secondHash & 0xb5a8b469 | 0xb5a8b469 ^ secondHash;
        int notSecondOr = ~secondOr;
        int maskedSecond = 0x81803401 & notSecondOr;
        int scaledSecond = -(-(((notSecondOr | 0x81803401) & ~maskedSecond | maskedSecond) * -196));
        int scaledMasked = 0x31dcae9f & scaledSecond;
        int offsetSecond = scaledMasked - ~(scaledSecond ^ 0x31dcae9f | scaledMasked) - 110295081;
        int notSecondOrAgain = ~secondOr;
        int xorSixth = ~notSecondOrAgain & 0x34288068 | 0xcbd77f97 & notSecondOrAgain;
        int andSixth = notSecondOrAgain & 0x34288068;
        int scaledSixth = -(-((andSixth & xorSixth | xorSixth ^ andSixth) * 196));
        int rightAnd = offsetSecond & scaledSixth;
        int rightOr = -(-(scaledSixth ^ offsetSecond | rightAnd));
        if (left > (rightAnd & rightOr) + (rightOr | rightAnd)) {
            getHandle();
            throw null;
        }
        // The value returned is the handle list, not a copy, so callers that modify the Frame
        // modify this bridge's entries.
        SortedEntryList value = getHandle();
        int step = SessionBridge2.opaqueStep;
        int toggled = step ^ 0x79;
        opaqueState = androidx.navigation.b_2.m((step & 0x79 | toggled) << 1, ~-toggled, 1, 128);
        return value;
    }

    /**
     * Stores text under key -1004478178, the entry that field 2 fills in readFrom and that
     * writeTo sends as field 2.
     */
    public final void setText(CharSequence text) {
        // masked plus merged is (step & 0x47) + (step | 0x47), which equals step + 71; for step 19
        // the sum is 90.
        int step = SessionBridge2.opaqueStep;
        int masked = step & 0x47;
        int merged = -(-(step | 0x47));
        int sum = (masked & merged) + (merged | masked);
        SessionBridge2.opaqueState = sum % 128;
        int parity = sum % 2;
        SortedEntryList list = this.handle;
        if (parity != 0) {
            // The dispatch receives the list, key and text in one array, followed by two selector
            // ints and the key again; this selector pair is used only by the setters.
            Frame previous = (Frame) SortedEntryList.dispatch(new Object[]{list, -1004478178, text}, 1975870231,
                    -1975870210, -1004478178);
            int unused = 21 / 0;
        } else {
            Frame previous = (Frame) SortedEntryList.dispatch(new Object[]{list, -1004478178, text}, 1975870231,
                    -1975870210, -1004478178);
        }
        int state = SessionBridge2.opaqueState;
        // xor plus doubled and gives state + 91; for state 90, next is 181 and opaqueStep becomes
        // 181 % 128 = 53.
        int next = (state & ~0x5b | ~state & 0x5b) + ((state & 0x5b) << 1);
        SessionBridge2.opaqueStep = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Stores label under key 1077131462, the entry that field 5 fills in readFrom and that
     * writeTo sends as field 5.
     */
    public final void setLabel(String label) {
        int state = SessionBridge2.opaqueState;
        // Twice (state | 0x3f), minus (state ^ 0x3f), equals state + 63, because ~-x - 1 cancels
        // to -x; for state 90, sum is 153 and opaqueStep 25.
        int sum = ((state ^ 0x3f | state & 0x3f) << 1) - ~-(~state & 0x3f | state & ~0x3f) - 1;
        opaqueStep = sum % 128;
        int parity = sum % 2;
        SortedEntryList list = this.handle;
        if (parity == 0) {
            Frame previous = (Frame) SortedEntryList.dispatch(new Object[]{list, 1077131462, label}, 1975870231,
                    -1975870210, 1077131462);
            throw null;
        }
        // Stores label in the same way that setText stores text, with key 1077131462 both inside
        // the array and as the last argument.
        Frame previous = (Frame) SortedEntryList.dispatch(new Object[]{list, 1077131462, label}, 1975870231,
                -1975870210, 1077131462);
        int current = SessionBridge2.opaqueState;
        opaqueStep = androidx.navigation.b_2.o(current & 0x64, current | 0x64, 1, 128);
    }

    /**
     * Returns a new bridge around response and leaves this one unchanged; response must really be
     * a SortedEntryList or the cast throws ClassCastException, and a null response fails in the
     * constructor's requireNonNull.
     */
    @Override // app.codec3.ResponseBuilder
    public final ResponseBuilder withResponse(Frame response) {
        int step = SessionBridge2.opaqueStep;
        int toggled = step ^ 0x5f;
        int doubled = (step & 0x5f | toggled) << 1;
        int negated = -toggled;
        // doubled is 2 × (step | 0x5f) and negated is -(step ^ 0x5f), so sum is step + 95; for
        // step 25, opaqueState becomes 120.
        int sum = (doubled & negated) + (doubled | negated);
        opaqueState = sum % 128;
        int parity = sum % 2;
        SessionBridge2 bridge = wrap((SortedEntryList) response);
        if (parity != 0) {
            int unused = 55 / 0;
        }
        return bridge;
    }

    /**
     * Stores the given session's list under key 1306836523, the same nested entry that field 4
     * creates in readFrom. A null secureSession throws NullPointerException before anything is
     * stored.
     */
    public final void merge(SecureSession secureSession) {
        int state = SessionBridge2.opaqueState;
        int masked = state & 0x53;
        int toggled = (state | 0x53) & ~masked;
        int carry = -(-(masked << 1));
        int sum = (toggled & carry) + (toggled | carry);
        // toggled is state ^ 0x53 and carry is twice state & 0x53, so sum equals state + 83.
        opaqueStep = sum % 128;
        if (sum % 2 == 0) {
            int unused = 88 / 0;
        }
        Object[] args = new Object[3];
        SortedEntryList nested = secureSession.getSession();
        int current = SessionBridge2.opaqueState;
        // xor plus doubled and adds 0x1d, giving opaqueState + 29 reduced with % 128.
        opaqueStep = ((current ^ 0x1d) + ((current & 0x1d) << 1)) % 128;
        // The key is boxed to an Integer because the dispatch takes its arguments as an Object
        // array.
        Integer fieldId = 1306836523;
        args[0] = handle;
        args[1] = fieldId;
        args[2] = nested;
        // Uses the same selector pair as the per-field writes in readFrom, not the pair used by
        // setText and setLabel.
        Frame previous = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, 1306836523);
        int after = SessionBridge2.opaqueState;
        // Again xor plus doubled and, so next equals the state after the store plus 79.
        int next = (after & ~0x4f | ~after & 0x4f) + ((after & 0x4f) << 1);
        opaqueStep = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Reads a field count from the packet and then that many fields, storing each into handle or
     * into a nested list; known keys already present are written again through the same dispatch
     * calls.
     */
    @Override // app.codec3.Session
    public final void readFrom(Packet packet) {
        int start = SessionBridge2.opaqueState;
        int startMasked = start & 0x77;
        int startMerged = -(-(start | 0x77));
        // Twice the or, minus the xor, gives start + 119 as the new step.
        SessionBridge2.opaqueStep = (((startMasked | startMerged) << 1) - (startMerged ^ startMasked)) % 128;
        // The count decides the loop mode: zero or more means a fixed number of fields, and a
        // negative value means reading until a packet check below reports true.
        int count = ((Integer) Packet.dispatch(new Object[]{packet}, 977959144, -977959131,
                System.identityHashCode(packet))).intValue();
        int afterCount = SessionBridge2.opaqueState;
        int countXor = afterCount ^ 0x27;
        int countCarry = (afterCount & 0x27) << 1;
        // afterCount ^ 0x27 plus twice afterCount & 0x27 is afterCount + 39.
        SessionBridge2.opaqueStep = ((countXor ^ countCarry) + ((countCarry & countXor) << 1)) % 128;
        int index = 0;
        while (true) {
            readField: {
                // With a count of 3, fields are read at index 0, 1 and 2 and the loop returns when
                // index reaches 3; a count of 0 returns before any field is read.
                if (count >= 0) {
                    int state = SessionBridge2.opaqueState;
                    int sum = (state & 0x21) + (state | 0x21);
                    SessionBridge2.opaqueStep = sum % 128;
                    if (sum % 2 == 0) {
                        int unused = 73 / 0;
                        if (index < count) {
                            System.identityHashCode(this);
                            System.identityHashCode(this);
                            break readField;
                        }
                    } else if (index < count) {
                        System.identityHashCode(this);
                        System.identityHashCode(this);
                        break readField;
                    }
                } else if (!(Boolean) Packet.dispatch(new Object[]{packet}, -860104285, 860104301,
                        System.identityHashCode(packet))) {
                    break readField;
                }
                int state = SessionBridge2.opaqueState;
                int masked = state & 0x23;
                int merged = state | 0x23;
                int sum = (masked & merged) + (merged | masked);
                SessionBridge2.opaqueStep = sum % 128;
                if (sum % 2 == 0) {
                    throw null;
                }
                // This return is the only way out of the loop; every path that does not break out
                // of readField ends here.
                return;
            }
            // The field number comes back as a Long and is narrowed to int, keeping only the low
            // 32 bits, so 4294967297L is handled as field 1.
            int fieldId = (int) ((Long) Packet.dispatch(new Object[]{packet}, -800126500, 800126509,
                    System.identityHashCode(packet))).longValue();
            SortedEntryList list = this.handle;
            int low;
            int high;
            int shifted;
            int cleared;
            int result;
            // Each field id read from the packet maps to one stored entry.
            switch (fieldId) {
                // Field numbers and entry keys pair up: 1 with 1752981687, 2 with -1004478178, 3
                // with 1697186183, 4 with 1306836523, 5 with 1077131462, 6 with 1191988092, 7 with
                // -98055117. writeTo writes each key back under the same field number, so a
                // pairing changed here must be changed there too.
                case 1:
                    {
                        Object[] args = new Object[3];
                        args[0] = list;
                        // The field's payload is read from the packet by this dispatch before the
                        // store, so packet data is consumed in field order.
                        Frame payload = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314,
                                (int) System.currentTimeMillis());
                        args[1] = 1752981687;
                        args[2] = payload;
                        // Stores the payload under the field's key through the selector pair that
                        // merge also uses, which differs from the pair used by setText and
                        // setLabel.
                        Frame previous = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, 1752981687);
                        int step = SessionBridge2.opaqueStep;
                        int doubled = (step ^ 0x51 | step & 0x51) << 1;
                        int negated = -(~step & 0x51 | step & ~0x51);
                        low = doubled & negated;
                        high = negated | doubled;
                        SessionBridge2.opaqueState = (low + high) % 128;
                        break;
                    }
                case 2:
                    {
                        Object[] args = new Object[3];
                        args[0] = list;
                        Frame payload = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314,
                                (int) System.currentTimeMillis());
                        args[1] = -1004478178;
                        args[2] = payload;
                        Frame previous = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, -1004478178);
                        int state = SessionBridge2.opaqueState;
                        int toggled = state ^ 0x1d;
                        int doubled = (state & 0x1d | toggled) << 1;
                        int negated = -toggled;
                        result = (doubled & negated) + (doubled | negated);
                        SessionBridge2.opaqueStep = result % 128;
                        break;
                    }
                case 3:
                    {
                        Object[] args = new Object[3];
                        args[0] = list;
                        Frame payload = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314,
                                (int) System.currentTimeMillis());
                        args[1] = 1697186183;
                        args[2] = payload;
                        Frame previous = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, 1697186183);
                        int raised = SessionBridge2.opaqueState + 38;
                        SessionBridge2.opaqueStep = (~raised + (raised << 1)) % 128;
                        break;
                    }
                case 4:
                    {
                        // createIndexed makes the nested list that belongs to key 1306836523
                        // inside handle, and the SecureSession wrapped around it then reads its
                        // own fields from the same packet before the outer loop goes on.
                        SortedEntryList nested = list.createIndexed(1306836523);
                        SecureSession session = new SecureSession(nested);
                        int step = SessionBridge2.opaqueStep;
                        int masked = step & 0x35;
                        int merged = -(-(step ^ 0x35 | masked));
                        int next = (masked ^ merged) + ((merged & masked) << 1);
                        SessionBridge2.opaqueState = next % 128;
                        if (next % 2 != 0) {
                            int unused = 16 / 0;
                        }
                        session.readFrom(packet);
                        // Advances the step to opaqueState + 21 only after the nested read has
                        // finished.
                        SessionBridge2.opaqueStep = (SessionBridge2.opaqueState + 21) % 128;
                        break;
                    }
                case 5:
                    {
                        Object[] args = new Object[3];
                        args[0] = list;
                        Frame payload = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314,
                                (int) System.currentTimeMillis());
                        args[1] = 1077131462;
                        args[2] = payload;
                        Frame previous = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, 1077131462);
                        int state = SessionBridge2.opaqueState;
                        int merged = state | 0x71;
                        shifted = merged << 1;
                        cleared = ~(state & 0x71) & merged;
                        result = shifted - cleared;
                        SessionBridge2.opaqueStep = result % 128;
                        break;
                    }
                case 6:
                    {
                        Object[] args = new Object[3];
                        args[0] = list;
                        Frame payload = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314,
                                (int) System.currentTimeMillis());
                        args[1] = 1191988092;
                        args[2] = payload;
                        Frame previous = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, 1191988092);
                        int state = SessionBridge2.opaqueState;
                        int masked = state & 0x41;
                        int merged = -(-(state | 0x41));
                        shifted = (masked | merged) << 1;
                        cleared = merged ^ masked;
                        result = shifted - cleared;
                        SessionBridge2.opaqueStep = result % 128;
                        break;
                    }
                case 7:
                    {
                        // Field 7 works like field 4, but its nested list is created under key
                        // -98055117.
                        SortedEntryList nested = list.createIndexed(-98055117);
                        SecureSession session = new SecureSession(nested);
                        int state = SessionBridge2.opaqueState;
                        int masked = state & 0xb;
                        int doubled = (state ^ 0xb | masked) << 1;
                        int negated = -((state | 0xb) & ~masked);
                        SessionBridge2.opaqueStep = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
                        // The nested session consumes its part of the shared packet here, so the
                        // next outer field is read only after it returns.
                        session.readFrom(packet);
                        int step = SessionBridge2.opaqueStep;
                        int stepMasked = step & 0x7d;
                        int stepMerged = step ^ 0x7d | stepMasked;
                        low = stepMasked ^ stepMerged;
                        high = (stepMerged & stepMasked) << 1;
                        SessionBridge2.opaqueState = (low + high) % 128;
                        break;
                    }
                // Unknown field numbers store nothing, yet they still count toward index, so they
                // use up one slot of a non-negative count.
                default:
                    break;
            }
            // (index & 0x31) + (index | 0x31) is index + 49, and -49 - ~(index + 49) equals index
            // + 1; for example, index 2 becomes 3.
            index = -49 - ~((index & 0x31) + (index | 0x31));
            int step = SessionBridge2.opaqueStep;
            SessionBridge2.opaqueState = androidx.navigation.b_2.o(step & 0x1e, step | 0x1e, 1, 128);
        }
    }

    /**
     * Writes every entry of handle whose key it knows, each tagged with the field number that
     * readFrom maps back to the same key; an empty list is written as a single 0 instead.
     */
    @Override // app.codec3.Session
    public final void writeTo(Packet packet) {
        // The step is set to opaqueState + 101, and the parity of that sum chooses between the two
        // branches below.
        int raised = SessionBridge2.opaqueState + 101;
        SessionBridge2.opaqueStep = raised % 128;
        int parity = raised % 2;
        SortedEntryList list = this.handle;
        int index = 0;
        int count;
        nonEmpty: {
            if (parity == 0) {
                // count is the number of entries in the list, as reported by dispatch on the list
                // alone.
                count = ((Integer) SortedEntryList.dispatch(new Object[]{list}, -880888187, 880888210,
                        System.identityHashCode(list))).intValue();
                int unused = 54 / 0;
                if (count != 0) {
                    break nonEmpty;
                }
            } else {
                count = ((Integer) SortedEntryList.dispatch(new Object[]{list}, -880888187, 880888210,
                        System.identityHashCode(list))).intValue();
                if (count != 0) {
                    break nonEmpty;
                }
            }
            // Reached only for an empty list, which is written as one dispatch carrying 0, with
            // none of the opening and closing calls around it.
            int step = SessionBridge2.opaqueStep;
            int toggled = step & ~0x2d | ~step & 0x2d;
            int carry = -(-((step & 0x2d) << 1));
            int sum = (toggled ^ carry) + ((carry & toggled) << 1);
            SessionBridge2.opaqueState = sum % 128;
            if (sum % 2 != 0) {
                Packet.dispatch(new Object[]{packet, 0}, 563869920, -563869918, 0);
            } else {
                Packet.dispatch(new Object[]{packet, 0}, 563869920, -563869918, 0);
            }
            return;
        }
        // For a non-empty list, this call on the packet precedes all entries and pairs with the
        // call after the loop.
        Packet.dispatch(new Object[]{packet}, -982043270, 982043270, System.identityHashCode(packet));
        int step = SessionBridge2.opaqueStep;
        int masked = step & 0x71;
        int merged = step ^ 0x71 | masked;
        SessionBridge2.opaqueState = ((masked & merged) + (merged | masked)) % 128;
        while (index < count) {
            int current = SessionBridge2.opaqueStep;
            int toggled = current & ~0x59 | ~current & 0x59;
            int carry = (current & 0x59) << 1;
            SessionBridge2.opaqueState = ((toggled & carry) + (carry | toggled)) % 128;
            // Entries are written in index order, from 0 up to count - 1, so the output follows
            // whatever order the list keeps.
            CacheKey key = (CacheKey) SortedEntryList.dispatch(new Object[]{list, index}, -1841389388, 1841389429,
                    index);
            // The field number sent with each key here (1L to 7L) must stay equal to the case
            // label that reads that key in readFrom, or the entry is read back under another
            // key or falls to the default case.
            switch (key.getHash()) {
                case -1004478178:
                    {
                        // invokeHashed receives the packet, field number 2L and the key, and its
                        // result goes with the packet to the injector dispatch; field 2 is the one
                        // readFrom stores under this key.
                        CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 2L}, 1642861699,
                                -1642861691, key), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                        int next = SessionBridge2.opaqueStep;
                        SessionBridge2.opaqueState = (((next | 0x3d) << 1) - (next ^ 0x3d)) % 128;
                        break;
                    }
                case -98055117:
                    {
                        Object[] args = new Object[1];
                        // args[0] is filled with the key's value while the last argument is
                        // evaluated, which Java does before execute runs, so execute sees that
                        // value in the array.
                        SortedEntryList nested = (SortedEntryList) Frame.execute(args, 69946217, -69946216,
                                System.identityHashCode(args[0] = key.getValue()));
                        // When execute returns null, nothing at all is written for this entry, not
                        // even its field number 7.
                        if (nested != null) {
                            Packet.dispatch(new Object[]{packet, 7L}, 1642861699, -1642861691,
                                    System.identityHashCode(packet));
                            // The nested entries are written into the same packet straight after
                            // field number 7, which matches readFrom handing the packet to a
                            // nested SecureSession.
                            new SecureSession(nested).writeTo(packet);
                            SessionBridge2.opaqueState = (SessionBridge2.opaqueStep + 33) % 128;
                        }
                        break;
                    }
                case 1077131462:
                    {
                        // Writes the label entry as field 5, the number that readFrom stores under
                        // key 1077131462.
                        CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 5L}, 1642861699,
                                -1642861691, key), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                        SessionBridge2.opaqueStep = (SessionBridge2.opaqueState + 93) % 128;
                        break;
                    }
                case 1191988092:
                    {
                        // Key 1191988092 goes out as field 6, the same pairing that readFrom uses.
                        CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 6L}, 1642861699,
                                -1642861691, key), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                        int state = SessionBridge2.opaqueState;
                        int stateMasked = state & 0x71;
                        int doubled = (state ^ 0x71 | stateMasked) << 1;
                        int negated = -((state | 0x71) & ~stateMasked);
                        SessionBridge2.opaqueStep = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
                        break;
                    }
                case 1306836523:
                    {
                        Object[] args = new Object[1];
                        SortedEntryList nested = (SortedEntryList) Frame.execute(args, 69946217, -69946216,
                                System.identityHashCode(args[0] = key.getValue()));
                        // Field 4 follows the same rule as field 7: a null nested list skips the
                        // entry completely.
                        if (nested != null) {
                            Packet.dispatch(new Object[]{packet, 4L}, 1642861699, -1642861691,
                                    System.identityHashCode(packet));
                            new SecureSession(nested).writeTo(packet);
                            int next = SessionBridge2.opaqueStep;
                            SessionBridge2.opaqueState = (((next ^ 0x21 | next & 0x21) << 1)
                                    - (~next & 0x21 | next & ~0x21)) % 128;
                        }
                        break;
                    }
                case 1697186183:
                    {
                        // Key 1697186183 goes out as field 3.
                        CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 3L}, 1642861699,
                                -1642861691, key), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                        int state = SessionBridge2.opaqueState;
                        SessionBridge2.opaqueStep = androidx.navigation.b_2.n(state ^ 0x2e, (state & 0x2e) << 1, -1,
                                128);
                        break;
                    }
                case 1752981687:
                    {
                        // Key 1752981687 goes out as field 1.
                        CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 1L}, 1642861699,
                                -1642861691, key), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                        int state = SessionBridge2.opaqueState;
                        SessionBridge2.opaqueStep = ((state & ~0x5d | ~state & 0x5d) + ((state & 0x5d) << 1)) % 128;
                        break;
                    }
                // An entry whose key hash matches none of the cases is not written, so it does not
                // survive a write followed by a read.
                default:
                    break;
            }
            // Twice (index | 2), minus (index ^ 2), equals index + 2, and subtracting 1 leaves
            // index + 1; for index 3 this gives 6 - 1 - 1 = 4.
            index = ((index | 2) << 1) - (index ^ 2) - 1;
            SessionBridge2.opaqueStep = (SessionBridge2.opaqueState + 85) % 128;
        }
        // Closing call on the packet, reached only after a non-empty list has had all its entries
        // written.
        Packet.dispatch(new Object[]{packet}, 381595057, -381595046, System.identityHashCode(packet));
        int end = SessionBridge2.opaqueStep;
        int endMasked = end & 0x35;
        int endToggled = (end | 0x35) & ~endMasked;
        int endCarry = -(-(endMasked << 1));
        SessionBridge2.opaqueState = ((endToggled ^ endCarry) + ((endToggled & endCarry) << 1)) % 128;
    }

    /**
     * Two bridges are equal when they are the same object, or when both are exactly SessionBridge2
     * and their handles compare equal.
     */
    @Override
    public final boolean equals(Object other) {
        int state = SessionBridge2.opaqueState;
        int raised = state + 41;
        int step = raised % 128;
        SessionBridge2.opaqueStep = step;
        sameInstance: {
            if (raised % 2 == 0) {
                int unused = 29 / 0;
                if (this != other) {
                    break sameInstance;
                }
            } else if (this != other) {
                break sameInstance;
            }
            int masked = step & 0x13;
            int toggled = ~masked & (step | 0x13);
            int carry = masked << 1;
            SessionBridge2.opaqueState = ((toggled & carry) + (carry | toggled)) % 128;
            return true;
        }
        sameClass: {
            // A null argument skips the class check and returns false at the end.
            if (other != null) {
                int sum = ((state | 0x1d) << 1) - (state ^ 0x1d);
                SessionBridge2.opaqueStep = sum % 128;
                if (sum % 2 == 0) {
                    Class<?> otherClass = other.getClass();
                    int unused = 89 / 0;
                    // Compares exact classes rather than using instanceof.
                    if (SessionBridge2.class != otherClass) {
                        break sameClass;
                    }
                } else {
                    Class<?> otherClass = other.getClass();
                    if (SessionBridge2.class != otherClass) {
                        break sameClass;
                    }
                }
                SortedEntryList otherHandle = ((SessionBridge2) other).handle;
                // Equality of bridges depends only on SortedEntryList.equals for the two handles.
                boolean equals = this.handle.equals(otherHandle);
                int current = SessionBridge2.opaqueStep;
                int currentMasked = current & 0x39;
                SessionBridge2.opaqueState = androidx.navigation.b_2.m(currentMasked,
                        ~-(-(current ^ 0x39 | currentMasked)), 1, 128);
                return equals;
            }
        }
        int current = SessionBridge2.opaqueStep;
        int doubled = (current | 0x1d) << 1;
        int negated = -(~current & 0x1d | current & ~0x1d);
        SessionBridge2.opaqueState = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
        // Reached for null and for objects of any other class.
        return false;
    }

    /**
     * Returns the handle's hash code, so bridges that are equal through their handles hash alike.
     */
    @Override
    public final int hashCode() {
        int step = SessionBridge2.opaqueStep;
        int masked = step & 0x1b;
        // masked + (step | 0x1b) equals step + 27, which sets opaqueState before the hash is read.
        int sum = masked + (step ^ 0x1b | masked);
        opaqueState = sum % 128;
        int parity = sum % 2;
        SortedEntryList list = this.handle;
        if (parity != 0) {
            list.hashCode();
            throw null;
        }
        return list.hashCode();
    }

    /**
     * The text form is the handle's toString, with nothing added for the bridge.
     */
    @Override
    public final String toString() {
        int step = SessionBridge2.opaqueStep;
        SessionBridge2.opaqueState = androidx.navigation.b_2.m(step ^ 0x5b, ~((step & 0x5b) << 1), 1, 128);
        String text = handle.toString();
        int state = SessionBridge2.opaqueState;
        // (state & 0x67) + (state | 0x67) is state + 103, reduced with % 128 into the step.
        SessionBridge2.opaqueStep = ((state & 0x67) + (state | 0x67)) % 128;
        return text;
    }
}
