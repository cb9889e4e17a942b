/*
 * Fills the card input from a ScanCardEvent's debit card; other events are ignored.
 */
package app.payinstallment

import com.evdaza.refahplus.model.event.ScanCardEvent
import com.evdaza.refahplus.ui.payInstallment.PayInstallmentFragment

fun PayInstallmentFragment.handleScanCardEvent(event: Any?) {
    if (event is ScanCardEvent) {
        binding.cardInput.setCardNumber(event.debitCard.number)
    }
}
