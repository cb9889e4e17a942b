/*
 * Resolves the lazy store owner on each invoke. It gives back the owner's default creation extras
 * when the owner has a default factory, and CreationExtras.Empty otherwise.
 */
package inquiries

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class RialGuaranteeExtrasProvider(private val ownerProvider: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val localOwner: ViewModelStoreOwner = ownerProvider.value
        return (localOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
