/*
 * Supplies the hosting activity's default view model factory; requireActivity throws if the
 * fragment is detached.
 */
package app.fasting.callbacks

import com.evdaza.refahplus.ui.fasting.FastingFragment

class DefaultFactoryProvider(val fragment: FastingFragment) : () -> Any? {
    override fun invoke(): Any = fragment.requireActivity().defaultViewModelProviderFactory
}
