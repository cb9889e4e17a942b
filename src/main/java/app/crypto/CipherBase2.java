/*
 * Abstract cipher base whose constructor passes mode up to CacheBlob.EntryLoader.
 */
package app.crypto;

public abstract class CipherBase2 extends CacheBlob.EntryLoader {
    public int mode;

    public CipherBase2(int mode) {
        super(mode);
    }
}
