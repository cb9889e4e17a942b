/*
 * Decodes int arrays into strings with a 16-round Feistel block cipher and builds payloads whose
 * buffer bytes go to a subclass hook. The round function and key transform are static methods
 * found by reflection and kept in MethodCache.methods under integer keys. The static counters are
 * shared by every instance and every call. The parity of a counter picks which of two code paths
 * runs. read requires session to be null and uses source through PayloadBuilder, length reads the
 * session header, and close passes both references to ArrayWiper.
 */
package app.codec;

import app.crypto.ArrayWiper;

import app.crypto2.EntryStore;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.cipher.core.BlockCipher;

import java.lang.reflect.Method;
import java.util.HashMap;

import unnamed.MethodCache;

/**
 * Subclasses supply onBlock, which read calls with the bytes it obtains, or with null when it
 * obtains none.
 */
public abstract class CipherStream implements app.crypto.Closeable2 {
    /**
     * Each write to this and the other three counters takes % 128, so from non-negative starting
     * values they stay within 0..127.
     */
    public static int sequenceIndex;
    public static int stateCounter = 1;
    public static int decodeIndex;
    public static int decodeCounter = 1;
    /**
     * Eighteen raw entries, one per key-schedule slot (sixteen round keys plus two final whitening
     * keys), each passed through the reflected method e before use.
     */
    public static final int[] ENCODED_KEYS = {0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0};
    /**
     * Given to each PayloadBuilder that read creates, and passed to ArrayWiper in close.
     */
    public EntryStore source;
    /**
     * read throws IllegalStateException unless this is null, and length returns its header length
     * when it is set.
     */
    public PacketCipher session;

