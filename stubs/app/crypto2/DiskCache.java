// Stand-in for the payment SDK's core, which the first commit lacks: the payment service's state
// (the superclass of TaskRunner), with the members ObmemexHelper and its coroutines call. Without
// the core it holds no token and no registration: the queries report none, the operations throw.
package app.crypto2;

import app.dispatch.PaymentServiceProvider;

/**
 * The payment service's stored state: tokens, their payment slots and the registration records.
 */
public class DiskCache implements PaymentServiceProvider {

    /** The service's loader and store, handed to CachedPageLoader and EntryStore2; none here. */
    public final Object pageLoader = null;
    public final Object entryStore = null;

    /** The service's configuration, given to each CryptoHelper. */
    public final Core core = new Core();

    /** Whether deactivation stops the service; never set here. */
    public final boolean cachingDebugFlag = false;

    /** Holds the configuration of the service; none without the core. */
    public static final class Core {
        public Object config;
    }

    /** Payment slots left on the token at the given time; no token is stored here. */
    public int hasSlotsByPage(String tokenUniqueReference, long timeMillis) {
        return 0;
    }

    public byte[] readSnapshot(String tokenUniqueReference, int kind, long seconds) {
        throw new IllegalStateException("payment SDK core is not in this build");
    }

    public void completeLogin() {
        throw new IllegalStateException("payment SDK core is not in this build");
    }

    /** Records a failure of the given call site; nothing records it here. */
    public void reportError(Exception e, int site) {
    }

    public void stop() {
        throw new IllegalStateException("payment SDK core is not in this build");
    }

    @Override
    public boolean isCached() {
        return false;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void commit() {
        throw new IllegalStateException("payment SDK core is not in this build");
    }

    @Override
    public void flush() {
        throw new IllegalStateException("payment SDK core is not in this build");
    }

    @Override
    public byte[] readRecord(String appInstanceId, byte[] publicKey) {
        throw new IllegalStateException("payment SDK core is not in this build");
    }

    @Override
    public void putBytes(byte[] bytes) {
        throw new IllegalStateException("payment SDK core is not in this build");
    }

    @Override
    public byte[] loadEntry(String appInstanceId, String nationalCode, String pin) {
        throw new IllegalStateException("payment SDK core is not in this build");
    }

    @Override
    public void writeBytes(byte[] bytes) {
        throw new IllegalStateException("payment SDK core is not in this build");
    }

    @Override
    public byte[] readBytes() {
        throw new IllegalStateException("payment SDK core is not in this build");
    }
}
