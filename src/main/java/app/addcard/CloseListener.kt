package app.addcard

/**
 * Told that a RenlaVanDialog's positive button closed it (the dialog's listener).
 */
fun interface CloseListener {
    fun onClose()
}