    /**
     * Every int of encrypted yields two chars, so output holds encrypted.length * 2 chars and
     * result[0] gets the first length of them. A length above that size, or an odd
     * encrypted.length (the second int of the last pair lies past the end), ends in an exception
     * passed on through rethrow.
     */
    public static void decodeString(int[] encrypted, int length, Object[] result) {
        try {
            BlockCipher cipher = new BlockCipher();
            char[] block = new char[4];
            char[] output = new char[encrypted.length * 2];
            int[] keys = CipherStream.ENCODED_KEYS;
            int[] firstSchedule = new int[18];
            // The counter is set before any key is transformed, so the branch tests below depend
            // on its value at entry.
            CipherStream.decodeCounter = (decodeIndex + 11) % 128;
            int index = 0;
            Throwable failure;
            while (true) {
                if (index < 18) {
                    int key = keys[index];
                    int value;
                    try {
                        Object[] args = {key};
                        // The reflected Method is looked up once per cache key and stored, so
                        // later calls skip class loading and getMethod.
                        HashMap cache = MethodCache.methods;
                        Object method = cache.get(-1016013506);
                        if (method == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char seed = (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)
                                    + 29175);
                            method = ((Class) MethodCache.loadClass(View.MeasureSpec.getMode(0) + 14,
                                    ViewConfiguration.getEdgeSlop() >> 16, seed)).getMethod("e", int.class);
                            cache.put(-1016013506, method);
                        }
                        // A null receiver means e is static; its Integer result becomes the
                        // schedule value for this slot.
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        // The error is kept and the loop left, so the code after the loops can
                        // unwrap and rethrow it.
                        failure = error;
                        break;
                    }
                    firstSchedule[index] = value;
                    index++;
                    continue;
                }
                int[] schedule = new int[18];
                int next = CipherStream.decodeCounter + 13;
                decodeIndex = next % 128;
                int[] decoded;
                if (next % 2 != 0) {
                    decoded = new int[18];
                } else {
                    decoded = new int[18];
                }
                int position = 0;
                decrypt: while (true) {
                    if (position < 18) {
                        int step = CipherStream.decodeCounter + 67;
                        decodeIndex = step % 128;
                        if (step % 2 != 0) {
                            int key = keys[position];
                            int value;
                            try {
                                Object[] args = {key};
                                HashMap cache = MethodCache.methods;
                                Object method = cache.get(-1016013506);
                                if (method == null) {
                                    char seed = (char) (ExpandableListView.getPackedPositionType(0L) + 29175);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = ((Class) MethodCache.loadClass(15
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1,
                                            seed)).getMethod("e", int.class);
                                    cache.put(-1016013506, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break;
                            }
                            decoded[position] = value;
                            position %= 0;
                            continue;
                        }
                        // This path maps keys[position] through e into decoded and moves on to the
                        // next slot, so after 18 passes every slot holds a transformed key.
                        int key = keys[position];
                        int value;
                        try {
                            Object[] args = {key};
                            HashMap cache = MethodCache.methods;
                            Object method = cache.get(-1016013506);
                            if (method == null) {
                                char seed = (char) (29174 - ExpandableListView.getPackedPositionChild(0L));
                                int classLength = (ViewConfiguration.getTouchSlop() >> 8) + 14;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) MethodCache.loadClass(classLength,
                                        1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), seed))
                                        .getMethod("e", int.class);
                                cache.put(-1016013506, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break;
                        }
                        decoded[position] = value;
                        position++;
                        continue;
                    }
                    // Working on a copy leaves decoded unchanged while BlockCipher.expandKeys is
                    // applied to schedule around each block.
                    System.arraycopy(decoded, 0, schedule, 0, 18);
                    // cipher.blockIndex is only reset here, and the block loop ends once it
                    // reaches encrypted.length.
                    cipher.blockIndex = 0;
                    while (true) {
                        int blockIndex = cipher.blockIndex;
                        if (blockIndex >= encrypted.length) {
                            break;
                        }
                        // Each 32-bit int is split into high and low 16-bit chars, and the halves
                        // added back give the original bits. For example, 0x12345678 gives 0x1234
                        // and 0x5678, and (0x1234 << 16) + 0x5678 is 0x12345678 again.
                        int first = encrypted[blockIndex];
                        char high0 = block[0] = (char) (first >> 16);
                        char low0 = block[1] = (char) first;
                        blockIndex++;
                        int second = encrypted[blockIndex];
                        char high1 = block[2] = (char) (second >> 16);
                        char low1 = block[3] = (char) second;
                        cipher.left = (high0 << 16) + low0;
                        cipher.right = (high1 << 16) + low1;
                        BlockCipher.expandKeys(schedule);
                        int round = 0;
                        // One Feistel round per key: left is XORed with schedule[round] and
                        // substituted, the reflected method a returns the new half, and the halves
                        // then swap.
                        while (round < 16) {
                            int roundStep = CipherStream.decodeCounter + 89;
                            decodeIndex = roundStep % 128;
                            if (roundStep % 2 != 0) {
                                int mixed = BlockCipher.substitute(cipher.left ^= schedule[round]);
                                int value;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = cipher;
                                    args[2] = cipher;
                                    args[1] = mixed;
                                    args[0] = cipher;
                                    // Method a is keyed separately from e under 1635592114 and
                                    // takes the cipher object three times along with the mixed
                                    // value.
                                    HashMap cache = MethodCache.methods;
                                    Object method = cache.get(1635592114);
                                    if (method == null) {
                                        char seed = (char) (29175 - KeyEvent.getDeadChar(0, 0));
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        method = ((Class) MethodCache.loadClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)
                                                + 13, View.MeasureSpec.getMode(0), seed))
                                                .getMethod("a", Object.class, int.class, Object.class, Object.class);
                                        cache.put(1635592114, method);
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    // A labelled break is needed here because a plain break would
                                    // only leave the round loop and the block would still be
                                    // written.
                                    break decrypt;
                                }
                                cipher.left = cipher.right;
                                cipher.right = value;
                                round += 95;
                                continue;
                            }
                            int mixed = BlockCipher.substitute(cipher.left ^= schedule[round]);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = cipher;
                                args[2] = cipher;
                                args[1] = mixed;
                                args[0] = cipher;
                                HashMap cache = MethodCache.methods;
                                Object method = cache.get(1635592114);
                                if (method == null) {
                                    char seed = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 29175);
                                    method = ((Class) MethodCache.loadClass(14 - (ViewConfiguration.getTouchSlop() >> 8),
                                            -1 - TextUtils.indexOf("", '0', 0, 0), seed))
                                            .getMethod("a", Object.class, int.class, Object.class, Object.class);
                                    cache.put(1635592114, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decrypt;
                            }
                            cipher.left = cipher.right;
                            cipher.right = value;
                            round++;
                        }
                        // After sixteen rounds the last swap is undone and schedule[16] and
                        // schedule[17] are applied, so left ^ schedule[16] becomes the right half
                        // and right ^ schedule[17] the left.
                        int left = cipher.left;
                        int right = cipher.right;
                        int newRight = left ^ schedule[16];
                        cipher.right = newRight;
                        int newLeft = right ^ schedule[17];
                        cipher.left = newLeft;
                        // The unsigned shift >>> 16 keeps only the upper half, and the char cast
                        // keeps only the lower half.
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        BlockCipher.expandKeys(schedule);
                        // The block that starts at int blockIndex fills chars 2*blockIndex through
                        // 2*blockIndex+3. For example, blockIndex 2 covers ints 2 and 3 and writes
                        // chars 4 to 7.
                        int offset = cipher.blockIndex * 2;
                        output[offset] = block[0];
                        output[offset + 1] = block[1];
                        output[offset + 2] = block[2];
                        output[offset + 3] = block[3];
                        // Method b is called once per finished block with the cipher object and
                        // its result is discarded; an error from it stops decoding.
                        try {
                            Object[] args = new Object[2];
                            args[1] = cipher;
                            args[0] = cipher;
                            HashMap cache = MethodCache.methods;
                            Object method = cache.get(-605439644);
                            if (method == null) {
                                char seed = (char) (View.getDefaultSize(0, 0) + 29175);
                                method = ((Class) MethodCache.loadClass(ImageFormat.getBitsPerPixel(0) + 15, Color.argb(0, 0, 0, 0),
                                        seed)).getMethod("b", Object.class, Object.class);
                                cache.put(-605439644, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decrypt;
                        }
                    }
                    // The first length chars are kept. Any chars after them in the last block are
                    // dropped.
                    result[0] = new String(output, 0, length);
                    return;
                }
                break;
            }
            // Method.invoke wraps errors thrown by the target method, so the cause is thrown when
            // there is one, and the error itself when there is none.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables escape a method that declares none.
            throw rethrow(undeclared);
        }
    }

