package app.bill.fragment

import com.evdaza.refahplus.ui.bill.BillEnterIDFragment
import com.evdaza.refahplus.utils.BillUtils

/**
 * Returns true when the bill type derived from the entered bill ID equals
 * the bill type held by the view model; the passed text itself is not used.
 */
class BillTypeMatcher(
    private val fragment: BillEnterIDFragment,
) : Function1<String, Boolean> {

    /**
     * Compared with ==, so the passed text never matters; only the current bill ID and view model
     * count.
     */
    override fun invoke(value: String): Boolean =
        BillUtils.getBillType(fragment.binding.billIdInput.value) ==
                fragment.createViewModel().billType
}
