/*
 * Chooses the view model factory for a lazily resolved owner. It returns that owner's default
 * factory when the owner provides one, otherwise the fragment's own default factory.
 */
package app.balance

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import com.evdaza.refahplus.ui.cardBalance.CardBalanceFragment

class ViewModelLazyFactoryProvider(
    val fragment: CardBalanceFragment,
    val lazyViewModel: Lazy<ViewModelStoreOwner>
) : Function0<Any?> {
    override fun invoke(): Any? {
        val owner = lazyViewModel.value
        val hasDefaultViewModelProviderFactory =
            if (owner is HasDefaultViewModelProviderFactory) {
                owner
            } else null
        // Example: an owner that is only a ViewModelStoreOwner fails the check above and yields
        // null, so the fragment's factory is returned.
        return hasDefaultViewModelProviderFactory?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
