/*
 * Supplies the owner's default creation extras on demand, resolving the lazy owner only when
 * invoked and falling back to CreationExtras.Empty otherwise.
 */
package app.ui.hilt

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class DefaultCreationExtrasProvider(
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val factory = (lazyOwner.value as? HasDefaultViewModelProviderFactory)

        return factory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
