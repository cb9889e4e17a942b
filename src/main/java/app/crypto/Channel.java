/*
 * Channel keeps a sorted list of tokens that overrides the tokens of a backing CacheBlob, and
 * reads, writes and close all go through the static dispatch method. Each operation is a static
 * method that takes an Object[] with the Channel first, and callers pick the method by the code
 * and mask they pass. Reads search the local list by tag and fall back to the source when the tag
 * is missing. A token whose payload is the same array object as the marker from CacheBlob.call
 * counts as deleted. On close, the view goes to ArrayWiper, and the local entries are merged with
 * the source tokens and written back to the source through CacheBlob.call.
 */
package app.crypto;

import androidx.navigation.b_2;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Sorted local overlay of tokens kept on top of a backing {@link CacheBlob}.
 */
public final class Channel implements Closeable2 {
    /**
     * Backing store; lookups fall back to it, and flushAndClose writes the merged result back to
     * it.
     */
    public final CacheBlob source;

    /**
     * Stays null until putToken first stores a token. putToken keeps it sorted ascending by tag
     * with no repeated tag, which the binary search in indexOfKey relies on.
     */
    public ArrayList<Token> entries;

    /**
     * Set by loadEntries to each loader's data in turn, so it ends up holding the last loader's
     * data.
     */
    public byte[] buffer;

    /**
     * Created on first request by getView and reused after that; flushAndClose hands it to
     * ArrayWiper, even when it is still null.
     */
    public ResourceLoader view;
    // mod-128 counters stepped alongside every operation
    public static int cursorNext = 1;
    public static int cursor;

    public Channel(CacheBlob service) {
        this.source = service;
    }

    // Binary search by tag; returns the index, or ~insertionPoint when absent.
    public static Integer indexOfKey(Object[] args) {
        Channel self = (Channel) args[0];
        int tag = ((Number) args[1]).intValue();
        cursorNext = (cursor + 49) % 128;
        ArrayList<Token> list = self.entries;
        int listSize = list.size();
        int hi = listSize - 1;
        cursorNext = (cursor + 79) % 128;
        int lo = 0;
        while (lo <= hi) {
            cursorNext = (cursor + 61) % 128;
            // The unsigned shift halves the sum correctly even if lo + hi overflows int.
            int mid = (lo + hi) >>> 1;
            int midTag = list.get(mid).tag;
            if (tag > midTag) {
                cursor = (cursorNext + 47) % 128;
                lo = mid + 1;
                continue;
            }
            if (tag < midTag) {
                cursor = (cursorNext + 5) % 128;
                hi = mid - 1;
                continue;
            }
            int sum = cursorNext + 69;
            cursor = sum % 128;
            if (sum % 2 != 0) {
                int trap = 78 / 0;
                return mid;
            }
            return mid;
        }
        int sum = cursor + 5;
        cursorNext = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return ~lo;
    }

    /**
     * The switch value reduces to code + mask, and salt cancels out. For example, -1991589265 +
     * 1991589269 = 4 selects indexOfKey, and a sum outside 1 to 9 goes to getToken.
     */
    public static Object dispatch(Object[] args, int code, int mask, int salt) {
        int picked = ~(~code | mask);
        int notMask = ~mask;
        switch ((~(code | (notMask | ~salt)) | picked) * 449
                + (picked * -1347 + ((~(notMask | code | salt) | picked) * 449 + (mask * -448 + code * 450)))) {
            case 1:
                return putToken(args);
            case 2:
                return getView(args);
            case 3:
                return findToken(args);
            case 4:
                return indexOfKey(args);
            case 5:
                return loadEntries(args);
            case 6:
                return addToken(args);
            case 7:
                return getSource(args);
            case 8:
                return flushAndClose(args);
            case 9:
                return mergeTokens(args);
            default:
                return getToken(args);
        }
    }

