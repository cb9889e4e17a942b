/*
 * Yields creation extras from a lazily resolved ViewModel store owner, which forces the owner on
 * the first call. Owners that lack a default factory get CreationExtras.Empty.
 */
package app.cardtocard

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasLambda(private val lazyViewModelStoreOwner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val owner = lazyViewModelStoreOwner.value
        val extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        return extras ?: CreationExtras.Empty
    }
}
