package ui.buycharge

import com.evdaza.refahplus.ui.buyCharge.BuyChargeFragment
import kotlin.jvm.internal.Lambda

/**
 * One class serves three suppliers, chosen by kind. The first two throw if the fragment is not
 * attached to an activity.
 */
class ViewModelOwnerLambda(
    private val fragment: BuyChargeFragment,
    private val kind: Int
) : Lambda<Any>(0), () -> Any {
    // 0: the activity's store, 1: the activity's creation extras, otherwise the fragment itself
    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment
    }
}
