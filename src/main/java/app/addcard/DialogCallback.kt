package app.addcard

/**
 * Told by a receipt dialog (TransferReceiptDialog) that it was dismissed.
 */
fun interface DialogCallback {
    fun onDismiss()
}
