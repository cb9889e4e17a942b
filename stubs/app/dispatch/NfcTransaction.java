// Stand-in for the payment SDK's core, which the first commit lacks: the contactless transaction
// that ObmemexHelper.processCommandApdu opens for each command. Without the core no command can be
// answered, so every operation throws.
package app.dispatch;

/**
 * One contactless transaction on a token.
 */
public final class NfcTransaction {

    public NfcTransaction(PaymentServiceProvider service, String tokenUniqueReference) {
        throw new IllegalStateException("payment SDK core is not in this build");
    }

    public void selectChannel(NfcChannel channel) {
        throw new IllegalStateException("payment SDK core is not in this build");
    }

    public byte[] processCommand(byte[] commandApdu) {
        throw new IllegalStateException("payment SDK core is not in this build");
    }

    /** The status broadcast to Se.NFC_RECEIVER. */
    public int getStatus() {
        throw new IllegalStateException("payment SDK core is not in this build");
    }

    public void close() {
        throw new IllegalStateException("payment SDK core is not in this build");
    }
}
