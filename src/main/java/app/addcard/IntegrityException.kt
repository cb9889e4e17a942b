package app.addcard

/**
 * The share receipt dialog's listener (ReceiptHandler): shares the receipt as text or as a
 * screenshot.
 */
interface IntegrityException {
    fun shareReceipt()

    fun shareScreenshot()
}
