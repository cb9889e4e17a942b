/*
 * Handles the clicks on the fasting payment form, with kind choosing the action. Kind 0 opens the
 * card picker. Any other kind checks each form field in turn, hides the keyboard and then sends a
 * transfer built from the selected card and the field values through the fragment's view model.
 */
package app.fasting.callbacks

import android.view.View

import androidx.navigation.fragment.findNavController

import com.evdaza.refahplus.model.request.CardInfoBody
import com.evdaza.refahplus.ui.fasting.FastingFragment
import com.evdaza.refahplus.utils.hideKeyboard

import app.binding.PaymentFormBaseBinding2
import app.charity.ActionToSelectCardDirections

class FastingClickListener(
    val fragment: FastingFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                fragment.findNavController()
                    .navigate(ActionToSelectCardDirections())
            }
            else -> {
                // Every form field must pass its check before the request is sent
                val binding = fragment.binding as PaymentFormBaseBinding2
                // Each check returns as soon as one field fails, so the fields after it are not
                // checked on that click.
                if (!binding.sourceCardInput.validateCardSelected()) return

                val binding2 = fragment.binding as PaymentFormBaseBinding2
                if (!binding2.instituteSpinner.validate()) return

                val binding3 = fragment.binding as PaymentFormBaseBinding2
                if (!binding3.currencyInput.validate()) return

                val binding4 = fragment.binding as PaymentFormBaseBinding2
                if (!binding4.cvvInput.validate()) return

                val binding5 = fragment.binding as PaymentFormBaseBinding2
                if (!binding5.pinInput.validatePin()) return

                // The keyboard is hidden before the card check, so it closes even when no card is
                // selected and nothing is sent.
                fragment.requireActivity().hideKeyboard(fragment.view)

                // selectedCard is read from the view model, not from the form. When it is null,
                // the click ends without a request.
                val card = fragment.getViewModel().selectedCard
                if (card != null) {
                    // The CardInfoBody arguments go in constructor order: the currency field's
                    // fee, the card's expiry date, the card id, the CVV2, the selected institute
                    // id and the PIN.
                    fragment.getViewModel().submitTransfer(
                        CardInfoBody(
                            (fragment.binding as PaymentFormBaseBinding2).currencyInput.fee,
                            card.expireDate,
                            card.id,
                            (fragment.binding as PaymentFormBaseBinding2).cvvInput.cvv2,
                            (fragment.binding as PaymentFormBaseBinding2).instituteSpinner.selectedId,
                            (fragment.binding as PaymentFormBaseBinding2).pinInput.pin
                        )
                    )
                }
            }
        }
    }
}
