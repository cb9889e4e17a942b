/*
 * Picks a view model factory: the lazily resolved owner's default factory if it has one, otherwise
 * the fragment's own default. Reading viewModelLazy.value here forces the lazy to resolve.
 */
package p3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import com.evdaza.refahplus.ui.cardActivate.CardActivateFragment

class ViewModelFactorySupplier(
    private val fragment: CardActivateFragment,
    private val viewModelLazy: Lazy<*>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return (viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
