/*
 * One callback class whose type code picks its behavior: 0 stores a chosen source card in the view
 * model, 1 shows or hides the card picker depending on whether a card list has entries, and any
 * other code copies a destination card's number into the card input.
 */
package app.payinstallment

import com.evdaza.refahplus.model.Card
import com.evdaza.refahplus.model.DestinationCard
import com.evdaza.refahplus.ui.payInstallment.PayInstallmentFragment

class CardSelectionHandler(
    private val fragment: PayInstallmentFragment,
    private val type: Int,
) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        when (type) {
            0 -> {
                val card = param as Card?
                if (card != null) {
                    val current = fragment.viewModel.selectedCard
                    // A different card was chosen: clear the entered cvv2 and pin
                    if (current != null && current.id != card.id) {
                        fragment.binding.cvvInput.cvv2 = ""
                        fragment.binding.dpinInput.pin = ""
                    }
                    // The plain field and the LiveData both get the card, so readers of either see
                    // it, and a property change is raised afterwards.
                    fragment.viewModel.selectedCard = card
                    fragment.viewModel.selectedCardLiveData.value = card
                    fragment.viewModel.notifyPropertyChanged(3)
                }
            }
            1 -> {
                val list = param as List<*>?
                if (list?.isNotEmpty() == true) {
                    fragment.binding.cardInput.setSelectCardVisibility(true)
                } else {
                    fragment.binding.cardInput.setSelectCardVisibility(false)
                }
            }
            else -> {
                val dest = param as DestinationCard?
                if (dest != null) {
                    fragment.binding.cardInput.setCardNumber(dest.cardNumber)
                }
            }
        }
    }
}
