package app.addcard

/**
 * Called when the user confirms removing a card.
 */
interface RemoveCardListener {
    fun removeCard()
}