    /**
     * Inserts or replaces a token by tag so the list stays sorted and each tag appears once. The
     * list is created holding the token on the first call.
     */
    private static Object putToken(Object[] args) {
        Channel self = (Channel) args[0];
        Token token = (Token) args[1];
        int counter = cursor;
        cursorNext = (counter + 103) % 128;
        if (self.entries == null) {
            (self.entries = new ArrayList<>()).add(token);
            int sum = cursor + 109;
            cursorNext = sum % 128;
            if (sum % 2 == 0) {
                int trap = 6 / 0;
            }
        } else {
            Object[] args1 = new Object[2];
            args1[0] = self;
            int tag = token.tag;
            args1[1] = tag;
            // Dispatch case 4 runs indexOfKey on this channel.
            int idx = ((Integer) dispatch(args1, -1991589265, 1991589269, tag)).intValue();
            if (idx >= 0) {
                // The tag already exists, so the new token replaces the old one in place rather
                // than adding a duplicate.
                self.entries.set(idx, token);
                int next = cursorNext;
                cursor = b_2.o(next ^ 0x74, (next & 0x74) << 1, 1, 128);
                return null;
            }
            int sum = cursor + 37;
            cursorNext = sum % 128;
            if (sum % 2 == 0) {
                self.entries.add(~idx, token);
                throw null;
            }
            // A negative index encodes the insertion point, and ~idx gives back the slot that
            // keeps tags in ascending order.
            self.entries.add(~idx, token);
            cursorNext = (cursor + 119) % 128;
        }
        return null;
    }

    /**
     * Returns the cached ResourceLoader, or creates one bound to this channel and stores it for
     * later calls.
     */
    private static Object getView(Object[] args) {
        Channel self = (Channel) args[0];
        int counter = cursor;
        cursorNext = (counter + 45) % 128;
        ResourceLoader current = self.view;
        if (current != null) {
            int sum = counter + 75;
            cursorNext = sum % 128;
            if (sum % 2 == 0) {
                int trap = 21 / 0;
            }
            cursorNext = (counter + 33) % 128;
            return current;
        }
        ResourceLoader created = new ResourceLoader(self);
        self.view = created;
        int next = cursorNext;
        cursor = b_2.m(next ^ 0x11, ~((next & 0x11) << 1), 1, 128);
        return created;
    }

    /**
     * Looks a tag up locally first. A deleted local entry returns null rather than the source's
     * token, so a deletion hides the backing value; a tag with no local entry is fetched from the
     * source.
     */
    private static Object findToken(Object[] args) {
        Channel self = (Channel) args[0];
        int tag = ((Number) args[1]).intValue();
        int counter = (cursorNext + 29) % 128;
        cursor = counter;
        ArrayList<Token> list = self.entries;
        CacheBlob service = self.source;
        if (list != null) {
            cursorNext = (counter + 71) % 128;
            int idx = ((Integer) dispatch(new Object[]{self, tag}, -1991589265, 1991589269, tag)).intValue();
            if (idx >= 0) {
                int current = cursor;
                cursorNext = b_2.m((current | 0x49) << 1, (current ^ 0x49) - 1, 1, 128);
                Token token = self.entries.get(idx);
                // The payload is compared by reference to the marker array, not by content. An
                // equal-content copy would not count as deleted.
                if (token.payload != (byte[]) CacheBlob.call(new Object[0], -518490428, 518490430,
                        (int) System.currentTimeMillis())) {
                    int sum = cursorNext + 89;
                    int next = sum % 128;
                    cursor = next;
                    if (sum % 2 != 0) {
                        throw null;
                    }
                    int sum2 = next + 25;
                    cursorNext = sum2 % 128;
                    if (sum2 % 2 == 0) {
                        throw null;
                    }
                    return token;
                }
                // entry marked as deleted
                int sum = cursorNext + 37;
                int next = sum % 128;
                cursor = next;
                if (sum % 2 != 0) {
                    int trap = 4 / 0;
                }
                cursorNext = (next + 21) % 128;
                return null;
            }
        }
        // Reached when entries is null or the tag has no local entry.
        Token fallback = (Token) CacheBlob.call(new Object[]{service, tag}, 250026895, -250026890, tag);
        cursor = (cursorNext + 31) % 128;
        return fallback;
    }

