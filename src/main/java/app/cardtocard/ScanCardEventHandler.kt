/*
 * Copies the card number from a scanned-card event into the destination card input. Events of any
 * other type are ignored, and exceptions are only printed.
 */
package app.cardtocard

import com.evdaza.refahplus.model.event.ScanCardEvent
import com.evdaza.refahplus.ui.cardToCard.CardToCardFragment

class ScanCardEventHandler(
    private val fragment: CardToCardFragment,
    private val event: Any?
) {

    fun handle() {
        try {
            if (event is ScanCardEvent) {
                val cardInput = fragment.binding.cardInput
                val cardNumber = event.debitCard.number
                cardInput.setCardNumber(cardNumber)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
