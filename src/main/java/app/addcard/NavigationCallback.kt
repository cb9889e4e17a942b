package app.addcard

/**
 * The card-info dialog's (RenlaVanDialog type 2) listener: confirm passes the checkbox state,
 * cancel closes it without a request.
 */
interface NavigationCallback {
    fun submitCardInfo(confirm: Boolean)

    fun onCancel()
}
