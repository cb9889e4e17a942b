package app.addcard

/**
 * The fingerprint success action of [PasswordInputDialog]: runs the dialog's onCancel, then
 * dismisses it, as the sheet's own verify path does. [kind] only tells the call sites apart.
 */
class DismissAfterInvoke(val dialog: PasswordInputDialog, val kind: Int) : () -> Unit {
    override fun invoke() {
        dialog.onCancel.invoke()
        dialog.dismiss()
    }
}
