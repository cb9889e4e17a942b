/*
 * Supplies the hosting activity's default ViewModel factory to the destination-card fragment, and
 * throws if it is called while the fragment is detached.
 */
package app.selectcard.support

import androidx.lifecycle.ViewModelProvider
import com.evdaza.refahplus.ui.selectCard.SelectDestinationCardFragment

class SelectDestinationViewModelFactoryProvider(private val fragment: SelectDestinationCardFragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
