package app.addcard

/**
 * What AddCardDialog tells its opener: a card was added and replenished, so the opener's card
 * list can be refreshed.
 */
interface ServiceCallback {
    fun onSuccessReplenishment()
}
