/*
 * Supplies view-model creation extras on demand. Each call resolves the lazy owner and returns its
 * default extras if it offers a default factory, otherwise CreationExtras.Empty.
 */
package app.more

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider (val block: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val ownerProducer = block.value
        return (ownerProducer as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
