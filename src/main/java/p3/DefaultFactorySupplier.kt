/*
 * Supplies the host activity's default view model factory; it throws if the fragment is detached.
 */
package p3

import com.evdaza.refahplus.ui.cardActivate.CardActivateFragment

class DefaultFactorySupplier(private val fragment: CardActivateFragment) : () -> Any {

  override fun invoke(): Any = fragment.requireActivity().defaultViewModelProviderFactory
}
