/*
 * Supplies view model creation extras on demand from a lazily resolved store owner.
 */
package app.fasting.callbacks

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(val callback: Lazy<ViewModelStoreOwner>) : () -> Any?
{
    override fun invoke(): CreationExtras {
        // Reading the lazy value here resolves the owner on first call, and an owner that has no
        // defaults yields empty extras.
        return callback.value.run { 
            (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        } ?: CreationExtras.Empty
    }
}
