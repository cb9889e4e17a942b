/*
 * Produces creation extras for a lazily resolved view model owner. It returns the owner's default
 * extras when the owner has a default factory, otherwise CreationExtras.Empty.
 */
package app.balance

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelLazyExtrasProvider(val lazyViewModel: Lazy<ViewModelStoreOwner>) : Function0<Any?> {
    override fun invoke(): Any? {
        // Reading value resolves the lazy owner on the first call.
        val owner = lazyViewModel.value
        val factory = if (owner is HasDefaultViewModelProviderFactory) owner else null
        return factory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
