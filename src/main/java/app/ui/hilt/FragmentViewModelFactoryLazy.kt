/*
 * Chooses the view model factory for MobileInfoForBuyInternetFragment. Reading the lazy owner
 * resolves it, and that owner's default factory is used when it offers one.
 */
package app.ui.hilt

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.evdaza.refahplus.ui.internetPackages.MobileInfoForBuyInternetFragment

class FragmentViewModelFactoryLazy(
    val fragment: MobileInfoForBuyInternetFragment,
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

        // Reached when the owner does not implement HasDefaultViewModelProviderFactory, so the
        // fragment's own factory is used instead.
        return fragment.defaultViewModelProviderFactory
    }
}
