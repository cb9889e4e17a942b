/*
 * Chooses the view-model factory for the transactions screen, preferring the lazily resolved
 * owner's default factory; the owner is resolved only inside invoke, not when the provider is
 * constructed.
 */
package app.transactions

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.evdaza.refahplus.ui.transactions.TransactionsFragment

class ViewModelFactoryProvider(
    private val fragment: TransactionsFragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke():ViewModelProvider.Factory {
       // Falls back to the fragment's factory when the owner provides none.
       return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
           ?:fragment .defaultViewModelProviderFactory
    }
}
