package app.callback

import app.addcard.NavigationCallback
import app.binding.CardPaymentBinding
import com.evdaza.refahplus.model.request.CardInfoBody
import com.evdaza.refahplus.ui.fasting.FastingFragment
import com.evdaza.refahplus.ui.mpg.PayByMPGFragment

/**
 * The card-info dialog's listener for a screen; [kind] picks the screen (1: FastingFragment, 11:
 * PayByMPGFragment) and [target] is cast to it.
 */
class FragmentCallback(val kind: Int, val target: Any) : NavigationCallback {

    /**
     * The inquired card is confirmed, so the transfer is submitted from the selected card with the
     * form's CVV2 and PIN; nothing is sent without a selected card. Kind 1 sends the fasting form's
     * amount to the chosen institute; kind 11 the MPG amount (needs the MPG info), whose result
     * reaches PayByMpgStateCollector's transfer branch.
     */
    override fun submitCardInfo(confirm: Boolean) {
        when (kind) {
            1 -> {
                val fragment = target as FastingFragment
                val card = fragment.getViewModel().selectedCard ?: return
                val binding = fragment.binding
                fragment.getViewModel().submitTransfer(
                    CardInfoBody(
                        binding.currencyInput.fee,
                        card.expireDate,
                        card.id,
                        binding.cvvInput.cvv2,
                        binding.instituteSpinner.selectedId,
                        binding.pinInput.pin
                    )
                )
            }

            else -> {
                val fragment = target as PayByMPGFragment
                val card = fragment.viewModel.selectedCard ?: return
                val mpgInfo = fragment.mpgInfo ?: return
                val binding = fragment.binding as CardPaymentBinding
                // MpgInfo names no destination card; the gateway payment goes without one.
                fragment.viewModel.submitTransfer(
                    CardInfoBody(mpgInfo.amount, card.expireDate, card.id, binding.cvvInput.cvv2, "", binding.dpinInput.pin)
                )
            }
        }
    }

    /** Cancelling only closes the dialog, as for the card-to-card screen (ReceiptCallback). */
    override fun onCancel() {
    }
}
