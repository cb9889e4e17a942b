package app.bill.fragment

import com.evdaza.refahplus.ui.bill.BillEnterIDFragment
import com.evdaza.refahplus.utils.BillUtils

/**
 * Returns true when the bill type derived from the entered bill ID equals
 * the bill type held by the view model; the passed text itself is not used.
 */
class BillTypeFilter(
    private val fragment: BillEnterIDFragment,
) : Function1<String, Boolean> {

    /**
     * Compared with ==, so editing the bill ID into another type makes this false, whatever text
     * is passed.
     */
    override fun invoke(value: String): Boolean =
        BillUtils.getBillType(fragment.binding.billIdInput.value) ==
                fragment.createViewModel().billType
}
