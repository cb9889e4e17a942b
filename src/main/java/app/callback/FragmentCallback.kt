package app.callback

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.addcard.NavigationCallback
import com.evdaza.refahplus.model.request.CardInfoBody
import com.evdaza.refahplus.ui.fasting.FastingFragment
import com.evdaza.refahplus.ui.mpg.PayByMPGFragment
import com.evdaza.refahplus.ui.payInstallment.PayInstallmentFragment

/**
 * The card-info dialog's listener for a screen; [kind] picks the screen (1: FastingFragment, 11:
 * PayByMPGFragment, 12: PayInstallmentFragment) and [target] is cast to it.
 */
class FragmentCallback(val kind: Int, val target: Any) : NavigationCallback {

    /**
     * The checkbox state is stored even when no card is selected. Kind 11 only records it; the
     * other kinds then submit the transfer from the selected card with the form's values.
     */
    override fun submitCardInfo(confirm: Boolean) {
        when (kind) {
            1 -> {
                val fragment = target as FastingFragment
                fragment.getViewModel().isCardInfoLoaded = confirm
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

            11 -> (target as PayByMPGFragment).viewModel.isCardInfoLoaded = confirm

            else -> {
                val fragment = target as PayInstallmentFragment
                fragment.viewModel.isCardInfoLoaded = confirm
                val card = fragment.viewModel.selectedCard ?: return
                val binding = fragment.binding
                fragment.viewModel.submitTransfer(
                    CardInfoBody(
                        binding.currencyInput.fee,
                        card.expireDate,
                        card.id,
                        binding.cvvInput.cvv2,
                        binding.cardInput.getCardNumber(),
                        binding.dpinInput.pin
                    )
                )
            }
        }
    }

    /** Cancelling the dialog leaves the screen. */
    override fun navigateUp() {
        (target as Fragment).findNavController().navigateUp()
    }
}
