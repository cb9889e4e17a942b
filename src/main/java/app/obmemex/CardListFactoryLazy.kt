/*
 * Picks the ViewModelProvider.Factory for the card list view model. It takes the store owner's
 * default factory when the owner offers one, and otherwise the fragment's own default factory.
 */
package app.obmemex

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.evdaza.refahplus.ui.obmemex.cards.ObmemexCardListFragment

/**
 * Function0 returning factory implementation
 * for ObmemexCardListFragment.
 */
internal class CardListFactoryLazy(
    private val fragment: ObmemexCardListFragment,
    private val storeOwnerProvider: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved lazily. An owner that does not implement
        // HasDefaultViewModelProviderFactory falls back to the fragment.
        val owner = storeOwnerProvider.value
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