    @Override
    public void close() {
        // Both branches pass session and then the store, each in a one-element array, to
        // ArrayWiper.wipe with the same constant pair and the current time as the last argument.
        int next = stateCounter + 57;
        sequenceIndex = next % 128;
        int parity = next % 2;
        EntryStore store = this.source;
        if (parity != 0) {
            ArrayWiper.wipe(new Object[]{session}, 1458695237, -1458695232, (int) System.currentTimeMillis());
            ArrayWiper.wipe(new Object[]{store}, 1458695237, -1458695232, (int) System.currentTimeMillis());
            int unused = 95 / 0;
        } else {
            ArrayWiper.wipe(new Object[]{session}, 1458695237, -1458695232, (int) System.currentTimeMillis());
            ArrayWiper.wipe(new Object[]{store}, 1458695237, -1458695232, (int) System.currentTimeMillis());
        }
    }

    /**
     * Builds a payload for the channel, key, frame number and token, and returns it once onBlock
     * has been given the buffer's bytes.
     */
    public final byte[] read(int channel, long encryptionKey, int frameNumber, ExpiringToken token) {
        try {
            int next = stateCounter + 57;
            sequenceIndex = next % 128;
            int parity = next % 2;
            byte[] data = null;
            if (parity != 0) {
                throw null;
            }
            // read requires no active session.
            if (session != null) {
                throw new IllegalStateException();
            }
            byte[] payload;
            done: {
                Throwable failure;
                failed: {
                    PayloadBuffer buffer;
                    try {
                        Object[] args = new Object[1];
                        buffer = new PayloadBuffer();
                        long initial = PayloadBuilder.initialValue;
                        EntryStore store = this.source;
                        // Each call makes a new builder and buffer, and the builder receives the
                        // current source.
                        PayloadBuilder builder = new PayloadBuilder();
                        builder.store = store;
                        args[0] = buffer;
                        payload = builder.buildPayload(channel, encryptionKey, frameNumber, token, buffer);
                        // When dispatch on the buffer returns true, data stays null, so onBlock is
                        // called with null and the payload is still returned.
                        if ((Boolean) PayloadBuffer.dispatch(args, -1439227177, 1439227179, System.identityHashCode(buffer))) {
                            break done;
                        }
                    } catch (Throwable error) {
                        failure = error;
                        break failed;
                    }
                    sequenceIndex = (stateCounter + 103) % 128;
                    try {
                        // Otherwise the bytes held by the buffer become the data passed to
                        // onBlock.
                        data = buffer.data;
                        break done;
                    } catch (Throwable error) {
                        failure = error;
                    }
                }
                // On any failure onBlock still runs with null and the wipe step still runs before
                // the original error is rethrown.
                try {
                    onBlock(null);
                } finally {
                    ArrayWiper.wipe(new Object[]{null}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                }
                throw failure;
            }
            // The finally block passes data to ArrayWiper.wipe even if onBlock throws, so an
            // implementation sees the array only for the length of this call.
            try {
                onBlock(data);
            } finally {
                ArrayWiper.wipe(new Object[]{data}, 1149907167, -1149907166, (int) System.currentTimeMillis());
            }
            int step = stateCounter + 87;
            sequenceIndex = step % 128;
            if (step % 2 != 0) {
                int unused = 87 / 0;
            }
            return payload;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * With no session the result is only 0 or 1, decided by counter parity. For example,
     * stateCounter 1 gives (1 + 73) % 128 = 74, then 79, so stateCounter becomes 79 and the odd
     * value returns 0.
     */
    public final long length() {
        int next = (stateCounter + 73) % 128;
        sequenceIndex = next;
        PacketCipher session = this.session;
        if (session == null) {
            next += 5;
            stateCounter = next % 128;
            return next % 2 == 0 ? 1L : 0L;
        }
        // With a session, the shared PacketCipher counters are stepped around the read of the
        // header length, and that length is returned.
        int counter = PacketCipher.readCounter = (PacketCipher.readState + 43) % 128;
        long size = session.stream.header.length;
        PacketCipher.readState = (counter + 87) % 128;
        stateCounter = (sequenceIndex + 97) % 128;
        return size;
    }

    /**
     * Receives the buffer's bytes, or null when read obtained none or failed. The array is handed
     * to ArrayWiper.wipe as soon as this returns or throws.
     */
    public abstract void onBlock(byte[] data);

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
