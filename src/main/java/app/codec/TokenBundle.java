/*
 * Bundles an int id with two byte arrays. close wipes both arrays through ArrayWiper. toString
 * encodes the id with IdEncoder, adds it to a PayloadBuilder's entry list, sets both arrays on the
 * builder and returns the builder's string. Both methods also rewrite static mod-128 counters, and
 * toString rewrites PayloadBuilder's counters as well.
 */
package app.codec;

import androidx.navigation.b_2;
import app.codec3.Frame;
import app.codec3.SortedEntryList;
import app.crypto.ArrayWiper;
import app.crypto.Closeable2;
import app.crypto.IdEncoder;
import app.codec.PayloadBuilder;

public class TokenBundle implements Closeable2 {
    public static int stateA;
    public static int stateB = 1;
    public final int id;
    public final byte[] first;
    public final byte[] second;

    /**
     * The arrays are stored as given, not copied, so the caller shares them with this bundle and
     * close hands those same arrays to ArrayWiper.
     */
    public TokenBundle(int id, byte[] first, byte[] second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void close() {
        int current = stateA;
        int i = current & 0x1f;
        int i1 = -(-(current ^ 0x1f | i));
        int i2 = (i ^ i1) + ((i1 & i) << 1);
        stateB = i2 % 128;
        int i3 = i2 % 2;
        byte[] second = this.second;
        byte[] first = this.first;
        // Wipe both byte arrays
        if (i3 == 0) {
            ArrayWiper.wipe(new Object[]{first}, 1149907167, -1149907166, (int) System.currentTimeMillis());
            ArrayWiper.wipe(new Object[]{second}, 1149907167, -1149907166, (int) System.currentTimeMillis());
            throw null;
        }
        // first is wiped before second; each call passes the current time, truncated to int, as
        // its last argument.
        ArrayWiper.wipe(new Object[]{first}, 1149907167, -1149907166, (int) System.currentTimeMillis());
        ArrayWiper.wipe(new Object[]{second}, 1149907167, -1149907166, (int) System.currentTimeMillis());
    }

    @Override
    public final String toString() {
        PayloadBuilder builder = new PayloadBuilder();
        Object[] args = new Object[2];
        int id = this.id;
        args[0] = id;
        args[1] = 2;
        // The id goes in both as args[0] and as the last argument, with 2 in args[1].
        byte[] idBytes = (byte[]) IdEncoder.dispatch(args, 910040920, -910040900, id);
        int current = PayloadBuilder.stateB;
        int i = ((current | 0x13) << 1) - (current ^ 0x13);
        PayloadBuilder.stateA = i % 128;
        int i1 = i % 2;
        SortedEntryList entries = builder.entries;
        if (i1 != 0) {
            Frame frame = (Frame) SortedEntryList.dispatch(new Object[]{entries, 2123565203, idBytes}, -1364788408, 1364788418, 2123565203);
            throw null;
        }
        // Adds the encoded id under the fixed key 2123565203 before the two arrays are set.
        Frame frame = (Frame) SortedEntryList.dispatch(new Object[]{entries, 2123565203, idBytes}, -1364788408, 1364788418, 2123565203);
        builder.setFirst(first);
        builder.setSecond(this.second);
        String s = builder.toString();
        int state = stateA;
        stateB = b_2.n(state & 8, state | 8, -1, 128);
        return s;
    }
}
