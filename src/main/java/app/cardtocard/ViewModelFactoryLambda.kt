/*
 * Picks the ViewModel factory for a lazily resolved store owner. It uses the owner's own default
 * factory when the owner provides one, and otherwise the fragment's default factory. Reading the
 * Lazy forces the owner to be created on the first invoke.
 */
package app.cardtocard

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.evdaza.refahplus.ui.cardToCard.CardToCardFragment

class ViewModelFactoryLambda(
    private val fragment: CardToCardFragment,
    private val lazyViewModelStoreOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = lazyViewModelStoreOwner.value
        val factory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
