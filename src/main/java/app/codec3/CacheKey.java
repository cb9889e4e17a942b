package app.codec3;

/**
 * One entry of a SortedEntryList: the key bytes, the value frame, and the key's hash, by which the
 * list keeps its entries sorted.
 */
public final class CacheKey {
    public final ByteSlice key;
    public final Frame value;
    public final int hash;

    public CacheKey(ByteSlice key, Frame value) {
        this.key = key;
        this.value = value;
        this.hash = key.hashCode();
    }

    public final int getHash() {
        return hash;
    }

    public final Frame getValue() {
        return value;
    }
}
