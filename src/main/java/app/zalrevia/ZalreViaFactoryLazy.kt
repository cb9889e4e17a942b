/*
 * Picks the view model factory for the inquiry fragment, preferring the store owner's default
 * factory.
 */
package app.zalrevia

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.evdaza.refahplus.ui.zalreVia.ZalreViaInquiryFragment

/**
 * Function0 returning factory implementation
 * for ZalreViaInquiryFragment viewModels().
 */
class ZalreViaFactoryLazy(
    private val fragment: ZalreViaInquiryFragment,
    private val storeOwnerProvider: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = storeOwnerProvider.value
        // When the owner offers no default factory, the elvis returns early with the fragment's
        // own default factory.
        val factoryProducer = (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: return fragment.defaultViewModelProviderFactory
        // This line is reached only when the owner supplied a factory.
        return factoryProducer
    }
}
