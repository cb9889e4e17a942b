package app.payment.mpg

import android.view.View
import androidx.navigation.fragment.findNavController
import com.evdaza.refahplus.model.Card
import com.evdaza.refahplus.ui.mpg.PayByMPGFragment
import com.evdaza.refahplus.utils.hideKeyboard
import app.binding.CardPaymentBinding

/**
 * Click listeners for PayByMPGFragment. Action 0: navigate to the card selection screen.
 * Any other action: submit, after validating the card, CVV2 and dynamic PIN inputs.
 */
class PayByMpgClickListener(val fragment: PayByMPGFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The action code is fixed at construction, so one listener class serves both the
        // card-selection button (0) and submit.
        when (this.action) {
            0 -> {
                this.fragment.findNavController().navigate(
                    ActionToSelectCardFragment(),
                )
            }
            else -> {
                // submit
                // Stop unless the card number, CVV2 and dynamic PIN inputs are all valid.
                if (!(fragment.binding as CardPaymentBinding).cardSelect.validateCardSelected()
                    || !(fragment.binding as CardPaymentBinding).cvvInput.validate()
                    || !(fragment.binding as CardPaymentBinding).dpinInput.validatePin()
                ) {
                    // The || chain short-circuits, so once one input fails, the inputs after it
                    // are not validated.
                    return
                }

                // The keyboard is hidden only after all three inputs pass.
                fragment.requireActivity().hideKeyboard(fragment.view)

                val card: Card? = fragment.createViewModel().selectedCard
                return
            }
        }
    }
}
