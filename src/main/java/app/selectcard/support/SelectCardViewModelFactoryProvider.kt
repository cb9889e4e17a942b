/*
 * Supplies the hosting activity's default ViewModel factory to the select-card fragment, and
 * throws if the fragment is detached.
 */
package app.selectcard.support

import androidx.lifecycle.ViewModelProvider
import com.evdaza.refahplus.ui.selectCard.SelectCardFragment

internal class SelectCardViewModelFactoryProvider(private val fragment: SelectCardFragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
