package app.ui.input

/**
 * Receives the clicks on the card lists of a CardInput: index 0 for the select list and 1 for the
 * user's own cards.
 */
fun interface ConfirmListener {
    fun buttonsClick(index: Int)
}
