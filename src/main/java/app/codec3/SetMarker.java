/*
 * Sorts the byte arrays behind frame payloads into two identity-based sets, and later zeroes the
 * arrays that were filed only as pending. Filing a '[' or '{' frame asks ItemList.dispatch or
 * SortedEntryList.dispatch for an integer: a result of 0 puts the payload array in pending, and
 * any other result puts it in seen. Frames with any other tag also go to seen. The wipe step drops
 * TextCodec.TABLE and every seen array from pending, then fills each array still in pending with
 * zeros in place. Only arrays filed before a wipe can be zeroed by it, and an array filed in both
 * sets keeps its bytes.
 */
package app.codec3;

import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Set;

public final class SetMarker {
    /**
     * Static and shared by every SetMarker instance; each call stores a new value reduced % 128.
     */
    public static int nextState = 1;
    /**
     * Arrays whose dispatch result was 0. The set compares by identity, so two arrays with equal
     * contents are still separate members. A wipe zeroes whatever is left here after the seen
     * arrays are taken out, and the zeroed arrays stay in the set.
     */
    public final Set<byte[]> pending = Collections.newSetFromMap(new IdentityHashMap<>());

    public static int lastState;

    /**
     * Arrays filed under a non-zero result or an unlisted tag. Being here shields an array from
     * zeroing, even if it was also filed as pending.
     */
    public final Set<byte[]> seen = Collections.newSetFromMap(new IdentityHashMap<>());

