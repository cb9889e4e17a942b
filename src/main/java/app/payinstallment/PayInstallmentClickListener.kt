/*
 * Handles the pay installment screen's clicks in two modes fixed at construction. Mode 0 opens the
 * card selection screen. Any other mode validates the form and then asks the view model for the
 * destination card's info. The request body combines the amount, CVV2, card number and PIN from
 * the form with the expiry and id of the card the view model holds as selected.
 */
package app.payinstallment

import android.view.View
import androidx.navigation.fragment.findNavController
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.request.CardInfoBody
import com.evdaza.refahplus.ui.payInstallment.PayInstallmentFragment
import com.evdaza.refahplus.utils.hideKeyboard
import com.evdaza.refahplus.utils.message

class PayInstallmentClickListener(
    private val fragment: PayInstallmentFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val direction = PayInstallmentToSelectCardDirections()
                fragment.findNavController().navigate(direction)
            }

            else -> {
                val binding = fragment.binding
                // The checks run top to bottom and return at the first failure, so later fields
                // are not checked once an earlier one fails.
                if (!binding.cardSelect.validateCardSelected()) return
                if (!binding.cardInput.validateCardNumber()) return
                if (!binding.currencyInput.validate()) return
                if (!binding.cvvInput.validate()) return
                if (!binding.dpinInput.validatePin()) return
                val cardNumber = binding.cardInput.getCardNumber()
                // Only cards with these prefixes can pay a loan installment
                if (!cardNumber.startsWith("58946317")) {
                    if (!cardNumber.startsWith("58946380")) {
                        val message = fragment.getString(R.string.invalid_loan_number)
                        fragment.message(message, type = 2)
                        return
                    }
                }
                fragment.requireActivity().hideKeyboard(fragment.view)
                val selectedCard = fragment.viewModel.selectedCard
                // With no selected card in the view model, the click ends without a request after
                // the keyboard has already been hidden.
                if (selectedCard != null) {
                    val viewModel = fragment.viewModel
                    val body = CardInfoBody(
                        binding.currencyInput.fee,
                        selectedCard.expireDate,
                        selectedCard.id,
                        binding.cvvInput.cvv2,
                        binding.cardInput.getCardNumber(),
                        binding.dpinInput.pin
                    )
                    viewModel.requestCardInfo(body)
                }
            }
        }
    }
}
