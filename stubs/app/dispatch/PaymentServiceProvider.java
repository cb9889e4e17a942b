// Stand-in for the payment SDK's core, which the first commit lacks: the members ObmemexHelper and
// its coroutines call on the payment service. The only implementation is the stand-in DiskCache.
package app.dispatch;

/**
 * The payment service as ObmemexHelper sees it: the app instance's cached state and the records
 * exchanged with the server while the app registers.
 */
public interface PaymentServiceProvider {

    /** Whether the service holds a loaded state. */
    boolean isCached();

    /** Whether registration with the server has completed. */
    boolean isReady();

    void commit();

    void flush();

    byte[] readRecord(String appInstanceId, byte[] publicKey);

    void putBytes(byte[] bytes);

    byte[] loadEntry(String appInstanceId, String nationalCode, String pin);

    void writeBytes(byte[] bytes);

    byte[] readBytes();
}
