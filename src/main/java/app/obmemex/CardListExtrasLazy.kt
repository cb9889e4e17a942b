/*
 * Supplies the CreationExtras for the card list view model. It uses the owner's default extras
 * when the owner provides them, and otherwise an empty set.
 */
package app.obmemex

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Function0 returning creation extras implementation
 * for ObmemexCardListFragment.
 */
internal class CardListExtrasLazy(private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading value here resolves the lazy owner, and only when the extras are asked for.
        val storeOwner = owner.value
        return (storeOwner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
