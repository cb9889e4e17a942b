/*
 * Routes one of three screen events by kind: 0 takes a picked source card, clearing cvv2 and pin
 * when it differs from the current one, and hands a DestinationCard on to kind 2. Kind 1 shows the
 * select-card control only for a non-empty list, and any other kind writes a destination card's
 * number into cardInput. Each branch reaches the view model and the views through the fragment,
 * casting its binding to RrpFragmentCardToCardBinding.
 */
package app.cardtocard

import com.evdaza.refahplus.databinding.RrpFragmentCardToCardBinding
import com.evdaza.refahplus.model.Card
import com.evdaza.refahplus.model.DestinationCard
import com.evdaza.refahplus.ui.cardToCard.CardToCardFragment

internal class CardToCardCallback (private val fragment: CardToCardFragment, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A card from the destination picker (the same activity LiveData) is the destination.
                if (p1 is DestinationCard) return CardToCardCallback(fragment, 2)(p1)
                // A null value is ignored below. A non-null value that is neither a
                // DestinationCard nor a Card fails this cast with a ClassCastException.
                val card = p1 as Card?

                if (card != null) {
                    if (fragment.viewModel.selectedCard != null) {
                        val selectedCard = fragment.viewModel.selectedCard
                        // A different source card invalidates the entered cvv2 and pin
                        if (selectedCard == null || selectedCard.id != card.id) {
                            (fragment.binding as RrpFragmentCardToCardBinding).cvvInput.cvv2 = ""
                            (fragment.binding as RrpFragmentCardToCardBinding).dPinInput.pin = ""
                        }
                    }
                    val cardToCardViewModel = fragment.viewModel
                    cardToCardViewModel.selectedCard = card
                    // The card is stored before the change notice, so the bound views read the new
                    // card.
                    cardToCardViewModel.notifyPropertyChanged(3)
                }
            }

            1 -> {
                val list = p1 as List<*>?

                with(fragment.binding as RrpFragmentCardToCardBinding) {
                    // A null list and an empty list both hide the control.
                    if (list != null && list.isNotEmpty()) {
                        cardInput.setSelectCardVisibility(true)
                    } else {
                        cardInput.setSelectCardVisibility(false)
                    }
                }
            }
            else -> {
                // A null destination card leaves the typed number as it is.
                val card = p1 as DestinationCard?

                if (card != null) {
                    with(fragment.binding as RrpFragmentCardToCardBinding) {
                        cardInput.setCardNumber(card.cardNumber)
                    }
                }
            }
        }
    }
}
