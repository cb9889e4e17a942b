package app.bill.fragment

import com.evdaza.refahplus.ui.bill.BillEnterIDFragment
import com.evdaza.refahplus.utils.BillUtils

/**
 * Checks the amount and bill ID currently entered with [BillUtils.isTamminBill];
 * the passed text itself is not used.
 */
class BillAmountValidator(
    private val fragment: BillEnterIDFragment,
) : Function1<String, Boolean> {

    /**
     * The result depends only on the bound inputs, so any passed text, even empty, gives the same
     * answer.
     */
    override fun invoke(value: String): Boolean =
        BillUtils.isTamminBill(
            fragment.binding.amountInput.fee,
            fragment.binding.billIdInput.value,
        )
}
