/*
 * Chunk loader holding a key buffer, 16 zero bytes by default or the caller's own array.
 * Processing obtains a CacheBlob from Channel.dispatch, has its source fill the buffer, and
 * publishes that same array as the inherited chunk.
 */
package app.crypto;

/**
 * Chunk writer whose key buffer is filled through the channel's engine and then used as the chunk.
 */
public final class KeyBlock extends CacheBlob.EntryLoader {
    public static int pathCounter;
    public static int pathState = 1;
    public final byte[] key;

    public KeyBlock() {
        super(0);
        key = new byte[16];
    }

    public KeyBlock(byte[] key) {
        super(0);
        // The array is stored, not copied, so the caller's array is filled in place.
        this.key = key;
    }

    @Override
    public final void process(Channel channel) {
        int x = pathCounter + 39;
        pathState = x % 128;
        if (x % 2 == 0) {
            ((CacheBlob) Channel.dispatch(new Object[]{channel}, 831034149, -831034142, System.identityHashCode(channel))).source().fill(key);
            chunk = key;
            throw null;
        }
        ((CacheBlob) Channel.dispatch(new Object[]{channel}, 831034149, -831034142, System.identityHashCode(channel))).source().fill(key);
        // chunk is the same array as key, so a later fill also changes what the chunk holds.
        chunk = key;
        pathCounter = (pathState + 107) % 128;
    }

}
