package app.fasting.callbacks

import android.view.View

import androidx.navigation.fragment.findNavController

import com.evdaza.refahplus.model.request.CardInfoBody
import com.evdaza.refahplus.ui.fasting.FastingFragment
import com.evdaza.refahplus.utils.hideKeyboard

import app.binding.CardFormBaseBinding
import app.charity.ActionToSelectCardDirections

/**
 * Kind 0 opens card selection. Every other kind validates the form and submits a transfer.
 */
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
                val binding = fragment.binding as CardFormBaseBinding
                // The checks stop at the first failure, so later fields are not checked in that
                // click.
                if (!binding.cardView.isValid()) return

                val binding2 = fragment.binding as CardFormBaseBinding
                if (!binding2.optionSelector.hasSelection()) return

                val binding3 = fragment.binding as CardFormBaseBinding
                if (!binding3.amountInput.validate()) return

                val binding4 = fragment.binding as CardFormBaseBinding
                if (!binding4.cvv2Input.isValid()) return

                val binding5 = fragment.binding as CardFormBaseBinding
                if (!binding5.pinInput.isValid()) return

                // The keyboard is hidden only after every check has passed.
                fragment.requireActivity().hideKeyboard(fragment.view)

                // With no selected card, nothing is sent and no message is shown.
                val card = fragment.createViewModel().selectedCard
                if (card != null) {
                    // The arguments are positional and must stay in the order of CardInfoBody's
                    // constructor: fee, expiry, card id, CVV2, selected option id, PIN.
                    fragment.createViewModel().submitTransfer(
                        CardInfoBody(
                            (fragment.binding as CardFormBaseBinding).amountInput.getFee(),
                            card.expireDate,
                            card.id,
                            (fragment.binding as CardFormBaseBinding).cvv2Input.getCvv2(),
                            (fragment.binding as CardFormBaseBinding).optionSelector.getSelectedId(),
                            (fragment.binding as CardFormBaseBinding).pinInput.getPin()
                        )
                    )
                }
            }
        }
    }
}