    /**
     * CacheKey point for both operations. It expects args[0] to be a SetMarker, and args[1] to be a
     * Frame when filing. It returns null after a wipe. After filing, it returns whether the key
     * went to pending.
     */
    public static Boolean track(Object[] args, int code, int offset, int hash) {
        int notHash = ~hash;
        boolean added = false;
        // Nothing on the wipe path assigns this, so a wipe returns null and a filing returns a
        // Boolean.
        Boolean result = null;
        // The mixed selector either files a frame's key (result 1) or wipes the pending keys
        if ((~(code | notHash) | offset) * 216 + ((~offset | code | notHash) * -216 + (~(code | hash) * 216 + (offset * -215 + code * 217))) != 1) {
            // On the wipe path only args[0] is read, and it must be a SetMarker or the cast throws
            // ClassCastException.
            SetMarker marker = (SetMarker) args[0];
            int state = SetMarker.nextState;
            int t4 = state & 0x61;
            int t5 = state ^ 0x61 | t4;
            int t6 = (t4 & t5) + (t5 | t4);
            SetMarker.lastState = t6 % 128;
            Iterator iterator;
            if (t6 % 2 != 0) {
                // TextCodec.TABLE is never zeroed here. Its removal from pending is permanent,
                // because keys below is the pending set itself, not a copy.
                marker.pending.remove(TextCodec.TABLE);
                Set<byte[]> keys = marker.pending;
                keys.removeAll(marker.seen);
                iterator = keys.iterator();
                int trap = 20 / 0;
            } else {
                marker.pending.remove(TextCodec.TABLE);
                Set<byte[]> keys = marker.pending;
                // Taking seen arrays out first is what lets an array filed under both results keep
                // its contents.
                keys.removeAll(marker.seen);
                iterator = keys.iterator();
            }
            int last = SetMarker.lastState;
            int t7 = last & 0x37;
            int t8 = last | 0x37;
            SetMarker.nextState = ((t7 ^ t8) + ((t8 & t7) << 1)) % 128;
            // Zero out every pending key that was never seen
            while (iterator.hasNext()) {
                int current = SetMarker.lastState;
                int t9 = current & 0x4f;
                SetMarker.nextState = (((current ^ 0x4f | t9) << 1) - ((current | 0x4f) & ~t9)) % 128;
                // Zeroes the array in place, so every other holder of the same array sees zeros.
                // The array stays in pending, so a later wipe fills it with zeros again.
                Arrays.fill((byte[]) iterator.next(), (byte) 0);
                SetMarker.lastState = (SetMarker.nextState + 119) % 128;
            }
            int next = SetMarker.nextState;
            int t9 = (next & ~0x19 | ~next & 0x19) - ~-(-((next & 0x19) << 1)) - 1;
            SetMarker.lastState = t9 % 128;
            if (t9 % 2 != 0) {
                throw null;
            }
        } else {
            SetMarker marker = (SetMarker) args[0];
            // args[1] must be a Frame; its payload and tag are read directly, so a null frame
            // throws NullPointerException here.
            Frame frame = (Frame) args[1];
            int state = SetMarker.nextState;
            int t4 = state ^ 0x4d;
            int t5 = (state & 0x4d | t4) << 1;
            int t6 = -t4;
            SetMarker.lastState = ((t5 ^ t6) + ((t6 & t5) << 1)) % 128;
            // The key is the payload's data array object itself, not a copy. A later wipe
            // therefore changes the bytes this frame holds.
            byte[] key = frame.payload.data;
            int tag = frame.tag;
            // 91 is '[' (item list), 123 is '{' (entries)
            if (tag != 91) {
                // For any tag other than '[' or '{', added stays false and the key is filed as
                // seen. For example, a frame with tag 34 goes to seen without any dispatch call.
                if (tag != 123) {
                    int t7 = state & 0x75;
                    int t8 = (state ^ 0x75 | t7) << 1;
                    int t9 = -((state | 0x75) & ~t7);
                    SetMarker.lastState = ((t8 & t9) + (t8 | t9)) % 128;
                } else {
                    Object[] callArgs = new Object[1];
                    // A '{' frame must be a SortedEntryList, or the cast throws ClassCastException. A
                    // result of 0 marks its key as pending; any other result files it as seen.
                    if (((Integer) SortedEntryList.dispatch(callArgs, -880888187, 880888210, System.identityHashCode(callArgs[0] = (SortedEntryList) frame)))
                            .intValue() == 0) {
                        int next = SetMarker.nextState;
                        int t7 = next & 0x65;
                        int t8 = -(-(next | 0x65));
                        SetMarker.lastState = (((t7 | t8) << 1) - (t8 ^ t7)) % 128;
                        added = true;
                    } else {
                        int last = SetMarker.lastState;
                        int t7 = (last | 0x59) << 1;
                        int t8 = -(~last & 0x59 | last & ~0x59);
                        SetMarker.nextState = (((t7 | t8) << 1) - (t8 ^ t7)) % 128;
                    }
                    SetMarker.nextState = (SetMarker.lastState + 115) % 128;
                }
            } else {
                Object[] callArgs = new Object[1];
                // A '[' frame must be an ItemList or the cast throws. As in the '{' case, a result
                // of 0 marks its key as pending.
                if (((Integer) ItemList.dispatch(callArgs, 1345221108, -1345221107, System.identityHashCode(callArgs[0] = (ItemList) frame)))
                        .intValue() == 0) {
                    SetMarker.nextState = (SetMarker.lastState + 61) % 128;
                    added = true;
                } else {
                    int next = SetMarker.nextState;
                    SetMarker.lastState = ((next & 0x67) + (next | 0x67)) % 128;
                }
                int next = SetMarker.nextState;
                SetMarker.lastState = ((next ^ 0x55) + ((next & 0x55) << 1)) % 128;
            }
            // For example, an ItemList whose dispatch returns 0 sets added, so its array goes to
            // pending. Any non-zero result leaves added false, and the array goes to seen.
            Set<byte[]> target;
            if (added) {
                int hashCode = System.identityHashCode(marker);
                int t7 = ~hashCode;
                int t8 = ~(0x7bc52e84 & t7 | 0x7bc52e84 ^ t7);
                int t9 = ~t8 & 0x803a107b | 0x7fc5ef84 & t8;
                int t10 = t8 & 0x803a107b;
                int t11 = t10 & t9 | t9 ^ t10;
                int t12 = ~t7;
                int t13 = t7 & 0x98fa107f;
                int t14 = 0x6705ef80 & t12 | t13;
                int t15 = 0x6705ef80 & t7;
                int t16 = ~(t14 & t15 | t14 ^ t15);
                int t17 = t11 & t16 | t11 ^ t16;
                int t18 = 0x9cfad17f ^ hashCode | 0x9cfad17f & hashCode;
                int t19 = ~t18;
                int t20 = (t18 | t19) & t19;
                int t21 = t17 & t20;
                int t22 = ~t21 & (t17 | t20);
                int t23 = (t22 & t21 | t22 ^ t21) * -84;
                int t24 = ((0xb28f0802 | t23) << 1) - (t23 ^ 0xb28f0802);
                int t25 = ~(0x6705ef80 ^ hashCode | hashCode & 0x6705ef80);
                int t26 = 0x843ad17b & t25;
                int t27 = (t25 | 0x843ad17b) & ~t26;
                int t28 = t27 & t26 | t27 ^ t26;
                int t29 = ~(t7 | 0x98fa107f);
                int t30 = (t28 & t29 | (~t29 & t28 | ~t28 & t29)) * -84;
                int t31 = ~t30 & t24 | ~t24 & t30;
                int t32 = -(-((t30 & t24) << 1));
                int t33 = ((t31 | t32) << 1) - (t32 ^ t31);
                int t34 = 0x98fa107f & t12 | t15;
                int t35 = ~(t34 & t13 | t34 ^ t13);
                int t36 = -~((t35 & 0x63052e80 | (t35 & 0x9cfad17f | ~t35 & 0x63052e80)) * 84);
                int t37 = -2 - ~((t33 & t36) + (t36 | t33));
                int secondHash = System.identityHashCode(marker);
                int t38 = 0x98095520 & secondHash;
                int t39 = ~t38 & (0x98095520 | secondHash);
                int t40 = ~(t39 & t38 | t39 ^ t38);
                int t41 = ~t40 & 0xaa7b8b0b | 0x558474f4 & t40;
                int t42 = t40 & 0xaa7b8b0b;
                int t43 = -~((t42 & t41 | t41 ^ t42) * -658);
                int t44 = (0xe739f505 & t43) + (t43 | 0xe739f505) - 1;
                int t45 = t44 ^ 0x8a66d046;
                int t46 = -(-((0x8a66d046 & t44) << 1));
                int t47 = (t45 ^ t46) + ((t46 & t45) << 1);
                int t48 = ~(secondHash ^ 0x98095520 | t38);
                int t49 = 0x22728a0b & t48;
                int t50 = -(-(((t48 | 0x22728a0b) & ~t49 | t49) * 658));
                int t51 = t47 & t50;
                int t52 = (t47 ^ t50 | t51) << 1;
                int t53 = -((t50 | t47) & ~t51);
                if (t37 <= (t52 ^ t53) + ((t53 & t52) << 1)) {
                    throw null;
                }
                target = marker.pending;
            } else {
                target = marker.seen;
                SetMarker.nextState = (SetMarker.lastState + 11) % 128;
            }
            // Adding an array already in the chosen set changes nothing, but the same array can
            // sit in both sets if it is filed twice with different results.
            target.add(key);
            int next = SetMarker.nextState;
            SetMarker.lastState = ((next ^ 0x3b) + ((next & 0x3b) << 1)) % 128;
            result = added;
        }
        return result;
    }
}
