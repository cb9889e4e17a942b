/*
 * Handles two buttons of the card-to-card form, chosen by kind: 0 opens card selection, and any
 * other kind checks the form and asks the view model for the destination card's details. That
 * request's result reaches cardInfoFlow, which LifecycleCollectorCoroutine renders through
 * CardToCardStateCollector with kind 0.
 */
package app.cardtocard

import android.view.View
import app.charity.ActionToSelectCardDirections
import androidx.navigation.fragment.findNavController
import com.evdaza.refahplus.R
import com.evdaza.refahplus.databinding.RrpFragmentCardToCardBinding
import com.evdaza.refahplus.model.request.CardInfoBody
import com.evdaza.refahplus.ui.cardToCard.CardToCardFragment
import com.evdaza.refahplus.utils.hideKeyboard
import com.evdaza.refahplus.utils.message

internal class CardToCardClickListener(
    private val fragment: CardToCardFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                fragment.findNavController().navigate(ActionToSelectCardDirections())
            }

            else -> {
                val card = fragment.viewModel.selectedCard
                // Without a selected source card the click does nothing.
                if (card != null) {
                    // A transfer to the source card itself is refused with a message, and no
                    // request is sent.
                    if (card.cardNumber == (fragment.binding as RrpFragmentCardToCardBinding).cardInput.getCardNumber()) {
                        fragment.message(fragment.getString(R.string.from_to_is_same), type = 3)
                        return
                    }

                    // The checks below are joined with &&, so the first invalid input stops the
                    // later ones from being validated.
                    val fragmentCardToCardBinding = fragment.binding as RrpFragmentCardToCardBinding
                    // Request the destination card's info only when every input is valid
                    if (fragmentCardToCardBinding.sourceCardInput.validateCardSelected() && fragmentCardToCardBinding.cardInput
                            .validateCardNumber() && fragmentCardToCardBinding.currencyInput.validate() &&
                        fragmentCardToCardBinding.cvvInput.validate() && fragmentCardToCardBinding.dPinInput
                            .validatePin()
                    ) {
                        fragment.requireActivity().hideKeyboard(fragment.view)
                        // CardInfoBody takes its values by position: fee, expire date, card id,
                        // cvv2, destination number and pin. requestCardInfo throws when the stored
                        // token is null.
                        fragment.viewModel.requestCardInfo(
                            CardInfoBody(
                                fragmentCardToCardBinding.currencyInput.fee,
                                card.expireDate,
                                card.id,
                                fragmentCardToCardBinding.cvvInput.cvv2,
                                fragmentCardToCardBinding.cardInput.getCardNumber(),
                                fragmentCardToCardBinding.dPinInput.pin
                            )
                        )
                    }
                }
            }
        }
    }
}
