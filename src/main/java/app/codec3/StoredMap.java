/*
 * Map keyed by CharSequence or Integer whose entries live in a SortedEntryList held by a Holder.
 * Reads fetch the list with storage.get and treat a missing list as an empty map, while putEntry
 * uses storage.ensure so a list exists before writing. Values become Frames through the subclass's
 * toEntry on the way in and come back through valueOf, and every list operation is delegated to
 * SortedEntryList.dispatch with per-operation constants. A static helper turns packed int blocks
 * into strings with a 16-round block routine keyed by keyTable.
 */
package app.codec3;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.codec.cipher.BlockCipher;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

import state.Holder;
import unnamed.MethodCache;

public abstract class StoredMap extends AbstractMap implements Session {
    /**
     * Eighteen key words as allocated by initKeys: rounds 0 to 15 use one each, and indexes 16 and
     * 17 are XORed into the final halves in decodeToArray.
     */
    public static int[] keyTable;
    /**
     * Static counters shared by all instances and rewritten as methods run; the parity of their
     * sums decides which of two branches a method takes.
     */
    public static int flagA = 1;
    public static int flagB;
    public static int flagC = 1;
    static final boolean assertionsOff;
    public static int flagD;
    /**
     * Holds the SortedEntryList; get may yield null, while writes call ensure to obtain a list
     * they can insert into.
     */
    public final Holder storage;

    static {
        // Must run before any decodeToArray call, because that method reads the length of the key
        // table.
        initKeys();
        int current = flagA;
        assertionsOff = true;
        flagD = (current + 117) % 128;
    }

    public StoredMap(SortedEntryList index) {
        this.storage = Holder.create(new Object[]{index}, 1443573422, -1443573422, (int) System.currentTimeMillis());
    }