    /**
     * Runs load(self) on each EntryLoader in array order, then copies that loader's data into
     * buffer. Any exception, including the NullPointerException from a null array, first triggers
     * ArrayWiper.wipe and is then rethrown unchanged.
     */
    private static Object loadEntries(Object[] args) {
        Channel self = (Channel) args[0];
        CacheBlob.EntryLoader[] stack = (CacheBlob.EntryLoader[]) args[1];
        int counter = (cursorNext + 63) % 128;
        cursor = counter;
        int length;
        try {
            length = stack.length;
        } catch (Exception e) {
            // On failure ArrayWiper runs before the original exception is rethrown unchanged.
            ArrayWiper.wipe(new Object[]{null}, 1458695237, -1458695232, (int) System.currentTimeMillis());
            // sneakyThrow rethrows checked exceptions too without wrapping them; the throw keyword
            // only satisfies the compiler.
            throw sneakyThrow(e);
        }
        cursorNext = (counter + 11) % 128;
        int i = 0;
        while (true) {
            if (i >= length) {
                cursorNext = (cursor + 119) % 128;
                return null;
            }
            int sum = cursorNext + 107;
            cursor = sum % 128;
            try {
                if (sum % 2 != 0) {
                    CacheBlob.EntryLoader entry = stack[i];
                    entry.load(self);
                    self.buffer = entry.data;
                    i += 64;
                    continue;
                }
                CacheBlob.EntryLoader entry = stack[i];
                entry.load(self);
                self.buffer = entry.data;
                i++;
            } catch (Exception e) {
                ArrayWiper.wipe(new Object[]{null}, 1458695237, -1458695232, (int) System.currentTimeMillis());
                throw sneakyThrow(e);
            }
        }
    }

