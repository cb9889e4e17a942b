package ui.pin

/**
 * Called when the request button of a DPinInput is clicked.
 */
fun interface ConfirmCallback {
    fun onConfirm()
}
