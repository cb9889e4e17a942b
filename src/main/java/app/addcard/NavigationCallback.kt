package app.addcard

/**
 * Told by the card info dialog (RenlaVanDialog type 2) which button closed it: confirm with the
 * save-card switch's state, or cancel.
 */
interface NavigationCallback {
    fun submitCardInfo(confirm: Boolean)

    fun onCancel()
}
