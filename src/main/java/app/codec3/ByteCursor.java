/*
 * Keeps a keyed collection of nested values, each built by a delegate ResponseBuilder over its own
 * SortedEntryList, and moves it to and from a Packet. readFrom takes an entry count from the
 * packet. A negative count means it reads until the packet reports its end. For each entry it
 * reads the key bytes, has a fresh delegate-built value read itself, and stores the key and that
 * value in the list from shadow. writeTo walks that list by index, turns each stored value back
 * into a builder through dispatch, and writes the key and then the value between two Packet calls.
 * The static rotation counters are shared by all instances and are updated on every call.
 */
package app.codec3;

import app.crypto.ArrayWiper;

import java.io.Serializable;
import java.util.Objects;

/**
 * Map-like builder whose values are built by the delegate. Cursors made by withResponse
 * share that delegate, and each gets its own SortedEntryList.
 */
public class ByteCursor<T extends ResponseBuilder<T, SortedEntryList>> extends StoredMap implements ResponseBuilder<ByteCursor<T>, SortedEntryList> {
    // Rolling counters, stepped by the opaque arithmetic in every method.
    public static int rotationA;
    public static int rotationB = 1;
    /**
     * Builds the value for every entry and is shared with each cursor returned by withResponse;
     * the one-argument and (config, int) constructors leave it null.
     */
    public ResponseBuilder delegate;

    public ByteCursor(SortedEntryList config, ResponseBuilder responseBuilder) {
        super(config);
        // Every value path calls delegate.withResponse, so a null delegate is rejected here, at
        // construction, rather than at first use.
        Objects.requireNonNull(responseBuilder);
        delegate = responseBuilder;
    }

