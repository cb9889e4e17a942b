package ui.pin

/**
 * Called when the user confirms a PIN step, such as asking for a dynamic PIN.
 */
fun interface ConfirmCallback {
    fun onConfirm()
}
