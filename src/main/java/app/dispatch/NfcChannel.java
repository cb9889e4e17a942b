package app.dispatch;

/**
 * The card network a contactless payment is answered on; ObmemexHelper picks it from the stored
 * "K_payment_channel" setting ("shetab" or "mir").
 */
public enum NfcChannel {
    SHETAB,
    MIR
}