    // Shared entry point; the three ints together select the operation to run.
    public static Object dispatch(Object[] args, int opcode, int mask, int noise) {
        // The selector depends only on opcode + mask, with noise cancelling out: toEntry passes
        // -1471005311 and 1471005311, giving 0, and valueOf passes -1433892589 and 1433892590,
        // giving 1.
        int notOpcode = ~opcode;
        int masked = ~(~noise | notOpcode);
        int selector = (~(opcode | mask | noise) | masked) * 338
                + (~(notOpcode | mask) * 338 + ((~(~mask | opcode) | masked | ~(opcode | noise)) * -338 + (mask * 339 + opcode * -337)));
        ResponseBuilder result = null;
        Object o;
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    // Any selector other than 1, 2 or 3, such as the 0 from toEntry, takes args[1]
                    // as a builder and passes it to selector 3 (1429803925 + -1429803922 = 3),
                    // whose getValue() result is returned.
                    ByteCursor cursor = (ByteCursor) args[0];
                    Object[] inner = new Object[1];
                    Object source = args[1];
                    int current = rotationA;
                    int turn = ((current | 0x5c) << 1) - (current ^ 0x5c) - 1;
                    rotationB = turn % 128;
                    int parity = turn % 2;
                    inner[0] = (ResponseBuilder) source;
                    if (parity == 0) {
                        o = (Frame) dispatch(inner, 1429803925, -1429803922, (int) System.currentTimeMillis());
                        int unused = 35 / 0;
                    } else {
                        o = (Frame) dispatch(inner, 1429803925, -1429803922, (int) System.currentTimeMillis());
                    }
                } else {
                    // Selector 3 returns the builder's getValue() result.
                    Session session = (ResponseBuilder) args[0];
                    int current = rotationA;
                    int turn = (current ^ 0x4f) + ((current & 0x4f) << 1);
                    rotationB = turn % 128;
                    if (turn % 2 == 0) {
                        session.getValue();
                        throw null;
                    }
                    o = session.getValue();
                }
            } else {
                // Selector 2 finds the SortedEntryList behind the frame and has the delegate build a value
                // for it.
                ByteCursor cursor = (ByteCursor) args[0];
                Object[] inner = new Object[1];
                Frame frame = (Frame) (inner[0] = (Frame) args[1]);
                int current = rotationA;
                int mixed = current ^ 0x4b;
                int carry = (current & 0x4b) << 1;
                rotationB = (((mixed | carry) << 1) - (carry ^ mixed)) % 128;
                // Frame.execute looks up the SortedEntryList behind this frame; every
                // value-building path in this class reaches the delegate only through the call
                // below.
                SortedEntryList config = (SortedEntryList) Frame.execute(inner, 69946217, -69946216, System.identityHashCode(frame));
                int next;
                // When the frame has no SortedEntryList, result stays null, so this branch returns null
                // without calling the delegate.
                if (config == null) {
                    int again = rotationA;
                    int turn = (again ^ 0x4b) + ((again & 0x4b) << 1);
                    rotationB = turn % 128;
                    if (turn % 2 == 0) {
                        throw null;
                    }
                    int diff = again ^ 0x65;
                    int shifted = (again & 0x65 | diff) << 1;
                    int negated = -diff;
                    next = ((shifted | negated) << 1) - (shifted ^ negated);
                } else {
                    // The result is whatever the delegate builds for config; valueOf, lookup and
                    // writeTo all depend on this line, so a null delegate fails here with
                    // NullPointerException.
                    result = cursor.delegate.withResponse(config);
                    int again = rotationA;
                    int diff = again ^ 0x2f;
                    int shifted = (again & 0x2f | diff) << 1;
                    int negated = -diff;
                    next = (shifted & negated) + (shifted | negated);
                }
                rotationB = next % 128;
                o = result;
            }
        } else {
            // Selector 1, used by valueOf, forwards (cursor, frame) to selector 2 (-1388259347 +
            // 1388259349 = 2) and returns its builder, which may be null.
            Object[] inner = new Object[2];
            ByteCursor cursor = (ByteCursor) (inner[0] = (ByteCursor) args[0]);
            inner[1] = (Frame) args[1];
            rotationB = (rotationA + 7) % 128;
            o = (ResponseBuilder) dispatch(inner, -1388259347, 1388259349, System.identityHashCode(cursor));
            int current = rotationB;
            int turn = ((current ^ 0x61 | current & 0x61) << 1) - (~current & 0x61 | current & ~0x61);
            rotationA = turn % 128;
            if (turn % 2 != 0) {
                throw null;
            }
        }
        return o;
    }

    /**
     * Copies only the delegate reference, so calling this on a cursor made by a constructor
     * without a delegate throws NullPointerException from requireNonNull.
     */
    public ByteCursor withResponse(SortedEntryList config3) {
        ByteCursor byteCursor = new ByteCursor<>(config3, delegate);
        int current = rotationB;
        rotationA = (((current | 5) << 1) - (current ^ 5)) % 128;
        return byteCursor;
    }

    /**
     * Adds entries to the SortedEntryList from shadow.obtain(); nothing here clears the list
     * first.
     */
    @Override
    public final void readFrom(Packet packet) {
        int current = rotationA;
        int both = current & 0x1d;
        int turn = ((current | 0x1d) & ~both) - ~-(-(both << 1)) - 1;
        rotationB = turn % 128;
        int parity = turn % 2;
        SortedEntryList config;
        Serializable countValue;
        // Both parity branches do the same work: get the list and read the entry count, which must
        // come back as an Integer or the cast below throws ClassCastException.
        if (parity == 0) {
            config = (SortedEntryList) this.shadow.obtain();
            countValue = Packet.dispatch(new Object[]{packet}, 977959144, -977959131, System.identityHashCode(packet));
        } else {
            config = (SortedEntryList) this.shadow.obtain();
            countValue = Packet.dispatch(new Object[]{packet}, 977959144, -977959131, System.identityHashCode(packet));
        }
        int intValue = ((Integer) countValue).intValue();
        System.identityHashCode(this);
        System.identityHashCode(this);
        int index = 0;
        // A negative count means: read until the packet reports its end.
        while (true) {
            if (intValue >= 0) {
                int loopState = rotationA;
                int step = ((loopState & 0x1d) + (loopState | 0x1d)) % 128;
                rotationB = step;
                // With a count of 3, index runs 0, 1, 2 and the loop stops at 3; a count of 0
                // reads no entries.
                if (index >= intValue) {
                    break;
                }
                rotationA = ((step ^ 0x75) + ((step & 0x75) << 1)) % 128;
            } else if ((Boolean) Packet.dispatch(new Object[]{packet}, -860104285, 860104301, System.identityHashCode(packet))) {
                break;
            }
            // Stays null if the failure happens before the key bytes are read.
            byte[] bArr = null;
            Object[] entryArgs;
            Session session;
            try {
                entryArgs = new Object[3];
                entryArgs[0] = config;
                // The key is read before the value, the same order in which writeTo writes them.
                bArr = (byte[]) Packet.dispatch(new Object[]{packet}, -2026513306, 2026513309, System.identityHashCode(packet));
                // Each entry gets its own new SortedEntryList, so nested values never share state with
                // each other or with this cursor.
                session = delegate.withResponse(new SortedEntryList());
                session.readFrom(packet);
            } catch (Exception e) {
                // Passes the key bytes, or null, to ArrayWiper and rethrows the same exception;
                // the entry is stored only after the try block, so a failed entry never reaches
                // the list.
                ArrayWiper.wipe(new Object[]{bArr}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                throw e;
            }
            int entryState = rotationB;
            int common = entryState & 0x6d;
            int merged = -(-(entryState ^ 0x6d | common));
            rotationA = ((common & merged) + (merged | common)) % 128;
            // The key is wrapped in a ByteSlice, and what gets stored is the value's getValue()
            // result, not the builder itself.
            entryArgs[1] = new ByteSlice(bArr);
            entryArgs[2] = session.getValue();
            // Stores the key and value pair through SortedEntryList's dispatch; the returned Frame
            // is not used.
            Frame entry = (Frame) SortedEntryList.dispatch(entryArgs, -39539183, 39539194, System.identityHashCode(config));
            int low = index & 1;
            int rest = (index | 1) & ~low;
            int carry = low << 1;
            // Adds 1 to index without a plain +: for index 3, low = 1, rest = 2 and carry = 2, so
            // ((2 & 2) << 1) + (2 ^ 2) = 4.
            index = ((rest & carry) << 1) + (rest ^ carry);
            int stepState = rotationB;
            rotationA = androidx.navigation.b_2.o(stepState & 0x50, stepState | 0x50, 1, 128);
        }
        int tail = rotationA;
        int tailBoth = tail & 0x29;
        int tailMixed = tail ^ 0x29 | tailBoth;
        int tailTurn = ((tailBoth | tailMixed) << 1) - (tailMixed ^ tailBoth);
        rotationB = tailTurn % 128;
        if (tailTurn % 2 == 0) {
            int unused = 18 / 0;
        }
    }

    /**
     * Get-or-create: returns the value stored under the key, or first inserts an empty SortedEntryList
     * under that key.
     */
    public final ResponseBuilder lookup(CharSequence charSequence) {
        // Only a non-null key is looked up. A null key can never be an Integer, so it skips both
        // lookup branches and leaves frame null.
        int current = rotationB;
        rotationA = ((current & ~9 | ~current & 9) + ((current & 9) << 1)) % 128;
        SortedEntryList config = (SortedEntryList) shadow.obtain();
        Frame frame;
        if (charSequence != null) {
            frame = (Frame) SortedEntryList.dispatch(new Object[]{config, charSequence}, 1410974454, -1410974449, System.identityHashCode(config));
        } else if ((Object) charSequence instanceof Integer) {
            int turn = StoredMap.tickIn + 117;
            StoredMap.tickOut = turn % 128;
            if (turn % 2 != 0) {
                Object[] lookupArgs = new Object[2];
                lookupArgs[0] = config;
                int intValue = ((Integer) (Object) charSequence).intValue();
                lookupArgs[1] = intValue;
                frame = (Frame) SortedEntryList.dispatch(lookupArgs, 1789514690, -1789514650, intValue);
                int unused = 25 / 0;
            } else {
                Object[] lookupArgs = new Object[2];
                lookupArgs[0] = config;
                int intValue = ((Integer) (Object) charSequence).intValue();
                lookupArgs[1] = intValue;
                frame = (Frame) SortedEntryList.dispatch(lookupArgs, 1789514690, -1789514650, intValue);
            }
        } else {
            frame = null;
        }
        Object o;
        // When the key is missing, the new SortedEntryList is stored before its value is built, so later
        // lookups find the same entry.
        if (frame != null) {
            // A found entry goes through valueOf, so the caller gets a delegate-built builder for
            // it, or null if the frame has no SortedEntryList behind it.
            o = valueOf(frame);
        } else {
            SortedEntryList frame2 = new SortedEntryList();
            if (charSequence != null) {
                // The new empty list is itself stored as the value under the key; valueOf then
                // builds over that same list.
                Frame stored = (Frame) SortedEntryList.dispatch(new Object[]{config, charSequence, frame2}, -39539183, 39539194, System.identityHashCode(config));
            } else if ((Object) charSequence instanceof Integer) {
                Object[] storeArgs = new Object[3];
                storeArgs[0] = config;
                int intValue = ((Integer) (Object) charSequence).intValue();
                storeArgs[1] = intValue;
                storeArgs[2] = frame2;
                Frame stored = (Frame) SortedEntryList.dispatch(storeArgs, -1815890060, 1815890093, intValue);
            } else if (!StoredMap.$assertionsOff) {
                throw new AssertionError();
            }
            o = valueOf(frame2);
            int turn = StoredMap.tickIn + 51;
            StoredMap.tickOut = turn % 128;
            if (turn % 2 != 0) {
                int unused = 82 / 0;
            }
        }
        ResponseBuilder responseBuilder = (ResponseBuilder) o;
        int tail = rotationA;
        int both = tail & 0x13;
        int shifted = (tail ^ 0x13 | both) << 1;
        int negated = -((tail | 0x13) & ~both);
        rotationB = (((shifted | negated) << 1) - (negated ^ shifted)) % 128;
        return responseBuilder;
    }

    @Override
    public final Frame toEntry(Object entry) {
        // Returns the plain value a builder holds: selector 0 passes entry on to selector 3, which
        // calls getValue().
        return (Frame) dispatch(new Object[]{this, entry}, -1471005311, 1471005311, System.identityHashCode(this));
    }

    @Override
    public final Object valueOf(Frame frame) {
        // Reaches selector 2 through selector 1, so it returns null when the frame has no
        // SortedEntryList behind it.
        return dispatch(new Object[]{this, frame}, -1433892589, 1433892590, System.identityHashCode(this));
    }

    @Override
    public final void writeTo(Packet packet) {
        rotationA = (rotationB + 39) % 128;
        // peek may return null, in which case no entries are written and only the two Packet calls
        // around the loop run.
        SortedEntryList config = (SortedEntryList) this.shadow.peek();
        Packet.dispatch(new Object[]{packet}, -982043270, 982043270, System.identityHashCode(packet));
        if (config != null) {
            int current = rotationA;
            int either = current | 0x3b;
            int shifted = either << 1;
            int negated = -(~(current & 0x3b) & either);
            int turn = (shifted & negated) + (negated | shifted);
            rotationB = turn % 128;
            // Both parity branches read the entry count the same way; the loop then visits
            // positions 0 to count - 1 in list order.
            int intValue = ((Integer) (turn % 2 == 0
                    ? SortedEntryList.dispatch(new Object[]{config}, -880888187, 880888210, System.identityHashCode(config))
                    : SortedEntryList.dispatch(new Object[]{config}, -880888187, 880888210, System.identityHashCode(config)))).intValue();
            int index = 0;
            while (index < intValue) {
                int loopState = rotationB;
                rotationA = (((loopState | 0xb) << 1) - (loopState ^ 0xb)) % 128;
                Object[] childArgs = new Object[2];
                childArgs[0] = this;
                // Each CacheKey holds a stored key as a ByteSlice together with its stored value,
                // and selector 2 turns that value back into a builder.
                CacheKey cacheKey = (CacheKey) SortedEntryList.dispatch(new Object[]{config, index}, -1841389388, 1841389429, index);
                childArgs[1] = cacheKey.value;
                Session session = (ResponseBuilder) dispatch(childArgs, -1388259347, 1388259349, System.identityHashCode(this));
                // An entry whose value has no SortedEntryList gets a null builder and is skipped
                // whole, key included, so the output never holds a key without its value.
                if (session != null) {
                    int step = rotationB + 84;
                    rotationA = (~step + (step << 1)) % 128;
                    Object[] writeArgs = new Object[4];
                    writeArgs[0] = packet;
                    ByteSlice slice = cacheKey.key;
                    writeArgs[1] = slice.data;
                    int offset = slice.offset;
                    writeArgs[2] = offset;
                    writeArgs[3] = slice.length;
                    // The key is passed as the slice's backing array together with its offset and
                    // length.
                    Packet.dispatch(writeArgs, 1032248430, -1032248424, offset);
                    // The value is written after its key, the same order in which readFrom
                    // reads them back.
                    session.writeTo(packet);
                    int writeState = rotationB;
                    int common = writeState & 0x67;
                    rotationA = androidx.navigation.b_2.m((writeState ^ 0x67 | common) << 1, ~-((writeState | 0x67) & ~common), 1, 128);
                }
                // Adds 1 to index: for index 2, ((2 ^ 1 | 2 & 1) << 1) = 6, minus (~2 & 1 | 2 &
                // ~1) = 3, gives 3.
                index = ((index ^ 1 | index & 1) << 1) - (~index & 1 | index & ~1);
                int stepState = rotationA;
                rotationB = ((stepState & 0x53) + (stepState | 0x53)) % 128;
            }
        }
        // Runs after the loop whether or not peek returned null, so every writeTo makes both of
        // the Packet calls around the entries.
        Packet.dispatch(new Object[]{packet}, 381595057, -381595046, System.identityHashCode(packet));
        int tail = rotationA;
        rotationB = ((tail & 0x3b) + (tail | 0x3b)) % 128;
    }

    /**
     * Only narrows the argument and reuses withResponse(SortedEntryList), so the new cursor shares
     * this cursor's delegate as well.
     */
    @Override
    public ResponseBuilder withResponse(Frame frame) {
        int current = rotationB;
        int both = current & 0x79;
        int mixed = current ^ 0x79 | both;
        rotationA = ((both & mixed) + (mixed | both)) % 128;
        // Throws ClassCastException if frame is not a SortedEntryList.
        ByteCursor byteCursor = withResponse((SortedEntryList) frame);
        int tail = rotationB;
        int diff = tail ^ 0x1b;
        int carry = -(-((tail & 0x1b) << 1));
        rotationA = ((diff ^ carry) + ((carry & diff) << 1)) % 128;
        return byteCursor;
    }

    /**
     * Leaves delegate null, so readFrom with any entries, valueOf, lookup and writeTo with entries
     * throw NullPointerException on such a cursor, and withResponse fails in requireNonNull.
     */
    public ByteCursor(SortedEntryList config3) {
        super(config3);
    }

    /**
     * Passes i through to StoredMap; delegate stays null here too.
     */
    public ByteCursor(SortedEntryList config3, int i) {
        super(config3, i);
    }
}