    // Decrypts the packed blocks of input with the key table and puts the first length chars into out[0].
    public static void decodeToArray(int[] input, int length, Object[] out) {
        try {
            BlockCipher cipher = new BlockCipher();
            char[] block = new char[4];
            // Each two input ints yield four chars, so the buffer holds input.length * 2 chars;
            // e.g. a two-int input fills four chars, of which only the first length reach the
            // string.
            char[] output = new char[input.length * 2];
            int[] keys = keyTable;
            Throwable failure;
            decode: {
                // First pass: every key word goes through the reflective method e, looked up once
                // and cached in MethodCache.methods under a fixed key; its results replace keys,
                // whose length then sizes roundKeys.
                if (keys != null) {
                    int temp = flagB + 125;
                    flagC = temp % 128;
                    int count;
                    int[] unwrapped;
                    if (temp % 2 == 0) {
                        count = keys.length;
                        unwrapped = new int[count];
                    } else {
                        count = keys.length;
                        unwrapped = new int[count];
                    }
                    int index = 0;
                    while (index < count) {
                        flagB = (flagC + 91) % 128;
                        int value = keys[index];
                        int decoded;
                        try {
                            Object[] callArgs = {value};
                            HashMap cache = MethodCache.methods;
                            Object method = cache.get(-1016013506);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                char seed = (char) (29176
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                method = ((Class) MethodCache.loadClass(62 - AndroidCharacter.getMirror('0'),
                                        TextUtils.indexOf("", ""), seed)).getMethod("e", int.class);
                                cache.put(-1016013506, method);
                            }
                            decoded = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        unwrapped[index] = decoded;
                        index++;
                        flagB = (flagC + 99) % 128;
                    }
                    keys = unwrapped;
                }
                int total = keys.length;
                int[] roundKeys = new int[total];
                // Second pass applies the same transformation to keyTable itself, and those
                // results are the words copied into roundKeys, total of them.
                int[] source = keyTable;
                if (source != null) {
                    int temp = flagC + 17;
                    flagB = temp % 128;
                    int count;
                    int[] unwrapped;
                    if (temp % 2 != 0) {
                        count = source.length;
                        unwrapped = new int[count];
                    } else {
                        count = source.length;
                        unwrapped = new int[count];
                    }
                    for (int index = 0; index < count; index++) {
                        int value = source[index];
                        int decoded;
                        try {
                            Object[] callArgs = {value};
                            HashMap cache = MethodCache.methods;
                            Object method = cache.get(-1016013506);
                            if (method == null) {
                                char seed = (char) (TextUtils.lastIndexOf("", '0') + 29176);
                                method = ((Class) MethodCache.loadClass(14 - (KeyEvent.getMaxKeyCode() >> 16),
                                        KeyEvent.normalizeMetaState(0), seed)).getMethod("e", int.class);
                                cache.put(-1016013506, method);
                            }
                            decoded = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        unwrapped[index] = decoded;
                    }
                    source = unwrapped;
                }
                System.arraycopy(source, 0, roundKeys, 0, total);
                // cipher.index counts input ints consumed, and the loop stops once it reaches
                // input.length; nothing in this method advances it after this reset, so progress
                // relies on the reflective call b made after each block.
                cipher.index = 0;
                rounds: while (true) {
                    int position = cipher.index;
                    if (position < input.length) {
                        // Each block takes input[position] and input[position + 1] as its left and
                        // right halves, so the input length must be even.
                        int first = input[position];
                        char high = block[0] = (char) (first >> 16);
                        char low = block[1] = (char) first;
                        position++;
                        int second = input[position];
                        char high2 = block[2] = (char) (second >> 16);
                        char low2 = block[3] = (char) second;
                        // Each half is rebuilt from its high and low chars, giving back the
                        // original int.
                        cipher.left = (high << 16) + low;
                        cipher.right = (high2 << 16) + low2;
                        BlockCipher.prepare(roundKeys);
                        // Sixteen rounds: left is XORed with that round's key and mixed by
                        // BlockCipher.mix, then the reflective method a returns the new right half
                        // while the old right becomes left.
                        for (int round = 0; round < 16; round++) {
                            flagC = (flagB + 77) % 128;
                            int mixed = BlockCipher.mix(cipher.left ^= roundKeys[round]);
                            int next;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = cipher;
                                callArgs[2] = cipher;
                                callArgs[1] = mixed;
                                callArgs[0] = cipher;
                                HashMap cache = MethodCache.methods;
                                Object method = cache.get(1635592114);
                                if (method == null) {
                                    char seed = (char) (29174 - TextUtils.lastIndexOf("", '0', 0, 0));
                                    int size = TextUtils.indexOf("", '0', 0) + 15;
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) MethodCache.loadClass(size,
                                            minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1, seed))
                                            .getMethod("a", Object.class, int.class, Object.class, Object.class);
                                    cache.put(1635592114, method);
                                }
                                next = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break rounds;
                            }
                            cipher.left = cipher.right;
                            cipher.right = next;
                        }
                        // After the rounds the halves are swapped back, then right is XORed with
                        // roundKeys[16] and left with roundKeys[17] before each is split into two
                        // output chars.
                        int left = cipher.left;
                        int right = cipher.left = cipher.right;
                        cipher.right = left;
                        int newRight = left ^ roundKeys[16];
                        cipher.right = newRight;
                        int newLeft = right ^ roundKeys[17];
                        cipher.left = newLeft;
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        BlockCipher.prepare(roundKeys);
                        // The output slot is cipher.index * 2 because each input int becomes two
                        // chars; e.g. the block starting at index 2 fills chars 4 to 7.
                        int offset = cipher.index * 2;
                        output[offset] = block[0];
                        output[offset + 1] = block[1];
                        output[offset + 2] = block[2];
                        output[offset + 3] = block[3];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = cipher;
                            callArgs[0] = cipher;
                            HashMap cache = MethodCache.methods;
                            Object method = cache.get(-605439644);
                            if (method == null) {
                                char seed = (char) (29175 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                int size = 14 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) MethodCache.loadClass(size,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1, seed))
                                        .getMethod("b", Object.class, Object.class);
                                cache.put(-605439644, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Only the first length chars are kept, so the caller decides how much of the
                    // buffer forms the string.
                    String decoded = new String(output, 0, length);
                    int temp = flagB + 49;
                    flagC = temp % 128;
                    if (temp % 2 == 0) {
                        int trap = 99 / 0;
                        out[0] = decoded;
                        return;
                    }
                    out[0] = decoded;
                    return;
                }
            }
            // Reflective calls wrap the real error, so its cause is thrown when present and the
            // wrapper itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    public static void initKeys() {
        // Exactly 18 words, matching the 16 round keys plus the two final keys that decodeToArray
        // indexes.
        keyTable = new int[18];
    }

    @Override
    public final void clear() {
        int temp = flagD + 27;
        flagA = temp % 128;
        if (temp % 2 == 0) {
            getTable();
            throw null;
        }
        // With no table, clear does nothing; otherwise the list empties itself through dispatch.
        SortedEntryList table = getTable();
        if (table != null) {
            SortedEntryList.dispatch(new Object[]{table}, 806251892, -806251850, System.identityHashCode(table));
            flagA = (flagD + 41) % 128;
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        flagA = (flagD + 45) % 128;
        SortedEntryList table = getTable();
        if (table == null) {
            return false;
        }
        // String keys are searched by text, and a non-negative index from the list means the key
        // is present.
        if (key instanceof CharSequence) {
            return ((Integer) SortedEntryList.dispatch(new Object[]{table, (CharSequence) key}, 1170440820, -1170440795,
                    System.identityHashCode(table))).intValue() >= 0;
        }
        // Integer keys use a separate numeric lookup; any other key type, including null, is never
        // contained.
        if (key instanceof Integer) {
            int temp = flagD + 43;
            flagA = temp % 128;
            if (temp % 2 == 0) {
                int value = ((Integer) key).intValue();
                int found = ((Integer) SortedEntryList.dispatch(new Object[]{table, value}, 1220642792, -1220642788,
                        value)).intValue();
                int trap = 34 / 0;
                if (found >= 0) {
                    return true;
                }
            } else {
                int value = ((Integer) key).intValue();
                if (((Integer) SortedEntryList.dispatch(new Object[]{table, value}, 1220642792, -1220642788,
                        value)).intValue() >= 0) {
                    return true;
                }
            }
            int temp2 = flagD + 3;
            flagA = temp2 % 128;
            if (temp2 % 2 == 0) {
                throw null;
            }
            return false;
        }
        return false;
    }

    @Override
    public final Frame getValue() {
        int temp = flagD + 93;
        flagA = temp % 128;
        SortedEntryList table;
        if (temp % 2 == 0) {
            table = getTable();
            int trap = 38 / 0;
        } else {
            table = getTable();
        }
        flagA = (flagD + 93) % 128;
        return table;
    }

    @Override
    public final Set entrySet() {
        // A fresh entry view is built on each call and reads the map live rather than copying it.
        EntryFactory eSet = new EntryFactory(this);
        int temp = flagA + 85;
        flagD = temp % 128;
        if (temp % 2 != 0) {
            throw null;
        }
        return eSet;
    }

    @Override
    public final Object get(Object key) {
        flagA = (flagD + 107) % 128;
        // No table means no entries, so lookups return null without touching the list.
        SortedEntryList table = getTable();
        if (table == null) {
            int temp = flagD + 77;
            flagA = temp % 128;
            if (temp % 2 == 0) {
                int trap = 75 / 0;
            }
            return null;
        }
        Frame target;
        if (key instanceof CharSequence) {
            target = (Frame) SortedEntryList.dispatch(new Object[]{table, (CharSequence) key}, 1410974454, -1410974449,
                    System.identityHashCode(table));
            flagD = (flagA + 97) % 128;
        } else {
            if (!(key instanceof Integer)) {
                return null;
            }
            int value = ((Integer) key).intValue();
            // Integer keys use the numeric lookup; a missing key yields a null Frame.
            target = (Frame) SortedEntryList.dispatch(new Object[]{table, value}, 1789514690, -1789514650, value);
        }
        if (target == null) {
            return null;
        }
        // The stored Frame is turned back into a caller value by the subclass.
        return valueOf(target);
    }

    /**
     * Reads without creating a list, so every caller must treat null as an empty map.
     */
    public final SortedEntryList getTable() {
        int temp = flagA + 35;
        flagD = temp % 128;
        SortedEntryList table;
        if (temp % 2 != 0) {
            table = (SortedEntryList) this.storage.get();
            int trap = 32 / 0;
        } else {
            table = (SortedEntryList) this.storage.get();
        }
        return table;
    }

    @Override
    public final Set keySet() {
        ResponseBuilder ks = new ResponseBuilder(this);
        int temp = flagD + 17;
        flagA = temp % 128;
        if (temp % 2 == 0) {
            throw null;
        }
        return ks;
    }

    @Override
    public final Object put(Object key, Object value) {
        int temp = flagD + 71;
        flagA = temp % 128;
        int parity = temp % 2;
        // The key is cast to CharSequence, so a non-null key of any other type, Integer included,
        // makes put throw ClassCastException even though get and remove accept Integer keys.
        Object previous = putEntry((CharSequence) key, value);
        if (parity == 0) {
            int trap = 33 / 0;
        }
        flagA = (flagD + 111) % 128;
        return previous;
    }

    public final Object putEntry(CharSequence key, Object value) {
        int temp = flagD + 121;
        flagA = temp % 128;
        int parity = temp % 2;
        SortedEntryList table;
        Frame entry;
        if (parity == 0) {
            // ensure is used rather than get, so a first put on an empty map has a list to insert
            // into.
            table = (SortedEntryList) this.storage.ensure();
            int trap = 53 / 0;
            // A null value is stored as a null Frame rather than passed to toEntry.
            if (value != null) {
                entry = toEntry(value);
            } else {
                flagA = (flagD + 109) % 128;
                entry = null;
            }
        } else {
            table = (SortedEntryList) this.storage.ensure();
            if (value != null) {
                entry = toEntry(value);
            } else {
                flagA = (flagD + 109) % 128;
                entry = null;
            }
        }
        // The list hands back the Frame it replaced, or null when the key was new; only a replaced
        // Frame is converted and returned.
        Frame prev = (Frame) SortedEntryList.dispatch(new Object[]{table, key, entry}, -39539183, 39539194,
                System.identityHashCode(table));
        if (prev == null) {
            return null;
        }
        flagD = (flagA + 111) % 128;
        Object value2 = valueOf(prev);
        flagD = (flagA + 65) % 128;
        return value2;
    }

    @Override
    public final Object remove(Object key) {
        int temp = flagA + 109;
        flagD = temp % 128;
        if (temp % 2 != 0) {
            getTable();
            throw null;
        }
        SortedEntryList table = getTable();
        if (table == null) {
            return null;
        }
        Frame target;
        if (key instanceof CharSequence) {
            int temp2 = flagA + 123;
            flagD = temp2 % 128;
            if (temp2 % 2 != 0) {
                Frame removed = (Frame) SortedEntryList.dispatch(new Object[]{table, (CharSequence) key}, 2043521811,
                        -2043521773, System.identityHashCode(table));
                throw null;
            }
            target = (Frame) SortedEntryList.dispatch(new Object[]{table, (CharSequence) key}, 2043521811, -2043521773,
                    System.identityHashCode(table));
        } else {
            if (!(key instanceof Integer)) {
                return null;
            }
            int value = ((Integer) key).intValue();
            // Integer keys are removed by number; other key types return null above without
            // touching the list.
            target = (Frame) SortedEntryList.dispatch(new Object[]{table, value}, -1602335386, 1602335415, value);
        }
        if (target == null) {
            flagA = (flagD + 13) % 128;
            return null;
        }
        flagD = (flagA + 111) % 128;
        Object value = valueOf(target);
        flagD = (flagA + 65) % 128;
        return value;
    }

    @Override
    public final int size() {
        int temp = flagA + 53;
        flagD = temp % 128;
        int parity = temp % 2;
        if (parity != 0) {
            SortedEntryList table = (SortedEntryList) this.storage.get();
            throw null;
        }
        // No table counts as zero entries; otherwise the list's own count is returned.
        SortedEntryList table = (SortedEntryList) this.storage.get();
        if (table == null) {
            flagA = (flagD + 89) % 128;
            return 0;
        }
        return ((Integer) SortedEntryList.dispatch(new Object[]{table}, -880888187, 880888210,
                System.identityHashCode(table))).intValue();
    }

    @Override
    public final String toString() {
        flagD = (flagA + 65) % 128;
        // With no table, a fixed encoded block is decoded instead of printing the list, and the
        // decoded text is interned.
        Frame table = (SortedEntryList) this.storage.get();
        if (table == null) {
            int temp = flagD + 115;
            flagA = temp % 128;
            Object text;
            if (temp % 2 == 0) {
                int[] encoded = {1985584667, 63571117};
                long threadTime = SystemClock.currentThreadTimeMillis();
                // length is 2 when thread time exceeds -1, 1 when it equals -1, and 0 below it.
                int length = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 1;
                Object[] args = new Object[1];
                decodeToArray(encoded, length, args);
                text = args[0];
            } else {
                int[] encoded = {1985584667, 63571117};
                long threadTime = SystemClock.currentThreadTimeMillis();
                int length = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 1;
                Object[] args = new Object[1];
                decodeToArray(encoded, length, args);
                text = args[0];
            }
            return ((String) text).intern();
        }
        // With a table, the list's own text is the map's text.
        String text = table.toString();
        flagA = (flagD + 117) % 128;
        return text;
    }

    @Override
    public final Collection values() {
        int temp = flagA + 15;
        flagD = temp % 128;
        if (temp % 2 != 0) {
            createValuesView();
            throw null;
        }
        ValueLookup temp2 = createValuesView();
        flagD = (flagA + 65) % 128;
        return temp2;
    }

    public final ValueLookup createValuesView() {
        // The values view gets both the map and its Holder, so it can reach the list directly.
        ValueLookup vs = new ValueLookup(this, this.storage);
        int temp = flagD + 93;
        flagA = temp % 128;
        if (temp % 2 == 0) {
            throw null;
        }
        return vs;
    }

    public StoredMap(SortedEntryList index, int variant) {
        // Hands the list together with a fixed integer to Holder.create; the variant parameter is
        // not read.
        this.storage = Holder.create(new Object[]{index, 1808806484}, 804563028, -804563027, 1808806484);
    }

    /**
     * Converts a non-null caller value into the Frame stored in the list; putEntry never passes
     * null here.
     */
    public abstract Frame toEntry(Object obj);

    /**
     * Inverse of toEntry, applied to Frames that were read from or removed from the list.
     */
    public abstract Object valueOf(Frame frame);

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable is thrown as it is; the declared return type
        // lets callers write throw rethrow(...), and nothing is ever actually returned.
        throw (T) thrown;
    }
}
