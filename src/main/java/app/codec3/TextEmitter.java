/*
 * Writes a tree of list and frame events as text into a ByteBuffer2. A sorted-entry list becomes
 * '{' with quoted keys, ':' and values joined by ',' and closed by '}'. An item list becomes '['
 * and comma-joined items closed by ']'. A frame's payload is copied bare, or between double
 * quotes. Every on* method enters the static dispatch, where op equals key + check. Each value is
 * passed to Frame.execute with this emitter at the point it belongs, so whatever that call writes
 * lands between the surrounding separators. The static pendingIndex and stepCount counters, shared
 * by all instances, are updated between the writes, and several branches throw on one counter
 * parity.
 */
package app.codec3;

import app.crypto.ByteBuffer2;

public final class TextEmitter implements Listener {
    public static int pendingIndex;
    public static int stepCount = 1;
    /**
     * Must be set before any event arrives; the writing branches send every byte through it, in
     * call order.
     */
    public ByteBuffer2 output;

    @Override
    public final void onSource(SortedEntryList event) {
        // key + check is 1, which selects the object writer.
        dispatch(new Object[]{this, event}, 588335476, -588335475, System.identityHashCode(this));
    }

    @Override
    public final void onHandle(ItemList event) {
        // key + check is 2, which selects the array writer.
        dispatch(new Object[]{this, event}, 1485700553, -1485700551, System.identityHashCode(this));
    }

    @Override
    public final void onValue(Frame event) {
        // key + check is 3, which selects the branch that delegates to op 4.
        dispatch(new Object[]{this, event}, -732078845, 732078848, System.identityHashCode(this));
    }

    @Override
    public final void onNext(Frame event) {
        // key + check is 0, which selects the quoted-payload writer.
        dispatch(new Object[]{this, event}, -267886997, 267886997, System.identityHashCode(this));
    }

    @Override
    public final void onResult(Frame event) {
        // key + check is 4, which selects the bare-payload writer.
        dispatch(new Object[]{this, event}, 719346128, -719346124, System.identityHashCode(this));
    }

