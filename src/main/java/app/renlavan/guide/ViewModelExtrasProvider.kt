/*
 * Resolves the lazy ViewModelStoreOwner on each call and returns its default creation extras. If
 * the owner does not implement HasDefaultViewModelProviderFactory, it returns
 * CreationExtras.Empty.
 */
package app.renlavan.guide

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasProvider(
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> Any {

    override fun invoke(): Any {
        val lazyProvider = lazy.value
        val defaultViewModelProviderFactory = lazyProvider as? HasDefaultViewModelProviderFactory
        return defaultViewModelProviderFactory?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
