/*
 * Returns the hosting activity's default view model factory; requireActivity throws if the
 * fragment is not attached.
 */
package ui.buycharge

import com.evdaza.refahplus.ui.buyCharge.BuyChargeFragment
import kotlin.jvm.internal.Lambda

class ViewModelFactoryLambda(private val fragment: BuyChargeFragment) : Lambda<Any>(0) ,
    () -> Any {
    override fun invoke(): Any = fragment.requireActivity().defaultViewModelProviderFactory
}
