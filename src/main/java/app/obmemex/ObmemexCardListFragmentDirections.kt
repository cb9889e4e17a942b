package app.obmemex

import androidx.navigation.NavDirections

/** The card list's action to the payment screen with the chosen card and its token. */
class ObmemexCardListFragmentDirections private constructor() {
    companion object {
        fun actionNavCardListToNavPayment(cardNumber: String, tokenUniqueReference: String): NavDirections =
            ActionToPaymentDirections(cardNumber, tokenUniqueReference)
    }
}
