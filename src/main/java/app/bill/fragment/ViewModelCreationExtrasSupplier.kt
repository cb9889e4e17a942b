/*
 * Supplies the CreationExtras used when a view model is created for a lazily resolved owner.
 */
package app.bill.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasSupplier(
    private val ownerProvider: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {

    override operator fun invoke(): CreationExtras {
        // Reading value resolves the lazy owner only when extras are first requested; owners
        // without a default factory get CreationExtras.Empty.
        val owner = ownerProvider.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
