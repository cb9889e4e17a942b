/*
 * Handles a click on the buy-charge screen in one of two ways, chosen by the action number given
 * at construction. The submit path hides the keyboard and validates the form fields. It then
 * builds a request body from those fields and the view model's selected card. Finally it hands a
 * BuyChargeCall to the repository, so the outcome lands in buyChargeResult.
 */
package ui.buycharge

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.network.call.BuyChargeCall
import com.evdaza.refahplus.model.request.BuyChargeBody
import com.evdaza.refahplus.ui.buyCharge.BuyChargeFragment
import com.evdaza.refahplus.utils.hideKeyboard

class BuyChargeClickListener(
    private val fragment: BuyChargeFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // 0 opens the card selection, any other action submits the purchase
        when (action) {
            0 -> fragment.findNavController()
                .navigate(ToSelectCardDirections())

            else -> {
                fragment.requireActivity().hideKeyboard(fragment.view)
                with(fragment.binding) {
                    // The && chain stops at the first field that fails, so once one field fails,
                    // the fields after it are not validated and show no error of their own.
                    if (cardSelectInput.validateCardSelected()
                        && mobileNumberInput.validate()
                        && currencyInput.validate()
                        && cvvInput.validate()
                        && dPinInput.validatePin()
                    ) {
                        val card = fragment.viewModel.selectedCard
                        // With no selected card the click does nothing, even when every field
                        // passed validation.
                        if (card != null) {
                            val viewModel = fragment.viewModel
                            val body = BuyChargeBody(
                                currencyInput.fee,
                                card.expireDate,
                                card.id,
                                cvvInput.cvv2,
                                mobileNumberInput.mobile,
                                mobileNumberInput.operator.number,
                                dPinInput.pin,
                            )
                            // The session must already hold a token at this point; !! throws
                            // NullPointerException otherwise.
                            val token = viewModel.session.evdazaPluseToken!!
                            val repository = viewModel.repository
                            repository.launchRequest(
                                viewModel.viewModelScope,
                                viewModel.buyChargeResult,
                            ) { BuyChargeCall(repository, token, body)() }
                        }
                    }
                }
            }
        }
    }
}