    /**
     * Reaches putToken through dispatch case 1 (-396125949 + 396125950).
     */
    private static Object addToken(Object[] args) {
        Channel self = (Channel) args[0];
        Token token = (Token) args[1];
        int sum = cursorNext + 29;
        cursor = sum % 128;
        if (sum % 2 != 0) {
            dispatch(new Object[]{self, token}, -396125949, 396125950, System.identityHashCode(self));
            throw null;
        }
        dispatch(new Object[]{self, token}, -396125949, 396125950, System.identityHashCode(self));
        int sum2 = cursorNext + 21;
        cursor = sum2 % 128;
        if (sum2 % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Returns the backing CacheBlob without touching the local entries.
     */
    private static Object getSource(Object[] args) {
        Channel self = (Channel) args[0];
        int next = (cursor + 9) % 128;
        cursorNext = next;
        CacheBlob service = self.source;
        int sum = next + 19;
        cursor = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return service;
    }

    private static Object flushAndClose(Object[] args) {
        Object[] arr = new Object[1];
        Object[] arr1 = new Object[1];
        Channel self = (Channel) args[0];
        int next = cursorNext;
        cursor = b_2.o(next ^ 0xe, (next & 0xe) << 1, 1, 128);
        arr1[0] = self.view;
        arr[0] = self;
        // The view goes to ArrayWiper before the merged tokens are computed and written back, and
        // view may still be null here.
        ArrayWiper.wipe(arr1, 1458695237, -1458695232, (int) System.currentTimeMillis());
        cursorNext = (cursor + 13) % 128;
        // Dispatch case 9 runs mergeTokens. It returns null only when entries and the source's
        // tokens are both null, and then nothing is written back.
        Token[] override = (Token[]) dispatch(arr, 1571375865, -1571375856, System.identityHashCode(self));
        if (override != null) {
            cursor = (cursorNext + 91) % 128;
            Object[] arr2 = new Object[2];
            CacheBlob service = (CacheBlob) (arr2[0] = self.source);
            arr2[1] = override;
            // Sends the source together with the merged array to CacheBlob.call.
            CacheBlob.call(arr2, -1084777936, 1084777943, System.identityHashCode(service));
            cursorNext = (cursor + 47) % 128;
        }
        int sum = cursorNext + 75;
        cursor = sum % 128;
        if (sum % 2 != 0) {
            int trap = 48 / 0;
        }
        return null;
    }

    // Merges the local entries into the backing tokens, dropping those marked as deleted.
    private static Object mergeTokens(Object[] args) {
        Channel self = (Channel) args[0];
        int sum = cursorNext + 37;
        cursor = sum % 128;
        Token[] override = self.source.tokens;
        ArrayList<Token> tokens = self.entries;
        if (sum % 2 != 0) {
            int trap = 76 / 0;
        }
        // With no local changes the source array is returned as is, and may be null.
        if (tokens == null) {
            int next = cursorNext;
            int wrapped = b_2.m((next | 0x3c) << 1, next ^ 0x3c, -1, 128);
            cursor = wrapped;
            int sum2 = wrapped + 115;
            cursorNext = sum2 % 128;
            if (sum2 % 2 == 0) {
                int trap = 39 / 0;
            }
            return override;
        }
        int add;
        if (override == null) {
            int sum2 = cursorNext + 41;
            cursor = sum2 % 128;
            add = sum2 % 2 != 0 ? 1 : 0;
        } else {
            add = override.length;
            int current = cursor;
            cursorNext = b_2.m((current | 0x6e) << 1, current ^ 0x6e, 1, 128);
        }
        Iterator<Token> iterator = tokens.iterator();
        int current = cursor;
        cursorNext = b_2.n(current & 0x5e, current | 0x5e, -1, 128);
        while (iterator.hasNext()) {
            int sum2 = cursor + 63;
            cursorNext = sum2 % 128;
            Object[] lookup = new Object[2];
            lookup[0] = override;
            Token token = iterator.next();
            int tag = token.tag;
            lookup[1] = tag;
            // The returned index is tested only for its sign here: zero or more means the source
            // already has this tag.
            int idx = ((Integer) CacheBlob.call(lookup, 905717907, -905717907, tag)).intValue();
            byte[] payload = token.payload;
            byte[] marker = (byte[]) CacheBlob.call(new Object[0], -518490428, 518490430,
                    (int) System.currentTimeMillis());
            if (sum2 % 2 == 0) {
                int trap = 86 / 0;
            }
            // A deleted tag missing from the source changes nothing, and a live tag the source has
            // replaces it one for one, so neither changes the count.
            if (payload == marker) {
                if (idx >= 0) {
                    int sum3 = cursorNext + 31;
                    cursor = sum3 % 128;
                    if (sum3 % 2 != 0) {
                        add = add + 35;
                        continue;
                    }
                    add--;
                    continue;
                }
            } else if (idx < 0) {
                int sum3 = cursorNext + 99;
                cursor = sum3 % 128;
                if (sum3 % 2 != 0) {
                    add = add + 32;
                } else {
                    add = add + 1;
                }
            }
            cursor = (cursorNext + 119) % 128;
        }
        // The second pass, traced on the example: change 5 copies backing 2 and stops at backing
        // 5, which is then passed over. Change 6 stops at backing 8, writes 6 and steps j back.
        // Change 8 stops at backing 8 and writes the local 8. The result is [2,6,8].
        Token[] merged = new Token[add];
        if (override != null) {
            final int l = override.length;
            Iterator<Token> changes = tokens.iterator();
            cursorNext = (cursor + 83) % 128;
            int j = 0;
            int k = 0;
            Token from_cache = null;
            while (changes.hasNext()) {
                cursor = (cursorNext + 107) % 128;
                Token change = changes.next();
                cursor = (cursorNext + 21) % 128;
                // Copies backing tokens whose tags are below the current change's tag. It stops
                // after consuming the first token with an equal or greater tag, and remembers that
                // token in from_cache.
                while (j < l) {
                    int current2 = cursor;
                    int sum2 = current2 + 121;
                    cursorNext = sum2 % 128;
                    int nextJ;
                    if (sum2 % 2 == 0) {
                        nextJ = j + 32;
                        from_cache = override[j];
                        if (from_cache.tag >= change.tag) {
                            j = nextJ;
                            break;
                        }
                    } else {
                        nextJ = j + 1;
                        from_cache = override[j];
                        if (from_cache.tag >= change.tag) {
                            j = nextJ;
                            break;
                        }
                    }
                    merged[k] = from_cache;
                    cursorNext = b_2.m(current2 ^ 0x49, ~((current2 & 0x49) << 1), 1, 128);
                    j = nextJ;
                    k = k + 1;
                }
                // A live change is written at its sorted place; a deleted one is skipped, so it is
                // dropped from the result.
                if (change.payload != (byte[]) CacheBlob.call(new Object[0], -518490428, 518490430,
                        (int) System.currentTimeMillis())) {
                    int next = cursorNext;
                    cursor = (next + 69) % 128;
                    merged[k] = change;
                    cursor = (next + 97) % 128;
                    k = k + 1;
                }
                if (from_cache != null) {
                    int current2 = cursor;
                    int sum2 = current2 + 79;
                    cursorNext = sum2 % 128;
                    if (sum2 % 2 == 0) {
                        int trap = 5 / 0;
                    }
                    // If the tags are equal, j is not stepped back, so the backing token with the
                    // same tag is passed over and the local change or deletion takes its place.
                    if (from_cache.tag > change.tag) {
                        // step back so this backing token is written later
                        int next = (current2 + 105) % 128;
                        cursorNext = next;
                        cursor = (next + 65) % 128;
                        j = j - 1;
                    }
                }
                int next = cursorNext;
                cursor = b_2.m(next & 0x6f, ~(next | 0x6f), 1, 128);
            }
            // Copies the backing tokens whose tags are above every local tag.
            while (j < l) {
                int sum2 = cursorNext + 25;
                cursor = sum2 % 128;
                if (sum2 % 2 != 0) {
                    merged[k] = override[j];
                    j = j + 45;
                    continue;
                }
                merged[k] = override[j];
                k++;
                j++;
            }
        } else {
            cursorNext = (cursor + 1) % 128;
            Iterator<Token> changes = tokens.iterator();
            cursor = (cursorNext + 43) % 128;
            int k = 0;
            while (changes.hasNext()) {
                int sum2 = cursorNext + 53;
                cursor = sum2 % 128;
                Token change = changes.next();
                byte[] payload = change.payload;
                byte[] marker = (byte[]) CacheBlob.call(new Object[0], -518490428, 518490430,
                        (int) System.currentTimeMillis());
                if (sum2 % 2 != 0) {
                    int trap = 88 / 0;
                }
                // With no source tokens, only the live local entries are copied, in their sorted
                // order.
                if (payload != marker) {
                    int sum3 = cursor + 31;
                    cursorNext = sum3 % 128;
                    int nextK;
                    if (sum3 % 2 == 0) {
                        nextK = k + 60;
                        merged[k] = change;
                    } else {
                        nextK = k + 1;
                        merged[k] = change;
                    }
                    k = nextK;
                }
                int current2 = cursor;
                cursorNext = b_2.m((current2 | 0x4c) << 1, current2 ^ 0x4c, -1, 128);
            }
            cursor = (cursorNext + 47) % 128;
        }
        int sum2 = cursorNext + 77;
        cursor = sum2 % 128;
        if (sum2 % 2 != 0) {
            throw null;
        }
        return merged;
    }

    /**
     * Works like findToken but throws TokenDeletedException for a deleted local entry instead of
     * returning null. A missing tag is fetched from the source through a different CacheBlob.call
     * code.
     */
    private static Object getToken(Object[] args) {
        Channel self = (Channel) args[0];
        int tag = ((Number) args[1]).intValue();
        int counter = cursor;
        cursorNext = (counter + 117) % 128;
        if (self.entries != null) {
            int sum = counter + 5;
            cursorNext = sum % 128;
            if (sum % 2 == 0) {
                dispatch(new Object[]{self, tag}, -1991589265, 1991589269, tag);
                throw null;
            }
            int idx = ((Integer) dispatch(new Object[]{self, tag}, -1991589265, 1991589269, tag)).intValue();
            if (idx >= 0) {
                cursorNext = (cursor + 1) % 128;
                Token token = self.entries.get(idx);
                if (token.payload == (byte[]) CacheBlob.call(new Object[0], -518490428, 518490430,
                        (int) System.currentTimeMillis())) {
                    // The deleted-entry test is the same reference comparison with the marker
                    // array that findToken and mergeTokens use.
                    throw new TokenDeletedException(tag);
                }
                int next = cursorNext;
                int sum2 = next + 103;
                cursor = sum2 % 128;
                if (sum2 % 2 != 0) {
                    throw null;
                }
                next += 101;
                cursor = next % 128;
                return token;
            }
        }
        Object[] arr = new Object[2];
        arr[0] = self.source;
        arr[1] = tag;
        Token fallback = (Token) CacheBlob.call(arr, -758647998, 758648007, tag);
        int sum = cursorNext + 97;
        cursor = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return fallback;
    }

    @Override
    public final void close() {
        // Dispatch case 8 (1747614169 - 1747614161) runs flushAndClose.
        dispatch(new Object[]{this}, 1747614169, -1747614161, System.identityHashCode(this));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
