/*
 * Supplies the hosting activity's default view model factory. requireActivity throws if the
 * fragment is not attached.
 */
package app.balance

import com.evdaza.refahplus.ui.cardBalance.CardBalanceFragment

class ViewModelFactoryProvider(val fragment: CardBalanceFragment) : Function0<Any> {
    override fun invoke(): Any = this.fragment.requireActivity().defaultViewModelProviderFactory
}
