/*
 * Chooses the view model factory for SelectInternetPackageFragment2. It prefers the lazily
 * resolved owner's default factory when that owner exposes one.
 */
package app.ui.hilt

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelProviderFactoryLazy(
    val owner: SelectInternetPackageFragment2,
    val ownerSupplier: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val viewModelOwner = ownerSupplier.value
        if (viewModelOwner is HasDefaultViewModelProviderFactory) {
            val viewModelFactory = viewModelOwner.defaultViewModelProviderFactory
            if (viewModelFactory != null) {
                return viewModelFactory
            }
        }

        // Fallback when the owner lacks a default factory: the fragment's own default factory.
        return owner.defaultViewModelProviderFactory
    }
}
