package actions

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.addcard.DialogCallback

/**
 * What a payment screen does when its receipt is dismissed: it leaves the screen. [kind] names
 * the screen (8: MPG, 9: installment, 25: charge, 29: card to card).
 */
class ReceiptAction(private val kind: Int, private val fragment: Fragment) : DialogCallback {
    override fun onDismiss() {
        fragment.findNavController().navigateUp()
    }
}