    // The handler is chosen from key, check and hash; args holds the emitter and the event.
    public static void dispatch(Object[] args, int key, int check, int hash) {
        int notKey = ~key;
        int notCheck = ~check;
        int op = (~(key | notCheck) | ~(check | notKey)) * 662
                + ((~(hash | check) | ~(key | hash)) * -1324 + ((~hash | ~(notKey | notCheck)) * 1324 + (check * -661 + key * -661)));
        if (op == 1) {
            // Writes '{', then "key":value pairs separated by ',', then '}'.
            Object[] callArgs = new Object[2];
            TextEmitter textEmitter = (TextEmitter) args[0];
            SortedEntryList sortedEntryList = (SortedEntryList) args[1];
            int step = stepCount;
            pendingIndex = (((step | 0x7d) << 1) - (step ^ 0x7d)) % 128;
            callArgs[0] = textEmitter.output;
            // 123 is '{' in ASCII, written before the entry count is read.
            callArgs[1] = 123;
            ByteBuffer2.dispatch(callArgs, 1482392167, -1482392163, 123);
            int count = ((Integer) SortedEntryList.dispatch(new Object[]{sortedEntryList}, -880888187, 880888210, System.identityHashCode(sortedEntryList)))
                    .intValue();
            int state = pendingIndex;
            int low = state & 0x45;
            int high = -(-(state | 0x45));
            // low + high equals pendingIndex + 69, kept below 128.
            stepCount = ((low & high) + (high | low)) % 128;
            // first marks the entry that gets no leading ','.
            int first = 1;
            int index = 0;
            ByteBuffer2 output;
            while (true) {
                output = textEmitter.output;
                // The loop ends after the last entry; with 0 entries the output is just '{'
                // followed by '}'.
                if (index >= count) {
                    break;
                }
                int current = pendingIndex;
                int sum = ((current | 0x6d) << 1) - (current ^ 0x6d);
                stepCount = sum % 128;
                // sum is pendingIndex + 109. Only odd sums go on; an even one fetches the entry
                // and then throws.
                if (sum % 2 == 0) {
                    CacheKey cacheKey = (CacheKey) SortedEntryList.dispatch(new Object[]{sortedEntryList, index}, -1841389388, 1841389429, index);
                    throw null;
                }
                CacheKey cacheKey = (CacheKey) SortedEntryList.dispatch(new Object[]{sortedEntryList, index}, -1841389388, 1841389429, index);
                // The first entry skips the separator; every later one writes ',' (44) before its
                // key.
                if (first != 0) {
                    int mark = pendingIndex;
                    stepCount = ((mark & ~0x6b | 0x6b & ~mark) + ((mark & 0x6b) << 1)) % 128;
                    first = 0;
                } else {
                    ByteBuffer2.dispatch(new Object[]{output, 44}, 1482392167, -1482392163, 44);
                    int mark = pendingIndex;
                    stepCount = ((mark ^ 0x53) + ((mark & 0x53) << 1)) % 128;
                }
                // Writes '"' (34), then the key bytes via ByteSlice.dispatch with the output, then
                // a closing '"' and ':' (58).
                ByteBuffer2.dispatch(new Object[]{output, 34}, 1482392167, -1482392163, 34);
                Object[] sliceArgs = new Object[2];
                ByteSlice byteSlice = (ByteSlice) (sliceArgs[0] = cacheKey.key);
                sliceArgs[1] = output;
                ByteSlice.dispatch(sliceArgs, 292806490, -292806477, System.identityHashCode(byteSlice));
                ByteBuffer2.dispatch(new Object[]{output, 34}, 1482392167, -1482392163, 34);
                ByteBuffer2.dispatch(new Object[]{output, 58}, 1482392167, -1482392163, 58);
                Object[] frameArgs = new Object[2];
                Frame frame = (Frame) (frameArgs[0] = cacheKey.value);
                frameArgs[1] = textEmitter;
                // The value frame is passed to Frame.execute with this emitter right after the
                // ':', so its text follows the key.
                Frame.execute(frameArgs, 925143444, -925143431, System.identityHashCode(frame));
                int cleared = index & ~0x26;
                int masked = ~cleared & (index | 0xffffffd9);
                int shifted = cleared << 1;
                int partial = (masked ^ shifted) + ((shifted & masked) << 1);
                int doubled = (partial ^ 0x28 | partial & 0x28) << 1;
                int negated = -(partial & ~0x28 | ~partial & 0x28);
                // partial works out to index - 39, and this adds 40, so index grows by one; for
                // example, 0 gives partial -39 and then 1.
                index = (doubled & negated) + (doubled | negated);
                int next = stepCount;
                int lowBits = next & 0x1d;
                int merged = next ^ 0x1d | lowBits;
                // pendingIndex becomes stepCount + 29 modulo 128.
                pendingIndex = ((lowBits ^ merged) + ((merged & lowBits) << 1)) % 128;
            }
            // 125 ('}') closes the object after the last pair.
            ByteBuffer2.dispatch(new Object[]{output, 125}, 1482392167, -1482392163, 125);
            int last = pendingIndex;
            int lowBits = last & 0x75;
            int merged = -(-(last ^ 0x75 | lowBits));
            int total = ((lowBits | merged) << 1) - (merged ^ lowBits);
            stepCount = total % 128;
            // total is pendingIndex + 117; an even total throws after the '}' is already in the
            // buffer.
            if (total % 2 == 0) {
                throw null;
            }
            return;
        }
        if (op != 2) {
            if (op != 3) {
                if (op != 4) {
                    TextEmitter textEmitter = (TextEmitter) args[0];
                    Frame frame = (Frame) args[1];
                    int state = pendingIndex;
                    int flipped = state & ~0x1d | ~state & 0x1d;
                    int carry = -(-((state & 0x1d) << 1));
                    int sum = (flipped ^ carry) + ((carry & flipped) << 1);
                    stepCount = sum % 128;
                    // sum is pendingIndex + 29. The odd arm writes '"', the bare payload through
                    // op 4, and a closing '"', so the payload ends up quoted.
                    if (sum % 2 == 0) {
                        ByteBuffer2.dispatch(new Object[]{textEmitter.output, 117}, 1482392167, -1482392163, 117);
                        dispatch(new Object[]{textEmitter, frame}, 719346128, -719346124, System.identityHashCode(textEmitter));
                        Object[] closeArgs = new Object[2];
                        Integer quote = 34;
                        closeArgs[0] = textEmitter.output;
                        closeArgs[1] = quote;
                        ByteBuffer2.dispatch(closeArgs, 1482392167, -1482392163, 34);
                    } else {
                        ByteBuffer2.dispatch(new Object[]{textEmitter.output, 34}, 1482392167, -1482392163, 34);
                        dispatch(new Object[]{textEmitter, frame}, 719346128, -719346124, System.identityHashCode(textEmitter));
                        Object[] closeArgs = new Object[2];
                        Integer quote = 34;
                        closeArgs[0] = textEmitter.output;
                        closeArgs[1] = quote;
                        ByteBuffer2.dispatch(closeArgs, 1482392167, -1482392163, 34);
                    }
                    // next is stepCount + 39, and an odd value throws after both quotes are
                    // written.
                    int next = stepCount + 39;
                    pendingIndex = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                } else {
                    TextEmitter textEmitter = (TextEmitter) args[0];
                    Frame frame = (Frame) args[1];
                    int state = pendingIndex;
                    int low = state & 0x63;
                    int sum = ((state ^ 0x63 | low) << 1) - ((state | 0x63) & ~low);
                    stepCount = sum % 128;
                    // sum is pendingIndex + 99. Both arms copy frame.payload into output via
                    // ByteSlice.dispatch with no delimiters, but the even arm then throws.
                    if (sum % 2 == 0) {
                        Object[] sliceArgs = new Object[2];
                        ByteSlice byteSlice = (ByteSlice) (sliceArgs[0] = frame.payload);
                        sliceArgs[1] = textEmitter.output;
                        ByteSlice.dispatch(sliceArgs, 292806490, -292806477, System.identityHashCode(byteSlice));
                        throw null;
                    }
                    Object[] sliceArgs = new Object[2];
                    ByteSlice byteSlice = (ByteSlice) (sliceArgs[0] = frame.payload);
                    sliceArgs[1] = textEmitter.output;
                    ByteSlice.dispatch(sliceArgs, 292806490, -292806477, System.identityHashCode(byteSlice));
                    int next = pendingIndex;
                    // total is pendingIndex + 87, and an even total throws after the bytes are
                    // written.
                    int total = ((next | 0x57) << 1) - (next ^ 0x57);
                    stepCount = total % 128;
                    if (total % 2 == 0) {
                        throw null;
                    }
                }
            } else {
                Object[] callArgs = new Object[2];
                TextEmitter textEmitter = (TextEmitter) args[0];
                callArgs[0] = textEmitter;
                callArgs[1] = (Frame) args[1];
                // stepCount becomes pendingIndex + 13 modulo 128.
                stepCount = (pendingIndex + 13) % 128;
                // Delegates to op 4, so onValue writes the payload bare, just as onResult does.
                dispatch(callArgs, 719346128, -719346124, System.identityHashCode(textEmitter));
                System.identityHashCode(textEmitter);
                System.identityHashCode(textEmitter);
            }
        } else {
            // Writes each item, separated by ',', and closes with ']'.
            TextEmitter textEmitter = (TextEmitter) args[0];
            ItemList itemList = (ItemList) args[1];
            // sum is pendingIndex + 85; the odd arm opens the array with '[' (91).
            int sum = pendingIndex + 85;
            stepCount = sum % 128;
            Object result;
            if (sum % 2 == 0) {
                ByteBuffer2.dispatch(new Object[]{textEmitter.output, 81}, 1482392167, -1482392163, 81);
                result = ItemList.dispatch(new Object[]{itemList}, 1345221108, -1345221107, System.identityHashCode(itemList));
            } else {
                ByteBuffer2.dispatch(new Object[]{textEmitter.output, 91}, 1482392167, -1482392163, 91);
                result = ItemList.dispatch(new Object[]{itemList}, 1345221108, -1345221107, System.identityHashCode(itemList));
            }
            int count = ((Integer) result).intValue();
            int index = 0;
            int first = 1;
            while (index < count) {
                int state = pendingIndex;
                int low = state & 0x6b;
                int merged = state ^ 0x6b | low;
                // stepCount becomes pendingIndex + 107 modulo 128.
                stepCount = (((low | merged) << 1) - (merged ^ low)) % 128;
                Frame frame = (Frame) ItemList.dispatch(new Object[]{itemList, index}, 233844750, -233844743, index);
                // first ^ 1 differs from 1 only while first is 1, so the first item gets no ','
                // and every later item does.
                if ((first ^ 1) != 1) {
                    int mark = pendingIndex;
                    int wrapped = ((mark & 0x13) + (mark | 0x13)) % 128;
                    stepCount = wrapped;
                    int flipped = wrapped & ~7 | ~wrapped & 7;
                    int carry = -(-((wrapped & 7) << 1));
                    // stepCount becomes pendingIndex + 19, and pendingIndex becomes that value +
                    // 7, each modulo 128.
                    pendingIndex = ((flipped ^ carry) + ((flipped & carry) << 1)) % 128;
                    first = 0;
                } else {
                    ByteBuffer2.dispatch(new Object[]{textEmitter.output, 44}, 1482392167, -1482392163, 44);
                    int mark = pendingIndex;
                    stepCount = ((mark & 0x75) + (mark | 0x75)) % 128;
                }
                // Each item is passed to Frame.execute with this emitter after its separator.
                Frame.execute(new Object[]{frame, textEmitter}, 925143444, -925143431, System.identityHashCode(frame));
                index++;
                int step = stepCount;
                int bits = step & 0x51;
                pendingIndex = androidx.navigation.b_2.m(bits, ~(step ^ 0x51 | bits), 1, 128);
            }
            // ']' closes the array after all items; with a count of 0 nothing lies between the
            // brackets.
            ByteBuffer2.dispatch(new Object[]{textEmitter.output, 93}, 1482392167, -1482392163, 93);
            int last = pendingIndex;
            // stepCount becomes pendingIndex + 121 modulo 128.
            stepCount = ((last & ~0x79 | ~last & 0x79) + ((last & 0x79) << 1)) % 128;
        }
    }
}
