package app.addcard

/**
 * Told by a receipt dialog (TransferReceiptDialog) that it was dismissed.
 */
interface DialogCallback {
    fun onDismiss()
}
