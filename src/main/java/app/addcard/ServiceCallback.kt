package app.addcard

/**
 * Told by AddCardDialog that a card was added and replenished, so the card list can reload.
 */
interface ServiceCallback {
    fun onSuccessReplenishment()
}
