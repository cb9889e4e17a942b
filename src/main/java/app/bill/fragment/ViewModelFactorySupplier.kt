/*
 * Chooses the ViewModelProvider.Factory for a lazily resolved owner, preferring the owner's own
 * default factory.
 */
package app.bill.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.evdaza.refahplus.ui.bill.BillEnterIDFragment

class ViewModelFactorySupplier(
    private val fragment: BillEnterIDFragment,
    private val ownerProvider: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {

    override operator fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProvider.value
        // When the owner does not implement HasDefaultViewModelProviderFactory, the bill ID
        // fragment's default factory is used instead.
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        else fragment.defaultViewModelProviderFactory
    }
}
