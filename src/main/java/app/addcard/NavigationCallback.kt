package app.addcard

/**
 * The card-info dialog's (RenlaVanDialog type 2) listener: confirm passes the checkbox state,
 * cancel leaves the screen.
 */
interface NavigationCallback {
    fun submitCardInfo(confirm: Boolean)

    fun navigateUp()
}
