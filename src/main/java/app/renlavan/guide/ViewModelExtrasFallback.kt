/*
 * Returns the default creation extras of the lazily obtained ViewModelStoreOwner when that owner
 * provides a default factory. Otherwise it returns CreationExtras.Empty. Reading lazy.value
 * creates the owner on the first call.
 */
package app.renlavan.guide

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasFallback(
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> Any {

    override fun invoke(): Any {
        val lazyProvider = lazy.value
        val defaultViewModelProviderFactory = lazyProvider as? HasDefaultViewModelProviderFactory
        return defaultViewModelProviderFactory?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
